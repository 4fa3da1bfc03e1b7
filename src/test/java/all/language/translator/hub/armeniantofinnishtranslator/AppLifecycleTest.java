/*
 * Tests the app-open ad that MyApplication keeps in appOpenAdManager. Setup starts a screen, which
 * brings the process to the foreground and caches a first ad. Each test then stops and restarts
 * that screen so the process comes back to the foreground. A fresh cached ad is then shown and
 * replaced, while an ad that has aged four hours is skipped and replaced.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.Lifecycling;
import app.ads.AppOpenAdDismissCallback;
import app.ads.AppOpenAdManager;
import com.google.android.gms.internal.ads.AppOpenAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app-open ad: the process coming to the foreground shows a fresh cached ad, or loads one. */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {

    private MyApplication app;
    private ActivityController<PrivacyPolicyActivity> screen;
    /**
     * Keeps the ad cached at setup. Its callback shows whether it was ever shown, and comparing it
     * with manager.ad shows whether a new ad replaced it.
     */
    private AppOpenAd firstAd;

    /** The first start of a screen brings the process to the foreground, which loads an ad. */
    @Before
    public void startScreen() throws Exception {
        TestSupport.startApp();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        // The load starts when the process comes to the foreground; idling lets it finish before
        // the ad is read.
        shadowOf(Looper.getMainLooper()).idle();
        firstAd = app.appOpenAdManager.ad;
        assertNotNull(firstAd);
    }

    @Test
    public void processStartReachesTheAppThroughItsGeneratedAdapter() {
        // Lifecycling uses SingleGeneratedAdapterObserver only when it finds a single adapter
        // class for the observer. So the app's lifecycle events reach it through that adapter, not
        // through reflection.
        assertEquals("SingleGeneratedAdapterObserver", Lifecycling.lifecycleEventObserver(app).getClass().getSimpleName());
    }

    @Test
    public void returnWithFreshAdShowsItAndLoadsTheNext() {
        screen.pause().stop();
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // A dismiss callback on the first ad proves it was shown. isShowing being false and a
        // different cached ad prove the dismissal and the next load both ran during the idle.
        assertTrue(firstAd.callbackHolder.fullScreenContentCallback instanceof AppOpenAdDismissCallback);
        AppOpenAdManager manager = app.appOpenAdManager;
        assertFalse(manager.isShowing);
        assertNotNull(manager.ad);
        assertNotSame(firstAd, manager.ad);
    }

    @Test
    public void returnWithAdOlderThanFourHoursLoadsANewOne() {
        // Moving loadTime back by 4 × 60 × 60 × 1000 = 14,400,000 ms ages the cached ad by four
        // hours without waiting, so the return treats it as too old.
        app.appOpenAdManager.loadTime -= 4 * 60 * 60 * 1000L;
        screen.pause().stop();
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // No callback was ever set, so the old ad was not shown; it was only replaced.
        assertNull("not shown", firstAd.callbackHolder.fullScreenContentCallback);
        assertNotNull(app.appOpenAdManager.ad);
        assertNotSame(firstAd, app.appOpenAdManager.ad);
    }
}
