/*
 * Wraps the views of the step_feedback_picker_dialog layout: a title, ok and cancel buttons, two
 * FlowRadioGroup views and a LinearLayout container. inflate builds the tree from the layout, adds
 * it to a parent only when asked, and passes the root to bind, which finds each view by id in a
 * fixed order. The first view not found aborts binding with a NullPointerException carrying its
 * resource name, so every listed id must exist in the layout.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.FlowRadioGroup;

public final class StepFeedbackPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  @NonNull
  public final FlowRadioGroup stepFromFlowGroup;

  @NonNull
  public final FlowRadioGroup stepScenesFlowGroup;

  @NonNull
  public final LinearLayout stepSelectLayout;

  private StepFeedbackPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button okBtn, @NonNull TextView pickerTitleTv,
      @NonNull FlowRadioGroup stepFromFlowGroup, @NonNull FlowRadioGroup stepScenesFlowGroup,
      @NonNull LinearLayout stepSelectLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
    this.stepFromFlowGroup = stepFromFlowGroup;
    this.stepScenesFlowGroup = stepScenesFlowGroup;
    this.stepSelectLayout = stepSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepFeedbackPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepFeedbackPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; addView below attaches it, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.step_feedback_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepFeedbackPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing only the first one is
    // reported, cancel_btn before ok_btn and so on.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.picker_title_tv;
      TextView pickerTitleTv = rootView.findViewById(id);
      if (pickerTitleTv == null) {
        break missingId;
      }

      id = R.id.step_from_flow_group;
      FlowRadioGroup stepFromFlowGroup = rootView.findViewById(id);
      if (stepFromFlowGroup == null) {
        break missingId;
      }

      id = R.id.step_scenes_flow_group;
      FlowRadioGroup stepScenesFlowGroup = rootView.findViewById(id);
      if (stepScenesFlowGroup == null) {
        break missingId;
      }

      id = R.id.step_select_layout;
      LinearLayout stepSelectLayout = rootView.findViewById(id);
      if (stepSelectLayout == null) {
        break missingId;
      }

      return new StepFeedbackPickerDialogBinding((LinearLayout) rootView, cancelBtn, okBtn,
          pickerTitleTv, stepFromFlowGroup, stepScenesFlowGroup, stepSelectLayout);
    }
    // id still holds the failed lookup, e.g. step_scenes_flow_group when the four earlier views
    // were found; getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
