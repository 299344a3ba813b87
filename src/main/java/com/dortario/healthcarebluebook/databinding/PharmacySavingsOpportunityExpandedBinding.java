/*
 * Wraps the expanded savings-opportunity layout. Its ConstraintLayout root holds the
 * current-medication and lower-priced-options headers, cost texts, two hide-savings texts, a
 * VariableHeightListView of lower-priced options, and two included layouts bound as
 * PharmacyCouponAvailableBinding and RewardTileBinding. inflate loads the resource, optionally
 * attaches it and always ends in bind, which can also be used alone on a tree already built. bind
 * resolves the ids in the alphabetical order of their field names and builds each nested binding
 * as soon as its included view is found. If any id is absent it throws a NullPointerException
 * naming the first one; otherwise every field of the result is set.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;
import com.dortario.healthcarebluebook.controls.VariableHeightListView;

public final class PharmacySavingsOpportunityExpandedBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and also published as pharmacySavingsOpportunityExpanded;
   * both fields point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views that position other views; they are
   * still required ids, and bind fails if one is absent.
   */
  @NonNull
  public final Barrier costStartBarrier;

  @NonNull
  public final Guideline couponX;

  @NonNull
  public final Barrier currentMedicationAndCostBottomBarrier;

  @NonNull
  public final Barrier currentMedicationBottomBarrier;

  @NonNull
  public final View currentMedicationHeaderBox;

  @NonNull
  public final Barrier currentMedicationHeaderBoxBarrier;

  @NonNull
  public final View lowerPricedOptionsHeaderBox;

  @NonNull
  public final Barrier lowerPricedOptionsHeaderBoxBarrier;

  /**
   * Typed as VariableHeightListView, so the view under lstLowerPricedOptions must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VariableHeightListView lstLowerPricedOptions;

  /**
   * Nested bindings for the two included layouts; their child views are reached through these
   * objects, not through fields of this class.
   */
  @NonNull
  public final PharmacyCouponAvailableBinding pharmacyCouponAvailable;

  @NonNull
  public final ConstraintLayout pharmacySavingsOpportunityExpanded;

  @NonNull
  public final RewardTileBinding rewardTile;

  @NonNull
  public final HcbbTextView txtCurrentMedicationCost;

  @NonNull
  public final HcbbTextView txtCurrentMedicationCostHeader;

  @NonNull
  public final HcbbTextView txtCurrentMedicationHeader;

  @NonNull
  public final HcbbTextView txtCurrentMedicationName;

  @NonNull
  public final HcbbTextView txtHideSavingsBottom;

  @NonNull
  public final HcbbTextView txtHideSavingsTop;

  @NonNull
  public final HcbbTextView txtLowerPricedOptionsCostHeader;

  @NonNull
  public final HcbbTextView txtLowerPricedOptionsHeader;

  private PharmacySavingsOpportunityExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier costStartBarrier, @NonNull Guideline couponX,
      @NonNull Barrier currentMedicationAndCostBottomBarrier,
      @NonNull Barrier currentMedicationBottomBarrier, @NonNull View currentMedicationHeaderBox,
      @NonNull Barrier currentMedicationHeaderBoxBarrier,
      @NonNull View lowerPricedOptionsHeaderBox,
      @NonNull Barrier lowerPricedOptionsHeaderBoxBarrier,
      @NonNull VariableHeightListView lstLowerPricedOptions,
      @NonNull PharmacyCouponAvailableBinding pharmacyCouponAvailable,
      @NonNull ConstraintLayout pharmacySavingsOpportunityExpanded,
      @NonNull RewardTileBinding rewardTile, @NonNull HcbbTextView txtCurrentMedicationCost,
      @NonNull HcbbTextView txtCurrentMedicationCostHeader,
      @NonNull HcbbTextView txtCurrentMedicationHeader,
      @NonNull HcbbTextView txtCurrentMedicationName, @NonNull HcbbTextView txtHideSavingsBottom,
      @NonNull HcbbTextView txtHideSavingsTop,
      @NonNull HcbbTextView txtLowerPricedOptionsCostHeader,
      @NonNull HcbbTextView txtLowerPricedOptionsHeader) {
    this.rootView = rootView;
    this.costStartBarrier = costStartBarrier;
    this.couponX = couponX;
    this.currentMedicationAndCostBottomBarrier = currentMedicationAndCostBottomBarrier;
    this.currentMedicationBottomBarrier = currentMedicationBottomBarrier;
    this.currentMedicationHeaderBox = currentMedicationHeaderBox;
    this.currentMedicationHeaderBoxBarrier = currentMedicationHeaderBoxBarrier;
    this.lowerPricedOptionsHeaderBox = lowerPricedOptionsHeaderBox;
    this.lowerPricedOptionsHeaderBoxBarrier = lowerPricedOptionsHeaderBoxBarrier;
    this.lstLowerPricedOptions = lstLowerPricedOptions;
    this.pharmacyCouponAvailable = pharmacyCouponAvailable;
    this.pharmacySavingsOpportunityExpanded = pharmacySavingsOpportunityExpanded;
    this.rewardTile = rewardTile;
    this.txtCurrentMedicationCost = txtCurrentMedicationCost;
    this.txtCurrentMedicationCostHeader = txtCurrentMedicationCostHeader;
    this.txtCurrentMedicationHeader = txtCurrentMedicationHeader;
    this.txtCurrentMedicationName = txtCurrentMedicationName;
    this.txtHideSavingsBottom = txtHideSavingsBottom;
    this.txtHideSavingsTop = txtHideSavingsTop;
    this.txtLowerPricedOptionsCostHeader = txtLowerPricedOptionsCostHeader;
    this.txtLowerPricedOptionsHeader = txtLowerPricedOptionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySavingsOpportunityExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySavingsOpportunityExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which is the view bind
    // casts and searches, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.pharmacy_savings_opportunity_expanded, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySavingsOpportunityExpandedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in "id".
    int id;
    missingId: {
      id = R.id.costStartBarrier;
      // findChildViewById's generic result is assigned to the declared type, so a view of another
      // class under this id fails with ClassCastException at this assignment rather than with the
      // NullPointerException below.
      Barrier costStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (costStartBarrier == null) {
        break missingId;
      }

      id = R.id.couponX;
      // Guideline is looked up like any other child; because lookups run in a fixed order, a
      // missing couponX is reported only if costStartBarrier was found first.
      Guideline couponX = ViewBindings.findChildViewById(rootView, id);
      if (couponX == null) {
        break missingId;
      }

      id = R.id.currentMedicationAndCostBottomBarrier;
      Barrier currentMedicationAndCostBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationAndCostBottomBarrier == null) {
        break missingId;
      }

      id = R.id.currentMedicationBottomBarrier;
      Barrier currentMedicationBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationBottomBarrier == null) {
        break missingId;
      }

      id = R.id.currentMedicationHeaderBox;
      View currentMedicationHeaderBox = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationHeaderBox == null) {
        break missingId;
      }

      id = R.id.currentMedicationHeaderBoxBarrier;
      Barrier currentMedicationHeaderBoxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationHeaderBoxBarrier == null) {
        break missingId;
      }

      id = R.id.lowerPricedOptionsHeaderBox;
      View lowerPricedOptionsHeaderBox = ViewBindings.findChildViewById(rootView, id);
      if (lowerPricedOptionsHeaderBox == null) {
        break missingId;
      }

      id = R.id.lowerPricedOptionsHeaderBoxBarrier;
      Barrier lowerPricedOptionsHeaderBoxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lowerPricedOptionsHeaderBoxBarrier == null) {
        break missingId;
      }

      id = R.id.lstLowerPricedOptions;
      VariableHeightListView lstLowerPricedOptions = ViewBindings.findChildViewById(rootView, id);
      if (lstLowerPricedOptions == null) {
        break missingId;
      }

      id = R.id.pharmacyCouponAvailable;
      // The included layout is found as a plain view under the include's id and only then turned
      // into its own binding.
      View pharmacyCouponAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCouponAvailable == null) {
        break missingId;
      }
      // Built right after the view is found, so if a later id is missing this nested binding is
      // created and then discarded with the throw.
      PharmacyCouponAvailableBinding binding_pharmacyCouponAvailable = PharmacyCouponAvailableBinding.bind(pharmacyCouponAvailable);

      // The root cast sits between the two includes; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first ten lookups have succeeded.
      ConstraintLayout pharmacySavingsOpportunityExpanded = (ConstraintLayout) rootView;

      id = R.id.rewardTile;
      View rewardTile = ViewBindings.findChildViewById(rootView, id);
      if (rewardTile == null) {
        break missingId;
      }
      // Same pattern for the reward tile: found as a view, then wrapped, and stored only as the
      // nested binding.
      RewardTileBinding binding_rewardTile = RewardTileBinding.bind(rewardTile);

      // With txtCurrentMedicationCost and txtLowerPricedOptionsHeader both missing, bind breaks
      // here with id equal to R.id.txtCurrentMedicationCost, so only that name reaches the message
      // and the remaining lookups never run.
      id = R.id.txtCurrentMedicationCost;
      HcbbTextView txtCurrentMedicationCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMedicationCost == null) {
        break missingId;
      }

      id = R.id.txtCurrentMedicationCostHeader;
      HcbbTextView txtCurrentMedicationCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMedicationCostHeader == null) {
        break missingId;
      }

      id = R.id.txtCurrentMedicationHeader;
      HcbbTextView txtCurrentMedicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMedicationHeader == null) {
        break missingId;
      }

      id = R.id.txtCurrentMedicationName;
      HcbbTextView txtCurrentMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMedicationName == null) {
        break missingId;
      }

      id = R.id.txtHideSavingsBottom;
      HcbbTextView txtHideSavingsBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtHideSavingsBottom == null) {
        break missingId;
      }

      id = R.id.txtHideSavingsTop;
      HcbbTextView txtHideSavingsTop = ViewBindings.findChildViewById(rootView, id);
      if (txtHideSavingsTop == null) {
        break missingId;
      }

      id = R.id.txtLowerPricedOptionsCostHeader;
      HcbbTextView txtLowerPricedOptionsCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtLowerPricedOptionsCostHeader == null) {
        break missingId;
      }

      id = R.id.txtLowerPricedOptionsHeader;
      // Last lookup; once it succeeds, all nineteen ids have been found and the method cannot
      // reach the throw.
      HcbbTextView txtLowerPricedOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtLowerPricedOptionsHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as pharmacySavingsOpportunityExpanded, and the two nested bindings go in place of
      // their include views.
      return new PharmacySavingsOpportunityExpandedBinding((ConstraintLayout) rootView,
          costStartBarrier, couponX, currentMedicationAndCostBottomBarrier,
          currentMedicationBottomBarrier, currentMedicationHeaderBox,
          currentMedicationHeaderBoxBarrier, lowerPricedOptionsHeaderBox,
          lowerPricedOptionsHeaderBoxBarrier, lstLowerPricedOptions, binding_pharmacyCouponAvailable,
          pharmacySavingsOpportunityExpanded, binding_rewardTile, txtCurrentMedicationCost,
          txtCurrentMedicationCostHeader, txtCurrentMedicationHeader, txtCurrentMedicationName,
          txtHideSavingsBottom, txtHideSavingsTop, txtLowerPricedOptionsCostHeader,
          txtLowerPricedOptionsHeader);
    }
    // getResourceName gives "package:id/name", e.g. "com.dortario.healthcarebluebook:id/couponX".
    // The thrown NullPointerException therefore names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
