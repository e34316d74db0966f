/*
 * Loads drawable resources tinted with a color and caches them by resource id, then by color. The
 * selected and tinted lookups are fixed-color shortcuts to getColoredDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class DrawableCache
{
  /**
   * The same resource and color pair returns the same drawable object on every later call, while
   * BLUE and DKGRAY on one resource give two separate inner entries.
   */
  public Map<Integer, Map<Integer, Drawable>> drawables = new HashMap<Integer, Map<Integer, Drawable>>();

  public Drawable getSelectedDrawable(Context context, int drawableRes)
    {
      return getColoredDrawable(context, drawableRes, Color.BLUE);
    }

  public Drawable getTintedDrawable(Context context, int drawableRes)
    {
      return getColoredDrawable(context, drawableRes, Color.DKGRAY);
    }

  public Drawable getColoredDrawable(Context context, int drawableRes,
      int colorValue)
    {
      // Check cache
      Drawable drawable = getCachedDrawable(drawableRes, colorValue);

      // Retrieve original drawable
      if (drawable == null)
        {
          drawable = context.getResources().getDrawable(drawableRes);

          // Apply color to drawable
          if (drawable != null)
            {
              // A null load skips tinting and caching, so a later call tries again.
              drawable = applyColor(drawable, colorValue, drawableRes);
            }
        }

      return drawable;
    }

  private Drawable applyColor(Drawable value, int colorValue, int drawableRes)
    {
      // Apply color filter
      Drawable mutated = value.mutate();
      // mutate keeps the filter from spreading to other drawables of this resource, and SRC_IN
      // paints the color inside the image's alpha shape.
      mutated.setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);

      // Add to cache
      cacheDrawable(drawableRes, colorValue, value);

      return mutated;
    }

  private Drawable getCachedDrawable(int drawableRes, int colorValue)
    {
      // Check cache
      return drawables.containsKey(drawableRes) ? drawables.get(drawableRes)
          .get(colorValue) : null;
    }

  private void cacheDrawable(int drawableRes, int colorValue, Drawable value)
    {
      // Creates the inner map on first use of a resource id.
      Map<Integer, Drawable> map = drawables.get(drawableRes);
      if (map == null)
        {
          map = new HashMap<Integer, Drawable>();
          drawables.put(drawableRes, map);
        }

      map.put(colorValue, value);
    }
}
