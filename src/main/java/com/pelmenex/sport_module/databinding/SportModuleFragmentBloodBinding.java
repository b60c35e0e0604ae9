/*
 * Binds the sport_module_fragment_blood layout, whose root is a ScrollView, to eighteen typed
 * fields: seven text views, five layouts, a button, a list, two images and a DBloodChartView, plus
 * the root itself. The two inflate overloads inflate the layout and pass its root to bind, which
 * finds seventeen children by ID and takes the root itself as svBloodMain. A binding exists only
 * when every lookup has succeeded; otherwise bind throws a NullPointerException naming the first
 * ID, in lookup order, that was not found.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.lib_common.views.bloodview.DBloodChartView;
import com.pelmenex.sport_module.R;

public final class SportModuleFragmentBloodBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the tree. bind stores this same object in svBloodMain.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bloodDetailTip2Text;

  @NonNull
  public final LinearLayout bloodItemTip;

  @NonNull
  public final Button bloodPressureBtn;

  /**
   * clContent and rlTop are ConstraintLayouts below the ScrollView root, looked up by ID like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Declared as DBloodChartView, so the view under R.id.hcv_bloodchart must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final DBloodChartView hcvBloodchart;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * Only a reference is held here; this class sets no adapter or items on the list.
   */
  @NonNull
  public final ListView sportModuleBloodlist;

  @NonNull
  public final LinearLayout sportModuleBptop;

  @NonNull
  public final ImageView sportModuleImageview;

  @NonNull
  public final ImageView sportModuleImageview2;

  @NonNull
  public final TextView sportModuleTextview;

  @NonNull
  public final TextView sportModuleTextview2;

  /**
   * Not found by ID: this is rootView cast to ScrollView, so getRoot() and svBloodMain are one
   * object.
   */
  @NonNull
  public final ScrollView svBloodMain;

  @NonNull
  public final TextView tvBPdateCenter;

  @NonNull
  public final TextView tvBloodBPtime;

  @NonNull
  public final TextView tvBloodHight;

  @NonNull
  public final TextView tvBloodLostBP;

  /**
   * Takes the root and its eighteen views in field declaration order, with svBloodMain receiving
   * the same object as rootView. It is private, so only bind can call it.
   */
  private SportModuleFragmentBloodBinding(@NonNull ScrollView rootView,
      @NonNull TextView bloodDetailTip2Text, @NonNull LinearLayout bloodItemTip,
      @NonNull Button bloodPressureBtn, @NonNull ConstraintLayout clContent,
      @NonNull DBloodChartView hcvBloodchart, @NonNull LinearLayout linerLayout,
      @NonNull ConstraintLayout rlTop, @NonNull ListView sportModuleBloodlist,
      @NonNull LinearLayout sportModuleBptop, @NonNull ImageView sportModuleImageview,
      @NonNull ImageView sportModuleImageview2, @NonNull TextView sportModuleTextview,
      @NonNull TextView sportModuleTextview2, @NonNull ScrollView svBloodMain,
      @NonNull TextView tvBPdateCenter, @NonNull TextView tvBloodBPtime,
      @NonNull TextView tvBloodHight, @NonNull TextView tvBloodLostBP) {
    this.rootView = rootView;
    this.bloodDetailTip2Text = bloodDetailTip2Text;
    this.bloodItemTip = bloodItemTip;
    this.bloodPressureBtn = bloodPressureBtn;
    this.clContent = clContent;
    this.hcvBloodchart = hcvBloodchart;
    this.linerLayout = linerLayout;
    this.rlTop = rlTop;
    this.sportModuleBloodlist = sportModuleBloodlist;
    this.sportModuleBptop = sportModuleBptop;
    this.sportModuleImageview = sportModuleImageview;
    this.sportModuleImageview2 = sportModuleImageview2;
    this.sportModuleTextview = sportModuleTextview;
    this.sportModuleTextview2 = sportModuleTextview2;
    this.svBloodMain = svBloodMain;
    this.tvBPdateCenter = tvBPdateCenter;
    this.tvBloodBPtime = tvBloodBPtime;
    this.tvBloodHight = tvBloodHight;
    this.tvBloodLostBP = tvBloodLostBP;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without LayoutParams derived from a
   * parent.
   */
  @NonNull
  public static SportModuleFragmentBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag stays false so the call returns this layout's root, and parent,
   * when given, decides the LayoutParams type. attachToParent true with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static SportModuleFragmentBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_module_fragment_blood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in alphabetical order of their field names. Each ID is written to id
   * before its search so the failure message can name it.
   */
  @NonNull
  public static SportModuleFragmentBloodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.blood_detail_tip2_text;
      TextView bloodDetailTip2Text = rootView.findViewById(id);
      if (bloodDetailTip2Text == null) {
        break missingId;
      }

      id = R.id.blood_item_tip;
      LinearLayout bloodItemTip = rootView.findViewById(id);
      if (bloodItemTip == null) {
        break missingId;
      }

      id = R.id.blood_pressure_btn;
      Button bloodPressureBtn = rootView.findViewById(id);
      if (bloodPressureBtn == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // A view under this ID that is not a DBloodChartView throws ClassCastException on assignment
      // rather than being reported as missing.
      id = R.id.hcv_bloodchart;
      DBloodChartView hcvBloodchart = rootView.findViewById(id);
      if (hcvBloodchart == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      LinearLayout linerLayout = rootView.findViewById(id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sport_module_bloodlist;
      ListView sportModuleBloodlist = rootView.findViewById(id);
      if (sportModuleBloodlist == null) {
        break missingId;
      }

      id = R.id.sport_module_bptop;
      LinearLayout sportModuleBptop = rootView.findViewById(id);
      if (sportModuleBptop == null) {
        break missingId;
      }

      id = R.id.sport_module_imageview;
      ImageView sportModuleImageview = rootView.findViewById(id);
      if (sportModuleImageview == null) {
        break missingId;
      }

      id = R.id.sport_module_imageview2;
      ImageView sportModuleImageview2 = rootView.findViewById(id);
      if (sportModuleImageview2 == null) {
        break missingId;
      }

      id = R.id.sport_module_textview;
      TextView sportModuleTextview = rootView.findViewById(id);
      if (sportModuleTextview == null) {
        break missingId;
      }

      id = R.id.sport_module_textview2;
      TextView sportModuleTextview2 = rootView.findViewById(id);
      if (sportModuleTextview2 == null) {
        break missingId;
      }

      // The root cast sits between lookups. It throws ClassCastException for a root that is not a
      // ScrollView, but only after the thirteen lookups above it have succeeded.
      ScrollView svBloodMain = (ScrollView) rootView;

      // Four lookups remain after the cast. id changes only at each lookup, so the cast never
      // changes which ID is reported.
      id = R.id.tv_BPdate_center;
      TextView tvBPdateCenter = rootView.findViewById(id);
      if (tvBPdateCenter == null) {
        break missingId;
      }

      id = R.id.tv_blood_BPtime;
      TextView tvBloodBPtime = rootView.findViewById(id);
      if (tvBloodBPtime == null) {
        break missingId;
      }

      id = R.id.tv_blood_hight;
      TextView tvBloodHight = rootView.findViewById(id);
      if (tvBloodHight == null) {
        break missingId;
      }

      id = R.id.tv_blood_lostBP;
      TextView tvBloodLostBP = rootView.findViewById(id);
      if (tvBloodLostBP == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with svBloodMain passed alongside the
      // cast rootView.
      return new SportModuleFragmentBloodBinding((ScrollView) rootView, bloodDetailTip2Text,
          bloodItemTip, bloodPressureBtn, clContent, hcvBloodchart, linerLayout, rlTop,
          sportModuleBloodlist, sportModuleBptop, sportModuleImageview, sportModuleImageview2,
          sportModuleTextview, sportModuleTextview2, svBloodMain, tvBPdateCenter, tvBloodBPtime,
          tvBloodHight, tvBloodLostBP);
    }
    // When several views are absent, only the first in lookup order is named. For example, if both
    // blood_item_tip and tv_blood_hight are missing, the message names blood_item_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
