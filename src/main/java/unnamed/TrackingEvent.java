/*
 * Records one tracking event stamped with its creation time, decides whether another event
 * duplicates it within a time window, and writes it out as an Event XML element.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class TrackingEvent {
	private String category = null;
	private String action = null;
	private String object = null;
	private int eventValue = 0;
	private Date now = null;
	private boolean success = false;
	
	
	public TrackingEvent (String category, String action, String object, int value) {
		this.category = category;
		this.action = action;
		this.object = object;
		this.eventValue = value;
		this.now = new Date ();
	}


	public String getCategory() {
		return category;
	}


	public String getAction() {
		return action;
	}


	public String getObject() {
		return object;
	}

	
	public boolean isDuplicateOf (TrackingEvent event, int windowMs) {
		boolean result = false;
		if (((category == null && event.category == null) || (category != null && category.equals (event.category))) &&
			((action == null && event.action == null) || (action != null && action.equals (event.action))) &&
			((object == null && event.object == null) || (object != null && object.equals (event.object))) &&
			eventValue ==  event.eventValue) {
			// The gap is this event's time minus the other's, not its absolute value. With
			// windowMs 1000, an event created 1500 ms after the other is not a duplicate, while
			// one created before it always is.
			if (((double)(now.getTime() - event.now.getTime())) <= windowMs)
			result = true;
		}
		return result;
	}
	

	public void writeTo (XmlDocumentWriter out) throws IOException {
		out.startTag ("Event");		
		{
			out.writeElement ("Category", category);	
			out.writeElement ("Action", action);	
			out.writeElement ("Object", object);
			out.writeElement ("Value", "" + eventValue);	
			out.writeElement ("Now", DateFormatter.format(now));
		}
		out.endTag ("Event");	
	}
	
	
}
