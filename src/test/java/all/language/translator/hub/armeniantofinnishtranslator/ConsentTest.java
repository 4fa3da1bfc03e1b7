/*
 * Tests consent gathering when the home screen starts. Each test sets the consent status with
 * setStatus before building MainActivity. The first flag set brings up a form and holds ads back
 * until the form is answered. With neither flag set there is no form and no ads. The privacy
 * options menu item appears only once the status says REQUIRED and the menu has been prepared
 * again.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import consentinfo.ConsentInformation;
import consentrequest.PrivacyOptionsRequirementStatus;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Consent gathering when the home screen starts, with the consent stand-in's status set by each test. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
    }

    @After
    public void resetConsent() {
        // setStatus is static, so the status would carry into later tests. It is reset after each
        // test to allowing ads, with no form and no privacy options.
        ConsentInformation.setStatus(false, true, PrivacyOptionsRequirementStatus.NOT_REQUIRED);
    }

    @Test
    public void requiredFormIsShownThenAdsStartAndMenuIsRefreshedForPrivacyOptions() {
        ConsentInformation.setStatus(true, false, PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks that the consent info update finished during the idle before the form is looked
        // at.
        assertFalse("the update ran", home.googleMobileAdsConsentManager.consentInformation.requestInProgress);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertFalse(home.adsInitialized.get());
        assertFalse(privacyItem(home).isVisible());

        // The user's answer allows ads and makes privacy options required.
        ConsentInformation.setStatus(false, true, PrivacyOptionsRequirementStatus.REQUIRED);
        // The status is changed before the click, so the form's completion reads the new answer.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advancing one second lets the posted work after the form closes run: ads start and the
        // menu is prepared again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(form.isShowing());
        assertTrue(home.adsInitialized.get());
        assertTrue(privacyItem(home).isVisible());
    }

    @Test
    public void noFormAndNoAdsWhenConsentSaysSo() {
        ConsentInformation.setStatus(false, false, PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No form is created at all, so there is no latest dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.adsInitialized.get());
        assertFalse(privacyItem(home).isVisible());
    }

    private static MenuItem privacyItem(MainActivity home) {
        // Reads the item from the options menu Robolectric recorded, which reflects the last time
        // the menu was prepared.
        return shadowOf(home).getOptionsMenu().findItem(R.id.privacy_options_menu);
    }
}
