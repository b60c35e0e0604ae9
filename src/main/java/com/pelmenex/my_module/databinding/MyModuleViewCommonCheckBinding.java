/*
 * Wraps the common check row: a RelativeLayout root holding a ShSwitchView and a TextView, exposed
 * as public final fields. inflate reads the layout and delegates to bind. bind finds the switch
 * first and then the text, and returns a binding only when both are present.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.ShSwitchView;

public final class MyModuleViewCommonCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShSwitchView checkSwitchView;

  @NonNull
  public final TextView checkText;

  private MyModuleViewCommonCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull ShSwitchView checkSwitchView, @NonNull TextView checkText) {
    this.rootView = rootView;
    this.checkSwitchView = checkSwitchView;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleViewCommonCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root keeps only the layout params its own layout
    // declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleViewCommonCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_view_common_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleViewCommonCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If the switch is missing, the text is never looked up and the exception names
    // check_switch_view, since id was set before the failed lookup.
    missingId: {
      id = R.id.check_switch_view;
      ShSwitchView checkSwitchView = rootView.findViewById(id);
      if (checkSwitchView == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      // bind needs rootView itself to be a RelativeLayout; any other root type fails this cast
      // with ClassCastException.
      return new MyModuleViewCommonCheckBinding((RelativeLayout) rootView, checkSwitchView,
          checkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
