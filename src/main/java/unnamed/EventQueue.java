/*
 * Holds the batch of tracking events for a request and writes them into its body, skipping
 * near-duplicates. The enabled flag is only stored here for the owner to set and read.
 */
package unnamed;

import com.jalriro.appexp.track.Trackable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventQueue
{
  private boolean enabled = false;
  private Trackable trackable = null;
  private List<TrackingEvent> events = new CopyOnWriteArrayList<TrackingEvent>();
  private int minInterval = 3000;

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public void setTrackable(Trackable trackable)
  {
    this.trackable = trackable;
  }

  public List<TrackingEvent> getEvents()
  {
    return events;
  }

  public void setMinInterval(int minInterval)
  {
    this.minInterval = minInterval;
  }

  public void flush(XmlDocumentWriter output) throws IOException
  {
    TrackingEvent previousEvent = null;
    int index = 0;
    for (TrackingEvent eventItem : events)
    {
      // Each event is compared with the one just before it, even if that one was skipped, so a run
      // where each event duplicates the previous one writes only its first event.
      boolean addEvent = index == 0 ? true : !eventItem.isDuplicateOf(previousEvent, minInterval);
      if (addEvent)
      {
        eventItem.writeTo(output);
      }
      
      index++;
      previousEvent = eventItem;
    }
  }
}
