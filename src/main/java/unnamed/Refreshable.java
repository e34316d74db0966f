/*
 * Something a RefreshController can tell to notify its own listeners.
 */
package unnamed;

public interface Refreshable {
	void notifyListeners();
}
