/*
 * Handles the server reply to a vote. On success, a returned result passes its session holder to
 * the login session's reward. On a flagged failure, the error is tracked under the fixed category
 * "Vote" with the action of the vote that was sent. Every reply then goes on to the base
 * controller.
 */
package com.jalriro.sns.vote;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;
import unnamed.LoginSession;
import unnamed.TrackerApi;
import unnamed.VoteEvent;
import unnamed.VoteResult;
import unnamed.VoteService;
import unnamed.VoteLoader;

public class VoteController extends AsyncController<VoteEvent, VoteResult> implements VoteService {

    @Inject
    public VoteLoader voteRequest = null;

    @Inject
    public LoginSession session = null;

    @Inject
    public TrackerApi tracker = null;

    @Inject
    public Trackable trackable = null;

    private VoteResult result = null;

    private VoteEvent event = null;

    @Override
    public void onLoadFinished(LoadResponse<VoteEvent, VoteResult> response, AsyncLoader<VoteEvent, VoteResult> loader) {
        if (response.isSuccess()) {
            result = response.getData();
            // The reward is updated only when the reply carries a result.
            if (result != null)
                session.updateReward(result.getData());
        } else {
            if (response.isFlagged())
                tracker.trackError("Vote", response.getQuery().getAction(), response.getError());
        }
        // The base class runs after the reward update on both branches.
        super.onLoadFinished(response, loader);
    } // end onLoadFinished()

} // end VoteController
