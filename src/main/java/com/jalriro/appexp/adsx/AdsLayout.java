/*
 * A RelativeLayout subclass with no behaviour of its own. One constructor takes an Activity for
 * code use, and the other takes a Context and AttributeSet for XML inflation.
 */
package com.jalriro.appexp.adsx;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdsLayout extends RelativeLayout {

	public static final String TAG = AdsLayout.class.getName();

	public AdsLayout(Activity activity) {
		super(activity);
	}

    public AdsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
