/*
 * Receives events by type with their Event2 data, or their cancellation.
 */
package unnamed;

public interface EventListener {

    void onEvent(String eventType, Event2 event);
    void onCancel(String eventType);
}
