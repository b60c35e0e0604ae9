/*
 * Binds a simple reminder dialog layout, a ConstraintLayout root with a text TextView and a title
 * TextView. inflate builds the tree and hands it to bind. bind finds both views by id, text first
 * and then title, and throws naming the first one missing.
 */
package com.pelmenex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.R;

/**
 *
 * Source File: simple_dialog_remind.xml
 * Package: com.pelmenex.lib_common.databinding
 */
public final class SimpleDialogRemindBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, like every public field, because bind refuses to build a binding
   * when a view is missing.
   */
  public final TextView simpleDialogText;

  public final TextView simpleDialogTitle;

  private SimpleDialogRemindBinding(ConstraintLayout rootView, TextView simpleDialogText,
      TextView simpleDialogTitle) {
    this.rootView = rootView;
    this.simpleDialogText = simpleDialogText;
    this.simpleDialogTitle = simpleDialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the inflated root itself; the
    // optional attach happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simple_dialog_text;
      TextView simpleDialogText = rootView.findViewById(id);
      if (simpleDialogText == null) {
        break missingId;
      }

      id = R.id.simple_dialog_title;
      TextView simpleDialogTitle = rootView.findViewById(id);
      if (simpleDialogTitle == null) {
        break missingId;
      }

      return new SimpleDialogRemindBinding((ConstraintLayout) rootView, simpleDialogText,
          simpleDialogTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
