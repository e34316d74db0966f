/*
 * Builds and refreshes count badges on anchor views. Integer counts are padded before display, and
 * every create or update ends by showing the badge.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.readystatesoftware.viewbadger.BadgeView;

public class BadgeHelper
{
  public static BadgeView createBadge(int count, Context context, View anchor)
  {
    return createBadge(formatCount(count), context, anchor);
  }
  
  public static BadgeView createBadge(String count, Context context, View anchor)
  {
    BadgeView badge = new BadgeView(context, anchor);
    badge.setText(count);
    // getDimension already returns pixels, so the pixel unit keeps the size from being scaled
    // twice.
    badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(ShutterbugResources.dimen.kCellBadgeSize));
    badge.show();
    
    return badge;
  }
  
  public static void setCount(BadgeView badge, int count)
  {
    updateBadge(badge, formatCount(count));
  }
  
  public static void updateBadge(BadgeView badge, String count)
  {
    badge.setText(count);
    badge.show();
  }
  
  public static void hideBadge(BadgeView badge)
  {
    badge.hide();
  }
  
  private static String formatCount(int count)
  {
    // Adds one space on each side, so 7 becomes " 7 ".
    return " " + count + " ";
  }
}
