// Stand-in for Google Play services Tasks (not usable here): a task that has already finished.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) { this.result = result; this.exception = exception; }

    public boolean isSuccessful() { return exception == null; }

    public T getResult() { return result; }

    public Exception getException() { return exception; }

    /** The listener runs on the main looper, after the caller's current work. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> { if (exception == null) listener.onSuccess(result); });
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnCompleteListener(task -> { if (exception != null) listener.onFailure(exception); });
    }
}
