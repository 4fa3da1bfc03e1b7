package all.language.translator.hub.armeniantofinnishtranslator;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import lifecycleutil.MethodCallsLogger;

/**
 * Dispatches lifecycle events to MyApplication without reflection; only ON_START is handled.
 */
public class MyApplication_LifecycleAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        mReceiver = receiver;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here listens to ON_ANY, so those calls are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Remember the call and skip it when it was already made
                Map calledMethods = logger.calledMethods;
                Integer previous = (Integer) calledMethods.get("onMoveToForeground");
                int mask = previous != null ? previous : 0;
                // Bit 1 marks onMoveToForeground; with a logger, a second dispatch of the same
                // event is dropped.
                boolean wasCalled = (mask & 1) != 0;
                calledMethods.put("onMoveToForeground", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
