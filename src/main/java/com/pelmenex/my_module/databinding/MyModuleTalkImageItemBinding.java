/*
 * Inflates or wraps the my_module_talk_image_item layout and keeps typed references to its
 * LinearLayout root and four children: three ImageViews and a TextView. Both inflate overloads
 * funnel into bind, which finds each child by id once, and callers then read the public final
 * fields. The private constructor leaves the static methods as the only way to get an instance.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagesItem;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final ImageView videoSendAgain;

  @NonNull
  public final TextView videoTime;

  private MyModuleTalkImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagesItem, @NonNull ImageView videoImg,
      @NonNull ImageView videoSendAgain, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.imagesItem = imagesItem;
    this.videoImg = videoImg;
    this.videoSendAgain = videoSendAgain;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below, so calling with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.my_module_talk_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If images_item and video_img exist but video_send_again does
      // not, id still holds the video_send_again id when the block is left, so the message names
      // it and video_time is never searched.
      id = R.id.images_item;
      ImageView imagesItem = rootView.findViewById(id);
      if (imagesItem == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_send_again;
      ImageView videoSendAgain = rootView.findViewById(id);
      if (videoSendAgain == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      return new MyModuleTalkImageItemBinding((LinearLayout) rootView, imagesItem, videoImg,
          videoSendAgain, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
