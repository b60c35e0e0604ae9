/*
 * Binds the sport_module_r1_details_item layout, a LinearLayout root holding seven TextViews: a
 * title, a tips message, and five items named bad, good, excellent, superb and amazing. inflate
 * builds the layout and passes it to bind, which searches the tree for all seven IDs. The binding
 * is built only once each ID is found, so every public field is non-null after construction.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleR1DetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView r1ItemAmazing;

  @NonNull
  public final TextView r1ItemBad;

  @NonNull
  public final TextView r1ItemExcellent;

  @NonNull
  public final TextView r1ItemGood;

  @NonNull
  public final TextView r1ItemSuperb;

  @NonNull
  public final TextView r1TipsMsg;

  @NonNull
  public final TextView riItemTitle;

  private SportModuleR1DetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView r1ItemAmazing, @NonNull TextView r1ItemBad,
      @NonNull TextView r1ItemExcellent, @NonNull TextView r1ItemGood,
      @NonNull TextView r1ItemSuperb, @NonNull TextView r1TipsMsg, @NonNull TextView riItemTitle) {
    this.rootView = rootView;
    this.r1ItemAmazing = r1ItemAmazing;
    this.r1ItemBad = r1ItemBad;
    this.r1ItemExcellent = r1ItemExcellent;
    this.r1ItemGood = r1ItemGood;
    this.r1ItemSuperb = r1ItemSuperb;
    this.r1TipsMsg = r1TipsMsg;
    this.riItemTitle = riItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleR1DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleR1DetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the LinearLayout root is returned rather than parent. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.sport_module_r1_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleR1DetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order amazing, bad, excellent, good, superb, tips message, title, and
    // the first null ends the block. For example, if only r1_item_good and ri_item_title are
    // absent, the exception names r1_item_good.
    missingId: {
      id = R.id.r1_item_amazing;
      TextView r1ItemAmazing = (TextView) rootView.findViewById(id);
      if (r1ItemAmazing == null) {
        break missingId;
      }

      id = R.id.r1_item_bad;
      TextView r1ItemBad = (TextView) rootView.findViewById(id);
      if (r1ItemBad == null) {
        break missingId;
      }

      id = R.id.r1_item_excellent;
      TextView r1ItemExcellent = (TextView) rootView.findViewById(id);
      if (r1ItemExcellent == null) {
        break missingId;
      }

      id = R.id.r1_item_good;
      TextView r1ItemGood = (TextView) rootView.findViewById(id);
      if (r1ItemGood == null) {
        break missingId;
      }

      id = R.id.r1_item_superb;
      TextView r1ItemSuperb = (TextView) rootView.findViewById(id);
      if (r1ItemSuperb == null) {
        break missingId;
      }

      id = R.id.r1_tips_msg;
      TextView r1TipsMsg = (TextView) rootView.findViewById(id);
      if (r1TipsMsg == null) {
        break missingId;
      }

      id = R.id.ri_item_title;
      TextView riItemTitle = (TextView) rootView.findViewById(id);
      if (riItemTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new SportModuleR1DetailsItemBinding((LinearLayout) rootView, r1ItemAmazing, r1ItemBad,
          r1ItemExcellent, r1ItemGood, r1ItemSuperb, r1TipsMsg, riItemTitle);
    }
    // getResourceName gives the full name of id, the first ID whose lookup failed, for use in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
