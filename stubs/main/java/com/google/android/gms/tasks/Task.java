// Stands in for Google Play services' Task (play-services-tasks, which no registry serves here):
// the outcome of a call to a Play service. The stand-in services finish their work before they
// return a task, so a listener added to it is told the outcome at once.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;
    private final Exception failure;

    private Task(TResult result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failed(Exception failure) {
        return new Task<>(null, failure);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
