// Stand-in for the AdWhirl SDK (com.adwhirl, not served by Maven Central): the ad-network
// configuration that an AdWhirlLayout is given.
package com.adwhirl;

import android.content.Context;

import java.lang.ref.WeakReference;

public interface AdWhirlManagerI {
    void init(WeakReference<Context> context, String adWhirlKey);

    void fetchConfig();
}
