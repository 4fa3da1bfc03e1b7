/*
 * Robolectric tests of how text gets translated: a direct RequestTask call whose joined result
 * lands in AppConfig.translatedText, a refused connection on the text screen, and blank clipboard
 * text fed to paste and swap. Each test starts from TestSupport.startApp in setUp. The failure
 * test points the translate.base.url system property at a closed port, and restores the earlier
 * value in finally so later tests reach the usual address again.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;
import app.ads.AppConfig;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import request.RequestTask;

/** The rules the translation chain rests on: the request, its failure, and text that is only blanks. */
@RunWith(RobolectricTestRunner.class)
public class TranslationRequestTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
    }

    @Test
    public void requestSendsCodesAndJoinsEverySegment() {
        // Three sentences come back as three segments; punctuation and unknown words pass through.
        String text = "Hello, world! Good night, Anna. I love coffee";
        // No idling follows, so the test expects AppConfig.translatedText to be set by the time
        // the constructor returns.
        new RequestTask(URLEncoder.encode(text, StandardCharsets.UTF_8), "en", "hy");
        assertEquals("Բարև, աշխարհ! Լավ գիշեր, Anna. Ես սեր սուրճ", AppConfig.translatedText);
    }

    @Test
    public void failedRequestShowsFailureTextAndSavesNothing() throws Exception {
        // Nothing listens on port 1 of this host, so the request is refused.
        String server = System.getProperty("translate.base.url");
        System.setProperty("translate.base.url", "http://127.0.0.1:1/translate_a/single");
        try {
            TextTranslateActivity activity = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
            activity.sourcetext.setText("Բարև");
            activity.findViewById(R.id.button_translate).performClick();
            // The progress bar going back to GONE marks the end of the failed request; asserting
            // before it would race the background call.
            TestSupport.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
            assertEquals(activity.getString(R.string.TranlateFaider), activity.targettext.getText().toString());
            activity.adp.openDatabase();
            // An empty translator table shows that a failed request stores no history row.
            assertEquals(0, DatabaseUtils.queryNumEntries(activity.adp.database, "translator"));
        } finally {
            System.setProperty("translate.base.url", server);
        }
    }

    @Test
    public void blankTextPastedOrSwappedAsksForTextAndSendsNothing() throws Exception {
        TextTranslateActivity activity = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "   "));
        // The same blank clip goes to both the paste card and swap; a progress bar that never
        // becomes visible shows that neither started a request.
        for (int card : new int[] {R.id.card_paste, R.id.swap}) {
            activity.findViewById(card).performClick();
            assertNotEquals(View.VISIBLE, activity.progressBar.getVisibility());
        }
        assertTrue(TestSupport.showsText(activity, activity.getString(R.string.enter_text)));
        // After the swap click the source label reads Finnish, so the swap itself still happens
        // with blank text; only the request is skipped.
        assertEquals("Finnish", ((TextView) activity.findViewById(R.id.source_language)).getText().toString());
    }
}
