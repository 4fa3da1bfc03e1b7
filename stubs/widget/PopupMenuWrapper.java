// Stand-in for AndroidX AppCompat's PopupMenu, whose constructor, inflater and show() MainActivity
// writes out in place: it holds the context, anchor, menu and popup helper, and a clicked item
// reaches listener.
package widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import menu.MenuBuilder;
import menu.MenuPopupHelper;

public class PopupMenuWrapper {
    public Context context;
    public View anchor;
    public MenuBuilder menu;
    public MenuPopupHelper popup;
    public PopupMenu.OnMenuItemClickListener listener;
}
