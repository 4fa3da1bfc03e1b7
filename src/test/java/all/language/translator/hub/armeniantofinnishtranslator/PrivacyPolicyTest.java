/*
 * Opens the privacy policy page the way a user would, from its card on home. It then checks the
 * toolbar, the up arrow and what the web view loaded.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.Toolbar;
import app.ads.SafeWebViewClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy policy page, opened from its home card. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    private PrivacyPolicyActivity page;

    @Before
    public void openFromHome() throws Exception {
        TestSupport.startApp();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.PrivacyPolicy).performClick();
        // Building the page from the intent home actually started checks that the card targets
        // this activity and passes what home sends.
        page = Robolectric.buildActivity(PrivacyPolicyActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }

    /**
     * The up arrow is taken as the toolbar's first ImageButton child; with none, the test fails.
     */
    private ImageButton upArrow() {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no up arrow");
    }

    @Test
    public void showsItsToolbarWithAnUpArrow() {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        assertEquals(page.getString(R.string.privacy_policy), toolbar.getTitle().toString());
        // DISPLAY_HOME_AS_UP is one bit among the display options, so it is masked out before the
        // check.
        assertTrue((page.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(upArrow().getDrawable() != null);
    }

    @Test
    public void loadsThePolicyPageThroughSafeWebViewClient() {
        WebView webView = page.findViewById(R.id.webView);
        // The web view must use SafeWebViewClient, and its last load must be the policy page
        // address.
        assertTrue(shadowOf(webView).getWebViewClient() instanceof SafeWebViewClient);
        assertEquals("https://policy-host.example/privcypolicy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void upClosesThePage() {
        upArrow().performClick();
        assertTrue(page.isFinishing());
    }
}
