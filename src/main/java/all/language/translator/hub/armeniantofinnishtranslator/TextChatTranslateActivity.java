/*
 * Runs a chat-style translation screen. Typed text appears as a message in a RecyclerView list,
 * and its trimmed form is handed to a background thread for translation. The swap button exchanges
 * the source and target language names, codes and locales kept in static AppConfig fields, so the
 * change is seen wherever those fields are read. onCreate wires up the views, analytics, in-app
 * messaging and remote config. A remote config string decides whether a banner loader is posted or
 * a hidden banner view is created. Most user actions end in maybeShowAd, which advances a shared
 * counter and loads or shows an interstitial on a fixed cycle.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import helpers.StringHelpers;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.BannerAdView;

import inappmessaging.InAppMessaging;

import network.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;
import interstitial.InterstitialAd;

import settings.ConfigSettings;

import app.ads.ActivityAdLoadCallback;
import app.ads.ScreenBannerAdLoader;
import app.ads.AppConfig;
import app.ads.ChatMessage;
import app.ads.SwitchRunnable;
import app.ads.TranslateHandler;
import app.ads.ChatMessageAdapter;
import app.ads.BackPressedCallback;

import snackbar.SnackbarBuilder;

import strings.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.AppCompatActivityBase;

import remoteconfig.RemoteConfig;

import configdefaults.RemoteConfigDefaults;

import java.util.ArrayList;
import java.util.List;

import actionbar.ActionBarHelper;

/**
 * Handles clicks for both the swap and send controls itself; onCreate registers it as the listener
 * for each.
 */
public final class TextChatTranslateActivity extends AppCompatActivityBase implements View.OnClickListener {
    public Toolbar toolbar;
    public TextView sourceLanguage;
    public TextView targetLanguage;
    public LinearLayout swapButton;
    public RecyclerView recyclerView;
    public BannerAdView adView;
    public EditText inputEditText;
    public FloatingActionButton sendButton;
    public FirebaseAnalytics firebaseAnalytics;
    public ChatMessageAdapter adapter;
    public RemoteConfig firebaseRemoteConfig;
    public InAppMessaging inAppMessaging;
    public FrameLayout adTopViewContainer;
    /**
     * Checked by maybeShowAd when the counter reaches 8. If set, it is shown; if null, a new
     * interstitial load is requested instead.
     */
    public InterstitialAd interstitialAd;
    /**
     * Built in the constructor with the constructing thread's Looper. Constructing the activity on
     * a thread that has no Looper fails the null check.
     */
    public final TranslateHandler handler;
    /**
     * Registered with the back-pressed dispatcher in onCreate, tied to this activity's lifecycle.
     */
    public final BackPressedCallback onOnBackPressed;

    public TextChatTranslateActivity() {
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        handler = new TranslateHandler(this, looper, 2);
        onOnBackPressed = new BackPressedCallback(this, 3);
    }

    /**
     * Only the swap and send ids do anything. Clicks from any other view return without changing
     * state or the ad counter.
     */
    @Override
    public void onClick(View view) {
        Object loadAnimation;
        Intrinsics.checkNotNull(view);
        int viewId = view.getId();
        if (viewId == R.id.swap) {
            loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            LinearLayout linearLayout = this.swapButton;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swap");
                throw null;
            }
            linearLayout.startAnimation((Animation) loadAnimation);
            // Swaps the two names without a temporary. The target is appended to the source; the
            // new target is the combined string minus the old target's length from the end; the
            // new source is what follows it. This also works when a name is empty: source "ab" and
            // target "" give combined "ab", so the target becomes "ab" and the source becomes "".
            AppConfig.sourceLanguage = AppConfig.sourceLanguage + AppConfig.targetLanguage;
            String combinedNames = AppConfig.sourceLanguage;
            // Example: source "ab", target "xyz" gives "abxyz", so target becomes "ab" and
            // source becomes "xyz".
            String strSubstring = combinedNames.substring(0, combinedNames.length() - AppConfig.targetLanguage.length());
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
            AppConfig.targetLanguage = strSubstring;
            AppConfig.sourceLanguage = AppConfig.sourceLanguage.substring(strSubstring.length());
            TextView textView = this.sourceLanguage;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sourcelanguage");
                throw null;
            }
            textView.setText(AppConfig.sourceLanguage);
            TextView targetLanguageLabel = this.targetLanguage;
            if (targetLanguageLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetlanguage");
                throw null;
            }
            targetLanguageLabel.setText(AppConfig.targetLanguage);
            // Codes, and then locales, get the same concatenate-and-split swap. This keeps names,
            // codes and locales paired after every press; swapping only some of them would pair a
            // name with the other language's code.
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode + AppConfig.targetLanguageCode;
            String combinedCodes = AppConfig.sourceLanguageCode;
            String newTargetCode = combinedCodes.substring(0, combinedCodes.length() - AppConfig.targetLanguageCode.length());
            Intrinsics.checkNotNullExpressionValue(newTargetCode, "this as java.lang.String…ing(startIndex, endIndex)");
            AppConfig.targetLanguageCode = newTargetCode;
            AppConfig.sourceLanguageCode = AppConfig.sourceLanguageCode.substring(newTargetCode.length());
            AppConfig.sourceLocale = AppConfig.sourceLocale + AppConfig.targetLocale;
            String combinedLocales = AppConfig.sourceLocale;
            String newTargetLocale = combinedLocales.substring(0, combinedLocales.length() - AppConfig.targetLocale.length());
            Intrinsics.checkNotNullExpressionValue(newTargetLocale, "this as java.lang.String…ing(startIndex, endIndex)");
            AppConfig.targetLocale = newTargetLocale;
            AppConfig.sourceLocale = AppConfig.sourceLocale.substring(newTargetLocale.length());
            // A swap counts as one action toward the interstitial cycle.
            maybeShowAd();
            return;
        }
        if (viewId != R.id.send) {
            return;
        }
        EditText editText = this.inputEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typehere");
            throw null;
        }
        // The untrimmed text is what appears in the chat list. Only the trimmed copy built further
        // down is sent for translation.
        String messageText = editText.getText().toString();
        EditText editTextToCheck = this.inputEditText;
        if (editTextToCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typehere");
            throw null;
        }
        String checkText = editTextToCheck.getText().toString();
        // Trims by hand. Characters with code 32 or below (space and control characters) are
        // skipped first from the front, then from the back. For example, "  hi " ends with i=2 and
        // length=3, so subSequence(2, 4) is "hi". An all-blank "   " pushes i to 3, past length 2,
        // and yields an empty sequence.
        int length = checkText.length() - 1;
        boolean startFound = false;
        int i = 0;
        while (i <= length) {
            boolean zCompare = Intrinsics.compare(checkText.charAt(!startFound ? i : length), 32) <= 0;
            if (startFound) {
                if (!zCompare) {
                    break;
                } else {
                    length--;
                }
            } else if (zCompare) {
                i++;
            } else {
                startFound = true;
            }
        }
        // Blank input shows a snackbar and still advances the ad counter. It returns before any
        // message is added or the field is cleared, so the whitespace stays in the box.
        if (checkText.subSequence(i, length + 1).toString().length() <= 0) {
            SnackbarBuilder.make(view, getString(R.string.enter_text)).show();
            maybeShowAd();
            return;
        }
        // The message is added to the list before the network check, so it appears even when no
        // translation can be requested.
        ChatMessage mobmessages = new ChatMessage(messageText, true);
        ChatMessageAdapter translationAdapter = this.adapter;
        Intrinsics.checkNotNull(translationAdapter);
        translationAdapter.addMessage(mobmessages);
        if (messageText.length() > 0) {
            // Without a network connection only a toast is shown. The message stays in the list
            // untranslated, and the field is still cleared below.
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Repeats the same trim on messageText to find its start and end indices.
                int messageEnd = messageText.length() - 1;
                boolean messageStartFound = false;
                int messageStart = 0;
                while (messageStart <= messageEnd) {
                    boolean messageCharBlank = Intrinsics.compare(messageText.charAt(!messageStartFound ? messageStart : messageEnd), 32) <= 0;
                    if (messageStartFound) {
                        if (!messageCharBlank) {
                            break;
                        } else {
                            messageEnd--;
                        }
                    } else if (messageCharBlank) {
                        messageStart++;
                    } else {
                        messageStartFound = true;
                    }
                }
                // The trimmed bounds and the original text go to StringHelpers.slice to form the
                // text handed to translation.
                String strFormat = StringHelpers.slice(messageEnd, 1, messageText, messageStart);
                // Translation runs on a newly started thread, off the main thread, with this
                // activity passed to the runnable.
                new Thread(new SwitchRunnable(strFormat, 2, this)).start();
            } else {
                Toast.makeText(this, getString(R.string.turn_on_internet), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.enter_text), Toast.LENGTH_SHORT).show();
        }
        // Cleared on every path that reaches here, whether or not a translation was started.
        EditText editTextToClear = this.inputEditText;
        if (editTextToClear == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typehere");
            throw null;
        }
        editTextToClear.setText("");
        maybeShowAd();
    }

    /**
     * Sets up the screen in this order: toolbar and action bar, ad container, analytics, in-app
     * messaging, remote config and the banner choice, back-press handling, then the language
     * labels, click listeners and an empty message list. The banner section uses
     * adTopViewContainer, so that lookup must stay before it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text_chat);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        toolbar.setTitle(getResources().getString(R.string.textchat1));
        Toolbar supportToolbar = this.toolbar;
        if (supportToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(supportToolbar);
        if (getSupportActionBar() != null) {
            ActionBarHelper supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBarHelper actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.showHomeButton();
        }
        View adContainerView = findViewById(R.id.ad_view_container);
        Intrinsics.checkNotNullExpressionValue(adContainerView, "findViewById(...)");
        this.adTopViewContainer = (FrameLayout) adContainerView;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.firebaseAnalytics = firebaseAnalytics;
        InAppMessaging inAppMessagingA = InAppMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(inAppMessagingA, "getInstance(...)");
        this.inAppMessaging = inAppMessagingA;
        // Message suppression is turned off right after initialization so that in-app messages can
        // be displayed on this screen.
        inAppMessagingA.initialize();
        InAppMessaging inAppMessaging = this.inAppMessaging;
        if (inAppMessaging == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
            throw null;
        }
        inAppMessaging.messagesSuppressed = false;
        RemoteConfig remoteConfigA = RemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfigA, "getInstance(...)");
        this.firebaseRemoteConfig = remoteConfigA;
        int[] configDefaults = RemoteConfigDefaults.defaults;
        ConfigSettings settings = new ConfigSettings();
        settings.minimumFetchIntervalInSeconds = 60L;
        settings.fetchTimeoutInSeconds = 360000L;
        remoteConfigA.setConfigSettings(settings);
        RemoteConfig remoteConfig = this.firebaseRemoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
            throw null;
        }
        remoteConfig.fetch();
        RemoteConfig configToActivate = this.firebaseRemoteConfig;
        if (configToActivate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
            throw null;
        }
        configToActivate.activate();
        RemoteConfig configToRead = this.firebaseRemoteConfig;
        if (configToRead == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
            throw null;
        }
        // If the remote string app_single_topbanner_tag equals "come", the container is made
        // visible and a ScreenBannerAdLoader is posted to it, so the loader runs later on the main
        // thread. Any other value creates a BannerAdView with the banner unit id and hides the
        // container.
        if (StringUtils.equals(configToRead.getString("app_single_topbanner_tag"), "come")) {
            FrameLayout frameLayout = this.adTopViewContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            frameLayout.setVisibility(View.VISIBLE);
            FrameLayout adContainer = this.adTopViewContainer;
            if (adContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            adContainer.post(new ScreenBannerAdLoader(2, this));
        } else {
            // adView is assigned in this branch. onPause, onResume and onDestroy check it for null
            // before using it.
            BannerAdView bannerAdView = new BannerAdView(this);
            this.adView = bannerAdView;
            bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ads_id));
            FrameLayout adContainer = this.adTopViewContainer;
            if (adContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            adContainer.setVisibility(View.GONE);
        }

        getOnBackPressedDispatcher().addCallback(this, this.onOnBackPressed);
        View sourceLanguageView = findViewById(R.id.sourcelanguage);
        Intrinsics.checkNotNullExpressionValue(sourceLanguageView, "findViewById(...)");
        this.sourceLanguage = (TextView) sourceLanguageView;
        View targetLanguageView = findViewById(R.id.targetlanguage);
        Intrinsics.checkNotNullExpressionValue(targetLanguageView, "findViewById(...)");
        this.targetLanguage = (TextView) targetLanguageView;
        View inputView = findViewById(R.id.typehere);
        Intrinsics.checkNotNullExpressionValue(inputView, "findViewById(...)");
        this.inputEditText = (EditText) inputView;
        View sendView = findViewById(R.id.send);
        Intrinsics.checkNotNullExpressionValue(sendView, "findViewById(...)");
        this.sendButton = (FloatingActionButton) sendView;
        View messagesView = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(messagesView, "findViewById(...)");
        this.recyclerView = (RecyclerView) messagesView;
        View swapView = findViewById(R.id.swap);
        Intrinsics.checkNotNullExpressionValue(swapView, "findViewById(...)");
        this.swapButton = (LinearLayout) swapView;
        TextView textView = this.sourceLanguage;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourcelanguage");
            throw null;
        }
        // The labels show the current static AppConfig values, so a swap made earlier is already
        // reflected when the screen opens.
        textView.setText(AppConfig.sourceLanguage);
        TextView targetLanguageLabel = this.targetLanguage;
        if (targetLanguageLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetlanguage");
            throw null;
        }
        targetLanguageLabel.setText(AppConfig.targetLanguage);
        LinearLayout linearLayout = this.swapButton;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swap");
            throw null;
        }
        linearLayout.setOnClickListener(this);
        FloatingActionButton floatingActionButton = this.sendButton;
        if (floatingActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("send");
            throw null;
        }
        floatingActionButton.setOnClickListener(this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The list starts empty each time the activity is created; earlier messages are not
        // restored.
        ChatMessageAdapter translationAdapter = new ChatMessageAdapter(this, new ArrayList());
        this.adapter = translationAdapter;
        RecyclerView chatRecyclerView = this.recyclerView;
        if (chatRecyclerView != null) {
            chatRecyclerView.setAdapter(translationAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation_activity, menu);
        // Returning true makes the inflated menu, including the clear item, visible.
        return true;
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, and only if one was created.
        BannerAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            Intrinsics.checkNotNull(bannerAdView);
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Clear records the item count before emptying the list so the removal notice covers every
        // old row. With 5 messages, notifyRemoved receives 5; an empty list gives 0.
        if (itemId == R.id.clear) {
            ChatMessageAdapter translationAdapter = this.adapter;
            Intrinsics.checkNotNull(translationAdapter);
            List<ChatMessage> list = translationAdapter.items;
            Intrinsics.checkNotNull(list);
            int size = list.size();
            list.clear();
            translationAdapter.observable.notifyRemoved(size);
            maybeShowAd();
        } else if (itemId == android.R.id.home) {
            Intent intent = new Intent(this, (Class<?>) MainActivity.class);
            // Returns to an existing main screen and drops the activities above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            maybeShowAd();
        }
        // Both the clear action and the up action count toward the ad cycle. Every item, handled
        // or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // active only while the activity is resumed.
        BannerAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            Intrinsics.checkNotNull(bannerAdView);
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            Intrinsics.checkNotNull(bannerAdView);
            bannerAdView.resume();
        }
    }

    /**
     * Drives the interstitial cycle with the static AppConfig.adCounter, so the count carries over
     * between instances of this activity. Values other than 7 and 8 just increment. Starting from
     * 1, the sixth call brings it to 7, the seventh preloads an ad and sets 8, and the eighth
     * shows or loads one and resets it to 1.
     */
    public final void maybeShowAd() {
        int adCount = AppConfig.adCounter;
        // At 8 the counter is reset before showing or loading, so the cycle restarts whatever
        // happens with the ad.
        if (adCount == 8) {
            AppConfig.adCounter = 1;
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this);
                return;
            } else {
                AdRequestBuilder builder = new AdRequestBuilder();
                AdRequest adRequest = new AdRequest(builder);
                InterstitialAd.load(this, getResources().getString(R.string.interstitial_ads_id), adRequest, new ActivityAdLoadCallback(this, 2));
                return;
            }
        }
        // At 7 an interstitial is loaded ahead of the next call. The remote inapp_ads flag then
        // only decides whether the analytics default event parameters are replaced with an empty
        // Bundle.
        if (adCount == 7) {
            AppConfig.adCounter = adCount + 1;
            AdRequestBuilder builder = new AdRequestBuilder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, getResources().getString(R.string.interstitial_ads_id), adRequest, new ActivityAdLoadCallback(this, 2));
            RemoteConfig remoteConfig = this.firebaseRemoteConfig;
            // firebaseRemoteConfig is set in onCreate. Reaching this step before then throws the
            // uninitialized-property exception.
            if (remoteConfig != null) {
                if (StringUtils.equals(remoteConfig.getString("inapp_ads"), "on")) {
                    FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.setDefaultEventParameters(new Bundle());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
            throw null;
        }
        AppConfig.adCounter = adCount + 1;
    }
}
