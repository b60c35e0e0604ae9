package com.pelmenex.lib_common.base;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * A fragment whose lifecycle events FragmentLifecycleForRxLifecycle pushes into its subject.
 */
public interface FragmentLifecycle extends Lifecycleable {
    /**
     * The subject this fragment's lifecycle events are pushed into.
     */
    Subject<FragmentEvent> provideLifecycleSubject();
}
