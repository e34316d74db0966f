// Stand-in for the emojicon library's EmojiconTextView (github.ankushsachdeva.emojicon, not served
// by Maven Central): a TextView that draws the emoji in its text at the emojicon size. The emoji
// glyphs come from the system font; each emoji gets an AbsoluteSizeSpan of that size.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {

    /** Emoji size in pixels; 0 until set, which leaves the emoji at the text size. */
    private int emojiconSize;

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the size of the emoji, in pixels, and applies it to the text shown.
     */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(sizeEmoji(text, emojiconSize), type);
    }

    static CharSequence sizeEmoji(CharSequence text, int size) {
        if (text == null || size <= 0) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Spans from an earlier pass are replaced, so a new size takes effect.
        for (AbsoluteSizeSpan old : builder.getSpans(0, builder.length(), EmojiSizeSpan.class)) {
            builder.removeSpan(old);
        }
        int i = 0;
        while (i < builder.length()) {
            int codePoint = Character.codePointAt(builder, i);
            int end = i + Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                // A variation selector or skin tone right after the emoji belongs to it.
                while (end < builder.length()) {
                    int next = Character.codePointAt(builder, end);
                    if (next == 0xFE0F || (next >= 0x1F3FB && next <= 0x1F3FF) || next == 0x20E3) {
                        end += Character.charCount(next);
                    } else {
                        break;
                    }
                }
                builder.setSpan(new EmojiSizeSpan(size), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = end;
        }
        return builder;
    }

    static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x00A9 || codePoint == 0x00AE || codePoint == 0x203C
                || codePoint == 0x2049 || codePoint == 0x2122 || codePoint == 0x3030;
    }

    /** The size span this view sets, told apart from spans that came with the text. */
    static class EmojiSizeSpan extends AbsoluteSizeSpan {
        EmojiSizeSpan(int size) {
            super(size);
        }
    }
}
