/*
 * Turns DOM nodes from XML responses into model objects. Each parse method walks the direct
 * children of the given node, dispatches on each child's element name to a setter, and ignores
 * unknown names. It returns null when the node is null or has no children. parseNode builds a
 * player record from UserInfo, Reward and BizX children through parseUserInfo, parseRewardInfo
 * with parseAchievement, and parseBizInfo. The other protected methods parse separate fragments
 * for subclasses. Values are taken from a child's first child node, which for a simple element is
 * its text.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class XmlResponseParser <Q,T extends Object> extends XmlResponseParser2 <Q,T> {
	
	/**
	 * Set from the config's flag in applyConfig.
	 */
	private boolean flagged = false;
	
	
	/**
	 * Dependency Injection
	 */
	public void applyConfig (FlaggedRequestConfig config) {
		// Copies the config's flag into this parser before passing the config to setConfig.
		flagged = config.getFlag();
		setConfig(config);
	}
	
	/**
	 * A node with no children, such as an empty Player element, gives null. A node whose only
	 * child is whitespace text gives a PlayerRecord with nothing set.
	 */
	protected PlayerRecord parseNode (Node node) {
		PlayerRecord result = null;
		if (node != null) {
			NodeList listing = node.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new PlayerRecord ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					// getNodeName returns "#text" for whitespace text between elements, so such
					// nodes match no branch and are skipped.
					if (nodeChildName.equals("UserInfo")) {
						result.setPlayer (parseUserInfo (nodeChild));
					} else if (nodeChildName.equals("Reward")) {
						result.setSessionHolder (parseRewardInfo (nodeChild));
					} else if (nodeChildName.equals("BizX")) {
						// Each BizX child adds one attachment, so repeats accumulate, whereas a
						// repeated UserInfo or Reward calls its setter again.
						result.addAttachment (parseBizInfo (nodeChild));
					}
				}
			}
		}
		return result;
	}
	
	
	private PlayerInfo parseUserInfo (Node node) {
		PlayerInfo result = null;
		if (node != null) {
			NodeList listing = node.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new PlayerInfo ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					// Only the first child's value is read, so text split into several nodes, for
					// example by an inner comment or CDATA section, yields just its first part; a
					// first child that is an element yields null.
					String nodeChildName = nodeChild.getNodeName ();
					// An empty element or a whitespace text node has no first child and leaves the
					// value null.
					String nodeChildValue = nodeChild.getFirstChild() != null ? nodeChild.getFirstChild().getNodeValue() : null;
					if (nodeChildName.equals("UserId")) {
						result.setPlayerId (nodeChildValue);	
					} else if (nodeChildName.equals("UserJid")) {
						result.setHandle (nodeChildValue);	
					} else if (nodeChildName.equals("Email")) {
						result.setEmail (nodeChildValue);	
					} else if (nodeChildName.equals("Name")) {
						result.setBio (nodeChildValue);	
					} else if (nodeChildName.equals("RegisterAt")) {
						result.setCity (nodeChildValue);	
					} else if (nodeChildName.equals("Avatar")) {
						result.setFirstName (nodeChildValue);	
					} else if (nodeChildName.equals("Signature")) {
						result.setCountry (nodeChildValue);	
					} else if (nodeChildName.equals("PicURL")) {
						result.setLastName (nodeChildValue);	
					}
				}
			}
		}
		return result;
	}
	
	
	// attachment
	protected Attachment parseBizInfo (Node bizNode) {
		Attachment result = null;
		if (bizNode != null) {
			NodeList listing = bizNode.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new Attachment ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					String nodeChildValue = null;
					// Like parseUserInfo, this one tolerates empty elements and leaves their value
					// null.
					if (nodeChild.getChildNodes() != null && nodeChild.getChildNodes().getLength() > 0)
						nodeChildValue = nodeChild.getChildNodes().item(0).getNodeValue();
					if (nodeChildName.equals("BizId")) {
						result.setId (nodeChildValue);	
					} else if (nodeChildName.equals("BizJid")) {
						result.setMime (nodeChildValue);	
					} else if (nodeChildName.equals("Name")) {
						result.setUrl (nodeChildValue);	
					} else if (nodeChildName.equals("Description")) {
						result.setFilename(nodeChildValue);	
					} else if (nodeChildName.equals("Phone")) {
						result.setThumbnailUrl (nodeChildValue);	
					} else if (nodeChildName.equals("BizType")) {
						result.setChecksum(nodeChildValue);	
					} else if (nodeChildName.equals("AcctType")) {
						result.setPath(nodeChildValue);	
					} else if (nodeChildName.equals("AcctRole")) {
						result.setOwner(nodeChildValue);	
					} else if (nodeChildName.equals("AcctCurrent")) {
						// Boolean.valueOf is case-insensitive and accepts null: "TRUE" gives true,
						// while "1", "yes" or an empty element give false.
						result.setPrimary(Boolean.valueOf(nodeChildValue));	
					} else if (nodeChildName.equals("Avatar")) {
						result.setTag(nodeChildValue);	
					} else if (nodeChildName.equals("PicURL")) {
						result.setNote(nodeChildValue);	
					} 
				}
			}
		}
		return result;
	}
	
	
	public SessionHolder parseRewardInfo (Node node) {
		SessionHolder result = null;
		if (node != null) {
			NodeList listing = node.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new SessionHolder ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					// A Reward with children but no Achievement still gives a non-null
					// SessionHolder with no session set; several Achievement children each call
					// setSession.
					if (nodeChildName.equals("Achievement")) {
						result.setSession (parseAchievement (nodeChild));	
					} 
				}
			}
		}
		return result;
	}
	
	
	private Achievement parseAchievement (Node node) {
		Achievement result = null;
		if (node != null) {
			NodeList listing = node.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new Achievement ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					// Unlike parseUserInfo, empty children are skipped outright, so no setter
					// below ever receives null.
					if (nodeChild.getFirstChild() == null) continue;
					String nodeChildValue = nodeChild.getFirstChild().getNodeValue();
					if (nodeChildName.equals("UserId")) {
						result.setId (nodeChildValue);	
					} else if (nodeChildName.equals("Level")) {
						result.setName (nodeChildValue);	
					} else if (nodeChildName.equals("LevelIncreased")) {
						// parseBoolean gives true only for a case-insensitive "true"; any other
						// text, such as "1", sets false.
						result.setLevelIncreased (Boolean.parseBoolean(nodeChildValue));	
					} else if (nodeChildName.equals("LevelTitle")) {
						result.setLevel(nodeChildValue);	
					} else if (nodeChildName.equals("Points")) {
						// Integer.parseInt throws NumberFormatException on a non-numeric value;
						// an empty element was skipped above.
						result.setPoints(Integer.parseInt(nodeChildValue));	
					} else if (nodeChildName.equals("BadgeURL")) {
						result.setBadge(nodeChildValue);	
					} else if (nodeChildName.equals("PointsEarned")) {
						// parseInt does not trim, so " 12" throws NumberFormatException just as a
						// non-number does; it propagates out through parseRewardInfo and
						// parseNode.
						result.setPointsEarned(Integer.parseInt(nodeChildValue));	
					} else if (nodeChildName.equals("PointsToEarn")) {
						result.setPointsTotal(Integer.parseInt(nodeChildValue));	
					} else if (nodeChildName.equals("Title")) {
						result.setDescription(nodeChildValue);	
					} else if (nodeChildName.equals("Message")) {
						result.setIconUrl(nodeChildValue);	
					}
				}
			}
		}
		return result;
	}
	
	
	// chat
	protected GameStats parseChatInfo (Node chatNode) {
		GameStats result = null;
		if (chatNode != null) {
			NodeList listing = chatNode.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new GameStats ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					if (nodeChild.getFirstChild() == null) continue;
					String nodeChildValue = nodeChild.getFirstChild().getNodeValue();
					if (nodeChildName.equals("Payload")) {
						result.setId (nodeChildValue);	
					} else if (nodeChildName.equals("TrackId")) {
						result.setOpening (nodeChildValue);	
					} else if (nodeChildName.equals("ChatId")) {
						// A non-numeric ChatId throws NumberFormatException out of this method.
						result.setDurationMs (Long.parseLong(nodeChildValue));	
					} else if (nodeChildName.equals("Message")) {
						result.setResult (nodeChildValue);	
					} else if (nodeChildName.equals("AvatarURL")) {
						result.setTermination(nodeChildValue);	
					} else if (nodeChildName.equals("SentAt")) {
						// SentAt feeds two setters. getTimePart keeps the text before "T", a space
						// and the next five characters, so "abcTdefghij" becomes "abc defgh". It
						// throws when there is no "T" or fewer than five characters follow it.
						result.setNotes(DateTimeUtils.getTimePart(nodeChildValue));	
						result.setPlayedAt (DateFormatter.parseDate(nodeChildValue));	
					} else if (nodeChildName.equals("SenderId")) {
						result.setPgn(nodeChildValue);	
					}
				}	
			}
		}
		return result;
	}

	
	// PNS settings
	protected BuddyConfigData parseChatPnsSettings (Node chatPnsNode) {
		BuddyConfigData result = null;
		if (chatPnsNode != null) {
			NodeList listing = chatPnsNode.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new BuddyConfigData ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					String nodeChildValue = nodeChild.getFirstChild() != null ? nodeChild.getFirstChild().getNodeValue() : null;
					if (nodeChildName.equals("ChatPns")) {
						// parseBoolean returns false for null, so an empty ChatPns element turns
						// the setting off; only a case-insensitive "true" turns it on.
						result.setChatPns (Boolean.parseBoolean(nodeChildValue));	
					}
				}	
			}
		}
		return result;
	}
	
	
	// categories
	protected ItemRefExtra parseCategory (Node categoryNode) {
		ItemRefExtra result = null;
		if (categoryNode != null) {
			NodeList listing = categoryNode.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new ItemRefExtra ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					// Empty children are skipped before both the dispatch and the points reset
					// below.
					if (nodeChild.getFirstChild() == null) continue;
					String nodeChildValue = nodeChild.getFirstChild().getNodeValue();
					if (nodeChildName.equals("Category")) {
						result.setCategory (nodeChildValue);	
					} else if (nodeChildName.equals("Identifier")) {
						result.setIdentifier (nodeChildValue);	
					} else if (nodeChildName.equals("Name")) {
						result.setName (nodeChildValue);	
					} else if (nodeChildName.equals("ImageURL")) {
						result.setImageUrl (nodeChildValue);	
					} else if (nodeChildName.equals("Source")) {
						result.setSource (nodeChildValue);	
					} else if (nodeChildName.equals("TalkCount")) {
						// TalkCount and DisplayOrder must be plain integers, or
						// NumberFormatException propagates to the caller.
						result.setRank (Integer.parseInt(nodeChildValue));	
					} else if (nodeChildName.equals("ChatObjectType")) {
						result.setLabel (nodeChildValue);	
					} else if (nodeChildName.equals("DisplayOrder")) {
						result.setWeight(Integer.parseInt(nodeChildValue));	
					}
					// Runs on every non-empty child, so points always end at 0 for a category.
					result.setPoints(0);	
				}	
			}
		}
		// If every child is empty, setPoints is never called on the result.
		return result;
	}

	
	protected FeatureToggle parseEnabledSetting (Node enableNode) {
		FeatureToggle result = null;
		if (enableNode != null) {
			NodeList listing = enableNode.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new FeatureToggle ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					// As in parseChatPnsSettings, a missing or empty Enabled value parses as
					// false.
					String nodeChildValue = nodeChild.getFirstChild() != null ? nodeChild.getFirstChild().getNodeValue() : null;
					if (nodeChildName.equals("Enabled")) {
						result.setEnabled (Boolean.parseBoolean(nodeChildValue));	
					} 
				}	
			}
		}
		return result;
	}
	
	
	protected FeatureFlag parsePnsSetting (Node pnsNode) {
		FeatureFlag result = null;
		if (pnsNode != null) {
			NodeList listing = pnsNode.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new FeatureFlag ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					// An empty PnsEnabled element likewise gives false.
					String nodeChildValue = nodeChild.getFirstChild() != null ? nodeChild.getFirstChild().getNodeValue() : null;
					if (nodeChildName.equals("PnsEnabled")) {
						result.setEnabled (Boolean.parseBoolean(nodeChildValue));	
					} 
				}	
			}
		}
		return result;
	}
	
	
	// User Alert Settings
	protected Limits parseAlertSettings (Node alertsNode) {
		Limits result = null;
		if (alertsNode != null) {
			NodeList listing = alertsNode.getChildNodes();
			if (listing != null && listing.getLength() > 0) {
				result = new Limits ();
				for (int i = 0; i < listing.getLength(); i++) {
					Node nodeChild = listing.item (i);
					String nodeChildName = nodeChild.getNodeName ();
					// AlertHigh goes to the min setter and AlertLow to the max setter, both as raw
					// strings and null for an empty element; only AlertEnabled is parsed here.
					String nodeChildValue = nodeChild.getFirstChild() != null ? nodeChild.getFirstChild().getNodeValue() : null;
					if (nodeChildName.equals("AlertEnabled")) {
						result.setEnabled (Boolean.parseBoolean(nodeChildValue));	
					} else if (nodeChildName.equals("AlertHigh")) {
						result.setMinFromString (nodeChildValue);	
					} else if (nodeChildName.equals("AlertLow")) {
						result.setMaxFromString (nodeChildValue);	
					}
				}	
			}
		}
		return result;
	}
	
}
