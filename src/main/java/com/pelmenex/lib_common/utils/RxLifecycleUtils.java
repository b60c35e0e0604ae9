/*
 * Turns a lifecycle-aware host into an RxLifecycle transformer, so a stream completes at the
 * matching activity or fragment lifecycle event. Each helper checks the host type and throws
 * IllegalArgumentException when it does not match.
 */
package com.pelmenex.lib_common.utils;

import android.view.View;

import com.pelmenex.lib_common.base.ActivityLifecycle;
import com.pelmenex.lib_common.base.FragmentLifecycle;
import com.pelmenex.lib_common.base.Lifecycleable;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public class RxLifecycleUtils {

    private RxLifecycleUtils() {

        // Throwing here also blocks creating an instance through reflection.
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static <T> LifecycleTransformer<T> bindToLifecycleActivity(Lifecycleable lifecycleable) {

        // Only ActivityLifecycle hosts are accepted, and their lifecycle subject drives the
        // binding.
        if (lifecycleable instanceof ActivityLifecycle) {

            ActivityLifecycle fragmentLifecycle = (ActivityLifecycle) lifecycleable;
            return RxLifecycleAndroid.bindActivity(fragmentLifecycle.provideLifecycleSubject());
        } else {

            throw new IllegalArgumentException("Lifecycleable not match");
        }
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(View view) {

        // The view must implement Lifecycleable and must also be an ActivityLifecycle, because it
        // is passed to the activity variant.
        if (view instanceof Lifecycleable) {

            return bindToLifecycleActivity((Lifecycleable) view);
        } else {

            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
    }

    public static <T> LifecycleTransformer<T> bindToLifecycleFragment(Lifecycleable lifecycleable) {

        // Only FragmentLifecycle hosts are accepted, bound through fragment lifecycle events.
        if (lifecycleable instanceof FragmentLifecycle) {

            FragmentLifecycle fragmentLifecycle = (FragmentLifecycle) lifecycleable;
            return RxLifecycleAndroid.bindFragment(fragmentLifecycle.provideLifecycleSubject());
        } else {

            throw new IllegalArgumentException("Lifecycleable not match");
        }
    }
}
