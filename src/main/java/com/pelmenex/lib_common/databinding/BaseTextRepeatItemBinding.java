/*
 * Binds base_text_repeat_item, a ConstraintLayout holding a check box and two text views, to typed
 * fields. inflate turns the layout into views, attaches the root to a parent only when asked, and
 * passes it to bind. bind finds the three children in a fixed order and either returns the
 * finished binding or throws on the first missing ID.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

public final class BaseTextRepeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns straight to CheckBox, so the view found under blood_item_img must be a
   * CheckBox, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox bloodItemImg;

  @NonNull
  public final TextView bloodItemText;

  @NonNull
  public final TextView bloodTimeContentTxt;

  private BaseTextRepeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bloodItemImg, @NonNull TextView bloodItemText,
      @NonNull TextView bloodTimeContentTxt) {
    this.rootView = rootView;
    this.bloodItemImg = bloodItemImg;
    this.bloodItemText = bloodItemText;
    this.bloodTimeContentTxt = bloodTimeContentTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTextRepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTextRepeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_text_repeat_item, parent, false);
    // If attachToParent is true and parent is null, the call ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTextRepeatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blood_item_img;
      CheckBox bloodItemImg = rootView.findViewById(id);
      if (bloodItemImg == null) {
        break missingId;
      }

      id = R.id.blood_item_text;
      TextView bloodItemText = rootView.findViewById(id);
      if (bloodItemText == null) {
        break missingId;
      }

      id = R.id.blood_time_content_txt;
      TextView bloodTimeContentTxt = rootView.findViewById(id);
      if (bloodTimeContentTxt == null) {
        break missingId;
      }

      return new BaseTextRepeatItemBinding((ConstraintLayout) rootView, bloodItemImg, bloodItemText,
          bloodTimeContentTxt);
    }
    // getResourceName turns the last ID tried back into its full package-qualified resource name
    // for the message, for example the name of blood_time_content_txt when that view is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
