// Stands in for Google Play services' tasks (play-services-tasks, which no registry serves here):
// the listener of a task that succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
