/*
 * Re-exports selected R constants under nested classes named like R's own, so code that reads
 * these names gets the app's resource ids; each field holds the same value as its R counterpart.
 */
package unnamed;

/**
 * The resource names the Shutterbug views and the list cells use, taken from the app's resource
 * table (R).
 */
public final class ShutterbugResources {
    /**
     * The constructor is private and nothing here creates an instance; only the nested constants
     * are used.
     */
    private ShutterbugResources() {}

    public static final class Styleable {
        /**
         * This is the same array reference as R's, not a copy, so its contents are shared with R.
         */
        public static final int[] ScaleFetchableImageView = R.styleable.ScaleFetchableImageView;
        public static final int ScaleFetchableImageView_scalePercentage = R.styleable.ScaleFetchableImageView_scalePercentage;
    }

    public static final class dimen {
        public static final int kCellBadgeSize = R.dimen.kCellBadgeSize;
    }

    public static final class layout {
        public static final int dialog_select_item = R.layout.dialog_select_item;
        public static final int prompt_cell_white = R.layout.prompt_cell_white;
        public static final int prompt_image_cell_white = R.layout.prompt_image_cell_white;
    }

    public static final class id {
        public static final int image = R.id.image;
        public static final int prompt = R.id.prompt;
        public static final int txt = R.id.txt;
    }

    public static final class string {
        public static final int Load = R.string.Load;
    }
}
