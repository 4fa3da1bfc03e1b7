/*
 * One-argument function object whose work is chosen by mode; target and payload mean different
 * things in each mode. Mode 0 takes a text-recognition result, dismisses the dialog in target,
 * joins every recognised line into newline-separated text, trims it, handles the interstitial, and
 * writes the text into the CameraTranslateActivity source field. Mode 1 settles a FutureCompleter
 * from a finished job: a CancellationException cancels the future, any other throwable fails it,
 * and null sets the job's result. Any other mode hands its input to invokeOnDatabase. Checked
 * throwables leave invoke unwrapped through rethrow.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.R;
import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;

import android.widget.EditText;
import android.widget.TextView;

import ads.AdRequestBuilder;
import ads.AdRequest;
import database.SqlDatabase;
import dialogs.AlertDialogWrapper;
import kotlin.jvm.functions.Function1;
import futures.FutureCompleter;
import futures.SafeFutureRef;
import helpers.StringHelpers;
import interstitial.InterstitialAd;
import jobs.FailedState;
import jobs.JobHandle;
import jobs.JobImpl;
import jobs.PendingState;
import jobs.WrappedPendingState;
import kotlin.jvm.internal.Lambda;
import persistence.DatabaseCallback;
import recognition.RecognizedText;
import recognition.TextBlock;
import recognition.TextLine;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ResultCallback extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    /**
     * In mode 0 this is the CameraTranslateActivity; in mode 1 it is the JobHandle whose state is
     * read on success. Other modes do not read it.
     */
    public final Object payload;

    public ResultCallback(Object target, int mode, Object payload) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int mode = this.mode;
            // Modes 0 and 1 return Unit.INSTANCE, which a Function1 standing for a Kotlin
            // Unit-returning lambda must return.
            Unit result = Unit.INSTANCE;
            Object payload = this.payload;
            Object target = this.target;
            switch (mode) {
                case 0:
                    {
                        RecognizedText response = (RecognizedText) input;
                        ((AlertDialogWrapper) target).dismiss();
                        CameraTranslateActivity activity = (CameraTranslateActivity) payload;
                        Intrinsics.checkNotNull(response);
                        activity.getClass();
                        StringBuilder builder = new StringBuilder();
                        // Blocks are walked in order through an unmodifiable view of
                        // response.blocks. Each block's lines reference is read while holding that
                        // block's monitor.
                        for (Iterator iterator = Collections.unmodifiableList(response.blocks).iterator(); iterator.hasNext();) {
                            TextBlock item = (TextBlock) iterator.next();
                            TextBlock held;
                            TextBlock heldCopy = held = item;
                            List entries;
                            synchronized (held) {
                                entries = heldCopy.lines;
                            }
                            for (TextLine entry : (List<TextLine>) entries) {
                                String text = entry.text;
                                // A line with null text still adds an empty output line.
                                if (text == null) {
                                    text = "";
                                }
                                // Newlines inside one recognised line become spaces, so each line
                                // fills exactly one output line. Example: lines Hello and wor\nld
                                // give Hello\nwor ld\n.
                                builder.append(StringUtils.replace(text, "\n", " "));
                                builder.append("\n");
                            }
                        }
                        String combined = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(combined, "toString(...)");
                        // Trims characters with code at most 32 from both ends. start moves past
                        // leading ones until a visible character sets started; then end moves back
                        // past trailing ones. Example: \nHi\n (length 4) ends with start 1 and end
                        // 2, the bounds of Hi. For empty or all-blank text the loop stops with
                        // start past end.
                        int end = combined.length() - 1;
                        int start = 0;
                        int started = 0;
                        while (start <= end) {
                            int isSpace;
                            if (Intrinsics.compare(combined.charAt(started == 0 ? start : end), 32) <= 0) {
                                isSpace = 1;
                            } else {
                                isSpace = 0;
                            }
                            if (started == 0) {
                                if (isSpace == 0) {
                                    started = 1;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (isSpace == 0) {
                                break;
                            }
                            end--;
                        }
                        String trimmed = StringHelpers.slice(end, 1, combined, start);
                        // sourcetext is a lateinit property; each read checks it and throws
                        // UninitializedPropertyAccessException if it was never assigned.
                        EditText sourceText = activity.sourcetext;
                        if (sourceText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sourcetext");
                            throw null;
                        }
                        if (sourceText.getText().toString().length() > 0) {
                            EditText sourceEdit = activity.sourcetext;
                            if (sourceEdit == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sourcetext");
                                throw null;
                            }
                            sourceEdit.getText().clear();
                        }
                        // An ad already loaded is shown. Otherwise one is requested for the next
                        // result, and CameraAdLoadCallback with index 0 stores it in interstitialAd once
                        // it has loaded.
                        InterstitialAd interstitialAd = activity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
                        } else {
                            AdRequestBuilder requestBuilder = new AdRequestBuilder();
                            AdRequest request = new AdRequest(requestBuilder);
                            InterstitialAd.load(activity, activity.getResources().getString(R.string.admob_back_interstitial_id), request, new CameraAdLoadCallback(activity, 0));
                        }
                        TextView sourceView = activity.sourcetext;
                        if (sourceView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sourcetext");
                            throw null;
                        }
                        // The trimmed text replaces the field's content after the ad has been
                        // shown or requested.
                        sourceView.setText(trimmed);
                        return result;
                    }
                case 1:
                    {
                        Throwable throwable = (Throwable) input;
                        // In mode 1, target is the FutureCompleter and input is the throwable the
                        // job ended with, or null when it finished normally.
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                FutureCompleter state = (FutureCompleter) target;
                                // attempted is set in every branch. The tag and both future
                                // references are released only when the delegate accepts the
                                // outcome, so a future that was already completed keeps them.
                                state.attempted = true;
                                SafeFutureRef future = state.future;
                                // cancel(true) also asks for the running task to be interrupted.
                                if (future != null && future.delegate.cancel(true)) {
                                    state.tag = null;
                                    state.future = null;
                                    state.cancellationFuture = null;
                                }
                            } else {
                                FutureCompleter state = (FutureCompleter) target;
                                state.attempted = true;
                                SafeFutureRef future = state.future;
                                if (future != null && future.delegate.setException(throwable)) {
                                    state.tag = null;
                                    state.future = null;
                                    state.cancellationFuture = null;
                                }
                            }
                        } else {
                            FutureCompleter state = (FutureCompleter) target;
                            // The job's final state becomes the future's value. A still-pending
                            // state is an error, a FailedState rethrows its cause, and a
                            // WrappedPendingState is replaced by its inner state when that is
                            // non-null.
                            Object completed = ((JobImpl) (JobHandle) payload).getState();
                            if (!!(completed instanceof PendingState)) {
                                throw new IllegalStateException("This job has not completed yet".toString());
                            }
                            if (completed instanceof FailedState) {
                                throw ((FailedState) completed).cause;
                            }
                            WrappedPendingState wrapper;
                            if (completed instanceof WrappedPendingState) {
                                wrapper = (WrappedPendingState) completed;
                            } else {
                                wrapper = null;
                            }
                            if (wrapper != null) {
                                PendingState cause = wrapper.state;
                                if (cause != null) {
                                    completed = cause;
                                }
                            }
                            state.attempted = true;
                            SafeFutureRef future = state.future;
                            if (future != null && future.delegate.set(completed)) {
                                state.tag = null;
                                state.future = null;
                                state.cancellationFuture = null;
                            }
                        }
                        return result;
                    }
                default:
                    // Every mode other than 0 and 1 treats input as an SqlDatabase.
                    return invokeOnDatabase((SqlDatabase) input);
            }
        } catch (Throwable t) {
            // Every Throwable, checked ones included, is rethrown as it is rather than wrapped.
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased at runtime, so
     * checked throwables pass through unchanged. The RuntimeException return type only lets
     * callers write throw rethrow(t); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Requires a non-null db, treats target as a DatabaseCallback and calls execute(null) on the
     * database.
     */
    public final Object invokeOnDatabase(SqlDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        DatabaseCallback callback = (DatabaseCallback) target;
        callback.getClass();
        db.execute(null);
        callback.getClass();
        throw null;
    }
}
