package app;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;
import all.language.translator.hub.armeniantofinnishtranslator.R;
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.ConsentListener;
import consentinfo.ConsentInformation;

/**
 * Two callbacks of the home screen. Mode 0 is the consent-info update's success listener: it loads
 * and shows the consent form if one is required, then hands the outcome to the consent-complete
 * listener. Mode 1 is the exit dialog's native-ad listener: it puts the loaded ad into the dialog
 * view's placeholder, as NativeAdInflater does for the history list.
 */
public final class ActivityViewCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, OnNativeAdLoadedListener {
    public final Object target;
    public final int mode;
    public final Object owner;

    /**
     * Mode 0 form: target is the MainActivity, owner the ConsentFlowCallback that gets the form's
     * outcome.
     */
    public ActivityViewCallback(MainActivity activity, int mode, ConsentFlowCallback callback) {
        this.target = activity;
        this.mode = mode;
        this.owner = callback;
    }

    /**
     * Mode 1 form: target is the dialog view holding fl_adplaceholder, owner the MainActivity used
     * to inflate the ad layout.
     */
    public ActivityViewCallback(View dialogView, int mode, MainActivity activity) {
        this.target = dialogView;
        this.mode = mode;
        this.owner = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Neither method checks mode; each casts the fields as its own constructor set them, so an
        // instance must only be used in its own role.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((MainActivity) this.target, new ConsentListener(0, this.owner));
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        View dialogView = (View) this.target;
        MainActivity activity = (MainActivity) this.owner;
        FrameLayout frameLayout = dialogView.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; it gets its layout params from the FrameLayout on addView.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        TextHistoryListActivity.populateNativeAdView(nativeAd, adView);
        // Clearing first means a later ad replaces the earlier one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
