package unnamed;

import java.io.Serializable;

/**
 * The sender a chat message names: display name, device id and avatar picture.
 */
public class ContactInfo implements Serializable {
	/**
	 * Any field may be null; isNamed and hasAvatar test name and avatarUrl before callers use
	 * them.
	 */
	private String name = null;
	private String udid = null;
	private String avatarUrl = null;

	public ContactInfo(String name, String udid, String avatarUrl) {
		this.name = name;
		this.udid = udid;
		this.avatarUrl = avatarUrl;
	}

	public String getName() {
		return name;
	}

	public String getUdid() {
		return udid;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public boolean isNamed() {
		return TextUtils.isNotBlank(name);
	}

	public boolean hasAvatar() {
		return TextUtils.isNotBlank(avatarUrl);
	}
}
