/*
 * Binds the sport_module_activity_munal_bind_mac layout, a ConstraintLayout holding a Button, an
 * EditText and a title TextView. The inflate overloads create the tree and call bind. bind checks
 * bt_bind, et_mac and tv_title in that order, and the first absent one aborts with a
 * NullPointerException naming its id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityMunalBindMacBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btBind;

  /**
   * Reading or setting its text is up to callers; this class only keeps the reference.
   */
  public final EditText etMac;

  public final TextView tvTitle;

  private SportModuleActivityMunalBindMacBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btBind, @NonNull EditText etMac, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBind = btBind;
    this.etMac = etMac;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityMunalBindMacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityMunalBindMacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.sport_module_activity_munal_bind_mac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityMunalBindMacBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so after a break the id identifies the failing
    // view.
    missingId: {
      id = R.id.bt_bind;
      Button btBind = rootView.findViewById(id);
      if (btBind == null) {
        break missingId;
      }

      id = R.id.et_mac;
      EditText etMac = rootView.findViewById(id);
      if (etMac == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all three lookups, so a wrong root type surfaces
      // as a ClassCastException, not as a missing-view error.
      return new SportModuleActivityMunalBindMacBinding((ConstraintLayout) rootView, btBind, etMac,
          tvTitle);
    }
    // For example, if et_mac is absent, the message ends with "<package>:id/et_mac", and tv_title
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
