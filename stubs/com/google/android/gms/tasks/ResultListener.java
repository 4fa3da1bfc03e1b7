// Stand-in for Play services Tasks' OnSuccessListener: called with a task's result when it succeeds.
package com.google.android.gms.tasks;

public interface ResultListener {
    void onResult(Object result);
}
