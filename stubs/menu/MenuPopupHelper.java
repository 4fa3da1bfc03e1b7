// Stand-in for AndroidX AppCompat's MenuPopupHelper: shows the menu as a framework PopupMenu anchored
// to the anchor view; a clicked item goes to the menu's callback, a dismissal to onDismissListener.
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * The popup style arguments, overflowOnly, offsets and showTitle are all ignored, where
 * AppCompat's helper uses them to style and place its own popup.
 */
public class MenuPopupHelper implements PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener {
    public int gravity;
    public MenuItemCallback onDismissListener;
    public View anchorView;
    private final MenuBuilder menu;
    private final PopupMenu popupMenu;
    private boolean showing;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.anchorView = anchorView;
        this.menu = menu;
        popupMenu = new PopupMenu(context, anchorView);
        menu.menu = popupMenu.getMenu();
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.setOnDismissListener(this);
    }

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popupMenu.setGravity(gravity);
        popupMenu.show();
        showing = true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return menu.callback != null && menu.callback.onMenuItemSelected(menu, item);
    }

    @Override
    public void onDismiss(PopupMenu popup) {
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(popup);
        }
    }
}
