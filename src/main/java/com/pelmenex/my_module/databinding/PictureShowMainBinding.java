/*
 * Binds a ConstraintLayout-rooted layout holding one ImageView and one VideoView, exposing both as
 * final fields. inflate creates the hierarchy and delegates to bind. bind looks up the image first
 * and the video second, and builds the binding only when both are found.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class PictureShowMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pictureImg;

  @NonNull
  public final VideoView pictureVideo;

  private PictureShowMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pictureImg, @NonNull VideoView pictureVideo) {
    this.rootView = rootView;
    this.pictureImg = pictureImg;
    this.pictureVideo = pictureVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureShowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureShowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_show_main, parent, false);
    // With attachToParent true, parent must be non-null. The view is added only after inflation,
    // so bind receives the same root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureShowMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error reports picture_img rather than
      // picture_video.
      id = R.id.picture_img;
      ImageView pictureImg = rootView.findViewById(id);
      if (pictureImg == null) {
        break missingId;
      }

      id = R.id.picture_video;
      VideoView pictureVideo = rootView.findViewById(id);
      if (pictureVideo == null) {
        break missingId;
      }

      return new PictureShowMainBinding((ConstraintLayout) rootView, pictureImg, pictureVideo);
    }
    // id still holds whichever lookup failed, so the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
