/*
 * Follows the real launch path. It takes the launcher activity from the package manager's launch
 * intent, hands the splash view to the exit animator, and advances the clock so the splash's
 * delayed hand-off starts MainActivity. It then builds the home screen from that intent and checks
 * that all eight cards show text and that the toolbar has its title. Finally it draws the window
 * into a PNG. Native graphics mode is what makes that drawing produce real pixels.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;
import android.window.SplashScreenView;
import app.ads.SplashExitAnimator;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the host creates MyApplication, then the manifest's launcher activity; the splash hands over to the home
 * screen after its delay. Prints what the home screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsHomeScreenWithEightCards() throws Exception {
        TestSupport.startApp();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The launcher class is resolved from the manifest's launch intent, not named. The
        // SplashActivity cast below holds only while that entry is SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Robolectric's system splash screen drops the exit listener the splash registers above API 31, so the test
        // plays the system's part: the splash view is handed over to the splash's exit animator when it exits.
        new SplashExitAnimator((SplashActivity) splash).onSplashScreenExit(new SplashScreenView(splash));
        // Advancing the looper clock by six seconds runs any task the splash posted with a shorter
        // delay, including its start of the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The splash has to both start MainActivity and finish itself. Building the home screen
        // from this intent gives it whatever extras the splash put in.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        System.out.println("Home screen: " + toolbar.getTitle());
        // One id per home card. Each card must contain at least one visible text, and each card's
        // text is printed.
        int[] cards = {R.id.TextTranslate, R.id.VoiceTranslate, R.id.ImageTranslate, R.id.CameraTranslate,
                R.id.TranslateTextChat, R.id.VoiceTranslateChat, R.id.ratecard, R.id.PrivacyPolicy};
        for (int id : cards) {
            List<String> texts = new ArrayList<>();
            collectTexts(home.findViewById(id), texts);
            assertTrue(!texts.isEmpty());
            System.out.println("  card: " + String.join(" ", texts));
        }
        assertEquals(home.getString(R.string.abc), toolbar.getTitle().toString());

        View decor = home.getWindow().getDecorView();
        // The decor view has been laid out by setup. If its width or height were 0, createBitmap
        // would throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. If the target directory does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first and collects the text of each visible TextView. A hidden
     * ViewGroup's children are still visited, because only TextView visibility is checked.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
