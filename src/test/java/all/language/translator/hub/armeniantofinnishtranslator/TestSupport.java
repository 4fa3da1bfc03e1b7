package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ads.AppConfig;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;
import translateserver.TranslateServer;

/** What the tests share: the translation stand-in server, the app's shared state back at its start, waiting. */
final class TestSupport {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private TestSupport() {
    }

    /** Starts the translation stand-in server (once) and points the app at it; resets the shared state. */
    static void startApp() throws java.io.IOException {
        // Set before any screen is built. Tests that expect a failed request point this property
        // at a dead port and then call this method again to restore it.
        System.setProperty("translate.base.url", TranslateServer.start());
        AppConfig.sourceLanguage = "Armenian";
        AppConfig.targetLanguage = "Finnish";
        AppConfig.sourceLanguageCode = "hy";
        AppConfig.targetLanguageCode = "fi";
        AppConfig.sourceLocale = "hy-AM";
        AppConfig.targetLocale = "fi-FI";
        AppConfig.translatedText = "";
        // 1 is the start of an ad cycle: taps 1 to 6 only count, 7 preloads, 8 shows and resets to
        // 1.
        AppConfig.adCounter = 1;
        // Cleared so history counts in one test do not depend on another.
        AppConfig.history.clear();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it), 10 s at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Gives background work time to finish and post its result back to the main looper.
            Thread.sleep(10);
        }
        // A final idle runs anything posted during the last sleep. The assertion fails only if the
        // condition still does not hold after the 10,000 ms deadline.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Whether the screen shows a view with this text (a snackbar's message, for instance). */
    static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    private static boolean showsText(View view, String text) {
        // An exact match against the displayed CharSequence; a text that merely contains it does
        // not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A PNG of large black text on white, drawn with native graphics (the test needs
     * {@code @GraphicsMode(NATIVE)}), as the file Uri an image picker or the camera answers with.
     */
    static Uri textImage(String text) throws IOException {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72);
        // The width leaves 40 px on each side of the text, since drawing starts at x = 40. At a 72
        // px text size, a baseline of 105 in a 160 px height keeps the glyphs inside the bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) paint.measureText(text) + 80, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(text, 40, 105, paint);
        File file = File.createTempFile("text", ".png");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
