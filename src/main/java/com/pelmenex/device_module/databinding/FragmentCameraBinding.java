/*
 * Binds the camera screen layout: a ConstraintLayout root holding a PreviewView, four ImageViews
 * and a LinearLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves the six children by id in a fixed order and returns the holder, or throws
 * NullPointerException naming the first id it could not find. Every field then refers to a view
 * inside the tree returned by getRoot.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCameraReverse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final ImageView ivTakeCamera;

  @NonNull
  public final LinearLayout llTakeCamera;

  /**
   * Typed as the CameraX PreviewView, so a view with this id of any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCameraReverse, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelectPhoto, @NonNull ImageView ivTakeCamera,
      @NonNull LinearLayout llTakeCamera, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.ivCameraReverse = ivCameraReverse;
    this.ivClose = ivClose;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivTakeCamera = ivTakeCamera;
    this.llTakeCamera = llTakeCamera;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: if iv_take_camera is absent, the first three lookups succeed, id is left at
    // R.id.iv_take_camera, and the break skips the constructor and goes to the throw below.
    missingId: {
      id = R.id.iv_camera_reverse;
      ImageView ivCameraReverse = rootView.findViewById(id);
      if (ivCameraReverse == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select_photo;
      ImageView ivSelectPhoto = rootView.findViewById(id);
      if (ivSelectPhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_camera;
      ImageView ivTakeCamera = rootView.findViewById(id);
      if (ivTakeCamera == null) {
        break missingId;
      }

      id = R.id.ll_take_camera;
      LinearLayout llTakeCamera = rootView.findViewById(id);
      if (llTakeCamera == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, ivCameraReverse, ivClose,
          ivSelectPhoto, ivTakeCamera, llTakeCamera, viewFinder);
    }
    // Resolving the name needs the root's Resources; bind throws instead of returning null, so
    // callers never receive a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
