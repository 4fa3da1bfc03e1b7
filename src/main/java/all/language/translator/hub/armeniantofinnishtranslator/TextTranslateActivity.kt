/*
 * Runs a translation screen where the user types or pastes text, translates it between the two
 * languages held in AppConfig, hears either side spoken, copies or shares the result, and swaps
 * the direction. onCreate binds the views, registers this activity as the click listener for every
 * button and sets up remote config, analytics and the top banner. onClick dispatches on the view
 * id; text actions trim the input, check the network and pass the text to translateText, which
 * shows the progress bar and starts a thread running a SwitchRunnable with this activity. Speech
 * engines are created on each speak tap and released in onStop and onDestroy. Most actions end
 * with showAdIfDue, which advances the ad counter that AppConfig shares across screens.
 */
package all.language.translator.hub.armeniantofinnishtranslator

import ads.AdRequest
import ads.AdRequestBuilder
import ads.BannerAdView
import inappmessaging.InAppMessaging
import network.NetworkUtils
import interstitial.InterstitialAd
import settings.ConfigSettings
import app.ads.ActivityAdLoadCallback
import app.ads.ScreenBannerAdLoader
import app.ads.SwitchRunnable
import app.ads.TranslateHandler
import app.ads.TranslationHistoryStore
import app.ads.TextTranslateTtsInitListener
import app.ads.BackPressedCallback
import app.ads.AppConfig
import snackbar.SnackbarBuilder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import strings.StringUtils
import compat.AppCompatActivityBase
import remoteconfig.RemoteConfig

/**
 * Serves as its own click listener, so every tappable view on the screen is routed through the
 * single onClick method below.
 */
class TextTranslateActivity : AppCompatActivityBase(), View.OnClickListener {

    lateinit var toolbar: Toolbar
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var mInAppMessaging: InAppMessaging
    lateinit var firebaseRemoteConfig: RemoteConfig
    lateinit var adtopviewcontainer: FrameLayout
    /**
     * Stays null when the top banner is loaded through ScreenBannerAdLoader, so the lifecycle
     * methods check for null before pausing, resuming or destroying it.
     */
    var adView: BannerAdView? = null
    lateinit var progressBar: ProgressBar
    lateinit var sourcetext: EditText
    lateinit var cardsourcespeak: CardView
    lateinit var cardpast: CardView
    lateinit var cardclear: CardView
    lateinit var cardtargetspeak: CardView
    lateinit var cardcopy: CardView
    lateinit var cardshare: CardView
    lateinit var targettext: TextView
    lateinit var sourcelanguage: TextView
    lateinit var targetlanguage: TextView
    lateinit var swap: LinearLayout
    lateinit var translate: Button
    /**
     * Replaced on every source speak tap after the old engine is shut down, so at most one source
     * engine is held at a time.
     */
    @JvmField
    var sourceTts: TextToSpeech? = null
    @JvmField
    var targetTts: TextToSpeech? = null
    /**
     * showAdIfDue shows this ad when the counter reaches 8; while it is null, a new load is
     * requested instead.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    lateinit var adp: TranslationHistoryStore

    /**
     * Registered in onCreate with this activity as lifecycle owner, so the dispatcher drops it
     * when the activity is destroyed.
     */
    val backPressedCallback = BackPressedCallback(this, 6)

    /**
     * Built while the activity is constructed, so it binds to the looper of the constructing
     * thread; the !! throws if that thread has none.
     */
    @JvmField
    val handler = TranslateHandler(this@TextTranslateActivity, Looper.myLooper()!!, 3)

    /**
     * Picks one branch by view id. An id that matches no branch does nothing, and no ad check runs
     * for it.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.card_source_speak) {
            sourceTts?.shutdown()
            // The init listener gets 0 here and 1 for the target button, which is the only
            // difference between the two speak branches.
            sourceTts = TextToSpeech(this, TextTranslateTtsInitListener(this, 0))
        } else if (v.id == R.id.card_paste) {
            try {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = clipboard.primaryClip //Get the data from clipboard manager.
                // An empty clipboard gives a null clip, so the !! throws, and the outer catch then
                // shows the no_text_is_copied message.
                val item = clip!!.getItemAt(0) //Get the first item of the clip.
                sourcetext.setText(item.text.toString()) //Set the clipboard's data to the textView.
                // Pasted whitespace counts as empty and shows the enter-text message.
                if (sourcetext.getText().toString().trim { it <= ' ' }.length > 0) {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        try {
                            val sb: CharSequence = sourcetext.text.toString()
                            // Trims from both ends, skipping every character at or below ' ', the
                            // same rule as the emptiness check above. For example, "  hi \n" ends
                            // with firstIndex 2 and lastIndex 3, giving "hi".
                            var firstIndex = 0
                            var startFound = false
                            var lastIndex = sb.length - 1
                            while (firstIndex <= lastIndex) {
                                val index = if (!startFound) firstIndex else lastIndex
                                val match = sb[index] <= ' '
                                if (!startFound) {
                                    if (!match) startFound = true else firstIndex++
                                } else {
                                    if (!match) break
                                    lastIndex--
                                }
                            }
                            val pastedText = sb.subSequence(firstIndex, lastIndex + 1).toString()
                            // Any exception from trimming or starting the translation is only
                            // printed, so the user sees no message for it.
                            translateText(pastedText)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        SnackbarBuilder.make(v, getString(R.string.turn_on_internet)).show()
                    }
                } else {
                    SnackbarBuilder.make(v, getString(R.string.enter_text)).show()
                }
            } catch (e: Exception) {
                SnackbarBuilder.make(v, getString(R.string.no_text_is_copied)).show()
            }
            // Runs after every paste attempt, including failed or empty ones, so each of them
            // advances the ad counter.
            showAdIfDue()
        } else if (v.id == R.id.card_clear) {
            // Clears both sides, but any running speech engine is left as it is.
            sourcetext.setText("")
            targettext.text = ""
            showAdIfDue()
        } else if (v.id == R.id.card_target_speak) {
            targetTts?.shutdown()
            targetTts = TextToSpeech(this, TextTranslateTtsInitListener(this, 1))
        } else if (v.id == R.id.card_copy) {
            // Only the raw length is checked here, so a translation made only of whitespace is
            // still copied.
            if (targettext.getText().toString().length > 0) {
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is labelled "key". Only its text is used by apps that paste it.
                val clip = ClipData.newPlainText("key", targettext.getText().toString())
                clipboard.setPrimaryClip(clip)
                SnackbarBuilder.make(v, getString(R.string.save_text_to_clip_board)).show()
            } else {
                SnackbarBuilder.make(v, resources.getString(R.string.no_text)).show()
            }
            showAdIfDue()
        } else if (v.id == R.id.card_share) {
            // The target text is shared even when it is empty; only the subject and chooser title
            // come from string resources.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareSub = resources.getString(R.string.available_in_google_store)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            shareIntent.putExtra(Intent.EXTRA_TEXT, targettext.getText().toString())
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_using)))
            showAdIfDue()
        } else if (v.id == R.id.swap) {
            // The rotation only decorates the swap button and does not delay the swap below.
            val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_anim)
            swap.startAnimation(animation)
            // Each pair is swapped by storing both values joined in the first one, then cutting them apart again
            AppConfig.sourceLanguage = AppConfig.sourceLanguage + AppConfig.targetLanguage
            // The cuts assume sourceLanguage now holds the old source followed by the old target. For
            // example, "ab" + "cde" gives "abcde". The first 5 − 3 = 2 characters, "ab", become
            // the target, and the rest, "cde", becomes the source.
            val newTargetLanguage = AppConfig.sourceLanguage.substring(0, AppConfig.sourceLanguage.length - AppConfig.targetLanguage.length)
            AppConfig.targetLanguage = newTargetLanguage
            // Use newTargetLanguage's length rather than the current targetLanguage, because
            // targetLanguage has just been overwritten.
            val newSourceLanguage = AppConfig.sourceLanguage.substring(newTargetLanguage.length)
            AppConfig.sourceLanguage = newSourceLanguage
            sourcelanguage.text = AppConfig.sourceLanguage
            targetlanguage.text = AppConfig.targetLanguage

            // The same join-and-cut swap is applied to the language codes and then the locales, so
            // all three pairs reverse together. The labels above already show the new pair.
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode + AppConfig.targetLanguageCode
            val newTargetCode =
                AppConfig.sourceLanguageCode.substring(0, AppConfig.sourceLanguageCode.length - AppConfig.targetLanguageCode.length)
            AppConfig.targetLanguageCode = newTargetCode
            val newSourceCode = AppConfig.sourceLanguageCode.substring(newTargetCode.length)
            AppConfig.sourceLanguageCode = newSourceCode
            AppConfig.sourceLocale = AppConfig.sourceLocale + AppConfig.targetLocale
            val newTargetLocale =
                AppConfig.sourceLocale.substring(0, AppConfig.sourceLocale.length - AppConfig.targetLocale.length)
            AppConfig.targetLocale = newTargetLocale
            val newSourceLocale = AppConfig.sourceLocale.substring(newTargetLocale.length)
            AppConfig.sourceLocale = newSourceLocale

            // After a swap, any text already entered is translated again in the new direction,
            // trimmed the same way as a paste; whitespace alone counts as empty.
            if (sourcetext.getText().toString().trim { it <= ' ' }.length > 0) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // Runs the same two-ended trim as the paste branch. The emptiness check above
                    // guarantees that at least one character remains.
                    val sb: CharSequence = sourcetext.text.toString()
                    var firstIndex = 0
                    var startFound = false
                    var lastIndex = sb.length - 1
                    while (firstIndex <= lastIndex) {
                        val index = if (!startFound) firstIndex else lastIndex
                        val match = sb[index] <= ' '
                        if (!startFound) {
                            if (!match) startFound = true else firstIndex++
                        } else {
                            if (!match) break
                            lastIndex--
                        }
                    }
                    val swap_text = sb.subSequence(firstIndex, lastIndex + 1).toString()
                    translateText(swap_text)
                } else {
                    SnackbarBuilder.make(v, getString(R.string.turn_on_internet)).show()
                }
            } else {
                SnackbarBuilder.make(v, getString(R.string.enter_text)).show()
            }
            // Counts toward the ad cycle even when the swap did not trigger a translation.
            showAdIfDue()
        } else if (v.id == R.id.button_translate) {
            // Trims once just to test for empty input. The network branch trims the same text
            // again with identical logic, so the string it translates equals tr_et.
            val sb: CharSequence = sourcetext.text.toString()
            var firstIndex = 0
            var startFound = false
            var lastIndex = sb.length - 1
            while (firstIndex <= lastIndex) {
                val index = if (!startFound) firstIndex else lastIndex
                val match = sb[index] <= ' '
                if (!startFound) {
                    if (!match) startFound = true else firstIndex++
                } else {
                    if (!match) break
                    lastIndex--
                }
            }
            val tr_et = sb.subSequence(firstIndex, lastIndex + 1).toString()
            if (tr_et.length > 0) {
                // The network check uses the application context here, while the paste and swap
                // branches pass the activity.
                if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                    val currentText: CharSequence = sourcetext.text.toString()
                    var currentFirstIndex = 0
                    var currentStartFound = false
                    var currentLastIndex = currentText.length - 1
                    while (currentFirstIndex <= currentLastIndex) {
                        val index = if (!currentStartFound) currentFirstIndex else currentLastIndex
                        val match = currentText[index] <= ' '
                        if (!currentStartFound) {
                            if (!match) currentStartFound = true else currentFirstIndex++
                        } else {
                            if (!match) break
                            currentLastIndex--
                        }
                    }
                    val onClickText_ = currentText.subSequence(currentFirstIndex, currentLastIndex + 1).toString()
                    translateText(onClickText_)
                } else {
                    SnackbarBuilder.make(v, getString(R.string.turn_on_internet)).show()
                }
            } else {
                SnackbarBuilder.make(v, getString(R.string.enter_text)).show()
            }
            // Runs after every translate tap, including rejected empty or offline ones.
            showAdIfDue()
        }
    }

    /**
     * Order matters here: the layout must be set before any findViewById call, and the views must
     * be bound before listeners are attached and texts are reset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_translate)
        toolbar = findViewById(R.id.toolbar)
        val text_translate_title = resources.getString(R.string.text_translate)
        toolbar.title = text_translate_title
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            val actionBar = supportActionBar
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.showHomeButton()
        }
        //************* Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        //************* In app messaging
        mInAppMessaging = InAppMessaging.getInstance()
        mInAppMessaging.initialize()
        // Setting suppression to false lets in-app messages be displayed on this screen.
        mInAppMessaging.messagesSuppressed = false
        //*************Remote config
        firebaseRemoteConfig = RemoteConfig.getInstance()
        var configSettings: ConfigSettings = ConfigSettings()
        // A 60 second fetch timeout. The minimum interval of 360000 seconds is 100 hours between
        // fetches.
        configSettings.fetchTimeoutInSeconds = 60
        configSettings.minimumFetchIntervalInSeconds = 360000
        firebaseRemoteConfig.setConfigSettings(configSettings)
        firebaseRemoteConfig.setDefaults()
        firebaseRemoteConfig.fetchAndActivate()
        adtopviewcontainer = findViewById(R.id.adTopContainer)
        val toAppBanner = firebaseRemoteConfig.getString("app_single_topbanner_tag")
        // The banner is used only when the remote tag equals "come". Posting the loader to the
        // container makes it run later on the UI thread rather than inside onCreate.
        if (StringUtils.equals(toAppBanner, "come")) {
            // Ad
            adtopviewcontainer.visibility = View.VISIBLE
            adtopviewcontainer.post((ScreenBannerAdLoader(3,this)))
        }
        else {
            // Else no Ad
            adView = BannerAdView(this)
            adView!!.setAdUnitId(this.resources.getString(R.string.text_translation_banner_id))
            adtopviewcontainer.visibility = View.GONE
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        adp = TranslationHistoryStore(this)
        progressBar = findViewById(R.id.progressBar)
        sourcetext = findViewById(R.id.source_text)
        cardsourcespeak = findViewById(R.id.card_source_speak)
        cardpast = findViewById(R.id.card_paste)
        cardclear = findViewById(R.id.card_clear)
        cardtargetspeak = findViewById(R.id.card_target_speak)
        cardcopy = findViewById(R.id.card_copy)
        cardshare = findViewById(R.id.card_share)
        targettext = findViewById(R.id.target_text)
        sourcelanguage = findViewById(R.id.source_language)
        targetlanguage = findViewById(R.id.target_language)
        swap = findViewById(R.id.swap)
        translate = findViewById(R.id.button_translate)
        cardsourcespeak.setOnClickListener(this)
        cardpast.setOnClickListener(this)
        cardclear.setOnClickListener(this)
        cardtargetspeak.setOnClickListener(this)
        cardcopy.setOnClickListener(this)
        cardshare.setOnClickListener(this)
        swap.setOnClickListener(this)
        translate.setOnClickListener(this)
        // Both fields start empty on every creation. The language labels are read from AppConfig,
        // so they keep any direction chosen by an earlier swap.
        sourcetext.setText("")
        targettext.text = ""
        // Lets a long translation scroll inside its TextView.
        targettext.movementMethod = ScrollingMovementMethod()
        sourcelanguage.text = AppConfig.sourceLanguage
        targetlanguage.text = AppConfig.targetLanguage
    }

    /**
     * Returning true makes the history menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history_menu, menu)
        return true
    }

    /**
     * Releases the ad view and both speech engines before the base class tears the activity down.
     */
    override fun onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView!!.destroy()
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
        when (item.itemId) {
            R.id.history -> {
                val intent = Intent(this@TextTranslateActivity, TextHistoryListActivity::class.java)
                // CLEAR_TOP brings an existing instance of the target forward and finishes the
                // activities above it, instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                showAdIfDue()
            }
            android.R.id.home -> {
                val intent = Intent(this@TextTranslateActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                showAdIfDue()
            }
        }
        // Every item, handled or not, is also passed to the base options handler, and that result
        // is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The ad is paused before the base call, and in onResume it is resumed only after the base
     * call.
     */
    override fun onPause() {
        if (adView != null) {
            adView!!.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (adView != null) {
            adView!!.resume()
        }
    }

    /**
     * Speech stops whenever the screen is hidden. The fields still reference the shut-down engines
     * until the next speak tap replaces them.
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

    /**
     * AppConfig.adCounter counts user actions in a cycle shared across screens. Each call below 7 only
     * adds one. At 7 an interstitial is requested in advance and the count moves to 8. At 8 the
     * count returns to 1, and the ad is shown if one has loaded, or requested again if not. So an
     * ad is shown at most once every eight counted actions.
     */
    fun showAdIfDue() {
        if (AppConfig.adCounter == 8) {
            AppConfig.adCounter = 1
            // Copies the mutable field into a local value so that the null check smart-casts and
            // the same instance is shown.
            val interstitialAd = interstitialAd
            if (interstitialAd != null) {
                interstitialAd.show(this@TextTranslateActivity)
            } else {
                val adRequest = AdRequest(AdRequestBuilder())
                // With no ad loaded, this load starts at 8 after the counter has already been
                // reset to 1, so the ad is not shown on this call.
                InterstitialAd.load(this@TextTranslateActivity, resources.getString(R.string.interstitial_ad), adRequest, ActivityAdLoadCallback(this,5))
            }
        } else if (AppConfig.adCounter == 7) {
            AppConfig.adCounter = AppConfig.adCounter + 1
            val adRequest = AdRequest(AdRequestBuilder())
            InterstitialAd.load(this@TextTranslateActivity, resources.getString(R.string.interstitial_ad), adRequest, ActivityAdLoadCallback(this,5))
            // Only when the remote value inapp_ads equals "on", an empty bundle is set as the
            // default analytics event parameters.
            if (StringUtils.equals(firebaseRemoteConfig.getString("inapp_ads"), "on")) {
                val bundle = Bundle()
                mFirebaseAnalytics.setDefaultEventParameters(bundle)
            }
        } else {
            AppConfig.adCounter = AppConfig.adCounter + 1
        }
    }

    /**
     * Each call starts a new thread, so repeated taps can run several SwitchRunnable instances at
     * once. The progress bar is shown on the calling thread before the thread starts.
     */
    fun translateText(textToTranslate: String?) {
        progressBar.visibility = View.VISIBLE
        val thread = Thread(SwitchRunnable(textToTranslate,3,this))
        thread.start()
    }

}
