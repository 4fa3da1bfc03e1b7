// Stand-in for the MenuBuilder callback AndroidX AppCompat's PopupMenu installs: a selected item
// goes to the popup's item-click listener.
package compat;

import android.view.MenuItem;

import menu.MenuBuilder;
import widget.PopupMenuWrapper;

public class PopupMenuCallback {
    public final int kind;
    public final PopupMenuWrapper popupMenu;

    public PopupMenuCallback(int kind, PopupMenuWrapper popupMenu) {
        this.kind = kind;
        this.popupMenu = popupMenu;
    }

    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return popupMenu.listener != null && popupMenu.listener.onMenuItemClick(item);
    }
}
