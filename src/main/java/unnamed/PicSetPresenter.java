/*
 * Contract for sending a pic-set request whose outcome comes back as a PicsResult.
 */
package unnamed;

public interface PicSetPresenter extends CallbackRegistry<PicSetRequest,PicsResult> {

    void requestPicSet(String userId, String password, String picId,  boolean display);
}
