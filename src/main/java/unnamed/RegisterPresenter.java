/*
 * Contract for registering an account and asking whether the last attempt that finished succeeded.
 */
package unnamed;

public interface RegisterPresenter extends CallbackRegistry<RegisterRequest,RewardResult> {

    void register(String username, String email, String password, String passwordConfirm);

    boolean isRegistered();
}
