package com.selnozo.shutterbug;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Image view that shows the image found at a URL. The image is downloaded and decoded on a
 * background thread and then set on the UI thread; the placeholder is shown until then, and stays
 * when the download fails. Decoded images are kept in a memory cache shared by all views.
 */
public class FetchableImageView extends ImageView {

    /**
     * At most three downloads run at once. The threads are daemon threads, so the pool never keeps
     * the process alive.
     */
    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "FetchableImageView");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Capacity is an eighth of the heap limit, in bytes, capped to fit the int that LruCache
     * takes. For example, a 256 MB heap gives a 32 MB cache.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Sizes are in bytes, to match the byte capacity above.
            return value.getByteCount();
        }
    };

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The URL whose image this view should show; a late download for another URL is dropped. */
    private String url;

    public FetchableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setImage(url, null);
    }

    /**
     * Shows the placeholder, then the image at url once it has been fetched.
     */
    public void setImage(final String url, Drawable placeholder) {
        // Stored first, so that a download still running for an earlier URL is dropped when it
        // lands.
        this.url = url;
        Bitmap cached = (url == null) ? null : CACHE.get(url);
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        // Shown even when there is nothing to fetch; a null placeholder clears the view.
        setImageDrawable(placeholder);
        // Null, empty and blank URLs are never fetched.
        if (url == null || url.trim().length() == 0) {
            return;
        }
        FETCHER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                if (bitmap == null) {
                    return;
                }
                // Cached even when the view has since moved to another URL, so a later setImage
                // for this URL finds it.
                CACHE.put(url, bitmap);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, and only the most recently requested URL is
                        // shown.
                        if (url.equals(FetchableImageView.this.url)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url) {
        URLConnection connection = null;
        try {
            connection = new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any HTTP status other than 200 gives null, so the placeholder stays.
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                // Undecodable data gives null, which the caller neither caches nor shows.
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }
}
