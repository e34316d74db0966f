/*
 * Holds app-wide defaults: platform names, the start page and the bundled asset base URL, a retry
 * delay, two network timeouts and the two result status strings.
 */
package unnamed;

public class AppConstants {
    public static String PLATFORM = "Android";
    public static String PLATFORM_NAME = "Android OS";
    public static String START_PAGE = "index.html";
    public static String ASSET_BASE_URL = "file:///android_asset/www/";


    public static int RETRY_DELAY = 1000;
    public static Integer NETWORK_TIMEOUT = 30000;
    public static Integer LONG_TIMEOUT = 60000;

    public static String SUCCESS = "success";
    public static String FAILED = "failed";
}
