/*
 * Runs the home screen of a translator app and ties together its ads, consent, remote-config,
 * update and rating setup. onCreate sets the toolbar and ads request configuration, starts a
 * consent-information update on the consent loader's executor, and initializes analytics, in-app
 * messaging and remote config. It then binds every feature card to this activity's onClick, uses
 * two remote-config flags to show or hide the top and bottom banner containers, and ends by wiring
 * the app updater and two rating dialog builders. Card clicks and the history menu item start
 * other activities and then call maybeShowInterstitialAd, which advances a counter in AppConfig
 * shared with any other caller. The lifecycle overrides pause, resume and destroy whichever banner
 * views exist and unregister or re-register the install-state listener, so onStop, onDestroy and
 * onRestart depend on onCreate having reached setupAppUpdater.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import adclient.ClientApiFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import consentloader.ConsentExecutor;

import adapi.NativeAdLoader;
import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.BannerAdView;
import ads.PublisherPrivacyPersonalizationState;
import ads.RequestConfiguration;

import messaging.ConsentUpdateFailureListener;
import inappmessaging.InAppMessaging;

import adclient.AdLoaderBuilderTask;
import adclient.StubAdLoader;
import adclient.StubAdLoaderDelegate;
import adclient.ClientRegistry;
import adsclient.MobileAdsService;
import adsclient.MobileAdsSettings;
import adclient.AdLoaderBuilder;
import adsclient.RequestConfigurationParcel;

import runners.ConsentRunnable;

import kotlin.jvm.internal.Intrinsics;
import interstitial.InterstitialAd;

import app.ads.ActivityAdLoadCallback;
import app.ActivityViewCallback;
import app.ads.AppConfig;
import app.AppUpdateCallback;
import app.AppUpdateStateListener;
import app.AppUpdater;
import app.ads.ScreenBannerAdLoader;
import app.ConsentFlowCallback;
import app.ads.ConsumerForwarder;
import app.DefaultReviewCallback;
import app.DialogClickListener;
import app.ads.ConsentManager;
import app.ads.MultiTaskCallback;
import app.ads.BackPressedCallback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.DeviceUtil;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.firebase.analytics.FirebaseAnalytics;

import appupdate.AppUpdateManager;
import appupdate.InstallStateRegistry;
import appupdate.SdkHolder;

import compat.AppCompatActivityBase;
import dialogs.DialogBuilder;
import dialogs.DialogParams;
import compat.PopupMenuCallback;

import remoteconfig.RemoteConfig;

import configdefaults.RemoteConfigDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import menu.MenuBuilder;
import menu.MenuItemCallback;
import menu.MenuPopupHelper;

import appupdate.AppUpdateComponent;
import widget.PopupMenuWrapper;

import consentinfo.ConsentInformation;
import consentinfo.DeviceIdentifiers;

import settings.ConfigSettings;

import consentdebug.ConsentDebugSettings;

import consentrequest.ConsentRequestParameters;
import consentrequest.PrivacyOptionsRequirementStatus;

import sync.ConsentLock;

import kotlin.collections.CollectionsKt;

import strings.StringUtils;

import activityresult.ActivityResultCaller;

import contracts.IntentSenderContract;

import appupdate.AppUpdateComponentBuilder;

import appupdate.AppUpdateManagerProvider;

import installstate.InstallStateListener;

import support.ContextProvider;
import support.SupportMenuInflater;

import review.ReviewServiceClient;

import review.ReviewManager;

import rating.RatingDialogBuilder;

import ratingconfig.RatingSettings;

import ratingvalues.RatingThreshold;
import ratingvalues.ReviewText;

/**
 * Acts as the click listener for every feature card, so all card taps go through the single
 * onClick below, which dispatches on the tapped view's id.
 */
public final class MainActivity extends AppCompatActivityBase implements View.OnClickListener {
    /**
     * Container with id adViewContainer for the bottom banner; onCreate makes it VISIBLE or GONE
     * from the app_bottombanner_tag flag, and showNativeAdDialog sets it GONE.
     */
    public FrameLayout adViewContainer;
    /**
     * Container with id adTopViewContainer for the top banner; onCreate makes it VISIBLE or GONE
     * from the app_topbanner_tag flag, and showNativeAdDialog sets it GONE.
     */
    public FrameLayout adTopViewContainer;
    /**
     * The eight cards are looked up in onCreate and each is given this activity as its listener;
     * onClick matches on the same ids used in those lookups.
     */
    public CardView textTranslateCard;
    public CardView voiceTranslateCard;
    public CardView imageTranslateCard;
    public CardView cameraTranslateCard;
    public CardView rateUsCard;
    public CardView privacyPolicyCard;
    public CardView translateTextChatCard;
    public CardView voiceTranslateChatCard;

    /**
     * In the code shown here these are only assigned when a banner flag is not "come", and then
     * the matching container is hidden, so either may stay null; onPause, onResume and onDestroy
     * test each one before using it.
     */
    public BannerAdView topAdView;
    public BannerAdView bottomAdView;

    /**
     * Only read in this class: when the counter reaches 8 a non-null ad is shown, and a null one
     * causes a fresh load instead of a show.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set in onCreate and read by maybeShowInterstitialAd, which throws an uninitialized-property
     * exception if it is still null when it is needed.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    public InAppMessaging mInAppMessaging;
    /**
     * Set in onCreate before any flag is read; maybeShowInterstitialAd reads the inapp_ads key
     * through it and throws if it is null.
     */
    public RemoteConfig firebaseRemoteConfig;
    /**
     * Assigned by setupAppUpdater near the end of onCreate; onStop and onDestroy throw if it is
     * null, and onRestart dereferences it with no check at all.
     */
    public AppUpdater appUpdater;
    public Toolbar toolbar;
    /**
     * The process-wide ConsentManager instance; onCreateOptionsMenu reads its consent information
     * to decide whether the privacy-options item is visible.
     */
    public ConsentManager googleMobileAdsConsentManager;

    /**
     * Builds an AppUpdater bound to this activity and fetches the update manager from a component
     * cached in SdkHolder. It then registers the install-state listener and an activity-result
     * launcher, and finally requests update info twice: once to handle success on the main thread
     * and once to handle failure. It is called only from onCreate, after the banner decisions have
     * been made.
     */
    public final void setupAppUpdater() {
        AppUpdater appUpdater = new AppUpdater();
        appUpdater.activity = this;
        AppUpdateComponent component;
        // The component is created at most once per process: the null test and the assignment both
        // happen under the SdkHolder class lock, so concurrent callers all end up with the same
        // instance.
        synchronized (SdkHolder.class) {
            if (SdkHolder.component == null) {
                AppUpdateComponentBuilder componentBuilder = new AppUpdateComponentBuilder(29, 0);
                Context applicationContext;
                // SdkHolder keeps the component in a static field, so the application context is
                // preferred here; this activity is passed only when getApplicationContext returns
                // null.
                componentBuilder.context = new ContextProvider((applicationContext = getApplicationContext()) == null ? this : applicationContext);
                SdkHolder.component = componentBuilder.build();
            }
            component = SdkHolder.component;
        }
        // The value from the provider's get() is cast without a check; the null tests before
        // registration and before each update-info request handle a null manager.
        AppUpdateManager updateManager = (AppUpdateManager) ((AppUpdateManagerProvider) component.managerProvider).get();
        appUpdater.updateManager = updateManager;
        // The state listener is kept on the updater so onStop and onDestroy can unregister, and
        // onRestart register again, the same instance.
        AppUpdateStateListener stateListener = (AppUpdateStateListener) (appUpdater.stateListener = new AppUpdateStateListener(appUpdater));
        if (updateManager != null) {
            // The listener is added while both the manager's lock and the registry's lock are
            // held, and updateRegistration runs before either lock is released, so the
            // registration step sees the list that includes the new listener.
            synchronized (updateManager) {
                InstallStateRegistry registry = updateManager.registry;
                synchronized (registry) {
                    registry.logger.log("registerListener");
                    registry.listeners.add(stateListener);
                    registry.updateRegistration();
                }
            }
        }
        // The activity is used as the ActivityResultCaller, and the launcher returned for the
        // intent-sender contract is stored on the updater.
        ActivityResultCaller host = (AppCompatActivityBase) appUpdater.activity;
        IntentSenderContract contract = new IntentSenderContract();
        appUpdater.launcher = host.registerForResult(new MultiTaskCallback(0), contract);
        // The field is published only after the listener and launcher are in place; from here on,
        // onStop, onDestroy and onRestart can use it.
        this.appUpdater = appUpdater;
        AppUpdateManager successCheckManager = (AppUpdateManager) appUpdater.updateManager;
        if (successCheckManager != null) {
            // The success path is delivered on TaskExecutors.MAIN_THREAD through a
            // ConsumerForwarder that wraps an AppUpdateCallback for this updater.
            Task updateInfoTask = successCheckManager.requestUpdateInfo();
            if (updateInfoTask != null) {
                AppUpdateCallback appUpdateCallback = new AppUpdateCallback(appUpdater, 2);
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConsumerForwarder(0, appUpdateCallback));
            }
        }
        // A second requestUpdateInfo call produces its own task, used only for the failure
        // listener. Each run of this method therefore issues two update-info requests, and a
        // failure of the first one is not observed here.
        AppUpdateManager failureCheckManager = (AppUpdateManager) appUpdater.updateManager;
        if (failureCheckManager != null) {
            Task failureInfoTask = failureCheckManager.requestUpdateInfo();
            if (failureInfoTask != null) {
                failureInfoTask.addOnFailureListener(new MultiTaskCallback(1));
            }
        }
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNull(v);
        if (v.getId() == R.id.ratecard) {
            // A new builder is created on every tap and shown with show(), unlike the builders in
            // onCreate, which use showIfNeeded; only the review text is set here.
            RatingDialogBuilder ratingDialogBuilder = new RatingDialogBuilder(this);
            String reviewMessage = getResources().getString(R.string.reviewusing);
            Intrinsics.checkNotNullExpressionValue(reviewMessage, "getString(...)");
            ratingDialogBuilder.settings.reviewText = new ReviewText(reviewMessage);
            ratingDialogBuilder.show();
            return;
        }
        if (v.getId() == R.id.PrivacyPolicy) {
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            // An existing instance of the target is brought forward, and activities above it are
            // cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            maybeShowInterstitialAd();
            return;
        }
        if (v.getId() == R.id.TextTranslate) {
            Intent textTranslateIntent = new Intent(this, TextTranslateActivity.class);
            // The same pattern is used for every remaining card: a CLEAR_TOP intent to its
            // activity, followed by one counter step.
            textTranslateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(textTranslateIntent);
            maybeShowInterstitialAd();
            return;
        }
        if (v.getId() == R.id.VoiceTranslate) {
            Intent voiceTranslateIntent = new Intent(this, VoiceTranslateActivity.class);
            voiceTranslateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(voiceTranslateIntent);
            maybeShowInterstitialAd();
            return;
        }
        if (v.getId() == R.id.ImageTranslate) {
            Intent imageTranslateIntent = new Intent(this, ImageTranslateActivity.class);
            imageTranslateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(imageTranslateIntent);
            maybeShowInterstitialAd();
            return;
        }
        if (v.getId() == R.id.CameraTranslate) {
            Intent cameraTranslateIntent = new Intent(this, CameraTranslateActivity.class);
            cameraTranslateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(cameraTranslateIntent);
            maybeShowInterstitialAd();
            return;
        }
        if (v.getId() == R.id.TranslateTextChat) {
            Intent textChatIntent = new Intent(this, TextChatTranslateActivity.class);
            textChatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(textChatIntent);
            maybeShowInterstitialAd();
            return;
        }
        if (v.getId() == R.id.VoiceTranslateChat) {
            Intent voiceChatIntent = new Intent(this, VoiceChatTranslateActivity.class);
            voiceChatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(voiceChatIntent);
            // This branch has no return because nothing follows it in the method.
            maybeShowInterstitialAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");
        Toolbar toolbar = (Toolbar) toolbarView;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(R.string.abc));
        // The toolbar must be assigned to the field before setSupportActionBar, because
        // onOptionsItemSelected later falls back to this field as the popup anchor.
        setSupportActionBar(this.toolbar);

        // The new request configuration passes -1 for both of its first two arguments, which are
        // the same value that the childDirectedTag and underAgeTag checks further down compare
        // against, together with a test-device list and the DEFAULT personalization state.
        ArrayList testDeviceIds = new ArrayList();
        PublisherPrivacyPersonalizationState personalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
        List deviceIdList = CollectionsKt.listOf("0B8047090435FF0A97DEBB48D0988394");
        // Clearing before addAll leaves the list holding exactly the one fixed ID taken from
        // listOf.
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIdList);
        RequestConfiguration newConfiguration = new RequestConfiguration(-1, -1, null, testDeviceIds, personalizationState);
        MobileAdsSettings mobileAdsSettings = MobileAdsSettings.getInstance();
        Object settingsLock = mobileAdsSettings.lock;
        // The previous configuration is read and the new one stored inside the same lock, so the
        // comparison below uses the value that was actually replaced.
        synchronized (settingsLock) {
            RequestConfiguration requestConfiguration = mobileAdsSettings.requestConfiguration;
            mobileAdsSettings.requestConfiguration = newConfiguration;
            MobileAdsService service = mobileAdsSettings.service;
            // The new configuration is pushed to the service only when a service exists and the
            // replaced configuration had either tag set to something other than -1. For example,
            // with old tags of -1 and -1 it is only stored and not pushed. A RemoteException is
            // logged and swallowed, and the stored field keeps the new value.
            if (service != null && (requestConfiguration.childDirectedTag != -1 || requestConfiguration.underAgeTag != -1)) {
                try {
                    service.setRequestConfiguration(new RequestConfigurationParcel(newConfiguration));
                } catch (RemoteException remoteException) {
                    AdsLog.error("Unable to set request configuration parcel.", remoteException);
                }
            }
        }

        ConsentLock consentLock = ConsentManager.lock;

        Context applicationContext = getApplicationContext();

        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        ConsentManager consentManager = ConsentManager.instance;

        // Double-checked creation: the fast path reads the instance without locking, and the
        // second read inside consentLock makes sure two threads cannot each construct a manager.
        // The application context is passed, so the singleton never holds this activity.
        if (consentManager == null) {
            synchronized (consentLock) {
                consentManager = ConsentManager.instance;
                if (consentManager == null) {
                    consentManager = new ConsentManager(applicationContext);
                    ConsentManager.instance = consentManager;
                }
            }
        }

        this.googleMobileAdsConsentManager = consentManager;

        // A single ConsentFlowCallback is shared by the success callback and the failure listener
        // of the consent update.
        ConsentFlowCallback consentFlowCallback = new ConsentFlowCallback(this);

        ArrayList testDeviceHashes = new ArrayList();

        Context context = getApplicationContext();

        // testDeviceHashes is empty here, so only the first check can make this true.
        boolean isTestDevice = DeviceUtil.isEmulator() || testDeviceHashes.contains(DeviceIdentifiers.hashedDeviceId(context));

        ConsentDebugSettings debugSettings = new ConsentDebugSettings(0, 0);

        // The only test-device signal is the emulator check made just above.
        debugSettings.testDevice = isTestDevice;
        debugSettings.geography = 0;

        ConsentRequestParameters params = new ConsentRequestParameters();

        // The consent request is built with underAgeOfConsent set to false, no app id and the
        // debug settings from above.
        params.underAgeOfConsent = false;
        params.adMobAppId = null;
        params.debugSettings = debugSettings;
        ConsentInformation consentInformation = consentManager.consentInformation;

        ActivityViewCallback activityViewCallback = new ActivityViewCallback(this, 0, consentFlowCallback);

        ConsentUpdateFailureListener consentUpdateFailureListener = new ConsentUpdateFailureListener(3, consentFlowCallback);

        // The in-progress flag is set under the consent information's lock before the parameters
        // are stored and before the work is given to the loader's executor.
        synchronized (consentInformation.lock) {
            consentInformation.requestInProgress = true;
        }

        consentInformation.requestParameters = params;
        ConsentExecutor consentExecutor = consentInformation.loader;

        // The consent update runs through the loader's executor rather than inline, so onCreate
        // continues immediately; its outcome reaches activityViewCallback or
        // consentUpdateFailureListener.
        ConsentRunnable consentRunnable = new ConsentRunnable(consentExecutor, this, params, activityViewCallback, consentUpdateFailureListener, 3, 0);
        ((Executor) consentExecutor.executor).execute(consentRunnable);

        Context activityContext = this;
        // Analytics is fetched with the activity as context and kept for the inapp_ads branch of
        // maybeShowInterstitialAd.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activityContext);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.mFirebaseAnalytics = firebaseAnalytics;
        InAppMessaging messaging = InAppMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(messaging, "getInstance(...)");
        this.mInAppMessaging = messaging;
        // Messages are allowed right after initialization.
        messaging.initialize();
        InAppMessaging inAppMessaging = this.mInAppMessaging;
        if (inAppMessaging != null) {
            inAppMessaging.messagesSuppressed = false;

            RemoteConfig config = RemoteConfig.getInstance();

            Intrinsics.checkNotNullExpressionValue(config, "getInstance(...)");
            this.firebaseRemoteConfig = config;

            int[] defaults = RemoteConfigDefaults.defaults;
            ConfigSettings configSettings = new ConfigSettings();
            // Remote fetches are given a 60-second timeout.
            configSettings.fetchTimeoutInSeconds = 60L;
            // 360000 seconds is 100 hours between remote fetches; until a fetch activates,
            // setDefaults supplies the values read below.
            configSettings.minimumFetchIntervalInSeconds = 360000L;
            // The settings are applied before setDefaults and fetchAndActivate, so both of those
            // calls run with this interval and timeout in place.
            config.setConfigSettings(configSettings);
            RemoteConfig remoteConfig = this.firebaseRemoteConfig;

            if (remoteConfig != null) {
                remoteConfig.setDefaults();
                RemoteConfig fetchConfig = this.firebaseRemoteConfig;
                if (fetchConfig != null) {
                    fetchConfig.fetchAndActivate();
                    // Every view lookup is checked for non-null and then cast; if a view in
                    // activity_main has a different type, the cast throws a ClassCastException.
                    View adTopContainerView = findViewById(R.id.adTopViewContainer);
                    Intrinsics.checkNotNullExpressionValue(adTopContainerView, "findViewById(...)");
                    this.adTopViewContainer = (FrameLayout) adTopContainerView;
                    View adContainerView = findViewById(R.id.adViewContainer);
                    Intrinsics.checkNotNullExpressionValue(adContainerView, "findViewById(...)");
                    this.adViewContainer = (FrameLayout) adContainerView;
                    View textTranslateView = findViewById(R.id.TextTranslate);
                    Intrinsics.checkNotNullExpressionValue(textTranslateView, "findViewById(...)");
                    this.textTranslateCard = (CardView) textTranslateView;
                    View voiceTranslateView = findViewById(R.id.VoiceTranslate);
                    Intrinsics.checkNotNullExpressionValue(voiceTranslateView, "findViewById(...)");
                    this.voiceTranslateCard = (CardView) voiceTranslateView;
                    View imageTranslateView = findViewById(R.id.ImageTranslate);
                    Intrinsics.checkNotNullExpressionValue(imageTranslateView, "findViewById(...)");
                    this.imageTranslateCard = (CardView) imageTranslateView;
                    View cameraTranslateView = findViewById(R.id.CameraTranslate);
                    Intrinsics.checkNotNullExpressionValue(cameraTranslateView, "findViewById(...)");
                    this.cameraTranslateCard = (CardView) cameraTranslateView;
                    View textChatView = findViewById(R.id.TranslateTextChat);
                    Intrinsics.checkNotNullExpressionValue(textChatView, "findViewById(...)");
                    this.translateTextChatCard = (CardView) textChatView;
                    View voiceChatView = findViewById(R.id.VoiceTranslateChat);
                    Intrinsics.checkNotNullExpressionValue(voiceChatView, "findViewById(...)");
                    this.voiceTranslateChatCard = (CardView) voiceChatView;
                    View rateUsView = findViewById(R.id.ratecard);
                    Intrinsics.checkNotNullExpressionValue(rateUsView, "findViewById(...)");
                    this.rateUsCard = (CardView) rateUsView;
                    View privacyPolicyView = findViewById(R.id.PrivacyPolicy);
                    Intrinsics.checkNotNullExpressionValue(privacyPolicyView, "findViewById(...)");
                    this.privacyPolicyCard = (CardView) privacyPolicyView;

                    // All eight cards are registered in order: text, voice, image, camera, rate,
                    // privacy, text chat and voice chat. A null field throws with that field's
                    // name, and every later card is left without a listener.
                    CardView textCard = this.textTranslateCard;
                    if (textCard != null) {
                        textCard.setOnClickListener(this);
                        CardView voiceCard = this.voiceTranslateCard;
                        if (voiceCard != null) {
                            voiceCard.setOnClickListener(this);
                            CardView imageCard = this.imageTranslateCard;
                            if (imageCard != null) {
                                imageCard.setOnClickListener(this);
                                CardView cameraCard = this.cameraTranslateCard;
                                if (cameraCard != null) {
                                    cameraCard.setOnClickListener(this);
                                    CardView rateCard = this.rateUsCard;
                                    if (rateCard != null) {
                                        rateCard.setOnClickListener(this);
                                        CardView privacyCard = this.privacyPolicyCard;
                                        if (privacyCard != null) {
                                            privacyCard.setOnClickListener(this);
                                            CardView textChatCard = this.translateTextChatCard;
                                            if (textChatCard != null) {
                                                textChatCard.setOnClickListener(this);
                                                CardView voiceChatCard = this.voiceTranslateChatCard;
                                                if (voiceChatCard != null) {
                                                    voiceChatCard.setOnClickListener(this);

                                                    // Passing this activity as the lifecycle owner ties
                                                    // the callback to the activity's lifecycle, which is
                                                    // the standard behavior of OnBackPressedDispatcher;
                                                    // the callback field is already set, because field
                                                    // initializers run at construction, before onCreate.
                                                    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

                                                    RemoteConfig topBannerConfig = this.firebaseRemoteConfig;

                                                    if (topBannerConfig != null) {
                                                        // Only the exact value "come" makes the top
                                                        // container visible; the ScreenBannerAdLoader in
                                                        // mode 0 is posted to the container's queue, so it
                                                        // runs on the UI thread after the current onCreate
                                                        // pass. Any other value, including an empty one,
                                                        // creates a top BannerAdView with the appmainBanner
                                                        // unit and hides the container with GONE; that view
                                                        // is neither attached nor loaded here.
                                                        if (StringUtils.equals(topBannerConfig.getString("app_topbanner_tag"), "come")) {
                                                            FrameLayout topContainer = this.adTopViewContainer;
                                                            if (topContainer != null) {
                                                                topContainer.setVisibility(View.VISIBLE);
                                                                FrameLayout topPostContainer = this.adTopViewContainer;
                                                                if (topPostContainer != null) {
                                                                    topPostContainer.post(new ScreenBannerAdLoader(this, 0));
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                                                throw null;
                                                            }
                                                        } else {
                                                            BannerAdView topBannerAdView = new BannerAdView(this);
                                                            this.topAdView = topBannerAdView;
                                                            topBannerAdView.setAdUnitId(getResources().getString(R.string.appmainBanner));
                                                            FrameLayout hiddenTopContainer = this.adTopViewContainer;

                                                            if (hiddenTopContainer != null) {
                                                                hiddenTopContainer.setVisibility(View.GONE);
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                                                throw null;
                                                            }
                                                        }
                                                        RemoteConfig bottomBannerConfig = this.firebaseRemoteConfig;

                                                        if (bottomBannerConfig != null) {
                                                            // The bottom banner follows the same rule as the top
                                                            // one, using the app_bottombanner_tag key, a
                                                            // ScreenBannerAdLoader in mode 1 and the same
                                                            // appmainBanner unit string.
                                                            String value = bottomBannerConfig.getString("app_bottombanner_tag");
                                                            if (StringUtils.equals(value, "come")) {
                                                                FrameLayout bottomContainer = this.adViewContainer;
                                                                if (bottomContainer != null) {
                                                                    bottomContainer.setVisibility(View.VISIBLE);
                                                                    FrameLayout bottomPostContainer = this.adViewContainer;
                                                                    if (bottomPostContainer != null) {
                                                                        bottomPostContainer.post(new ScreenBannerAdLoader(this, 1));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                BannerAdView bottomBannerAdView = new BannerAdView(this);
                                                                this.bottomAdView = bottomBannerAdView;
                                                                bottomBannerAdView.setAdUnitId(getResources().getString(R.string.appmainBanner));
                                                                FrameLayout hiddenBottomContainer = this.adViewContainer;
                                                                if (hiddenBottomContainer != null) {
                                                                    hiddenBottomContainer.setVisibility(View.GONE);
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                                                                    throw null;
                                                                }
                                                            }

                                                            // The updater is set up only after both banner
                                                            // decisions have been made; if an earlier null check
                                                            // throws, appUpdater stays unset and onStop and
                                                            // onDestroy will throw as well.
                                                            setupAppUpdater();
                                                            // The first rating builder uses mode 2 and enables
                                                            // in-app review through a ReviewManager whose
                                                            // ReviewServiceClient is given the application
                                                            // context, falling back to the builder's own
                                                            // context. Its listener is
                                                            // DefaultReviewCallback.INSTANCE, and it shows only
                                                            // if its own conditions are met.
                                                            RatingDialogBuilder ratingDialogBuilder = new RatingDialogBuilder(this);
                                                            ratingDialogBuilder.setMode(2);
                                                            Context builderContext = ratingDialogBuilder.context;
                                                            Context builderAppContext = builderContext.getApplicationContext();
                                                            Context reviewContext = builderAppContext != null ? builderAppContext : builderContext;
                                                            ReviewServiceClient serviceClient = new ReviewServiceClient(reviewContext);
                                                            ReviewManager reviewManager = new ReviewManager(serviceClient);
                                                            ratingDialogBuilder.reviewManager = reviewManager;
                                                            ratingDialogBuilder.settings.useGoogleInAppReview = true;
                                                            Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.");
                                                            ratingDialogBuilder.settings.reviewListener = DefaultReviewCallback.INSTANCE;
                                                            ratingDialogBuilder.showIfNeeded();
                                                            // The second builder's thresholds are written
                                                            // straight into the awesome_app_rate preferences
                                                            // with mode 0, which is Context.MODE_PRIVATE.
                                                            // Because this runs on every onCreate, the values
                                                            // are reset each time to 5 launches, 5 launches
                                                            // before showing again and 4 days before showing
                                                            // again.
                                                            RatingDialogBuilder thresholdDialogBuilder = new RatingDialogBuilder(this);
                                                            Context ratingContext = thresholdDialogBuilder.context;
                                                            Intrinsics.checkNotNullParameter(ratingContext, "context");
                                                            Log.v("awesome_app_rating", "Set minimum launch times to 5.");
                                                            SharedPreferences sharedPreferences = ratingContext.getSharedPreferences("awesome_app_rate", 0);
                                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                                            SharedPreferences.Editor launchTimesEditor = sharedPreferences.edit();
                                                            Intrinsics.checkNotNullExpressionValue(launchTimesEditor, "editor");
                                                            launchTimesEditor.putInt("minimum_launch_times", 5);
                                                            // apply() updates the in-memory preferences at once
                                                            // and writes to disk in the background, so a later
                                                            // read of awesome_app_rate in this process already
                                                            // sees 5.
                                                            launchTimesEditor.apply();
                                                            // setMode(3) is called between writing the first
                                                            // launch threshold and writing the show-again
                                                            // values; all three preference writes go to the same
                                                            // file.
                                                            thresholdDialogBuilder.setMode(3);
                                                            Context showAgainContext = thresholdDialogBuilder.context;
                                                            Intrinsics.checkNotNullParameter(showAgainContext, "context");
                                                            Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.");
                                                            SharedPreferences showAgainPreferences = showAgainContext.getSharedPreferences("awesome_app_rate", 0);
                                                            Intrinsics.checkNotNullExpressionValue(showAgainPreferences, "getSharedPreferences(...)");
                                                            SharedPreferences.Editor showAgainEditor = showAgainPreferences.edit();
                                                            Intrinsics.checkNotNullExpressionValue(showAgainEditor, "editor");
                                                            showAgainEditor.putInt("minimum_launch_times_to_show_again", 5);
                                                            showAgainEditor.apply();
                                                            Context daysAgainContext = thresholdDialogBuilder.context;
                                                            Intrinsics.checkNotNullParameter(daysAgainContext, "context");
                                                            Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.");
                                                            SharedPreferences daysAgainPreferences = daysAgainContext.getSharedPreferences("awesome_app_rate", 0);
                                                            Intrinsics.checkNotNullExpressionValue(daysAgainPreferences, "getSharedPreferences(...)");
                                                            SharedPreferences.Editor daysAgainEditor = daysAgainPreferences.edit();
                                                            Intrinsics.checkNotNullExpressionValue(daysAgainEditor, "editor");
                                                            daysAgainEditor.putInt("minimum_days_to_show_again", 4);
                                                            daysAgainEditor.apply();
                                                            // RatingThreshold.FOUR is set on this builder's
                                                            // settings object, not in preferences, so it lasts
                                                            // only as long as this builder.
                                                            RatingThreshold ratingThreshold = RatingThreshold.FOUR;
                                                            RatingSettings ratingSettings = thresholdDialogBuilder.settings;
                                                            ratingSettings.ratingThreshold = ratingThreshold;
                                                            Log.d("awesome_app_rating", "Set rating threshold to 4.");
                                                            String reviewMessage = getResources().getString(R.string.reviewusing);
                                                            Intrinsics.checkNotNullExpressionValue(reviewMessage, "getString(...)");
                                                            ReviewText reviewText = new ReviewText(reviewMessage);
                                                            thresholdDialogBuilder.settings.reviewText = reviewText;
                                                            // The same review text that onClick uses for the
                                                            // rate card is attached before showIfNeeded decides
                                                            // whether to display the dialog.
                                                            thresholdDialogBuilder.showIfNeeded();
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("voicetranslatechat");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("translatetextchat");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("privacypolicy");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rateus");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("cameratranslate");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imagetranslate");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("voicetranslate");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("texttranslate");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu != null ? menu.findItem(R.id.privacy_options_menu) : null;
        if (item != null) {
            ConsentManager mobileAdsConsentManager = this.googleMobileAdsConsentManager;
            if (mobileAdsConsentManager != null) {
                item.setVisible(mobileAdsConsentManager.consentInformation.privacyOptionsStatus() == PrivacyOptionsRequirementStatus.REQUIRED);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        AppUpdater appUpdater = this.appUpdater;
        if (appUpdater != null) {
            AppUpdateManager appUpdateManager = (AppUpdateManager) appUpdater.updateManager;
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener((InstallStateListener) appUpdater.stateListener);
            }
            BannerAdView bottomBannerAdView = this.bottomAdView;
            if (bottomBannerAdView != null) {
                bottomBannerAdView.destroy();
            }

            BannerAdView topBannerAdView = this.topAdView;
            if (topBannerAdView != null) {
                topBannerAdView.destroy();
            }

            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdater");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The popup is anchored to the view whose id equals the item id; an item with no such view
        // (one in the overflow) anchors it to the toolbar.
        View initialView = findViewById(item.getItemId());
        if (initialView == null) {
            initialView = this.toolbar;
        }

        // The wrapper's fields are filled in by hand: context, anchor, a MenuBuilder with a
        // PopupMenuCallback, and a MenuPopupHelper with gravity 0 and a MenuItemCallback dismiss
        // listener.
        PopupMenuWrapper menuWrapper = new PopupMenuWrapper();
        menuWrapper.context = this;

        menuWrapper.anchor = initialView;
        MenuBuilder menuBuilder = new MenuBuilder(this);
        menuWrapper.menu = menuBuilder;

        menuBuilder.callback = new PopupMenuCallback(3, menuWrapper);

        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(R.attr.popupMenuStyle, 0, this, initialView, menuBuilder, false);

        menuWrapper.popup = menuPopupHelper;
        menuPopupHelper.gravity = 0;
        menuPopupHelper.onDismissListener = new MenuItemCallback(1, menuWrapper);
        // The toolbar menu is inflated into the wrapper's MenuBuilder after the popup helper has
        // been created but before it is shown, so the popup opens with those items.
        new SupportMenuInflater(menuWrapper.context).inflate(R.menu.toolbar, menuWrapper.menu);
        MenuPopupHelper popupHelper = menuWrapper.popup;
        // The popup is shown only if it is not already showing. Because a missing anchor view
        // falls back to the toolbar, the IllegalStateException is thrown only if both are null.
        if (!popupHelper.isShowing()) {
            if (popupHelper.anchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.showPopup(0, 0, false, false);
        }
        // The listener is assigned after showPopup has returned, so it is attached to a popup that
        // is already open.
        menuWrapper.listener = new ConsentFlowCallback(this);

        if (item.getItemId() == R.id.history_menu) {
            Intent intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            maybeShowInterstitialAd();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        BannerAdView bottomBannerAdView = this.bottomAdView;
        if (bottomBannerAdView != null) {
            Intrinsics.checkNotNull(bottomBannerAdView);
            bottomBannerAdView.pause();
        }
        BannerAdView topBannerAdView = this.topAdView;
        if (topBannerAdView != null) {
            Intrinsics.checkNotNull(topBannerAdView);
            topBannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerAdView bottomBannerAdView = this.bottomAdView;
        if (bottomBannerAdView != null) {
            Intrinsics.checkNotNull(bottomBannerAdView);
            bottomBannerAdView.resume();
        }
        BannerAdView topBannerAdView = this.topAdView;
        if (topBannerAdView != null) {
            Intrinsics.checkNotNull(topBannerAdView);
            topBannerAdView.resume();
            return;
        }
    }

    @Override
    public final void onStop() {
        AppUpdater appUpdater = this.appUpdater;
        if (appUpdater != null) {
            AppUpdateManager appUpdateManager = (AppUpdateManager) appUpdater.updateManager;
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener((InstallStateListener) appUpdater.stateListener);
            }
            super.onStop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdater");
            throw null;
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The install-state listener that onStop unregistered is registered again.
        AppUpdateManager appUpdateManager = (AppUpdateManager) this.appUpdater.updateManager;
        if (appUpdateManager != null) {
            appUpdateManager.registerListener((InstallStateListener) this.appUpdater.stateListener);
        }
    }

    /**
     * Called after each navigation started from the home screen. It works on the shared
     * AppConfig.adCounter, so every caller of this method advances the same cycle.
     */
    public final void maybeShowInterstitialAd() {
        // Trace starting from 1: calls at 1 through 6 only add one each, reaching 7. The call at 7
        // moves the counter to 8 and starts a load; the call at 8 resets it to 1 and shows an ad,
        // so one show happens every eighth call. A value above 8 never matches either case and
        // only keeps growing.
        int launches = AppConfig.adCounter;
        if (launches == 8) {
            AppConfig.adCounter = 1;

            // At 8, a loaded ad is shown with this activity; if there is none, a load is started
            // instead and nothing is shown on this call.
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                ad.show(this);
            } else {
                AdRequestBuilder builder = new AdRequestBuilder();

                AdRequest adRequest = new AdRequest(builder);

                Context context = this;

                String adUnit = getResources().getString(R.string.appmaininterstitialID);
                ActivityAdLoadCallback callback = new ActivityAdLoadCallback(this, 0);
                InterstitialAd.load(context, adUnit, adRequest, callback);
            }
        } else if (launches == 7) {

            // The counter is advanced before the load is started, so the next call takes the show
            // branch whether or not this load succeeds.
            AppConfig.adCounter = launches + 1;

            AdRequestBuilder builder = new AdRequestBuilder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, getResources().getString(R.string.appmaininterstitialID), adRequest, new ActivityAdLoadCallback(this, 0));
            RemoteConfig remoteConfig = this.firebaseRemoteConfig;
            if (remoteConfig != null) {
                // Only the exact inapp_ads value "on" replaces the analytics default event
                // parameters with an empty Bundle; any other value leaves them as they are.
                if (StringUtils.equals(remoteConfig.getString("inapp_ads"), "on")) {
                    FirebaseAnalytics firebaseAnalytics = this.mFirebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.setDefaultEventParameters(new Bundle());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                }
                return;
            }
            // If the config field is null, this throws after the counter has already moved to 8
            // and the load has started.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
            throw null;
        } else {
            AppConfig.adCounter = launches + 1;
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, with a title and the native_ad_dialog_view layout,
     * and hides both banner containers. It then starts loading a native ad for the appmainNative
     * unit; the loaded ad reaches ActivityViewCallback together with that same dialog view. The
     * negative button uses the ok text with DialogClickListener mode 0, the positive button uses
     * the gotoritem text with mode 1, and the dialog is shown right after loading starts.
     */
    public static final void showNativeAdDialog(MainActivity mainActivity) {
        DialogBuilder builder = new DialogBuilder(mainActivity, R.style.Theme_MaterialComponents_Light_Dialog_MinWidth);
        String dialogTitle = mainActivity.getResources().getString(R.string.native_ad_test_title);

        DialogParams params = builder.params;
        params.title = dialogTitle;

        LayoutInflater inflater = mainActivity.getLayoutInflater();

        Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
        View view = inflater.inflate(R.layout.native_ad_dialog_view, null);

        params.view = view;
        params.cancelable = false;
        FrameLayout topContainer = mainActivity.adTopViewContainer;

        if (topContainer != null) {
            topContainer.setVisibility(View.GONE);
            FrameLayout bottomContainer = mainActivity.adViewContainer;

            if (bottomContainer != null) {
                bottomContainer.setVisibility(View.GONE);

                String nativeAdUnitId = mainActivity.getResources().getString(R.string.appmainNative);

                ClientApiFactory clientFactory = ClientRegistry.instance.clientFactory;
                MediationAdapterCreator adOptions = new MediationAdapterCreator();
                AdLoaderBuilderTask adLoaderBuilder = new AdLoaderBuilderTask(clientFactory, mainActivity, nativeAdUnitId, adOptions);
                // The builder task runs with the activity and false, and its result is cast to
                // AdLoaderBuilder, which is used both to attach the listener and to build the
                // loader.
                AdLoaderBuilder delegate = (AdLoaderBuilder) adLoaderBuilder.run(mainActivity, false);

                ActivityViewCallback activityViewCallback = new ActivityViewCallback(view, 1, mainActivity);

                try {
                    // If attaching the listener fails, a warning is logged and the loader is still
                    // built, just without that listener.
                    delegate.setNativeListener(new NativeAdListenerWrapper(1, activityViewCallback));
                } catch (RemoteException remoteException) {
                    AdsLog.warning("Failed to add google native ad listener", remoteException);
                }
                NativeAdLoader adLoader = null;
                try {
                    // If build() throws a RemoteException, a stub-backed NativeAdLoader is created
                    // instead, so adLoader is always non-null when loadAd is called below.
                    adLoader = new NativeAdLoader(mainActivity, delegate.build());
                } catch (RemoteException buildException) {
                    AdsLog.error("Failed to build AdLoader.", buildException);
                    StubAdLoaderDelegate fallbackBuilder = new StubAdLoaderDelegate();
                    adLoader = new NativeAdLoader(mainActivity, new StubAdLoader(fallbackBuilder));
                }
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                adLoader.loadAd(new AdRequest(adRequestBuilder));

                String okText = mainActivity.getResources().getString(R.string.ok);
                DialogClickListener okListener = new DialogClickListener(mainActivity, 0);
                params.negativeButtonText = okText;
                params.negativeButtonListener = okListener;

                String cancelText = mainActivity.getResources().getString(R.string.gotoritem);
                DialogClickListener cancelListener = new DialogClickListener(mainActivity, 1);
                params.positiveButtonText = cancelText;
                params.positiveButtonListener = cancelListener;

                // The dialog is created and shown right after the load request is sent, without
                // waiting for an ad.
                builder.create().show();

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
            throw null;
        }
    }

    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * Created at construction with this activity and mode 2; it is registered with the back
     * dispatcher in onCreate once the card listeners are set.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 2);

}
