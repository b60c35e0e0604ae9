/*
 * Builds the frame of the sport screens. setContentLayout puts a TitleBar, coloured from this
 * module's resources, above the given layout or view, which sits in a ScrollView or a FrameLayout
 * and takes all the remaining height. The other setters change that bar, so setContentLayout must
 * run first, and each call to it builds a fresh bar. mContext is set in onCreate so subclasses can
 * use it as their Context.
 */
package com.pelmenex.sport_module.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;

/**
 * The sport module's screens: a title bar over the screen's own layout. The bar's look is
 * the screen's (updateBG is where a screen applies its skin).
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setContentLayout(int layoutResId) {
        // A layout given by id alone goes into a ScrollView.
        setContentLayout(layoutResId, true);
    }

    /** The layout under the title bar, in a scroll view when scroll. */
    public void setContentLayout(int layoutResId, boolean scroll) {
        // It is inflated with no parent, so the layout_ attributes on its root are not applied;
        // addView later gives it the container's default parameters.
        setContentLayout(LayoutInflater.from(this).inflate(layoutResId, null), scroll);
    }

    /** The view (a binding's root) under the title bar, in a scroll view when scroll. */
    public void setContentLayout(View view, boolean scroll) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The status bar is see-through over the window: the title bar starts below it.
        root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        titleBar = new TitleBar(this);
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.sport_module_0E4BBD));
        // This is the default look of each new bar; setTitleBarBG and setCenterTitleColor change
        // it afterwards.
        titleBar.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.white));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A ScrollView takes a single child, which is why the view is added alone; the FrameLayout
        // instead keeps the view within the fixed height the bar leaves.
        ViewGroup content = scroll ? new ScrollView(this) : new FrameLayout(this);
        content.addView(view);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** The left button goes back. */
    public void setLeftBackTo() {
        titleBar.setLeftImageResource(R.mipmap.back3x);
        // The arrow goes through back() rather than finish(), so a subclass that overrides back()
        // changes what the arrow does too.
        titleBar.setLeftClickListener(v -> back());
    }

    public void setLeftBtn(TitleBar.ActionOnclickListener listener, Drawable icon, Object unused) {
        titleBar.setLeftImageDrawable(icon);
        titleBar.setLeftClickListener(v -> listener.onclick());
    }

    public void setTitleText(String title) {
        titleBar.setTitle(title);
    }

    public void setTitleTextID(int titleResId) {
        titleBar.setTitle(titleResId);
    }

    /** The bar's background colour (a colour value, not a resource). */
    public void setTitleBarBG(int color) {
        titleBar.setBackgroundColor(color);
    }

    public void setCenterTitleColor(int colorResId) {
        // This takes a colour resource id, unlike setTitleBarBG, which takes a colour value.
        titleBar.getTitleView().setTextColor(ContextCompat.getColor(this, colorResId));
    }

    public void back() {
        finish();
    }

    /** Applies the screen's skin to the bar. */
    public void updateBG() {
    }
}
