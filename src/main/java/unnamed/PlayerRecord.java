/*
 * Serializable profile record: the player's info, a session holder, a token and a list of
 * attachments. getUser and getProfile return the same player as getPlayer, and the primary
 * attachment is the first one flagged as primary.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayerRecord implements Serializable {

	private PlayerInfo player = null;
    private SessionHolder session = null;
    private String token = null;
	private List<Attachment> attachments;

	/**
	 * The list is created here, so addAttachment and the lookups below never see null.
	 */
	public PlayerRecord() {
		attachments = new ArrayList<Attachment>();
	}


    public PlayerInfo getPlayer() {
        return player;
    }

    public void setPlayer(PlayerInfo player) {
        this.player = player;
    }

    public PlayerInfo getUser() {
        return player;
    }

    public PlayerInfo getProfile() {
        return player;
    }

    public SessionHolder getSessionHolder() {
        return session;
    }

    public void setSessionHolder(SessionHolder session) {
        this.session = session;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void addAttachment(Attachment attachment) {
        attachments.add(attachment);
    }

    /**
     * Scans in insertion order and returns null when no attachment is flagged or the list is
     * empty.
     */
    public Attachment getPrimaryAttachment() {

		for (Attachment attachment : attachments) {
			if (attachment.isPrimary()) {
				return attachment;
			}
		}
		return null;
	}

	/**
	 * Yields null both when no attachment is primary and when the primary one has no id.
	 */
	public String getPrimaryId() {

		Attachment primary = getPrimaryAttachment();
		return primary != null ? primary.getId() : null;
	}

}
