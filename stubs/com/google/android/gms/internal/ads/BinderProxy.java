// Stand-in for Google's internal binder proxy base (BaseProxy: remote binder and interface
// descriptor). Declaration only: nothing reaches the proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
