/*
 * Binds the my_module_activity_debug layout, whose root is a LinearLayout, to typed fields for an
 * ShSwitchViewLayout and a TextView. Both inflate overloads end in bind, which looks up the two
 * children by id in order. It throws a NullPointerException naming the first one missing, and
 * otherwise wraps them with the root cast to LinearLayout.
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
import com.pelmenex.my_module.widget.ShSwitchViewLayout;

public final class MyModuleActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShSwitchViewLayout bleLog;

  @NonNull
  public final TextView debugTxt;

  private MyModuleActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull ShSwitchViewLayout bleLog, @NonNull TextView debugTxt) {
    this.rootView = rootView;
    this.bleLog = bleLog;
    this.debugTxt = debugTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // ble_log is searched first, so if both views are absent the error names ble_log.
      id = R.id.ble_log;
      ShSwitchViewLayout bleLog = rootView.findViewById(id);
      if (bleLog == null) {
        break missingId;
      }

      id = R.id.debug_txt;
      TextView debugTxt = rootView.findViewById(id);
      if (debugTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MyModuleActivityDebugBinding((LinearLayout) rootView, bleLog, debugTxt);
    }
    // Only a break reaches here; the message ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
