/*
 * The logout callback, adding only the logout call.
 */
package unnamed;

public interface LogoutCallback extends CallbackRegistry<LogoutRequest, LogoutResult>
{
	void logout();
}
