// Stand-in for the UMP SDK's internal consent loader: executor runs the consent update on the main
// thread; information is the ConsentInformation it updates.
package consentloader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import consentinfo.ConsentInformation;

public final class ConsentExecutor {
    public final ConsentInformation information;
    public final Object executor;

    public ConsentExecutor(ConsentInformation information) {
        this.information = information;
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = (Executor) handler::post;
    }
}
