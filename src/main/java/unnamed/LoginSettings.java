/*
 * Declares stored login policy: enforce-login and allow-switch flags kept separately for an app
 * scope and a security scope, a logged-in state paired with a LoginResult, which accounts may have
 * access, a persisted Trackable and three chat font sizes.
 */
package unnamed;

import com.jalriro.appexp.track.Trackable;

public interface LoginSettings {
    public void setEnforceLoginApp(boolean runSetup);
    public void setAllowSwitchApp(boolean allowSwitch);
    public boolean isEnforceLoginApp();
    public boolean isAllowSwitchApp();
    public boolean hasAppLoginSetting();
    public boolean hasAppSwitchSetting();

    public void setEnforceLoginSecurity(boolean runSetup);
    public void setAllowSwitchSecurity(boolean allowSwitch);
    public boolean isEnforceLoginSecurity();
    public boolean isAllowSwitchSecurity();

    public void setLoggedIn(boolean logged, LoginResult result);
    public boolean restoreLoginState(LoginResult result);

    public boolean isLoginEnforced();
    public boolean isAccessAllowed(); // with account allowance, take care device without login yet
    public boolean isAllowedAccount(String userId);

    public void saveTrackable(Trackable trackable);
    /**
     * Takes a Trackable and returns nothing, so any loaded state must go into the object passed
     * in.
     */
    public void loadTrackable(Trackable trackable);
    public void clearTrackable();

    public void setChatTitleFontSize(int textSize);
    public int getChatTitleFontSize();
    public void setChatMessageFontSize(int textSize);
    public int getChatMessageFontSize();
    public void setChatEmojiFontSize(int textSize);
    public int getChatEmojiFontSize();
}
