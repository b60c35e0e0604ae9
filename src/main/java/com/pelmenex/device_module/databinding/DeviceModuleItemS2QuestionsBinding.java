/*
 * Gives typed access to the two children of the device_module_item_s2_questions layout: a title
 * TextView and a LinearLayout named llDatas, under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind resolves both children by ID, throws on the first absent one, and
 * otherwise returns a binding whose final fields never change.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleItemS2QuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDatas;

  @NonNull
  public final TextView tvTitle;

  private DeviceModuleItemS2QuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDatas, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDatas = llDatas;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleItemS2QuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleItemS2QuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true, the root is added to
    // parent below, and a null parent then throws.
    View root = inflater.inflate(R.layout.device_module_item_s2_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleItemS2QuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks ll_datas before tv_title; if both are absent, the error names ll_datas.
    missingId: {
      id = R.id.ll_datas;
      LinearLayout llDatas = rootView.findViewById(id);
      if (llDatas == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found here; the remaining failure case is a root that is not a
      // LinearLayout, which the cast rejects.
      return new DeviceModuleItemS2QuestionsBinding((LinearLayout) rootView, llDatas, tvTitle);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
