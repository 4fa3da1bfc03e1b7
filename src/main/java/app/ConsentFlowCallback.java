package app;

import all.language.translator.hub.armeniantofinnishtranslator.MainActivity;
import all.language.translator.hub.armeniantofinnishtranslator.R;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Bu;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.ConsentListener;
import app.ads.OnConsentGatheringCompleteListener;
import consentinfo.ConsentInformation;
import consentrequest.PrivacyOptionsRequirementStatus;

/**
 * The home screen's consent callbacks. When consent gathering ends, ads are initialized once if
 * consent allows requesting them, and the options menu is rebuilt when privacy options are
 * required. As the toolbar popup's listener, its privacy item opens the privacy options form.
 */
public final class ConsentFlowCallback implements OnConsentGatheringCompleteListener, PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public ConsentFlowCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void consentGatheringComplete(Bu formError) {
        // A form error is only logged; the checks below still run on whatever consent state
        // exists.
        if (formError != null) {
            Log.w("MainActivity", String.valueOf(formError.message));
        }
        ConsentInformation consentInformation = this.activity.googleMobileAdsConsentManager.consentInformation;
        // canRequestAds is checked first, so the flag stays unset while ads are not allowed;
        // getAndSet then lets initialize run at most once across repeated completions.
        if (consentInformation.canRequestAds() && !this.activity.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(this.activity);
        }
        if (consentInformation.privacyOptionsStatus() == PrivacyOptionsRequirementStatus.REQUIRED) {
            // Rebuilding the menu lets it show the privacy item that is now required.
            this.activity.invalidateOptionsMenu();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.privacy_settings) {
            UserMessagingPlatform.showPrivacyOptionsForm(this.activity, new ConsentListener(1, this.activity));
            return true;
        }
        // Other items return false, so their handling continues elsewhere.
        return false;
    }
}
