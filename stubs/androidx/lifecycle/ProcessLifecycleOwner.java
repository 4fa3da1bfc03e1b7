// Stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner: the whole app's lifecycle. get()
// attaches it to the running Application (the library does this from its startup provider, which
// Robolectric does not create; a new Application, as in each Robolectric test, gets a new lifecycle):
// it is CREATED from then on, STARTED while at least one activity is started, and back to CREATED when
// the last one stops. Observers are adapted by lifecycle-common's Lifecycling, which finds generated
// adapters such as MyApplication's by name.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private Application application;
    private ProcessLifecycle lifecycle;

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        Application current = ActivityThread.currentApplication();
        if (instance.application != current) {
            instance.application = current;
            instance.lifecycle = new ProcessLifecycle();
            current.registerActivityLifecycleCallbacks(instance.lifecycle);
            instance.lifecycle.dispatch(Lifecycle.Event.ON_CREATE);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Stand-in for lifecycle-runtime's LifecycleRegistry, driven by the app's activity callbacks. */
    private static final class ProcessLifecycle extends Lifecycle implements Application.ActivityLifecycleCallbacks {
        private final LinkedHashMap<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;
        private int startedCounter;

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

        // Started is reported after the activity's own onStart, as the library does from API 29.
        @Override
        public void onActivityPostStarted(Activity activity) {
            startedCounter++;
            if (startedCounter == 1) {
                dispatch(Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // ON_STOP goes out as soon as the last activity stops here, while the library sends it
            // only after a short delay following the last pause.
            startedCounter--;
            if (startedCounter == 0) {
                dispatch(Event.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        /**
         * No ON_RESUME or ON_PAUSE is dispatched here, so the state never reaches RESUMED, unlike
         * the library.
         */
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
    }
}
