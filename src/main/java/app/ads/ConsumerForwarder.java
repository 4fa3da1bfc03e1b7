/*
 * Adapts a Kotlin one-argument function to a task ResultListener by passing each result straight
 * to that function. The variant is stored, but every switch branch does the same thing, so any
 * variant value forwards the result unchanged.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.ResultListener;
import kotlin.jvm.internal.Intrinsics;
import all.language.translator.hub.armeniantofinnishtranslator.CameraTranslateActivity;
import all.language.translator.hub.armeniantofinnishtranslator.ImageTranslateActivity;

public final class ConsumerForwarder implements ResultListener {
    public final int variant;
    /**
     * Must be non-null by the time onResult runs, because each branch checks it before invoking.
     */
    public final Function1 handler;

    public ConsumerForwarder(int variant, Function1 consumer) {
        this.variant = variant;
        this.handler = consumer;
    }

    @Override
    public final void onResult(Object result) {
        int variant = this.variant;
        Function1 consumer = this.handler;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(result);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(result);
                return;
        }
    }
}
