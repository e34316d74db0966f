package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Removes the files left in the default cache folder (such as images saved for sharing).
 */
public class CacheCleaner {

	public static void cleanup(Context context) {
		File cacheDir = CacheFileUtils.getDefaultCacheDir(context);
		// A missing folder or a failed listing leaves nothing to do.
		File[] files = (cacheDir == null) ? null : cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				// Subfolders and their contents are kept, and failed deletes are ignored.
				if (file.isFile()) {
					file.delete();
				}
			}
		}
	}
}
