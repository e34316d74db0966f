/*
 * Contract for loading a user's pics, switching auto recycle on or off and reading the cached list
 * back by user id.
 */
package unnamed;

public interface PicsPresenter extends CallbackRegistry<PicsRequest,SelectableItemList> {

    void loadPics(String userId);

    void setAutoRecycle(boolean autoRecycle);

    SelectableItemList getPics(String userId);
}
