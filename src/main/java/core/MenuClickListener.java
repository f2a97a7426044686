/*
 * Callback interface that gets both the menu and the picked item, so one listener can serve
 * several menus.
 */
package core;

import android.view.MenuItem;

import menu.MenuModel;

/** Told when an item of a menu is selected; returns whether the selection was handled. */
public interface MenuClickListener {
    boolean onItemSelected(MenuModel menu, MenuItem menuItem);
}
