/*
 * Holds one enabled flag, which defaults to true.
 */
package unnamed;

public class Preferences
{
	private boolean enabled = true;
	
	
	public Preferences() {}
}
