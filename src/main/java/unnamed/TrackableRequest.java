/*
 * A request element whose body is filled by its trackable, so setTrackable must be called before
 * the body is written.
 */
package unnamed;

import com.jalriro.appexp.track.Trackable;

import java.io.IOException;

public class TrackableRequest extends XsdElement
{
  private Trackable trackable = null;
  
  public TrackableRequest(String elementName)
    {
      super(elementName);
    }

  public void setTrackable(Trackable trackable)
    {
      this.trackable = trackable;
    }
  
  @Override
  public void writeBody() throws IOException
    {
      trackable.attachTo(this);
    }
}
