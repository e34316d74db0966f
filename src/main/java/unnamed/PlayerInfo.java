/*
 * Serializable identity and contact details of one player: id, handle, first and last name,
 * location, email, bio and a verified flag. Several getters are aliases that return other fields,
 * so a caller reading a name or URL through them gets whatever those fields hold.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class PlayerInfo implements Serializable {

	private String playerId = null;

    private String handle = null;
    private String firstName = null;
    private String lastName = null;

    private String country = null;
    private String city = null;
    private String email = null;
    private String bio = null;
    private boolean verified = false;

    /**
     * This list of linked players starts null and has no accessor here.
     */
    private List<PlayerInfo> linked = null;

    /**
     * Falls back to the last name when the first name is blank; for example, first name "" and
     * last name "X" give "X", and if both are blank the last name is returned as stored.
     */
    public String getDisplayName() {
		return TextUtils.isNotBlank(firstName) ? firstName : lastName;
	}

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * getUserId and getId both return the player id.
     */
    public String getUserId() {
        return playerId;
    }

    public String getId() {
        return playerId;
    }

    /**
     * Returns the bio field.
     */
    public String getName() {
        return bio;
    }

    /**
     * Returns the first-name field; getPictureUrl below returns the last-name field.
     */
    public String getAvatarUrl() {
        return firstName;
    }

    public String getPictureUrl() {
        return lastName;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }


}
