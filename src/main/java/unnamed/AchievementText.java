/*
 * Builds user-facing text from an Achievement, using string resources from the given Context.
 * describePoints returns empty text unless points were earned. Otherwise it joins the
 * earned-points line and describeLevel's output with a newline. describeLevel returns empty text
 * when the id is blank.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Helper methods for analyzing/describing achievements or badges
 *
 */
public class AchievementText {

	/**
	 * Describe points earned from given achievement
	 */
	public static String describePoints(Context context, Achievement achievement) {
		String pointsText = "";

		Resources resources = context.getResources();
		if (achievement.getPointsEarned() > 0) {
			pointsText = 
				resources.getString(AppResources.StringRes.achievement_points_earned) + 
				" - " +
				achievement.getPointsEarned() +
				resources.getString(AppResources.StringRes.achievement_points_unit) +
				" \n " +
				describeLevel(context, achievement);
		}

		return pointsText;
	}

	/**
	 * Describe level reached from given achievement
	 */
	public static String describeLevel(Context context, Achievement achievement) {
		String levelText = "";
		
		Resources resources = context.getResources();
		// With a blank id the result stays empty, so describePoints then ends with its
		// space-newline-space separator.
		if (TextUtils.isNotBlank(achievement.getId())) {
			if (achievement.isLevelIncreased()) {
				levelText += 
						resources.getString(
								TextUtils.isNotBlank(achievement.getBadge()) ? 
										AppResources.StringRes.achievement_level_increased_badge
										:
											AppResources.StringRes.achievement_level_increased
						) + 
						"\n"
						;
			}
			levelText += 
					resources.getString(AppResources.StringRes.achievement_level) + 
					" - " +
					achievement.getLevel() + 
					", " +
					resources.getString(AppResources.StringRes.achievement_points) + 
					" - " +
					achievement.getPoints() +
					resources.getString(AppResources.StringRes.achievement_points_unit_2)
					;
		}

		return levelText;
	}

	public static boolean isNewlyEarned(Achievement achievement) {
		// Example: a null id with 5 points earned gives true, and any non-blank id gives false,
		// the reverse of the case where describeLevel produces text.
		return TextUtils.isBlank(achievement.getId()) && achievement.getPointsEarned() > 0;
	}
}
