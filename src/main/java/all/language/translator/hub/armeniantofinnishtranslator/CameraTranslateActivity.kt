/*
 * Runs a screen where source text is typed, or cleared before a camera image is picked, and then
 * sent to a background SwitchRunnable, with speak, copy, share, clear and language-swap actions on
 * the result. onCreate must run first: it binds every lateinit view, sets up remote config, the
 * banner and an interstitial, and sends each tappable card, the translate button and the swap row
 * to onClick. The language names, codes and locales live on AppConfig, so a swap rewrites shared
 * state that onCreate reads back into the labels. Most actions end in maybeShowAd, which steps a
 * counter also kept on AppConfig and loads or shows an interstitial at fixed points.
 */
package all.language.translator.hub.armeniantofinnishtranslator

import strings.StringUtils
import ads.AdRequest
import ads.AdRequestBuilder
import ads.BannerAdView
import app.callbacks.RecognitionResultCallback
import inappmessaging.InAppMessaging
import interstitial.InterstitialAd
import settings.ConfigSettings
import app.ads.CameraAdLoadCallback
import app.ads.AppConfig
import app.ads.SwitchFunction
import app.ads.SwitchRunnable
import app.ads.ScreenBannerAdLoader
import app.ads.TranslateHandler
import app.ads.TranslationHistoryStore
import app.ads.TargetTextTtsInitListener
import app.ads.BackPressedCallback
import contract.ActivityResultContract
import compat.AppCompatActivityBase
import snackbar.SnackbarBuilder
import remoteconfig.RemoteConfig
import configdefaults.RemoteConfigDefaults
import network.NetworkUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implements OnClickListener itself, so one onClick handles every clickable view set up in
 * onCreate.
 */
class CameraTranslateActivity : AppCompatActivityBase(), View.OnClickListener {

    // --- Fields ---

    lateinit var toolbar: Toolbar
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var mInAppMessaging: InAppMessaging
    lateinit var firebaseRemoteConfig: RemoteConfig
    lateinit var adtopviewcontainer: FrameLayout
    /**
     * Assigned in onCreate only when the banner flag isn't "come"; the lifecycle methods call it
     * null-safely for the other case.
     */
    var topAdView: BannerAdView? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var interstitialAdAlt: InterstitialAd? = null
    lateinit var adp: TranslationHistoryStore
    lateinit var progressBar: ProgressBar
    lateinit var sourcetext: EditText
    lateinit var cardsourceimage: CardView
    lateinit var cardtargetspear: CardView
    lateinit var cardcopy: CardView
    lateinit var cardclear: CardView
    lateinit var cardshare: CardView
    lateinit var targettext: TextView
    lateinit var sourcelanguage: TextView
    lateinit var targetlanguage: TextView
    lateinit var swap: LinearLayout
    @JvmField
    var textToSpeech: TextToSpeech? = null

    // --- Callbacks & Launchers ---

    @JvmField
    val intentLauncher = registerForResult(
        RecognitionResultCallback(1, this),
        ActivityResultContract()
    )

    /**
     * Registered with the back dispatcher in onCreate.
     */
    val backPressedCallback = BackPressedCallback(this, 0)

    /**
     * myLooper() is read while the activity is constructed, on the thread creating it; the !!
     * throws if that thread has no looper.
     */
    @JvmField
    val handler = TranslateHandler(this, Looper.myLooper()!!, 0)

    // --- OnClickListener ---

    override fun onClick(view: View) {
        // Each branch matches one view id; an id with no branch returns without doing anything.
        if (view.getId() == R.id.btTranslate) {
            // The trim drops every leading and trailing char whose code is at most a space, such
            // as tabs and newlines, so "  \n" counts as empty.
            val text = sourcetext.getText().toString().trim { it <= ' ' }

            if (text.isNotEmpty()) {
                // Only a request that actually starts reaches maybeShowAd; the offline and empty
                // cases just show a snackbar.
                if (NetworkUtils.isNetworkAvailable(this)) {
                    val queryText = sourcetext.getText().toString().trim { it <= ' ' }
                    progressBar.setVisibility(View.VISIBLE)
                    Thread(SwitchRunnable(queryText, 0, this)).start()
                    this.maybeShowAd()
                } else {
                    val snackbar = SnackbarBuilder.make(view, this.getString(R.string.network_error))
                    snackbar.show()
                }
            } else {
                val snackbar = SnackbarBuilder.make(view, this.getString(R.string.no_text_found))
                snackbar.show()
            }

        } else if (view.getId() == R.id.card_edit_clear) {
            // Clearing empties both boxes and still counts toward the ad cycle.
            sourcetext.setText("")
            targettext.setText("")
            this.maybeShowAd()

        } else if (view.getId() == R.id.card_target_speak) {
            // A new engine is made on every tap, after the one before it is shut down, and the init
            // listener does the speaking; onStop and onDestroy shut down the current one.
            textToSpeech?.shutdown()
            textToSpeech = TextToSpeech(this, TargetTextTtsInitListener(this, 0))

        } else if (view.getId() == R.id.card_target_copy) {
            // Both the success and the empty-result snackbar paths end in maybeShowAd.
            if (targettext.getText().toString().length > 0) {
                val clipboardManager = this.getSystemService("clipboard") as ClipboardManager
                // The clip gets the fixed label "key" and the whole target text.
                val clipData = ClipData.newPlainText("key", targettext.getText().toString())
                clipboardManager.setPrimaryClip(clipData)

                val snackbar = SnackbarBuilder.make(view, this.getString(R.string.copied))
                snackbar.show()
            } else {
                val snackbar = SnackbarBuilder.make(view, this.getResources().getString(R.string.copied_error))
                snackbar.show()
            }
            this.maybeShowAd()

        } else if (view.getId() == R.id.card_target_share) {
            // ACTION_SEND with text/plain lets any app that takes plain text receive the result,
            // with the app name as subject and share_eng as the chooser title.
            val intent = Intent("android.intent.action.SEND")
            intent.setType("text/plain")
            intent.putExtra("android.intent.extra.SUBJECT", this.getResources().getString(R.string.app_name))
            intent.putExtra("android.intent.extra.TEXT", targettext.getText().toString())
            this.startActivity(
                Intent.createChooser(intent, this.getResources().getString(R.string.share_eng))
            )
            this.maybeShowAd()

        } else if (view.getId() == R.id.LLReverseLanguage) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            swap.startAnimation(animation)

            // Each pair is swapped by storing the concatenation and splitting it again
            AppConfig.sourceLanguage = AppConfig.sourceLanguage + AppConfig.targetLanguage
            val combinedNames = AppConfig.sourceLanguage
            // These substring steps only swap correctly if sourceLanguage now holds source
            // followed by target. For example, with "ArmenianFinnish" and a target of "Finnish" (7
            // chars), the first 8 chars, "Armenian", become the target.
            val newTargetLanguage = combinedNames.substring(0, combinedNames.length - AppConfig.targetLanguage.length)
            AppConfig.targetLanguage = newTargetLanguage
            val newSourceLanguage = AppConfig.sourceLanguage.substring(newTargetLanguage.length)
            AppConfig.sourceLanguage = newSourceLanguage
            sourcelanguage.setText(newSourceLanguage)
            targetlanguage.setText(AppConfig.targetLanguage)

            // Codes and locales go through the same concatenate-and-split swap with the same
            // precondition: "ab" plus a target "cd" gives "abcd", whose first 2 chars "ab" become
            // the target code and the rest "cd" the source. Only the names are shown on the
            // labels.
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode + AppConfig.targetLanguageCode
            val combinedCodes = AppConfig.sourceLanguageCode
            val newTargetCode = combinedCodes.substring(0, combinedCodes.length - AppConfig.targetLanguageCode.length)
            AppConfig.targetLanguageCode = newTargetCode
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode.substring(newTargetCode.length)

            AppConfig.sourceLocale = AppConfig.sourceLocale + AppConfig.targetLocale
            val combinedLocales = AppConfig.sourceLocale
            val newTargetLocale = combinedLocales.substring(0, combinedLocales.length - AppConfig.targetLocale.length)
            AppConfig.targetLocale = newTargetLocale
            AppConfig.sourceLocale = AppConfig.sourceLocale.substring(newTargetLocale.length)

            // As on the translate button, whitespace-only text counts as empty.
            if (sourcetext.getText().toString().trim { it <= ' ' }.length > 0) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    val queryText = sourcetext.getText().toString()
                    val trimmed = queryText.trim { it <= ' ' }
                    progressBar.setVisibility(View.VISIBLE)
                    Thread(SwitchRunnable(trimmed, 0, this)).start()
                } else {
                    SnackbarBuilder.make(view, this.getString(R.string.network_error)).show()
                }
            } else {
                SnackbarBuilder.make(view, this.getString(R.string.no_text_found)).show()
            }
            // Runs once per swap whether or not a request started.
            this.maybeShowAd()

        } else if (view.getId() == R.id.card_source_image) {
            // The source box is cleared before the picker opens, and this branch returns before
            // maybeShowAd, so camera taps don't advance the ad counter.
            sourcetext.setText("")
            val launcher = picker.ImagePicker(this)
            launcher.crop = true
            launcher.imageSource = provider.ImageSource.CAMERA
            // Limits passed to the picker: 720 by 1080, and a size cap of 1048576, which is 1024 ×
            // 1024.
            launcher.maxWidth = 720
            launcher.maxHeight = 1080
            launcher.maxSize = 1048576L
            // The picker's result goes to SwitchFunction, built with mode 0 and this activity.
            launcher.start(SwitchFunction(0, this))
            return
        } else {
            return
        }
    }

    // --- onCreate ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_talkback)

        toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(this.getResources().getString(R.string.label_image))

        setSupportActionBar(toolbar)
        // The up arrow is set only when the toolbar became the action bar; its taps reach
        // onOptionsItemSelected as android.R.id.home.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.showHomeButton()
        }

        adtopviewcontainer = findViewById<FrameLayout>(R.id.adTopContainer)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mInAppMessaging = InAppMessaging.getInstance()
        mInAppMessaging.initialize()
        mInAppMessaging.messagesSuppressed = false
        firebaseRemoteConfig = RemoteConfig.getInstance()
        val defaults = RemoteConfigDefaults.defaults
        val settings = ConfigSettings()
        // A 60 s fetch timeout, and 360000 s between fetches, which is 100 hours.
        settings.fetchTimeoutInSeconds = 60L
        settings.minimumFetchIntervalInSeconds = 360000L
        firebaseRemoteConfig.setConfigSettings(settings)
        // activate is called straight after fetch is started, without waiting on it.
        firebaseRemoteConfig.fetch()
        firebaseRemoteConfig.activate()

        // A remote value of "come" shows the container and queues ScreenBannerAdLoader on the UI
        // thread through the container.
        if (StringUtils.equals(firebaseRemoteConfig.getString("app_single_topbanner_tag"), "come")) {
            adtopviewcontainer.setVisibility(View.VISIBLE)
            adtopviewcontainer.post(ScreenBannerAdLoader(0, this))
        } else {
            // Otherwise a banner is built with the top banner unit id, but the container is hidden
            // and the view isn't added to it here.
            topAdView = BannerAdView(this)
            topAdView!!.setAdUnitId(this.getResources().getString(R.string.admob_topbanner_id))
            adtopviewcontainer.setVisibility(View.GONE)
        }

        val adRequest = AdRequest(AdRequestBuilder())
        // An interstitial for the back-press unit is requested at once, and CameraAdLoadCallback
        // receives the result.
        InterstitialAd.load(
            this,
            this.getResources().getString(R.string.admob_back_interstitial_id),
            adRequest,
            CameraAdLoadCallback(this, 0)
        )

        // Passing this as lifecycle owner ties the callback to the activity, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        adp = TranslationHistoryStore(this)
        progressBar = findViewById<ProgressBar>(R.id.progressbar)
        sourcetext = findViewById<EditText>(R.id.source_text)
        cardsourceimage = findViewById<CardView>(R.id.card_source_image)
        cardtargetspear = findViewById<CardView>(R.id.card_target_speak)
        cardcopy = findViewById<CardView>(R.id.card_target_copy)
        cardclear = findViewById<CardView>(R.id.card_edit_clear)
        cardshare = findViewById<CardView>(R.id.card_target_share)

        // All five cards route taps to onClick, which picks the action by view id.
        cardsourceimage.setOnClickListener(this)
        cardtargetspear.setOnClickListener(this)
        cardcopy.setOnClickListener(this)
        cardclear.setOnClickListener(this)
        cardshare.setOnClickListener(this)

        targettext = findViewById<TextView>(R.id.target_text)
        sourcelanguage = findViewById<TextView>(R.id.source_language)
        targetlanguage = findViewById<TextView>(R.id.target_language)
        swap = findViewById<LinearLayout>(R.id.LLReverseLanguage)

        findViewById<Button>(R.id.btTranslate).setOnClickListener(this)
        swap.setOnClickListener(this)
        findViewById<Button>(R.id.btTranslate).setOnClickListener(this)
        swap.setOnClickListener(this)

        // Both boxes start empty and the labels come from AppConfig, so a swap made earlier shows
        // here.
        sourcetext.setText("")
        targettext.setText("")
        // Lets long results scroll inside the TextView.
        targettext.setMovementMethod(ScrollingMovementMethod())
        sourcelanguage.setText(AppConfig.sourceLanguage)
        targetlanguage.setText(AppConfig.targetLanguage)
    }

    // --- onCreateOptionsMenu ---

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.getMenuInflater().inflate(R.menu.menu_main, menu)
        return true
    }

    // --- onDestroy ---

    override fun onDestroy() {
        // The banner is destroyed and any speaking engine stopped and shut down before super runs.
        topAdView?.destroy()
        val tts = textToSpeech
        if (tts != null) {
            tts.stop()
            tts.shutdown()
        }
        super.onDestroy()
    }

    // --- onOptionsItemSelected ---

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        // History and home both use CLEAR_TOP and advance the ad counter; super's result is
        // returned for every item.
        if (itemId == R.id.text_history_menu) {
            val intent = Intent(this, TextHistoryListActivity::class.java)
            // An existing instance of the target screen is reused and the screens above it are
            // closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.startActivity(intent)
            this.maybeShowAd()
        } else if (itemId == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            this.startActivity(intent)
            this.maybeShowAd()
        }
        return super.onOptionsItemSelected(item)
    }

    // --- onPause ---

    override fun onPause() {
        // The banner pauses before super here and resumes after super in onResume.
        topAdView?.pause()
        super.onPause()
    }

    // --- onResume ---

    override fun onResume() {
        super.onResume()
        topAdView?.resume()
    }

    // --- onStop ---

    override fun onStop() {
        // Speech stops as soon as the screen is no longer visible.
        super.onStop()
        val tts = textToSpeech
        if (tts != null) {
            tts.stop()
            tts.shutdown()
        }
    }

    // --- Helpers ---

    fun maybeShowAd() {
        // From 1, each call adds one until the counter reaches 7; the call at 7 moves it to 8 and
        // loads an interstitial, and the call at 8 resets it to 1 and shows the loaded ad, or
        // loads one if none is set. So, starting at 1, the eighth call shows an ad.
        if (AppConfig.adCounter == 8) {
            // The reset comes before the show, so when no ad is set the call only loads one and
            // the cycle starts over.
            AppConfig.adCounter = 1
            val ad = interstitialAd
            if (ad != null) {
                ad.show(this)
            } else {
                val adRequest = AdRequest(AdRequestBuilder())
                InterstitialAd.load(
                    this,
                    this.getResources().getString(R.string.admob_interstitial_id),
                    adRequest,
                    CameraAdLoadCallback(this, 0)
                )
            }
        } else if (AppConfig.adCounter == 7) {
            AppConfig.adCounter = AppConfig.adCounter + 1
            val adRequest = AdRequest(AdRequestBuilder())
            InterstitialAd.load(
                this,
                this.getResources().getString(R.string.admob_interstitial_id),
                adRequest,
                CameraAdLoadCallback(this, 0)
            )
            // With remote inapp_ads set to "on", the analytics default event parameters are
            // replaced by an empty Bundle.
            if (StringUtils.equals(firebaseRemoteConfig.getString("inapp_ads"), "on")) {
                mFirebaseAnalytics.setDefaultEventParameters(Bundle())
            }
        } else {
            AppConfig.adCounter = AppConfig.adCounter + 1
        }
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
