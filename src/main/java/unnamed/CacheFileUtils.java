/*
 * Picks a cache directory and builds file URIs according to the Android API level. On API 23 and
 * newer it uses the app's private cache directory, plus a FileProvider content URI with a read
 * grant added to the intent. Older versions use a named folder on mounted external storage, or the
 * private cache, and a plain file URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class CacheFileUtils {

	public static File getDefaultCacheDir(Context context) {
		return getCacheDir(context, "Image Cache");
	}

	public static File getCacheDir(Context context, String cacheDirName) {
		
		File cacheDir = null;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
		    cacheDir = context.getCacheDir();
		}
		else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			cacheDir = new File(Environment.getExternalStorageDirectory(), cacheDirName);
			if (!cacheDir.exists()) {
				// Created only when missing, so later calls reuse the same folder.
				cacheDir.mkdirs();
			}
		} else {
			cacheDir = context.getCacheDir();
		}

		return cacheDir;
	}

	public static Uri getFileUri(Context context, File file, Intent intent) {
		return getFileUriForPackage(context, context.getPackageName(), file, intent);
	}

	public static Uri getFileUriForPackage(Context context, String packageName, File file, Intent intent) {

		Uri uri = null;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The package name is passed as the FileProvider authority, so a provider with that
			// authority must be declared.
			uri = FileProvider.getUriForFile(context, packageName, file);
			// Lets the app that receives the intent read the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		else {
			uri = Uri.fromFile(file);
		}

		return uri;
	}
}
