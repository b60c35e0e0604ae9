/*
 * Gives typed access to the views of the device_module_guide_vp_item layout. The root
 * RelativeLayout is exposed twice, as the root and as containRl, alongside an ImageView and a
 * Lottie animation view. bind casts the root first, then looks up the two children by ID. It
 * throws NullPointerException naming the first one that is absent.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.device_module.R;

public final class DeviceModuleGuideVpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns, because bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout containRl;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  private DeviceModuleGuideVpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containRl, @NonNull ImageView gifIv,
      @NonNull LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.containRl = containRl;
    this.gifIv = gifIv;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleGuideVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleGuideVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_guide_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static DeviceModuleGuideVpItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any missing-view check.
    RelativeLayout containRl = (RelativeLayout) rootView;

    int id;
    // If gif_iv is absent, the break happens with id equal to gif_iv, and lottie_anim_view is
    // never looked up.
    missingId: {
      id = R.id.gif_iv;
      ImageView gifIv = rootView.findViewById(id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.lottie_anim_view;
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      // rootView and containRl refer to the same view, so both the rootView and containRl fields
      // end up holding the same view.
      return new DeviceModuleGuideVpItemBinding((RelativeLayout) rootView, containRl, gifIv,
          lottieAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
