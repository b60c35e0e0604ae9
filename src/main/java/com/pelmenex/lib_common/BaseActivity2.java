/*
 * Wraps whatever view a subclass passes to setContentView in a vertical column: a TitleBar on top,
 * holding a right-hand TextView that stays hidden until setRightText, and the given view stretched
 * over the remaining height. The bar is created inside setContentView, so setLeftBackTo,
 * setTitleText, setRightText and getRightText only work after that call; before it, titleBar and
 * rightText are null.
 */
package com.pelmenex.lib_common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.pelmenex.lib_common.views.TitleBar;

/** A screen with a title bar above its own content: back on the left, a text action on the right. */
public class BaseActivity2 extends AppCompatActivity {

    protected TitleBar titleBar;
    private TextView rightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view) {
        // Each call builds a new column and a new bar, so a second call replaces the previous bar
        // and any title or right text set on it.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The status bar is see-through over the window: the title bar starts below it.
        root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        titleBar = new TitleBar(this);
        rightText = new TextView(this);
        rightText.setPadding(24, 0, 24, 0);
        rightText.setVisibility(View.GONE);
        titleBar.addView(rightText);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the screen's view all the height the bar leaves,
        // instead of its own wrapped height.
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    public void setLeftBackTo() {
        titleBar.setLeftImageResource(R.mipmap.back3x);
        titleBar.setLeftClickListener(v -> finish());
    }

    public void setTitleText(int title) {
        titleBar.setTitle(title);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(listener);
    }

    public TextView getRightText() {
        return rightText;
    }
}
