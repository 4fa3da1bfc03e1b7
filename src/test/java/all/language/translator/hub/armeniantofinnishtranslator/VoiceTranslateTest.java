/*
 * Robolectric tests of VoiceTranslateActivity. speak taps the source speak card, checks the
 * recognizer intent's action, locale and voice_translate_info prompt, and feeds an answer back
 * through the shadow. The activity must then put the first result in the source box, translate it
 * in the background and save one history row. Other tests drive the translate, text-to-speech,
 * copy, share, clear and swap cards and the toolbar's history and up items. click asserts that
 * each tapped view has a click listener.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import app.ads.AppConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The voice translate screen: the recognizer's answer (given as an activity result) and the screen's own jobs. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest {

    private VoiceTranslateActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
        activity = Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();
    }

    /** Taps the speak card, checks the recognizer was asked in this locale, and answers it. */
    private void speak(String locale, int resultCode, String heard) {
        // The speak card goes through click, so a card with no listener fails here before the
        // intent is read.
        click(R.id.source_speak_card);
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals(locale, recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(activity.getString(R.string.voice_translate_info), recognizer.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(List.of(heard, "other guess")));
        shadowOf(activity).receiveResult(recognizer, resultCode, answer);
    }

    @Test
    public void recognizedSpeechIsPutInAndTranslatedAndSaved() throws Exception {
        speak("hy-AM", Activity.RESULT_OK, "Բարև աշխարհ");
        assertEquals("Բարև աշխարհ", activity.sourceText.getText().toString());
        TestSupport.idleUntil(() -> activity.targetText.length() > 0);
        assertEquals("hei maailma", activity.targetText.getText().toString());
        activity.adp.openDatabase();
        // One row in the translator table: the translation of the recognized text is saved.
        assertEquals(1, DatabaseUtils.queryNumEntries(activity.adp.database, "translator"));
    }

    @Test
    public void cancelledRecognizerLeavesTheBoxAsItWas() {
        speak("hy-AM", Activity.RESULT_CANCELED, "Բարև");
        // A cancelled answer leaves the box empty and the progress bar gone, so no request
        // started.
        assertEquals("", activity.sourceText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void translateTranslatesTypedTextAndSpeakReadsIt() throws Exception {
        // Blank text shows no_text and is not sent.
        activity.sourceText.setText("  ");
        click(R.id.button_translate);
        assertTrue(TestSupport.showsText(activity, activity.getString(R.string.no_text)));

        activity.sourceText.setText("Կատու");
        click(R.id.button_translate);
        TestSupport.idleUntil(() -> activity.targetText.length() > 0);
        assertEquals("kissa", activity.targetText.getText().toString());

        // Marks Finnish as available in the shadow speech engine before the speak card creates the
        // TextToSpeech.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fi"));
        click(R.id.target_speak_card);
        ShadowTextToSpeech tts = shadowOf(activity.textToSpeech);
        // Initialization is completed by hand with SUCCESS; the expected spoken text and fi
        // language are checked only after it.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("kissa", tts.getLastSpokenText());
        assertEquals("fi", tts.getCurrentLanguage().getLanguage());
    }

    @Test
    public void copyClearAndShareTheTranslation() throws Exception {
        // Copy with nothing translated yet shows no_text_message.
        click(R.id.copy_card);
        assertTrue(TestSupport.showsText(activity, activity.getString(R.string.no_text_message)));

        activity.sourceText.setText("Շուն");
        click(R.id.button_translate);
        TestSupport.idleUntil(() -> activity.targetText.length() > 0);
        click(R.id.copy_card);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copy takes the translation, not the source text.
        assertEquals("koira", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(TestSupport.showsText(activity, activity.getString(R.string.copied)));

        click(R.id.share_card);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose EXTRA_TEXT is the translation.
        assertEquals("koira", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));

        // Clear empties both boxes.
        click(R.id.clear_text_card);
        assertEquals("", activity.sourceText.getText().toString());
        assertEquals("", activity.targetText.getText().toString());
    }

    @Test
    public void swapSwapsLanguagesRecognizerLocaleAndTranslation() throws Exception {
        // Finnish text is set before the swap, and no translate click follows: the swap itself
        // must start a translation into Armenian.
        activity.sourceText.setText("Hei maailma");
        click(R.id.swap_text);
        assertEquals("Finnish", activity.sourceLanguage.getText().toString());
        assertEquals("Armenian", activity.targetLanguage.getText().toString());
        // AppConfig holds the language codes as shared static state; after the swap the source is
        // fi and the target locale hy-AM.
        assertEquals("fi", AppConfig.sourceLanguageCode);
        assertEquals("hy-AM", AppConfig.targetLocale);
        TestSupport.idleUntil(() -> activity.targetText.length() > 0);
        assertEquals("բարև աշխարհ", activity.targetText.getText().toString());
        // The recognizer is now asked for fi-FI; the answer is cancelled so the boxes stay as they
        // are.
        speak("fi-FI", Activity.RESULT_CANCELED, "hei");
    }

    @Test
    public void historyItemOpensTheListAndUpGoesHome() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.text_history_menu, 0); // the screen answers false
        assertEquals(TextHistoryListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Up is sent as a RoboMenuItem straight to onOptionsItemSelected.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here.
        assertTrue(activity.findViewById(id).performClick());
    }
}
