/*
 * Builds a settings row in code, left to right: an icon, a title that fills the free width, a
 * small dot and a right-hand text. The title comes from the layout's android:text. The other parts
 * are set by the screen through setters. A tap on the row goes to the one OnLSettingItemClick a
 * screen has set, if any.
 */
package com.pelmenex.device_module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmenex.device_module.R;

/**
 * A device settings row: an icon, its title (android:text in the layout), a text on the right and
 * a dot that marks a new firmware. A tap goes to the OnLSettingItemClick.
 */
public class LSettingItem extends LinearLayout {

    public interface OnLSettingItemClick {
        void click(int position, boolean isChecked);
    }

    private final ImageView icon;
    private final TextView leftText;
    private final TextView rightText;
    private final View firmwareTag;
    /**
     * Null until setmOnLSettingItemClick; until then a tap does nothing.
     */
    private OnLSettingItemClick onLSettingItemClick;

    public LSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        leftText = new TextView(context);
        rightText = new TextView(context);
        firmwareTag = new View(context);
        // The dot starts GONE, so it takes no space until setFirmwareTag(true).
        firmwareTag.setBackgroundResource(R.drawable.device_module_firmware_tag);
        firmwareTag.setVisibility(GONE);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // These sizes are pixels, so the dot's size on screen depends on the display density.
        addView(firmwareTag, new LayoutParams(16, 16));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftText.setText(a.getText(0));
        a.recycle();
        // Every tap reports position 0 and isChecked false, whatever the row, so a listener shared
        // by several rows cannot tell them apart from these arguments.
        setOnClickListener(v -> {
            if (onLSettingItemClick != null) {
                onLSettingItemClick.click(0, false);
            }
        });
    }

    public void setmOnLSettingItemClick(OnLSettingItemClick onLSettingItemClick) {
        this.onLSettingItemClick = onLSettingItemClick;
    }

    public void setLeftIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    /** Shows (true) or hides the new-firmware dot. */
    public void setFirmwareTag(boolean show) {
        // GONE rather than INVISIBLE gives the dot's width back to the title when it is hidden.
        firmwareTag.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Reads the dot's visibility, so it is true only after setFirmwareTag(true).
     */
    public boolean hasFirmwareTag() {
        return firmwareTag.getVisibility() == VISIBLE;
    }
}
