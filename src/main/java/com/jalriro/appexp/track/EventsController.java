/*
 * Sends a batch of tracking events to the server. sendEvents wraps the queue in an EventsRequest,
 * attaches the injected trackable, and passes it to the injected loader with a fixed events
 * endpoint and the app's network timeout. The controller registers itself as the loader's listener
 * before each load, so results come back here.
 */
package com.jalriro.appexp.track;

import com.jalriro.appexp.mvc.AsyncController;
import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.AppConstants;
import unnamed.EmptyMarker;
import unnamed.EventQueue;
import unnamed.EventsLoader;
import unnamed.EventsRequest;
import unnamed.EventsRequestHandler;
import unnamed.ApiRequest;

public class EventsController extends AsyncController<EventsRequest, EmptyMarker>
    implements EventsRequestHandler
{
  @Inject
  public EventsLoader eventsLoader = null;
  @Inject
  public Trackable trackable = null;

  @Override
  public void sendEvents(EventQueue queue)
    {
      EventsRequest request = new EventsRequest(queue);
      request.setTrackable(trackable);
      fetchEvents(request);
    }

  private void fetchEvents(EventsRequest request)
    {
      ApiRequest userRequest = new ApiRequest("Events", "https://api.tracking.example/api/access/events",
          AppConstants.NETWORK_TIMEOUT);
      eventsLoader.setListener(this);
      eventsLoader.load(userRequest, request);
    }
}
