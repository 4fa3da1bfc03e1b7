/*
 * Places a loaded native ad into the history screen's ad slot. When the ad arrives, the
 * FrameLayout fl_adplaceholder under container is found, a fresh ad_unified layout is inflated,
 * filled by TextHistoryListActivity.populateNativeAdView, and put in after the slot is emptied, so
 * repeated loads leave one ad.
 */
package app.ads

import all.language.translator.hub.armeniantofinnishtranslator.R
import all.language.translator.hub.armeniantofinnishtranslator.TextHistoryListActivity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener

class NativeAdInflater(
    val container: View,
    val activity: TextHistoryListActivity,
    val kind: Int
) : OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Both values of kind run the same steps.
        when (kind) {
            0 -> {
                // The !! throws if container has no such frame.
                val frameLayout =
                    container.findViewById<FrameLayout>(R.id.fl_adplaceholder)!!
                val adView = activity.layoutInflater
                    .inflate(R.layout.ad_unified, null) as NativeAdView
                TextHistoryListActivity.populateNativeAdView(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            else -> {
                val frameLayout =
                    container.findViewById<FrameLayout>(R.id.fl_adplaceholder)!!
                val adView = activity.layoutInflater
                    .inflate(R.layout.ad_unified, null) as NativeAdView
                TextHistoryListActivity.populateNativeAdView(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
        }
    }
}
