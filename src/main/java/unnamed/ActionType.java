/*
 * Modes of the input bar's action button: send text, or open attachments.
 */
package unnamed;

public enum ActionType {

	ACTION_SEND(0),
	ACTION_PLUS(1);
	
	private int value = 0;
	private ActionType(int value) {
	    this.value = value;
	}
}
