/*
 * Chat service whose buddy and message events go to the listener set here.
 */
package unnamed;

public interface BuddyChatSource extends XmppAppService2 {
	
	void setListener(BuddyChatListener listener);

}
