/*
 * Exposes the views of the distance_feedback_dialog layout: an edit field with a unit label and
 * progress bar, message and title texts, a selection container and two buttons, under a
 * LinearLayout root. Callers obtain it from inflate, which inflates and calls bind, or from bind
 * on an existing root. bind checks nine ids in order and returns only when every one is found;
 * otherwise it throws naming the first absent one.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class DistanceFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout disSelectLayout;

  @NonNull
  public final TextView distanceMsgText;

  @NonNull
  public final TextView distanceMsgTipsText;

  @NonNull
  public final EditText feedbackDisEdit;

  @NonNull
  public final ProgressBar feedbackDisProgress;

  @NonNull
  public final TextView feedbackDisUnitText;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView pickerTitleTv;

  /**
   * Private; the only caller is bind, which passes the root and the nine children in the same
   * order as the fields.
   */
  private DistanceFeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull LinearLayout disSelectLayout, @NonNull TextView distanceMsgText,
      @NonNull TextView distanceMsgTipsText, @NonNull EditText feedbackDisEdit,
      @NonNull ProgressBar feedbackDisProgress, @NonNull TextView feedbackDisUnitText,
      @NonNull Button okBtn, @NonNull TextView pickerTitleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.disSelectLayout = disSelectLayout;
    this.distanceMsgText = distanceMsgText;
    this.distanceMsgTipsText = distanceMsgTipsText;
    this.feedbackDisEdit = feedbackDisEdit;
    this.feedbackDisProgress = feedbackDisProgress;
    this.feedbackDisUnitText = feedbackDisUnitText;
    this.okBtn = okBtn;
    this.pickerTitleTv = pickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static DistanceFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distance_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceFeedbackDialogBinding bind(@NonNull View rootView) {
    // Each step assigns id before calling findViewById, so a break leaves id on the failing view;
    // e.g. if cancel_btn and dis_select_layout exist but distance_msg_text does not, the throw
    // names distance_msg_text and the remaining six ids are not looked up.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dis_select_layout;
      LinearLayout disSelectLayout = rootView.findViewById(id);
      if (disSelectLayout == null) {
        break missingId;
      }

      id = R.id.distance_msg_text;
      TextView distanceMsgText = rootView.findViewById(id);
      if (distanceMsgText == null) {
        break missingId;
      }

      id = R.id.distance_msg_tips_text;
      TextView distanceMsgTipsText = rootView.findViewById(id);
      if (distanceMsgTipsText == null) {
        break missingId;
      }

      id = R.id.feedback_dis_edit;
      // The result of findViewById is inferred as EditText here, so a view with this id of another
      // type fails with ClassCastException rather than the missing-view error.
      EditText feedbackDisEdit = rootView.findViewById(id);
      if (feedbackDisEdit == null) {
        break missingId;
      }

      id = R.id.feedback_dis_progress;
      ProgressBar feedbackDisProgress = rootView.findViewById(id);
      if (feedbackDisProgress == null) {
        break missingId;
      }

      id = R.id.feedback_dis_unit_text;
      TextView feedbackDisUnitText = rootView.findViewById(id);
      if (feedbackDisUnitText == null) {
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

      // Reached only when all nine lookups returned non-null; the root cast to LinearLayout can
      // still throw if the layout's root type differs.
      return new DistanceFeedbackDialogBinding((LinearLayout) rootView, cancelBtn, disSelectLayout,
          distanceMsgText, distanceMsgTipsText, feedbackDisEdit, feedbackDisProgress,
          feedbackDisUnitText, okBtn, pickerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
