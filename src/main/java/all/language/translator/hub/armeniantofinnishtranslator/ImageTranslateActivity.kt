/*
 * Runs a translation screen that takes source text, either typed or recognized with ML Kit from a
 * picked image, and translates it between the language pair held in AppConfig. A single onClick
 * handles every card and button. Translation runs on a new thread through translateText, and image
 * picks come back through the result launchers and callbacks before reaching translateImage.
 * Swapping languages rewrites the shared AppConfig fields, so the new pair outlives this screen.
 * Most actions also advance the shared AppConfig.adCounter through maybeShowAd, and the lifecycle
 * methods pause, resume or release the banner and the text-to-speech engine.
 */
package all.language.translator.hub.armeniantofinnishtranslator

import ads.AdRequest
import ads.AdRequestBuilder
import ads.BannerAdView
import app.ads.ActivityAdLoadCallback
import app.ads.AppConfig
import app.ads.ConsumerForwarder
import app.PickedUriCallback
import app.ads.ScreenBannerAdLoader
import app.ImageResultCallback
import app.ads.SwitchRunnable
import app.ads.TranslateHandler
import app.ads.TranslationHistoryStore
import app.ads.TargetTextTtsInitListener
import app.ads.BackPressedCallback
import remoteconfig.RemoteConfig
import contracts.DocumentPickContract
import contracts.ImageOnlyMediaType
import contracts.ImagePickContract
import interstitial.InterstitialAd
import media.MediaRequestBuilder
import inappmessaging.InAppMessaging
import network.NetworkUtils
import picker.ImagePicker
import provider.ImageSource
import result.PhotoPickRequest
import activityresult.ActivityResultLauncher
import settings.ConfigSettings
import snackbar.SnackbarBuilder
import dialogs.DialogBuilder
import dialogs.AlertDialogWrapper
import compat.AppCompatActivityBase
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.mlkit.vision.common.InputImage
import recognition.RecognizedText
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.IOException

/**
 * The activity is its own click listener, so the one onClick below serves every view registered in
 * onCreate. All lateinit views are bound in onCreate, so none may be touched before it runs.
 */
class ImageTranslateActivity : AppCompatActivityBase(), View.OnClickListener {

    lateinit var adtopviewcontainer: FrameLayout
    /**
     * Assigned in onCreate only when the remote tag is not "come". Every lifecycle method checks
     * it for null before use.
     */
    var adView: BannerAdView? = null
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * maybeShowAd shows this interstitial when it is non-null. When it is null, a fresh load is
     * requested instead.
     */
    var consentForm: InterstitialAd? = null
    var consentFormAlt: InterstitialAd? = null
    lateinit var mInAppMessaging: InAppMessaging

    /**
     * History store, created in onCreate with this activity as its context.
     */
    lateinit var adp: TranslationHistoryStore
    lateinit var firebaseRemoteConfig: RemoteConfig
    lateinit var progressBar: ProgressBar
    lateinit var sourcetext: EditText

    lateinit var cardsourceimage: CardView
    lateinit var cardtargetspeak: CardView
    lateinit var cardcopy: CardView
    lateinit var cardshare: CardView
    lateinit var cardclear: CardView

    lateinit var targettext: TextView
    lateinit var sourcelanguage: TextView
    lateinit var targetlanguage: TextView
    lateinit var swap: LinearLayout

    @JvmField
    var textToSpeech: TextToSpeech? = null
    lateinit var toolbar: Toolbar
    /**
     * Progress dialog from the latest translateImage call. Each call overwrites it with a new
     * dialog.
     */
    lateinit var dialog: AlertDialogWrapper

    /**
     * Shows the progress bar, then runs SwitchRunnable with the text, mode 1 and this activity on
     * a new thread. The caller returns at once, and each call starts another thread. Callers pass
     * text that is already trimmed.
     */
    @SuppressLint("SuspiciousIndentation")
    fun translateText(text: String) {
        progressBar.setVisibility(View.VISIBLE)
        val thread = Thread(SwitchRunnable(text, 1, this))
        thread.start()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.button_translate) {
            // The predicate it <= ' ' strips spaces and control characters from both ends, so "
            // hi\n" becomes "hi". Text made only of whitespace ends up as empty and gets the
            // empty_text snackbar.
            val text = sourcetext.text.toString().trim { it <= ' ' }
            if (text.isNotEmpty()) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                        val trimmedText = sourcetext.text.toString().trim { it <= ' ' }
                        translateText(trimmedText)
                        // The ad step runs only after a translation has started. Both snackbar
                        // paths skip it.
                        maybeShowAd()
                } else {
                    SnackbarBuilder.make(v, getString(R.string.no_internet)).show()
                }
            } else {
                SnackbarBuilder.make(v, getString(R.string.empty_text)).show()
            }
        } else if (v.id == R.id.card_clear) {
            // Clearing empties both fields but leaves the language pair untouched.
            sourcetext.setText("")
            targettext.setText("")
            maybeShowAd()
        } else if (v.id == R.id.card_targetSpeak) {
            // A new TextToSpeech engine is created on each press, after the previous one is shut
            // down; speaking happens in the init listener once the engine is ready.
            textToSpeech?.shutdown()
            textToSpeech = TextToSpeech(this, TargetTextTtsInitListener(this, 1))

        } else if (v.id == R.id.card_copy) {
            // This emptiness check does not trim, so a target made only of spaces is still copied.
            // "key" is the clip's label, not its content.
            if (targettext.text.toString().isNotEmpty()) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", targettext.text.toString())
                clipboard.setPrimaryClip(clip)

                SnackbarBuilder.make(v, getString(R.string.copied)).show()
            } else {
                SnackbarBuilder.make(v, resources.getString(R.string.empty)).show()
            }
            maybeShowAd()
        } else if (v.id == R.id.card_share) {
            // Sends the current target text through a chooser, even when it is empty.
            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.translatedtext))
            intent.putExtra(Intent.EXTRA_TEXT, targettext.text.toString())
            startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))
            maybeShowAd()
        } else if (v.id == R.id.imageSwipLanguage) {
            val aniFront: Animation =
                AnimationUtils.loadAnimation(this, R.anim.bottom_down)
            swap.startAnimation(aniFront)

            // Each pair is split from its combined value so that source and target exchange places
            AppConfig.sourceLanguage = AppConfig.sourceLanguage + AppConfig.targetLanguage
            // The swap relies on sourceLanguage holding the concatenated pair here. Example:
            // sourceLanguage "ArmenianFinnish" (15) with targetLanguage "Finnish" (7) gives "Armenian" as
            // the new target, then substring(8) gives "Finnish" as the new source.
            val newTargetLanguage = AppConfig.sourceLanguage.substring(
                0, AppConfig.sourceLanguage.length - AppConfig.targetLanguage.length
            )
            AppConfig.targetLanguage = newTargetLanguage
            val newSourceLanguage = AppConfig.sourceLanguage.substring(AppConfig.targetLanguage.length)
            AppConfig.sourceLanguage = newSourceLanguage
            sourcelanguage.setText(newSourceLanguage)
            targetlanguage.setText(AppConfig.targetLanguage)
            // Locales are swapped with the same concatenate-and-split scheme as the names. The
            // split works for any pair, because the prefix length always equals the old source's
            // length.
            AppConfig.sourceLocale = AppConfig.sourceLocale + AppConfig.targetLocale
            val newTargetLocale = AppConfig.sourceLocale.substring(
                0, AppConfig.sourceLocale.length - AppConfig.targetLocale.length
            )
            AppConfig.targetLocale = newTargetLocale
            val newSourceLocale = AppConfig.sourceLocale.substring(AppConfig.targetLocale.length)
            AppConfig.sourceLocale = newSourceLocale
            // Example with codes: source "hy" and target "fi" join to "hyfi" (4 characters). The
            // first 4-2=2 characters, "hy", become the new target, and substring(2) gives "fi" as
            // the new source.
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode + AppConfig.targetLanguageCode
            val newTargetCode = AppConfig.sourceLanguageCode.substring(
                0, AppConfig.sourceLanguageCode.length - AppConfig.targetLanguageCode.length
            )
            AppConfig.targetLanguageCode = newTargetCode
            val newSourceCode = AppConfig.sourceLanguageCode.substring(AppConfig.targetLanguageCode.length)
            AppConfig.sourceLanguageCode = newSourceCode
            // The swap retranslates the current text at once; as on the translate button,
            // whitespace-only text counts as empty.
            if (sourcetext.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                        val translatedText = sourcetext.text.toString().trim { it <= ' ' }
                        translateText(translatedText)
                } else {
                    SnackbarBuilder.make(v, getString(R.string.no_internet)).show()
                }
            } else {
                SnackbarBuilder.make(v, getString(R.string.empty_text)).show()
            }
            maybeShowAd()
        } else if (v.id == R.id.card_imagesource) {
            // The source field is cleared before picking, so only text recognized from the new
            // image appears.
            sourcetext.setText("")
            // On API 33 and above, an image-only request goes to photoPickerLauncher. Older
            // versions use ImagePicker with cropping from the gallery, a 720x1080 bound, a maxSize
            // of 1024*1024 = 1,048,576, and PickedUriCallback(this, 0) for the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val mediaType = ImageOnlyMediaType
                MediaRequestBuilder(1).mediaType = mediaType
                val request = PhotoPickRequest()
                request.mediaType = mediaType
                photoPickerLauncher.launch(request)
            } else {
                val picker: ImagePicker = ImagePicker(this)
                picker.crop = true
                picker.imageSource = ImageSource.GALLERY
                picker.maxWidth = 720
                picker.maxHeight = 1080
                picker.maxSize = 1024 * 1024L
                picker.start(PickedUriCallback(this, 0))
            }
        }
    }

    /**
     * Sets the content view first, because every findViewById below depends on it. The language
     * labels are filled from AppConfig last, so a pair swapped earlier shows up when the screen is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.individual)

        toolbar = findViewById<Toolbar>(R.id.toolbar_individual)
        toolbar.setTitle(resources.getString(R.string.language_identifier))
        setSupportActionBar(toolbar)

        // supportActionBar can be null, so the up button is enabled only when a bar exists.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.showHomeButton()
        }

        adtopviewcontainer = findViewById<FrameLayout>(R.id.banner)

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mInAppMessaging = InAppMessaging.getInstance()
        mInAppMessaging.initialize()
        mInAppMessaging.messagesSuppressed = false

        //Set up remote config
        firebaseRemoteConfig = RemoteConfig.getInstance()
        val configSettings = ConfigSettings()
        configSettings.fetchTimeoutInSeconds = 60L
        // A minimum fetch interval of 360000 seconds is 100 hours between fetches, and each fetch
        // times out after 60 seconds.
        configSettings.minimumFetchIntervalInSeconds = 360000L
        firebaseRemoteConfig.setConfigSettings(configSettings)

        firebaseRemoteConfig.fetch()
        firebaseRemoteConfig.activate()
        val tag = firebaseRemoteConfig.getString("app_single_topbanner_tag")
        // The tag is compared ignoring case, so "come" or "COME" both show the container.
        // ScreenBannerAdLoader is then posted, so it runs after the container is laid out. Any
        // other value hides the container and only creates adView with the home footer unit.
        if (tag.equals("come", ignoreCase = true)) {
            adtopviewcontainer.setVisibility(View.VISIBLE)
            adtopviewcontainer.post(ScreenBannerAdLoader(1, this))
        } else {
            adView = BannerAdView(this)
            adView!!.setAdUnitId(resources.getString(R.string.Banner_home_footer))
            adtopviewcontainer.setVisibility(View.GONE)
        }

        //Initialize Interstitial Ads
        val builder = AdRequestBuilder()
        val adRequest = AdRequest(builder)
        // Preloads an interstitial with the home footer unit as soon as the screen is created.
        InterstitialAd.load(
            this,
            resources.getString(R.string.Interstitial_home_footer),
            adRequest,
            ActivityAdLoadCallback(this, 8)
        )
        // The callback is tied to this activity's lifecycle, so it is active only while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        adp = TranslationHistoryStore(this)
        cardsourceimage = findViewById<CardView>(R.id.card_imagesource)
        cardtargetspeak = findViewById<CardView>(R.id.card_targetSpeak)
        cardcopy = findViewById<CardView>(R.id.card_copy)
        cardclear = findViewById<CardView>(R.id.card_clear)
        cardshare = findViewById<CardView>(R.id.card_share)
        progressBar = findViewById<ProgressBar>(R.id.progressBar)
        sourcetext = findViewById<EditText>(R.id.editText_sourceText)
        cardsourceimage.setOnClickListener(this)
        cardtargetspeak.setOnClickListener(this)
        cardcopy.setOnClickListener(this)
        cardclear.setOnClickListener(this)
        cardshare.setOnClickListener(this)
        targettext = findViewById<TextView>(R.id.text_targetText)
        sourcelanguage = findViewById<TextView>(R.id.imageSourceLanguage)
        targetlanguage = findViewById<TextView>(R.id.imageTargetLanguage)
        swap = findViewById<LinearLayout>(R.id.imageSwipLanguage)
        findViewById<Button?>(R.id.button_translate).setOnClickListener(this)
        swap.setOnClickListener(this)
        findViewById<Button?>(R.id.button_translate).setOnClickListener(this)
        swap.setOnClickListener(this)
        sourcetext.setText("")
        targettext.setText("")
        // Lets long translated text scroll inside the TextView instead of being cut off.
        targettext.setMovementMethod(ScrollingMovementMethod())

        sourcelanguage.setText(AppConfig.sourceLanguage)
        targetlanguage.setText(AppConfig.targetLanguage)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history, menu)
        return true
    }

    /**
     * Destroys the banner and stops and shuts down the speech engine before the superclass tears
     * the activity down.
     */
    override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
        }
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        super.onDestroy()
    }

    /**
     * Both targets use FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task is brought
     * forward and the activities above it are closed. The result comes from the superclass rather
     * than a fixed true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        if (itemId == R.id.menu_history) {
            val historyIntent = Intent(this, TextHistoryListActivity::class.java)
            historyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(historyIntent)
            maybeShowAd()
        } else if (itemId == android.R.id.home) {
            val homeIntent = Intent(this, MainActivity::class.java)
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            maybeShowAd()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The banner is paused before the superclass call, and onResume resumes it after its
     * superclass call.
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
     * Releases the engine every time the screen stops. The field still points at the shut-down
     * engine, which the next speak press shuts down again before replacing it.
     */
    override fun onStop() {
        super.onStop()
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
    }

    /* Back press handling */
    val backPressedCallback: BackPressedCallback = BackPressedCallback(this, 1)

    /**
     * Bound to the looper of the thread that constructs the activity. The !! throws if that thread
     * has no looper.
     */
    @JvmField
    val handler: TranslateHandler = TranslateHandler(this, Looper.myLooper()!!, 1)

    /**
     * Cycles the shared counter through 1 to 8. From 1 to 6 it only increments. At 7 it moves to 8
     * and preloads an interstitial. At 8 it resets to 1 and shows the interstitial, or loads one
     * if none is held. Starting from 1, that is one ad step in every eight calls.
     */
    fun maybeShowAd() {
        if (AppConfig.adCounter == 8) {
            AppConfig.adCounter = 1
            if (consentForm != null) {
                consentForm!!.show(this)
            } else {
                val builder = AdRequestBuilder()
                val adRequest = AdRequest(builder)
                InterstitialAd.load(
                    this,
                    resources.getString(R.string.Interstitial_translate_footer),
                    adRequest,
                    ActivityAdLoadCallback(this, 8)
                )
            }
        } else if (AppConfig.adCounter == 7) {
            AppConfig.adCounter = AppConfig.adCounter + 1
            val builder = AdRequestBuilder()
            val adRequest = AdRequest(builder)
            InterstitialAd.load(
                this,
                resources.getString(R.string.Interstitial_translate_footer),
                adRequest,
                ActivityAdLoadCallback(this, 8)
            )
            // When remote config "inapp_ads" equals "on" ignoring case, the default analytics
            // event parameters are replaced with an empty bundle.
            if ((firebaseRemoteConfig.getString("inapp_ads"
                    )).equals("on", ignoreCase = true)
            ) {
                mFirebaseAnalytics.setDefaultEventParameters(Bundle())
            }
        } else {
            AppConfig.adCounter = AppConfig.adCounter + 1
        }
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts.
     */
    val photoPickerLauncher: ActivityResultLauncher =
        registerForResult(
            ImageResultCallback(this, 0),
            ImagePickContract()
        )

    @JvmField
    val documentLauncher: ActivityResultLauncher = registerForResult(
        ImageResultCallback(this, 1), DocumentPickContract()
    )

    /**
     * Builds and shows a cancelable progress dialog, then runs ML Kit Latin text recognition on
     * the image at uri. Success and failure are both handled by callbacks outside this method. The
     * method itself returns before recognition finishes.
     */
    fun translateImage(uri: Uri?) {

        val message: String = resources.getString(R.string.progress_image)
        // setPadding works in pixels, so each side gets 30 px.
        val llPadding = 30
        val ll = LinearLayout(this)
        ll.setOrientation(LinearLayout.HORIZONTAL)
        ll.setPadding(llPadding, llPadding, llPadding, llPadding)
        ll.setGravity(Gravity.CENTER)
        var llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        ll.setLayoutParams(llParam)

        // This local spinner shadows the progressBar field and belongs only to the dialog.
        val progressBar = ProgressBar(this)
        progressBar.setIndeterminate(true)
        progressBar.setPadding(0, 0, llPadding, 0)
        progressBar.setLayoutParams(llParam)

        llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(this)
        tvText.setText(message)
        tvText.setTextColor(Color.parseColor("#000000"))
        // setTextSize(float) is measured in scaled pixels, so the text is 20sp.
        tvText.setTextSize(20.toFloat())
        tvText.setLayoutParams(llParam)

        ll.addView(progressBar)
        ll.addView(tvText)

        val builder = DialogBuilder(this)
        // A cancelable dialog can be dismissed with back or an outside tap while recognition keeps
        // running.
        builder.params.cancelable = true
        builder.params.view = ll

        dialog = builder.create()

        // The current window attributes are copied and then set to wrap content, so the dialog
        // hugs its spinner and text instead of taking the default width.
        if (dialog.getWindow() != null) {
            val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
            val window = dialog.getWindow()
            layoutParams.copyFrom(window?.getAttributes())
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.getWindow()?.setAttributes(layoutParams)
        }

        // The dialog is shown before recognition starts, so it stays visible during the
        // asynchronous work.
        dialog.show()

        try {
            //Creating an InputImage object using file path uri
            val image  = InputImage.fromFilePath(this, uri!!)
            //Initialize Text Recognizer
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            //Process the image
            val task: Task<RecognizedText> = recognizer.process(image)
            // TaskExecutors.MAIN_THREAD delivers the recognized text on the main thread to
            // ConsumerForwarder, which wraps PickedUriCallback with mode 1. The failure listener
            // uses the default executor, which is also the main thread for Play services tasks.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ConsumerForwarder(2, PickedUriCallback(this, 1)))
            task.addOnFailureListener(ImageResultCallback(this, 2))

        } catch (e: IOException) {
            e.printStackTrace()
            dialog.dismiss()
        }
    }

    companion object {

        const val DEFAULT_VALUE: Int = 0
    }
}
