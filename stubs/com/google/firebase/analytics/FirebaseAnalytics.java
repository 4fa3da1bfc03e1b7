// Stand-in for Firebase Analytics' FirebaseAnalytics: it keeps what it is given (a is
// setDefaultEventParameters) and sends nothing.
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

    public void a(Bundle parameters) {
        this.defaultEventParameters = parameters;
    }
}
