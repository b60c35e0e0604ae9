/*
 * Typed binding for the device_module_dialog_remind layout, exposing its two TextViews,
 * content_msg and content_msg_title, beside the ConstraintLayout root. inflate creates the tree
 * and bind resolves both ids, returning the binding or throwing a NullPointerException with the
 * missing view's resource name.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleDialogRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final TextView contentMsgTitle;

  private DeviceModuleDialogRemindBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DeviceModuleDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does so only on request, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_module_dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleDialogRemindBinding bind(@NonNull View rootView) {
    int id;
    // content_msg is checked before content_msg_title, so when both are absent the error names
    // content_msg.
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

      return new DeviceModuleDialogRemindBinding((ConstraintLayout) rootView, contentMsg,
          contentMsgTitle);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
