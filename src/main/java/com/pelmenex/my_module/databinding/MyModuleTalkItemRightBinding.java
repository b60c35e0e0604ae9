/*
 * Inflates or wraps the my_module_talk_item_right layout, binding its LinearLayout root and the
 * TextView talk_right_txt. The static inflate methods create the view and pass it to bind, while
 * bind on its own can wrap a view that already exists.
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

public final class MyModuleTalkItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView talkRightTxt;

  private MyModuleTalkItemRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView talkRightTxt) {
    this.rootView = rootView;
    this.talkRightTxt = talkRightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root comes back
    // without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_module_talk_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.talk_right_txt;
      TextView talkRightTxt = rootView.findViewById(id);
      if (talkRightTxt == null) {
        break missingId;
      }

      return new MyModuleTalkItemRightBinding((LinearLayout) rootView, talkRightTxt);
    }
    // This is reached only through the break above, so id holds the talk_right_txt id and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
