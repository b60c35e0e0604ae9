/*
 * Gives typed access to a title image and a title text inside a layout whose root is a
 * LinearLayout. inflate builds the tree and passes the root to bind. bind requires both views and
 * fails on the first one it cannot find.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleViewCommonSelectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonTitleImg;

  @NonNull
  public final TextView commonTitleTv;

  private MyModuleViewCommonSelectNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonTitleImg, @NonNull TextView commonTitleTv) {
    this.rootView = rootView;
    this.commonTitleImg = commonTitleImg;
    this.commonTitleTv = commonTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewCommonSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewCommonSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_module_view_common_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewCommonSelectNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Image first, then text: with the image absent, the text is never searched and the error
    // names common_title_img.
    missingId: {
      id = R.id.common_title_img;
      ImageView commonTitleImg = rootView.findViewById(id);
      if (commonTitleImg == null) {
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = rootView.findViewById(id);
      if (commonTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new MyModuleViewCommonSelectNewBinding((LinearLayout) rootView, commonTitleImg,
          commonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
