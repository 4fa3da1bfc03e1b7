// Stand-in for Firebase Analytics' FirebaseAnalytics: it keeps the default event parameters it is
// given and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public Bundle defaultEventParameters;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        this.defaultEventParameters = parameters;
    }
}
