/*
 * Holds typed references to the root LinearLayout of the my_module_select_dialog_with_title layout
 * and to five children: a plain View and four TextViews. inflate creates the tree, attaches it
 * only when asked, and calls bind. bind looks up the children in a fixed order, so the exception
 * always names the earliest absent view, and a returned binding has every field set.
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

public final class MyModuleSelectDialogWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view type carrying bottom_div_line is accepted.
   */
  @NonNull
  public final View bottomDivLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updatePopCancel;

  @NonNull
  public final TextView updatePopOk;

  private MyModuleSelectDialogWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivLine, @NonNull TextView title, @NonNull TextView updateMessage,
      @NonNull TextView updatePopCancel, @NonNull TextView updatePopOk) {
    this.rootView = rootView;
    this.bottomDivLine = bottomDivLine;
    this.title = title;
    this.updateMessage = updateMessage;
    this.updatePopCancel = updatePopCancel;
    this.updatePopOk = updatePopOk;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching happens through addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_select_dialog_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleSelectDialogWithTitleBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order of lookups fixes which id is reported: if title and update_pop_ok are both absent,
    // the block exits at title and only title is named.
    missingId: {
      id = R.id.bottom_div_line;
      View bottomDivLine = rootView.findViewById(id);
      if (bottomDivLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_message;
      TextView updateMessage = rootView.findViewById(id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.update_pop_cancel;
      TextView updatePopCancel = rootView.findViewById(id);
      if (updatePopCancel == null) {
        break missingId;
      }

      id = R.id.update_pop_ok;
      TextView updatePopOk = rootView.findViewById(id);
      if (updatePopOk == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MyModuleSelectDialogWithTitleBinding((LinearLayout) rootView, bottomDivLine, title,
          updateMessage, updatePopCancel, updatePopOk);
    }
    // id holds the value set just before the failing lookup, so getResourceName names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
