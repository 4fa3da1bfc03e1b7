/*
 * Drives the home screen and the screens around it. Each test first resets the shared AppConfig
 * state through TestSupport.startApp, then builds an activity and acts on it through clicks, menu
 * items or back. It then inspects the resulting started intents, dialogs, popups and log lines.
 * Screen starts are read from the activity's queue of started intents, and AppConfig.adCounter,
 * which starts at 1, tells counted actions from uncounted ones. Consent status is static, so it is
 * put back after every test.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.Toolbar;
import android.window.SplashScreenView;
import app.ads.AppConfig;
import app.ads.SplashExitAnimator;
import com.google.android.ump.UserMessagingPlatform;
import consentinfo.ConsentInformation;
import consentrequest.PrivacyOptionsRequirementStatus;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

/** The home screen: splash hand-over, cards, options menu and its popup, back and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Each test starts from the same languages, an empty history, an ad counter of 1 and the
     * translate.base.url property pointing at the started server.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
    }

    /**
     * Consent status is static and outlives a test, so a test that sets it to REQUIRED would
     * otherwise change the menu of every later test.
     */
    @After
    public void resetConsent() {
        ConsentInformation.setStatus(false, true, PrivacyOptionsRequirementStatus.NOT_REQUIRED);
    }

    /**
     * setup() takes the activity through create, start and resume, and idling afterwards runs
     * whatever those steps posted before the test looks at views or menus.
     */
    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * The lookup goes through the toolbar's menu, so it finds items whether or not the toolbar
     * made a view for them.
     */
    private static MenuItem menuItem(MainActivity home, int id) {
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so consecutive calls check
     * consecutive starts. The flags must be CLEAR_TOP alone, not merely include it.
     */
    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void splashShowsItsLoadedInterstitialOverHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after setup gives the interstitial time to load, and it must be loaded before the
        // hand-over.
        assertNotNull(splash.interstitialAd);
        // Robolectric's system splash drops the exit listener (see AppStartTest): hand the view over ourselves.
        new SplashExitAnimator(splash).onSplashScreenExit(new SplashScreenView(splash));
        // Six seconds of looper time lets the steps queued after the hand-over run, up to home
        // being started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertOpened(splash, MainActivity.class);
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The ad was shown.")));
        assertNull(splash.interstitialAd); // dismissed: the slot is cleared
    }

    @Test
    public void eachCardOpensItsScreenAndAdvancesTheInterstitialCounter() {
        MainActivity home = home();
        // The two arrays are parallel: the card at index i must open the screen at index i.
        int[] cards = {R.id.TextTranslate, R.id.VoiceTranslate, R.id.ImageTranslate, R.id.CameraTranslate,
                R.id.TranslateTextChat, R.id.VoiceTranslateChat, R.id.PrivacyPolicy};
        Class<?>[] screens = {TextTranslateActivity.class, VoiceTranslateActivity.class, ImageTranslateActivity.class,
                CameraTranslateActivity.class, TextChatTranslateActivity.class, VoiceChatTranslateActivity.class,
                PrivacyPolicyActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertOpened(home, screens[i]);
            // Each card counts once from the starting value of 1, so the first card leaves 2 and
            // the seventh leaves 8.
            assertEquals(i + 2, AppConfig.adCounter);
        }
    }

    @Test
    public void rateUsOpensTheRatingDialogAtOnceWithoutCounting() {
        MainActivity home = home();
        home.findViewById(R.id.ratecard).performClick();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rating.isShowing());
        // The counter still at 1 shows the rating card is not counted.
        assertEquals(1, AppConfig.adCounter);

        ((RatingBar) ((ViewGroup) shadowOf(rating).getView()).getChildAt(0)).setRating(5);
        // With five stars set on the dialog's first child, the positive button leads to a second
        // dialog. After idling that dialog is the latest, and its message must be reviewusing.
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.reviewusing),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void privacyOptionsItemShowsOnlyWhenConsentRequiresIt() {
        assertFalse(menuItem(home(), R.id.privacy_options_menu).isVisible());
        ConsentInformation.setStatus(false, true, PrivacyOptionsRequirementStatus.REQUIRED);
        // home() builds a new screen each time, so this one is built after the status became
        // REQUIRED.
        assertTrue(menuItem(home(), R.id.privacy_options_menu).isVisible());
    }

    @Test
    public void choosingAnItemShowsTheToolbarPopupAnchoredToTheItemsView() {
        // Consent must require privacy options before the screen is built, or the item selected
        // below would be hidden.
        ConsentInformation.setStatus(false, true, PrivacyOptionsRequirementStatus.REQUIRED);
        MainActivity home = home();
        home.onOptionsItemSelected(menuItem(home, R.id.privacy_options_menu));

        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // PopupMenu keeps its anchor in a private field, read by reflection; it must be the exact
        // view the toolbar made for the item.
        View anchor = ReflectionHelpers.getField(popup, "mAnchor");
        assertNotNull(anchor);
        assertSame(home.findViewById(R.id.privacy_options_menu), anchor);
        assertNotNull(popup.getMenu().findItem(R.id.privacy_settings));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void anItemInTheOverflowAnchorsThePopupToTheToolbar() {
        MainActivity home = home();
        MenuItem history = menuItem(home, R.id.history_menu);
        // In the overflow the toolbar makes no view for the item, as the next line checks, so the
        // popup must anchor on the toolbar itself.
        history.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        assertNull(home.findViewById(R.id.history_menu));
        home.onOptionsItemSelected(history);
        assertSame(home.toolbar, ReflectionHelpers.getField(ShadowPopupMenu.getLatestPopupMenu(), "mAnchor"));
        assertOpened(home, TextHistoryListActivity.class);
    }

    @Test
    public void historyItemOpensTheHistoryList() {
        MainActivity home = home();
        home.onOptionsItemSelected(menuItem(home, R.id.history_menu));
        assertOpened(home, TextHistoryListActivity.class);
        assertEquals(2, AppConfig.adCounter);
    }

    @Test
    public void popupPrivacyItemOpensThePrivacyOptionsForm() {
        MainActivity home = home();
        home.onOptionsItemSelected(menuItem(home, R.id.history_menu));
        // The shown-forms count is static and can carry over from earlier tests, so the check is
        // relative to its value here.
        int shown = UserMessagingPlatform.privacyOptionsFormsShown;
        // The popup opened by the history item also holds the privacy settings entry; triggering
        // it must show one more form.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.privacy_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, UserMessagingPlatform.privacyOptionsFormsShown);
    }

    /**
     * Both exit-dialog tests share this: back on home shows the exit dialog and hides both banner
     * containers while it is up.
     */
    private static AlertDialog backToExitDialog(MainActivity home) {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.native_ad_test_title), shadowOf(dialog).getTitle().toString());
        assertEquals(View.GONE, home.adTopViewContainer.getVisibility());
        assertEquals(View.GONE, home.adViewContainer.getVisibility());
        return dialog;
    }

    @Test
    public void backOnHomeShowsTheExitDialogWhoseOkButtonLeaves() {
        MainActivity home = home();
        // The negative button is the one that leaves.
        backToExitDialog(home).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogCancelButtonClosesItAndShowsTheBannersAgain() {
        MainActivity home = home();
        AlertDialog dialog = backToExitDialog(home);
        // The positive button only closes the dialog, and both banners become VISIBLE again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertEquals(View.VISIBLE, home.adTopViewContainer.getVisibility());
        assertEquals(View.VISIBLE, home.adViewContainer.getVisibility());
    }

    @Test
    public void backOnAnotherScreenDoesWhatItsUpItemDoes() {
        TextTranslateActivity screen = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        screen.onBackPressed();
        assertOpened(screen, MainActivity.class);
        // A back press on another screen counts once, from 1 to 2, just as its up item does.
        assertEquals(2, AppConfig.adCounter);
    }
}
