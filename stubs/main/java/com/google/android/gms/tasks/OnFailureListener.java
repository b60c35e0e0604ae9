// Stands in for Google Play services' tasks (play-services-tasks, which no registry serves here):
// the listener of a task that failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
