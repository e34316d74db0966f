/*
 * Builds the BuddyConfigQ request body from an action, a buddy id and an optional config.
 */
package unnamed;

import java.io.IOException;

public class BuddyConfigRequest extends TrackableRequest {
	// operation
	private String action=null;
	private String buddyId=null;
	private BuddyConfigData config=null;

	// biz part

	public BuddyConfigRequest() {
		super("BuddyConfigQ");
	}

	@Override
	public void writeBody() throws IOException {
		super.writeBody();
		// Each part is written only when present. A blank action or buddy id is omitted, and a
		// null config leaves out the whole BuddyConfig block.
		if(TextUtils.isNotBlank(action))
			writeEncodedElement("Action", action, false);
		if(TextUtils.isNotBlank(buddyId))
			writeEncodedElement("BuddyId", buddyId, true);
		if(config!=null)
			writeConfig();
	}

	/**
	 * Needs a non-null config; writeBody calls it only after that check. Example: chatPns true
	 * writes ChatPns "true" nested inside a BuddyConfig element.
	 */
	public void writeConfig() throws IOException {
		startTag("BuddyConfig");
		writeEncodedElement("ChatPns", config.isChatPns()?"true":"false",false);
		endTag("BuddyConfig");
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setBuddyId(String buddyId) {
		this.buddyId = buddyId;
	}

	public void setConfig(BuddyConfigData config) {
		this.config = config;
	}
}
