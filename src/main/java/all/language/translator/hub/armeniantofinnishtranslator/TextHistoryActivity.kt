/*
 * Shows one saved translation, its source text and translated text, and lets the user hear, copy
 * or share it. Taps on the five action cards all go to onClick, which switches on the view id.
 * Each copy, share or up-navigation then calls maybeShowInterstitialAd, which advances the shared
 * AppConfig.adCounter. Remote-config tags read in onCreate choose whether each banner container is
 * shown. The lifecycle methods pause and resume the banners and release the speech engines, so
 * onCreate must run before any other member because the views are lateinit.
 */
package all.language.translator.hub.armeniantofinnishtranslator

import ads.AdRequest
import ads.AdRequestBuilder
import ads.BannerAdView

import inappmessaging.InAppMessaging

import interstitial.InterstitialAd

import settings.ConfigSettings

import app.ads.ActivityAdLoadCallback
import app.ads.AppConfig
import app.ads.HistoryBannerAdLoader
import app.ads.HistoryTtsInitListener
import app.ads.BackPressedCallback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.google.firebase.analytics.FirebaseAnalytics

import snackbar.SnackbarBuilder

import strings.StringUtils

import compat.AppCompatActivityBase

import remoteconfig.RemoteConfig

/**
 * One listener object serves all five cards, so onClick tells them apart only by view id; an id
 * that matches no branch does nothing.
 */
class TextHistoryActivity : AppCompatActivityBase(), View.OnClickListener {
    lateinit var toolbar: Toolbar
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var mInAppMessaging: InAppMessaging
    lateinit var firebaseRemoteConfig: RemoteConfig
    lateinit var adviewcontainer: FrameLayout
    lateinit var adtopviewcontainer: FrameLayout
    /**
     * Assigned in onCreate only in the branch that hides its container; onPause, onResume and
     * onDestroy check it for null, so it can stay null safely.
     */
    @JvmField var adTopView: BannerAdView? = null
    @JvmField var adBottomView: BannerAdView? = null
    lateinit var sourcetext: TextView
    lateinit var targettext: TextView
    lateinit var cardsourcespeak: CardView
    lateinit var cardtargetspeak: CardView
    lateinit var cardcopy: CardView
    lateinit var cardshare: CardView
    lateinit var cardheadercopy: CardView
    /**
     * Null until the source card is first tapped; after that it holds the engine from the most
     * recent tap.
     */
    @JvmField var sourceTts: TextToSpeech? = null
    @JvmField var targetTts: TextToSpeech? = null
    /**
     * Read by maybeShowInterstitialAd; while it is null, reaching the eighth action loads an ad
     * instead of showing one.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * Registered with the back dispatcher at the end of the banner setup in onCreate, so back
     * presses reach it only after that call.
     */
    val backPressCallback: BackPressedCallback = BackPressedCallback(
        this,
        4
    )

    override fun onClick(view: View?) {
        if (view!!.id == R.id.source_tts) {
            // Each tap shuts down the TextToSpeech before it and builds a new one, which onStop
            // and onDestroy stop.
            sourceTts?.shutdown()
            // The third argument is 0 here and 1 in the target branch. The engine calls this
            // listener once it has initialised, so any speaking starts there and not in this
            // method.
            sourceTts = TextToSpeech(
                this@TextHistoryActivity,
                HistoryTtsInitListener(this@TextHistoryActivity, view, 0)
            )
        } else if (view.id == R.id.target_tts) {
            targetTts?.shutdown()
            targetTts = TextToSpeech(
                this@TextHistoryActivity,
                HistoryTtsInitListener(this@TextHistoryActivity, view, 1)
            )
        } else if (view.id == R.id.header_copy_to_clipboard) {
            // An empty source text copies nothing and shows the empty-text snackbar; in both cases
            // the ad counter still advances below.
            if (sourcetext.getText().toString().length > 0) {
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds the plain text under the label "key"; it replaces whatever was on
                // the clipboard.
                val clip: ClipData =
                    ClipData.newPlainText("key", sourcetext.getText().toString())
                clipboard.setPrimaryClip(clip)
                SnackbarBuilder.make(
                    view,
                    getString(R.string.snackbar_copy_clipboard)
                ).show()
            } else {
                SnackbarBuilder.make(
                    view,
                    getResources().getString(R.string.text_to_translate_empty_text)
                ).show()
            }
            maybeShowInterstitialAd()
        } else if (view.id == R.id.copy_to_clipboard) {
            // Mirrors the header branch but copies the translated text instead of the source text.
            if (targettext.getText().toString().length > 0) {
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText("key", targettext.getText().toString())
                clipboard.setPrimaryClip(clip)
                SnackbarBuilder.make(
                    view,
                    getString(R.string.snackbar_copy_clipboard)
                ).show()
            } else {
                SnackbarBuilder.make(
                    view,
                    getResources().getString(R.string.text_to_translate_empty_text)
                ).show()
            }
            maybeShowInterstitialAd()
        } else if (view.id == R.id.share) {
            // Unlike the copy branches, share has no empty check, so an empty translation is sent
            // as empty EXTRA_TEXT.
            val shareIntent: Intent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.share_subject_text)
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, targettext.getText().toString())
            // The chooser makes the user pick a target app on every share, even when a default is
            // set.
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getResources().getString(R.string.share_chooser_text)
                )
            )
            maybeShowInterstitialAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.text_history_activity)

        toolbar = findViewById(R.id.toolbar)
        // The title joins the two AppConfig language names with " ---> " and appends the history
        // label, for example "A ---> B History".
        toolbar.setTitle(
            AppConfig.selectedSourceLanguage + " ---> " + AppConfig.selectedTargetLanguage + " " + this.getString(R.string.app_history_name)
        )
        setSupportActionBar(toolbar)
        // The action bar is set just above, but the null check still guards the up-button setup.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.showHomeButton()
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mInAppMessaging = InAppMessaging.getInstance()
        // In-app messaging is initialised and unsuppressed before any remote-config values are
        // read.
        mInAppMessaging.initialize()
        mInAppMessaging.messagesSuppressed = false
        firebaseRemoteConfig = RemoteConfig.getInstance()
        val configSettings: ConfigSettings = ConfigSettings()
        // Remote values can be refetched at most once every 60 seconds under these settings.
        configSettings.minimumFetchIntervalInSeconds = 60L
        configSettings.fetchTimeoutInSeconds = 360000L
        firebaseRemoteConfig.setConfigSettings(configSettings)
        firebaseRemoteConfig.fetch()
        firebaseRemoteConfig.fetchAndActivate()
        adtopviewcontainer = findViewById(R.id.ad_top_view_container)
        adviewcontainer = findViewById(R.id.ad_view_container)
        // "come" shows the container and posts the loader with index 0; otherwise a BannerAdView
        // is built with the unit id but is not added to any container, and the container is
        // hidden.
        if (StringUtils.equals(
                firebaseRemoteConfig.getString("app_topbanner_tag"),
                "come"
            )
        ) {
            adtopviewcontainer.setVisibility(View.VISIBLE)
            // post() defers the loader until the container's message queue runs it, after this
            // onCreate has finished.
            adtopviewcontainer.post(HistoryBannerAdLoader(this, 0))
        } else {
            adTopView = BannerAdView(this)
            adTopView!!.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id))
            adtopviewcontainer.setVisibility(View.GONE)
        }
        // Same decision for the bottom banner, using index 1 and its own tag.
        if (StringUtils.equals(
                firebaseRemoteConfig.getString("app_bottombanner_tag"),
                "come"
            )
        ) {
            adviewcontainer.setVisibility(View.VISIBLE)
            adviewcontainer.post(HistoryBannerAdLoader(this, 1))
        } else {
            adBottomView = BannerAdView(this)
            adBottomView!!.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id))
            adviewcontainer.setVisibility(View.GONE)
        }
        // Passing the activity as owner ties the callback to this lifecycle, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        sourcetext = findViewById(R.id.text_to_translate_history)
        targettext = findViewById(R.id.text_translated_history)
        cardsourcespeak = findViewById(R.id.source_tts)
        cardtargetspeak = findViewById(R.id.target_tts)
        cardcopy = findViewById(R.id.copy_to_clipboard)
        cardshare = findViewById(R.id.share)
        cardheadercopy = findViewById(R.id.header_copy_to_clipboard)
        // Both texts come from the shared AppConfig fields, not from the intent. The entry shown
        // is whichever one was stored last.
        sourcetext.setText(AppConfig.selectedSourceText)
        targettext.setText(AppConfig.selectedTargetText)
        sourcetext.setMovementMethod(ScrollingMovementMethod())
        targettext.setMovementMethod(ScrollingMovementMethod())
        cardsourcespeak.setOnClickListener(this)
        cardtargetspeak.setOnClickListener(this)
        cardheadercopy.setOnClickListener(this)
        cardcopy.setOnClickListener(this)
        cardshare.setOnClickListener(this)
    }

    /**
     * Banners and speech engines are released before super.onDestroy, while the activity is still
     * valid.
     */
    override fun onDestroy() {
        if (adBottomView != null) {
            adBottomView!!.destroy()
        }
        if (adTopView != null) {
            adTopView!!.destroy()
        }
        if (sourceTts != null) {
            sourceTts!!.stop()
            sourceTts!!.shutdown()
        }
        if (targetTts != null) {
            targetTts!!.stop()
            targetTts!!.shutdown()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With CLEAR_TOP, if the list activity is already in the task, the activities above it,
        // this one included, are finished instead of stacking a new copy.
        if (item.getItemId() == android.R.id.home) {
            val intent: Intent = Intent(this, TextHistoryListActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this@TextHistoryActivity.startActivity(intent)
            maybeShowInterstitialAd()
        }
        // The super result is returned even for home, so the base class still sees the up press.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, so they run
        // only while the activity is in the foreground.
        if (adTopView != null) {
            adTopView!!.pause()
        }
        if (adBottomView != null) {
            adBottomView!!.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (adTopView != null) {
            adTopView!!.resume()
        }
        if (adBottomView != null) {
            adBottomView!!.resume()
        }
    }

    /**
     * Stopping here ends speech as soon as the screen is hidden; a later tap builds a new engine
     * in onClick.
     */
    override fun onStop() {
        super.onStop()
        if (sourceTts != null) {
            sourceTts!!.stop()
            sourceTts!!.shutdown()
        }
        if (targetTts != null) {
            targetTts!!.stop()
            targetTts!!.shutdown()
        }
    }

    // Counts user actions: the seventh preloads an interstitial, the eighth shows it and restarts the count.
    fun maybeShowInterstitialAd() {
        // The counter is reset before anything else, so the count restarts even when no ad has
        // loaded yet.
        if (AppConfig.adCounter == 8) {
            AppConfig.adCounter = 1
            if (interstitialAd != null) {
                interstitialAd!!.show(this)
            } else {
                // With no preloaded ad, this call starts a load with callback index 3 and shows
                // nothing now.
                val interstitialAdRequest: AdRequest = AdRequest(AdRequestBuilder())
                InterstitialAd.load(
                    this,
                    getResources().getString(R.string.interstitial_ad_unit_id),
                    interstitialAdRequest,
                    ActivityAdLoadCallback(this, 3)
                )
            }
        } else if (AppConfig.adCounter == 7) {
            // The counter moves to 8 before the load starts, so the very next action takes the
            // show branch whether or not the load has finished.
            AppConfig.adCounter++
            val interstitialAdRequest: AdRequest = AdRequest(AdRequestBuilder())
            InterstitialAd.load(
                this,
                getResources().getString(R.string.interstitial_ad_unit_id),
                interstitialAdRequest,
                ActivityAdLoadCallback(this, 3)
            )
            // When "inapp_ads" is "on", an empty Bundle is set as the Analytics default event
            // parameters.
            if (StringUtils.equals(
                    firebaseRemoteConfig.getString("inapp_ads"),
                    "on"
                )
            ) {
                val firebaseBundle: Bundle = Bundle()
                mFirebaseAnalytics.setDefaultEventParameters(firebaseBundle)
            }
        } else {
            // Any other value, including values below 7, just counts up by one.
            AppConfig.adCounter++
        }
    }

    companion object {
        const val zero: Int = 0x00000000
    }
}
