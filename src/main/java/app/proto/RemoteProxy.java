/*
 * Passes binder, descriptor and kind unchanged to BinderProxy, adding no behavior.
 */
package app.proto;

import com.google.android.gms.internal.ads.BinderProxy;
import android.os.IBinder;

public final class RemoteProxy extends BinderProxy {
    public RemoteProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
