package unnamed;

/**
 * Public tracking interface: lifecycle, identity and event recording calls; every event call only
 * queues until the next flush.
 */
public interface TrackerApi
{
	/**
	 * Must run before start; it releases location, initialises the sink and queues an initialize
	 * event.
	 */
	void init();
	
  // Tracks entering of a page or entering a new context
  void trackPage(String category);
  
  // Tracks generic actions that a user takes within your app
  void trackAction(String category, String action);
  
  // Sets the SSO id of the user
  void setUserId(String plaform, String userId, String token);
  
  // Sets the SSO user and profile details
  void setUserDetails(String ssoUserId, String displayName, String plaform, String token, String thumbUrl);
  
  // Adds an event to the queue
  void addEvent(String category, String action, String label, int value);
  
  // Tracks entering of a page or entering a new context and associates an enter value
  void trackEnter(String category, String action, int value);
    
  // Tracks an error
  void trackError(String category, String action, NetError error);
  
  // Starts analytics & location tracking
  void start();
  
  // Tracks a context leave action and associates a leave value
  void trackLeave(String category, String action, int value);
  
  // Tracks a generic action associated with an object
  void trackEvent(String category, String action, String object);
  
  // Stops analytics & location tracking
  void finish();
  
  // Removes sso data for the current session
  void reset();
  
  // Reload the device-id
  void refreshDeviceId();
  
  // Notify tracker that the application pauses
  void onPause();
}
