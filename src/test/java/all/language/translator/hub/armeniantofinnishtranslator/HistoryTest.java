/*
 * Tests the history list and entry screens against rows written through TranslationHistoryStore on
 * the application context. The screens read those same rows back. The list shows the newest row
 * first, and a tap opens the entry screen with CLEAR_TOP. The entry screen speaks, copies and
 * shares its texts. Deleting one row asks first, and the top banner is hidden while the dialog is
 * open. Deleting everything also asks first. Results are checked both in the RecyclerView and in
 * the stored rows.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import app.ads.AppConfig;
import app.ads.HistoryEntry;
import app.ads.TranslationHistoryStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** History: the list of rows saved through the app's store, one entry's screen, delete one and delete all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own store on the
     * application context.
     */
    private final TranslationHistoryStore store = new TranslationHistoryStore(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
    }

    private void save(String source, String target, String from, String to, String fromCode, String toCode) {
        // Each write opens the database, inserts the row and closes the helper. No connection
        // stays open while the screens are built.
        store.openDatabase();
        store.insertTranslation(source, target, from, to, fromCode, toCode);
        store.helper.close();
    }

    /** Saves two rows (the newest is listed first) and opens the list. */
    private TextHistoryListActivity listWithTwoRows() {
        save("բարև", "hei", "Armenian", "Finnish", "hy", "fi");
        // The empty target is deliberate: the copy test uses this row to check how an empty
        // translation is handled.
        save("kiitos", "", "Finnish", "Armenian", "fi", "hy");
        return open();
    }

    private static TextHistoryListActivity open() {
        TextHistoryListActivity list = Robolectric.buildActivity(TextHistoryListActivity.class).setup().get();
        // Idles so loading and layout finish before the RecyclerView's children are counted or
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private List<String> savedSources() {
        store.openDatabase();
        List<String> sources = new ArrayList<>();
        // Rows come back as Object and are cast to HistoryEntry. They arrive in the list's order,
        // newest first, as the cancel test checks.
        for (Object row : store.readTranslations()) {
            sources.add(((HistoryEntry) row).sourceText);
        }
        store.helper.close();
        return sources;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the list's row and opens the entry screen the tap starts. */
    private static TextHistoryActivity openEntry(TextHistoryListActivity list, int row) {
        // Taps the row view at that position. The entry screen is then built from the started
        // intent, so it receives that row's data.
        list.recyclerView.getChildAt(row).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TextHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        return Robolectric.buildActivity(TextHistoryActivity.class, next).setup().get();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles after the button so the dialog's dismissal and any reload posted by the click run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsEverySavedRow() {
        TextHistoryListActivity list = listWithTwoRows();
        assertEquals(2, list.recyclerView.getChildCount());
        assertEquals("kiitos", text(list.recyclerView.getChildAt(0), R.id.history_source_text));
        View second = list.recyclerView.getChildAt(1);
        assertEquals("բարև", text(second, R.id.history_source_text));
        assertEquals("hei", text(second, R.id.history_target_text));
        // The list writes the direction with "-->", while the entry title at 624 uses "--->".
        assertEquals("Armenian --> Finnish", text(second, R.id.history_direction));
        // The saved date must read as yyyy-MM-dd HH:mm:ss, for example 2000-01-31 09:05:00.
        assertTrue(text(second, R.id.history_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void emptyHistoryShowsAnEmptyList() {
        // With no rows the list has no children at all, not even a placeholder row.
        assertEquals(0, open().recyclerView.getChildCount());
    }

    @Test
    public void tapOpensTheEntryScreenWithThatEntry() {
        TextHistoryListActivity list = listWithTwoRows();
        TextHistoryActivity entry = openEntry(list, 1);
        // The counter reading 2 shows that opening the entry advanced the shared ad counter.
        assertEquals(2, AppConfig.adCounter);
        assertEquals("Armenian ---> Finnish " + entry.getString(R.string.app_history_name),
                ((Toolbar) entry.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("բարև", text(entry.getWindow().getDecorView(), R.id.text_to_translate_history));
        assertEquals("hei", text(entry.getWindow().getDecorView(), R.id.text_translated_history));
    }

    @Test
    public void entrySpeaksEachTextInItsLanguage() {
        // Both locales are made available before either engine starts. Without that, the screen
        // reports the language as unsupported, as the next test shows.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hy"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("fi"));
        TextHistoryActivity entry = openEntry(listWithTwoRows(), 1);
        entry.findViewById(R.id.source_tts).performClick();
        ShadowTextToSpeech source = shadowOf(entry.sourceTts);
        source.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine's part
        assertEquals("բարև", source.getLastSpokenText());
        assertEquals(new Locale("hy"), source.getCurrentLanguage());

        entry.findViewById(R.id.target_tts).performClick();
        ShadowTextToSpeech target = shadowOf(entry.targetTts);
        target.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("hei", target.getLastSpokenText());
        assertEquals(new Locale("fi"), target.getCurrentLanguage());
    }

    @Test
    public void entryInAnUnsupportedLanguageSaysSoAndSpeaksNothing() {
        TextHistoryActivity entry = openEntry(listWithTwoRows(), 1);
        entry.findViewById(R.id.source_tts).performClick();
        // No locale was made available here, so the start succeeds but the language check fails. A
        // message shows and nothing is spoken, so the last spoken text stays null.
        shadowOf(entry.sourceTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(TestSupport.showsText(entry, entry.getString(R.string.tts_language_not_supported)));
        assertEquals(null, shadowOf(entry.sourceTts).getLastSpokenText());
    }

    @Test
    public void entryCopiesEitherTextAndSaysSoWhenEmpty() {
        TextHistoryActivity entry = openEntry(listWithTwoRows(), 1);
        ClipboardManager clipboard = (ClipboardManager) entry.getSystemService(Context.CLIPBOARD_SERVICE);
        // The header button copies the source text; the other button copies the translation.
        entry.findViewById(R.id.header_copy_to_clipboard).performClick();
        assertEquals("բարև", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        entry.findViewById(R.id.copy_to_clipboard).performClick();
        assertEquals("hei", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(TestSupport.showsText(entry, entry.getString(R.string.snackbar_copy_clipboard)));

        TextHistoryActivity empty = openEntry(open(), 0); // "kiitos" was saved without a translation
        empty.findViewById(R.id.copy_to_clipboard).performClick();
        assertTrue(TestSupport.showsText(empty, empty.getString(R.string.text_to_translate_empty_text)));
        // Copying an empty translation shows a message and leaves the clipboard holding the
        // earlier "hei".
        assertEquals("hei", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void entrySharesTheTranslation() {
        TextHistoryActivity entry = openEntry(listWithTwoRows(), 1);
        entry.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("hei", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void entryUpGoesBackToTheList() {
        TextHistoryActivity entry = openEntry(listWithTwoRows(), 1);
        // Up from an entry goes back to the list, not home, again with CLEAR_TOP as the only flag.
        shadowOf(entry).clickMenuItem(android.R.id.home);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(TextHistoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void deleteIconConfirmDeletesThatRowAndReloads() {
        TextHistoryListActivity list = listWithTwoRows();
        View removed = list.recyclerView.getChildAt(1);
        // Tapping the delete icon opens a confirm dialog and hides the top banner while the dialog
        // is open.
        removed.findViewById(R.id.history_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, list.adTopViewContainer.getVisibility());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // Confirming deletes only that row from the store and reloads the list to one row; the
        // bottom banner is visible again.
        assertEquals(List.of("kiitos"), savedSources());
        assertEquals(1, list.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, list.adViewContainer.getVisibility());
        removed.performClick(); // the removed row has no position: its tap opens nothing
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void deleteIconCancelKeepsTheRowAndRestoresTheBanners() {
        TextHistoryListActivity list = listWithTwoRows();
        list.recyclerView.getChildAt(1).findViewById(R.id.history_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling keeps both rows in the store and in the list, and makes both banners visible
        // again.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("kiitos", "բարև"), savedSources());
        assertEquals(2, list.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, list.adTopViewContainer.getVisibility());
        assertEquals(View.VISIBLE, list.adViewContainer.getVisibility());
    }

    @Test
    public void deleteAllItemAsksThenEmptiesTheHistory() {
        TextHistoryListActivity list = listWithTwoRows();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // The menu item is passed straight to onOptionsItemSelected. A cancel leaves both rows,
        // then a second request is confirmed.
        list.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.delete_all));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, savedSources().size());
        assertEquals(2, list.recyclerView.getChildCount());

        list.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.delete_all));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // Confirming empties both the store and the list, and the top banner is visible again.
        assertEquals(0, savedSources().size());
        assertEquals(0, list.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, list.adTopViewContainer.getVisibility());
    }

    @Test
    public void upGoesHomeAndCounts() {
        TextHistoryListActivity list = open();
        // Up from the list starts MainActivity with only CLEAR_TOP. That navigation also advances
        // the shared counter, which then reads 2.
        shadowOf(list).clickMenuItem(android.R.id.home);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertEquals(2, AppConfig.adCounter);
    }
}
