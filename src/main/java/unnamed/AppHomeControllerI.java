package unnamed;

/**
 * Loads the app home items; getResult gives the last loaded list, or the saved one before any
 * load has finished.
 */
public interface AppHomeControllerI extends CallbackRegistry<RequestKey, ItemList2> {

    void load();

    ItemList2 getResult();

}
