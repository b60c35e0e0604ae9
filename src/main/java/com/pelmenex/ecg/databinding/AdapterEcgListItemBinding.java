/*
 * Binds the adapter_ecg_list_item layout into one object with a field for each view: a
 * ConstraintLayout holding a background view, a drawing view, an image and four TextViews. inflate
 * creates the tree and defers to bind. bind resolves all seven children in a fixed order and
 * either returns a complete binding or throws, so no field of a returned instance is null.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;
import com.pelmenex.ecg.view.EcgBgView;
import com.pelmenex.ecg.view.EcgDrawView;

public final class AdapterEcgListItemBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as ConstraintLayout, and every child field is a view found in
   * its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EcgBgView ecgBg;

  @NonNull
  public final EcgDrawView ecgDraw;

  @NonNull
  public final ImageView ecgImageView;

  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView tvDateDetail;

  @NonNull
  public final TextView tvDoctorRead;

  @NonNull
  public final TextView tvResult;

  private AdapterEcgListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EcgBgView ecgBg, @NonNull EcgDrawView ecgDraw, @NonNull ImageView ecgImageView,
      @NonNull TextView heart, @NonNull TextView tvDateDetail, @NonNull TextView tvDoctorRead,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ecgBg = ecgBg;
    this.ecgDraw = ecgDraw;
    this.ecgImageView = ecgImageView;
    this.heart = heart;
    this.tvDateDetail = tvDateDetail;
    this.tvDoctorRead = tvDoctorRead;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEcgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEcgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens below only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ecg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEcgListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Seven lookups run in declaration order and the first null wins. If heart and tv_result are
    // both missing, id is R.id.heart when the block is left, since tv_result is never reached.
    missingId: {
      id = R.id.ecgBg;
      EcgBgView ecgBg = rootView.findViewById(id);
      if (ecgBg == null) {
        break missingId;
      }

      id = R.id.ecgDraw;
      EcgDrawView ecgDraw = rootView.findViewById(id);
      if (ecgDraw == null) {
        break missingId;
      }

      id = R.id.ecgImageView;
      ImageView ecgImageView = rootView.findViewById(id);
      if (ecgImageView == null) {
        break missingId;
      }

      id = R.id.heart;
      TextView heart = rootView.findViewById(id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.tv_dateDetail;
      TextView tvDateDetail = rootView.findViewById(id);
      if (tvDateDetail == null) {
        break missingId;
      }

      id = R.id.tv_doctor_read;
      TextView tvDoctorRead = rootView.findViewById(id);
      if (tvDoctorRead == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above left the block on null.
      return new AdapterEcgListItemBinding((ConstraintLayout) rootView, ecgBg, ecgDraw,
          ecgImageView, heart, tvDateDetail, tvDoctorRead, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
