/*
 * Robolectric tests of VoiceChatTranslateActivity. speak stands in for the speech recognizer: it
 * taps the mic, checks the started intent's action, locale and prompt, then returns a list of
 * results through the shadow as if the recognizer had answered. Replies arrive asynchronously, so
 * tests idle until the adapter holds both the user bubble and the reply bubble.
 * TextChatTest.bubbles then reads the bubbles back as role-prefixed strings.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.TextView;
import android.widget.Toolbar;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Voice chat: the recognizer (its answer given as the activity result), reply bubbles, swap, clear, up. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {

    private VoiceChatTranslateActivity chat;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
        // Drains the main looper after building so work posted during creation is done before any
        // test runs.
        chat = Robolectric.buildActivity(VoiceChatTranslateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the mic, checks the recognizer was asked in this locale, and answers it. */
    private void speak(String locale, int resultCode, String heard) {
        chat.findViewById(R.id.send).performClick();
        // The intent started by the mic tap; the answer is delivered against this same request.
        Intent recognizer = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals(locale, recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(chat.getString(R.string.speech_prompt), recognizer.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // The heard text comes first and a second guess follows; the assertions expect only the
        // first entry to be used.
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(List.of(heard, "other guess")));
        shadowOf(chat).receiveResult(recognizer, resultCode, answer);
    }

    @Test
    public void recognizedSpeechBecomesTheMessageAndItsTranslationTheReply() throws Exception {
        // Armenian is the source at start, so the recognizer is asked for hy-AM.
        speak("hy-AM", Activity.RESULT_OK, "բարև");
        TestSupport.idleUntil(() -> chat.adapter.getItemCount() == 2);
        assertEquals(List.of("user: բարև", "reply: hei"), TextChatTest.bubbles(chat.recyclerView));
    }

    @Test
    public void cancelledRecognizerAddsNothing() throws Exception {
        speak("hy-AM", Activity.RESULT_CANCELED, "բարև");
        // A cancelled result starts nothing to wait for; the sleep and idle give any stray reply
        // time to appear before the test asserts that none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chat.recyclerView.getChildCount());
    }

    @Test
    public void offlineSpeechShowsTheInternetMessageAndNoReply() {
        ConnectivityManager connectivity = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        speak("hy-AM", Activity.RESULT_OK, "բարև");
        assertEquals(chat.getString(R.string.turn_on_internet), ShadowToast.getTextOfLatestToast());
        // The user's words still become a bubble; only the reply is withheld, and a toast asks for
        // internet.
        assertEquals(List.of("user: բարև"), TextChatTest.bubbles(chat.recyclerView));
    }

    @Test
    public void swapSwapsLabelsRecognizerLocaleAndTranslation() throws Exception {
        chat.findViewById(R.id.swap).performClick();
        assertEquals("Finnish", ((TextView) chat.findViewById(R.id.sourcelanguage)).getText().toString());
        assertEquals("Armenian", ((TextView) chat.findViewById(R.id.targetlanguage)).getText().toString());
        // After the swap the recognizer locale follows the new source, fi-FI, and the reply comes
        // back in Armenian.
        speak("fi-FI", Activity.RESULT_OK, "hei");
        TestSupport.idleUntil(() -> chat.adapter.getItemCount() == 2);
        assertEquals("reply: բարև", TextChatTest.bubbles(chat.recyclerView).get(1));
    }

    @Test
    public void clearItemEmptiesTheChat() throws Exception {
        speak("hy-AM", Activity.RESULT_OK, "բարև");
        TestSupport.idleUntil(() -> chat.adapter.getItemCount() == 2);
        // The clear item is taken from the toolbar's menu and passed straight to
        // onOptionsItemSelected.
        chat.onOptionsItemSelected(((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().findItem(R.id.clear));
        // The child count is checked without idling, so clearing must take effect at once.
        assertEquals(0, chat.recyclerView.getChildCount());
    }

    @Test
    public void upGoesHome() {
        shadowOf(chat).clickMenuItem(android.R.id.home);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal CLEAR_TOP exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }
}
