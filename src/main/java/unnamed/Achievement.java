/*
 * Holds one achievement as a serializable set of nullable fields in three groups: internal
 * identity, the user's level and point total, and badge details. AchievementText reads these
 * fields to build display text. Every field starts null or false and changes only through its
 * setter, with no checks and no derived values.
 */
package unnamed;

import java.io.Serializable;

/**
 * Achievement/badge, earned to reward personal accomplishment.
 *
 */
public class Achievement implements Serializable {

	// Internal
	private String id = null;
	private String name = null;
	/**
	 * Read by AchievementText.describeLevel to add a level-up line, and only when id is non-blank.
	 */
	private boolean levelIncreased = false;

	// User
	private String level = null;
	private Integer points = null;

	// Badge
	private String badge = null;
	/**
	 * AchievementText unboxes this in a greater-than-zero test, so it must be non-null before
	 * describePoints or isNewlyEarned is called.
	 */
	private Integer pointsEarned = null;
	private Integer pointsTotal = null;
	private String description = null;
	private String iconUrl = null;
	private String shareUrl = null;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isLevelIncreased() {
		return levelIncreased;
	}
	public void setLevelIncreased(boolean levelIncreased) {
		this.levelIncreased = levelIncreased;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public Integer getPoints() {
		return points;
	}
	public void setPoints(Integer points) {
		this.points = points;
	}
	public String getBadge() {
		return badge;
	}
	public void setBadge(String badge) {
		this.badge = badge;
	}
	public Integer getPointsEarned() {
		return pointsEarned;
	}
	public void setPointsEarned(Integer pointsEarned) {
		this.pointsEarned = pointsEarned;
	}
	public void setPointsTotal(Integer pointsTotal) {
		this.pointsTotal = pointsTotal;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
}
