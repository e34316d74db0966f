/*
 * Serializable set of profile settings: nickname, rating, avatar URL, country, bio, notification
 * and privacy flags, and level. The nickname, avatar, country and privacy flag can be set but not
 * read here.
 */
package unnamed;

import java.io.Serializable;

public class GameSettings implements Serializable {
    private String nickname;
    /**
     * Rating and level are Integer, so they stay null rather than zero when never set; unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer rating;
    private String avatarUrl;
    private String country;
    private String bio;
    private boolean notifications;
    private Integer level;
    private boolean privateProfile;

    public GameSettings() {
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setAvatarUrl(String url) {
        this.avatarUrl = url;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public boolean isNotifications() {
        return notifications;
    }

    public void setNotifications(boolean notifications) {
        this.notifications = notifications;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setPrivateProfile(boolean privateProfile) {
        this.privateProfile = privateProfile;
    }
}
