/*
 * Wraps the lock-screen layout: the RelativeLayout root, exposed both as getRoot and as lockBgLy,
 * and one required ScreenMainLayout child. inflate builds the tree and passes it to bind, which
 * checks the single child by ID and throws with its resource name if it is absent.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ScreenMainLayout;

public final class SportModuleLockScreenMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout lockBgLy;

  @NonNull
  public final ScreenMainLayout lockMainLayout;

  private SportModuleLockScreenMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lockBgLy, @NonNull ScreenMainLayout lockMainLayout) {
    this.rootView = rootView;
    this.lockBgLy = lockBgLy;
    this.lockMainLayout = lockMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleLockScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the layout's own root because it is never asked to attach; the root is
   * added to parent only when attachToParent is true.
   */
  @NonNull
  public static SportModuleLockScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_lock_screen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleLockScreenMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup and cannot break out; a root that is not a RelativeLayout
      // throws ClassCastException before lock_main_layout is searched.
      RelativeLayout lockBgLy = (RelativeLayout) rootView;

      id = R.id.lock_main_layout;
      ScreenMainLayout lockMainLayout = rootView.findViewById(id);
      if (lockMainLayout == null) {
        break missingId;
      }

      return new SportModuleLockScreenMainBinding((RelativeLayout) rootView, lockBgLy,
          lockMainLayout);
    }
    // Reached only when lock_main_layout is missing, since that lookup is the only break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
