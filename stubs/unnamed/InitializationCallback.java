// Stand-in for an ad service's start-up listener (the ad SDK is not served here).
package unnamed;

public interface InitializationCallback {

    void onInitializationComplete(InitializationStatus status);
}
