/*
 * Drives the text chat screen. Each send puts a user bubble in the RecyclerView, and once the
 * translation request returns from another thread, a reply bubble follows. Tests wait on the
 * adapter count and then read the laid-out rows. The server address comes from the
 * translate.base.url property set by TestSupport.startApp, and one test points it elsewhere to
 * force a failure. The shared AppConfig counter is driven too, to check the interstitial slot.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AppConfig;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Text chat: send, reply bubbles, empty and offline sends, swap, clear, up, the interstitial slot. */
@RunWith(RobolectricTestRunner.class)
public class TextChatTest {

    private TextChatTranslateActivity chat;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApp();
        chat = Robolectric.buildActivity(TextChatTranslateActivity.class).setup().get();
        // Runs whatever the screen posted while starting, so the list and menu are settled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String text) {
        ((EditText) chat.findViewById(R.id.typehere)).setText(text);
        chat.findViewById(R.id.send).performClick();
    }

    /** The chat's bubbles as "user: text" / "reply: text"; user bubbles are the end-aligned row layout. */
    static List<String> bubbles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only rows the RecyclerView has laid out are its children, so rows scrolled out of view
        // are not returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            // Masking keeps just the horizontal part: a row with END | CENTER_VERTICAL counts as a
            // user bubble, while one with START counts as a reply.
            boolean user = (row.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END;
            out.add((user ? "user: " : "reply: ") + ((TextView) row.findViewById(R.id.title)).getText());
        }
        return out;
    }

    @Test
    public void sendAddsTheMessageThenItsTranslationAndScrollsToTheEnd() throws Exception {
        StringBuilder lines = new StringBuilder("Բարև");
        // Thirty-one lines make the conversation taller than the list, which forces the scroll
        // checked at the end.
        for (int i = 0; i < 30; i++) {
            lines.append("\nբարև");
        }
        send(lines.toString());
        // The input is emptied at once, before any reply arrives.
        assertEquals("", ((EditText) chat.findViewById(R.id.typehere)).getText().toString());
        TestSupport.idleUntil(() -> chat.adapter.getItemCount() == 2);

        List<String> shown = bubbles(chat.recyclerView);
        assertEquals("user: " + lines, shown.get(0));
        assertEquals("reply: hei" + "\nhei".repeat(30), shown.get(1));
        View last = chat.recyclerView.getChildAt(1);
        assertTrue(chat.recyclerView.getScrollY() > 0);
        // The list must be scrolled to its end, with the last row's bottom plus the bottom padding
        // meeting the bottom of the visible area.
        assertEquals(last.getBottom() + chat.recyclerView.getPaddingBottom(),
                chat.recyclerView.getScrollY() + chat.recyclerView.getHeight());
    }

    @Test
    public void failedTranslationRepliesWithTheFailureText() throws Exception {
        // Nothing listens on port 1 of the loopback address, so the request fails.
        System.setProperty("translate.base.url", "http://127.0.0.1:1/translate_a/single"); // nothing listens there
        try {
            send("բարև");
            TestSupport.idleUntil(() -> chat.adapter.getItemCount() == 2);
        } finally {
            // startApp in finally restores the server address and shared state even when the wait
            // times out.
            TestSupport.startApp();
        }
        assertEquals("reply: " + chat.getString(R.string.TranlateFaider), bubbles(chat.recyclerView).get(1));
    }

    @Test
    public void emptyMessageShowsItsSnackbarAndAddsNothing() {
        send("   ");
        assertTrue(TestSupport.showsText(chat, chat.getString(R.string.enter_text)));
        assertEquals(0, chat.recyclerView.getChildCount());
    }

    @Test
    public void offlineSendShowsTheInternetMessageAndNoReply() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) chat.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        send("բարև");
        assertEquals(chat.getString(R.string.turn_on_internet), ShadowToast.getTextOfLatestToast());
        // The short sleep and idle give any reply from another thread time to arrive, so a lone
        // user bubble shows none was requested.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("user: բարև"), bubbles(chat.recyclerView));
    }

    @Test
    public void swapSwapsTheLabelsAndTheNextTranslation() throws Exception {
        chat.findViewById(R.id.swap).performClick();
        assertEquals("Finnish", ((TextView) chat.findViewById(R.id.sourcelanguage)).getText().toString());
        assertEquals("Armenian", ((TextView) chat.findViewById(R.id.targetlanguage)).getText().toString());
        send("hei");
        TestSupport.idleUntil(() -> chat.adapter.getItemCount() == 2);
        // After a swap the same server translates the other way, so the reply is in Armenian.
        assertEquals("reply: բարև", bubbles(chat.recyclerView).get(1));
    }

    @Test
    public void clearItemEmptiesTheChat() throws Exception {
        send("բարև");
        TestSupport.idleUntil(() -> chat.adapter.getItemCount() == 2);
        chat.onOptionsItemSelected(((Toolbar) chat.findViewById(R.id.toolbar)).getMenu().findItem(R.id.clear));
        assertEquals(0, chat.adapter.getItemCount());
        assertEquals(0, chat.recyclerView.getChildCount());
    }

    @Test
    public void upGoesHome() {
        shadowOf(chat).clickMenuItem(android.R.id.home);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void interstitialLoadedAtSevenIsShownAtEightFromTheSameSlot() {
        // At 7 the click loads an interstitial into the screen's slot, and the next click, at 8,
        // shows it and sets the counter back to 1.
        AppConfig.adCounter = 7;
        chat.findViewById(R.id.swap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(chat.interstitialAd);
        chat.findViewById(R.id.swap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppConfig.adCounter);
        assertNull(chat.interstitialAd); // shown, then dismissed: the slot is cleared
    }
}
