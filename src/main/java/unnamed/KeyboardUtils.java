package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

	/**
	 * Hides the soft keyboard that the given input view has open.
	 */
	public static void hideKeyboard(Context context, View input) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Needs the input's window token, so the view must be attached; flag 0 hides it however it
		// was shown.
		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
	}
}
