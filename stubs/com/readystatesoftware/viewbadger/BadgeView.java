// Stand-in for ViewBadger's BadgeView (com.readystatesoftware.viewbadger, not served by Maven
// Central): a small TextView shown over the top-right corner of a target view. It sits in the
// overlay of the target's parent, so the parent's children (e.g. the tabs of a TabWidget) stay as
// they are. show() shows the badge and hide() hides it.
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class BadgeView extends TextView {

    private final View target;
    private ViewGroup host;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(8 * density);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padding = (int) (3 * density + 0.5f);
        setPadding(padding, 0, padding, 0);
        setVisibility(View.GONE);
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                place();
            }
        });
        attach();
    }

    /** Shows the badge with its current text over the target. */
    public void show() {
        attach();
        setVisibility(View.VISIBLE);
        place();
    }

    /** Hides the badge. */
    public void hide() {
        setVisibility(View.GONE);
    }

    private void attach() {
        ViewParent parent = target.getParent();
        if (parent instanceof ViewGroup && parent != host) {
            if (host != null) {
                host.getOverlay().remove(this);
            }
            host = (ViewGroup) parent;
            host.getOverlay().add(this);
        }
    }

    /** Lays the badge out at the target's top-right corner, inside the parent's bounds. */
    private void place() {
        if (host == null || getVisibility() != View.VISIBLE) {
            return;
        }
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int right = Math.min(target.getRight(), host.getWidth());
        int left = Math.max(0, right - width);
        int top = Math.max(0, target.getTop());
        layout(left, top, left + width, top + height);
        invalidate();
    }
}
