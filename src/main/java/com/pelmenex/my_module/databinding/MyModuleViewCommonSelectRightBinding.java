/*
 * Exposes a title image, a title text and a right-hand text from a layout rooted in a
 * LinearLayout. The two inflate overloads build the view tree and route it through bind. bind
 * checks the three views in a fixed order and only then constructs the object.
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

public final class MyModuleViewCommonSelectRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonTitleImg;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final TextView selectRightText;

  private MyModuleViewCommonSelectRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonTitleImg, @NonNull TextView commonTitleTv,
      @NonNull TextView selectRightText) {
    this.rootView = rootView;
    this.commonTitleImg = commonTitleImg;
    this.commonTitleTv = commonTitleTv;
    this.selectRightText = selectRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewCommonSelectRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root is detached and its layout params come
    // only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewCommonSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can provide layout params; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.my_module_view_common_select_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewCommonSelectRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order is common_title_img, common_title_tv, select_right_text; e.g. if only
    // select_right_text is missing, both earlier lookups succeed and the message names
    // select_right_text.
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

      id = R.id.select_right_text;
      TextView selectRightText = rootView.findViewById(id);
      if (selectRightText == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; any other type fails this cast with ClassCastException.
      return new MyModuleViewCommonSelectRightBinding((LinearLayout) rootView, commonTitleImg,
          commonTitleTv, selectRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
