/*
 * Binds sport_module_select_dialog_with_title, a LinearLayout root holding a divider View and four
 * TextViews. inflate builds the tree and calls bind. bind looks up bottom_div_line, title,
 * update_message, update_pop_cancel and update_pop_ok in that order, and builds the binding only
 * if all five exist. Otherwise it throws NullPointerException naming the first one missing.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code sport_module_select_dialog_with_title.xml}.
 *
 * <p>To get an instance of this class, use {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class SportModuleSelectDialogWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_div_line satisfies the lookup. The
   * TextView fields require that class or a subclass.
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

  /**
   * Called only from bind once all five lookups succeed. It stores the references without checking
   * them.
   */
  private SportModuleSelectDialogWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivLine, @NonNull TextView title, @NonNull TextView updateMessage,
      @NonNull TextView updatePopCancel, @NonNull TextView updatePopOk) {
    this.rootView = rootView;
    this.bottomDivLine = bottomDivLine;
    this.title = title;
    this.updateMessage = updateMessage;
    this.updatePopCancel = updatePopCancel;
    this.updatePopOk = updatePopOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the XML root's layout_ attributes are dropped, which matters when the root
   * becomes a dialog's content view and the dialog window supplies its own params.
   */
  @NonNull
  public static SportModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSelectDialogWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. The parent, if any,
    // still produces LayoutParams.
    View root = inflater.inflate(R.layout.sport_module_select_dialog_with_title, parent, false);
    // Requires a non-null parent when true. The root is attached before bind, so a failed bind
    // leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. If both title and update_pop_ok are
   * missing, only title is reported because it is checked first.
   */
  @NonNull
  public static SportModuleSelectDialogWithTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      // The LinearLayout cast comes after all lookups. A different root class with all children
      // present fails here with ClassCastException.
      return new SportModuleSelectDialogWithTitleBinding((LinearLayout) rootView, bottomDivLine,
          title, updateMessage, updatePopCancel, updatePopOk);
    }
    // Gives the "package:id/entry" name, for example ending in id/update_message when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
