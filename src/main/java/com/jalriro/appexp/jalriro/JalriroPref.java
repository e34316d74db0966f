/*
 * Keeps login policy, the logged-in user's data, tracking identifiers and chat font sizes as
 * separate key-value entries in an injected AdsPreferences, implementing LoginSettings. Two
 * policies, enforced login and allowed switching, each have an app-level and a security-level key,
 * and the app key decides whenever it is stored. A chain of save methods flattens a LoginResult
 * into individual keys, from the result down to the achievement. A matching chain of load methods
 * rebuilds it by creating new objects and filling them from the same keys. isLoggedIn and
 * getLoggedInUserId rebuild such a result from storage on every call, and the access checks build
 * on them.
 */
package com.jalriro.appexp.jalriro;

import com.jalriro.appexp.track.Trackable;

import javax.inject.Inject;
import unnamed.Achievement;
import unnamed.AdsPreferences;
import unnamed.LoginResult;
import unnamed.LoginSettings;
import unnamed.PlayerInfo;
import unnamed.PlayerRecord;
import unnamed.SessionHolder;
import unnamed.TextUtils;

/**
 * Holds no state besides prefs, so each getter reads storage on every call instead of using a
 * cached value.
 */
public class JalriroPref implements LoginSettings {
    /**
     * Starts null and must be injected before use; any method that reads or writes a key throws
     * NullPointerException while it is still null.
     */
    @Inject
    public AdsPreferences prefs = null;

    /**
     * Once this key is stored, isLoginEnforced ignores the security-level key.
     */
    @Override
    public void setEnforceLoginApp(boolean enforced) {
        prefs.putBoolean("App.EnforceLogin", enforced);
    }

    @Override
    public boolean isEnforceLoginApp() {
        return prefs.getBooleanOrDefault("App.EnforceLogin", false);
    }

    /**
     * Presence, not value, decides which level isLoginEnforced consults; a stored false still
     * counts as present.
     */
    @Override
    public boolean hasAppLoginSetting() {
        return prefs.contains("App.EnforceLogin");
    }

    @Override
    public void setEnforceLoginSecurity(boolean enforced) {
        prefs.putBoolean("Security.EnforceLogin", enforced);
    }

    @Override
    public boolean isEnforceLoginSecurity() {
        return prefs.getBooleanOrDefault("Security.EnforceLogin", false);
    }

    @Override
    public boolean isLoginEnforced() {
        // Uses the app level if its key is stored, otherwise the security level. App stored false
        // with security true gives false; app absent with security true gives true; both absent
        // gives false.
        return (hasAppLoginSetting() && isEnforceLoginApp())
            || (!hasAppLoginSetting() && isEnforceLoginSecurity());
    }

    @Override
    public void setAllowSwitchApp(boolean allowed) {
        prefs.putBoolean("App.AllowSwitch", allowed);
    }

    @Override
    public boolean isAllowSwitchApp() {
        // Defaults to true, so switching is allowed until a key says otherwise.
        return prefs.getBooleanOrDefault("App.AllowSwitch", true);
    }

    @Override
    public boolean hasAppSwitchSetting() {
        return prefs.contains("App.AllowSwitch");
    }

    @Override
    public void setAllowSwitchSecurity(boolean allowed) {
        prefs.putBoolean("Security.AllowSwitch", allowed);
    }

    @Override
    public boolean isAllowSwitchSecurity() {
        return prefs.getBooleanOrDefault("Security.AllowSwitch", true);
    }

    public boolean isSwitchAllowed() {
        // Same precedence as isLoginEnforced. With neither key stored, the security default of
        // true applies and switching is allowed.
        return (hasAppSwitchSetting() && isAllowSwitchApp())
            || (!hasAppSwitchSetting() && isAllowSwitchSecurity());
    }

    @Override
    public boolean isAccessAllowed() {
        // With nobody logged in, access is granted; a logged-in user gets it only when switching
        // is allowed.
        boolean allowed = true;
        if (isLoggedIn()) {
            allowed = isSwitchAllowed();
        }

        return allowed;
    }

    @Override
    public boolean isAllowedAccount(String userId) {
        // The userId must pass TextUtils.isNotBlank for the account to be allowed at all.
        boolean allowed = TextUtils.isNotBlank(userId);

        // check again if switching allowed
        String currentUserId = getLoggedInUserId();
        // A different user is refused only when someone is logged in and switching is off. Logged
        // in as "a" with switching off, "b" is refused while "a" passes; with switching on, any
        // non-blank id passes.
        if (TextUtils.isNotBlank(currentUserId)
            && !isSwitchAllowed()
            && !currentUserId.equals(userId)) {
            allowed = false;
        }

        return allowed;
    }

    @Override
    public void setLoggedIn(boolean logged, LoginResult result) {
        // The flag and the result are saved separately; a null result stores only the flag and
        // leaves earlier token and user keys untouched.
        prefs.putBoolean("LoginController.loggedIn", logged);
        saveLoginResult(result);
    }

    /**
     * Each save step skips a null argument, so a partly filled LoginResult writes only the parts
     * present and keeps stored values for the rest.
     */
    protected void saveLoginResult(LoginResult result) {
        if (result != null) {
            prefs.putString("Login.token", result.getToken());
            saveUserDetail(result.getUser());
        }
    }

    protected void saveUserDetail(PlayerRecord detail) {
        if (detail != null) {
            prefs.putString("UserX.happenedAt", detail.getToken());
            saveUserProfile(detail.getPlayer());
            saveUserBadge(detail.getSessionHolder());
        }
    }

    protected void saveUserProfile(PlayerInfo profile) {
        if (profile != null) {
            // Each value goes under the key its load counterpart reads. These keys must stay
            // paired key for key with loadUserProfile, or the round trip breaks.
            prefs.putString("User.userId", profile.getPlayerId());
            prefs.putString("User.avatar", profile.getFirstName());
            prefs.putString("User.picURL", profile.getLastName());
            prefs.putString("User.signature", profile.getCountry());
            prefs.putString("User.registerAt", profile.getCity());
            prefs.putString("User.email", profile.getEmail());
            prefs.putString("User.name", profile.getBio());
            prefs.putBoolean("User.selected", profile.isVerified());
        }
    }

    protected void saveUserBadge(SessionHolder badge) {
        if (badge != null) {
            saveAchievement(badge.getSession());
        }
    }

    protected void saveAchievement(Achievement achievement) {
        if (achievement != null) {
            prefs.putString("Achievement.userId", achievement.getId());
            prefs.putString("Achievement.level", achievement.getName());
            prefs.putString("Achievement.levelTitle", achievement.getLevel());
            prefs.putInt("Achievement.points", achievement.getPoints());
            prefs.putString("Achievement.badgeURL", achievement.getBadge());
            prefs.putString("Achievement.title", achievement.getDescription());
            prefs.putString("Achievement.message", achievement.getIconUrl());
            prefs.putString("Achievement.achievedAt", achievement.getShareUrl());
        }
    }

    @Override
    public boolean restoreLoginState(LoginResult result) {
        // Returned as stored; the flag is not checked against the restored user data, which
        // isLoggedIn judges on its own.
        boolean logged = prefs.getBoolean("LoginController.loggedIn");
        loadLoginResult(result);

        return logged;
    }

    protected void loadLoginResult(LoginResult result) {
        if (result != null) {
            result.setToken(prefs.getString("Login.token"));

            // A new PlayerRecord is attached on every load, replacing any user already on the
            // result, and is filled from storage whether or not anything was saved.
            PlayerRecord user = new PlayerRecord();
            result.setUser(user);
            loadUserDetail(user);
        }
    }

    protected void loadUserDetail(PlayerRecord detail) {
        if (detail != null) {
            detail.setToken(prefs.getString("UserX.happenedAt"));

            PlayerInfo player = new PlayerInfo();
            detail.setPlayer(player);
            loadUserProfile(player);

            // Likewise, a new SessionHolder replaces any existing one and receives a freshly
            // loaded Achievement.
            SessionHolder holder = new SessionHolder();

            detail.setSessionHolder(holder);
            loadUserBadge(holder);
        }
    }

    protected void loadUserProfile(PlayerInfo profile) {
        if (profile != null) {
            profile.setPlayerId(prefs.getString("User.userId"));
            profile.setFirstName(prefs.getString("User.avatar"));
            profile.setLastName(prefs.getString("User.picURL"));
            profile.setCountry(prefs.getString("User.signature"));
            profile.setCity(prefs.getString("User.registerAt"));
            profile.setEmail(prefs.getString("User.email"));
            profile.setBio(prefs.getString("User.name"));
            profile.setVerified(prefs.getBoolean("User.selected"));
        }
    }

    protected void loadUserBadge(SessionHolder kholder) {
        if (kholder != null) {
            Achievement session = new Achievement();

            kholder.setSession(session);
            loadAchievement(session);
        }
    }

    protected void loadAchievement(Achievement achievement) {
        if (achievement != null) {
            achievement.setId(prefs.getString("Achievement.userId"));
            achievement.setName(prefs.getString("Achievement.level"));
            achievement.setLevel(prefs.getString("Achievement.levelTitle"));
            achievement.setPoints(prefs.getInt("Achievement.points"));
            achievement.setBadge(prefs.getString("Achievement.badgeURL"));
            achievement.setDescription(prefs.getString("Achievement.title"));
            achievement.setIconUrl(prefs.getString("Achievement.message"));
            achievement.setShareUrl(prefs.getString("Achievement.achievedAt"));
        }
    }

    public boolean isLoggedIn() {
        // Rebuilds a LoginResult from storage on each call. The answer rests on a non-blank stored
        // User.userId, not on the LoginController.loggedIn flag.
        LoginResult cached = new LoginResult();
        loadLoginResult(cached);

        return cached.getUser() != null
                && cached.getUser().getPlayer() != null
                && TextUtils.isNotBlank(cached.getUser().getPlayer().getPlayerId());
    }

    public String getLoggedInUserId() {
        LoginResult cached = new LoginResult();
        loadLoginResult(cached);

        // Same test as isLoggedIn, but returns null rather than a blank id.
        boolean found = cached.getUser() != null
                && cached.getUser().getPlayer() != null
                && TextUtils.isNotBlank(cached.getUser().getPlayer().getPlayerId());

        if (found) {
            return cached.getUser().getPlayer().getPlayerId();
        }

        return null;
    }

    @Override
    public void saveTrackable(Trackable trackable) {
        if (trackable != null) {
            prefs.putString("Trackable.userId", trackable.getUserId());
            prefs.putString("Trackable.token", trackable.getToken());
            prefs.putString("Trackable.bizId", trackable.getBizId());
        }
    }

    @Override
    public void loadTrackable(Trackable trackable) {
        if (trackable != null) {
            trackable.setUserId(prefs.getString("Trackable.userId"));
            trackable.setToken(prefs.getString("Trackable.token"));
            trackable.setBizId(prefs.getString("Trackable.bizId"));
        }
    }

    /**
     * Removes only the three trackable keys; login, user and font-size keys stay.
     */
    @Override
    public void clearTrackable() {
        prefs.remove("Trackable.userId");
        prefs.remove("Trackable.token");
        prefs.remove("Trackable.bizId");
    }

    @Override
    public void setChatTitleFontSize(int textSize) {
        prefs.putInt("Chat.Title.FontSize", textSize);
    }

    @Override
    public int getChatTitleFontSize() {
        // No default is passed, so an unset size comes back as whatever getInt returns for a
        // missing key.
        return prefs.getInt("Chat.Title.FontSize");
    }

    @Override
    public void setChatMessageFontSize(int textSize) {
        prefs.putInt("Chat.Message.FontSize", textSize);
    }

    @Override
    public int getChatMessageFontSize() {
        return prefs.getInt("Chat.Message.FontSize");
    }

    @Override
    public void setChatEmojiFontSize(int textSize) {
        prefs.putInt("Chat.Emoji.FontSize", textSize);
    }

    @Override
    public int getChatEmojiFontSize() {
        return prefs.getInt("Chat.Emoji.FontSize");
    }
}
