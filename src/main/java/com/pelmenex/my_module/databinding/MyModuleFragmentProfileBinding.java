/*
 * Turns the my_module_fragment_profile layout into one object that holds typed references to its
 * views. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view tree to bind. bind looks up every required child by resource ID, fails fast on the
 * first one that is absent, and only then calls the private constructor. The fields are filled
 * once in the constructor and never reassigned, so a binding is a fixed snapshot of one inflated
 * tree and stays tied to that tree's root.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.NewSelectinfoView;
import com.pelmenex.my_module.widget.SelectinfoRightView;
import com.pelmenex.my_module.widget.SelectinfoView;

public final class MyModuleFragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bonusSpliter;

  @NonNull
  public final TextView editLabel;

  @NonNull
  public final LinearLayout enterFeedback;

  @NonNull
  public final LinearLayout facebookSplitter;

  @NonNull
  public final TextView feedbackNewTxt;

  @NonNull
  public final ImageView feedbackRobot;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final ImageView guideRobotImg;

  @NonNull
  public final ImageView imageToUserCenter;

  @NonNull
  public final ScrollView mineScrollMenu;

  @NonNull
  public final TextView mineTitle;

  @NonNull
  public final TextView personPhotoMy;

  @NonNull
  public final NewSelectinfoView profile101guideView;

  @NonNull
  public final NewSelectinfoView profileAppBackground;

  @NonNull
  public final NewSelectinfoView profileBonusView;

  @NonNull
  public final NewSelectinfoView profileFacebookView;

  @NonNull
  public final SelectinfoView profileFacebookViewViva;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot() return
   * the same object. Changes made through either one affect the whole layout.
   */
  @NonNull
  public final RelativeLayout profileFragmentContent;

  @NonNull
  public final NewSelectinfoView profileGoalSettingView;

  @NonNull
  public final SelectinfoRightView profileHelpView;

  @NonNull
  public final NewSelectinfoView profileLinkView;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final NewSelectinfoView profileProductsView;

  @NonNull
  public final NewSelectinfoView profileSettingView;

  @NonNull
  public final SelectinfoView profileTwitterView;

  @NonNull
  public final SelectinfoView profileYoutubeView;

  @NonNull
  public final TextView redDot;

  @NonNull
  public final TextView testSignUp;

  @NonNull
  public final LinearLayout titlebarLayout;

  @NonNull
  public final LinearLayout twitterSplitter;

  @NonNull
  public final LinearLayout youtubeSplitter;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed in has already
   * passed bind's null checks. The constructor itself stores each argument without checking it,
   * and the argument order must match the call in bind one for one.
   */
  private MyModuleFragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bonusSpliter, @NonNull TextView editLabel,
      @NonNull LinearLayout enterFeedback, @NonNull LinearLayout facebookSplitter,
      @NonNull TextView feedbackNewTxt, @NonNull ImageView feedbackRobot,
      @NonNull LinearLayout guideLayout, @NonNull ImageView guideRobotImg,
      @NonNull ImageView imageToUserCenter, @NonNull ScrollView mineScrollMenu,
      @NonNull TextView mineTitle, @NonNull TextView personPhotoMy,
      @NonNull NewSelectinfoView profile101guideView, @NonNull NewSelectinfoView profileAppBackground,
      @NonNull NewSelectinfoView profileBonusView, @NonNull NewSelectinfoView profileFacebookView,
      @NonNull SelectinfoView profileFacebookViewViva,
      @NonNull RelativeLayout profileFragmentContent,
      @NonNull NewSelectinfoView profileGoalSettingView,
      @NonNull SelectinfoRightView profileHelpView, @NonNull NewSelectinfoView profileLinkView,
      @NonNull TextView profileName, @NonNull NewSelectinfoView profileProductsView,
      @NonNull NewSelectinfoView profileSettingView, @NonNull SelectinfoView profileTwitterView,
      @NonNull SelectinfoView profileYoutubeView, @NonNull TextView redDot,
      @NonNull TextView testSignUp, @NonNull LinearLayout titlebarLayout,
      @NonNull LinearLayout twitterSplitter, @NonNull LinearLayout youtubeSplitter) {
    this.rootView = rootView;
    this.bonusSpliter = bonusSpliter;
    this.editLabel = editLabel;
    this.enterFeedback = enterFeedback;
    this.facebookSplitter = facebookSplitter;
    this.feedbackNewTxt = feedbackNewTxt;
    this.feedbackRobot = feedbackRobot;
    this.guideLayout = guideLayout;
    this.guideRobotImg = guideRobotImg;
    this.imageToUserCenter = imageToUserCenter;
    this.mineScrollMenu = mineScrollMenu;
    this.mineTitle = mineTitle;
    this.personPhotoMy = personPhotoMy;
    this.profile101guideView = profile101guideView;
    this.profileAppBackground = profileAppBackground;
    this.profileBonusView = profileBonusView;
    this.profileFacebookView = profileFacebookView;
    this.profileFacebookViewViva = profileFacebookViewViva;
    this.profileFragmentContent = profileFragmentContent;
    this.profileGoalSettingView = profileGoalSettingView;
    this.profileHelpView = profileHelpView;
    this.profileLinkView = profileLinkView;
    this.profileName = profileName;
    this.profileProductsView = profileProductsView;
    this.profileSettingView = profileSettingView;
    this.profileTwitterView = profileTwitterView;
    this.profileYoutubeView = profileYoutubeView;
    this.redDot = redDot;
    this.testSignUp = testSignUp;
    this.titlebarLayout = titlebarLayout;
    this.twitterSplitter = twitterSplitter;
    this.youtubeSplitter = youtubeSplitter;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast. A fragment would typically return this from its view-creation
   * callback.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params then come only from
   * the XML, not from a container.
   */
  @NonNull
  public static MyModuleFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly when
   * the root is added. When it is false, parent may be null.
   */
  @NonNull
  public static MyModuleFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that suit that container type.
    // false stops the inflater from attaching the view itself, so attachment happens only in the
    // explicit addView below.
    View root = inflater.inflate(R.layout.my_module_fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching here, before bind, means the view is already in the parent if bind then throws
      // for a missing ID.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same missing-view checks apply whether the caller
    // inflates or supplies its own tree.
    return bind(root);
  }

  /**
   * Fails with NullPointerException rather than returning null when any required view is absent.
   * findViewById searches rootView and all of its descendants, so a required view may sit at any
   * depth, and if an ID appears more than once, the first match found is used.
   */
  @NonNull
  public static MyModuleFragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message below uses.
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block if the view is null.
    // The break skips the constructor and falls through to the throw. The order of the checks
    // decides which ID is reported when several are absent, because only the first failure is
    // seen.
    missingId: {
      // Example: if bonus_spliter is present but edit_label is absent, id becomes R.id.edit_label,
      // the lookup returns null and the break fires. The exception then names that resource as
      // "<package>:id/edit_label".
      id = R.id.bonus_spliter;
      LinearLayout bonusSpliter = rootView.findViewById(id);
      if (bonusSpliter == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = rootView.findViewById(id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.enter_feedback;
      LinearLayout enterFeedback = rootView.findViewById(id);
      if (enterFeedback == null) {
        break missingId;
      }

      id = R.id.facebook_splitter;
      LinearLayout facebookSplitter = rootView.findViewById(id);
      if (facebookSplitter == null) {
        break missingId;
      }

      id = R.id.feedback_new_txt;
      TextView feedbackNewTxt = rootView.findViewById(id);
      if (feedbackNewTxt == null) {
        break missingId;
      }

      id = R.id.feedback_robot;
      ImageView feedbackRobot = rootView.findViewById(id);
      if (feedbackRobot == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      LinearLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_robot_img;
      ImageView guideRobotImg = rootView.findViewById(id);
      if (guideRobotImg == null) {
        break missingId;
      }

      id = R.id.image_to_user_center;
      ImageView imageToUserCenter = rootView.findViewById(id);
      if (imageToUserCenter == null) {
        break missingId;
      }

      id = R.id.mine_scroll_menu;
      ScrollView mineScrollMenu = rootView.findViewById(id);
      if (mineScrollMenu == null) {
        break missingId;
      }

      id = R.id.mine_title;
      TextView mineTitle = rootView.findViewById(id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.person_photo_my;
      TextView personPhotoMy = rootView.findViewById(id);
      if (personPhotoMy == null) {
        break missingId;
      }

      id = R.id.profile_101guide_view;
      NewSelectinfoView profile101guideView = rootView.findViewById(id);
      if (profile101guideView == null) {
        break missingId;
      }

      id = R.id.profile_app_background;
      NewSelectinfoView profileAppBackground = rootView.findViewById(id);
      if (profileAppBackground == null) {
        break missingId;
      }

      id = R.id.profile_bonus_view;
      NewSelectinfoView profileBonusView = rootView.findViewById(id);
      if (profileBonusView == null) {
        break missingId;
      }

      id = R.id.profile_facebook_view;
      NewSelectinfoView profileFacebookView = rootView.findViewById(id);
      if (profileFacebookView == null) {
        break missingId;
      }

      id = R.id.profile_facebook_view_viva;
      SelectinfoView profileFacebookViewViva = rootView.findViewById(id);
      if (profileFacebookViewViva == null) {
        break missingId;
      }

      // No lookup and no null check here, because this is the root itself. If the root is not a
      // RelativeLayout, this cast throws ClassCastException, but only once the earlier lookups
      // have all succeeded; an earlier missing view is reported as a NullPointerException first.
      RelativeLayout profileFragmentContent = (RelativeLayout) rootView;

      id = R.id.profile_goal_setting_view;
      NewSelectinfoView profileGoalSettingView = rootView.findViewById(id);
      if (profileGoalSettingView == null) {
        break missingId;
      }

      id = R.id.profile_help_view;
      SelectinfoRightView profileHelpView = rootView.findViewById(id);
      if (profileHelpView == null) {
        break missingId;
      }

      id = R.id.profile_link_view;
      NewSelectinfoView profileLinkView = rootView.findViewById(id);
      if (profileLinkView == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_products_view;
      NewSelectinfoView profileProductsView = rootView.findViewById(id);
      if (profileProductsView == null) {
        break missingId;
      }

      id = R.id.profile_setting_view;
      NewSelectinfoView profileSettingView = rootView.findViewById(id);
      if (profileSettingView == null) {
        break missingId;
      }

      id = R.id.profile_twitter_view;
      SelectinfoView profileTwitterView = rootView.findViewById(id);
      if (profileTwitterView == null) {
        break missingId;
      }

      id = R.id.profile_youtube_view;
      SelectinfoView profileYoutubeView = rootView.findViewById(id);
      if (profileYoutubeView == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.test_sign_up;
      TextView testSignUp = rootView.findViewById(id);
      if (testSignUp == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      LinearLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.twitter_splitter;
      LinearLayout twitterSplitter = rootView.findViewById(id);
      if (twitterSplitter == null) {
        break missingId;
      }

      id = R.id.youtube_splitter;
      LinearLayout youtubeSplitter = rootView.findViewById(id);
      if (youtubeSplitter == null) {
        break missingId;
      }

      // Reached only when every lookup in the block found a view. The root is cast again to fill
      // the private rootView, and it is the same object as profileFragmentContent.
      return new MyModuleFragmentProfileBinding((RelativeLayout) rootView, bonusSpliter, editLabel,
          enterFeedback, facebookSplitter, feedbackNewTxt, feedbackRobot, guideLayout,
          guideRobotImg, imageToUserCenter, mineScrollMenu, mineTitle, personPhotoMy,
          profile101guideView, profileAppBackground, profileBonusView, profileFacebookView,
          profileFacebookViewViva, profileFragmentContent, profileGoalSettingView, profileHelpView,
          profileLinkView, profileName, profileProductsView, profileSettingView, profileTwitterView,
          profileYoutubeView, redDot, testSignUp, titlebarLayout, twitterSplitter, youtubeSplitter);
    }
    // Turns the numeric ID into its package:type/entry name, so the failure names a readable
    // resource rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the ID name, thrown as soon as the first required view is
    // found missing; no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
