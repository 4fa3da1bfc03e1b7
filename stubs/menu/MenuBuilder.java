// Stand-in for AndroidX AppCompat's MenuBuilder: the popup's menu (the framework menu of the popup
// that MenuPopupHelper makes) and the callback that gets its selected item.
package menu;

import android.content.Context;
import android.view.Menu;

import compat.PopupMenuCallback;

public class MenuBuilder {
    public final Context context;
    public PopupMenuCallback callback;
    public Menu menu;

    public MenuBuilder(Context context) {
        this.context = context;
    }
}
