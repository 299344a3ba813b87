/*
 * Binds the reward_tile layout to typed fields: an expandable list of tiers, a header, a title and
 * a learn-more text view under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind, which resolves each child by id in a set order. bind either returns a fully populated
 * binding or throws NullPointerException naming the first missing id. The root is exposed both
 * through getRoot and as rewardTile.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Constructed only from bind, so every public field refers to a view that was found under the
 * root.
 */
public final class RewardTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableHeightListView lstRewardTiers;

  @NonNull
  public final ConstraintLayout rewardTile;

  @NonNull
  public final HcbbTextView txtHeader;

  @NonNull
  public final HcbbTextView txtRewardLearnMore;

  @NonNull
  public final HcbbTextView txtTitle;

  private RewardTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableHeightListView lstRewardTiers, @NonNull ConstraintLayout rewardTile,
      @NonNull HcbbTextView txtHeader, @NonNull HcbbTextView txtRewardLearnMore,
      @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.lstRewardTiers = lstRewardTiers;
    this.rewardTile = rewardTile;
    this.txtHeader = txtHeader;
    this.txtRewardLearnMore = txtRewardLearnMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.reward_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought so that breaking out of the block leaves it pointing at the
    // child that was not found.
    missingId: {
      id = R.id.lstRewardTiers;
      ExpandableHeightListView lstRewardTiers = ViewBindings.findChildViewById(rootView, id);
      if (lstRewardTiers == null) {
        break missingId;
      }

      // The cast runs after lstRewardTiers has been found, so a missing list is reported before a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rewardTile = (ConstraintLayout) rootView;

      id = R.id.txtHeader;
      HcbbTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtRewardLearnMore;
      HcbbTextView txtRewardLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardLearnMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rewardTile, so both fields hold the
      // same view.
      return new RewardTileBinding((ConstraintLayout) rootView, lstRewardTiers, rewardTile,
          txtHeader, txtRewardLearnMore, txtTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
