/*
 * Receives the result of an interstitial ad load and stores it on the activity that asked for it.
 * Both callbacks branch on the variant fixed at construction. A failed load nulls that activity's
 * ad slot. A successful load goes through attachAd, which puts the ad in the slot and gives it an
 * InterstitialContentCallback bound to the same activity. The activity later reads that slot to
 * decide whether an ad can be shown, so a null slot means no ad is ready.
 */
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;
import all.language.translator.hub.armeniantofinnishtranslator.SplashActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceTranslateActivity;

import interstitial.InterstitialAd;

/**
 * Load callback for interstitial ads, shared by nine activities. The variant picks which activity
 * class the stored activity is cast to, so it must match: 0 Main, 1 Splash, 2 TextChatTranslate, 3
 * TextHistory, 4 TextHistoryList, 5 TextTranslate, 6 VoiceChatTranslate, 8 and 9 ImageTranslate (its
 * consentForm and consentFormAlt slots), and any other value
 * VoiceTranslate. A mismatch throws ClassCastException when the callback fires.
 */
public final class ActivityAdLoadCallback extends AdLoadCallback {

    /**
     * Chosen once in the constructor and never changed; it selects the cast and the slot in
     * onAdFailedToLoad and attachAd.
     */
    public final int variant;
    /**
     * Held as the common base type and cast to the concrete activity only when a callback runs, so
     * a wrong pairing of variant and activity is not caught at construction.
     */
    public final compat.AppCompatActivityBase activity;

    public ActivityAdLoadCallback(compat.AppCompatActivityBase activityBase, int i) {
        this.variant = i;
        this.activity = activityBase;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The error itself is ignored and each case only clears the slot, so a stale ad from an
        // earlier load is dropped too. Variants 8 and 9 clear through ImageTranslateActivity's
        // setters instead of a field.
        switch (this.variant) {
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
            // Catches 7 and any number outside the listed cases, so an unexpected variant is
            // treated as VoiceTranslateActivity.
            default:
                ((VoiceTranslateActivity) this.activity).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Every branch does the same thing; attachAd does the per-variant dispatch. The cast
        // throws if the loaded object is not an InterstitialAd.
        switch (this.variant) {
            case 0:
                attachAd((InterstitialAd) obj);
                return;
            case 1:
                attachAd((InterstitialAd) obj);
                return;
            case 2:
                attachAd((InterstitialAd) obj);
                return;
            case 3:
                attachAd((InterstitialAd) obj);
                return;
            case 4:
                attachAd((InterstitialAd) obj);
                return;
            case 5:
                attachAd((InterstitialAd) obj);
                return;
            case 6:
                attachAd((InterstitialAd) obj);
                return;
            // Variants 8 and 9 have no case here and land in this branch; attachAd still routes
            // them to ImageTranslateActivity's two slots.
            default:
                attachAd((InterstitialAd) obj);
                return;
        }
    }

    /**
     * Called from onAdLoaded for every variant. In each branch the ad is stored in the activity's
     * slot first and then given a full-screen callback. The number passed to
     * InterstitialContentCallback equals the variant for 0 to 6, 8 and 9.
     */
    public final void attachAd(InterstitialAd interstitialAd) {
        switch (this.variant) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(mainActivity, 0));
                return;
            }
            case 1: {
                SplashActivity splashActivity = (SplashActivity) this.activity;
                splashActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(splashActivity, 1));
                return;
            }
            case 2: {
                TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity) this.activity;
                textChatTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(textChatTranslateActivity, 2));
                return;
            }
            case 3: {
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.activity;
                textHistoryActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(textHistoryActivity, 3));
                return;
            }
            case 4: {
                TextHistoryListActivity textHistoryListActivity = (TextHistoryListActivity) this.activity;
                textHistoryListActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(textHistoryListActivity, 4));
                return;
            }
            case 5: {
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.activity;
                textTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(textTranslateActivity, 5));
                return;
            }
            case 6: {
                VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity) this.activity;
                voiceChatTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(voiceChatTranslateActivity, 6));
                return;
            }
            // ImageTranslateActivity keeps two ad slots, written through setConsentForm here and
            // setConsentFormAlt for variant 9, each with its own callback number.
            case 8: {
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.activity;
                imageTranslateActivity.setConsentForm(interstitialAd);
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(imageTranslateActivity, 8));
                return;
            }
            case 9: {
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.activity;
                imageTranslateActivity.setConsentFormAlt(interstitialAd);
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(imageTranslateActivity, 9));
                return;
            }
            // The content callback always gets 7 here, whatever the actual variant, so any
            // out-of-range variant reaches that callback as 7.
            default: {
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.activity;
                voiceTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(voiceTranslateActivity, 7));
                return;
            }
        }
    }
}
