/*
 * Empty result: a logout answer carries no data.
 */
package unnamed;

public class LogoutResult {

	public LogoutResult() { }

}
