/*
 * Binds the common select row layout, a LinearLayout root with four TextViews and two ImageViews,
 * to typed fields. Either inflate overload produces the view tree and calls bind, which resolves
 * all six views in a fixed order and stops at the first failure. Once built, the object keeps only
 * references and never looks views up again, so its fields stay tied to the tree that was passed
 * to bind.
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

public final class MyModuleViewCommonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonInputTv;

  @NonNull
  public final TextView commonTitleTv;

  @NonNull
  public final TextView commonUnit;

  @NonNull
  public final ImageView leftImag;

  @NonNull
  public final ImageView rightImag;

  @NonNull
  public final TextView secondTitleTv;

  private MyModuleViewCommonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonInputTv, @NonNull TextView commonTitleTv, @NonNull TextView commonUnit,
      @NonNull ImageView leftImag, @NonNull ImageView rightImag,
      @NonNull TextView secondTitleTv) {
    this.rootView = rootView;
    this.commonInputTv = commonInputTv;
    this.commonTitleTv = commonTitleTv;
    this.commonUnit = commonUnit;
    this.leftImag = leftImag;
    this.rightImag = rightImag;
    this.secondTitleTv = secondTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so nothing outside the layout file shapes
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params;
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.my_module_view_common_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewCommonSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run commonInputTv, commonTitleTv, commonUnit, leftImag, rightImag, secondTitleTv;
    // e.g. if both leftImag and secondTitleTv are missing, the exception names left_imag because
    // the block is left before the later lookup runs.
    missingId: {
      id = R.id.common_input_tv;
      TextView commonInputTv = rootView.findViewById(id);
      if (commonInputTv == null) {
        break missingId;
      }

      id = R.id.common_title_tv;
      TextView commonTitleTv = rootView.findViewById(id);
      if (commonTitleTv == null) {
        break missingId;
      }

      id = R.id.common_unit;
      TextView commonUnit = rootView.findViewById(id);
      if (commonUnit == null) {
        break missingId;
      }

      id = R.id.left_imag;
      ImageView leftImag = rootView.findViewById(id);
      if (leftImag == null) {
        break missingId;
      }

      id = R.id.right_imag;
      ImageView rightImag = rootView.findViewById(id);
      if (rightImag == null) {
        break missingId;
      }

      id = R.id.second_title_tv;
      TextView secondTitleTv = rootView.findViewById(id);
      if (secondTitleTv == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout or this cast throws ClassCastException.
      return new MyModuleViewCommonSelectBinding((LinearLayout) rootView, commonInputTv,
          commonTitleTv, commonUnit, leftImag, rightImag, secondTitleTv);
    }
    // getResourceName turns the id into its package:type/entry name, so the message shows the id's
    // name rather than a raw number; an id unknown to the resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
