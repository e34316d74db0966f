/*
 * Abstract list screen that shows game session tokens, with a Play header button and a Play with
 * Friends footer button whose actions subclasses supply. onCreate builds the list and an adapter
 * over the GameList's items. Each onResume tracks the page, sets the title and starts a load
 * through the injected games controller for the signed-in user's id. The load callback hides the
 * loading dialog and then either refills the same GameList and refreshes the adapter on the UI
 * thread, or shows an error dialog with the error code.
 */
package com.jalriro.ggs.lobby;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalriro.appexp.android.JalriroLifecycleDispatchListActivity;

import java.util.List;

import javax.inject.Inject;

import unnamed.AbstractLoadCallback;
import unnamed.AppResources;
import unnamed.DialogHelper;
import unnamed.GameList;
import unnamed.GamesControllerI;
import unnamed.GamesRequestKey;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.NetError;
import unnamed.SessionToken;
import unnamed.LoginSession;
import unnamed.TrackerApi;

/**
 * Generic Game List
 *
 * 
 */
public abstract class GamesActivity extends JalriroLifecycleDispatchListActivity implements AdapterView.OnItemClickListener {
    
    @Inject
    LoginSession ssoController = null;
    @Inject
    TrackerApi tracker = null;
    @Inject
    GamesControllerI gamesController = null;
    @Inject
    Logger logger = null;
    
    /**
     * Holds the tokens shown; getView reads from it by position.
     */
    private GameList gameList = null;
    private ListView listView = null;
    private GameListAdapter adapter = null;

    public final static String TAG = GamesActivity.class.getName();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.games);
        
        this.gameList = new GameList();
        
        this.listView = (ListView) findViewById(android.R.id.list);
        
        Button btnPlay = new Button(this);
        btnPlay.setText("Play");
        btnPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onPlayClicked();
            }
        });
        // Header and footer are added before setAdapter is called, which older Android versions
        // require.
        listView.addHeaderView(btnPlay);
        
        Button btnPlayFriends = new Button(this);
        btnPlayFriends.setText("Play with Friends");
        btnPlayFriends.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onPlayWithFriendsClicked();
            }
        });
        listView.addFooterView(btnPlayFriends);
        
        // The adapter is built over gameList.getItems(), so showGames refills gameList rather than
        // replacing it.
        this.adapter = new GameListAdapter(this, AppResources.LayoutRes.games, gameList.getItems());
        
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // These run on every resume, so each return to the screen tracks the page and reloads the
        // games.
        tracker.trackPage("Games");

        setLobbyTitle();
        
        loadGames();
    }

    private void setLobbyTitle() {
        setTitle("Lobby");
    }
    
    @SuppressWarnings("unchecked")
    private void loadGames() {
        // Both callback paths hide this dialog.
        LoadingDialog.showLoading(this, getString(AppResources.StringRes.Load));
        
        // A fresh callback is added on every load, and so on every resume.
        gamesController.addCallback(new AbstractLoadCallback<GamesRequestKey, GameList>() {
            @Override
            public void onResult(GamesRequestKey key, GameList tokenList) {
                super.detach(gamesController);
                
                LoadingDialog.hideLoading();
                
                showGames(tokenList);
            }
    
            @Override
            public void onError(GamesRequestKey key, NetError error) {
                super.release(gamesController);
                
                LoadingDialog.hideLoading();
                
                String message = getString(AppResources.StringRes.Load_Fail);
                
                // The dialog shows the localized load-failure text together with the error's code.
                DialogHelper.showMessage(GamesActivity.this, message, error.getCode());
            }
        });
        
        // The load is keyed by the id of the signed-in user from the session.
        String userId = ssoController.getUserId();
        gamesController.load(userId);
    }

    private void showGames(GameList games) {
        // Clearing first means a null result, or one with null items, leaves the list empty
        // instead of keeping the previous tokens.
        this.gameList.clear();
        if (games != null && games.getItems() != null) {
            for (SessionToken t : games.getItems()) {
                this.gameList.add(t);
            }
        }
        
        refreshAdapter();
    }
    
    private void refreshAdapter() {
        // The notify is posted with runOnUiThread, so showGames can be called from any thread.
        runOnUiThread(new Runnable() {
            public void run() {
                GamesActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }
    
    public void onPlayClicked() {
        logger.logDebug(GamesActivity.TAG, "play ...");
        
        launchGame();        
    }
    
    public void onPlayWithFriendsClicked() {
        logger.logDebug(GamesActivity.TAG, "play with Friends ...");
        
        launchGameWithFriends();
    }
    
    public abstract void launchGame();
    
    public abstract void launchGameWithFriends();
    
    class GameListAdapter extends ArrayAdapter<SessionToken> {
        public GameListAdapter(Context context, int resource, List<SessionToken> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused through convertView; only when it is null is a row inflated, with a
            // null parent.
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(AppResources.LayoutRes.game, null);
            }

            TextView title = (TextView) view.findViewById(AppResources.IdRes.game);
            // The row text is the token of the item at this position in gameList.
            title.setText(gameList.get(position).getToken());
            
            return view;
        }
    }
    
}
