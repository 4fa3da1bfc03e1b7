/*
 * Sets up the process for multidex, ads and foreground handling. attachBaseContext installs
 * secondary dex files on VMs without built-in multidex support, before onCreate runs. onCreate
 * then starts the ads SDK, registers this object for activity callbacks and process lifecycle
 * events, and creates the app-open ad manager. onActivityStarted keeps the latest started activity
 * in currentActivity. onMoveToForeground, reached through MyApplication_LifecycleAdapter on
 * process ON_START, uses that activity either to show a cached app-open ad or to request a new
 * one. Both callbacks read appOpenAdManager, so they depend on onCreate having assigned it.
 */
package all.language.translator.hub.armeniantofinnishtranslator;

import kotlin.jvm.internal.Intrinsics;
import app.ads.AppOpenAdDismissCallback;
import app.ads.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AppOpenAd;

import multidex.MultiDexInstaller;

import tracking.Tracker;

import java.io.File;
import java.util.Date;
import java.util.HashSet;

public final class MyApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Created in onCreate and read by onActivityStarted and onMoveToForeground, which throw the
     * uninitialized-property exception if it is still null.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Holds the last activity started while no app-open ad was showing. It stays null until the
     * first start, and onMoveToForeground does nothing while it is null. It is only ever assigned,
     * never cleared, when activities stop or are destroyed.
     */
    public Activity currentActivity;

    /**
     * Must run from attachBaseContext. The base context has to be attached before
     * getApplicationInfo can be read, and the extra dex files have to be installed before any
     * class stored in them is loaded.
     */
    public final void installMultiDex(Context baseContext) {
        super.attachBaseContext(baseContext);
        // Reading the installer's state makes sure it is initialized first
        HashSet hashSet = MultiDexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        // On VMs that already support multidex, nothing is patched and the method returns early,
        // which skips the final log line.
        if (MultiDexInstaller.hasMultiDexSupport) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo = null;
            // A RuntimeException here is treated the same as a missing ApplicationInfo, so the
            // method returns quietly instead of failing.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
            }
            if (applicationInfo == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            File parentFile = new File(applicationInfo.sourceDir);
            File dataDir = new File(applicationInfo.dataDir);
            MultiDexInstaller.doInstallation(this, parentFile, dataDir);
        } catch (Exception e) {
            // Any installation failure is logged and rethrown as an unchecked exception that
            // carries only the message, not the cause, so startup stops.
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void attachBaseContext(Context base) {
        installMultiDex(base);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    /**
     * Recording is skipped while an app-open ad is showing, so currentActivity keeps the activity
     * that was in front when the ad appeared.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        if (appOpenAdManager.isShowing) {
            return;
        }
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Callbacks are registered before appOpenAdManager is assigned. This works only because
     * activity starts and process ON_START arrive after onCreate returns.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        if (activity != null) {
            AppOpenAdManager adManager = appOpenAdManager;
            if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            Tracker tracker = new Tracker();
            if (adManager.isShowing) {
                return;
            }
            // A cached ad is reused only if it was loaded less than 14,400,000 ms (4 hours) ago. A
            // missing or older ad triggers loadAd instead, so each foreground event either shows
            // an ad or loads one, never both.
            if (adManager.ad != null && new Date().getTime() - adManager.loadTime < 14400000) {
                AppOpenAd appOpenAd = adManager.ad;
                if (appOpenAd != null) {
                    // The dismiss callback is attached before show so that it is already in place
                    // for the ad's full-screen events.
                    appOpenAd.callbackHolder.fullScreenContentCallback = new AppOpenAdDismissCallback(adManager, tracker, activity);
                }
                // isShowing is raised before show, so onActivityStarted and any repeated ON_START
                // ignore events while the ad is up.
                adManager.isShowing = true;
                if (appOpenAd != null) {
                    appOpenAd.show(activity);
                }
                return;
            }
            adManager.loadAd(activity);
        }
    }
}
