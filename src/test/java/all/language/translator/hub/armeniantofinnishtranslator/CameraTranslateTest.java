/*
 * Tests the camera translate screen through its views. Tapping the image card starts a camera
 * intent for a result, and the test answers that intent with an image URI. Text recognition then
 * fills sourcetext while a progress dialog shows. Translating, speaking, copying, sharing,
 * clearing and swapping languages are checked next, then the shared ad counter. Work that finishes
 * later is awaited with TestSupport.idleUntil.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.widget.Toolbar;
import app.ads.AppConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import picker.ImagePicker;

/** The camera translate screen: a photo (the camera answers as an activity result), its text, its jobs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTranslateTest {

    /**
     * A new screen is built for each test, after the app start.
     */
    private CameraTranslateActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
        activity = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();
    }

    /** Taps the image card and returns the camera intent the screen started for a result. */
    private Intent capture() {
        click(R.id.card_source_image);
        // This call takes the most recent start-for-result off Robolectric's record, so each
        // capture call returns the camera intent from its own tap.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** The camera answers with this image; its text is recognized while the progress dialog shows. */
    private void answer(Intent camera, Uri image) throws Exception {
        // The progress dialog is already showing when receiveResult returns. Its dismissal marks
        // the end of recognition, whether recognition succeeded or failed.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(image));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestSupport.idleUntil(() -> !progress.isShowing());
    }

    @Test
    public void photoTextIsRecognizedIntoTheBox() throws Exception {
        Intent camera = capture();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.getBooleanExtra(ImagePicker.EXTRA_CROP, false));
        // The camera is asked for a crop of at most 720 × 1080 and a file of at most 1024 × 1024 =
        // 1,048,576 bytes.
        assertEquals(720, camera.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0));
        assertEquals(1080, camera.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0));
        assertEquals(1024 * 1024L, camera.getLongExtra(ImagePicker.EXTRA_IMAGE_MAX_SIZE, 0));
        answer(camera, TestSupport.textImage("GOOD MORNING"));
        assertEquals("GOOD MORNING", activity.sourcetext.getText().toString());
    }

    @Test
    public void cancelledCaptureDoesNothingAndFailedRecognitionClosesTheDialog() throws Exception {
        // A cancelled capture starts no recognition, so no dialog is ever created.
        shadowOf(activity).receiveResult(capture(), Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());

        // A .png file that holds plain text fails recognition. The dialog still closes and the box
        // stays empty.
        File notAnImage = File.createTempFile("broken", ".png");
        Files.writeString(notAnImage.toPath(), "not an image");
        answer(capture(), Uri.fromFile(notAnImage));
        assertEquals("", activity.sourcetext.getText().toString());
    }

    @Test
    public void translateTranslatesTheTextAndSpeakReadsIt() throws Exception {
        // Text made only of whitespace counts as no text: the screen shows the no_text_found
        // message instead of translating.
        activity.sourcetext.setText(" ");
        click(R.id.btTranslate);
        assertTrue(TestSupport.showsText(activity, activity.getString(R.string.no_text_found)));

        activity.sourcetext.setText("Կատու");
        click(R.id.btTranslate);
        // The translation arrives later, so the test waits until the target box has text.
        TestSupport.idleUntil(() -> activity.targettext.length() > 0);
        assertEquals("kissa", activity.targettext.getText().toString());
        // The translation must be saved exactly once, so the "translator" table holds one row.
        activity.adp.openDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(activity.adp.database, "translator"));

        // Finnish is made available before the engine starts; without it the engine would not
        // report Finnish as supported.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fi"));
        click(R.id.card_target_speak);
        ShadowTextToSpeech tts = shadowOf(activity.textToSpeech);
        // The test finishes the engine's initialisation itself. The screen speaks only after
        // onInit reports success.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("kissa", tts.getLastSpokenText());
        assertEquals("fi", tts.getCurrentLanguage().getLanguage());
    }

    @Test
    public void copyClearAndShareTheTranslation() throws Exception {
        // Copying while the target is empty shows the copied_error message.
        click(R.id.card_target_copy);
        assertTrue(TestSupport.showsText(activity, activity.getString(R.string.copied_error)));

        activity.sourcetext.setText("Շուն");
        click(R.id.btTranslate);
        TestSupport.idleUntil(() -> activity.targettext.length() > 0);
        click(R.id.card_target_copy);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("koira", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(TestSupport.showsText(activity, activity.getString(R.string.copied)));

        // Sharing opens a chooser that wraps an inner intent carrying the translation as
        // EXTRA_TEXT.
        click(R.id.card_target_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("koira", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));

        // A single clear empties both the source and the target box.
        click(R.id.card_edit_clear);
        assertEquals("", activity.sourcetext.getText().toString());
        assertEquals("", activity.targettext.getText().toString());
    }

    @Test
    public void swapSwapsLanguagesAndTranslatesTheOtherWay() throws Exception {
        // With text already in the source box, the swap exchanges the language names and the
        // AppConfig codes. It then translates the text the other way without a separate tap.
        activity.sourcetext.setText("Hei maailma");
        click(R.id.LLReverseLanguage);
        assertEquals("Finnish", activity.sourcelanguage.getText().toString());
        assertEquals("Armenian", activity.targetlanguage.getText().toString());
        assertEquals("fi", AppConfig.sourceLanguageCode);
        assertEquals("hy-AM", AppConfig.targetLocale);
        TestSupport.idleUntil(() -> activity.targettext.length() > 0);
        assertEquals("բարև աշխարհ", activity.targettext.getText().toString());
    }

    @Test
    public void twoCounterCyclesShowAnAdBothTimes() {
        // Sixteen clicks make two full cycles of eight. Idling after each click lets the load
        // requested at 7 finish before the 8th click shows it. Shows are counted from the "TAG"
        // log.
        for (int i = 0; i < 16; i++) { // 1 to 6 count, 7 preloads, 8 shows: twice
            click(R.id.card_edit_clear);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, ShadowLog.getLogsForTag("TAG").stream()
                .filter(log -> log.msg.equals("The ad was shown.")).count());
    }

    @Test
    public void historyItemOpensTheListAndUpGoesHome() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.text_history_menu, 0); // the screen answers false
        assertEquals(TextHistoryListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Up starts MainActivity. Because the assertion compares the whole flag set,
        // FLAG_ACTIVITY_CLEAR_TOP must be its only flag.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so each tap also checks that
        // the view has a listener.
        assertTrue(activity.findViewById(id).performClick());
    }
}
