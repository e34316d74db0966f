package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Popup placed over the soft keyboard area. Keyboard height and visibility come only from
 * anchorView layout changes, once registerLayoutListener has been called.
 */
public class KeyboardPopup extends PopupWindow {

    KeyboardListener keyboardListener;
    ItemClickListener itemListener;
    Context context;
    View anchorView;
    private EmojiItem[] items = null;
    private int keyboardHeight = 0;
    private Boolean pendingShow = false;
    private Boolean keyboardShown = false;

    public KeyboardPopup(View anchorView, Context context, List<EmojiItem> extraItems) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        // items must be filled before createContentView runs, because the adapter is built from
        // them.
        if (extraItems != null) {
            items = extraItems.toArray(new EmojiItem[extraItems.size()]);
        }
        setContentView(createContentView());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(AppResources2.DimenResources.keyboard_height));
    }

    /**
     * Set the listener to be fired when soft keyboard visibility state changes.
     *
     * @param listener The listener to set.
     */
    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    /**
     * Set the listener to be fired when an emoticon item in the popup is clicked.
     *
     * @param listener The listener.
     */
    public void setItemListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * Showing the popup at the bottom of the parent view.
     */
    public void showAtParent() {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Showing the popup if the soft keyboard is shown. Otherwise wait for the keyboard to pop up and show it.
     */
    public void showWhenReady() {
        // If no keyboard has been seen yet, the show waits for the next layout pass that detects
        // one. Without registerLayoutListener that pass never happens.
        if (isKeyboardShown()) {
            showAtParent();
        } else {
            pendingShow = true;
        }
    }

    /**
     * Determines whether the soft keyboard is shown or not.
     *
     * @return Returns true if keyboard is shown, false otherwise.
     */
    public Boolean isKeyboardShown() {
        return keyboardShown;
    }

    /**
     * Dismisses the popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Watches layout changes of the anchor view to track the soft keyboard's height and visibility.
     */
    public void registerLayoutListener() {
        // Each call adds another listener, and nothing here removes one.
        ViewTreeObserver mViewTreeObserver = anchorView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                anchorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = getScreenHeight();

                // r.bottom is the position above soft keypad or device button.
                // If keypad is shown, the r.bottom is smaller than that before.
                int keyboardHeight = screenHeight - (r.bottom - r.top);

                int resourceId = context.getResources().getIdentifier("status_bar_height",
                        "dimen", "android");
                if (resourceId > 0) {
                    keyboardHeight -= context.getResources().getDimensionPixelSize(resourceId);
                }

                // Heights of 100 px or less count as no keyboard, so small leftovers such as
                // system bars are ignored.
                if (keyboardHeight > 100) { // Threshold for minimal keyboard height
                    KeyboardPopup.this.keyboardHeight = keyboardHeight;
                    setSize(ViewGroup.LayoutParams.MATCH_PARENT, KeyboardPopup.this.keyboardHeight);

                    // onKeyboardShown fires only on the hidden-to-shown change. onKeyboardHidden
                    // below fires on every layout pass under the threshold.
                    if (!keyboardShown && keyboardListener != null) {
                        keyboardListener.onKeyboardShown(KeyboardPopup.this.keyboardHeight);
                    }
                    keyboardShown = true;

                    // Cleared after showing, so a later keyboard appearance does not show the
                    // popup again.
                    if (pendingShow) {
                        showAtParent();
                        pendingShow = false;
                    }
                } else {
                    keyboardShown = false;
                    if (keyboardListener != null) {
                        keyboardListener.onKeyboardHidden();
                    }
                }
            }
        });
    }

    private int getScreenHeight() {
        // API 17 and later read the default display metrics. Older versions fall back to the root
        // view height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics realMetrics = new DisplayMetrics();
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getMetrics(realMetrics);
            return realMetrics.heightPixels;
        } else {
            return anchorView.getRootView().getHeight();
        }
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    private View createContentView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View rootView = inflater.inflate(AppResources2.LayoutResources.plus, null, false);

        GridView gridView = (GridView) rootView.findViewById(AppResources2.IdResources.Plus_GridView);
        PlusItemAdapter plusItemAdapter = new PlusItemAdapter(anchorView.getContext(), items);
        // The adapter gets a forwarding listener because the content view is built in the
        // constructor, before setItemListener can run. Later listener changes still apply, and a
        // null listener drops the click.
        plusItemAdapter.setItemListener(new ItemClickListener() {
            @Override
            public void onItemClick(EmojiItem emojiItem) {
                if (itemListener != null) {
                    itemListener.onItemClick(emojiItem);
                }
            }
        });
        gridView.setAdapter(plusItemAdapter);
        return rootView;
    }

    public interface KeyboardListener {
        public void onKeyboardShown(int height);

        public void onKeyboardHidden();
    }
}
