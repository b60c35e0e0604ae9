/*
 * Gives typed access to the seven children of the device_module_fragment_search layout, including
 * a RecyclerView list and several status views. The two inflate methods create the view tree, and
 * bind pulls out each child by ID. bind returns a binding only if every lookup succeeds. If one
 * fails, it throws NullPointerException naming the first absent ID in lookup order. The
 * constructor is private, so bind is the only path that produces an instance.
 */
package com.pelmenex.device_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.device_module.R;

public final class DeviceModuleFragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bleSearchAgain;

  @NonNull
  public final TextView btnBgSearch;

  @NonNull
  public final LinearLayout connectFail;

  @NonNull
  public final RelativeLayout searchAgainLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LinearLayout searchNothing;

  @NonNull
  public final TextView searchWaringMsg;

  /**
   * Each argument is stored in a final field, so callers may cache this binding and its fields for
   * as long as they hold the root view.
   */
  private DeviceModuleFragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bleSearchAgain, @NonNull TextView btnBgSearch,
      @NonNull LinearLayout connectFail, @NonNull RelativeLayout searchAgainLayout,
      @NonNull RecyclerView searchList, @NonNull LinearLayout searchNothing,
      @NonNull TextView searchWaringMsg) {
    this.rootView = rootView;
    this.bleSearchAgain = bleSearchAgain;
    this.btnBgSearch = btnBgSearch;
    this.connectFail = connectFail;
    this.searchAgainLayout = searchAgainLayout;
    this.searchList = searchList;
    this.searchNothing = searchNothing;
    this.searchWaringMsg = searchWaringMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceModuleFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to take layout params from; attach it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceModuleFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the false flag means the inflater only uses parent for layout params;
    // the root is added below, and only when asked.
    View root = inflater.inflate(R.layout.device_module_fragment_search, parent, false);
    if (attachToParent) {
      // This runs before bind, so a root attached here stays attached even if bind then throws for
      // a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceModuleFragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id tracks the current one. If both connect_fail and
    // search_list were absent, the message would name connect_fail, because its lookup comes
    // first.
    missingId: {
      id = R.id.ble_search_again;
      Button bleSearchAgain = rootView.findViewById(id);
      if (bleSearchAgain == null) {
        break missingId;
      }

      id = R.id.btn_bg_search;
      TextView btnBgSearch = rootView.findViewById(id);
      if (btnBgSearch == null) {
        break missingId;
      }

      id = R.id.connect_fail;
      LinearLayout connectFail = rootView.findViewById(id);
      if (connectFail == null) {
        break missingId;
      }

      id = R.id.search_again_layout;
      RelativeLayout searchAgainLayout = rootView.findViewById(id);
      if (searchAgainLayout == null) {
        break missingId;
      }

      id = R.id.search_list;
      // The search_list view must be a RecyclerView to match the declared field type.
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_nothing;
      LinearLayout searchNothing = rootView.findViewById(id);
      if (searchNothing == null) {
        break missingId;
      }

      id = R.id.search_waring_msg;
      TextView searchWaringMsg = rootView.findViewById(id);
      if (searchWaringMsg == null) {
        break missingId;
      }

      // All seven lookups succeeded when control reaches here; the root cast to RelativeLayout is
      // the last check that can fail.
      return new DeviceModuleFragmentSearchBinding((RelativeLayout) rootView, bleSearchAgain,
          btnBgSearch, connectFail, searchAgainLayout, searchList, searchNothing, searchWaringMsg);
    }
    // Reached only by a break from the block above, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
