package unnamed;

/**
 * Told of a tap on an item of a popup grid.
 */
public interface ItemClickListener
{
	/**
	 * Gets the tapped item: emoji items carry text, attachment items an icon.
	 */
	void onItemClick( EmojiItem item );
}
