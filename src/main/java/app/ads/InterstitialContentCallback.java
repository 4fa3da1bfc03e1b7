package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;
import all.language.translator.hub.armeniantofinnishtranslator.SplashActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceTranslateActivity;

import android.app.Activity;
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
    public final Activity activity;
    public final int index;

    public InterstitialContentCallback(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onDismissed() {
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

    public final void clearSlot() {
        switch (this.index) {
            case 0:
                ((MainActivity) this.activity).interstitialAd = null;
                return;
            case 1:
                ((SplashActivity) this.activity).interstitialAd = null;
                return;
            case 2:
                ((TextChatTranslateActivity) this.activity).interstitialAd = null;
                return;
            case 3:
                ((TextHistoryActivity) this.activity).interstitialAd = null;
                return;
            case 4:
                ((TextHistoryListActivity) this.activity).interstitialAd = null;
                return;
            case 5:
                ((TextTranslateActivity) this.activity).interstitialAd = null;
                return;
            case 6:
                ((VoiceChatTranslateActivity) this.activity).interstitialAd = null;
                return;
            case 8:
                ((ImageTranslateActivity) this.activity).setConsentForm(null);
                return;
            case 9:
                ((ImageTranslateActivity) this.activity).setConsentFormAlt(null);
                return;
            default:
                ((VoiceTranslateActivity) this.activity).interstitialAd = null;
                return;
        }
    }
}
