/*
 * Binds the activity_ecg_full_pic layout, a LinearLayout root holding six EcgBgView views, six
 * EcgDrawViewHorizontal views, four text views and a MyRecyclerview. inflate builds the tree and
 * calls bind, which resolves all seventeen children by id in the order the fields are declared. It
 * throws with the name of the first missing one, and otherwise returns a holder with final fields.
 * Callers reach each view directly through those fields.
 */
package com.pelmenex.ecg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.ecg.R;
import com.pelmenex.ecg.view.EcgBgView;
import com.pelmenex.ecg.view.EcgDrawViewHorizontal;
import com.pelmenex.ecg.view.MyRecyclerview;

public final class ActivityEcgFullPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ecgBg through ecgBg5 are separate fields matched to separate ids, so code cannot index them as
   * an array and must name each one.
   */
  @NonNull
  public final EcgBgView ecgBg;

  @NonNull
  public final EcgBgView ecgBg1;

  @NonNull
  public final EcgBgView ecgBg2;

  @NonNull
  public final EcgBgView ecgBg3;

  @NonNull
  public final EcgBgView ecgBg4;

  @NonNull
  public final EcgBgView ecgBg5;

  /**
   * ecgDraw through ecgDraw5 follow the same pattern, one field per id, typed as
   * EcgDrawViewHorizontal.
   */
  @NonNull
  public final EcgDrawViewHorizontal ecgDraw;

  @NonNull
  public final EcgDrawViewHorizontal ecgDraw1;

  @NonNull
  public final EcgDrawViewHorizontal ecgDraw2;

  @NonNull
  public final EcgDrawViewHorizontal ecgDraw3;

  @NonNull
  public final EcgDrawViewHorizontal ecgDraw4;

  @NonNull
  public final EcgDrawViewHorizontal ecgDraw5;

  @NonNull
  public final TextView ecgHeart;

  @NonNull
  public final TextView ecgTime;

  @NonNull
  public final TextView gain;

  /**
   * The field recyclerView maps to the id recycler_view, not recyclerView as in the other
   * bindings. Its type means the layout must declare a MyRecyclerview for that id.
   */
  @NonNull
  public final MyRecyclerview recyclerView;

  @NonNull
  public final TextView speed;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every field.
   */
  private ActivityEcgFullPicBinding(@NonNull LinearLayout rootView, @NonNull EcgBgView ecgBg,
      @NonNull EcgBgView ecgBg1, @NonNull EcgBgView ecgBg2, @NonNull EcgBgView ecgBg3,
      @NonNull EcgBgView ecgBg4, @NonNull EcgBgView ecgBg5,
      @NonNull EcgDrawViewHorizontal ecgDraw, @NonNull EcgDrawViewHorizontal ecgDraw1,
      @NonNull EcgDrawViewHorizontal ecgDraw2, @NonNull EcgDrawViewHorizontal ecgDraw3,
      @NonNull EcgDrawViewHorizontal ecgDraw4, @NonNull EcgDrawViewHorizontal ecgDraw5,
      @NonNull TextView ecgHeart, @NonNull TextView ecgTime, @NonNull TextView gain,
      @NonNull MyRecyclerview recyclerView, @NonNull TextView speed) {
    this.rootView = rootView;
    this.ecgBg = ecgBg;
    this.ecgBg1 = ecgBg1;
    this.ecgBg2 = ecgBg2;
    this.ecgBg3 = ecgBg3;
    this.ecgBg4 = ecgBg4;
    this.ecgBg5 = ecgBg5;
    this.ecgDraw = ecgDraw;
    this.ecgDraw1 = ecgDraw1;
    this.ecgDraw2 = ecgDraw2;
    this.ecgDraw3 = ecgDraw3;
    this.ecgDraw4 = ecgDraw4;
    this.ecgDraw5 = ecgDraw5;
    this.ecgHeart = ecgHeart;
    this.ecgTime = ecgTime;
    this.gain = gain;
    this.recyclerView = recyclerView;
    this.speed = speed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgFullPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgFullPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so the parent still supplies layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_full_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgFullPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. For example, if ecgBg3 were absent, the break leaves id
    // at ecgBg3, the message names that id, and ecgBg4 onward are never searched.
    missingId: {
      id = R.id.ecgBg;
      EcgBgView ecgBg = rootView.findViewById(id);
      if (ecgBg == null) {
        break missingId;
      }

      id = R.id.ecgBg1;
      EcgBgView ecgBg1 = rootView.findViewById(id);
      if (ecgBg1 == null) {
        break missingId;
      }

      id = R.id.ecgBg2;
      EcgBgView ecgBg2 = rootView.findViewById(id);
      if (ecgBg2 == null) {
        break missingId;
      }

      id = R.id.ecgBg3;
      EcgBgView ecgBg3 = rootView.findViewById(id);
      if (ecgBg3 == null) {
        break missingId;
      }

      id = R.id.ecgBg4;
      EcgBgView ecgBg4 = rootView.findViewById(id);
      if (ecgBg4 == null) {
        break missingId;
      }

      id = R.id.ecgBg5;
      EcgBgView ecgBg5 = rootView.findViewById(id);
      if (ecgBg5 == null) {
        break missingId;
      }

      id = R.id.ecgDraw;
      EcgDrawViewHorizontal ecgDraw = rootView.findViewById(id);
      if (ecgDraw == null) {
        break missingId;
      }

      id = R.id.ecgDraw1;
      EcgDrawViewHorizontal ecgDraw1 = rootView.findViewById(id);
      if (ecgDraw1 == null) {
        break missingId;
      }

      id = R.id.ecgDraw2;
      EcgDrawViewHorizontal ecgDraw2 = rootView.findViewById(id);
      if (ecgDraw2 == null) {
        break missingId;
      }

      id = R.id.ecgDraw3;
      EcgDrawViewHorizontal ecgDraw3 = rootView.findViewById(id);
      if (ecgDraw3 == null) {
        break missingId;
      }

      id = R.id.ecgDraw4;
      EcgDrawViewHorizontal ecgDraw4 = rootView.findViewById(id);
      if (ecgDraw4 == null) {
        break missingId;
      }

      id = R.id.ecgDraw5;
      EcgDrawViewHorizontal ecgDraw5 = rootView.findViewById(id);
      if (ecgDraw5 == null) {
        break missingId;
      }

      id = R.id.ecg_heart;
      TextView ecgHeart = rootView.findViewById(id);
      if (ecgHeart == null) {
        break missingId;
      }

      id = R.id.ecg_time;
      TextView ecgTime = rootView.findViewById(id);
      if (ecgTime == null) {
        break missingId;
      }

      id = R.id.gain;
      TextView gain = rootView.findViewById(id);
      if (gain == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Any view with this id that is not a MyRecyclerview fails the cast with ClassCastException
      // instead of reaching the missing-id branch.
      MyRecyclerview recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Many arguments share a type, so a reordering here would
      // compile but attach views to the wrong fields.
      return new ActivityEcgFullPicBinding((LinearLayout) rootView, ecgBg, ecgBg1, ecgBg2, ecgBg3,
          ecgBg4, ecgBg5, ecgDraw, ecgDraw1, ecgDraw2, ecgDraw3, ecgDraw4, ecgDraw5, ecgHeart,
          ecgTime, gain, recyclerView, speed);
    }
    // getResourceName converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
