/*
 * Holds typed references to the root ConstraintLayout of the my_module_rec_item layout and to two
 * children: a plain View and a NewSelectinfoView. inflate creates the tree, attaches it on
 * request, and calls bind. bind resolves personRecNewMsgView, then personRecSelectView, and throws
 * a NullPointerException naming the first id not found.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.NewSelectinfoView;

public final class MyModuleRecItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View personRecNewMsgView;

  @NonNull
  public final NewSelectinfoView personRecSelectView;

  private MyModuleRecItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View personRecNewMsgView, @NonNull NewSelectinfoView personRecSelectView) {
    this.rootView = rootView;
    this.personRecNewMsgView = personRecNewMsgView;
    this.personRecSelectView = personRecSelectView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.my_module_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleRecItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is assigned before each search, so a break leaves it naming the absent view; if only
    // personRecSelectView is missing, the message names that id.
    missingId: {
      id = R.id.personRecNewMsgView;
      View personRecNewMsgView = rootView.findViewById(id);
      if (personRecNewMsgView == null) {
        break missingId;
      }

      id = R.id.personRecSelectView;
      // The found view must be a NewSelectinfoView, otherwise the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      NewSelectinfoView personRecSelectView = rootView.findViewById(id);
      if (personRecSelectView == null) {
        break missingId;
      }

      return new MyModuleRecItemBinding((ConstraintLayout) rootView, personRecNewMsgView,
          personRecSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
