package all.language.translator.hub.armeniantofinnishtranslator

import H1.j_2
import M3.t_2
import M3.u_2
import S1.a_2
import Z.w_2
import app.AdLoadListener
import app.ads.AppConfig
import app.ads.SwitchFunction
import app.ads.SwitchRunnable
import app.TopAdLoader
import app.ads.TranslateHandler
import app.ads.TranslationHistoryStore
import app.ads.TtsInitListener3
import app.ads.WrappedCallback
import g.f_2
import i.l_2
import i4.b_2
import j4.g_2
import network.NetworkUtils
import app.proto.Logger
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
 * Lets the user translate typed or photographed text, speak, copy, share and swap the language
 * pair, with interstitial ads paced by maybeShowAd.
 */
class CameraTranslateActivity : l_2(), View.OnClickListener {

    // --- Fields ---

    lateinit var toolbar: Toolbar
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var mInAppMessaging: u_2
    lateinit var firebaseRemoteConfig: b_2
    lateinit var adtopviewcontainer: FrameLayout
    var topAdView: j_2? = null
    var interstitialAd: a_2? = null
    var backupInterstitialAd: a_2? = null
    lateinit var translationHistoryStore: TranslationHistoryStore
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
    var textToSpeech: TextToSpeech? = null

    // --- Callbacks & Launchers ---

    val speechLauncher = r(
        t_2(1, this),
        f_2()
    )

    val backPressedCallback = WrappedCallback(this, 0)

    val translateHandler = TranslateHandler(this, Looper.myLooper()!!, 0)

    // --- OnClickListener ---

    override fun onClick(view: View) {
        if (view.getId() == R.id.btTranslate) {
            // Whitespace-only input counts as empty and is rejected with the no-text message.
            val text = sourcetext.getText().toString().trim { it <= ' ' }

            if (text.isNotEmpty()) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    val queryText = sourcetext.getText().toString().trim { it <= ' ' }
                    progressBar.setVisibility(View.VISIBLE)
                    // Translation runs off the main thread; the progress bar shown here is left
                    // for the result path to hide.
                    Thread(SwitchRunnable(queryText, 0, this)).start()
                    this.maybeShowAd()
                } else {
                    val snackbar = a3.l_2.f(view, this.getString(R.string.network_error))
                    snackbar.g()
                }
            } else {
                val snackbar = a3.l_2.f(view, this.getString(R.string.no_text_found))
                snackbar.g()
            }

        } else if (view.getId() == R.id.card_edit_clear) {
            sourcetext.setText("")
            targettext.setText("")
            this.maybeShowAd()

        } else if (view.getId() == R.id.card_target_speak) {
            // A new engine is made on every tap, and the init listener does the speaking; onStop
            // and onDestroy shut down whichever one was made last.
            textToSpeech = TextToSpeech(this, TtsInitListener3(this, 0))

        } else if (view.getId() == R.id.card_target_copy) {
            // With an empty result nothing is copied and the error message is shown, but an ad
            // tick still happens.
            if (targettext.getText().toString().length > 0) {
                val clipboardManager = this.getSystemService("clipboard") as ClipboardManager
                val clipData = ClipData.newPlainText("key", targettext.getText().toString())
                clipboardManager.setPrimaryClip(clipData)

                val snackbar = a3.l_2.f(view, this.getString(R.string.copied))
                snackbar.g()
            } else {
                val snackbar = a3.l_2.f(view, this.getResources().getString(R.string.copied_error))
                snackbar.g()
            }
            this.maybeShowAd()

        } else if (view.getId() == R.id.card_target_share) {
            // Shares only the translated text, with the app name as subject.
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
            Logger.setSourceLanguageName(AppConfig.sourceLanguageName + AppConfig.targetLanguageName)
            val combined1 = AppConfig.sourceLanguageName
            // These substring steps only swap correctly if sourceLanguageName now holds source
            // followed by target. For example, with "ArmenianFinnish" and a target of "Finnish" (7
            // chars), the first 8 chars, "Armenian", become the target.
            val swappedB = combined1.substring(0, combined1.length - AppConfig.targetLanguageName.length)
            AppConfig.targetLanguageName = swappedB
            // The rest after the old source's length becomes the new source, "Finnish" in the
            // example above.
            val finalA = AppConfig.sourceLanguageName.substring(swappedB.length)
            AppConfig.sourceLanguageName = finalA
            sourcelanguage.setText(finalA)
            targetlanguage.setText(AppConfig.targetLanguageName)

            Logger.setSourceLanguageCode(AppConfig.sourceLanguageCode + AppConfig.targetLanguageCode)
            val combined2 = AppConfig.sourceLanguageCode
            // Same split applied to the language codes, which makes the same concatenation
            // assumption.
            val swappedD = combined2.substring(0, combined2.length - AppConfig.targetLanguageCode.length)
            AppConfig.targetLanguageCode = swappedD
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode.substring(swappedD.length)

            Logger.setSourceLocale(AppConfig.sourceLocale + AppConfig.targetLocale)
            val combined3 = AppConfig.sourceLocale
            // Same split applied to the locales.
            val swappedF = combined3.substring(0, combined3.length - AppConfig.targetLocale.length)
            AppConfig.targetLocale = swappedF
            AppConfig.sourceLocale = AppConfig.sourceLocale.substring(swappedF.length)

            // Unlike the translate button, this check does not trim, so whitespace-only text
            // passes and is then sent as an empty string.
            if (sourcetext.getText().toString().length > 0) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    val queryText = sourcetext.getText().toString()
                    val trimmed = queryText.trim { it <= ' ' }
                    progressBar.setVisibility(View.VISIBLE)
                    Thread(SwitchRunnable(trimmed, 0, this)).start()
                } else {
                    a3.l_2.f(view, this.getString(R.string.network_error)).g()
                }
            } else {
                a3.l_2.f(view, this.getString(R.string.no_text_found)).g()
            }
            this.maybeShowAd()

        } else if (view.getId() == R.id.card_source_image) {
            // The old text is cleared before capture, so a cancelled capture leaves the field
            // empty.
            sourcetext.setText("")
            val launcher = q1.b_2(this)
            launcher.c = true
            launcher.a = r1.a_2.CAMERA
            // Capture limits are 720 by 1080, and 1048576 is 1024 * 1024.
            launcher.d = 720
            launcher.e = 1080
            launcher.f = 1048576L
            launcher.b(SwitchFunction(0, this))
            // Image capture returns without counting toward the ad cadence.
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

        this.x(toolbar)
        if (this.v() != null) {
            this.v()!!.p(true)
            this.v()!!.q()
        }

        adtopviewcontainer = findViewById<FrameLayout>(R.id.adTopContainer)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mInAppMessaging = u_2.a()
        mInAppMessaging.b()
        mInAppMessaging.d = false
        firebaseRemoteConfig = b_2.b()
        val defaults = g_2.j
        val settings = w_2()
        settings.a = 60L
        settings.b = 360000L
        firebaseRemoteConfig.d(settings)
        firebaseRemoteConfig.f()
        firebaseRemoteConfig.a()

        // With the "come" remote value the banner is loaded later through a post. Otherwise a
        // banner view is only created and the container stays hidden.
        if (H5.g_2.s(firebaseRemoteConfig.c("app_single_topbanner_tag"), "come")) {
            adtopviewcontainer.setVisibility(View.VISIBLE)
            adtopviewcontainer.post(TopAdLoader(0, this))
        } else {
            topAdView = j_2(this)
            topAdView!!.setAdUnitId(this.getResources().getString(R.string.admob_topbanner_id))
            adtopviewcontainer.setVisibility(View.GONE)
        }

        val adRequest = H1.g_2(H1.f_2())
        // Preloads the interstitial used on back navigation so it is ready before the user leaves.
        a_2.a(
            this,
            this.getResources().getString(R.string.admob_back_interstitial_id),
            adRequest,
            AdLoadListener(this, 0)
        )

        this.q().a(this, backPressedCallback)

        translationHistoryStore = TranslationHistoryStore(this)
        progressBar = findViewById<ProgressBar>(R.id.progressbar)
        sourcetext = findViewById<EditText>(R.id.source_text)
        cardsourceimage = findViewById<CardView>(R.id.card_source_image)
        cardtargetspear = findViewById<CardView>(R.id.card_target_speak)
        cardcopy = findViewById<CardView>(R.id.card_target_copy)
        cardclear = findViewById<CardView>(R.id.card_edit_clear)
        cardshare = findViewById<CardView>(R.id.card_target_share)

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
        // These repeat the two listeners set just above. Setting a listener again replaces it, so
        // there is no double handling.
        findViewById<Button>(R.id.btTranslate).setOnClickListener(this)
        swap.setOnClickListener(this)

        sourcetext.setText("")
        targettext.setText("")
        targettext.setMovementMethod(ScrollingMovementMethod())
        sourcelanguage.setText(AppConfig.sourceLanguageName)
        targetlanguage.setText(AppConfig.targetLanguageName)
    }

    // --- onCreateOptionsMenu ---

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.getMenuInflater().inflate(R.menu.menu_main, menu)
        return true
    }

    // --- onDestroy ---

    override fun onDestroy() {
        topAdView?.a()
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
        if (itemId == R.id.action_history) {
            val intent = Intent(this, TextHistoryListActivity::class.java)
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the target
            // screen is reused and the screens above it are closed.
            intent.setFlags(67108864)
            this.startActivity(intent)
            this.maybeShowAd()
        } else if (itemId == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(67108864)
            this.startActivity(intent)
            this.maybeShowAd()
        }
        return this.onContextItemSelected(item)
    }

    // --- onPause ---

    override fun onPause() {
        // The banner is paused and resumed along with the activity so it does not refresh while
        // hidden.
        topAdView?.c()
        super.onPause()
    }

    // --- onResume ---

    override fun onResume() {
        super.onResume()
        topAdView?.d()
    }

    // --- onStop ---

    override fun onStop() {
        super.onStop()
        // The engine is released when the screen is no longer visible, so speech stops on leaving,
        // and the next tap builds a new engine.
        val tts = textToSpeech
        if (tts != null) {
            tts.stop()
            tts.shutdown()
        }
    }

    // --- Helpers ---

    fun maybeShowAd() {
        // The shared counter moves 1 to 8: calls at 1 through 6 only increment it, the call at 7
        // preloads an ad, and the call at 8 shows it and resets to 1. That gives at most one
        // interstitial per 7 counted actions.
        if (AppConfig.adCounter == 8) {
            AppConfig.adCounter = 1
            val ad = interstitialAd
            if (ad != null) {
                ad.c(this)
            } else {
                val adRequest = H1.g_2(H1.f_2())
                a_2.a(
                    this,
                    this.getResources().getString(R.string.admob_interstitial_id),
                    adRequest,
                    AdLoadListener(this, 1)
                )
            }
        } else if (AppConfig.adCounter == 7) {
            AppConfig.adCounter = AppConfig.adCounter + 1
            val adRequest = H1.g_2(H1.f_2())
            a_2.a(
                this,
                this.getResources().getString(R.string.admob_interstitial_id),
                adRequest,
                AdLoadListener(this, 1)
            )
            if (H5.g_2.s(firebaseRemoteConfig.c("inapp_ads"), "on")) {
                mFirebaseAnalytics.a(Bundle())
            }
        } else {
            AppConfig.adCounter = AppConfig.adCounter + 1
        }
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
