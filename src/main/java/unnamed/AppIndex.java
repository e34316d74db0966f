/*
 * Indexes apps by track id and then by system, so find can return the app for a pair in two map
 * lookups. Indexing again adds to the existing maps, a repeated pair keeps the last app, and find
 * returns null for an unknown pair.
 */
package unnamed;

import com.jalriro.appexp.vo.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppIndex {
	private Map<String, Map<String, App>> 
			appsByTrackAndSystem = new HashMap<String, Map<String, App>>();
	
	public void index(List<App> apps) {
		String trackId, system;
		Map<String, App> byTrackId;
		for (App app : apps) {
			trackId = app.getTrackId();
			system = app.getSystem();
			byTrackId = appsByTrackAndSystem.get(trackId);
			if (byTrackId == null) {
				byTrackId = new HashMap<String, App>();
				appsByTrackAndSystem.put(trackId, byTrackId);
			}
			byTrackId.put(system, app);
		}
	}
	
	public App find(String trackId, String system) {
		App app = null;
		Map<String, App> byTrackId = appsByTrackAndSystem.get(trackId);
		if (byTrackId != null) {
			app = byTrackId.get(system);
		}
		return app;
	}
}
