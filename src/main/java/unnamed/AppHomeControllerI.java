package unnamed;

/**
 * Loads the app home items; getResult gives the last loaded list, or the saved one before any
 * load has finished.
 */
public interface AppHomeControllerI extends CallbackRegistry<RequestKey, ItemList2> {

    /**
     * Same load, without a callback id on the request key.
     */
    void load();

    /**
     * Loads with the given callback id on the request key, so the result finds its caller again.
     */
    void load(String callbackId);

    ItemList2 getResult();

}
