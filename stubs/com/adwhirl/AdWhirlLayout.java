// Stand-in for the AdWhirl SDK (com.adwhirl, not served by Maven Central): the ad view. There is
// no ad service behind it, so once made it tells its listener, on the UI thread, that no ad came,
// and stays empty.
package com.adwhirl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {

    public AdWhirlLayout(final AdWhirlListener listener, Activity activity, String adWhirlKey,
            AdWhirlManagerI manager) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdWhirlFailed(AdWhirlLayout.this, null, 0, "No ad available");
                }
            }
        });
    }
}
