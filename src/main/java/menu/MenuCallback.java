/*
 * Callback interface; the changed menu is passed in, so one callback can watch several menus.
 */
package menu;

/** Told when a menu changes. */
public interface MenuCallback {
    void onMenuChanged(MenuModel menu);
}
