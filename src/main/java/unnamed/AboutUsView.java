/*
 * Contract the controller fills: start a load, then read the loaded response.
 */
package unnamed;

public interface AboutUsView extends CallbackRegistry<AboutUsRequest, AboutAppsResponse> {

	void 			   load();
	AboutAppsResponse getData();
}
