// Stand-in for an ad service's start-up status (the ad SDK is not served here): no ad network
// is set up.
package unnamed;

public class InitializationStatus {
}
