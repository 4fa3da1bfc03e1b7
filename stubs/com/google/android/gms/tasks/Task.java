// Stand-in for Play services Tasks' Task (with its TaskCompletionSource side): completes once, with a
// result or an exception, and then calls its success or failure listeners on the main thread.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public Task<TResult> addOnSuccessListener(Executor executor, ResultListener listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onResult(result));
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(FailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                TaskExecutors.MAIN_THREAD.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    public void setResult(TResult value) {
        finish(value, null);
    }

    /**
     * A null exception completes the task as a success with a null result, whereas the library
     * rejects a null exception.
     */
    public void setException(Exception e) {
        finish(null, e);
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    private void finish(TResult value, Exception e) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
