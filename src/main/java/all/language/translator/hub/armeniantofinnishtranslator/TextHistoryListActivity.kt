/*
 * Shows the saved translations in a list and surrounds it with ads. In onCreate, two remote-config
 * flags decide whether each banner container is shown and filled. The rows are then read from the
 * history store into an adapter whose item callbacks come back to this activity. The home and
 * delete-all menu actions each advance the shared AppConfig.adCounter through onHistoryItemOpened,
 * which preloads and shows an interstitial on a fixed cycle. The banners follow the activity's
 * pause, resume and destroy, and the delete-all dialog hides them while it carries a native ad.
 */
package all.language.translator.hub.armeniantofinnishtranslator

import ads.AdRequest
import ads.AdRequestBuilder
import ads.BannerAdView

import interstitial.InterstitialAd

import adapi.NativeAdLoader
import adclient.AdLoaderBuilder
import adclient.AdLoaderBuilderTask
import adclient.ClientRegistry

import app.ads.ActivityAdLoadCallback
import app.ads.AppConfig
import app.ads.ScreenBannerAdLoader
import app.ads.HistoryAdapter
import app.ads.HistoryDialogClickListener
import app.ads.ItemListener
import app.ads.NativeAdInflater
import app.ads.TranslationHistoryStore
import app.ads.BackPressedCallback

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.NativeAdListenerWrapper
import com.google.android.gms.internal.ads.MediationAdapterCreator
import com.google.android.gms.ads.nativead.NativeAd

import dialogs.DialogBuilder

import compat.AppCompatActivityBase

import remoteconfig.RemoteConfig

/**
 * The history list: every saved translation, newest first. A tap opens the entry in
 * TextHistoryActivity; the row's delete icon and the menu's delete-all item ask before deleting.
 */
class TextHistoryListActivity : AppCompatActivityBase(), ItemListener {
    lateinit var toolbar: Toolbar
    lateinit var recyclerView: RecyclerView
    lateinit var firebaseRemoteConfig: RemoteConfig
    lateinit var adTopViewContainer: FrameLayout
    lateinit var adViewContainer: FrameLayout
    lateinit var historyStore: TranslationHistoryStore
    /**
     * Both banners and the interstitial are nullable: each stays null until an ad has been loaded
     * into it, so every use below checks for null first.
     */
    @JvmField var topBannerAd: BannerAdView? = null
    @JvmField var bottomBannerAd: BannerAdView? = null
    @JvmField var interstitialAd: InterstitialAd? = null

    val backPressCallback: BackPressedCallback = BackPressedCallback(this, 5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_history_list)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(getString(R.string.app_history_name))
        setSupportActionBar(toolbar)
        // The action bar may be absent, so the up button is only set up when there is one.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.showHomeButton()
        }

        firebaseRemoteConfig = RemoteConfig.getInstance()
        adTopViewContainer = findViewById(R.id.ad_top_view_container)
        adViewContainer = findViewById(R.id.ad_view_container)
        // The flag is compared to "come" without regard to case. Any other value hides the
        // container and loads no banner in it.
        if (firebaseRemoteConfig.getString("app_list_topbanner_tag").equals("come", ignoreCase = true)) {
            adTopViewContainer.setVisibility(View.VISIBLE)
            // The loader is posted to the container rather than run here, so it runs after
            // onCreate has returned. The second argument is the only difference between the top
            // and bottom loaders.
            adTopViewContainer.post(ScreenBannerAdLoader(this, 0))
        } else {
            adTopViewContainer.setVisibility(View.GONE)
        }
        if (firebaseRemoteConfig.getString("app_list_bottombanner_tag").equals("come", ignoreCase = true)) {
            adViewContainer.setVisibility(View.VISIBLE)
            adViewContainer.post(ScreenBannerAdLoader(this, 1))
        } else {
            adViewContainer.setVisibility(View.GONE)
        }
        // Registered with this activity as its lifecycle owner, so the callback only handles back
        // presses while the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(1))
        historyStore = TranslationHistoryStore(this)
        reloadHistory()
    }

    // Reads the saved rows again and shows them; the rows are shared through AppConfig.history,
    // where the row holder and the delete listener look them up by position.
    fun reloadHistory() {
        // The database is opened for the read and its helper is closed straight after, so no
        // connection stays open while the list is shown.
        historyStore.openDatabase()
        val entries = historyStore.readTranslations()
        historyStore.helper.close()
        AppConfig.history = entries
        val adapter = HistoryAdapter()
        adapter.items = entries
        adapter.listener = this
        // A new adapter is set on each reload instead of updating the old one, so the whole list
        // is rebuilt from the fresh rows.
        recyclerView.setAdapter(adapter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            val intent: Intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP makes an existing MainActivity in the task come to the front and finishes
            // the activities above it, this one included, instead of stacking a second home
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Both menu actions count as a user action for the interstitial cycle. Any other item
            // falls through to the superclass result.
            onHistoryItemOpened()
        } else if (item.getItemId() == R.id.delete_all) {
            showDeleteAllDialog()
            onHistoryItemOpened()
        }
        return super.onOptionsItemSelected(item)
    }

    // Asks before emptying the history. The banners are hidden while the dialog shows its native
    // ad; both buttons bring them back.
    fun showDeleteAllDialog() {
        val builder = DialogBuilder(this, R.style.Theme_MaterialComponents_Light_Dialog_MinWidth)
        val params = builder.params
        params.title = getString(R.string.delete_all_title)
        params.iconId = R.drawable.ic_delete
        val dialogView = layoutInflater.inflate(R.layout.native_ad_dialog_view, null)
        params.view = dialogView
        // Because the dialog is not cancelable, only its two buttons can close it, which keeps the
        // banners from staying hidden after a back press.
        params.cancelable = false
        adTopViewContainer.setVisibility(View.GONE)
        adViewContainer.setVisibility(View.GONE)
        val loaderBuilder = AdLoaderBuilderTask(
            ClientRegistry.instance.clientFactory,
            this,
            getString(R.string.appmainNative),
            MediationAdapterCreator()
        ).run(this, false) as AdLoaderBuilder
        // The loaded native ad is inflated into dialogView. It may arrive after the dialog is
        // already showing, and the dialog simply shows it when it does.
        loaderBuilder.setNativeListener(NativeAdListenerWrapper(1, NativeAdInflater(dialogView, this, 0)))
        NativeAdLoader(this, loaderBuilder.build()).loadAd(AdRequest(AdRequestBuilder()))
        params.positiveButtonText = getString(R.string.delete_yes)
        // The two buttons share one listener class and are told apart only by the index passed to
        // it.
        params.positiveButtonListener = HistoryDialogClickListener(this, 0)
        params.negativeButtonText = getString(R.string.delete_no)
        params.negativeButtonListener = HistoryDialogClickListener(this, 1)
        builder.create().show()
    }

    override fun onPause() {
        if (topBannerAd != null) {
            // Pausing happens before super.onPause and resuming after super.onResume, so the
            // banners are only active while the activity is in the foreground.
            topBannerAd!!.pause()
        }
        if (bottomBannerAd != null) {
            bottomBannerAd!!.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (topBannerAd != null) {
            topBannerAd!!.resume()
        }
        if (bottomBannerAd != null) {
            bottomBannerAd!!.resume()
        }
    }

    override fun onDestroy() {
        if (topBannerAd != null) {
            // Destroying the banners before super.onDestroy releases their resources while the
            // activity is still valid.
            topBannerAd!!.destroy()
        }
        if (bottomBannerAd != null) {
            bottomBannerAd!!.destroy()
        }
        super.onDestroy()
    }

    // Counts user actions like the other screens: the seventh preloads an interstitial, the
    // eighth shows it and restarts the count at 1.
    fun onHistoryItemOpened() {
        // Trace from 1: six calls raise the counter to 7, the next one raises it to 8 and starts a
        // load, and the one after that shows the ad and resets the counter to 1. If the preload
        // has not finished by then, that call starts a new load instead, and the count still
        // restarts.
        if (AppConfig.adCounter == 8) {
            AppConfig.adCounter = 1
            if (interstitialAd != null) {
                interstitialAd!!.show(this)
            } else {
                loadInterstitialAd()
            }
        } else if (AppConfig.adCounter == 7) {
            AppConfig.adCounter++
            loadInterstitialAd()
        } else {
            AppConfig.adCounter++
        }
    }

    fun loadInterstitialAd() {
        // Index 4 on the load callback is this screen's slot in the interstitial callbacks'
        // numbering.
        InterstitialAd.load(
            this,
            getResources().getString(R.string.interstitial_ad_unit_id),
            AdRequest(AdRequestBuilder()),
            ActivityAdLoadCallback(this, 4)
        )
    }

    companion object {
        // Puts the loaded native ad's headline into the ad layout and hands the ad to its view.
        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            // The !! throws if the ad layout has no ad_headline view.
            val headlineView = adView.findViewById<TextView>(R.id.ad_headline)!!
            headlineView.setText(nativeAd.headline)
            // Registering the view as the headline lets the ad view treat it as the ad's headline
            // asset. setNativeAd comes after the registration, so the asset view is already in
            // place when the ad is attached.
            adView.headlineView = headlineView
            adView.setNativeAd(nativeAd)
        }
    }
}
