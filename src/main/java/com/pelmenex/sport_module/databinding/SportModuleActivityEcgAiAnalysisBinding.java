/*
 * Binds the sport_module_activity_ecg_ai_analysis layout, whose ConstraintLayout root holds three
 * TextViews that callers reach through public fields. inflate builds the view tree and always
 * hands it to bind. bind looks up ecg_ai_count, ecg_ai_des and ecg_ai_goto in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityEcgAiAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ecgAiCount;

  @NonNull
  public final TextView ecgAiDes;

  @NonNull
  public final TextView ecgAiGoto;

  private SportModuleActivityEcgAiAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ecgAiCount, @NonNull TextView ecgAiDes, @NonNull TextView ecgAiGoto) {
    this.rootView = rootView;
    this.ecgAiCount = ecgAiCount;
    this.ecgAiDes = ecgAiDes;
    this.ecgAiGoto = ecgAiGoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEcgAiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityEcgAiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the parent can supply layout params while bind
    // still receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.sport_module_activity_ecg_ai_analysis, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityEcgAiAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ecg_ai_count;
      TextView ecgAiCount = rootView.findViewById(id);
      if (ecgAiCount == null) {
        // Jumps past the return to the exception below, with id still naming this lookup.
        break missingId;
      }

      id = R.id.ecg_ai_des;
      TextView ecgAiDes = rootView.findViewById(id);
      if (ecgAiDes == null) {
        break missingId;
      }

      id = R.id.ecg_ai_goto;
      TextView ecgAiGoto = rootView.findViewById(id);
      if (ecgAiGoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SportModuleActivityEcgAiAnalysisBinding((ConstraintLayout) rootView, ecgAiCount,
          ecgAiDes, ecgAiGoto);
    }
    // Only reached after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
