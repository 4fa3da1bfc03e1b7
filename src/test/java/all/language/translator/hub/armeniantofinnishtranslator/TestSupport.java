package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.ads.AppConfig;
import java.util.function.BooleanSupplier;
import translateserver.TranslateServer;

/** What the tests share: the translation stand-in server, the app's shared state back at its start, waiting. */
final class TestSupport {

    private TestSupport() {
    }

    /** Starts the translation stand-in server (once) and points the app at it; resets the shared state. */
    static void startApp() throws java.io.IOException {
        System.setProperty("translate.base.url", TranslateServer.start());
        AppConfig.sourceLanguage = "Armenian";
        AppConfig.targetLanguage = "Finnish";
        AppConfig.sourceLanguageCode = "hy";
        AppConfig.targetLanguageCode = "fi";
        AppConfig.sourceLocale = "hy-AM";
        AppConfig.targetLocale = "fi-FI";
        AppConfig.translatedText = "";
        AppConfig.adCounter = 1;
        AppConfig.history.clear();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it), 10 s at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
