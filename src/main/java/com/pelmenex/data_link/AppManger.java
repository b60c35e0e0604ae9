package com.pelmenex.data_link;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first: the Application registers it for the activities'
 * lifecycle callbacks.
 */
public class AppManger implements Application.ActivityLifecycleCallbacks {

    private static final AppManger instance = new AppManger();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManger getAppManager() {
        return instance;
    }

    /** Finishes every open activity but the given one. */
    public void finishAllActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    /** The open activity of that class (the newest), or null. */
    public Activity getActivity(Class<?> kind) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == kind) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Whether the newest open activity is of that class. */
    public boolean isLastActivity(Class<?> kind) {
        return !activities.isEmpty() && activities.get(activities.size() - 1).getClass() == kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
