/*
 * Multiplexes many small tasks onto one Runnable: the kind chosen at construction selects a branch
 * of run, and target and payload carry whatever that branch captured, with types that differ by
 * kind. Kinds 0 to 5 translate text for one of the translator activities, and all of them share
 * the static AppConfig.translatedText. Each clears that field, builds a RequestTask from the
 * URL-encoded text and the current language codes, then sends the handler message 0 if the field
 * is non-empty or message 1 otherwise. The remaining kinds complete or cancel futures, run tasks
 * with thread settings or serial scheduling, notify listeners and observers, post a delayed
 * startup task or register an A/B experiment. Kind 19 and any kind outside 0 to 22 fall to a
 * branch that raises through Errors.
 */
package app.ads;

import abtesting.ExperimentClient;
import abtesting.ExperimentException;
import abtesting.ExperimentInfo;

import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.TextTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.VoiceTranslateActivity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import campaigns.ExperimentPayload;
import kotlin.jvm.internal.Intrinsics;
import collections.MapIterator;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import compat.ContextRunnable;
import compat.SerialExecutor;
import compat.TaskHolder;
import components.DeferredProvider;
import components.ProviderSet;
import concurrency.PendingResult;
import concurrent.ObservableFuture;
import constraints.StateTracker;
import database.MultiInstanceClient;
import database.MultiInstanceService;
import database.ObserverEntry;
import database.TableObserver;
import database.TableTracker;
import executors.DelegatingTask;
import executors.Errors;
import executors.ThreadConfig;
import experiments.ExperimentUpdater;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import foreground.ForegroundUpdater;
import futures.CancelledState;
import futures.SettableResult;
import handlers.AsyncHandlers;
import inject.ProviderHandler;
import inject.ValueProvider;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import jobs.RetryResult;
import listeners.StateListener;
import logging.WorkerLog;
import inappmessaging.AppLogger;
import request.RequestTask;
import scheduling.WorkTimer;
import work.WorkLauncher;
import work.WorkToken;
import work.WorkerRunner;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here; a wrong combination of kind and argument types only fails when
     * run() casts them.
     */
    public SwitchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String text = (String) this.target;
                final CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.payload;
                // These checks throw if the captured text or activity is null, before any shared
                // state is touched.
                Intrinsics.checkNotNullParameter(text, "$trim");
                Intrinsics.checkNotNullParameter(cameraTranslateActivity, "this$0");
                final Handler handler = cameraTranslateActivity.handler;
                // Clearing the shared field first keeps a value left by an earlier request from
                // being reported as this one's result. The check after the try reads whatever the
                // field holds once the RequestTask constructor has returned.
                AppConfig.translatedText = "";
                // Decapitalizing sits inside the try, so an empty text, whose charAt(0) throws,
                // ends as message 1 rather than escaping run().
                try {
                // Only the first character is lower-cased before the text is URL-encoded
                final char lowerCase = Character.toLowerCase(text.charAt(0));
                final String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                // Example: "Hello World" becomes "hello World", which the encoder below turns into
                // "hello+World".
                final String decapitalized = lowerCase + rest;
                    String encoded;
                    // The Charset overload is called only on API 33 and above, and the
                    // charset-name overload below that. Both produce UTF-8 percent-encoding with
                    // spaces written as plus signs.
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                    }
                    else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                    }
                    Intrinsics.checkNotNull(encoded);
                    // The task object is not kept; after construction only
                    // AppConfig.translatedText is read.
                    new RequestTask(encoded, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);
                }
                catch (final Exception ex) {
                    // On failure message 1 is sent here, once.
                    handler.sendMessage(handler.obtainMessage(1));
                    ex.printStackTrace();
                    return;
                }
                // Success and an empty result are told apart only by length, so a translation that
                // comes back empty gets the same message 1 as a failure.
                if (AppConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                }
                handler.sendMessage(handler.obtainMessage(1));
                return;
            }
            case 21: {
                final Callable callable = (Callable) this.target;
                final TaskHolder holder = (TaskHolder) this.payload;
                // Only Exception is caught, so an Error thrown by the callable propagates out of
                // run() and neither set nor setException is called on the holder's task.
                try {
                    final Object value = callable.call();
                    final PendingResult task = (DelegatingTask) holder.task;
                    task.set(value);
                }
                catch (final Exception ex) {
                    final PendingResult task = (DelegatingTask) holder.task;
                    task.setException(ex);
                }
                return;
            }
            case 20: {
                final ThreadConfig config = (ThreadConfig)this.target;
                final Runnable runnable = (Runnable)this.payload;
                // Priority and StrictMode policy are applied to the current thread, which then
                // runs the inner runnable directly, so the runnable executes under these settings.
                // A null policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(config.priority);
                final StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 18: {
                final ProviderSet providerSet = (ProviderSet)this.target;
                final ValueProvider provider = (ValueProvider)this.payload;
                // Holding the set's monitor makes the null check and the add one step with respect
                // to other code locking the set. While values is null the provider is queued in
                // pending; once values exists, the provider's value is fetched at once and added.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pending.add(provider);
                    }
                    else {
                        providerSet.values.add(provider.get());
                    }
                }
                return;
            }
            case 17: {
                final DeferredProvider deferredProvider = (DeferredProvider)this.target;
                final ValueProvider provider = (ValueProvider)this.payload;
                // A second call finds the delegate no longer EMPTY and throws
                // IllegalStateException. Inside the lock the waiting handler is taken and cleared
                // and the new delegate stored together. The handler is then called outside the
                // lock with the same provider.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler providerHandler;
                synchronized (deferredProvider) {
                    providerHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                providerHandler.handle(provider);
                return;
            }
            case 16: {
                // The false passed to jobFinished tells the job scheduler the job is complete and
                // should not be rescheduled.
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                final JobParameters parameters = (JobParameters) this.payload;
                ((JobService)jobInfoSchedulerService).jobFinished(parameters, false);
                return;
            }
            case 15: {
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                final ObservableFuture innerFuture = (ObservableFuture)this.payload;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Under the worker's lock the constraint flag and the outcome are decided
                // together. Unmet constraints settle the future with a RetryResult; otherwise the
                // future is given innerFuture through setFuture.
                synchronized (constraintTrackingWorker.lock) {
                    if (constraintTrackingWorker.areConstraintsUnmet) {
                        final SettableResult future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        final String tag = WorkerLog.TAG;
                        future.set(new RetryResult());
                    }
                    else {
                        constraintTrackingWorker.future.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 14: {
                final ForegroundUpdater updater = (ForegroundUpdater) this.target;
                final SettableResult result = (SettableResult)this.payload;
                // A cancelled updater future is passed on by cancelling result; otherwise result
                // is handed the worker's asynchronous foreground info.
                if (!(updater.future.value instanceof CancelledState)) {
                    result.setFuture(updater.worker.getForegroundInfoAsync());
                }
                else {
                    result.cancel(true);
                }
                return;
            }
            case 13: {
                final List list = (List) this.target;
                final StateTracker tracker = (StateTracker)this.payload;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // currentState is read again for each listener, so each one receives the tracker's
                // state as it stands at the moment it is called.
                final Iterator<StateListener> iterator = list.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onStateChanged(tracker.currentState);
                }
                return;
            }
            case 12: {
                // The timer's launcher must be a WorkLauncher; any other type fails the cast
                // before work is stopped.
                final WorkTimer timer = (WorkTimer) this.target;
                final WorkToken token = (WorkToken)this.payload;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                ((WorkLauncher)timer.launcher).stopWork(token, 3);
                return;
            }
            case 11: {
                final WorkerRunner runner = (WorkerRunner) this.target;
                final Future future = (ObservableFuture)this.payload;
                // Cancellation flows one way only: if the runner's result future was cancelled,
                // the payload future is cancelled with interruption allowed; in any other state
                // nothing happens.
                if (runner.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                }
                return;
            }
            case 10: {
                final Runnable command = (Runnable)this.target;
                final SerialExecutor executor = (SerialExecutor)this.payload;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                // Because scheduleNext sits in the finally block, it is called even when the
                // command throws, and the exception then propagates after it.
                try {
                    command.run();
                }
                finally {
                    executor.scheduleNext();
                }
                return;
            }
            case 9: {
                final MultiInstanceClient client = (MultiInstanceClient) this.target;
                final String[] array = (String[]) this.payload;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(array, "$tables");
                final TableTracker tracker = client.tracker;
                // The tables array is copied before notification, so the wrappers get their own
                // array rather than the captured one.
                final String[] copy = Arrays.copyOf(array, array.length);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(copy, "tables");
                // Iteration holds the observers monitor for its whole length. The case leaves by
                // returning from inside the loop once the iterator is exhausted, so control never
                // falls through to kind 8.
                synchronized (tracker.observers) {
                    final Iterator iterator = tracker.observers.iterator();
                    // Walks the observer map; each observer is null-checked, then its wrapper tells
                    // it which of its tables changed
                    while (true) {
                        final MapIterator entries = (MapIterator) iterator;
                        if (!entries.hasNext()) {
                            return;
                        }
                        final Map.Entry entry = (Map.Entry) entries.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        final TableObserver observer = (TableObserver) entry.getKey();
                        final ObserverEntry wrapper = (ObserverEntry) entry.getValue();
                        observer.getClass();
                        wrapper.notifyByTableNames(copy);
                    }
                }
            }
            case 8: {
                final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                final Context context = (Context)this.payload;
                profileInstallerInitializer.getClass();
                Handler handler;
                // From API 28 the handler comes from AsyncHandlers.createAsync on the main looper;
                // below that a plain Handler on the main looper is used. Either way the posted
                // task runs on the main thread.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                }
                else {
                    handler = new Handler(Looper.getMainLooper());
                }
                final ContextRunnable task = new ContextRunnable(context, 1);
                final Random random = new Random();
                // Math.max(1000, 1) is always 1000, so nextInt yields 0 to 999 and the delay is
                // 5000 to 5999 ms. For instance, a draw of 250 posts the task after 5250 ms.
                final int max = Math.max(1000, 1);
                handler.postDelayed((Runnable) task, (long) (random.nextInt(max) + 5000));
                return;
            }
            // The typeface in payload is delivered straight to the callback on whichever thread
            // runs this task.
            case 7: {
                ((FontCallback) this.target).onTypefaceReady((Typeface) this.payload);
                return;
            }
            case 6: {
                // This is the same serial pattern as kind 10 with the two arguments swapped: here
                // target is the executor and payload the runnable.
                final SerialExecutor executor = (SerialExecutor) this.target;
                final Runnable runnable = (Runnable) this.payload;
                executor.getClass();
                try {
                    runnable.run();
                }
                finally {
                    executor.scheduleNext();
                }
                return;
            }
            // Kinds 1 to 5 match kind 0 except for the activity and handler they use; the same
            // empty-string and failure-message rules apply.
            case 5: {
                final String text = (String) this.target;
                final VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.payload;
                Intrinsics.checkNotNullParameter(text, "$trim");
                Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
                final Handler mainHandler = voiceTranslateActivity.mainHandler;
                AppConfig.translatedText = "";
                try {
                final char lowerCase = Character.toLowerCase(text.charAt(0));
                final String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                final String decapitalized = lowerCase + rest;
                    String encoded;
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                    }
                    else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                    }
                    Intrinsics.checkNotNull(encoded);
                    new RequestTask(encoded, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);
                }
                catch (final Exception ex) {
                    mainHandler.sendMessage(mainHandler.obtainMessage(1));
                    ex.printStackTrace();
                    return;
                }
                if (AppConfig.translatedText.length() > 0) {
                    mainHandler.sendMessage(mainHandler.obtainMessage(0));
                    return;
                }
                mainHandler.sendMessage(mainHandler.obtainMessage(1));
                return;
            }
            case 4: {
                final String text = (String) this.target;
                final VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity) this.payload;
                Intrinsics.checkNotNullParameter(text, "$trim");
                Intrinsics.checkNotNullParameter(voiceChatTranslateActivity, "this$0");
                final Handler uiHandler = voiceChatTranslateActivity.uiHandler;
                AppConfig.translatedText = "";
                // Unlike kinds 0, 1, 3 and 5, decapitalizing happens before the try. An empty text
                // therefore throws StringIndexOutOfBoundsException out of run(), and no message
                // reaches the handler, although translatedText has already been cleared.
                final char lowerCase = Character.toLowerCase(text.charAt(0));
                final String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                final String decapitalized = lowerCase + rest;
                try {
                    String encoded;
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                    }
                    else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                    }
                    Intrinsics.checkNotNull(encoded);
                    new RequestTask(encoded, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);
                }
                catch (final Exception ex) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(1));
                    ex.printStackTrace();
                    return;
                }
                if (AppConfig.translatedText.length() > 0) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(0));
                    return;
                }
                uiHandler.sendMessage(uiHandler.obtainMessage(1));
                return;
            }
            case 3: {
                final String text = (String) this.target;
                final TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.payload;
                Intrinsics.checkNotNullParameter(text, "$trim");
                Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
                final Handler handler = textTranslateActivity.handler;
                AppConfig.translatedText = "";
                try {
                final char lowerCase = Character.toLowerCase(text.charAt(0));
                final String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                final String decapitalized = lowerCase + rest;
                    String encoded;
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                    }
                    else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                    }
                    Intrinsics.checkNotNull(encoded);
                    new RequestTask(encoded, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);
                }
                catch (final Exception ex) {
                    handler.sendMessage(handler.obtainMessage(1));
                    ex.printStackTrace();
                    return;
                }
                if (AppConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                }
                handler.sendMessage(handler.obtainMessage(1));
                return;
            }
            case 2: {
                final String text = (String) this.target;
                final TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity) this.payload;
                Intrinsics.checkNotNullParameter(text, "$trim");
                Intrinsics.checkNotNullParameter(textChatTranslateActivity, "this$0");
                final Handler handler = textChatTranslateActivity.handler;
                AppConfig.translatedText = "";
                // As in kind 4, the first-character step is outside the try, so an empty text
                // escapes run() instead of producing message 1.
                final char lowerCase = Character.toLowerCase(text.charAt(0));
                final String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                final String decapitalized = lowerCase + rest;
                try {
                    String encoded;
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                    }
                    else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                    }
                    Intrinsics.checkNotNull(encoded);
                    new RequestTask(encoded, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);
                }
                catch (final Exception ex) {
                    handler.sendMessage(handler.obtainMessage(1));
                    ex.printStackTrace();
                    return;
                }
                if (AppConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                }
                handler.sendMessage(handler.obtainMessage(1));
                return;
            }
            case 1: {
                final String text = (String) this.target;
                final ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.payload;
                Intrinsics.checkNotNullParameter(text, "$trim");
                Intrinsics.checkNotNullParameter(imageTranslateActivity, "this$0");
                final Handler handler = imageTranslateActivity.handler;
                AppConfig.translatedText = "";
                try {
                final char lowerCase = Character.toLowerCase(text.charAt(0));
                final String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                final String decapitalized = lowerCase + rest;
                    String encoded;
                    if (Build.VERSION.SDK_INT >= 33) {
                        encoded = URLEncoder.encode(decapitalized, StandardCharsets.UTF_8);
                    }
                    else {
                        encoded = URLEncoder.encode(decapitalized, "UTF-8");
                    }
                    Intrinsics.checkNotNull(encoded);
                    new RequestTask(encoded, AppConfig.sourceLanguageCode, AppConfig.targetLanguageCode);
                }
                catch (final Exception ex) {
                    handler.sendMessage(handler.obtainMessage(1));
                    ex.printStackTrace();
                    return;
                }
                if (AppConfig.translatedText.length() > 0) {
                    handler.sendMessage(handler.obtainMessage(0));
                    return;
                }
                handler.sendMessage(handler.obtainMessage(1));
                return;
            }
            default: {
                // Errors.raise receives target. The throw null after it marks this branch as never
                // completing normally, and would throw NullPointerException if raise returned.
                Errors.raise(this.target);
                throw null;
            }
            case 22: {
                final ExperimentUpdater updater = (ExperimentUpdater)this.target;
                final ExperimentPayload campaign = (ExperimentPayload)this.payload;
                updater.getClass();
                try {
                    // Keeps the checked exception reachable for the catch below
                    if (false) {
                        throw (ExperimentException) null;
                    }
                    // Logging comes first, so the campaign appears in debug output even if a later
                    // step throws.
                    AppLogger.logDebug("Updating active experiment: " + campaign.toString());
                    final ExperimentClient client = updater.abtClient;
                    final ExperimentInfo info = new ExperimentInfo(campaign.getExperimentId(), campaign.getVariantId(), campaign.getTriggerEvent(), new Date(campaign.getStartTimeMs()), campaign.getTriggerTimeoutMs(), campaign.getTimeToLiveMs());
                    client.ensureAnalytics();
                    // The full map, trigger event included, is validated first. The registered
                    // copy is then rebuilt from a fresh map with triggerEvent removed, so the
                    // experiment is added without a trigger event.
                    ExperimentInfo.validate(info.toMap());
                    final ArrayList experiments = new ArrayList<>();
                    final HashMap map = info.toMap();
                    map.remove("triggerEvent");
                    experiments.add(ExperimentInfo.fromMap(map));
                    // The list passed to addExperiments always holds exactly one experiment.
                    client.addExperiments(experiments);
                }
                catch (final ExperimentException e) {
                    // Only ExperimentException is caught and logged; any other exception from the
                    // client propagates out of run().
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }
        }
    }
}
