/*
 * Callback for loads that return an AppCollection, with a load() trigger added.
 */
package unnamed;

public interface AboutAppsContract extends ProgressLoadCallback<AboutAppsRequest, AppCollection> {

    void load();
}
