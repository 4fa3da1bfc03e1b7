package all.language.translator.hub.armeniantofinnishtranslator;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to MyApplication without reflection; only ON_START is handled.
 */
public class MyApplication_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        mReceiver = receiver;
    }

    public final void callMethods(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here listens to ON_ANY, so those calls are ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Remember the call and skip it when it was already made
                // Bit 1 marks onMoveToForeground; with a logger, a second dispatch of the same
                // event is dropped.
                boolean wasCalled = !logger.approveCall("onMoveToForeground", 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
