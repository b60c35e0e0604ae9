/*
 * Relays each fragment lifecycle callback as a FragmentEvent into the subject of fragments that
 * implement FragmentLifecycle. One stateless instance is shared, and the activity callbacks
 * register it on every FragmentActivity with recursion on. When a BaseFragment's view is created
 * inside a BaseActivity, it rebuilds the activity's toolbar and status bar from the activity's
 * getters. A fragment can therefore change the shared toolbar by setting those values on the
 * activity first.
 */
package com.pelmenex.lib_common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.BarUtils;
import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.utils.ColorUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * volatile makes the double-checked lock publish a fully built instance to other threads.
     */
    @Nullable
    private volatile static FragmentLifecycleForRxLifecycle lifecycleForRxLifecycle;

    /**
     * The outer check skips the lock once the instance exists; the inner one stops two threads
     * that both saw null from each building one.
     */
    public static FragmentLifecycleForRxLifecycle getSingleInstance(){
        if (lifecycleForRxLifecycle == null){
            synchronized (FragmentLifecycleForRxLifecycle.class){
                if (lifecycleForRxLifecycle == null){
                    lifecycleForRxLifecycle = new FragmentLifecycleForRxLifecycle();
                }
            }
        }

        return lifecycleForRxLifecycle;
    }

    /**
     * Private so the shared instance from getSingleInstance is the only one.
     */
    private FragmentLifecycleForRxLifecycle() {
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.ATTACH);
        }
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.CREATE);
        }
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {

        // The CREATE_VIEW event goes out before the toolbar work below.
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.CREATE_VIEW);
        }
        if (f instanceof BaseFragment) {
            final BaseFragment baseFragment =  ((BaseFragment) f);

            // Nothing happens unless the fragment's mContext is a BaseActivity.
            if (baseFragment.mContext instanceof BaseActivity) {
                final BaseActivity mContext = (BaseActivity) baseFragment.mContext;

                Toolbar toolbar = mContext.findViewById(R.id.toolbar);
                // Without a toolbar in the activity layout the method returns, leaving the status
                // bar as it was.
                if (toolbar == null)
                    return;
                // Unlike the activity callback, this path ignores the toolbar's current visibility
                // and sets it itself. It also runs on every BaseFragment view creation rather than
                // once per activity.
                if (!mContext.isNotNeedToolBar()) {

                    toolbar.setVisibility(View.VISIBLE);
                    mContext.setSupportActionBar(toolbar);
                    mContext.getSupportActionBar().setDisplayShowTitleEnabled(false);

                    // These three views must exist when the toolbar does; each is used without a
                    // null check.
                    TextView title = mContext.findViewById(R.id.toolbar_title);
                    View left = mContext.findViewById(R.id.toolbar_back);
                    TextView right = mContext.findViewById(R.id.toolbar_right);

                    if (mContext.isNeedRightView()) {

                        right.setVisibility(View.VISIBLE);

                        right.setText(mContext.getRightTitle());

                        // Zero means no icon; otherwise the drawable goes at the start side.
                        if (mContext.getRightIcon() != 0)
                            right.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getDrawable(mContext.getRightIcon()), null, null, null);

                        right.setOnClickListener(mContext.getRightClick());
                    } else {
                        right.setVisibility(View.GONE);
                    }


                    // The title colour is not set here, so the one applied earlier, or the
                    // layout's, stays.
                    title.setText(mContext.getToolBarTitle());



                    toolbar.setBackgroundResource(mContext.getToolBarColor());

                    BarUtils.setStatusBarColor(mContext, ContextCompat.getColor(mContext, mContext.getStatusColor()));

                    BarUtils.addMarginTopEqualStatusBarHeight(toolbar);

                    // A light status colour turns on light mode.
                    if (ColorUtils.isLightColor(ContextCompat.getColor(mContext, mContext.getStatusColor())))
                        BarUtils.setStatusBarLightMode(mContext, true);
                    else
                        BarUtils.setStatusBarLightMode(mContext, false);


                    // Only the click is set on the back view here; its icon is left as it is.
                    if (mContext.isNeedBack()) {
                        left.setVisibility(View.VISIBLE);

                        // With no custom listener, back goes to onBackPressed.
                        if (mContext.getLeftClick() == null)
                            left.setOnClickListener(
                                    v1 -> mContext.onBackPressed()
                            );
                        else
                            left.setOnClickListener(mContext.getLeftClick());

                    } else {
                        left.setVisibility(View.GONE);
                    }
                } else{//没有Toolbar
                    // With the toolbar hidden, the status bar gets the color_00000000 resource and
                    // light mode is left unchanged.
                    toolbar.setVisibility(View.GONE);
                    BarUtils.setStatusBarColor(mContext, ContextCompat.getColor(baseFragment.mContext, R.color.color_00000000));
                }

            }

        }
    }

    /**
     * The remaining callbacks each push one matching FragmentEvent and do nothing for other
     * fragments.
     */
    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.START);
        }
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.RESUME);
        }
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.PAUSE);
        }
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.STOP);
        }
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.DESTROY_VIEW);
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.DESTROY);
        }
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof FragmentLifecycle) {
            obtainSubject(f).onNext(FragmentEvent.DETACH);
        }
    }

    /**
     * 通过 {@link Fragment} 获取对应的 subject
     *
     * @param fragment fragment
     * @return LifecycleSubject
     */
    private Subject<FragmentEvent> obtainSubject(Fragment fragment) {
        // Callers check instanceof FragmentLifecycle first, so this cast does not throw.
        return ((FragmentLifecycle) fragment).provideLifecycleSubject();
    }
}
