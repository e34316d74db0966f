package unnamed;

/**
 * The resource names the keyboard popup and its items use, taken from the app's resource table
 * (R).
 */
public final class AppResources2 {
    /**
     * Never instantiated; the class holds only constants.
     */
    private AppResources2() {}

    /**
     * The nested classes repeat the R.layout, R.id and R.dimen values that the popup uses.
     */
    public static final class LayoutResources {
        public static final int emojicon_item = R.layout.emojicon_item;
        public static final int plus = R.layout.plus;
        public static final int plus_item = R.layout.plus_item;
    }

    public static final class IdResources {
        public static final int Plus_GridView = R.id.Plus_GridView;
        public static final int plus_icon = R.id.plus_icon;
    }

    public static final class DimenResources {
        public static final int keyboard_height = R.dimen.keyboard_height;
    }
}
