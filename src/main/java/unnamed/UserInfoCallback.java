/*
 * The callback for requesting one user's info.
 */
package unnamed;

public interface UserInfoCallback extends CallbackRegistry<UserInfoRequest, UserInfoResult>
{	
	public void requestInfo(String username); 
}
