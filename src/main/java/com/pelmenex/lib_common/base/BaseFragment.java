package com.pelmenex.lib_common.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * Base of the app's fragments. FragmentLifecycleForRxLifecycle feeds its subject and, when its view
 * is created, applies the host BaseActivity's toolbar settings.
 */
public abstract class BaseFragment extends Fragment implements FragmentLifecycle {

    /** The host activity, set when the fragment is attached. */
    protected Context mContext;

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so late binders still
     * know the current state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    /** AutoDispose scope that ends at ON_DESTROY. */
    protected final AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext is null before onAttach.
        mContext = context;
    }

    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }
}
