/*
 * Inflates or binds the sport_module_show_ad_main layout and holds typed references to its
 * RelativeLayout root and its adNoTxt text view. Both inflate overloads create the views and then
 * pass the root to bind. bind can also be called alone on a view that is already inflated, and in
 * every case it checks that the required view is present before it builds the object.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleShowAdMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adNoTxt;

  private SportModuleShowAdMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adNoTxt) {
    this.rootView = rootView;
    this.adNoTxt = adNoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleShowAdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleShowAdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_module_show_ad_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleShowAdMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ad_no_txt;
      TextView adNoTxt = (TextView) rootView.findViewById(id);
      if (adNoTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new SportModuleShowAdMainBinding((RelativeLayout) rootView, adNoTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
