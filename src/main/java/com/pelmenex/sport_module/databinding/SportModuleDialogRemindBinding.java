/*
 * Binds the sport_module_dialog_remind layout, a ConstraintLayout with two text views, to typed
 * fields. bind finds content_msg and then content_msg_title, and builds the binding only when both
 * exist. The inflate overloads inflate the layout and delegate to bind, so a returned binding
 * never holds a null view.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleDialogRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView contentMsgTitle;

  private SportModuleDialogRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentMsg, @NonNull TextView contentMsgTitle) {
    this.rootView = rootView;
    this.contentMsg = contentMsg;
    this.contentMsgTitle = contentMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so its own layout_ attributes produce no LayoutParams and
   * the caller must attach getRoot() before it shows.
   */
  @NonNull
  public static SportModuleDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDialogRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If both views are missing, the message names content_msg, since it is looked up first.
    missingId: {
      id = R.id.content_msg;
      TextView contentMsg = rootView.findViewById(id);
      if (contentMsg == null) {
        break missingId;
      }

      id = R.id.content_msg_title;
      TextView contentMsgTitle = rootView.findViewById(id);
      if (contentMsgTitle == null) {
        break missingId;
      }

      // Because the cast comes here rather than at the top, a root of another type is detected
      // only once both children are found.
      return new SportModuleDialogRemindBinding((ConstraintLayout) rootView, contentMsg,
          contentMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
