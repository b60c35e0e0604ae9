/*
 * Binds ecg_draw_view, a RelativeLayout holding an EcgBgView, an EcgDrawView and a type TextView.
 * bind resolves the three in that order and returns them together with the root. The inflate
 * overloads create the tree before calling bind.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;
import com.pelmenex.ecg.view.EcgBgView;
import com.pelmenex.ecg.view.EcgDrawView;

public final class EcgDrawViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own view classes, so these ids must resolve to exactly these types.
   * Otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final EcgBgView ecgBgView;

  @NonNull
  public final EcgDrawView ecgDrawView;

  @NonNull
  public final TextView ecgType;

  private EcgDrawViewBinding(@NonNull RelativeLayout rootView, @NonNull EcgBgView ecgBgView,
      @NonNull EcgDrawView ecgDrawView, @NonNull TextView ecgType) {
    this.rootView = rootView;
    this.ecgBgView = ecgBgView;
    this.ecgDrawView = ecgDrawView;
    this.ecgType = ecgType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgDrawViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgDrawViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the addView below does it, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.ecg_draw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgDrawViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // If only ecg_type is missing, both custom views are found first and id ends as R.id.ecg_type
    // for the message.
    missingId: {
      id = R.id.ecgBgView;
      EcgBgView ecgBgView = rootView.findViewById(id);
      if (ecgBgView == null) {
        break missingId;
      }

      id = R.id.ecgDrawView;
      EcgDrawView ecgDrawView = rootView.findViewById(id);
      if (ecgDrawView == null) {
        break missingId;
      }

      id = R.id.ecg_type;
      TextView ecgType = rootView.findViewById(id);
      if (ecgType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new EcgDrawViewBinding((RelativeLayout) rootView, ecgBgView, ecgDrawView, ecgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
