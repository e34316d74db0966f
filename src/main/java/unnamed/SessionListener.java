/*
 * Lifecycle callbacks for a session, plus its timeout in milliseconds and a tag.
 */
package unnamed;

public interface SessionListener {
    public void onStart();
    public void onStop();
    public void onPause();
    public void onResume();
    public long getTimeoutMillis();

    String getTag();
}
