/*
 * Binds a LinearLayout-rooted layout made of a confirm button, an EditText, four numbered code
 * TextViews, a phone-number label, a resend label and a retry LinearLayout. The constructor is
 * private, so instances come only from bind, reached directly or through either inflate overload.
 * bind looks up the nine children in a fixed order and returns a binding only if every one is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * missing.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class VerificationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  /**
   * The four code views are separate fields, not an array, so code that walks them must name each
   * one.
   */
  @NonNull
  public final TextView codeText1;

  @NonNull
  public final TextView codeText2;

  @NonNull
  public final TextView codeText3;

  @NonNull
  public final TextView codeText4;

  @NonNull
  public final TextView phoneNumTxt;

  @NonNull
  public final LinearLayout retry;

  @NonNull
  public final TextView sendCodeAgain;

  @NonNull
  public final EditText verificationEdit;

  private VerificationMainBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull TextView codeText1, @NonNull TextView codeText2, @NonNull TextView codeText3,
      @NonNull TextView codeText4, @NonNull TextView phoneNumTxt, @NonNull LinearLayout retry,
      @NonNull TextView sendCodeAgain, @NonNull EditText verificationEdit) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.codeText1 = codeText1;
    this.codeText2 = codeText2;
    this.codeText3 = codeText3;
    this.codeText4 = codeText4;
    this.phoneNumTxt = phoneNumTxt;
    this.retry = retry;
    this.sendCodeAgain = sendCodeAgain;
    this.verificationEdit = verificationEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_main, parent, false);
    // Adding after inflation, rather than through the inflater, keeps root equal to this layout's
    // own root view. When the inflater attaches, it returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and is available to
    // the error path below.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.code_text1;
      TextView codeText1 = rootView.findViewById(id);
      if (codeText1 == null) {
        break missingId;
      }

      id = R.id.code_text2;
      TextView codeText2 = rootView.findViewById(id);
      if (codeText2 == null) {
        break missingId;
      }

      id = R.id.code_text3;
      TextView codeText3 = rootView.findViewById(id);
      if (codeText3 == null) {
        break missingId;
      }

      id = R.id.code_text4;
      TextView codeText4 = rootView.findViewById(id);
      if (codeText4 == null) {
        break missingId;
      }

      id = R.id.phone_num_txt;
      TextView phoneNumTxt = rootView.findViewById(id);
      if (phoneNumTxt == null) {
        break missingId;
      }

      // findViewById's generic return is cast to LinearLayout at this assignment. If the view with
      // this id is another type, the assignment throws a ClassCastException rather than reaching
      // the null check.
      id = R.id.retry;
      LinearLayout retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.send_code_again;
      TextView sendCodeAgain = rootView.findViewById(id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.verification_edit;
      EditText verificationEdit = rootView.findViewById(id);
      if (verificationEdit == null) {
        break missingId;
      }

      return new VerificationMainBinding((LinearLayout) rootView, btConfirm, codeText1, codeText2,
          codeText3, codeText4, phoneNumTxt, retry, sendCodeAgain, verificationEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
