/*
 * Binds the sport_module_input_key_main layout: a RelativeLayout root holding ten buttons input0
 * to input9, a LinearLayout, one more button and one image view. A binding is obtained through
 * inflate, which inflates and calls bind, or through bind on an existing root. bind looks up each
 * child by ID and throws a NullPointerException naming the first missing one, so a returned
 * binding never holds null.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleInputKeyMainBinding implements ViewBinding {
  /**
   * The root after the cast in bind; the same object is also stored in inputLayout.
   */
  private final RelativeLayout rootView;

  public final Button input0;

  public final Button input1;

  public final Button input2;

  public final Button input3;

  public final Button input4;

  public final Button input5;

  public final Button input6;

  public final Button input7;

  public final Button input8;

  public final Button input9;

  /**
   * Same object as rootView and getRoot, not a separate child view.
   */
  public final RelativeLayout inputLayout;

  public final LinearLayout inputLl;

  public final Button inputp;

  public final ImageView inputx;

  private SportModuleInputKeyMainBinding(RelativeLayout rootView, Button input0, Button input1,
      Button input2, Button input3, Button input4, Button input5, Button input6, Button input7,
      Button input8, Button input9, RelativeLayout inputLayout, LinearLayout inputLl,
      Button inputp, ImageView inputx) {
    this.rootView = rootView;
    this.input0 = input0;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.inputLayout = inputLayout;
    this.inputLl = inputLl;
    this.inputp = inputp;
    this.inputx = inputx;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SportModuleInputKeyMainBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static SportModuleInputKeyMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_input_key_main, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null; the root is
      // added after inflating so bind works on the root, not on the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportModuleInputKeyMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.input0;
      Button input0 = rootView.findViewById(id);
      if (input0 == null) {
        break missingId;
      }

      id = R.id.input1;
      Button input1 = rootView.findViewById(id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      Button input2 = rootView.findViewById(id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      Button input3 = rootView.findViewById(id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      Button input4 = rootView.findViewById(id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input5;
      Button input5 = rootView.findViewById(id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.input6;
      Button input6 = rootView.findViewById(id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.input7;
      Button input7 = rootView.findViewById(id);
      if (input7 == null) {
        break missingId;
      }

      id = R.id.input8;
      Button input8 = rootView.findViewById(id);
      if (input8 == null) {
        break missingId;
      }

      id = R.id.input9;
      Button input9 = rootView.findViewById(id);
      if (input9 == null) {
        break missingId;
      }

      // No lookup: the root is reused as inputLayout, so this step cannot fail, and id still holds
      // the input9 ID until the next assignment.
      RelativeLayout inputLayout = (RelativeLayout) rootView;

      // Lookups resume after the root assignment, so a missing input_ll is reported only when all
      // ten buttons before it were found.
      id = R.id.input_ll;
      LinearLayout inputLl = rootView.findViewById(id);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.inputp;
      Button inputp = rootView.findViewById(id);
      if (inputp == null) {
        break missingId;
      }

      id = R.id.inputx;
      ImageView inputx = rootView.findViewById(id);
      if (inputx == null) {
        break missingId;
      }

      return new SportModuleInputKeyMainBinding((RelativeLayout) rootView, input0, input1, input2,
          input3, input4, input5, input6, input7, input8, input9, inputLayout, inputLl, inputp,
          inputx);
    }
    // id holds whichever lookup broke out; getResourceName turns that number into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
