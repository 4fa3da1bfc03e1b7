// Stand-in for AndroidX AppCompat's SupportMenuInflater: inflates a menu resource into a MenuBuilder's
// menu with the framework inflater.
package support;

import android.content.Context;
import android.view.MenuInflater;

import menu.MenuBuilder;

public class SupportMenuInflater {
    private final Context context;

    public SupportMenuInflater(Context context) {
        this.context = context;
    }

    public void inflate(int menuRes, MenuBuilder menu) {
        new MenuInflater(context).inflate(menuRes, menu.menu);
    }
}
