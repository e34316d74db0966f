package unnamed;

/**
 * Starts the about-app load and reports progress through the callback.
 */
public interface AboutAppControllerApi extends ProgressLoadCallback<AboutAppQuery, AboutAppData> {

    /**
     * Progress and the result arrive through the ProgressLoadCallback methods.
     */
    void load();

}
