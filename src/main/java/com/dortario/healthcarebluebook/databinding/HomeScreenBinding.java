/*
 * Binds the views of the home_screen layout to typed public fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and takes the field for the root's own id by
 * casting the root. It then passes every view to the private constructor, so each public field is
 * set once and none is null. If any lookup fails, bind throws rather than return a partial
 * binding.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/** A view binding for the home_screen.xml layout. */
public final class HomeScreenBinding implements ViewBinding {
  /** The root view, the layout file resource is {@code home_screen.xml}. */
  @NonNull
  private final HcbbScrollView rootView;

  /** Android id {@code flHomeScreenRewardCircle}. */
  @NonNull
  public final RelativeLayout flHomeScreenRewardCircle;

  /** Android id {@code homeScreenGoGreen}. */
  @NonNull
  public final HcbbTextView homeScreenGoGreen;

  /** Android id {@code homeScreenLearnAboutRewards}. */
  @NonNull
  public final HcbbTextView homeScreenLearnAboutRewards;

  /** Android id {@code homeScreenRewardCircle}. */
  @NonNull
  public final HcbbTextView homeScreenRewardCircle;

  /** Android id {@code homeScreenScrollView}. */
  @NonNull
  public final HcbbScrollView homeScreenScrollView;

  /** Android id {@code homeScreenSearchBox}. */
  @NonNull
  public final HcbbTextView homeScreenSearchBox;

  /** Android id {@code homeScreenTitle}. */
  @NonNull
  public final ImageView homeScreenTitle;

  /** Android id {@code llHomeScreenReward}. */
  @NonNull
  public final LinearLayout llHomeScreenReward;

  /** Android id {@code txtFeedbackLink}. */
  @NonNull
  public final HcbbTextView txtFeedbackLink;

  /** Android id {@code txtHelpLink}. */
  @NonNull
  public final HcbbTextView txtHelpLink;

  /** Android id {@code txtHomeScreenHealthPlanNetwork}. */
  @NonNull
  public final HcbbTextView txtHomeScreenHealthPlanNetwork;

  /** Android id {@code txtHomeScreenZipCode}. */
  @NonNull
  public final HcbbTextView txtHomeScreenZipCode;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The root arrives both as
   * rootView and as homeScreenScrollView, so those two fields refer to the same object.
   */
  private HomeScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull RelativeLayout flHomeScreenRewardCircle, @NonNull HcbbTextView homeScreenGoGreen,
      @NonNull HcbbTextView homeScreenLearnAboutRewards,
      @NonNull HcbbTextView homeScreenRewardCircle, @NonNull HcbbScrollView homeScreenScrollView,
      @NonNull HcbbTextView homeScreenSearchBox, @NonNull ImageView homeScreenTitle,
      @NonNull LinearLayout llHomeScreenReward, @NonNull HcbbTextView txtFeedbackLink,
      @NonNull HcbbTextView txtHelpLink, @NonNull HcbbTextView txtHomeScreenHealthPlanNetwork,
      @NonNull HcbbTextView txtHomeScreenZipCode) {
    this.rootView = rootView;
    this.flHomeScreenRewardCircle = flHomeScreenRewardCircle;
    this.homeScreenGoGreen = homeScreenGoGreen;
    this.homeScreenLearnAboutRewards = homeScreenLearnAboutRewards;
    this.homeScreenRewardCircle = homeScreenRewardCircle;
    this.homeScreenScrollView = homeScreenScrollView;
    this.homeScreenSearchBox = homeScreenSearchBox;
    this.homeScreenTitle = homeScreenTitle;
    this.llHomeScreenReward = llHomeScreenReward;
    this.txtFeedbackLink = txtFeedbackLink;
    this.txtHelpLink = txtHelpLink;
    this.txtHomeScreenHealthPlanNetwork = txtHomeScreenHealthPlanNetwork;
    this.txtHomeScreenZipCode = txtHomeScreenZipCode;
  }

  /**
   * Satisfies ViewBinding by returning the root, which is the same scroll view held in
   * homeScreenScrollView.
   */
  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // suited to that parent while this method keeps control of attaching. Passing true would make
    // inflate return the parent instead of the layout root, and bind would then be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null. The root is added as the parent's
      // last child before bind looks up its views.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the throw, and full
    // success returns from inside it. Lookups run in the order written and the first miss ends
    // them. For example, if both homeScreenGoGreen and txtHelpLink were absent, only
    // homeScreenGoGreen would be named.
    missingId: {
      id = R.id.flHomeScreenRewardCircle;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has this id.
      RelativeLayout flHomeScreenRewardCircle = ViewBindings.findChildViewById(rootView, id);
      if (flHomeScreenRewardCircle == null) {
        break missingId;
      }

      id = R.id.homeScreenGoGreen;
      HcbbTextView homeScreenGoGreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenGoGreen == null) {
        break missingId;
      }

      id = R.id.homeScreenLearnAboutRewards;
      HcbbTextView homeScreenLearnAboutRewards = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLearnAboutRewards == null) {
        break missingId;
      }

      id = R.id.homeScreenRewardCircle;
      HcbbTextView homeScreenRewardCircle = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenRewardCircle == null) {
        break missingId;
      }

      // The root's own id can't be found among its children, so this field is the root itself cast
      // to HcbbScrollView. A root of any other type throws ClassCastException here.
      HcbbScrollView homeScreenScrollView = (HcbbScrollView) rootView;

      id = R.id.homeScreenSearchBox;
      HcbbTextView homeScreenSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenSearchBox == null) {
        break missingId;
      }

      id = R.id.homeScreenTitle;
      ImageView homeScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenTitle == null) {
        break missingId;
      }

      id = R.id.llHomeScreenReward;
      LinearLayout llHomeScreenReward = ViewBindings.findChildViewById(rootView, id);
      if (llHomeScreenReward == null) {
        break missingId;
      }

      id = R.id.txtFeedbackLink;
      HcbbTextView txtFeedbackLink = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedbackLink == null) {
        break missingId;
      }

      id = R.id.txtHelpLink;
      HcbbTextView txtHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpLink == null) {
        break missingId;
      }

      id = R.id.txtHomeScreenHealthPlanNetwork;
      HcbbTextView txtHomeScreenHealthPlanNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeScreenHealthPlanNetwork == null) {
        break missingId;
      }

      id = R.id.txtHomeScreenZipCode;
      HcbbTextView txtHomeScreenZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeScreenZipCode == null) {
        break missingId;
      }

      return new HomeScreenBinding((HcbbScrollView) rootView, flHomeScreenRewardCircle,
          homeScreenGoGreen, homeScreenLearnAboutRewards, homeScreenRewardCircle,
          homeScreenScrollView, homeScreenSearchBox, homeScreenTitle, llHomeScreenReward,
          txtFeedbackLink, txtHelpLink, txtHomeScreenHealthPlanNetwork, txtHomeScreenZipCode);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
