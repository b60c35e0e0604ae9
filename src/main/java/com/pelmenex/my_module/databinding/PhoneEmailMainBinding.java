/*
 * Gives typed access to a LinearLayout-rooted form: an edit field, a clear checkbox, an OK button,
 * two text labels, a RelativeLayout container and a plain view. inflate builds the hierarchy from
 * the layout resource and passes its root to bind. bind resolves all seven children by id before
 * constructing the binding, so a returned instance never carries a null field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class PhoneEmailMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View changeView;

  @NonNull
  public final RelativeLayout passwordFather;

  @NonNull
  public final CheckBox phoneEmailClear;

  @NonNull
  public final EditText phoneEmailEdit;

  @NonNull
  public final Button phoneEmailOk;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleToast;

  private PhoneEmailMainBinding(@NonNull LinearLayout rootView, @NonNull View changeView,
      @NonNull RelativeLayout passwordFather, @NonNull CheckBox phoneEmailClear,
      @NonNull EditText phoneEmailEdit, @NonNull Button phoneEmailOk, @NonNull TextView title,
      @NonNull TextView titleToast) {
    this.rootView = rootView;
    this.changeView = changeView;
    this.passwordFather = passwordFather;
    this.phoneEmailClear = phoneEmailClear;
    this.phoneEmailEdit = phoneEmailEdit;
    this.phoneEmailOk = phoneEmailOk;
    this.title = title;
    this.titleToast = titleToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEmailMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneEmailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_email_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneEmailMainBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view in check order. For example, if change_view exists but password_father does
    // not, the message ends with the resource name of password_father and later ids are never
    // checked.
    int id;
    missingId: {
      id = R.id.change_view;
      View changeView = rootView.findViewById(id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.password_father;
      RelativeLayout passwordFather = rootView.findViewById(id);
      if (passwordFather == null) {
        break missingId;
      }

      id = R.id.phone_email_clear;
      CheckBox phoneEmailClear = rootView.findViewById(id);
      if (phoneEmailClear == null) {
        break missingId;
      }

      id = R.id.phone_email_edit;
      EditText phoneEmailEdit = rootView.findViewById(id);
      if (phoneEmailEdit == null) {
        break missingId;
      }

      id = R.id.phone_email_ok;
      Button phoneEmailOk = rootView.findViewById(id);
      if (phoneEmailOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_toast;
      TextView titleToast = rootView.findViewById(id);
      if (titleToast == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here even after every lookup succeeded.
      return new PhoneEmailMainBinding((LinearLayout) rootView, changeView, passwordFather,
          phoneEmailClear, phoneEmailEdit, phoneEmailOk, title, titleToast);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
