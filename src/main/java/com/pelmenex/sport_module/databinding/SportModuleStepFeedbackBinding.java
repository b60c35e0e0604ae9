/*
 * Binds the step feedback layout, a ConstraintLayout root with one RelativeLayout, three
 * TextRepeatCheck views and two TextViews, each looked up by id. inflate creates the tree from
 * sport_module_step_feedback and passes it to bind. bind finds the six children in a fixed order
 * and either builds the binding or throws on the first one it cannot find. Callers reach the
 * children through the public final fields and the root through getRoot.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.TextRepeatCheck;
import com.pelmenex.sport_module.R;

public final class SportModuleStepFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout feedbackServiceLayout;

  /**
   * One of three TextRepeatCheck fields, for the ids step_feedback_less_text,
   * step_feedback_much_text and step_feedback_ok_text. bind requires all three.
   */
  @NonNull
  public final TextRepeatCheck stepFeedbackLessText;

  @NonNull
  public final TextRepeatCheck stepFeedbackMuchText;

  @NonNull
  public final TextRepeatCheck stepFeedbackOkText;

  @NonNull
  public final TextView stepMsgText;

  @NonNull
  public final TextView stepMsgTips;

  private SportModuleStepFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout feedbackServiceLayout,
      @NonNull TextRepeatCheck stepFeedbackLessText,
      @NonNull TextRepeatCheck stepFeedbackMuchText,
      @NonNull TextRepeatCheck stepFeedbackOkText, @NonNull TextView stepMsgText,
      @NonNull TextView stepMsgTips) {
    this.rootView = rootView;
    this.feedbackServiceLayout = feedbackServiceLayout;
    this.stepFeedbackLessText = stepFeedbackLessText;
    this.stepFeedbackMuchText = stepFeedbackMuchText;
    this.stepFeedbackOkText = stepFeedbackOkText;
    this.stepMsgText = stepMsgText;
    this.stepMsgTips = stepMsgTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleStepFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleStepFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding the view happens in the next step,
    // and only works with a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_step_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleStepFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order written, and id always holds the one under test. So if both
      // step_msg_text and step_msg_tips are absent, the message names step_msg_text.
      id = R.id.feedback_service_layout;
      RelativeLayout feedbackServiceLayout = rootView.findViewById(id);
      if (feedbackServiceLayout == null) {
        break missingId;
      }

      id = R.id.step_feedback_less_text;
      TextRepeatCheck stepFeedbackLessText = rootView.findViewById(id);
      if (stepFeedbackLessText == null) {
        break missingId;
      }

      id = R.id.step_feedback_much_text;
      TextRepeatCheck stepFeedbackMuchText = rootView.findViewById(id);
      if (stepFeedbackMuchText == null) {
        break missingId;
      }

      id = R.id.step_feedback_ok_text;
      TextRepeatCheck stepFeedbackOkText = rootView.findViewById(id);
      if (stepFeedbackOkText == null) {
        break missingId;
      }

      id = R.id.step_msg_text;
      TextView stepMsgText = rootView.findViewById(id);
      if (stepMsgText == null) {
        break missingId;
      }

      id = R.id.step_msg_tips;
      TextView stepMsgTips = rootView.findViewById(id);
      if (stepMsgTips == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      return new SportModuleStepFeedbackBinding((ConstraintLayout) rootView, feedbackServiceLayout,
          stepFeedbackLessText, stepFeedbackMuchText, stepFeedbackOkText, stepMsgText, stepMsgTips);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
