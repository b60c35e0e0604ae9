/*
 * Gives typed access to the nine views of the sport_module_activity_run_amap_new layout, whose
 * root is a LinearLayout. These include the custom AmapScrollView and AmapLinearCheckBar widgets
 * from device_data. inflate turns the layout into a view tree and passes its root to bind, which
 * looks up each id in declaration order and builds the holder only when all nine are found. The
 * result is immutable, so one binding stays tied to one inflated tree.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.device_data.AmapLinearCheckBar;
import com.pelmenex.sport_module.device_data.AmapScrollView;

public final class SportModuleActivityRunAmapNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmapScrollView amapScrollView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView feedbackDisImg;

  @NonNull
  public final TextView loadTxt;

  @NonNull
  public final AmapLinearCheckBar runCheckBar;

  @NonNull
  public final LinearLayout sportAddLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private SportModuleActivityRunAmapNewBinding(@NonNull LinearLayout rootView,
      @NonNull AmapScrollView amapScrollView, @NonNull ImageView backBtn,
      @NonNull ImageView feedbackDisImg, @NonNull TextView loadTxt,
      @NonNull AmapLinearCheckBar runCheckBar, @NonNull LinearLayout sportAddLayout,
      @NonNull TextView title, @NonNull RelativeLayout titleBar,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.amapScrollView = amapScrollView;
    this.backBtn = backBtn;
    this.feedbackDisImg = feedbackDisImg;
    this.loadTxt = loadTxt;
    this.runCheckBar = runCheckBar;
    this.sportAddLayout = sportAddLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleActivityRunAmapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityRunAmapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so root is always the layout's own root
    // view. With true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sport_module_activity_run_amap_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityRunAmapNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the missing view's id. The checks run in the
    // same order as the fields, so amap_scrollView is tested first and top_container last.
    missingId: {
      id = R.id.amap_scrollView;
      // findViewById searches rootView and all its descendants. If the view with this id is not an
      // AmapScrollView, the implicit cast on assignment throws ClassCastException rather than
      // taking the missing-id path.
      AmapScrollView amapScrollView = rootView.findViewById(id);
      if (amapScrollView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.feedback_dis_img;
      ImageView feedbackDisImg = rootView.findViewById(id);
      if (feedbackDisImg == null) {
        break missingId;
      }

      id = R.id.load_txt;
      TextView loadTxt = rootView.findViewById(id);
      if (loadTxt == null) {
        break missingId;
      }

      id = R.id.run_check_bar;
      AmapLinearCheckBar runCheckBar = rootView.findViewById(id);
      if (runCheckBar == null) {
        break missingId;
      }

      id = R.id.sport_add_layout;
      LinearLayout sportAddLayout = rootView.findViewById(id);
      if (sportAddLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. Binding any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SportModuleActivityRunAmapNewBinding((LinearLayout) rootView, amapScrollView,
          backBtn, feedbackDisImg, loadTxt, runCheckBar, sportAddLayout, title, titleBar,
          topContainer);
    }
    // getResourceName turns the int id into its package:type/entry resource name, so the message
    // shows the id as declared in the layout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
