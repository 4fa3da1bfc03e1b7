/*
 * Checks the ads on the home and text screens. Clicks on either screen feed one static counter,
 * AppConfig.adCounter. An interstitial is requested when the counter reaches 7 and is in its slot
 * at 8, and the next click starts the count again. The banner containers follow the remote-config
 * tag. Tests idle the main looper wherever a load or show has to finish before they assert.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import ads.BannerAdView;
import app.ads.AppConfig;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import remoteconfig.RemoteConfig;

/** Interstitials on the shared counter, and the banners that the remote-config tags ask for. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the counter assertions below start from the state this app
        // start leaves behind.
        TestSupport.startApp();
    }

    @Test
    public void interstitialIsLoadedAtSevenShownAtEightOnOneCounterForAllScreens() {
        // Both screens are created before any click, so the clicks below can alternate between
        // them while sharing the one counter.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextTranslateActivity text = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        View card = home.findViewById(R.id.PrivacyPolicy);
        for (int i = 0; i < 3; i++) {
            card.performClick();
        }
        // Three home clicks, two clear clicks on the text screen and one more home click reach 7
        // together. That proves the count is shared across screens, not kept per screen.
        text.findViewById(R.id.card_clear).performClick();
        text.findViewById(R.id.card_clear).performClick();
        card.performClick();
        assertEquals(7, AppConfig.adCounter);
        // Reaching 7 only asks for the interstitial. Nothing has run on the looper yet, so the
        // slot is still empty.
        assertNull(home.interstitialAd);

        card.performClick();
        // Idling lets the requested load finish, so the ad is in its slot by the time the counter
        // reads 8.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, AppConfig.adCounter);
        assertNotNull(home.interstitialAd);

        // The click after 8 restarts the count at 1. Idling then runs the dismissal, which clears
        // the slot.
        card.performClick();
        assertEquals(1, AppConfig.adCounter);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the dismissed ad leaves its slot", home.interstitialAd);
    }

    @Test
    public void comeTagPutsLoadedBannerOfContainerWidthIntoContainer() {
        // Idling after setup lets the banner load finish, so the container already holds its
        // banner.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = controller.get();
        FrameLayout container = home.adTopViewContainer;
        assertEquals(View.VISIBLE, container.getVisibility());
        BannerAdView banner = (BannerAdView) container.getChildAt(0);
        assertSame(home.topAdView, banner);
        assertEquals("Ad", banner.getText().toString());
        float density = home.getResources().getDisplayMetrics().density;
        assertTrue(container.getWidth() > 0);
        // The banner width is in dp: container pixels divided by density. For example, 1080 px at
        // density 3.0 gives 360. The cast truncates any fraction.
        assertEquals((int) (container.getWidth() / density), banner.adSize.width);

        // The activity's pause, resume and destroy are passed on to the banner. Stop is called
        // before destroy because ActivityController expects the lifecycle states in order.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void otherTagKeepsContainerHidden() {
        // RemoteConfig is a single shared instance, so the "off" default would carry into later
        // tests. The finally block puts "come" back even when an assertion fails.
        RemoteConfig.getInstance().setDefaults(Collections.singletonMap("app_bottombanner_tag", "off"));
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, home.adViewContainer.getVisibility());
            assertEquals(0, home.adViewContainer.getChildCount());
        } finally {
            RemoteConfig.getInstance().setDefaults(Collections.singletonMap("app_bottombanner_tag", "come"));
        }
    }
}
