// Stand-in for Firebase's CustomThreadFactory settings (thread priority and optional StrictMode policy).
package executors;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
