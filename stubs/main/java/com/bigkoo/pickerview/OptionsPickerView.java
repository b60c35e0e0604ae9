/*
 * Stand-in for com.bigkoo.pickerview.OptionsPickerView of Android-PickerView 3.x (com.bigkoo:pickerview,
 * which no registry serves; 4.x is another API): up to three wheels of options in a custom layout
 * (its WheelViews with the ids options1..options3), shown in a dialog. returnData hands the picked
 * indexes to the listener. Only the members the app calls.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * The builder's settings are read in the constructor, which inflates the layout and finds the
 * wheels by the resource ids named options1 to options3. A wheel that is not found is skipped
 * here, in setNPicker and in returnData. The constructor then colours the wheels, lets the custom
 * listener wire its views, and puts the root in a full-width dialog anchored at the bottom.
 * setNPicker fills the wheels and moves each to the builder's selected index. returnData reads the
 * current items, using 0 for a missing wheel, and passes them with the root view to the listener.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final Dialog dialog;
    private final View root;
    private final WheelView[] wheels = new WheelView[3];

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        root = LayoutInflater.from(context).inflate(builder.layoutRes, null);
        root.setBackgroundColor(builder.bgColor);
        for (int i = 0; i < 3; i++) {
            wheels[i] = root.findViewById(context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName()));
            if (wheels[i] != null) {
                wheels[i].setTextColors(builder.textColorOut, builder.textColorCenter, builder.textSize);
            }
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(root);
        }
        dialog.setContentView(root);
        dialog.setCancelable(builder.outSideCancelable);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The options of each wheel (unlinked), at the builder's selected indexes. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            if (wheels[i] != null && lists[i] != null) {
                wheels[i].setItems(lists[i]);
                wheels[i].setCurrentItem(builder.selected[i]);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Hands the wheels' picked indexes to the listener. */
    public void returnData() {
        int[] picked = new int[3];
        for (int i = 0; i < 3; i++) {
            picked[i] = wheels[i] == null ? 0 : wheels[i].getCurrentItem();
        }
        builder.listener.onOptionsSelect(picked[0], picked[1], picked[2], root);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private final int[] selected = new int[3];
        private boolean outSideCancelable = true;
        private int textColorOut = 0xFFA8A8A8;
        private int textColorCenter = 0xFF2A2A2A;
        private int bgColor = 0xFFFFFFFF;
        private float textSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder setSelectOptions(int option1) {
            return setSelectOptions(option1, 0, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selected[0] = option1;
            selected[1] = option2;
            selected[2] = option3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder setTextColorOut(int color) {
            textColorOut = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            textSize = size;
            return this;
        }

        /** The wheels are evenly spaced here. */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        /** The wheels draw no dividers here. */
        public Builder setDividerColor(int color) {
            return this;
        }

        /** Labels beside the wheels are not drawn here. */
        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            return this;
        }

        /** The picker always shows in a dialog here. */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
