/*
 * Holds typed references to the root LinearLayout of the my_module_show_up_firm layout and to two
 * TextViews. It looks them up with the same R.id.update_message and R.id.update_pop_ok constants
 * as MyModuleSelectDialogWithTitleBinding, but each search stays inside its own root. inflate
 * creates the tree, attaches it on request, and passes it to bind.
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

public final class MyModuleShowUpFirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updatePopOk;

  private MyModuleShowUpFirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView updateMessage, @NonNull TextView updatePopOk) {
    this.rootView = rootView;
    this.updateMessage = updateMessage;
    this.updatePopOk = updatePopOk;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleShowUpFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleShowUpFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; the view is added in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_module_show_up_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleShowUpFirmBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the absent view; if update_message
    // is found but update_pop_ok is not, the message names update_pop_ok.
    missingId: {
      id = R.id.update_message;
      TextView updateMessage = rootView.findViewById(id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.update_pop_ok;
      TextView updatePopOk = rootView.findViewById(id);
      if (updatePopOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyModuleShowUpFirmBinding((LinearLayout) rootView, updateMessage, updatePopOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
