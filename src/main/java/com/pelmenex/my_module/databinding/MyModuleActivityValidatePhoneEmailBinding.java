/*
 * Binds a layout with a RelativeLayout root holding two MyEditTex fields, emailEdt and phoneEdt,
 * and a TextView okBtn. inflate creates the layout and passes the root to bind. bind finds
 * email_edt, ok_btn and phone_edt by ID and throws a NullPointerException naming the first absent
 * one. The fourth field, validatePhoneEmailLayout, is the root itself rather than a looked-up
 * child.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.MyEditTex;

public final class MyModuleActivityValidatePhoneEmailBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final MyEditTex emailEdt;

    public final TextView okBtn;

    public final MyEditTex phoneEdt;

    /**
     * Refers to the same object as rootView, so this field and getRoot return one and the same
     * view.
     */
    public final RelativeLayout validatePhoneEmailLayout;

    private MyModuleActivityValidatePhoneEmailBinding(RelativeLayout rootView,
            MyEditTex emailEdt, TextView okBtn, MyEditTex phoneEdt,
            RelativeLayout validatePhoneEmailLayout) {
        this.rootView = rootView;
        this.emailEdt = emailEdt;
        this.okBtn = okBtn;
        this.phoneEdt = phoneEdt;
        this.validatePhoneEmailLayout = validatePhoneEmailLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MyModuleActivityValidatePhoneEmailBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyModuleActivityValidatePhoneEmailBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so only on request, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.my_module_activity_validate_phone_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyModuleActivityValidatePhoneEmailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.email_edt;
            MyEditTex emailEdt = (MyEditTex) rootView.findViewById(id);
            if (emailEdt == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = (TextView) rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.phone_edt;
            MyEditTex phoneEdt = (MyEditTex) rootView.findViewById(id);
            if (phoneEdt == null) {
                break missingId;
            }

            // No lookup is made for this field because the root view is reused, so this step
            // cannot cause the missing-view error. Both casts of rootView still throw
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout validatePhoneEmailLayout = (RelativeLayout) rootView;

            return new MyModuleActivityValidatePhoneEmailBinding((RelativeLayout) rootView, emailEdt,
                    okBtn, phoneEdt, validatePhoneEmailLayout);
        }
        // id was last set by the failing lookup; for example, when only phone_edt is absent, it
        // holds R.id.phone_edt and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
