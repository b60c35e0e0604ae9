/*
 * Binds a layout with a LinearLayout root to two required TextView children. Either inflate
 * overload produces the root view and passes it to bind, which looks both children up by id and
 * throws a NullPointerException naming the first one missing.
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

public final class MyModuleActivityLink3rdPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoogleHealth;

  @NonNull
  public final TextView tvStrava;

  private MyModuleActivityLink3rdPartyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoogleHealth, @NonNull TextView tvStrava) {
    this.rootView = rootView;
    this.tvGoogleHealth = tvGoogleHealth;
    this.tvStrava = tvStrava;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityLink3rdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityLink3rdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root; attaching happens in the
    // branch below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.my_module_activity_link_3rd_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityLink3rdPartyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // If tv_google_health is missing the second lookup never runs, so the error cannot show
      // whether tv_strava is present.
      TextView tvGoogleHealth = rootView.findViewById(id = R.id.tv_google_health);
      if (tvGoogleHealth == null) {
        break missingId;
      }

      TextView tvStrava = rootView.findViewById(id = R.id.tv_strava);
      if (tvStrava == null) {
        break missingId;
      }

      return new MyModuleActivityLink3rdPartyBinding((LinearLayout) rootView, tvGoogleHealth,
          tvStrava);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
