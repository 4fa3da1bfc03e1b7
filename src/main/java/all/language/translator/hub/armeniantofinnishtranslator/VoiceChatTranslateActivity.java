/*
 * Runs a voice chat translation screen: the user speaks in the source language, and the two
 * languages can be swapped with one tap. onCreate wires the toolbar, the remote-config-driven top
 * banner, the back handler and an initially empty message list. Each user action (swap, send,
 * clear, home) also calls advanceAdCounter, which steps a counter shared through AppConfig and
 * decides when to preload or show an interstitial. The source and target language name, code and
 * speech locale live in static AppConfig fields, so a swap here also changes what any other screen
 * reading AppConfig sees.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.BannerAdView;

import inappmessaging.InAppMessaging;
import app.callbacks.RecognitionResultCallback;

import kotlin.jvm.internal.Intrinsics;
import interstitial.InterstitialAd;

import settings.ConfigSettings;

import app.ads.ActivityAdLoadCallback;
import app.ads.AppConfig;
import app.ads.ScreenBannerAdLoader;
import app.ads.TranslateHandler;
import app.ads.ChatMessageAdapter;
import app.ads.BackPressedCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import activityresult.ActivityResultLauncher;

import contract.ActivityResultContract;

import compat.AppCompatActivityBase;

import remoteconfig.RemoteConfig;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

import actionbar.ActionBarHelper;

public final class VoiceChatTranslateActivity extends AppCompatActivityBase implements View.OnClickListener {
    public FirebaseAnalytics analytics;
    public RemoteConfig remoteConfig;
    public InterstitialAd interstitialAd;
    public BannerAdView bannerAd;
    public InAppMessaging inAppMessaging;
    public FrameLayout adTopContainer;
    public String pendingText;
    public Toolbar toolbar;
    public TextView sourceLanguageView, targetLanguageView;
    public LinearLayout swapButton;
    public FloatingActionButton sendButton;
    public RecyclerView recyclerView;
    public static final int INITIAL_STATE = 0;
    /**
     * Registered as a field initializer, so the launcher exists before onCreate runs; recognition
     * results are delivered to the RecognitionResultCallback built with this activity.
     */
    public final ActivityResultLauncher speechLauncher = this.registerForResult(new RecognitionResultCallback(4, this), new ActivityResultContract());
    /**
     * Looper.myLooper() is read when the activity object is constructed, so the handler is bound
     * to the looper of the thread that creates the activity.
     */
    public final TranslateHandler uiHandler = new TranslateHandler(this, Looper.myLooper(), 4);
    /**
     * Added to the back-press dispatcher in onCreate with this activity as owner, which ties the
     * callback to this screen's lifecycle.
     */
    public final BackPressedCallback backPressCallback = new BackPressedCallback(this, 7);
    public ChatMessageAdapter adapter;

    /**
     * Sends a fresh ad request for the interstitial unit id from resources; the load result goes
     * to the ActivityAdLoadCallback built with this activity, and nothing is shown from here.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ads_id), adRequest, new ActivityAdLoadCallback(this, 6));
    }

    @Override
    public void onClick(View view) {
        // Fails fast on a null view; only the swap and send ids act, and any other view id does
        // nothing.
        Intrinsics.checkNotNull(view);
        if (view.getId() == R.id.swap) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            View swap = swapButton;
            if (swap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swap");
                throw null;
            }
            swap.startAnimation(animation);
            // Each pair is stored joined together, then split back in swapped order
            AppConfig.sourceLanguage = AppConfig.sourceLanguage + AppConfig.targetLanguage;
            String srcLang = AppConfig.sourceLanguage;
            int length = AppConfig.targetLanguage.length();
            // Worked example with source "ab" and target "xyz": the joined source is "abxyz"
            // (length 5), so the new target is the first 5 - 3 = 2 characters, "ab".
            String newTargetLanguage = srcLang.substring(0, srcLang.length() - length);
            Intrinsics.checkNotNullExpressionValue(newTargetLanguage, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            AppConfig.targetLanguage = newTargetLanguage;
            int newTargetLength = AppConfig.targetLanguage.length();
            String src = AppConfig.sourceLanguage;
            // Continuing the example, the new target "ab" has length 2, so substring(2) of "abxyz"
            // gives the new source "xyz". This swaps any two strings without a temporary variable.
            String newSourceLanguage = src.substring(newTargetLength);
            Intrinsics.checkNotNullExpressionValue(newSourceLanguage, "this as java.lang.String).substring(startIndex)");
            AppConfig.sourceLanguage = newSourceLanguage;
            // The labels are refreshed after the names are swapped and before the codes, so they
            // show the new pair even though codes and locales are still being swapped below.
            TextView textView = sourceLanguageView;
            if (textView != null) {
                textView.setText(AppConfig.sourceLanguage);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sourcelanguage");
                throw null;
            }
            TextView targetLabel = targetLanguageView;
            if (targetLabel != null) {
                targetLabel.setText(AppConfig.targetLanguage);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("targetlanguage");
                throw null;
            }
            // The language codes are swapped with the same join-and-split steps so that they stay
            // paired with the names just swapped.
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode + AppConfig.targetLanguageCode;
            String srcCodeInitial = AppConfig.sourceLanguageCode;
            int codeSuffix = AppConfig.targetLanguageCode.length();
            String newTargetCode = srcCodeInitial.substring(0, srcCodeInitial.length() - codeSuffix);
            Intrinsics.checkNotNullExpressionValue(newTargetCode, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            AppConfig.targetLanguageCode = newTargetCode;
            int newTargetCodeLength = AppConfig.targetLanguageCode.length();
            String srcCode = AppConfig.sourceLanguageCode;
            String code = srcCode.substring(newTargetCodeLength);
            Intrinsics.checkNotNullExpressionValue(code, "this as java.lang.String).substring(startIndex)");
            AppConfig.sourceLanguageCode = code;
            // The locales must be swapped as well, because launchSpeechRecognizer passes
            // AppConfig.sourceLocale to the recognizer; without this, speech would still be heard
            // in the old source language.
            AppConfig.sourceLocale = AppConfig.sourceLocale + AppConfig.targetLocale;
            String srcLocaleInitial = AppConfig.sourceLocale;
            int speechSuffix = AppConfig.targetLocale.length();
            String newTargetLocale = srcLocaleInitial.substring(0, srcLocaleInitial.length() - speechSuffix);
            Intrinsics.checkNotNullExpressionValue(newTargetLocale, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            AppConfig.targetLocale = newTargetLocale;
            int newTargetLocaleLength = AppConfig.targetLocale.length();
            String srcLocale = AppConfig.sourceLocale;
            String speech = srcLocale.substring(newTargetLocaleLength);
            Intrinsics.checkNotNullExpressionValue(speech, "this as java.lang.String).substring(startIndex)");
            AppConfig.sourceLocale = speech;
            advanceAdCounter();
        } else if (view.getId() == R.id.send) {
            // If launching recognition throws, the exception is only printed, and advanceAdCounter
            // is skipped because it runs after the launch.
            try {
                launchSpeechRecognizer();
                advanceAdCounter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_voiceto_chat);

        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        toolbar = (Toolbar) findViewById;
        toolbar.setTitle(getResources().getString(R.string.voicechat1));
        // Each view field is assigned just before its null check, so the throw branches in this
        // method name the property whose check failed.
        Toolbar toolbar = VoiceChatTranslateActivity.this.toolbar;
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                ActionBarHelper supportActionBar = getSupportActionBar();
                Intrinsics.checkNotNull(supportActionBar);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                ActionBarHelper actionBar = getSupportActionBar();
                Intrinsics.checkNotNull(actionBar);
                actionBar.hideTitle();
            }
            View adContainerView = findViewById(R.id.adtopviewcontainer);
            Intrinsics.checkNotNullExpressionValue(adContainerView, "findViewById(...)");
            adTopContainer = (FrameLayout) adContainerView;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(VoiceChatTranslateActivity.this);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
            analytics = firebaseAnalytics;

            InAppMessaging inAppMessaging = InAppMessaging.getInstance();
            Intrinsics.checkNotNullExpressionValue(inAppMessaging, "getInstance(...)");
            VoiceChatTranslateActivity.this.inAppMessaging = inAppMessaging;
            // Message suppression is set to false only after initialize() has been called on the
            // shared instance.
            inAppMessaging.initialize();
            InAppMessaging storedMessaging = VoiceChatTranslateActivity.this.inAppMessaging;
            if (storedMessaging != null) {
                storedMessaging.messagesSuppressed = false;
                RemoteConfig firebaseRemoteConfig = RemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(firebaseRemoteConfig, "getInstance(...)");
                remoteConfig = firebaseRemoteConfig;
                ConfigSettings configSettings = new ConfigSettings();
                // Remote values may be refetched at most once every 60 seconds, and a fetch may
                // take up to 360000 seconds before it times out.
                configSettings.minimumFetchIntervalInSeconds = 60L;
                configSettings.fetchTimeoutInSeconds = 360000L;
                firebaseRemoteConfig.setConfigSettings(configSettings);
                RemoteConfig defaultsConfig = remoteConfig;
                if (defaultsConfig != null) {
                    defaultsConfig.setDefaults();
                    RemoteConfig fetchedConfig = remoteConfig;
                    if (fetchedConfig != null) {
                        fetchedConfig.fetch();
                        // The banner choice depends on the remote string read right after fetch()
                        // is called; only the exact value "come" selects the top container path.
                        if (StringUtils.equals(fetchedConfig.getString("app_single_topbanner_tag"), "come")) {
                            FrameLayout frameLayout = adTopContainer;
                            if (frameLayout != null) {
                                frameLayout.setVisibility(View.VISIBLE);
                                FrameLayout adContainer = VoiceChatTranslateActivity.this.adTopContainer;
                                if (adContainer != null) {
                                    // Posting defers the banner loader to the UI thread's queue,
                                    // so it runs after onCreate returns and the now visible
                                    // container has been laid out.
                                    adContainer.post(new ScreenBannerAdLoader(4, VoiceChatTranslateActivity.this));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                throw null;
                            }
                        } else {
                            // On this path a BannerAdView is created and its unit id set, and the
                            // top container is hidden. The bannerAd field set here is what
                            // onPause, onResume and onDestroy act on, and each of them checks it
                            // for null first.
                            bannerAd = new BannerAdView(this);
                            bannerAd.setAdUnitId(getResources().getString(R.string.banner_ads_id));
                            FrameLayout adContainer = adTopContainer;
                            if (adContainer != null) {
                                adContainer.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                    throw null;
                }
                getOnBackPressedDispatcher().addCallback(this, backPressCallback);
                View sourceView = findViewById(R.id.sourcelanguage);
                Intrinsics.checkNotNullExpressionValue(sourceView, "findViewById(...)");
                sourceLanguageView = (TextView) sourceView;
                View targetView = findViewById(R.id.targetlanguage);
                Intrinsics.checkNotNullExpressionValue(targetView, "findViewById(...)");
                targetLanguageView = (TextView) targetView;
                View sendView = findViewById(R.id.send);
                Intrinsics.checkNotNullExpressionValue(sendView, "findViewById(...)");
                sendButton = (FloatingActionButton) sendView;
                View messagesView = findViewById(R.id.recyclerView);
                Intrinsics.checkNotNullExpressionValue(messagesView, "findViewById(...)");
                recyclerView = (RecyclerView) messagesView;
                View swapView = findViewById(R.id.swap);
                Intrinsics.checkNotNullExpressionValue(swapView, "findViewById(...)");
                swapButton = (LinearLayout) swapView;
                TextView textView = sourceLanguageView;
                if (textView != null) {
                    textView.setText(AppConfig.sourceLanguage);
                    TextView targetLabel = targetLanguageView;
                    if (targetLabel != null) {
                        targetLabel.setText(AppConfig.targetLanguage);
                        View view = swapButton;
                        if (view != null) {
                            view.setOnClickListener(this);
                            View sendButtonView = sendButton;
                            if (sendButtonView != null) {
                                sendButtonView.setOnClickListener(this);
                                RecyclerView recyclerView = VoiceChatTranslateActivity.this.recyclerView;
                                if (recyclerView != null) {
                                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                                    // The adapter starts with an empty list; the clear menu item
                                    // later empties the same adapter's items list.
                                    adapter = new ChatMessageAdapter(this, new ArrayList());
                                    RecyclerView chatRecyclerView = this.recyclerView;
                                    if (chatRecyclerView != null) {
                                        chatRecyclerView.setAdapter(adapter);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("send");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("swap");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("targetlanguage");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcelanguage");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_conversation_activity, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, and only when one was created in
        // onCreate.
        if (bannerAd != null) {
            BannerAdView adView = bannerAd;
            Intrinsics.checkNotNull(adView);
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int id = menuItem.getItemId();
        if (id == R.id.clear) {
            ChatMessageAdapter adapter = this.adapter;
            Intrinsics.checkNotNull(adapter);
            List messages = adapter.items;
            Intrinsics.checkNotNull(messages);
            // The size is saved before clearing because after clear() the list is empty; the
            // former count (0 when already empty) is what notifyRemoved gets.
            int origSize = messages.size();
            messages.clear();
            adapter.observable.notifyRemoved(origSize);
            // Clearing the chat counts as an action toward the interstitial schedule.
            advanceAdCounter();
        } else if (id == android.R.id.home) {
            VoiceChatTranslateActivity context = this;
            Intent intent = new Intent(context, MainActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
            // above it, this one included, are finished instead of a second MainActivity being
            // stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            advanceAdCounter();
        }
        // This defers to the base options handler for every item, including the ones handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        // Pause runs before super.onPause and resume after super.onResume, so the banner is active
        // only while the activity is in the foreground.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    public final void launchSpeechRecognizer() {
        // Builds the standard speech recognizer intent: free-form language model, the current
        // source locale as the spoken language, and the prompt string from resources.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", AppConfig.sourceLocale);
        intent.putExtra("android.speech.extra.PROMPT", this.getString(R.string.speech_prompt));
        // The result comes back through the callback registered with speechLauncher, not through
        // this method.
        speechLauncher.launch(intent);
    }

    // Shows an interstitial every eighth action and preloads it on the seventh
    public final void advanceAdCounter() {
        // Trace: a counter of 6 becomes 7; the next call turns 7 into 8 and preloads; the call
        // after that sees 8, resets to 1 and shows the ad.
        if (AppConfig.adCounter == 8) {
            AppConfig.adCounter = 1;
            InterstitialAd interstitialAd = VoiceChatTranslateActivity.this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                // If no interstitial is held when the eighth step arrives, a load is requested
                // instead. The counter is still reset to 1, so the next show attempt comes seven
                // calls later.
                loadInterstitialAd();
            }
        } else if (AppConfig.adCounter == 7) {
            // Incremented before the load request, so the next call reaches the show branch
            // whether or not that load has finished.
            AppConfig.adCounter++;
            loadInterstitialAd();
            RemoteConfig firebaseRemoteConfig = remoteConfig;
            if (firebaseRemoteConfig != null) {
                // Only when the remote "inapp_ads" value is exactly "on" is an empty Bundle set as
                // the analytics default event parameters. A null remoteConfig or analytics field
                // here throws, so advanceAdCounter relies on onCreate having run first.
                if (StringUtils.equals(firebaseRemoteConfig.getString("inapp_ads"), "on")) {
                    if (analytics != null) {
                        Bundle bundle = new Bundle();
                        FirebaseAnalytics firebaseAnalytics = analytics;
                        firebaseAnalytics.setDefaultEventParameters(bundle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                throw null;
            }
        } else {
            // Every other value, including a counter starting at 0, just moves one step toward 7.
            AppConfig.adCounter++;
        }
    }
}
