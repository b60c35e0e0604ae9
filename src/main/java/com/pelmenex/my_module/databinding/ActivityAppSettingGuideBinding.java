/*
 * Wraps the view tree of the activity_app_setting_guide layout and exposes its nine child views as
 * final fields, so callers reach them without repeated lookups. Either inflate method builds the
 * tree and hands its root to bind. bind looks up each required view by ID in a fixed order and
 * calls the private constructor only once every lookup has succeeded. The fields point at views
 * inside the tree returned by getRoot, so changes made through a field show in that tree.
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
import com.pelmenex.my_module.widget.AppBackgroundTextView;

public final class ActivityAppSettingGuideBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever view it receives to NestedScrollView, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All seven item* fields use the custom AppBackgroundTextView type; a view with one of these IDs
   * but another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppBackgroundTextView itemBackground;

  @NonNull
  public final AppBackgroundTextView itemBattery;

  @NonNull
  public final AppBackgroundTextView itemCall;

  @NonNull
  public final AppBackgroundTextView itemContract;

  @NonNull
  public final AppBackgroundTextView itemLocation;

  @NonNull
  public final AppBackgroundTextView itemSms;

  @NonNull
  public final AppBackgroundTextView itemStorage;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView toWebView;

  /**
   * Private, so instances come only from bind, which reaches this call only after checking every
   * argument for null.
   */
  private ActivityAppSettingGuideBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBackgroundTextView itemBackground, @NonNull AppBackgroundTextView itemBattery,
      @NonNull AppBackgroundTextView itemCall, @NonNull AppBackgroundTextView itemContract,
      @NonNull AppBackgroundTextView itemLocation, @NonNull AppBackgroundTextView itemSms,
      @NonNull AppBackgroundTextView itemStorage, @NonNull TextView textTop,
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
  public static ActivityAppSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes have no parent to resolve
    // against, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // rather than the parent; the parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_app_setting_guide, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, not only direct children. If
      // item_call and text_top are both absent, the checks stop at item_call and only that name is
      // reported.
      id = R.id.item_background;
      AppBackgroundTextView itemBackground = rootView.findViewById(id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.item_battery;
      AppBackgroundTextView itemBattery = rootView.findViewById(id);
      if (itemBattery == null) {
        break missingId;
      }

      id = R.id.item_call;
      AppBackgroundTextView itemCall = rootView.findViewById(id);
      if (itemCall == null) {
        break missingId;
      }

      id = R.id.item_contract;
      AppBackgroundTextView itemContract = rootView.findViewById(id);
      if (itemContract == null) {
        break missingId;
      }

      id = R.id.item_location;
      AppBackgroundTextView itemLocation = rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_sms;
      AppBackgroundTextView itemSms = rootView.findViewById(id);
      if (itemSms == null) {
        break missingId;
      }

      id = R.id.item_storage;
      AppBackgroundTextView itemStorage = rootView.findViewById(id);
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

      // The cast requires the layout root to be a NestedScrollView.
      return new ActivityAppSettingGuideBinding((NestedScrollView) rootView, itemBackground,
          itemBattery, itemCall, itemContract, itemLocation, itemSms, itemStorage, textTop,
          toWebView);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing item_sms produces
    // a message ending in id/item_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
