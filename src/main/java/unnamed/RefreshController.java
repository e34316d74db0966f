/*
 * Keeps a list of Refreshable listeners. reset clears the active flag and the pending count, then
 * calls notifyListeners on every listener.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RefreshController {
	public static final String TAG = "jbq";
	
	private List<Refreshable> listeners = new CopyOnWriteArrayList<Refreshable>();

	private boolean active;
	private int pendingCount;
	private long timestamp = 0;
	
	public void reset() {
		active = false;
		pendingCount = 0;
		notifyListeners();
	}
	
	private synchronized void notifyListeners() {
		pendingCount = 0;
		for(Refreshable l : listeners) {
			l.notifyListeners();
		}
	}

}
