/*
 * Sends an event queue and registers callbacks for the EmptyMarker result.
 */
package unnamed;

public interface EventsRequestHandler extends
    CallbackRegistry<EventsRequest, EmptyMarker>
{
  void sendEvents(EventQueue queue);
}
