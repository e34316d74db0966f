/*
 * Keeps the app's login state and sends login requests. load restores a saved flag and LoginResult
 * from LoginSettings. The three login methods build a LoginRequest, keep it in request and hand it
 * to LoginTask with this controller as the callback. onLoadFinished either stores the returned
 * result, saves it and calls every LoginListener2's onLogin, or retries through the inherited
 * timer, or logs out. loggedIn and loginResult are shared by every method, and each change is
 * persisted through saveSession.
 */
package com.jalriro.user.login;

import com.jalriro.appexp.mvc.AsyncControllerX;
import com.jalriro.appexp.track.Trackable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import unnamed.FlaggedRequestConfig;
import unnamed.LoginCallback;
import unnamed.LoginListener2;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginSettings;
import unnamed.LoginTask;
import unnamed.PlayerRecord;
import unnamed.SessionHolder;
import unnamed.TrackerApi;
import unnamed.AppConstants;
import unnamed.AsyncLoader;
import unnamed.LoadResponse;

public class LoginController
extends AsyncControllerX<LoginRequest, LoginResult>
implements LoginCallback {


    /**
     * Fills the state in loadSession and receives every later change through saveSession.
     */
    @Inject public LoginSettings sessionStore = null;
	@Inject public TrackerApi analytics = null;
	@Inject public Trackable trackable = null;
	
	@Inject public LoginTask loginTask = null;

	/**
	 * Each listener gets onLogin after every successful response and onLogout after every
	 * performLogout; the list only grows, through addListener.
	 */
	private List<LoginListener2> listeners2 = new CopyOnWriteArrayList<LoginListener2>(); 

	/**
	 * The only input to isLoggedIn and getUser: set from storage in loadSession, true in
	 * onLoginSuccess, false in performLogout.
	 */
	private boolean loggedIn = false;
	/**
	 * Starts null and is set by loadSession or by a successful response, so applyUser and
	 * updateUserDetails need one of those to have run first.
	 */
	private LoginResult loginResult = null;
	/**
	 * The last request sent, kept so onTimeout can resend exactly the same one.
	 */
	private LoginRequest request = null;
	

	public LoginController() {
		super();
	}

    @Override
    public void load() {
        loadSession();
    }

    /**
     * restoreLoginState fills the fresh result and returns the flag; when it returns false the
     * empty result object is still kept.
     */
    private void loadSession() {
    	loginResult = new LoginResult();
    	loggedIn = sessionStore.restoreLoginState(loginResult);
    }
    
    /**
     * Writes the flag and the result together, so callers must change loggedIn or loginResult
     * before calling this.
     */
    private void saveSession() {
    	sessionStore.setLoggedIn(loggedIn, loginResult);
    }
    
    @Override
	public synchronized void addListener(LoginListener2 listener) {
		listeners2.add(listener);
	}
	
	@Override
	public void login(String nameOrEmail)   {
		// The single value goes into the username slot, with null email and password; the new
		// request replaces the one onTimeout would resend.
		request = new LoginRequest(nameOrEmail);
		request.setTrackable(trackable);
		send(request);
	}


    @Override
	public boolean isLoggedIn() {
		return loggedIn;
	}

	@Override
	public PlayerRecord getUser() {
		// Returns null while logged out, even though loginResult may still hold the previous user.
		return loggedIn ? loginResult.getUser() : null;
	}
	

	@Override
	public void loginWithPassword(String username, String password)   {
		// Username login: the email slot is null.
		request = new LoginRequest(username, null, password);
		request.setTrackable(trackable);
		send(request);
	}

	@Override
	public void loginWithEmail(String email, String password)   {
		// Email login: the username slot is null.
		request = new LoginRequest(null, email, password);
		request.setTrackable(trackable);
		send(request);
	}

	@Override
	public void logout() {
		// Purely local: no logout request is sent from here, only the flag, storage, analytics and
		// listeners change.
		performLogout(); 
	}
	
	@Override
	public void applyUser(PlayerRecord user) {
		// The user is set before saving so the stored result includes it; the analytics call reads
		// the player and primary id, so user and its player must not be null.
		loginResult.setUser(user);
        analytics.trackEvent(user.getPlayer().getDisplayName(), user.getPlayer().getUserId(), user.getPrimaryId());
		saveSession();
	}
	
	@Override
	public void updateUserDetails(SessionHolder sessionHolder) {
		// Requires loginResult to already hold a user, or this throws.
		loginResult.getUser().setSessionHolder(sessionHolder);
		saveSession();
	}

	private void send(LoginRequest request) {
		// The login event is tracked only while the inherited fired flag is false; resends from
		// onTimeout pass through the same check.
		if (!fired) {
            analytics.trackEvent("User", "Login", request.getUsername());
        }
		// The Logout, PicDelete and Info configs pass true as the last argument, and login passes
		// false.
		FlaggedRequestConfig config = new FlaggedRequestConfig("Login", "https://api.appservice.example/user/login", AppConstants.NETWORK_TIMEOUT, false);
		// This controller is registered before start so that LoginTask reports back to
		// onLoadFinished.
		loginTask.addCallback(this);
		loginTask.start(config, request);
	}
	

	
	@Override
	public void onTimeout() {
		// Resends the stored request unchanged, so a retry repeats the last login attempt.
		send(request);
	}
	
	// callback from the Api when the login request is completed
	@Override
	public void onLoadFinished(LoadResponse<LoginRequest, LoginResult> response, AsyncLoader<LoginRequest, LoginResult> loader) {
	
		if (response.isSuccess()) {
			// The payload replaces loginResult before onLoginSuccess, so saveSession stores the
			// server's token and user; the user and its player must be present or the next line
			// throws.
			loginResult = response.getData();
			onLoginSuccess(loginResult.getUser().getPlayer().getHandle(), loginResult.getUser().getPlayer().getDisplayName(), loginResult.getUser().getPlayer().getUserId(), loginResult.getToken(), loginResult.getUser().getPrimaryId());
			
			if (repeat) {
                stopTimer();
            }
		} else {
			
			if (!fired) {
				// A failure is tracked only when fired is false and the response is flagged.
				if (response.isFlagged()) {
					analytics.trackError("User", "Login", response.getError());
				}
			}

			// Only an error with repeat set keeps the state and starts the timer. Every other
			// failure logs out: for example hasError true with repeat false, or hasError false.
			if (response.hasError() && repeat) {
                startTimer();
			}
			else {
                performLogout();
			}
		}
		
		// Runs after the state is saved and the listeners are notified.
		super.onLoadFinished(response, loader);
	}


    private synchronized void onLoginSuccess(String username, String displayName, String userId, String token, String primaryId) {
    	// The flag is set before saveSession so that the stored flag reads true.
    	loggedIn = true;
    	saveSession();
        analytics.setUserDetails(username, displayName, userId, token, primaryId);

        // the copy-on-write list prevents concurrent modification exceptions
        for (LoginListener2 callback: listeners2) {
			callback.onLogin();
		}
    }
    
    /**
     * Synchronized like onLoginSuccess, so a login success and a logout can't interleave their
     * flag, save and notifications. loginResult is left in place, and getUser hides it only
     * through the flag.
     */
    public synchronized void performLogout() {
		loggedIn = false;
    	saveSession();
        analytics.reset();

        // the copy-on-write list prevents concurrent modification exceptions
        for (LoginListener2 callback: listeners2) {
			callback.onLogout();
		}
    }
   
}
