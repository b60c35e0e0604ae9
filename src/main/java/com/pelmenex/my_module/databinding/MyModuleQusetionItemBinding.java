/*
 * Holds typed references to the root LinearLayout of the my_module_qusetion_item layout and to its
 * single TextView questionItemTxt. inflate creates the tree, attaches it to a parent only when
 * asked, and passes it to bind. bind throws a NullPointerException naming the id when the TextView
 * is absent.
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

public final class MyModuleQusetionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionItemTxt;

  private MyModuleQusetionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionItemTxt) {
    this.rootView = rootView;
    this.questionItemTxt = questionItemTxt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleQusetionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleQusetionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; addView below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_qusetion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleQusetionItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // There is a single lookup, so whenever the block is left by break, id equals
    // R.id.question_item_txt.
    missingId: {
      id = R.id.question_item_txt;
      TextView questionItemTxt = rootView.findViewById(id);
      if (questionItemTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyModuleQusetionItemBinding((LinearLayout) rootView, questionItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
