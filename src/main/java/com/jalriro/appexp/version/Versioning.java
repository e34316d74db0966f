package com.jalriro.appexp.version;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.jalriro.appexp.vo.App;
import com.jalriro.appexp.vo.AppX;

import java.util.Locale;
import java.util.Vector;

import javax.inject.Inject;
import unnamed.AdsPreferences;
import unnamed.TextUtils;
import unnamed.UpdateListener;
import unnamed.VersionChecker;

/**
 * Verification of app updates 
 *
 */
public class Versioning implements VersionChecker {

	@Inject public PackageManager packageManager = null;
	@Inject public AdsPreferences prefs = null;
	@Inject public AppX appInfo = null;

	/*------------------------------
	                               
	        Public methods         
	                               
	------------------------------*/

	/**
	 * Get version number of installed app 
	 */
	@Override
	public String getInstalledVersion() {

		PackageInfo packageInfo;
		String version = null;
		try {
			// checkForUpdate calls this only after checking that getApp() is not null.
			App app = appInfo.getApp();
			packageInfo = packageManager.getPackageInfo(app.getAppIdentifier(), 0);
			// The result looks like versionName.versionCode, e.g. "2.1" and 34 give "2.1.34", so
			// the code is compared as the last version part.
			version = String.format(Locale.getDefault(), "%s.%d", packageInfo.versionName, packageInfo.versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Null when the package is not found; isVersionNewer then treats any non-blank version as
		// newer.
		return version;
	}

	@Override
	public void checkForUpdate(UpdateListener listener) {

		App app = appInfo.getApp();
		// No check is made when the minimum version is blank, and the listener is not called at
		// all then.
		if (app != null && TextUtils.isNotBlank(app.getMinimumVersion())) {

			notifyIfNeeded(
					getInstalledVersion(), 
					app.getMinimumVersion(), 
					app.getMinimumVersionURL(), 
					app.getLatestVersion(), 
					app.getLatestVersionURL(), 
					app.getVersionPromptCount(),
					listener
			);
		}
	}

	/*------------------------------
	                               
	        Private methods        
	                               
	------------------------------*/

	private void notifyIfNeeded(String installedVersion, 
			String minimumVersion, 
			String minimumVersionURL, 
			String latestVersion, 
			String latestVersionURL, 
			int versionPromptCount, 
			UpdateListener listener) {

		// Required update?
		boolean requireUpdate = isVersionNewer(installedVersion, minimumVersion);
		// The required check comes first, so a required update is never also shown as optional.
		boolean recommendUpdate = isVersionNewer(installedVersion, latestVersion);

		// If required update, notify of required update
		if (requireUpdate) {

			// A required update bypasses the prompt counter, which is neither read nor raised.
			listener.onRequiredUpdate(minimumVersionURL);
		}
		else if (recommendUpdate) {

			// Should we remind that update is recommended for up to versionPromptCount times
			int promptCount = prefs.getInt(latestVersion + ".count");
			// The counter is kept per latest version, so each new latest version starts again at
			// zero prompts.
			if (promptCount < versionPromptCount) {

				// Example: with versionPromptCount 3 and a stored count of 0, the next checks for
				// latest "2.2" prompt and store 1, 2 and 3 under "2.2.count", then report up to
				// date.
				listener.onOptionalUpdate(latestVersionURL);

				// Increment prompt count
				promptCount++;
				prefs.putInt(latestVersion + ".count", promptCount);
			}
			else listener.onUpToDate();
		}
		else listener.onUpToDate();
	}

	/**
	 * Check if available version string is newer than installed version string
	 */
	private boolean isVersionNewer(String installedVersionString, String availableVersionString) {

		// If available string doesn't exist or equals the installed one, it's not newer
		if (availableVersionString == null || availableVersionString.length() == 0 || availableVersionString.equalsIgnoreCase(installedVersionString)) {
			// Null or empty available means not newer; the match against installed ignores case.
			return false;
		}

		try {
			// Break installed version string into numbered portions
			Vector<Integer> installedVersionVector = parseVersion(installedVersionString);
			Vector<Integer> availableVersionVector = parseVersion(availableVersionString);

			// Parts compare as numbers, so "1.10" is newer than "1.9".
			for (int i = 0; i < Math.min(availableVersionVector.size(), installedVersionVector.size()); i++) {
				int installedVersionNumber = installedVersionVector.elementAt(i);
				int availableVersionNumber = availableVersionVector.elementAt(i);

				// If found at least one instance of a higher installed version than available version, return false
				if (installedVersionNumber > availableVersionNumber) {
					return false;
				}

				// If found at least one instance of a higher available version than installed version, return true
				if (availableVersionNumber > installedVersionNumber) {
					return true;
				}
			}

			// Otherwise versions seem equal. In this case the most precise version number wins.
			return availableVersionVector.size() > installedVersionVector.size();
		}
		catch (Exception e) {
			Log.e("appexp", "Problem matching version: " + e.getMessage()); 
			// A parse error, e.g. a non-numeric part or a null installed version, counts as newer,
			// so a failed check still prompts.
			return true;
		}
	}

	/**
	 * Break string into portions delimited by . then convert to ints
	 */
	private Vector<Integer> parseVersion(String versionString) {

		// Example: "2.1.34" gives [2, 1, 34], and the trailing dot in "1.2." ends the loop, giving
		// [1, 2]. Integer.valueOf throws for non-digits or values past Integer.MAX_VALUE, and the
		// caller catches that.
		Vector<Integer> integers = new Vector<Integer>();

		int start = 0;
		int end = versionString.indexOf('.');
		while (start >= 0 && start < versionString.length()) {

			// end > 0 skips a dot at index 0, so ".5" parses from 0 to the end and throws. "1..2"
			// parses an empty part and throws too.
			if (end > 0) {
				integers.addElement(Integer.valueOf(versionString.substring(start, end)));
			}
			else {
				integers.addElement(Integer.valueOf(versionString.substring(start)));
			}

			if (end < 0) {
				// Ends the loop after the last part, which has no dot after it.
				start = -1;
			}
			else {
				start = end + 1;
				end = versionString.indexOf('.', start);
			}
		}

		return integers;
	}
}
