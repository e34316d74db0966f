/*
 * Supplies the settings for a launcher shortcut that opens the app menu screen: its target
 * activity, its icon and an id made of a fixed prefix plus this class's simple name.
 */
package unnamed;

import android.content.Context;

import com.jalriro.appexp.menu.AppMenu;

public class AppMenuShortcut extends AppShortcut {

    public AppMenuShortcut(Context ctx) {
        super(ctx);
    }

    @Override
    protected Class getActivityClass() {
        return AppMenu.class;
    }

    @Override
    protected String getShortcutId() {
        return "com.jalriro.chesstalk" + AppMenuShortcut.class.getSimpleName();
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_shortcut_home;
    }
}
