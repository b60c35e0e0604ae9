/*
 * Inflates or wraps the my_module_talk_item_left4 layout, holding its RelativeLayout root and the
 * one TextView item_left4_txt. inflate and bind share one path: the view is inflated detached,
 * optionally added to the parent, then checked and wrapped by bind.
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

public final class MyModuleTalkItemLeft4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemLeft4Txt;

  private MyModuleTalkItemLeft4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemLeft4Txt) {
    this.rootView = rootView;
    this.itemLeft4Txt = itemLeft4Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from the passed view, typed more narrowly
    // than the View declared by the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_talk_item_left4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is missing the exception is thrown only after the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_left4_txt;
      TextView itemLeft4Txt = rootView.findViewById(id);
      if (itemLeft4Txt == null) {
        break missingId;
      }

      return new MyModuleTalkItemLeft4Binding((RelativeLayout) rootView, itemLeft4Txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
