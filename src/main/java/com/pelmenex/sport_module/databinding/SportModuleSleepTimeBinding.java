/*
 * Binds the sport_module_sleep_time layout, a LinearLayout holding five row views (deep, eye,
 * light, total and weak sleep), each wrapped in its own SportModuleItemSleepTimeBinding. bind
 * finds each row's view by id, checks it for null and hands it to
 * SportModuleItemSleepTimeBinding.bind, so the outer binding exposes five nested bindings instead
 * of raw views. Both inflate overloads go through this same bind.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleSleepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five row fields share one binding type, so code that fills a row can be written once and
   * applied to any of them.
   */
  @NonNull
  public final SportModuleItemSleepTimeBinding deepSleepLayout;

  @NonNull
  public final SportModuleItemSleepTimeBinding eyeSleepLayout;

  @NonNull
  public final SportModuleItemSleepTimeBinding lightSleepLayout;

  @NonNull
  public final SportModuleItemSleepTimeBinding totalSleepLayout;

  @NonNull
  public final SportModuleItemSleepTimeBinding weakSleepLayout;

  private SportModuleSleepTimeBinding(@NonNull LinearLayout rootView,
      @NonNull SportModuleItemSleepTimeBinding deepSleepLayout,
      @NonNull SportModuleItemSleepTimeBinding eyeSleepLayout,
      @NonNull SportModuleItemSleepTimeBinding lightSleepLayout,
      @NonNull SportModuleItemSleepTimeBinding totalSleepLayout,
      @NonNull SportModuleItemSleepTimeBinding weakSleepLayout) {
    this.rootView = rootView;
    this.deepSleepLayout = deepSleepLayout;
    this.eyeSleepLayout = eyeSleepLayout;
    this.lightSleepLayout = lightSleepLayout;
    this.totalSleepLayout = totalSleepLayout;
    this.weakSleepLayout = weakSleepLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters, and attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_module_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleSleepTimeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // For each row, id is set first, the row view is checked for null, and only then is the
      // nested bind called. A missing row therefore reports its own id: with eye_sleep_layout
      // absent, the deep row has already been bound and the message names eye_sleep_layout.
      id = R.id.deep_sleep_layout;
      View deepSleepLayout = rootView.findViewById(id);
      if (deepSleepLayout == null) {
        break missingId;
      }
      // The row view found above becomes the root passed to the nested bind, so each row gets its
      // own binding object.
      SportModuleItemSleepTimeBinding binding_deepSleepLayout = SportModuleItemSleepTimeBinding.bind(deepSleepLayout);

      id = R.id.eye_sleep_layout;
      View eyeSleepLayout = rootView.findViewById(id);
      if (eyeSleepLayout == null) {
        break missingId;
      }
      SportModuleItemSleepTimeBinding binding_eyeSleepLayout = SportModuleItemSleepTimeBinding.bind(eyeSleepLayout);

      id = R.id.light_sleep_layout;
      View lightSleepLayout = rootView.findViewById(id);
      if (lightSleepLayout == null) {
        break missingId;
      }
      SportModuleItemSleepTimeBinding binding_lightSleepLayout = SportModuleItemSleepTimeBinding.bind(lightSleepLayout);

      id = R.id.total_sleep_layout;
      View totalSleepLayout = rootView.findViewById(id);
      if (totalSleepLayout == null) {
        break missingId;
      }
      SportModuleItemSleepTimeBinding binding_totalSleepLayout = SportModuleItemSleepTimeBinding.bind(totalSleepLayout);

      id = R.id.weak_sleep_layout;
      View weakSleepLayout = rootView.findViewById(id);
      if (weakSleepLayout == null) {
        break missingId;
      }
      SportModuleItemSleepTimeBinding binding_weakSleepLayout = SportModuleItemSleepTimeBinding.bind(weakSleepLayout);

      // Reached only when all five rows were found and bound. The root is cast to LinearLayout,
      // which throws ClassCastException if the layout's top element is another type.
      return new SportModuleSleepTimeBinding((LinearLayout) rootView, binding_deepSleepLayout,
          binding_eyeSleepLayout, binding_lightSleepLayout, binding_totalSleepLayout,
          binding_weakSleepLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
