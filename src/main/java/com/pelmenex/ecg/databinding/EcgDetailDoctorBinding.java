/*
 * Binds ecg_detail_doctor, a ConstraintLayout with ten TextViews, and exposes each as a final
 * field. inflate creates the tree from the layout and passes it to bind, which resolves the ten
 * children one by one in field order. A returned binding always has every field set. Any absent
 * child makes bind throw before construction, naming the first id it could not find. The instance
 * holds only these references, so each view tree needs its own binding from bind or inflate.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;

public final class EcgDetailDoctorBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorRead;

  @NonNull
  public final TextView tvDoctorTime;

  @NonNull
  public final TextView tvDoctorTips;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoticeDetail;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTips;

  private EcgDetailDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorRead, @NonNull TextView tvDoctorTime,
      @NonNull TextView tvDoctorTips, @NonNull TextView tvDoctorTitle, @NonNull TextView tvNote,
      @NonNull TextView tvNoticeDetail, @NonNull TextView tvNoticeTitle, @NonNull TextView tvResult,
      @NonNull TextView tvResultTips) {
    this.rootView = rootView;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorRead = tvDoctorRead;
    this.tvDoctorTime = tvDoctorTime;
    this.tvDoctorTips = tvDoctorTips;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvNote = tvNote;
    this.tvNoticeDetail = tvNoticeDetail;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgDetailDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, leaving the caller to add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgDetailDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach
    // path. It runs when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.ecg_detail_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgDetailDoctorBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step stores the id before looking it up, so after a break id still names the failing
    // view. A missing tv_Note, for example, leaves tv_notice_detail and all later ids unchecked.
    missingId: {
      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_read;
      TextView tvDoctorRead = rootView.findViewById(id);
      if (tvDoctorRead == null) {
        break missingId;
      }

      id = R.id.tv_doctor_time;
      TextView tvDoctorTime = rootView.findViewById(id);
      if (tvDoctorTime == null) {
        break missingId;
      }

      id = R.id.tv_doctor_tips;
      TextView tvDoctorTips = rootView.findViewById(id);
      if (tvDoctorTips == null) {
        break missingId;
      }

      id = R.id.tv_doctor_title;
      TextView tvDoctorTitle = rootView.findViewById(id);
      if (tvDoctorTitle == null) {
        break missingId;
      }

      id = R.id.tv_Note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_notice_detail;
      TextView tvNoticeDetail = rootView.findViewById(id);
      if (tvNoticeDetail == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      // The ten child arguments are all TextViews, so their order must match the constructor
      // parameters exactly. A swap would still compile but bind the wrong views.
      return new EcgDetailDoctorBinding((ConstraintLayout) rootView, tvDoctorName, tvDoctorRead,
          tvDoctorTime, tvDoctorTips, tvDoctorTitle, tvNote, tvNoticeDetail, tvNoticeTitle,
          tvResult, tvResultTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
