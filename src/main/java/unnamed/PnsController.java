package unnamed;

/**
 * Push controller of the PNS service: one listener (null removes it), started in the background
 * and shut down with the service.
 */
public interface PnsController
{
	/**
	 * Only one listener is held, so a second call replaces the first.
	 */
	public void addListener(PnsListener listener);

	public void startController();

	public void shutdown();
}
