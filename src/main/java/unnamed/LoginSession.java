/*
 * Tracks the signed-in user on top of an injected login service. The constructor registers this
 * object with that service. Each onLogin or onLogout it receives is passed to every registered
 * LoginListener and then announced as a LoginNotification broadcast. User queries and updates
 * reach the service only while it reports a login; otherwise queries return null and updates are
 * dropped. The profile is a separate value held only here.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public class LoginSession implements LoginListener2 {

    // data
    private ChessRecord profile = null;
    
    
    // dependencies
    @Inject
    public LoginCallback loginService = null;
    @Inject
    public BroadcastManager analytics = null;
    
    
    // listener list
    private List <LoginListener> listeners = new CopyOnWriteArrayList <LoginListener> ();     

    
    public LoginSession (LoginCallback loginService, BroadcastManager analytics) {
    	// Dependency Injection
    	loginService.addListener (this);
    	this.loginService = loginService;
    	this.analytics = analytics;
    }


	/* map listeners */
    public synchronized void addListener (LoginListener listener) {
        listeners.add (listener);
    }


    public synchronized void removeListener (LoginListener listener) {
        listeners.remove (listener);
    }

    
    public void refresh () {
    	refreshSession();
    }
    
    
    public void refreshSession () {
    	// Both refresh methods end the session through the service; listeners hear of it only if
    	// the service then calls onLogout on this object.
    	loginService.logout();
    }
   

    /* user session events */
   
    @Override
    public synchronized void onLogin () {
        for (LoginListener l : listeners) {
            l.onLogin();
        }
        // The broadcast goes out after all listeners have run; an exception from a listener skips
        // the remaining listeners and the broadcast.
        analytics.sendBroadcast ("LoginNotification", "LoggedIn");
    }


    @Override
    public synchronized void onLogout () {
        for (LoginListener l : listeners) {
            l.onLogout();
        }
        analytics.sendBroadcast ("LoginNotification", "LoggedOut");
    }

    
    /* data */

    public void setProfile (ChessRecord profile) {
    	this.profile = profile;
    }

    
    public ChessRecord getProfile () {
    	return profile;
    }

    
    public boolean hasProfile () {
    	// A profile counts only if its player has a non-blank email.
    	return (profile != null && profile.getPlayer() != null && TextUtils.isNotBlank(profile.getPlayer().getEmail())); 
    }

    
    /* user session */

    public boolean isLoggedIn () {
    	return loginService.isLoggedIn();
    }
    

    public String getUserId () {
    	PlayerInfo player = null;
    	PlayerRecord user = getUserInfo();
    	if (user != null)
    		player = user.getPlayer();
    	return (player != null ? player.getPlayerId() : null);
    }
    

    public String getUserName () {
    	PlayerInfo player = null;
    	PlayerRecord user = getUserInfo();
    	if (user != null)
    		player = user.getPlayer();
    	return (player != null ? player.getHandle() : null);
    }
    

    public PlayerRecord getUserInfo () {
		PlayerRecord user = null;
		// A missing service counts as logged out, so this returns null instead of throwing.
		boolean loggedIn = (loginService == null ? false : loginService.isLoggedIn());
    	if (loggedIn) {
    		user = loginService.getUser();   		
    	}
		return user;
    }   


    public PlayerRecord getCurrentUser () {
    	return getUserInfo();
    }

    
    public void updateUserInfo (PlayerRecord user) {
		boolean loggedIn = (loginService == null ? false : loginService.isLoggedIn());
    	if (loggedIn) {
    		loginService.applyUser (user);
    	}
    }

    
    // ACHIEVEMENT
    public void updateReward (SessionHolder session) {
		boolean loggedIn = (loginService == null ? false : loginService.isLoggedIn());
    	if (loggedIn) {
    		loginService.updateUserDetails (session);
    	}
    }

    
}
