package unnamed;

/**
 * An item of the input bar's popups: an emoji (its text) or an attachment choice (its icon).
 */
public class EmojiItem
{
	private String name = null;
	private String text = null;
	private int iconRes = 0;


	/**
	 * Any field may be unset; emoji items pass a null name and icon 0.
	 */
	public EmojiItem( String name, String text, int iconRes )
	{
		this.name = name;
		this.text = text;
		this.iconRes = iconRes;
	}


	public String getName()
	{
		return name;
	}


	public String getText()
	{
		return text;
	}


	public int getIconRes()
	{
		return iconRes;
	}
}
