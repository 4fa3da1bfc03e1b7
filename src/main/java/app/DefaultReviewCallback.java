package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called when the in-app review flow completes; the app has nothing more to do then.
 */
public final class DefaultReviewCallback implements Function1<Boolean, Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultReviewCallback INSTANCE = new DefaultReviewCallback();

    @Override
    public final Unit invoke(Boolean successful) {
        // Success and failure end the same way.
        return Unit.INSTANCE;
    }
}
