package app.ads;

import compat.AppCompatActivityBase;

import android.util.Log;

import adapi.FullScreenCallback;
import adapi.ShowError;

/**
 * Content callback for one screen's interstitial. The index names the screen as in
 * ActivityAdLoadCallback: 0 Main, 1 Splash, 2 TextChatTranslate, 3 TextHistory, 4 TextHistoryList,
 * 5 TextTranslate, 6 VoiceChatTranslate, 7 VoiceTranslate, 8 and 9 ImageTranslate's two slots.
 * Once the ad is dismissed or fails to show, that slot is cleared, so the next cycle loads a new ad.
 */
public final class InterstitialContentCallback extends FullScreenCallback {
    public final AppCompatActivityBase activity;
    public final int index;

    public InterstitialContentCallback(AppCompatActivityBase activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onDismissed() {
        // Dismissal and a failed show both free the slot. A shown ad that is never dismissed keeps
        // its slot.
        clearSlot();
    }

    @Override
    public final void onFailedToShow(ShowError error) {
        clearSlot();
    }

    @Override
    public final void onShown() {
        Log.d("TAG", "The ad was shown.");
    }

    /** The slot is the one the screen's load callback fills, so its failed-load path clears it. */
    public final void clearSlot() {
        // A null error is passed here, so the load callback's failure path must not read the
        // error.
        new ActivityAdLoadCallback(this.activity, this.index).onAdFailedToLoad(null);
    }
}
