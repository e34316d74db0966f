package unnamed;

/**
 * Receives the push messages of a PnsController.
 */
public interface PnsListener
{
	/**
	 * Called once for each push message the controller receives.
	 */
	public void onPnsMessage(PnsMessage message);
}
