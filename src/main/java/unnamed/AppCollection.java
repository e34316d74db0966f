/*
 * Holds the parsed apps in order. getApps returns the internal list itself, so changes made by
 * callers alter the collection.
 */
package unnamed;

import com.jalriro.appexp.vo.App;

import java.util.ArrayList;
import java.util.List;

public class AppCollection {
    private List<App> apps = new ArrayList<App>();

    public AppCollection(){
        super();
    }

    public void addApp(App app){
        apps.add(app);
    }
    public List<App> getApps(){
        return apps;
    }
}
