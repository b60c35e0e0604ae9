/*
 * Binds the sport_module_heart_f1_activity layout, a LinearLayout root with six numbered pairs of
 * views, 0 to 5, each pair a MyTextView and a TextView whose ID ends in _txt. inflate creates the
 * view tree and hands it to bind, and bind fills a local for each of the twelve IDs in pair order
 * before passing them all to the private constructor. If any lookup returns null, the labeled
 * block is left early and a NullPointerException names that ID, so no binding exists with a null
 * field.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleHeartF1ActivityBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns it, and it is not one of the
   * twelve looked-up fields.
   */
  private final LinearLayout rootView;

  public final MyTextView heartArea0;

  public final TextView heartArea0Txt;

  public final MyTextView heartArea1;

  public final TextView heartArea1Txt;

  public final MyTextView heartArea2;

  public final TextView heartArea2Txt;

  public final MyTextView heartArea3;

  public final TextView heartArea3Txt;

  public final MyTextView heartArea4;

  public final TextView heartArea4Txt;

  public final MyTextView heartArea5;

  public final TextView heartArea5Txt;

  /**
   * Arguments follow the order area, then its text, for 0 through 5; swapping two arguments of the
   * same type would still compile, so the order must match the field names.
   */
  private SportModuleHeartF1ActivityBinding(LinearLayout rootView, MyTextView heartArea0,
      TextView heartArea0Txt, MyTextView heartArea1, TextView heartArea1Txt,
      MyTextView heartArea2, TextView heartArea2Txt, MyTextView heartArea3, TextView heartArea3Txt,
      MyTextView heartArea4, TextView heartArea4Txt, MyTextView heartArea5, TextView heartArea5Txt) {
    this.rootView = rootView;
    this.heartArea0 = heartArea0;
    this.heartArea0Txt = heartArea0Txt;
    this.heartArea1 = heartArea1;
    this.heartArea1Txt = heartArea1Txt;
    this.heartArea2 = heartArea2;
    this.heartArea2Txt = heartArea2Txt;
    this.heartArea3 = heartArea3;
    this.heartArea3Txt = heartArea3Txt;
    this.heartArea4 = heartArea4;
    this.heartArea4Txt = heartArea4Txt;
    this.heartArea5 = heartArea5;
    this.heartArea5Txt = heartArea5Txt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SportModuleHeartF1ActivityBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static SportModuleHeartF1ActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the returned view is the layout root;
    // attachment, when asked for, is a separate addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.sport_module_heart_f1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportModuleHeartF1ActivityBinding bind(View rootView) {
    int id;
    // A break jumps past the return to the exception code with id still set to the lookup that
    // failed; for example, if heart_area3 is absent, heart_area0 through heart_area2_txt were
    // found and the message names heart_area3.
    missingId: {
      id = R.id.heart_area0;
      MyTextView heartArea0 = rootView.findViewById(id);
      if (heartArea0 == null) {
        break missingId;
      }

      id = R.id.heart_area0_txt;
      TextView heartArea0Txt = rootView.findViewById(id);
      if (heartArea0Txt == null) {
        break missingId;
      }

      id = R.id.heart_area1;
      MyTextView heartArea1 = rootView.findViewById(id);
      if (heartArea1 == null) {
        break missingId;
      }

      id = R.id.heart_area1_txt;
      TextView heartArea1Txt = rootView.findViewById(id);
      if (heartArea1Txt == null) {
        break missingId;
      }

      id = R.id.heart_area2;
      MyTextView heartArea2 = rootView.findViewById(id);
      if (heartArea2 == null) {
        break missingId;
      }

      id = R.id.heart_area2_txt;
      TextView heartArea2Txt = rootView.findViewById(id);
      if (heartArea2Txt == null) {
        break missingId;
      }

      id = R.id.heart_area3;
      MyTextView heartArea3 = rootView.findViewById(id);
      if (heartArea3 == null) {
        break missingId;
      }

      id = R.id.heart_area3_txt;
      TextView heartArea3Txt = rootView.findViewById(id);
      if (heartArea3Txt == null) {
        break missingId;
      }

      id = R.id.heart_area4;
      MyTextView heartArea4 = rootView.findViewById(id);
      if (heartArea4 == null) {
        break missingId;
      }

      id = R.id.heart_area4_txt;
      TextView heartArea4Txt = rootView.findViewById(id);
      if (heartArea4Txt == null) {
        break missingId;
      }

      id = R.id.heart_area5;
      MyTextView heartArea5 = rootView.findViewById(id);
      if (heartArea5 == null) {
        break missingId;
      }

      id = R.id.heart_area5_txt;
      TextView heartArea5Txt = rootView.findViewById(id);
      if (heartArea5Txt == null) {
        break missingId;
      }

      return new SportModuleHeartF1ActivityBinding((LinearLayout) rootView, heartArea0,
          heartArea0Txt, heartArea1, heartArea1Txt, heartArea2, heartArea2Txt, heartArea3,
          heartArea3Txt, heartArea4, heartArea4Txt, heartArea5, heartArea5Txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
