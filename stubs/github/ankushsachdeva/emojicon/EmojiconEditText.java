// Stand-in for the emojicon library's EmojiconEditText (github.ankushsachdeva.emojicon, not served
// by Maven Central): an EditText that tells one TextChangeListener each time its text has changed.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.TextChangeListener;

public class EmojiconEditText extends EditText {

    private TextChangeListener listener;

    public EmojiconEditText(Context context) {
        super(context);
        watchText();
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        watchText();
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        watchText();
    }

    /**
     * Sets the listener told after each change of the text; null stops the calls.
     */
    public void setListener(TextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Emoji stay as plain text here; the library's EditText puts emoji image spans over them.
     */
    private void watchText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChanged();
                }
            }
        });
    }
}
