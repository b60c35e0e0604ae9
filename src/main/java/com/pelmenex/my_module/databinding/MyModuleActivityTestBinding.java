/*
 * Binds a layout with a RelativeLayout root that holds three WheelViewPro widgets, a title
 * TextView, a TextView named okBtn and the LinearLayout wheelLl. inflate builds the layout and
 * passes the root to bind. bind finds each view by ID in the declared field order and constructs
 * the holder only when all six are present. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.WheelViewPro;

public final class MyModuleActivityTestBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView birthdayTitle;

    public final WheelViewPro dayWheel;

    public final WheelViewPro monthWheel;

    public final TextView okBtn;

    public final LinearLayout wheelLl;

    public final WheelViewPro yearWheel;

    private MyModuleActivityTestBinding(RelativeLayout rootView,
            TextView birthdayTitle, WheelViewPro dayWheel,
            WheelViewPro monthWheel, TextView okBtn,
            LinearLayout wheelLl, WheelViewPro yearWheel) {
        this.rootView = rootView;
        this.birthdayTitle = birthdayTitle;
        this.dayWheel = dayWheel;
        this.monthWheel = monthWheel;
        this.okBtn = okBtn;
        this.wheelLl = wheelLl;
        this.yearWheel = yearWheel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MyModuleActivityTestBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root comes back detached, with no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static MyModuleActivityTestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so only when asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.my_module_activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyModuleActivityTestBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so breaking out of this labeled block leaves it
        // holding the ID of the view that was not found.
        missingId: {
            id = R.id.birthday_title;
            TextView birthdayTitle = (TextView) rootView.findViewById(id);
            if (birthdayTitle == null) {
                break missingId;
            }

            id = R.id.day_wheel;
            WheelViewPro dayWheel = (WheelViewPro) rootView.findViewById(id);
            if (dayWheel == null) {
                break missingId;
            }

            id = R.id.month_wheel;
            WheelViewPro monthWheel = (WheelViewPro) rootView.findViewById(id);
            if (monthWheel == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            // okBtn is typed TextView, so the element with ok_btn must be a TextView or a
            // subclass; a mismatch throws ClassCastException, not the missing-view error.
            TextView okBtn = (TextView) rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.wheel_ll;
            LinearLayout wheelLl = (LinearLayout) rootView.findViewById(id);
            if (wheelLl == null) {
                break missingId;
            }

            id = R.id.year_wheel;
            WheelViewPro yearWheel = (WheelViewPro) rootView.findViewById(id);
            if (yearWheel == null) {
                break missingId;
            }

            return new MyModuleActivityTestBinding((RelativeLayout) rootView, birthdayTitle,
                    dayWheel, monthWheel, okBtn, wheelLl, yearWheel);
        }
        // If wheel_ll is absent, the lookups for birthday_title through ok_btn succeed and the
        // break leaves id at R.id.wheel_ll. year_wheel is never searched, and the message names
        // wheel_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
