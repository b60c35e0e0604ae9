/*
 * Binds a picker layout made of a LinearLayout root, three TextViews for the title and the ok and
 * cancel actions, three WheelView columns, and a LinearLayout found by the optionspicker ID.
 * inflate builds the tree and delegates to bind. bind looks up all seven views in a fixed order
 * and returns a holder only when each one is present. Any absent view ends the search at that
 * point and throws with its resource name.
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

import com.bigkoo.pickerview.lib.WheelView;
import com.pelmenex.sport_module.R;

public final class SportModuleLayoutPickerWheelviewOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogOption;

  @NonNull
  public final TextView dialogTitleOption;

  @NonNull
  public final TextView okDialogOption;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Found by ID, not taken from the root; because findViewById also checks the view it is called
   * on, this can be the root itself if the root carries that ID.
   */
  @NonNull
  public final LinearLayout optionspicker;

  private SportModuleLayoutPickerWheelviewOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialogOption, @NonNull TextView dialogTitleOption,
      @NonNull TextView okDialogOption, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.cancelDialogOption = cancelDialogOption;
    this.dialogTitleOption = dialogTitleOption;
    this.okDialogOption = okDialogOption;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLayoutPickerWheelviewOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the picker root instead of parent; it
   * is added to parent only when attachToParent is true.
   */
  @NonNull
  public static SportModuleLayoutPickerWheelviewOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_layout_picker_wheelview_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLayoutPickerWheelviewOptionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cancel_dialog_option, dialog_title_option, ok_dialog_option,
    // options1, options2, options3, optionspicker. For example, if options2 is missing, id holds
    // R.id.options2 at the break, options3 and optionspicker are never searched, and only options2
    // is named.
    missingId: {
      id = R.id.cancel_dialog_option;
      TextView cancelDialogOption = rootView.findViewById(id);
      if (cancelDialogOption == null) {
        break missingId;
      }

      id = R.id.dialog_title_option;
      TextView dialogTitleOption = rootView.findViewById(id);
      if (dialogTitleOption == null) {
        break missingId;
      }

      id = R.id.ok_dialog_option;
      TextView okDialogOption = rootView.findViewById(id);
      if (okDialogOption == null) {
        break missingId;
      }

      id = R.id.options1;
      // findViewById casts to WheelView without checking the type, so a view of another class with
      // this ID throws ClassCastException here instead of producing the missing-ID message.
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after all seven lookups succeed.
      return new SportModuleLayoutPickerWheelviewOptionBinding((LinearLayout) rootView,
          cancelDialogOption, dialogTitleOption, okDialogOption, options1, options2, options3,
          optionspicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
