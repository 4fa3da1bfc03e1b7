// Stand-in for the dismiss listener AndroidX AppCompat's PopupMenu gives its MenuPopupHelper: it
// hands the dismissal on to the popup's own dismiss listener, which the one caller never sets.
package menu;

import android.widget.PopupMenu;

import widget.PopupMenuWrapper;

public class MenuItemCallback {
    public final int kind;
    public final PopupMenuWrapper popupMenu;

    public MenuItemCallback(int kind, PopupMenuWrapper popupMenu) {
        this.kind = kind;
        this.popupMenu = popupMenu;
    }

    public void onDismiss(PopupMenu popup) {
    }
}
