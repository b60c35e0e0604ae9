package com.pelmenex.lib_common.base;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/**
 * An activity whose lifecycle events ActivityLifecycleForRxLifecycle pushes into its subject.
 */
public interface ActivityLifecycle extends Lifecycleable {
    /**
     * The subject this activity's lifecycle events are pushed into.
     */
    Subject<ActivityEvent> provideLifecycleSubject();
}
