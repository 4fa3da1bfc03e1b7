/*
 * Runs a voice translation screen. The source card starts speech recognition through
 * speechLauncher. The translate and swap controls pass trimmed source text to translateText, which
 * shows the progress bar and runs SwitchRunnable on a new thread. The target card builds a fresh
 * TextToSpeech engine. Language names, codes and locales live in AppConfig fields: each swap
 * rewrites them and startVoiceRecognition reads the source locale. Most user actions call
 * handleAdCounter, which advances a shared counter in AppConfig and then loads or shows
 * interstitialAd. onCreate picks the top banner path once from a remote config string.
 */
package all.language.translator.hub.armeniantofinnishtranslator

import app.ads.ActivityAdLoadCallback
import app.ads.AppConfig
import app.ads.SwitchRunnable
import app.ads.TranslateHandler
import app.ads.TranslationHistoryStore
import app.ads.TargetTextTtsInitListener
import app.ads.BackPressedCallback
import app.callbacks.RecognitionResultCallback
import network.NetworkUtils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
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

import contract.ActivityResultContract
import compat.AppCompatActivityBase
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import ads.AdRequest
import ads.AdRequestBuilder
import ads.BannerAdView
import interstitial.InterstitialAd
import snackbar.SnackbarBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import inappmessaging.InAppMessaging
import remoteconfig.RemoteConfig
import settings.ConfigSettings
import app.ads.ScreenBannerAdLoader

/**
 * Implements View.OnClickListener so one onClick method serves all seven clickable views
 * registered in onCreate, branching on the view id.
 */
class VoiceTranslateActivity : AppCompatActivityBase(), View.OnClickListener {
  lateinit var firebaseAnalytics: FirebaseAnalytics
  lateinit var firebaseRemoteConfig: RemoteConfig
  @JvmField
  var textToSpeech: TextToSpeech? = null
  /**
   * Non-null only when the remote config banner tag is not "come". The pause, resume and destroy
   * calls on it are skipped while it is null.
   */
  var topAdView: BannerAdView? = null
  @JvmField
  var interstitialAd: InterstitialAd? = null
  lateinit var toolbar: Toolbar
  lateinit var inAppMessaging: InAppMessaging
  lateinit var cardSourceSpeak: CardView
  lateinit var cardTargetSpeak: CardView
  lateinit var cardCopy: CardView
  lateinit var cardClear: CardView
  lateinit var cardShare: CardView
  lateinit var sourceText: EditText
  lateinit var targetText: TextView
  lateinit var progressBar: ProgressBar
  lateinit var sourceLanguage: TextView
  lateinit var targetLanguage: TextView
  lateinit var swapLayout: LinearLayout
  lateinit var adp: TranslationHistoryStore
  lateinit var adTopViewContainer: FrameLayout
  lateinit var translateButton: Button

  /**
   * Registered as a field initializer, so registration happens while the activity is constructed,
   * before onCreate runs. startVoiceRecognition launches through it.
   */
  val speechLauncher = registerForResult(
    RecognitionResultCallback(5, this),
    ActivityResultContract()
  )

  val onBackPressedCallback = BackPressedCallback(this, 8)

  @JvmField
  val mainHandler = TranslateHandler(this, Looper.myLooper()!!, 5)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.voice_translation_layout)
    toolbar = findViewById(R.id.toolbar)
    toolbar.title = resources.getString(R.string.voice_translate)
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.showHomeButton()
    }
    adTopViewContainer = findViewById(R.id.adTopViewContainer)
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    inAppMessaging = InAppMessaging.getInstance()
    inAppMessaging.initialize()
    inAppMessaging.messagesSuppressed = false
    firebaseRemoteConfig = RemoteConfig.getInstance()
    val configSettings = ConfigSettings()
    // 360000 seconds is 100 hours between allowed fetches.
    configSettings.minimumFetchIntervalInSeconds = 360000
    firebaseRemoteConfig.setConfigSettings(configSettings)
    // fetch and activate are called back to back without waiting for a result. The getString below
    // reads whatever values are active at that moment.
    firebaseRemoteConfig.fetch()
    firebaseRemoteConfig.activate()
    // The comparison ignores case, so "COME" also selects the screen banner loader. Any other
    // value, including a missing key, takes the else branch and hides the container.
    if (firebaseRemoteConfig.getString("app_single_topbanner_tag").equals("come", ignoreCase = true)) {
      adTopViewContainer.visibility = View.VISIBLE
      adTopViewContainer.post(ScreenBannerAdLoader(5, this))
    } else {
      topAdView = BannerAdView(this)
      topAdView!!.setAdUnitId(resources.getString(R.string.appodeal_top_banner_id))
      adTopViewContainer.visibility = View.GONE
    }
    // Tied to this activity's lifecycle, so the callback is removed automatically when the
    // activity is destroyed.
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    adp = TranslationHistoryStore(this)
    progressBar = findViewById(R.id.progressBar)
    sourceText = findViewById(R.id.editText_source)
    cardSourceSpeak = findViewById(R.id.source_speak_card)
    cardTargetSpeak = findViewById(R.id.target_speak_card)
    cardCopy = findViewById(R.id.copy_card)
    cardClear = findViewById(R.id.clear_text_card)
    cardShare = findViewById(R.id.share_card)
    targetText = findViewById(R.id.TextView_target)
    sourceLanguage = findViewById(R.id.source_language)
    targetLanguage = findViewById(R.id.target_language)
    swapLayout = findViewById(R.id.swap_text)
    translateButton = findViewById(R.id.button_translate)
    cardSourceSpeak.setOnClickListener(this)
    cardTargetSpeak.setOnClickListener(this)
    cardCopy.setOnClickListener(this)
    cardClear.setOnClickListener(this)
    cardShare.setOnClickListener(this)
    swapLayout.setOnClickListener(this)
    translateButton.setOnClickListener(this)
    // Both panes start empty on every creation, so text is not carried over when the screen is
    // recreated.
    sourceText.setText("")
    targetText.text = ""
    // Lets long translations scroll inside the target TextView instead of being cut off.
    targetText.movementMethod = ScrollingMovementMethod()
    sourceLanguage.text = AppConfig.sourceLanguage
    targetLanguage.text = AppConfig.targetLanguage
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_main, menu)
    return true
  }

  /**
   * Releases the banner and the speech engine before the base teardown runs.
   */
  override fun onDestroy() {
    if (topAdView != null) {
      topAdView!!.destroy()
    }
    if (textToSpeech != null) {
      textToSpeech!!.stop()
      textToSpeech!!.shutdown()
    }
    super.onDestroy()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    if (itemId == R.id.text_history_menu) {
      val intent = Intent(this, TextHistoryListActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivity(intent)
      // Counts the navigation as an ad action after starting the history screen.
      handleAdCounter()
    } else if (itemId == android.R.id.home) {
      val intent = Intent(this, MainActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivity(intent)
      handleAdCounter()
    }
    // Both menu branches still fall through to the base options handler for the return value.
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    if (topAdView != null) {
      topAdView!!.pause()
    }
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    if (topAdView != null) {
      topAdView!!.resume()
    }
  }

  /**
   * Speech output stops as soon as the screen is no longer visible, not only when the activity is
   * destroyed.
   */
  override fun onStop() {
    super.onStop()
    if (textToSpeech != null) {
      textToSpeech!!.stop()
      textToSpeech!!.shutdown()
    }
  }

  override fun onClick(view: View) {
    if (view.id == R.id.source_speak_card) {
      // The old source text is cleared before recognition starts. Any exception thrown while
      // launching is printed, and the ad counter still advances.
      sourceText.setText("")
      try {
        startVoiceRecognition()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      handleAdCounter()
    } else if (view.id == R.id.target_speak_card) {
      // The previous engine is shut down first, so at most one engine is held at a time. The field
      // then points to the new instance.
      textToSpeech?.shutdown()
      textToSpeech = TextToSpeech(this, TargetTextTtsInitListener(this, 2))
    } else if (view.id == R.id.copy_card) {
      // The copy happens only when the target text is non-empty. Either way a snackbar reports the
      // result and the ad counter advances.
      if (targetText.text.toString().isNotEmpty()) {
        val clipboard: ClipboardManager = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("key", targetText.text.toString())
        clipboard.setPrimaryClip(clip)
        SnackbarBuilder.make(view, getString(R.string.copied), SnackbarBuilder.LENGTH_LONG).show()
      } else {
        SnackbarBuilder.make(view, resources.getString(R.string.no_text_message), SnackbarBuilder.LENGTH_LONG).show()
      }
      handleAdCounter()
    } else if (view.id == R.id.clear_text_card) {
      sourceText.setText("")
      targetText.text = ""
      handleAdCounter()
    } else if (view.id == R.id.share_card) {
      // Unlike copy, sharing does not check for empty text. An empty target still opens the
      // chooser.
      val sharingIntent = Intent(Intent.ACTION_SEND)
      sharingIntent.type = "text/plain"
      sharingIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.txt_to_share))
      sharingIntent.putExtra(Intent.EXTRA_TEXT, targetText.text.toString())
      startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.share_via_txt)))
      handleAdCounter()
    } else if (view.id == R.id.swap_text) {
      val rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_image)
      swapLayout.startAnimation(rotate)
      // Each pair is swapped by storing the concatenation and splitting it back apart
      AppConfig.sourceLanguage = AppConfig.sourceLanguage + AppConfig.targetLanguage
      // Worked example: source "AB" and target "CDE" become source "ABCDE". The slice up to 5 - 3
      // = 2 gives "AB" as the new target, and the substring from index 2 gives "CDE" as the new
      // source.
      val newTargetLanguage = AppConfig.sourceLanguage.substring(
        0, AppConfig.sourceLanguage.length - AppConfig.targetLanguage.length
      )
      AppConfig.targetLanguage = newTargetLanguage
      AppConfig.sourceLanguage = AppConfig.sourceLanguage.substring(newTargetLanguage.length)
      sourceLanguage.text = AppConfig.sourceLanguage
      targetLanguage.text = AppConfig.targetLanguage
      // The same concatenate-and-split swap is repeated for the language codes and then the
      // locales, so all three pairs stay in step.
      AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode + AppConfig.targetLanguageCode
      val newTargetCode = AppConfig.sourceLanguageCode.substring(
        0, AppConfig.sourceLanguageCode.length - AppConfig.targetLanguageCode.length
      )
      AppConfig.targetLanguageCode = newTargetCode
      AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode.substring(newTargetCode.length)
      AppConfig.sourceLocale = AppConfig.sourceLocale + AppConfig.targetLocale
      val newTargetLocale = AppConfig.sourceLocale.substring(
        0, AppConfig.sourceLocale.length - AppConfig.targetLocale.length
      )
      AppConfig.targetLocale = newTargetLocale
      AppConfig.sourceLocale = AppConfig.sourceLocale.substring(newTargetLocale.length)
      // After swapping, the current source text is translated again in the new direction. The
      // target pane is not moved into the source.
      if (sourceText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
        if (NetworkUtils.isNetworkAvailable(this)) {
          translateText(sourceText.text.toString().trim { it <= ' ' })
        } else {
          SnackbarBuilder.make(view, getString(R.string.no_network), SnackbarBuilder.LENGTH_LONG).show()
        }
      } else {
        SnackbarBuilder.make(view, getString(R.string.no_text), SnackbarBuilder.LENGTH_LONG).show()
      }
      handleAdCounter()
    } else if (view.id == R.id.button_translate) {
      // The trim drops every character at or below a space, including tabs and newlines, so "
      // hi\n" becomes "hi". Whitespace-only input shows the no-text snackbar. The text check runs
      // before the network check.
      if (sourceText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
        if (NetworkUtils.isNetworkAvailable(this)) {
          translateText(sourceText.text.toString().trim { it <= ' ' })
        } else {
          SnackbarBuilder.make(view, getString(R.string.no_network), SnackbarBuilder.LENGTH_LONG).show()
        }
      } else {
        SnackbarBuilder.make(view, getString(R.string.no_text), SnackbarBuilder.LENGTH_LONG).show()
      }
      handleAdCounter()
    }
  }

  /**
   * Uses AppConfig.sourceLocale, so after a swap recognition listens in the new source language.
   */
  fun startVoiceRecognition() {
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppConfig.sourceLocale)
    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_translate_info))
    speechLauncher.launch(intent)
  }

  fun loadInterstitialAd() {
    // Requests an interstitial with the unit id from resources. The result is handled by
    // ActivityAdLoadCallback.
    val adRequest = AdRequest(AdRequestBuilder())
    InterstitialAd.load(
      this, resources.getString(R.string.appodeal_interstitial_id),
      adRequest, ActivityAdLoadCallback(this, 7)
    )
  }

  fun translateText(sourceText: String) {
    // The progress bar is shown on the UI thread before the work starts. The translation then runs
    // on a new thread, so the click handler returns at once.
    progressBar.visibility = View.VISIBLE
    Thread(SwitchRunnable(sourceText, 5, this)).start()
  }

  // Counts user actions; the interstitial is loaded at the seventh and shown at the eighth
  fun handleAdCounter() {
    // Trace from a reset: calls at counts 1 to 6 only increment. The call at 7 moves to 8 and
    // loads an ad. The call at 8 resets to 1 and shows the ad, or loads again if none is ready.
    // That makes eight actions per cycle.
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
      if (firebaseRemoteConfig.getString("inapp_ads").equals("on", ignoreCase = true)) {
        // An empty bundle is passed as the default event parameters, and only when "inapp_ads"
        // equals "on", ignoring case.
        val bundle = Bundle()
        firebaseAnalytics.setDefaultEventParameters(bundle)
      }
    } else {
      AppConfig.adCounter++
    }
  }
}
