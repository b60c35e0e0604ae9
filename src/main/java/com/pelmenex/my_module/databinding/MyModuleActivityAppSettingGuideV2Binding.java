/*
 * Binds the my_module_activity_app_setting_guide_v2 layout, whose root is a NestedScrollView, to
 * typed fields. Both inflate overloads end in bind. bind finds nine required children by id in a
 * set order, seven AppBackgroundTextViewV2 items and two TextViews, and throws a
 * NullPointerException naming the first one it cannot find. On success the private constructor
 * stores each view unchanged, and getRoot hands back the root that bind was given.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.AppBackgroundTextViewV2;

public final class MyModuleActivityAppSettingGuideV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBackgroundTextViewV2 itemBackground;

  @NonNull
  public final AppBackgroundTextViewV2 itemBattery;

  @NonNull
  public final AppBackgroundTextViewV2 itemCall;

  @NonNull
  public final AppBackgroundTextViewV2 itemContract;

  @NonNull
  public final AppBackgroundTextViewV2 itemLocation;

  @NonNull
  public final AppBackgroundTextViewV2 itemSms;

  @NonNull
  public final AppBackgroundTextViewV2 itemStorage;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView toWebView;

  /**
   * Only bind calls this, after each lookup has passed its null check, so every field is non-null
   * once set.
   */
  private MyModuleActivityAppSettingGuideV2Binding(@NonNull NestedScrollView rootView,
      @NonNull AppBackgroundTextViewV2 itemBackground,
      @NonNull AppBackgroundTextViewV2 itemBattery, @NonNull AppBackgroundTextViewV2 itemCall,
      @NonNull AppBackgroundTextViewV2 itemContract,
      @NonNull AppBackgroundTextViewV2 itemLocation, @NonNull AppBackgroundTextViewV2 itemSms,
      @NonNull AppBackgroundTextViewV2 itemStorage, @NonNull TextView textTop,
      @NonNull TextView toWebView) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.itemBattery = itemBattery;
    this.itemCall = itemCall;
    this.itemContract = itemContract;
    this.itemLocation = itemLocation;
    this.itemSms = itemSms;
    this.itemStorage = itemStorage;
    this.textTop = textTop;
    this.toWebView = toWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityAppSettingGuideV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityAppSettingGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is left to the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_module_activity_app_setting_guide_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleActivityAppSettingGuideV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id in "id".
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If item_call and item_sms are
      // both absent, the message names item_call, because the block is left before item_sms is
      // looked up.
      id = R.id.item_background;
      AppBackgroundTextViewV2 itemBackground = rootView.findViewById(id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.item_battery;
      AppBackgroundTextViewV2 itemBattery = rootView.findViewById(id);
      if (itemBattery == null) {
        break missingId;
      }

      id = R.id.item_call;
      AppBackgroundTextViewV2 itemCall = rootView.findViewById(id);
      if (itemCall == null) {
        break missingId;
      }

      id = R.id.item_contract;
      AppBackgroundTextViewV2 itemContract = rootView.findViewById(id);
      if (itemContract == null) {
        break missingId;
      }

      id = R.id.item_location;
      AppBackgroundTextViewV2 itemLocation = rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_sms;
      AppBackgroundTextViewV2 itemSms = rootView.findViewById(id);
      if (itemSms == null) {
        break missingId;
      }

      id = R.id.item_storage;
      AppBackgroundTextViewV2 itemStorage = rootView.findViewById(id);
      if (itemStorage == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = rootView.findViewById(id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.toWebView;
      TextView toWebView = rootView.findViewById(id);
      if (toWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a NestedScrollView;
      // no lookup above checks the root's type.
      return new MyModuleActivityAppSettingGuideV2Binding((NestedScrollView) rootView, itemBackground,
          itemBattery, itemCall, itemContract, itemLocation, itemSms, itemStorage, textTop,
          toWebView);
    }
    // Only a break reaches here, with id holding the failed lookup, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
