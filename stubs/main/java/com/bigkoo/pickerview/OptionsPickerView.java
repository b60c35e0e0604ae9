/*
 * Stand-in for com.bigkoo.pickerview.OptionsPickerView of Android-PickerView 3.x
 * (com.bigkoo:pickerview), which no registry serves. Only the members the app calls; the look
 * settings of the builder are taken and not applied.
 */
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * A picker of up to three option lists in the app's layout, shown over the activity's content:
 * the wheels are the layout's views with the ids options1-3 (a WheelView each).
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final View root;
    private final WheelView[] wheels = new WheelView[3];

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        String[] ids = {"options1", "options2", "options3"};
        for (int i = 0; i < 3; i++) {
            int id = builder.context.getResources().getIdentifier(ids[i], "id", builder.context.getPackageName());
            wheels[i] = id == 0 ? null : root.findViewById(id);
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        List<?>[] options = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null) {
                wheels[i].setItems(options[i]);
                wheels[i].setVisibility(options[i] == null ? View.GONE : View.VISIBLE);
            }
        }
        if (wheels[0] != null) {
            wheels[0].setCurrentItem(builder.option1);
        }
    }

    public void show() {
        if (root.getParent() == null) {
            content().addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    /** Gives the listener the wheels' current items. */
    public void returnData() {
        builder.listener.onOptionsSelect(current(0), current(1), current(2), root);
    }

    private int current(int wheel) {
        return wheels[wheel] == null ? 0 : wheels[wheel].getCurrentItem();
    }

    private ViewGroup content() {
        return ((Activity) builder.context).findViewById(android.R.id.content);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private int option1;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            return this;
        }

        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setBgColor(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
