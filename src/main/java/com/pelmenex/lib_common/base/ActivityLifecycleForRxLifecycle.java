/*
 * Forwards each Activity lifecycle callback as an ActivityEvent into the subject of activities
 * that implement ActivityLifecycle, and on creation registers the shared fragment callbacks so
 * fragments are reported the same way. A boolean extra in the activity's intent marks whether the
 * toolbar has been set up: onActivityCreated clears it and onActivityStarted sets it. As a result,
 * the toolbar and status bar of a BaseActivity are configured from its getters on the first start
 * only. Settings changed on the activity after that start are not reapplied here.
 */
package com.pelmenex.lib_common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.utils.ColorUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/**
 * Application-wide callbacks. Activities that implement ActivityLifecycle get each lifecycle event
 * pushed into their own subject. On the first start of each activity instance, a BaseActivity also gets its
 * toolbar and status bar set up from its getters.
 */
public class ActivityLifecycleForRxLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Intent extra key used as a per-instance flag; the intent is the only state kept, since this
     * callbacks object has no fields.
     */
    private static final String MARK_TOOLBAR_INITIALIZED = "isInitToolbar";


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        // A recreated instance keeps the same intent, so the toolbar marker is cleared here.
        activity.getIntent().removeExtra(MARK_TOOLBAR_INITIALIZED);

        // Activities that do not implement ActivityLifecycle get no events and no fragment
        // callbacks, but onActivityStarted still sets the toolbar marker on them.
        if (activity instanceof ActivityLifecycle) {

            obtainSubject(activity).onNext(ActivityEvent.CREATE);

            // The second argument true makes the one shared callbacks object also receive events
            // of nested child fragments.
            if (activity instanceof FragmentActivity) {

                //注册Fragment生命周期的监听,需要Activity是继承FragmentActivity
                ((FragmentActivity) activity).getSupportFragmentManager()

                        //注册Fragment生命周期监听
                        .registerFragmentLifecycleCallbacks(FragmentLifecycleForRxLifecycle.getSingleInstance(), true);
            }
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {

        if (activity instanceof ActivityLifecycle) {
            obtainSubject(activity).onNext(ActivityEvent.START);
        }

        // onStart fires again after every stop, so without this check the setup, including the top
        // margin added below, would repeat on each return to the activity.
        if (!activity.getIntent().getBooleanExtra(MARK_TOOLBAR_INITIALIZED, false)) {

            // The flag is set before any setup, so setup is never retried for this instance.
            activity.getIntent().putExtra(MARK_TOOLBAR_INITIALIZED, true);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);

            // A toolbar that is missing or not VISIBLE gets no setup; a BaseActivity then only
            // gets its status bar colour in the else branch.
            if (toolbar != null && toolbar.getVisibility() == View.VISIBLE) {
                if (activity instanceof BaseActivity) {

                    BaseActivity mContext = ((BaseActivity) activity);
                    mContext.setSupportActionBar(toolbar);
                    // The built-in title is hidden so the toolbar_title view below shows the title
                    // instead.
                    mContext.getSupportActionBar().setDisplayShowTitleEnabled(false);

                    // A layout with a visible toolbar must also hold these three views, since each
                    // is used without a null check.
                    TextView title = mContext.findViewById(R.id.toolbar_title);
                    ImageView left = mContext.findViewById(R.id.toolbar_back);
                    TextView right = mContext.findViewById(R.id.toolbar_right);

                    //右边图标

                    if (mContext.isNeedRightView()) {

                        right.setVisibility(View.VISIBLE);

                        right.setText(mContext.getRightTitle());

                        // Zero means no icon; otherwise the drawable goes at the start side of the
                        // text.
                        if (mContext.getRightIcon() != 0)
                            right.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, mContext.getRightIcon()), null, null, null);

                        right.setOnClickListener(mContext.getRightClick());
                    } else {
                        right.setVisibility(View.GONE);
                    }
                    //标题
                    title.setText(mContext.getToolBarTitle());

                    // Zero keeps the text colour from the layout.
                    if (mContext.getToolBarTitleColor() != 0)
                        title.setTextColor(ContextCompat.getColor(mContext,mContext.getToolBarTitleColor()));
                    //工具栏
                    toolbar.setBackgroundResource(mContext.getToolBarColor());
                    //状态栏
                    BarUtils.setStatusBarColor(mContext, ContextCompat.getColor(mContext, mContext.getStatusColor()));

                    BarUtils.addMarginTopEqualStatusBarHeight(toolbar);

                    // A light status colour switches on light mode, the same rule the else branch
                    // writes as one call.
                    if (ColorUtils.isLightColor(ContextCompat.getColor(mContext, mContext.getStatusColor())))
                        BarUtils.setStatusBarLightMode(mContext, true);
                    else
                        BarUtils.setStatusBarLightMode(mContext, false);

                    //左边
                    if (mContext.isNeedBack()) {
                        left.setVisibility(View.VISIBLE);

                        if (mContext.getLeftIcon() != 0)
                            left.setImageResource(mContext.getLeftIcon());

                        // With no custom listener the back view falls back to onBackPressed.
                        if (mContext.getLeftClick() == null)
                            left.setOnClickListener(
                                v -> mContext.onBackPressed()
                            );
                        else
                            left.setOnClickListener(mContext.getLeftClick());

                    } else {
                        left.setVisibility(View.GONE);
                    }

                }

            } else{
                if (activity instanceof BaseActivity) {

                    BaseActivity mContext = ((BaseActivity) activity);
                    BarUtils.setStatusBarColor(mContext, ContextCompat.getColor(mContext, mContext.getStatusColor()));
                    BarUtils.setStatusBarLightMode(mContext, ColorUtils.isLightColor(ContextCompat.getColor(mContext, mContext.getStatusColor())));

                }
            }

        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof ActivityLifecycle)
            obtainSubject(activity).onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof ActivityLifecycle)
            obtainSubject(activity).onNext(ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof ActivityLifecycle)
            obtainSubject(activity).onNext(ActivityEvent.STOP);
    }

    /**
     * No event is sent for saving state, as ActivityEvent has no value for it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof ActivityLifecycle)
            obtainSubject(activity).onNext(ActivityEvent.DESTROY);
    }

    /**
     * 通过 {@link Activity} 获取对应的 subject
     * @param activity activity
     * @return LifecycleSubject
     */
    private Subject<ActivityEvent> obtainSubject(Activity activity) {
        // Callers check instanceof ActivityLifecycle first, so this cast does not throw.
        return ((ActivityLifecycle) activity).provideLifecycleSubject();
    }
}
