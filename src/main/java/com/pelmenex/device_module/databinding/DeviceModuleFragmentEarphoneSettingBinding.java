/*
 * Typed binding for the device_module_fragment_earphone_setting layout, whose ConstraintLayout
 * root holds an LSettingItem, several TextViews and layouts, a LottieAnimationView, a
 * BounceScrollView and an included header. inflate builds the tree and calls bind. bind resolves
 * each child by id in a fixed order, wraps the included header in its own
 * DeviceModuleFragmentHeadLayoutBinding, and throws a NullPointerException naming the first
 * missing id. Every field is final and set once in the private constructor.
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
import com.pelmenex.device_module.common.view.BounceScrollView;
import com.pelmenex.device_module.common.view.LSettingItem;

public final class DeviceModuleFragmentEarphoneSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LSettingItem autoFirmwareUpgrade;

  @NonNull
  public final View baseView;

  @NonNull
  public final TextView braceletReconnect;

  @NonNull
  public final TextView braceletUnbind;

  @NonNull
  public final TextView braceletUnbind1;

  @NonNull
  public final ConstraintLayout connectFailBracelet;

  @NonNull
  public final TextView connectFailErrorTip;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout dialogShow;

  /**
   * Holds a binding for the included header rather than a plain view, so the header's children are
   * reached through this nested object.
   */
  @NonNull
  public final DeviceModuleFragmentHeadLayoutBinding headIvBracelet;

  /**
   * Set from the root itself in bind, not from a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ivSettingLayout;

  @NonNull
  public final View paddingContainer;

  @NonNull
  public final LottieAnimationView preLoading;

  @NonNull
  public final BounceScrollView scrollView;

  @NonNull
  public final TextView toastMsg;

  /**
   * Private; bind is the only caller and passes a non-null value for every argument.
   */
  private DeviceModuleFragmentEarphoneSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LSettingItem autoFirmwareUpgrade, @NonNull View baseView,
      @NonNull TextView braceletReconnect, @NonNull TextView braceletUnbind,
      @NonNull TextView braceletUnbind1, @NonNull ConstraintLayout connectFailBracelet,
      @NonNull TextView connectFailErrorTip, @NonNull LinearLayout containerLayout,
      @NonNull ConstraintLayout dialogShow,
      @NonNull DeviceModuleFragmentHeadLayoutBinding headIvBracelet,
      @NonNull ConstraintLayout ivSettingLayout, @NonNull View paddingContainer,
      @NonNull LottieAnimationView preLoading, @NonNull BounceScrollView scrollView,
      @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.autoFirmwareUpgrade = autoFirmwareUpgrade;
    this.baseView = baseView;
    this.braceletReconnect = braceletReconnect;
    this.braceletUnbind = braceletUnbind;
    this.braceletUnbind1 = braceletUnbind1;
    this.connectFailBracelet = connectFailBracelet;
    this.connectFailErrorTip = connectFailErrorTip;
    this.containerLayout = containerLayout;
    this.dialogShow = dialogShow;
    this.headIvBracelet = headIvBracelet;
    this.ivSettingLayout = ivSettingLayout;
    this.paddingContainer = paddingContainer;
    this.preLoading = preLoading;
    this.scrollView = scrollView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleFragmentEarphoneSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFragmentEarphoneSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind always receives this layout's root, then adds it
    // to parent only on request. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.device_module_fragment_earphone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFragmentEarphoneSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a null the block exits with id naming that
    // view. For example, if bracelet_unbind_1 is absent, the first four lookups have passed, the
    // rest are skipped, and the message names bracelet_unbind_1.
    missingId: {
      id = R.id.auto_firmware_upgrade;
      LSettingItem autoFirmwareUpgrade = rootView.findViewById(id);
      if (autoFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.base_view;
      View baseView = rootView.findViewById(id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.bracelet_reconnect;
      TextView braceletReconnect = rootView.findViewById(id);
      if (braceletReconnect == null) {
        break missingId;
      }

      id = R.id.bracelet_unbind;
      TextView braceletUnbind = rootView.findViewById(id);
      if (braceletUnbind == null) {
        break missingId;
      }

      id = R.id.bracelet_unbind_1;
      TextView braceletUnbind1 = rootView.findViewById(id);
      if (braceletUnbind1 == null) {
        break missingId;
      }

      id = R.id.connect_fail_bracelet;
      ConstraintLayout connectFailBracelet = rootView.findViewById(id);
      if (connectFailBracelet == null) {
        break missingId;
      }

      id = R.id.connect_fail_error_tip;
      TextView connectFailErrorTip = rootView.findViewById(id);
      if (connectFailErrorTip == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.dialog_show;
      ConstraintLayout dialogShow = rootView.findViewById(id);
      if (dialogShow == null) {
        break missingId;
      }

      // The include's root is checked here like any other view; only once it is non-null is it
      // handed to the nested binding.
      id = R.id.head_iv_bracelet;
      View headIvBracelet = rootView.findViewById(id);
      if (headIvBracelet == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates straight out of this method, bypassing the
      // missingId handling below, so its message comes from the nested binding.
      DeviceModuleFragmentHeadLayoutBinding binding_headIvBracelet = DeviceModuleFragmentHeadLayoutBinding.bind(headIvBracelet);

      // No lookup and no id update here: the root itself is cast and reused as ivSettingLayout. A
      // root that is not a ConstraintLayout therefore throws ClassCastException at this point,
      // before the remaining lookups. id keeps head_iv_bracelet until the next step reassigns it,
      // so later error messages stay accurate.
      ConstraintLayout ivSettingLayout = (ConstraintLayout) rootView;

      id = R.id.padding_container;
      View paddingContainer = rootView.findViewById(id);
      if (paddingContainer == null) {
        break missingId;
      }

      id = R.id.pre_loading;
      LottieAnimationView preLoading = rootView.findViewById(id);
      if (preLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BounceScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toast_msg;
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, with the header's nested binding passed
      // in place of its raw view.
      return new DeviceModuleFragmentEarphoneSettingBinding((ConstraintLayout) rootView,
          autoFirmwareUpgrade, baseView, braceletReconnect, braceletUnbind, braceletUnbind1,
          connectFailBracelet, connectFailErrorTip, containerLayout, dialogShow,
          binding_headIvBracelet, ivSettingLayout, paddingContainer, preLoading, scrollView,
          toastMsg);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
