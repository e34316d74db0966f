/*
 * Sends a response with a code and an action to a buddy request, reporting through callbacks.
 */
package unnamed;

public interface BuddyRespApi extends CallbackRegistry<BuddyRespRequest,BuddyRespData>
{
	void sendResponse(String code, String action);
}
