/*
 * Exercises each action of the text translate screen by clicking its own view, against the server
 * whose address TestSupport.startApp sets. The actions covered are translate, paste, clear, copy,
 * share, speak, swap, the history item and up. Results are read from the two text views, the
 * history table, the clipboard, the started intents and the speech shadows. Snackbars are found by
 * walking the view tree. Waits for a translation run the main looper through
 * TestSupport.idleUntil, because the request completes on another thread.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;
import app.ads.AppConfig;
import java.time.Duration;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The text translate screen's jobs, each from its own view, against the translation stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslateTest {

    private TextTranslateActivity activity;
    /**
     * Looked up once in setUp; every test reads and writes the boxes through these fields.
     */
    private TextView source;
    private TextView target;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
        activity = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        source = activity.findViewById(R.id.source_text);
        target = activity.findViewById(R.id.target_text);
    }

    @Test
    public void translateShowsTranslationAndSavesOneHistoryRow() throws Exception {
        // Two sentences: the server answers two segments, which the request joins.
        assertEquals("hei maailma. Hyvä yö", translate("Բարև աշխարհ. Լավ գիշեր"));

        // openDatabase must run before the helper's database field is read. The row holds the
        // source text, the translation, then the two language names.
        activity.adp.openDatabase();
        try (Cursor rows = activity.adp.database.rawQuery(
                "SELECT strlang1, strlang2, taglang1, taglang2 FROM translator", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Բարև աշխարհ. Լավ գիշեր", rows.getString(0));
            assertEquals("hei maailma. Hyvä yö", rows.getString(1));
            assertEquals("Armenian", rows.getString(2));
            assertEquals("Finnish", rows.getString(3));
        }
    }

    @Test
    public void translateOnBlankFieldAsksForText() {
        source.setText("   ");
        click(R.id.button_translate);
        assertTrue(shows(R.string.enter_text));
        // The progress bar stays hidden because blank text is refused before any request starts.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void translateWithoutNetworkAsksToTurnItOn() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen refuse to translate, so the target stays empty.
        shadowOf(cm).setActiveNetworkInfo(null);
        source.setText("Բարև");
        click(R.id.button_translate);
        assertTrue(shows(R.string.turn_on_internet));
        assertEquals("", target.getText().toString());
    }

    @Test
    public void pastePutsClipboardTextInAndTranslatesIt() throws Exception {
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "Լավ առավոտ"));
        // Pasting fills the source and starts a translation without a tap on translate, hence the
        // wait.
        click(R.id.card_paste);
        assertEquals("Լավ առավոտ", source.getText().toString());
        TestSupport.idleUntil(() -> target.length() > 0);
        assertEquals("hyvä aamu", target.getText().toString());
    }

    @Test
    public void pasteWithEmptyClipboardSaysNothingIsCopied() {
        // Each test starts with an empty clipboard, so paste has nothing to put in and the source
        // stays empty.
        click(R.id.card_paste);
        assertTrue(shows(R.string.no_text_is_copied));
        assertEquals("", source.getText().toString());
    }

    @Test
    public void clearEmptiesBothFields() throws Exception {
        translate("Բարև");
        click(R.id.card_clear);
        assertEquals("", source.getText().toString());
        assertEquals("", target.getText().toString());
    }

    @Test
    public void copyPutsTranslationOnClipboardOrSaysThereIsNoText() throws Exception {
        // Before any translation, copy refuses and the clipboard keeps no clip.
        click(R.id.card_copy);
        assertTrue(shows(R.string.no_text));
        assertNull(clipboard().getPrimaryClip());

        translate("Կատու");
        click(R.id.card_copy);
        assertEquals("kissa", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shows(R.string.save_text_to_clip_board));
    }

    @Test
    public void shareOffersTheTranslationInAChooser() throws Exception {
        translate("Շուն");
        click(R.id.card_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent, which carries the translation as its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("koira", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakReadsSourceAndTranslationInTheirLanguages() throws Exception {
        // Both languages are registered as available so each engine can switch to its own.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hy"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fi"));
        translate("Ջուր");

        click(R.id.card_source_speak);
        // Each speak click makes its own engine, so speakOnInit reads the newest instance.
        ShadowTextToSpeech sourceTts = speakOnInit();
        assertEquals("Ջուր", sourceTts.getLastSpokenText());
        assertEquals("hy", sourceTts.getCurrentLanguage().getLanguage());

        click(R.id.card_target_speak);
        ShadowTextToSpeech targetTts = speakOnInit();
        assertEquals("vesi", targetTts.getLastSpokenText());
        assertEquals("fi", targetTts.getCurrentLanguage().getLanguage());
    }

    @Test
    public void swapSwapsLanguagesAndTranslatesTheOtherWay() throws Exception {
        source.setText("Hei maailma");
        click(R.id.swap);
        assertEquals("Finnish", ((TextView) activity.findViewById(R.id.source_language)).getText().toString());
        assertEquals("Armenian", ((TextView) activity.findViewById(R.id.target_language)).getText().toString());
        assertEquals("fi", AppConfig.sourceLanguageCode);
        assertEquals("hy", AppConfig.targetLanguageCode);
        // Swap exchanges the locales as well as the codes and labels, and translates the source
        // text again at once.
        assertEquals("fi-FI", AppConfig.sourceLocale);
        assertEquals("hy-AM", AppConfig.targetLocale);
        TestSupport.idleUntil(() -> target.length() > 0);
        assertEquals("բարև աշխարհ", target.getText().toString());
    }

    @Test
    public void historyMenuItemOpensHistoryList() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar, the screen's action bar, fills its menu from the screen on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        toolbar.getMenu().performIdentifierAction(R.id.history, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextHistoryListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void upGoesHome() {
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Here only the CLEAR_TOP bit is required; other flags may be set too.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * The wait ends as soon as the target is non-empty, so the target must be empty before the
     * click, or the old text would be returned at once.
     */
    private String translate(String text) throws InterruptedException {
        source.setText(text);
        click(R.id.button_translate);
        TestSupport.idleUntil(() -> target.length() > 0);
        return target.getText().toString();
    }

    private void click(int id) {
        // performClick returns true only when a listener handled the click.
        assertTrue(activity.findViewById(id).performClick());
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The engine the screen just made finishes starting; the screen's listener then speaks. */
    private static ShadowTextToSpeech speakOnInit() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** Whether the screen shows a view with this text (the snackbar's message). */
    private boolean shows(int stringId) {
        // The search starts at the decor view, so a message shown anywhere in the window is found.
        return contains(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    private static boolean contains(View view, String text) {
        // Depth-first: a TextView whose text equals the string ends the search; otherwise each
        // child of a ViewGroup is searched in order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
