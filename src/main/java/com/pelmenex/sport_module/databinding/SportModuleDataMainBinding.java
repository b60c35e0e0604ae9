/*
 * Binds the sport_module_data_main layout, holding the slide-up container with its bar and
 * content, a refresh layout and header, a recycler, and weather, sync and title texts. It also
 * holds an error tip, a step view and three nested bindings. bind walks sixteen ids in a fixed
 * order and stops at the first missing view. For three of those ids it passes the found view to
 * the matching binding class's bind and stores the object that call returns. Callers reach those
 * children through the nested objects' fields rather than through this class.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.androidtest.sport.MultipleSportView;
import com.pelmenex.lib_common.refresh.CustomRefreshHeader2;
import com.pelmenex.lib_common.views.SlideUpLayout;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.ErrorTipTextView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SportModuleDataMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field and type share the name SlideUpLayout; once this field or the local of the same name in
   * bind is in scope, a bare SlideUpLayout followed by a dot resolves to the variable, not the
   * class.
   */
  @NonNull
  public final SlideUpLayout SlideUpLayout;

  @NonNull
  public final ConstraintLayout SlideUpLayoutBar;

  @NonNull
  public final ConstraintLayout SlideUpLayoutContent;

  /**
   * Holds the object returned by AfWarningTipsBinding.bind for the view found under mainAfWarning,
   * not that view itself.
   */
  @NonNull
  public final AfWarningTipsBinding mainAfWarning;

  @NonNull
  public final RecyclerView mainDataRecycler;

  @NonNull
  public final TextView mainDataTitleTxt;

  @NonNull
  public final ErrorTipTextView2 mainErrorTip;

  @NonNull
  public final CustomRefreshHeader2 mainRefreshHeader;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final SportModuleDataSportViewBinding mainSportView;

  @NonNull
  public final ImageView mainSportWeatherImg;

  @NonNull
  public final TextView mainSportWeatherTxt;

  @NonNull
  public final MultipleSportView mainStepView;

  @NonNull
  public final TextView mainSyncTxt;

  /**
   * Typed as plain View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View slideChangeTitleView;

  @NonNull
  public final SportModuleSlideContentLayoutBinding slideContentLayout;

  /**
   * Takes seventeen arguments in the order bind passes them; the three nested bindings arrive
   * already built, so nothing is inflated or looked up here.
   */
  private SportModuleDataMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideUpLayout SlideUpLayout, @NonNull ConstraintLayout SlideUpLayoutBar,
      @NonNull ConstraintLayout SlideUpLayoutContent,
      @NonNull AfWarningTipsBinding mainAfWarning, @NonNull RecyclerView mainDataRecycler,
      @NonNull TextView mainDataTitleTxt, @NonNull ErrorTipTextView2 mainErrorTip,
      @NonNull CustomRefreshHeader2 mainRefreshHeader,
      @NonNull SmartRefreshLayout mainRefreshLayout,
      @NonNull SportModuleDataSportViewBinding mainSportView,
      @NonNull ImageView mainSportWeatherImg, @NonNull TextView mainSportWeatherTxt,
      @NonNull MultipleSportView mainStepView, @NonNull TextView mainSyncTxt,
      @NonNull View slideChangeTitleView,
      @NonNull SportModuleSlideContentLayoutBinding slideContentLayout) {
    this.rootView = rootView;
    this.SlideUpLayout = SlideUpLayout;
    this.SlideUpLayoutBar = SlideUpLayoutBar;
    this.SlideUpLayoutContent = SlideUpLayoutContent;
    this.mainAfWarning = mainAfWarning;
    this.mainDataRecycler = mainDataRecycler;
    this.mainDataTitleTxt = mainDataTitleTxt;
    this.mainErrorTip = mainErrorTip;
    this.mainRefreshHeader = mainRefreshHeader;
    this.mainRefreshLayout = mainRefreshLayout;
    this.mainSportView = mainSportView;
    this.mainSportWeatherImg = mainSportWeatherImg;
    this.mainSportWeatherTxt = mainSportWeatherTxt;
    this.mainStepView = mainStepView;
    this.mainSyncTxt = mainSyncTxt;
    this.slideChangeTitleView = slideChangeTitleView;
    this.slideContentLayout = slideContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleDataMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleDataMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_data_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleDataMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.SlideUpLayout;
      SlideUpLayout SlideUpLayout = rootView.findViewById(id);
      if (SlideUpLayout == null) {
        break missingId;
      }

      id = R.id.SlideUpLayoutBar;
      ConstraintLayout SlideUpLayoutBar = rootView.findViewById(id);
      if (SlideUpLayoutBar == null) {
        break missingId;
      }

      id = R.id.SlideUpLayoutContent;
      ConstraintLayout SlideUpLayoutContent = rootView.findViewById(id);
      if (SlideUpLayoutContent == null) {
        break missingId;
      }

      id = R.id.mainAfWarning;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View mainAfWarning = rootView.findViewById(id);
      if (mainAfWarning == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws propagates ahead of a
      // check on mainDataRecycler or any id after it.
      AfWarningTipsBinding binding_mainAfWarning = AfWarningTipsBinding.bind(mainAfWarning);

      id = R.id.mainDataRecycler;
      RecyclerView mainDataRecycler = rootView.findViewById(id);
      if (mainDataRecycler == null) {
        break missingId;
      }

      id = R.id.mainDataTitleTxt;
      TextView mainDataTitleTxt = rootView.findViewById(id);
      if (mainDataTitleTxt == null) {
        break missingId;
      }

      id = R.id.mainErrorTip;
      ErrorTipTextView2 mainErrorTip = rootView.findViewById(id);
      if (mainErrorTip == null) {
        break missingId;
      }

      id = R.id.mainRefreshHeader;
      CustomRefreshHeader2 mainRefreshHeader = rootView.findViewById(id);
      if (mainRefreshHeader == null) {
        break missingId;
      }

      id = R.id.mainRefreshLayout;
      SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mainSportView;
      View mainSportView = rootView.findViewById(id);
      if (mainSportView == null) {
        break missingId;
      }
      SportModuleDataSportViewBinding binding_mainSportView = SportModuleDataSportViewBinding.bind(mainSportView);

      id = R.id.mainSportWeatherImg;
      ImageView mainSportWeatherImg = rootView.findViewById(id);
      if (mainSportWeatherImg == null) {
        break missingId;
      }

      id = R.id.mainSportWeatherTxt;
      TextView mainSportWeatherTxt = rootView.findViewById(id);
      if (mainSportWeatherTxt == null) {
        break missingId;
      }

      id = R.id.mainStepView;
      MultipleSportView mainStepView = rootView.findViewById(id);
      if (mainStepView == null) {
        break missingId;
      }

      id = R.id.mainSyncTxt;
      TextView mainSyncTxt = rootView.findViewById(id);
      if (mainSyncTxt == null) {
        break missingId;
      }

      id = R.id.slideChangeTitleView;
      View slideChangeTitleView = rootView.findViewById(id);
      if (slideChangeTitleView == null) {
        break missingId;
      }

      id = R.id.slideContentLayout;
      View slideContentLayout = rootView.findViewById(id);
      if (slideContentLayout == null) {
        break missingId;
      }
      SportModuleSlideContentLayoutBinding binding_slideContentLayout = SportModuleSlideContentLayoutBinding.bind(slideContentLayout);

      // The root is cast to ConstraintLayout only here. A root of another type fails after all
      // sixteen lookups and the three nested binds have run.
      return new SportModuleDataMainBinding((ConstraintLayout) rootView, SlideUpLayout,
          SlideUpLayoutBar, SlideUpLayoutContent, binding_mainAfWarning, mainDataRecycler,
          mainDataTitleTxt, mainErrorTip, mainRefreshHeader, mainRefreshLayout, binding_mainSportView,
          mainSportWeatherImg, mainSportWeatherTxt, mainStepView, mainSyncTxt, slideChangeTitleView,
          binding_slideContentLayout);
    }
    // id names whichever lookup broke out. A missing mainSyncTxt, for instance, is reported after
    // the thirteen lookups before it succeeded and two nested binds already ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
