// Stand-in for the AdWhirl SDK (com.adwhirl, not served by Maven Central): the callbacks an
// AdWhirlLayout gives about its ads.
package com.adwhirl;

public interface AdWhirlListener {
    void onAdWhirlClicked(AdWhirlLayout layout, String network);

    void onAdWhirlFailed(AdWhirlLayout layout, String network, int errorCode, String errorString);

    void onAdWhirlLoaded(AdWhirlLayout layout, String network);
}
