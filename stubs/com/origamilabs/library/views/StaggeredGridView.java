// Stand-in for the origamilabs StaggeredGridView (com.origamilabs.library.views, not served by
// Maven Central): a vertically scrolling grid that shows every view of its ListAdapter in two
// columns, putting each item into the column that is shortest so far, and tells its
// OnItemClickListener which item was clicked.
package com.origamilabs.library.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter change or setAdapter runs populate, which builds a child for every adapter item at
 * once; onMeasure then stacks them into the columns and stores their positions for onLayout, and a
 * drag scrolls the whole content with scrollTo, clamped by maxScroll. The library's view instead
 * builds only the items near the visible area and recycles the rest as they scroll out. Scrolling
 * here also ends when the finger lifts, with no fling, unlike the library, which flings on
 * release.
 */
public class StaggeredGridView extends ViewGroup {

    /** Told when an item of the grid is clicked. */
    public interface OnItemClickListener {
        void onItemClick(StaggeredGridView parent, View view, int position, long id);
    }

    /**
     * Fixed at two columns with no way to change it, unlike the library's view, whose column count
     * can be set.
     */
    private static final int COLUMN_COUNT = 2;

    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    /** Top of each child inside the content, from the last measure. */
    private int[] childTops = new int[0];
    private int[] childLefts = new int[0];
    private int contentHeight;

    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public StaggeredGridView(Context context) {
        this(context, null);
    }

    public StaggeredGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaggeredGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setVerticalScrollBarEnabled(true);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollTo(0, 0);
        populate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Rebuilds the children from the adapter, handing the old views back for reuse. */
    private void populate() {
        List<View> old = new ArrayList<View>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (adapter != null) {
            boolean reuse = adapter.getViewTypeCount() == 1;
            for (int i = 0; i < adapter.getCount(); i++) {
                View convertView = (reuse && i < old.size()) ? old.get(i) : null;
                View child = adapter.getView(i, convertView, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = generateDefaultLayoutParams();
                }
                addViewInLayout(child, -1, params, true);
                final int position = i;
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performItemClick(v, position);
                    }
                });
            }
        }
        requestLayout();
        invalidate();
    }

    private void performItemClick(View view, int position) {
        if (onItemClickListener != null && adapter != null && position < adapter.getCount()) {
            playSoundEffect(SoundEffectConstants.CLICK);
            onItemClickListener.onItemClick(this, view, position, adapter.getItemId(position));
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int columnWidth = innerWidth / COLUMN_COUNT;
        int[] columnBottoms = new int[COLUMN_COUNT];
        int count = getChildCount();
        childTops = new int[count];
        childLefts = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = child.getLayoutParams();
            int childHeightSpec = params.height >= 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), childHeightSpec);
            int column = 0;
            for (int c = 1; c < COLUMN_COUNT; c++) {
                if (columnBottoms[c] < columnBottoms[column]) {
                    column = c;
                }
            }
            childLefts[i] = getPaddingLeft() + column * columnWidth;
            childTops[i] = getPaddingTop() + columnBottoms[column];
            columnBottoms[column] += child.getMeasuredHeight();
        }
        int tallest = 0;
        for (int bottom : columnBottoms) {
            tallest = Math.max(tallest, bottom);
        }
        contentHeight = tallest + getPaddingTop() + getPaddingBottom();
        int height;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(contentHeight, MeasureSpec.getSize(heightMeasureSpec));
                break;
            default:
                height = contentHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), childTops.length);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(childLefts[i], childTops[i], childLefts[i] + child.getMeasuredWidth(),
                    childTops[i] + child.getMeasuredHeight());
        }
        scrollTo(0, Math.min(getScrollY(), maxScroll()));
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int target = getScrollY() + (int) (lastY - event.getY());
                    scrollTo(0, Math.max(0, Math.min(target, maxScroll())));
                    awakenScrollBars();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
