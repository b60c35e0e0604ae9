/*
 * Gives typed access to the children of the device_module_framgent_empty_view layout, which has a
 * ConstraintLayout root. Besides plain text and layout views, it wraps an included head section in
 * its own DeviceModuleFragmentHeadLayoutBinding. bind finds each child by ID and throws on the
 * first one missing. Once the included head view is found, bind hands it to
 * DeviceModuleFragmentHeadLayoutBinding.bind before continuing. The resulting binding exposes the
 * nested head binding as a field alongside the direct views.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmenex.device_module.R;

public final class DeviceModuleFramgentEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView braceletReconnect;

  @NonNull
  public final TextView braceletUnbind1;

  @NonNull
  public final TextView connectFailErrorTip;

  @NonNull
  public final LinearLayout dialogShow;

  /**
   * Holds a nested binding rather than a View, so the head section's own children are reached
   * through this object.
   */
  @NonNull
  public final DeviceModuleFragmentHeadLayoutBinding fragmentContainerHead;

  @NonNull
  public final LottieAnimationView preLoading;

  @NonNull
  public final TextView reconnectErrorTips;

  @NonNull
  public final TextView toastMsg;

  private DeviceModuleFramgentEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView braceletReconnect, @NonNull TextView braceletUnbind1,
      @NonNull TextView connectFailErrorTip, @NonNull LinearLayout dialogShow,
      @NonNull DeviceModuleFragmentHeadLayoutBinding fragmentContainerHead,
      @NonNull LottieAnimationView preLoading, @NonNull TextView reconnectErrorTips,
      @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.braceletReconnect = braceletReconnect;
    this.braceletUnbind1 = braceletUnbind1;
    this.connectFailErrorTip = connectFailErrorTip;
    this.dialogShow = dialogShow;
    this.fragmentContainerHead = fragmentContainerHead;
    this.preLoading = preLoading;
    this.reconnectErrorTips = reconnectErrorTips;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleFramgentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFramgentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_module_framgent_empty_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, after inflation but before any binding
      // is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFramgentEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the error raised after this block names the ID
    // whose lookup broke out.
    missingId: {
      id = R.id.bracelet_reconnect;
      TextView braceletReconnect = rootView.findViewById(id);
      if (braceletReconnect == null) {
        break missingId;
      }

      id = R.id.bracelet_unbind_1;
      TextView braceletUnbind1 = rootView.findViewById(id);
      if (braceletUnbind1 == null) {
        break missingId;
      }

      id = R.id.connect_fail_error_tip;
      TextView connectFailErrorTip = rootView.findViewById(id);
      if (connectFailErrorTip == null) {
        break missingId;
      }

      id = R.id.dialog_show;
      LinearLayout dialogShow = rootView.findViewById(id);
      if (dialogShow == null) {
        break missingId;
      }

      id = R.id.fragment_container_head;
      // This lookup is typed as a plain View because only its presence is checked here; its
      // children are resolved by the nested bind below.
      View fragmentContainerHead = rootView.findViewById(id);
      if (fragmentContainerHead == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised inside the nested bind surfaces
      // before pre_loading, reconnect_error_tips or toast_msg are checked.
      DeviceModuleFragmentHeadLayoutBinding binding_fragmentContainerHead = DeviceModuleFragmentHeadLayoutBinding.bind(fragmentContainerHead);

      id = R.id.pre_loading;
      LottieAnimationView preLoading = rootView.findViewById(id);
      if (preLoading == null) {
        break missingId;
      }

      id = R.id.reconnect_error_tips;
      TextView reconnectErrorTips = rootView.findViewById(id);
      if (reconnectErrorTips == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      // Passes the nested head binding, not the raw head view, in the fifth position to match the
      // constructor.
      return new DeviceModuleFramgentEmptyViewBinding((ConstraintLayout) rootView,
          braceletReconnect, braceletUnbind1, connectFailErrorTip, dialogShow,
          binding_fragmentContainerHead, preLoading, reconnectErrorTips, toastMsg);
    }
    // Only failures in this method's own lookups arrive here; the nested bind call does not break
    // out of this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
