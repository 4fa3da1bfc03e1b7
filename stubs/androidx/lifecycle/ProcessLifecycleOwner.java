// Stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner: the whole app's lifecycle. It is
// CREATED once init has run (from androidx.startup.InitializationProvider, before
// Application.onCreate), STARTED while at least one activity is started, and back to CREATED when the
// last one stops. Observers are adapted by lifecycle-common's Lifecycling (generated adapters too).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private int startedCounter;

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return instance;
    }

    public static void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started is reported after the activity's own onStart, as the library does from API 29.
            @Override
            public void onActivityPostStarted(Activity activity) {
                instance.startedCounter++;
                if (instance.startedCounter == 1) {
                    instance.lifecycle.dispatch(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                instance.startedCounter--;
                if (instance.startedCounter == 0) {
                    instance.lifecycle.dispatch(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        instance.lifecycle.dispatch(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Stand-in for lifecycle-runtime's LifecycleRegistry, as far as this owner needs it. */
    private static final class ProcessLifecycle extends Lifecycle {
        private final LinkedHashMap<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, eventObserver);
            // A new observer is brought up to the current state, one event at a time.
            State observed = State.INITIALIZED;
            while (observed.compareTo(state) < 0) {
                Event event = Event.upFrom(observed);
                eventObserver.onStateChanged(instance, event);
                observed = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void dispatch(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(instance, event);
            }
        }
    }
}
