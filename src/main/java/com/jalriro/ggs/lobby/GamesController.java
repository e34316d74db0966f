/*
 * Each load call builds a key for the user, records a tracking action, registers this controller
 * with the shared loader and starts the request. onLoadFinished tracks flagged failures and passes
 * every response to the superclass.
 */
package com.jalriro.ggs.lobby;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;

import unnamed.ApiRequest;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.GameList;
import unnamed.GamesControllerI;
import unnamed.GamesLoader;
import unnamed.GamesRequestKey;
import unnamed.LoadResponse;
import unnamed.TrackerApi;

/**
 * Loads the lobby's games of a user and hands the list to the registered callbacks.
 */
public class GamesController extends AsyncController<GamesRequestKey, GameList> implements GamesControllerI {

    @Inject
    public GamesLoader gamesLoader = null;
    @Inject
    public TrackerApi tracker = null;
    @Inject
    public Trackable trackable = null;

    public GamesController() {
        super();
    }

    @Override
    public void load(String userId) {
        GamesRequestKey request = new GamesRequestKey(userId);
        request.setTrackable(trackable);
        tracker.trackAction("Games", "Lobby");
        ApiRequest config = new ApiRequest("Games", "https://api.appserver.example/ggs/games", AppConstants.NETWORK_TIMEOUT);
        // Registered before load so the finish callback reaches this controller.
        gamesLoader.addListener(this);
        gamesLoader.load(config, request);
    }

    @Override
    public synchronized void onLoadFinished(LoadResponse<GamesRequestKey, GameList> response, AsyncLoader<GamesRequestKey, GameList> sender) {
        // Only a response that both failed and is flagged is tracked. Unflagged failures and
        // successes skip tracking, and the superclass still receives every response.
        if (!response.isSuccess() && response.isFlagged()) {
            tracker.trackError("Games", "Lobby", response.getError());
        }
        super.onLoadFinished(response, sender);
    }
}
