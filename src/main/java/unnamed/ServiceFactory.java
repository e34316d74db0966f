/*
 * Lazily creates one shared factory, which builds the four managers once, each from the
 * application context and the given config. getInstance is synchronized, so concurrent first calls
 * still create a single instance. Later calls return that instance and ignore their arguments, and
 * the managers get the application context rather than the one passed in.
 */
package unnamed;

import android.content.Context;

public class ServiceFactory {
	private static ServiceFactory instance = null;
	
	private AboutAppsManager 		   aboutAppsManager;
	private NewsManager    				  newsManager;
	private AboutUsManager 			    aboutUsManager;
	private AppManager     				   appManager;
	
	public static synchronized ServiceFactory getInstance(Context context, AppConfig2 config) {
		if (instance == null) {
			instance = new ServiceFactory(context, config);
		}
		return instance;
	}
	
	private ServiceFactory(Context context, AppConfig2 config) {
		Context appContext = context.getApplicationContext();
		aboutUsManager = new AboutUsManager(appContext, config);
		aboutAppsManager = new AboutAppsManager(appContext, config);
		appManager = new AppManager(appContext, config);
		newsManager = new NewsManager(appContext, config);
	}

	public AboutUsManager getAboutUsManager() {
		return aboutUsManager;
	}

	public AboutAppsManager getAboutAppsManager() {
		return aboutAppsManager;
	}

	public AppManager getAppManager() {
		return appManager;
	}

	public NewsManager getNewsManager() {
		return newsManager;
	}
}
