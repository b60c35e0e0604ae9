/*
 * Binds a layout whose ConstraintLayout root contains a MyChooseImageView, a RelativeLayout, a
 * LinearLayout and two ImageViews, exposing each as a public final field. inflate builds the tree
 * and bind resolves the five children by id. Construction succeeds only when every lookup does;
 * otherwise bind throws NullPointerException naming the first id not found.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;
import com.pelmenex.lib_common.views.cropimageview.MyChooseImageView;

public final class FragmentChooseColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyChooseImageView chooseImg;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final ImageView ivTakeCamera;

  @NonNull
  public final LinearLayout llTakeCamera;

  @NonNull
  public final RelativeLayout rlChooseImage;

  private FragmentChooseColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyChooseImageView chooseImg, @NonNull ImageView ivSelectPhoto,
      @NonNull ImageView ivTakeCamera, @NonNull LinearLayout llTakeCamera,
      @NonNull RelativeLayout rlChooseImage) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivTakeCamera = ivTakeCamera;
    this.llTakeCamera = llTakeCamera;
    this.rlChooseImage = rlChooseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; passing true would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_choose_color, parent, false);
    // When attaching, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseColorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run choose_img, iv_select_photo, iv_take_camera, ll_take_camera, rl_choose_image; id
    // tracks the current one, so the break reports exactly the id that failed.
    missingId: {
      id = R.id.choose_img;
      // findViewById matches the root itself or any descendant, so a matching id anywhere in the
      // tree satisfies the lookup.
      MyChooseImageView chooseImg = rootView.findViewById(id);
      if (chooseImg == null) {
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

      id = R.id.rl_choose_image;
      RelativeLayout rlChooseImage = rootView.findViewById(id);
      if (rlChooseImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
      // though every child was found.
      return new FragmentChooseColorBinding((ConstraintLayout) rootView, chooseImg, ivSelectPhoto,
          ivTakeCamera, llTakeCamera, rlChooseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
