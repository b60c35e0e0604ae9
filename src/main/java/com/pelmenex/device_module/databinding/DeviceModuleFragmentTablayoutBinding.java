/*
 * Gives typed access to the seven children of the device_module_fragment_tablayout layout, whose
 * root is a ConstraintLayout. The children include a Lottie animation view, a NoScrollViewPager
 * and a HorizontalPickerView. Inflation runs through the three-argument inflate and then bind.
 * bind resolves each child by ID in a fixed order and throws on the first one it cannot find. Each
 * field is final and non-null after construction.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_setting.view.HorizontalPickerView;
import com.pelmenex.device_module.device_setting.view.NoScrollViewPager;

public final class DeviceModuleFragmentTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addDevice;

  @NonNull
  public final ConstraintLayout dialogShow;

  @NonNull
  public final LottieAnimationView preLoading;

  @NonNull
  public final LinearLayout tabDeviceLayout;

  @NonNull
  public final HorizontalPickerView tabLayout1;

  @NonNull
  public final TextView toastMsg;

  @NonNull
  public final NoScrollViewPager viewPager;

  private DeviceModuleFragmentTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addDevice, @NonNull ConstraintLayout dialogShow,
      @NonNull LottieAnimationView preLoading, @NonNull LinearLayout tabDeviceLayout,
      @NonNull HorizontalPickerView tabLayout1, @NonNull TextView toastMsg,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.dialogShow = dialogShow;
    this.preLoading = preLoading;
    this.tabDeviceLayout = tabDeviceLayout;
    this.tabLayout1 = tabLayout1;
    this.toastMsg = toastMsg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typed to match the layout so no cast is needed.
    return rootView;
  }

  @NonNull
  public static DeviceModuleFragmentTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFragmentTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView when requested, keeps the choice of
    // attaching in this method rather than in the inflater.
    View root = inflater.inflate(R.layout.device_module_fragment_tablayout, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this line needs it non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFragmentTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup in this block jumps straight to the error code after it, skipping the rest
    // of the lookups and the constructor call.
    missingId: {
      id = R.id.add_device;
      ImageView addDevice = rootView.findViewById(id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.dialog_show;
      ConstraintLayout dialogShow = rootView.findViewById(id);
      if (dialogShow == null) {
        break missingId;
      }

      id = R.id.pre_loading;
      // preLoading is matched by ID and typed as LottieAnimationView; a view of another class
      // under pre_loading would fail with ClassCastException rather than the missing-view error.
      LottieAnimationView preLoading = rootView.findViewById(id);
      if (preLoading == null) {
        break missingId;
      }

      id = R.id.tab_device_layout;
      LinearLayout tabDeviceLayout = rootView.findViewById(id);
      if (tabDeviceLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_1;
      // The tab_layout_1 ID is stored in the field tabLayout1; the field and ID names differ only
      // in format.
      HorizontalPickerView tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the children found above are
      // passed in lookup order.
      return new DeviceModuleFragmentTablayoutBinding((ConstraintLayout) rootView, addDevice,
          dialogShow, preLoading, tabDeviceLayout, tabLayout1, toastMsg, viewPager);
    }
    // id is whichever lookup was current when the block was left, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
