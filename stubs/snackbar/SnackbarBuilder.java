// Stand-in for Material's Snackbar: make() finds the screen's content frame above the view, show()
// puts a bar with the message at its bottom and takes it away after the duration.
package snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SnackbarBuilder {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final FrameLayout parent;
    private final TextView view;
    private final int duration;

    private SnackbarBuilder(FrameLayout parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF323232);
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
    }

    public static SnackbarBuilder make(View view, CharSequence text) {
        return make(view, text, LENGTH_SHORT);
    }

    public static SnackbarBuilder make(View view, CharSequence text, int duration) {
        // The content frame (android.R.id.content) is preferred; otherwise the outermost frame.
        FrameLayout fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return new SnackbarBuilder((FrameLayout) current, text, duration);
                }
                fallback = (FrameLayout) current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new SnackbarBuilder(fallback, text, duration);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(view);
            }
        }, duration == LENGTH_LONG ? 2750 : 1500);
    }
}
