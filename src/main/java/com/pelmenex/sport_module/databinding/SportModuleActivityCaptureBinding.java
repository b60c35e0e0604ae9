/*
 * Gives typed access to a Button, a SurfaceView and a ViewfinderView under a RelativeLayout root
 * in the sport_module_activity_capture layout. inflate builds the tree and hands the root to bind.
 * bind finds each view by id and returns a filled instance, or throws naming the first missing id.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.zxing.view.ViewfinderView;

public final class SportModuleActivityCaptureBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, after all three lookups succeed; a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btMBind;

  @NonNull
  public final SurfaceView svCameraScan;

  /**
   * If a view of another class carries this id, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ViewfinderView vfvCameraScan;

  private SportModuleActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btMBind, @NonNull SurfaceView svCameraScan,
      @NonNull ViewfinderView vfvCameraScan) {
    this.rootView = rootView;
    this.btMBind = btMBind;
    this.svCameraScan = svCameraScan;
    this.vfvCameraScan = vfvCameraScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root to parent itself when asked, so the return is
   * this layout's root. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static SportModuleActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityCaptureBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the failing view. Checks run bt_m_bind,
    // then svCameraScan, then vfvCameraScan.
    int id;
    missingId: {
      id = R.id.bt_m_bind;
      Button btMBind = rootView.findViewById(id);
      if (btMBind == null) {
        break missingId;
      }

      id = R.id.svCameraScan;
      SurfaceView svCameraScan = rootView.findViewById(id);
      if (svCameraScan == null) {
        break missingId;
      }

      id = R.id.vfvCameraScan;
      ViewfinderView vfvCameraScan = rootView.findViewById(id);
      if (vfvCameraScan == null) {
        break missingId;
      }

      return new SportModuleActivityCaptureBinding((RelativeLayout) rootView, btMBind,
          svCameraScan, vfvCameraScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
