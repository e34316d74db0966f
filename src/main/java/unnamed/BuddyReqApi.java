/*
 * Sends a buddy request with a code and a message, reporting through callbacks.
 */
package unnamed;

public interface BuddyReqApi extends CallbackRegistry<BuddyReqRequest,BuddyReqData>
{
	void sendRequest(String code, String mesg);
}
