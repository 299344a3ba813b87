/*
 * Binds the reward_tier layout to typed fields: a constraint Group, a circle view, the root
 * ConstraintLayout and seven HcbbTextView children. inflate builds the tree and hands its root to
 * bind, which looks up each child in a fixed order. bind returns a binding only if every lookup
 * succeeds; otherwise it throws with the first missing id's resource name. The root is held twice,
 * as getRoot's value and as rewardTier.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * All eleven fields are final and assigned only from values bind has already checked, so a binding
 * never holds a null view.
 */
public final class RewardTierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group childrenGroup;

  @NonNull
  public final View rewardCircle;

  @NonNull
  public final ConstraintLayout rewardTier;

  @NonNull
  public final HcbbTextView txtBody;

  @NonNull
  public final HcbbTextView txtRewardAmount;

  @NonNull
  public final HcbbTextView txtRewardCost;

  @NonNull
  public final HcbbTextView txtRewardCostTier2;

  @NonNull
  public final HcbbTextView txtRewardQuality;

  @NonNull
  public final HcbbTextView txtRewardQualityTier2;

  @NonNull
  public final HcbbTextView txtRewardType;

  /**
   * rootView and rewardTier receive the same object from bind; they are separate parameters but
   * not separate views.
   */
  private RewardTierBinding(@NonNull ConstraintLayout rootView, @NonNull Group childrenGroup,
      @NonNull View rewardCircle, @NonNull ConstraintLayout rewardTier, @NonNull HcbbTextView txtBody,
      @NonNull HcbbTextView txtRewardAmount, @NonNull HcbbTextView txtRewardCost,
      @NonNull HcbbTextView txtRewardCostTier2, @NonNull HcbbTextView txtRewardQuality,
      @NonNull HcbbTextView txtRewardQualityTier2, @NonNull HcbbTextView txtRewardType) {
    this.rootView = rootView;
    this.childrenGroup = childrenGroup;
    this.rewardCircle = rewardCircle;
    this.rewardTier = rewardTier;
    this.txtBody = txtBody;
    this.txtRewardAmount = txtRewardAmount;
    this.txtRewardCost = txtRewardCost;
    this.txtRewardCostTier2 = txtRewardCostTier2;
    this.txtRewardQuality = txtRewardQuality;
    this.txtRewardQualityTier2 = txtRewardQualityTier2;
    this.txtRewardType = txtRewardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachToRoot even when attachToParent is true. Attaching is done
    // by the next step instead, so the returned root is always the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.reward_tier, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this branch dereferences it, so attachToParent
      // true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run childrenGroup, rewardCircle, then the text views in the order written, and id
      // always records the current one. For example, if only txtRewardCostTier2 and txtRewardType
      // were absent, the message would name txtRewardCostTier2.
      id = R.id.childrenGroup;
      // Group is found like any other child view; findChildViewById infers the target type from
      // the variable it is assigned to.
      Group childrenGroup = ViewBindings.findChildViewById(rootView, id);
      if (childrenGroup == null) {
        break missingId;
      }

      id = R.id.rewardCircle;
      View rewardCircle = ViewBindings.findChildViewById(rootView, id);
      if (rewardCircle == null) {
        break missingId;
      }

      // The root cast happens after the two lookups above, so their absence is reported before a
      // wrong root type throws ClassCastException.
      ConstraintLayout rewardTier = (ConstraintLayout) rootView;

      id = R.id.txtBody;
      HcbbTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtRewardAmount;
      HcbbTextView txtRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardAmount == null) {
        break missingId;
      }

      id = R.id.txtRewardCost;
      HcbbTextView txtRewardCost = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardCost == null) {
        break missingId;
      }

      id = R.id.txtRewardCostTier2;
      HcbbTextView txtRewardCostTier2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardCostTier2 == null) {
        break missingId;
      }

      id = R.id.txtRewardQuality;
      HcbbTextView txtRewardQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardQuality == null) {
        break missingId;
      }

      id = R.id.txtRewardQualityTier2;
      HcbbTextView txtRewardQualityTier2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardQualityTier2 == null) {
        break missingId;
      }

      id = R.id.txtRewardType;
      HcbbTextView txtRewardType = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardType == null) {
        break missingId;
      }

      // Reached only when all seven text lookups and the two earlier ones returned non-null; any
      // null breaks out of the labeled block before this line.
      return new RewardTierBinding((ConstraintLayout) rootView, childrenGroup, rewardCircle,
          rewardTier, txtBody, txtRewardAmount, txtRewardCost, txtRewardCostTier2, txtRewardQuality,
          txtRewardQualityTier2, txtRewardType);
    }
    // Runs only after a break, with id holding the last id looked up, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
