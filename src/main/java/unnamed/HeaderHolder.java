package unnamed;

import android.widget.TextView;

/**
 * Caches the title view of a section header.
 */
public class HeaderHolder {
	/**
	 * Set once in HeaderBuilder.build; the adapter only changes its text.
	 */
	public TextView title;
}
