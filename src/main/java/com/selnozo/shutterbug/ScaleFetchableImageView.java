/*
 * An image view that sizes itself from its drawable's aspect ratio, scales the result by a
 * percentage read from XML, and reports each bitmap or drawable change to an optional listener.
 * When the width is bounded, the height follows the width and is capped by the available height.
 * When only the height is bounded, the width follows the height. Without a drawable of nonzero
 * intrinsic width it measures like a normal ImageView.
 */
package com.selnozo.shutterbug;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import unnamed.ShutterbugResources;

public class ScaleFetchableImageView extends FetchableImageView {

    private ImageChangeListener imageChangeListener;

    /**
     * Set on each measure pass: true when the width is bounded, false when only the height is.
     */
    private boolean exactSize = false;

    /**
     * Percent applied to both measured sides; 100 leaves the fitted size unchanged, and 50 halves
     * it.
     */
    private int scalePercentage = 100;

    public ScaleFetchableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // CENTER_INSIDE is only the starting scale type; a width-bounded measure switches it to
        // CENTER_CROP.
        this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs,
                    ShutterbugResources.Styleable.ScaleFetchableImageView);
            this.scalePercentage = a
                    .getInteger(
                            ShutterbugResources.Styleable.ScaleFetchableImageView_scalePercentage,
                            100);
            a.recycle();
        }
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (this.imageChangeListener != null) {
            // The flag is true when the image was cleared with null.
            this.imageChangeListener.onImageChanged(bm == null);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (this.imageChangeListener != null) {
            this.imageChangeListener.onImageChanged(drawable == null);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Unlike the bitmap and drawable setters, this one does not call the listener here.
        super.setImageResource(resId);
    }

    public ImageChangeListener getImageChangeListener() {
        return this.imageChangeListener;
    }

    public void setImageChangeListener(ImageChangeListener imageChangeListener) {
        this.imageChangeListener = imageChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int wmode = MeasureSpec.getMode(widthMeasureSpec);
        int hmode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int w;
        int h;

        // A bounded width takes precedence; if neither side is bounded, measuring fails.
        if (wmode == MeasureSpec.EXACTLY || wmode == MeasureSpec.AT_MOST) {
            this.exactSize = true;
        } else if (!(hmode == MeasureSpec.EXACTLY || hmode == MeasureSpec.AT_MOST)) {
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        } else {
            this.exactSize = false;
        }

        if (this.getDrawable() != null && this.getDrawable().getIntrinsicWidth() != 0) {

            if (exactSize) {
                // fit the drawable's aspect ratio to the width, capped by the available height
                int intrinsicWidth = this.getDrawable().getIntrinsicWidth();
                int intrinsicHeight = this.getDrawable().getIntrinsicHeight();
                // Worked example: a 200x100 drawable in width 400 gives h 200. If heightSize is
                // 150, h is capped to 150 and w becomes 200*150/100 = 300. At 50 percent the view
                // then measures 150x75.
                h = intrinsicHeight * widthSize / intrinsicWidth;

                // A heightSize of 0 means no cap is applied.
                if ((heightSize > 0) && (h > heightSize)) {
                    w = intrinsicWidth * heightSize / intrinsicHeight;
                    h = heightSize;
                } else {
                    w = widthSize;
                }

                // Integer math truncates; for example, 333 at 50 percent gives 166.
                int heightScale = h * this.scalePercentage / 100;
                int widthScale = w * this.scalePercentage / 100;
                this.setScaleType(ImageView.ScaleType.CENTER_CROP);

                setMeasuredDimension(widthScale ,  heightScale);

            } else {
                // vertical padding of the grandparent is taken off the available height
                int percentage = 0;
                if (this.getParent() != null  && this.getParent().getParent() != null) {
                    percentage = ((ViewGroup)this.getParent().getParent()).getPaddingTop() + ((ViewGroup)this.getParent().getParent()).getPaddingBottom();
                }
                // Here h_measured and h carry the width and w carries the height, matching the
                // argument order of setMeasuredDimension(h, w). Example: a 200x100 drawable with
                // heightSize 300, grandparent padding 40 and 100 percent measures 600 wide and 260
                // tall.
                int h_measured = this.getDrawable().getIntrinsicWidth() * heightSize / this.getDrawable().getIntrinsicHeight();
                h = h_measured  * this.scalePercentage / 100;
                w = (heightSize - percentage) * this.scalePercentage / 100;


                setMeasuredDimension(h, w);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public interface ImageChangeListener {
        void onImageChanged(boolean empty);
    }
}
