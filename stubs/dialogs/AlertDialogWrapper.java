// Stand-in for AndroidX AppCompat's AlertDialog: a framework AlertDialog; binding.textView is its
// message view once the dialog is created.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class AlertDialogWrapper extends AlertDialog {
    public final Binding binding = new Binding();

    public AlertDialogWrapper(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.textView = findViewById(android.R.id.message);
    }

    public static class Binding {
        public TextView textView;
    }
}
