// Stand-in for AndroidX core's ResourcesCompat (declaration only): its FontCallback, which SwitchRunnable kind 7 calls.
// (A stub package named "fonts" would hide the fonts/ folder that Robolectric's native graphics loads.)
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public abstract static class FontCallback {
        public abstract void onTypefaceReady(Typeface typeface);
    }
}
