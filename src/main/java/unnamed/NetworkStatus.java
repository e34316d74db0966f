/*
 * Reports connectivity through a ConnectivityManager that setConnectivityManager must supply
 * before any query. A network type counts as connected only when its info exists and is both
 * available and connected. isOnline accepts either Wi-Fi or mobile.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus {
	
	private ConnectivityManager connectivityManager = null;
	
	public void setConnectivityManager(ConnectivityManager connectivityManager) {
		this.connectivityManager = connectivityManager;
	}

	public boolean isOnline() {
		return (isWifiConnected() || isMobileConnected());
	}
	

	public boolean isWifiConnected() {
		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return (wifiInfo != null && wifiInfo.isAvailable() && wifiInfo.isConnected());
	}
	

	public boolean isMobileConnected() {
		NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return (mobileInfo != null && mobileInfo.isAvailable() && mobileInfo.isConnected());
	}
}
