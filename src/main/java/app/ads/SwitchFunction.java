/*
 * Bundles several unrelated one-argument callbacks into one function object. The kind given to the
 * constructor picks the branch of invoke, and receiver holds the object that branch captured. Each
 * kind therefore needs its own receiver and input types, and a mismatch fails with
 * ClassCastException. Kinds 1 and 4 hand their throwable to handleError, which either settles the
 * receiver job's future or resumes the receiver continuation. The other kinds launch an intent,
 * render a collection element, cut a substring or copy a throwable, and return Unit or the
 * computed value.
 */
package app.ads;

import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.AbstractCollection;
import coroutines.ResumableTask;
import futures.SettableResult;
import jobs.JobFuture;
import kotlin.jvm.internal.Lambda;
import ranges.IntInterval;
import ranges.IntStepRange;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class SwitchFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public SwitchFunction(int kind, Object receiver) {
        // The 1 passed up is the lambda's arity, which matches the single argument of invoke.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object input) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 4:
                this.handleError((Throwable)input);
                return unit;
            case 3: {
                // The range is inclusive at both ends, so last + 1 is used as the exclusive end:
                // for "translate" and range 2..4 the result is "ans".
                final IntStepRange range = (IntInterval)input;
                Intrinsics.checkNotNullParameter(range, "it");
                final CharSequence sequence = (CharSequence)this.receiver;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                return sequence.subSequence(range.first, range.last + 1).toString();
            }
            case 2: {
                Object printed;
                // The identity comparison lets a collection that contains itself print a marker
                // instead of recursing into its own string form. A null element becomes "null"
                // through String.valueOf.
                if (input == (AbstractCollection)this.receiver) {
                    printed = "(this Collection)";
                }
                else {
                    printed = input;
                }
                return String.valueOf(printed);
            }
            case 1:
                this.handleError((Throwable)input);
                return unit;
            case 0: {
                final Intent intent = (Intent)input;
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CameraTranslateActivity)this.receiver).intentLauncher.launch(intent);
                return unit;
            }
            default: {
                // Copies the throwable through the receiver; the copy is kept only if its message matches
                final Throwable t = (Throwable)input;
                final Function1 consumer = (Function1)this.receiver;
                Object copy;
                try {
                    // A null result or a non-Throwable result throws here and lands in the catch,
                    // so both end as null, the same as a message mismatch.
                    final Throwable candidate = (Throwable)consumer.invoke(t);
                    if (Intrinsics.areEqual(t.getMessage(), candidate.getMessage()) || Intrinsics.areEqual(candidate.getMessage(), t.toString())) {
                        copy = candidate;
                    }
                    else {
                        copy = null;
                    }
                }
                catch (final Throwable failure) {
                    // The failure marker only flags the error path: the check below turns it into
                    // null, so invoke never rethrows what the receiver threw.
                    copy = ResultKt.createFailure(failure);
                }
                Throwable kept;
                if (copy instanceof Result.Failure) {
                    kept = null;
                }
                else {
                    kept = (Throwable)copy;
                }
                return kept;
            }
        }
    }

    /**
     * Only kind 1 settles a future. Every other kind, which from invoke means kind 4, resumes the
     * receiver continuation with Unit and ignores t.
     */
    public final void handleError(final Throwable t) {
        switch (kind) {
            case 1: {
                final JobFuture job = (JobFuture)this.receiver;
                // A null throwable means normal completion. It is accepted only if the job's
                // future has already finished; otherwise the requirement fails with
                // IllegalArgumentException.
                if (t == null) {
                    if (!job.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                }
                else if (t instanceof CancellationException) {
                    // Cancellation is mirrored onto the future rather than stored as an error, and
                    // true allows a running task to be interrupted.
                    job.future.cancel(true);
                }
                else {
                    final SettableResult future = job.future;
                    // One level of wrapping is removed: an exception that has a cause stores the
                    // cause, so a wrapper around an IOException surfaces as the IOException.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        future.setException(cause);
                    }
                    else {
                        future.setException(t);
                    }
                }
                return;
            }
            default: {
                final Continuation continuation = (Continuation)this.receiver;
                ((ResumableTask)continuation).resume(Unit.INSTANCE);
                return;
            }
        }
    }
}
