/*
 * Inflates or wraps the my_module_talk_item_left3 layout and exposes its LinearLayout root plus
 * two TextViews, item_feedback_bt and item_left3_txt. Every path goes through bind, so each
 * instance is built only after both lookups succeed, and the final fields do not change after
 * construction.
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

public final class MyModuleTalkItemLeft3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFeedbackBt;

  @NonNull
  public final TextView itemLeft3Txt;

  private MyModuleTalkItemLeft3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFeedbackBt, @NonNull TextView itemLeft3Txt) {
    this.rootView = rootView;
    this.itemFeedbackBt = itemFeedbackBt;
    this.itemLeft3Txt = itemLeft3Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_talk_item_left3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById also matches the root view itself as well as any descendant, so the id only
      // has to exist somewhere in the passed tree.
      id = R.id.item_feedback_bt;
      TextView itemFeedbackBt = rootView.findViewById(id);
      if (itemFeedbackBt == null) {
        break missingId;
      }

      id = R.id.item_left3_txt;
      TextView itemLeft3Txt = rootView.findViewById(id);
      if (itemLeft3Txt == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException rather than the
      // NullPointerException used for missing ids.
      return new MyModuleTalkItemLeft3Binding((LinearLayout) rootView, itemFeedbackBt, itemLeft3Txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
