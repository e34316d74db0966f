// Stand-in for the AdWhirl SDK (com.adwhirl, not served by Maven Central): the ad-network
// configuration. There is no ad service behind it, so there is no configuration to fetch and no
// ad network is ever configured; AdWhirlLayout reports that no ad came.
package com.adwhirl;

import android.content.Context;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class AdWhirlManager implements AdWhirlManagerI {

    @Inject
    public AdWhirlManager() {
    }

    @Override
    public void init(WeakReference<Context> context, String adWhirlKey) {
    }

    @Override
    public void fetchConfig() {
    }
}
