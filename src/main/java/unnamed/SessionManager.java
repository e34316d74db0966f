package unnamed;

import java.util.List;

/**
 * Registry of sessions keyed by a string id: list ids, look up, add and remove.
 */
public interface SessionManager
{
	public List<String> getSessionIds();
	public Session getSession( String id );
	public void addSession( Session session );
	public void removeSession( String id );
}
