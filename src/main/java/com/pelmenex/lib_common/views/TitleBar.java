/*
 * A horizontal bar built in code around a 48dp size. It holds a square left image that is hidden
 * until given one, a title weighted to fill the middle, and a row of square action icons at the
 * right. addAction adds the icons one by one, and each icon calls its ImageAction with the tapped
 * view.
 */
package com.pelmenex.lib_common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A screen's title bar: a left button, the title in the middle and action icons on the right. */
public class TitleBar extends LinearLayout {

    /** What the left button does. */
    public interface ActionOnclickListener {
        void onclick();
    }

    /** An icon on the right of the bar. */
    public abstract static class ImageAction {
        /**
         * A drawable resource id, which addAction reads to set the icon.
         */
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        public abstract void performAction(View view);
    }

    private final ImageView left;
    private final TextView title;
    private final LinearLayout actions;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48dp in pixels, used for the bar's minimum height, for both sides of the left button and
        // for the action row's height.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(size);
        left = new ImageView(context);
        left.setScaleType(ImageView.ScaleType.CENTER);
        // Hidden and taking no space, so the title gets that width until a left image is set.
        left.setVisibility(GONE);
        addView(left, new LayoutParams(size, size));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actions = new LinearLayout(context);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public TextView getTitleView() {
        return title;
    }

    public void setLeftImageResource(int resId) {
        left.setImageResource(resId);
        left.setVisibility(VISIBLE);
    }

    public void setLeftImageDrawable(Drawable drawable) {
        left.setImageDrawable(drawable);
        left.setVisibility(VISIBLE);
    }

    /**
     * Can be set while the button is hidden, but a hidden button receives no taps.
     */
    public void setLeftClickListener(OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void addAction(ImageAction action) {
        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.CENTER);
        icon.setImageResource(action.drawable);
        icon.setOnClickListener(action::performAction);
        // Each icon is as wide as the bar's minimum height (48dp) and fills the row's 48dp height,
        // so the icons are square.
        actions.addView(icon, new LayoutParams(getMinimumHeight(), LayoutParams.MATCH_PARENT));
    }
}
