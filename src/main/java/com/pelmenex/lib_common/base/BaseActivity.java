/*
 * Activity base that stores the toolbar and status-bar settings which the lifecycle callbacks read
 * and apply, and exposes the subject those callbacks push ActivityEvents into. Subclasses must
 * call the setters before the first onStart, or before a BaseFragment's view is created, for the
 * settings to take effect. On Android O and later the base context is wrapped with the "zh"
 * language.
 */
package com.pelmenex.lib_common.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.utils.LanguageUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public class BaseActivity extends AppCompatActivity implements ActivityLifecycle {

    /**
     * Status and toolbar colours are colour resource ids, not colour ints; the callbacks resolve
     * them with ContextCompat.getColor or setBackgroundResource.
     */
    private int mStatusColor = R.color.color_0A1636;
    private int mToolBarColor = R.color.color_0A1636;
    private View.OnClickListener rightListener;
    private View.OnClickListener leftListener;
    private String mToolBarTitle = "";
    /**
     * Zero for the title colour and for both icons means the callbacks leave the layout's own
     * value.
     */
    private int mToolBarTitleColor = 0;
    private String mRightTitle = "";
    private int mRightIcon = 0;
    private int mLeftIcon = 0;
    private boolean needBack = false;
    private boolean needRightView = false;
    /**
     * Read only by the fragment callback; true hides the toolbar instead of configuring it.
     */
    private boolean isNotNeedToolBar = false;

    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a late subscriber still
     * learns the current state. Within these files only the lifecycle callbacks push into it.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * AutoDispose scope ending at ON_DESTROY, driven by the androidx Lifecycle rather than by the
     * subject above.
     */
    protected final AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the same subject every time, so all events and subscribers share one stream per
     * instance.
     */
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    public int getToolBarColor() {
        return mToolBarColor;
    }

    public void setToolBarColor(int mToolBarColor) {
        this.mToolBarColor = mToolBarColor;
    }

    public String getToolBarTitle() {
        return mToolBarTitle;
    }

    public void setToolBarTitle(String mToolBarTitle) {
        this.mToolBarTitle = mToolBarTitle;
    }

    public void setStatusColor(int mStatusColor) {
        this.mStatusColor = mStatusColor;
    }

    public int getStatusColor() {
        return mStatusColor;
    }

    public boolean isNeedBack() {
        return needBack;
    }

    public void setNeedBack(boolean needBack) {
        this.needBack = needBack;
    }

    public boolean isNeedRightView() {
        return needRightView;
    }

    public void setNeedRightView(boolean needRightView) {
        this.needRightView = needRightView;
    }

    public View.OnClickListener getRightClick() {
        return rightListener;
    }

    public void setRightClick(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public View.OnClickListener getLeftClick() {
        return leftListener;
    }

    public void setLeftClick(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public String getRightTitle() {
        return mRightTitle;
    }

    public void setRightTitle(String mRightTitle) {
        this.mRightTitle = mRightTitle;
    }

    public boolean isNotNeedToolBar() {
        return isNotNeedToolBar;
    }

    public void setNotNeedToolBar(boolean notNeedToolBar) {
        isNotNeedToolBar = notNeedToolBar;
    }

    public int getRightIcon() {
        return mRightIcon;
    }

    public void setRightIcon(int mRightIcon) {
        this.mRightIcon = mRightIcon;
    }

    public int getLeftIcon() {
        return mLeftIcon;
    }

    public void setLeftIcon(int mLeftIcon) {
        this.mLeftIcon = mLeftIcon;
    }

    public int getToolBarTitleColor() {
        return mToolBarTitleColor;
    }

    public void setToolBarTitleColor(int mToolBarTitleColor) {
        this.mToolBarTitleColor = mToolBarTitleColor;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Below O the context is passed on unchanged; from O on it is wrapped through LanguageUtil
        // with "zh" before it is attached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            super.attachBaseContext(newBase);
        else
            super.attachBaseContext(LanguageUtil.initAppLanguage(newBase, "zh"));
    }
}
