/*
 * Binds the views of the sign-up layout to typed final fields, so callers reach them without
 * repeated lookups. Either inflate method creates the layout and hands its root to bind. bind
 * finds each of the six required child views by ID, in a fixed order, and builds the holder
 * through the private constructor. A missing view stops binding with a NullPointerException that
 * names its resource, and the holder keeps no other state.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.MyEditTextV2;

public final class MyModuleActivitySignUpV2Binding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a ConstraintLayout, which is the type bind casts
     * the inflated root to.
     */
    private final ConstraintLayout rootView;

    public final MyEditTextV2 edtEmail;

    public final MyEditTextV2 edtPassword;

    public final ImageView ivBack;

    public final ImageView ivRegister;

    public final TextView tvRegister;

    public final TextView tvSignIn;

    private MyModuleActivitySignUpV2Binding(ConstraintLayout rootView,
            MyEditTextV2 edtEmail, MyEditTextV2 edtPassword,
            ImageView ivBack, ImageView ivRegister,
            TextView tvRegister, TextView tvSignIn) {
        this.rootView = rootView;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.ivBack = ivBack;
        this.ivRegister = ivRegister;
        this.tvRegister = tvRegister;
        this.tvSignIn = tvSignIn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MyModuleActivitySignUpV2Binding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static MyModuleActivitySignUpV2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching happens below with addView, so parent
        // must be non-null whenever attachToParent is true, while a parent passed alone still
        // supplies layout params.
        View root = inflater.inflate(R.layout.my_module_activity_sign_up_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyModuleActivitySignUpV2Binding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it, with
        // id still holding the ID that was not found.
        missingId: {
            id = R.id.edt_email;
            MyEditTextV2 edtEmail = (MyEditTextV2) rootView.findViewById(id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_password;
            MyEditTextV2 edtPassword = (MyEditTextV2) rootView.findViewById(id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_register;
            ImageView ivRegister = (ImageView) rootView.findViewById(id);
            if (ivRegister == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = (TextView) rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = (TextView) rootView.findViewById(id);
            if (tvSignIn == null) {
                break missingId;
            }

            return new MyModuleActivitySignUpV2Binding((ConstraintLayout) rootView, edtEmail,
                    edtPassword, ivBack, ivRegister, tvRegister, tvSignIn);
        }
        // If edt_email is found but edt_password is not, id still holds R.id.edt_password, so the
        // message ends with a name of the form package:id/edt_password and the later views are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
