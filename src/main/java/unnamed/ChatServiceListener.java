package unnamed;

/**
 * Connection events of a chat service, reported to the screen that listens to it.
 */
public interface ChatServiceListener extends XmppConnectionListener
{
}
