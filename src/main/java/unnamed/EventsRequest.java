/*
 * An events request body: the parent writes the trackable data first, then the queued events are
 * flushed into this same writer.
 */
package unnamed;

import java.io.IOException;

public class EventsRequest extends TrackableRequest
{
  private EventQueue queue = null;

  public EventsRequest(EventQueue queue)
    {
      super("Events");
      this.queue = queue;
    }

  @Override
  public void writeBody() throws IOException
    {
      super.writeBody();
      
      // Add events to request
      queue.flush(this);
    }
}
