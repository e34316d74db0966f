package unnamed;

import java.io.Serializable;

/**
 * Serializable holder for one token string, which is null until set.
 */
public class SessionToken implements Serializable
{
	private String token = null;
	
	
	public SessionToken() {}

	
	public String getToken()
	{
		return token;
	}
	
	
	public void setToken( String token )
	{
		this.token = token;
	}
}
