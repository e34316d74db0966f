package unnamed;

import android.content.Context;

/**
 * The application's cache store, one for the application, holding the cookie manager that its
 * downloads share with the HTTP layer.
 */
public class CacheStore {

	private static CacheStore instance = null;

	private Context context = null;
	private CookieManager2 cookieManager = null;

	private CacheStore(Context context) {
		this.context = context;
	}

	/**
	 * Only the first call builds the store, and later contexts are ignored. The application
	 * context is kept so that no activity is held.
	 */
	public static synchronized CacheStore forContext(Context context) {
		if (instance == null) {
			instance = new CacheStore(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Replaces any earlier cookie manager.
	 */
	public void setCookieManager(CookieManager2 cookieManager) {
		this.cookieManager = cookieManager;
	}
}
