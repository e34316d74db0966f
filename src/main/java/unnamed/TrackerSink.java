/*
 * Receives tracked events and lifecycle calls from the tracking manager.
 */
package unnamed;

public interface TrackerSink
{
	void init();
	
  void track(TrackingEvent trackingEvent);
  
  void start();
  
  void flush();
  
  void finish();
}
