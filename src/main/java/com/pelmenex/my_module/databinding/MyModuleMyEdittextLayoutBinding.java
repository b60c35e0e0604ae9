/*
 * Holds typed references to the root RelativeLayout of the my_module_my_edittext_layout layout and
 * to three children: an EditText, a plain View and an ImageView. inflate creates the tree,
 * attaches it only when asked, and calls bind. bind looks up edt, edt_under_line and img in that
 * order and throws a NullPointerException naming the first id that is absent.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleMyEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  /**
   * Kept as a plain View, so any view type carrying edt_under_line is accepted.
   */
  @NonNull
  public final View edtUnderLine;

  @NonNull
  public final ImageView img;

  private MyModuleMyEdittextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull View edtUnderLine, @NonNull ImageView img) {
    this.rootView = rootView;
    this.edt = edt;
    this.edtUnderLine = edtUnderLine;
    this.img = img;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleMyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleMyEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; the view joins the parent through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_module_my_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleMyEdittextLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search so that a break leaves it naming the absent view; for example,
    // a missing img exits with id equal to R.id.img after both earlier views were found.
    missingId: {
      id = R.id.edt;
      EditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.edt_under_line;
      View edtUnderLine = rootView.findViewById(id);
      if (edtUnderLine == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new MyModuleMyEdittextLayoutBinding((RelativeLayout) rootView, edt, edtUnderLine, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
