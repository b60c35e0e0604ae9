/*
 * Binds the layout sport_module_check_item, a LinearLayout root with one ImageView and one
 * TextView. The inflate overloads inflate the layout and call bind, which requires both children
 * and throws, naming the first one it cannot find, if either is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bloodItemImg;

  @NonNull
  public final TextView bloodItemText;

  /**
   * Private so that an instance exists only after bind has found both views.
   */
  private SportModuleCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bloodItemImg, @NonNull TextView bloodItemText) {
    this.rootView = rootView;
    this.bloodItemImg = bloodItemImg;
    this.bloodItemText = bloodItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; when attachToParent is true, addView below attaches
    // the view, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.sport_module_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleCheckItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // blood_item_img is checked first; if it and blood_item_text are both absent, only
    // blood_item_img is reported.
    missingId: {
      id = R.id.blood_item_img;
      ImageView bloodItemImg = rootView.findViewById(id);
      if (bloodItemImg == null) {
        break missingId;
      }

      id = R.id.blood_item_text;
      TextView bloodItemText = rootView.findViewById(id);
      if (bloodItemText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has another type.
      return new SportModuleCheckItemBinding((LinearLayout) rootView, bloodItemImg, bloodItemText);
    }
    // id holds the ID from the lookup that failed, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
