package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: a JPEG in Base64 for request bodies, and a PNG file in the image cache for
 * sharing.
 */
public class ImageUtils {

	/**
	 * The bitmap as a Base64 JPEG of the given quality (0-100).
	 */
	public static String encode(Bitmap bitmap, int quality) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// Base64.DEFAULT breaks lines every 76 characters and ends with a newline.
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * Writes the bitmap to image.png in the image cache, replacing the last one.
	 */
	public static File saveToFile(Context context, Bitmap bitmap) {
		File file = new File(CacheFileUtils.getDefaultCacheDir(context), "image.png");
		try {
			// The stream is closed in finally even when compress throws.
			FileOutputStream out = new FileOutputStream(file);
			try {
				// PNG is lossless, so the quality 100 is ignored.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// Only the trace is printed; the File is still returned, its content possibly missing
			// or incomplete.
			e.printStackTrace();
		}
		return file;
	}
}
