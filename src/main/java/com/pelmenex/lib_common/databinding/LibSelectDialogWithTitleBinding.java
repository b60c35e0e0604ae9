/*
 * Binds a dialog layout with a LinearLayout root to its title, message, cancel and ok text views
 * and a divider View. Both inflate overloads end in bind, which walks the five ids in declaration
 * order. It stops at the first id findViewById cannot resolve and throws a NullPointerException
 * naming it. After a successful bind, callers read the public fields directly, and none of them is
 * null.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

/**
 *
 * Source File: lib_select_dialog_with_title.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class LibSelectDialogWithTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed only as View, since bind looks it up without a narrower class.
   */
  public final View bottomDivLine;

  public final TextView title;

  public final TextView updateMessage;

  public final TextView updatePopCancel;

  public final TextView updatePopOk;

  private LibSelectDialogWithTitleBinding(LinearLayout rootView, View bottomDivLine,
      TextView title, TextView updateMessage, TextView updatePopCancel, TextView updatePopOk) {
    this.rootView = rootView;
    this.bottomDivLine = bottomDivLine;
    this.title = title;
    this.updateMessage = updateMessage;
    this.updatePopCancel = updatePopCancel;
    this.updatePopOk = updatePopOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_select_dialog_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSelectDialogWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out to the shared error path
    // after the block, and reaching the return means all five views were found. Example: if title
    // is missing, id equals R.id.title when the break happens, so the message names that resource.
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

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new LibSelectDialogWithTitleBinding((LinearLayout) rootView, bottomDivLine, title,
          updateMessage, updatePopCancel, updatePopOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
