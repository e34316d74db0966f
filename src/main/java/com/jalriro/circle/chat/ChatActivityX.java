/*
 * Extends ChatActivity so that, while resumed, it listens on the inherited chatController.
 * onResume registers a new callback and starts the controller, and onPause removes that same
 * callback and stops the controller. The callback forwards errors to onChatFailed and results to
 * onChatSent, then saves the message.
 */
package com.jalriro.circle.chat;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.ChatQuery;
import unnamed.LoadCallback;
import unnamed.NetError;
import unnamed.TimestampHolder;
import unnamed.TrackerApi;

public class ChatActivityX extends ChatActivity {

    @Inject
    protected TrackerApi tracker4 = null;

    /**
     * Holds the one callback currently registered, so onPause removes exactly the instance that
     * the last onResume added.
     */
    private LoadCallback<ChatQuery, TimestampHolder> listener = null;

    @Override
    public void onResume(){
        super.onResume();
        initTextSizes();
    }

    @Override
    public void onPause(){
        super.onPause();
        applyPrefTextSizes();
    }

    private void initTextSizes(){
        // The tag is read once per resume and captured as final, so every result in that session
        // is saved under it.
        final String tag = xmppChatController.getTag();
        listener = new AbstractLoadCallback<ChatQuery, TimestampHolder>(){

            @Override
            public void onError(ChatQuery request, NetError err) {
                super.releaseOrKeep(chatController, true);
                ChatActivityX.this.onChatFailed(request, err);
            }

            @Override
            public void onResult(ChatQuery request, TimestampHolder result) {
                super.detachOrKeep(chatController, true);

                ChatActivityX.this.onChatSent(request, result);

                // Saving runs only on success and after onChatSent, using the server-side
                // timestamp from the result together with the request's message and payload.
                ChatActivityX.this.saveMessage(tag, result.getTimestamp(), request.getMessage(), request.getPayload());
            }
        };
        chatController.addCallback(listener);
        chatController.start();
    }

    private void applyPrefTextSizes(){
        chatController.removeCallback(listener);
        chatController.stop();
    }

    @Override
    protected void sendAndPersist(String friendId, long messageId, String messageText, String payload) {
        this.sendToChatController(friendId, messageId, messageText, payload);
    }

}
