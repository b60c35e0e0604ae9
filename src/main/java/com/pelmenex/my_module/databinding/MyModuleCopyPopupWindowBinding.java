/*
 * Binds a small copy popup layout, which has one text view, to a typed object. inflate passes the
 * layout root to bind. bind finds the copy view by ID or throws, naming that ID.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleCopyPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  private MyModuleCopyPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCopy) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleCopyPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleCopyPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is left to addView so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.my_module_copy_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleCopyPopupWindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top element throws
      // ClassCastException here.
      return new MyModuleCopyPopupWindowBinding((LinearLayout) rootView, btnCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
