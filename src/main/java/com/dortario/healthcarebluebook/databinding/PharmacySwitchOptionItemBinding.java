/*
 * Maps the pharmacy switch option item layout onto typed, final view fields so callers can reach
 * each child without their own ID lookups. inflate builds R.layout.pharmacy_switch_option_item,
 * adds it to a parent only on request, and hands the new root to bind. bind can also be called on
 * a root inflated some other way. It finds every required child by ID, wraps the coupon section in
 * its own PharmacyCouponAvailableBinding, and either returns a fully populated instance or throws
 * naming the first ID it could not find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacySwitchOptionItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is the same object as
   * clPharmacySwitchOptionItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers and the guideline below are ConstraintLayout helpers that position other children
   * rather than show content. bind still requires each of them, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RadioButton btnSwitch;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clPharmacySwitchOptionItem;

  @NonNull
  public final Guideline couponX;

  @NonNull
  public final Barrier medicationBarrier;

  /**
   * Nested binding for the included coupon section, built from the child found under
   * R.id.pharmacyCouponAvailable. That section's own views are reached through this object.
   */
  @NonNull
  public final PharmacyCouponAvailableBinding pharmacyCouponAvailable;

  @NonNull
  public final Barrier rewardsStrategyBarrier;

  @NonNull
  public final HcbbTextView txtCost;

  @NonNull
  public final HcbbTextView txtHideMedication;

  @NonNull
  public final HcbbTextView txtMedicationName;

  @NonNull
  public final HcbbTextView txtRewardPill;

  @NonNull
  public final HcbbTextView txtSavingsStrategy;

  @NonNull
  public final HcbbTextView txtSavingsStrategyLink;

  @NonNull
  public final HcbbTextView txtSwitch;

  /**
   * Private, so instances come only from bind after every reference has been checked as non-null.
   * It stores the references and does no lookup of its own.
   */
  private PharmacySwitchOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomView, @NonNull RadioButton btnSwitch,
      @NonNull ConstraintLayout clPharmacySwitchOptionItem, @NonNull Guideline couponX,
      @NonNull Barrier medicationBarrier, @NonNull PharmacyCouponAvailableBinding pharmacyCouponAvailable,
      @NonNull Barrier rewardsStrategyBarrier, @NonNull HcbbTextView txtCost,
      @NonNull HcbbTextView txtHideMedication, @NonNull HcbbTextView txtMedicationName,
      @NonNull HcbbTextView txtRewardPill, @NonNull HcbbTextView txtSavingsStrategy,
      @NonNull HcbbTextView txtSavingsStrategyLink, @NonNull HcbbTextView txtSwitch) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomView = bottomView;
    this.btnSwitch = btnSwitch;
    this.clPharmacySwitchOptionItem = clPharmacySwitchOptionItem;
    this.couponX = couponX;
    this.medicationBarrier = medicationBarrier;
    this.pharmacyCouponAvailable = pharmacyCouponAvailable;
    this.rewardsStrategyBarrier = rewardsStrategyBarrier;
    this.txtCost = txtCost;
    this.txtHideMedication = txtHideMedication;
    this.txtMedicationName = txtMedicationName;
    this.txtRewardPill = txtRewardPill;
    this.txtSavingsStrategy = txtSavingsStrategy;
    this.txtSavingsStrategyLink = txtSavingsStrategyLink;
    this.txtSwitch = txtSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static PharmacySwitchOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySwitchOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater.inflate returns the parent instead of
    // the new view when it attaches. This keeps root as the inflated layout, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.pharmacy_switch_option_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySwitchOptionItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID below.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the ID whose view
    // came back null. Lookups run in a fixed order and stop at the first miss, so exactly one
    // missing ID is reported even when several are absent.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      RadioButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // This field takes the root itself with no lookup. If the root is not a ConstraintLayout,
      // the code fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout clPharmacySwitchOptionItem = (ConstraintLayout) rootView;

      id = R.id.couponX;
      Guideline couponX = ViewBindings.findChildViewById(rootView, id);
      if (couponX == null) {
        break missingId;
      }

      id = R.id.medicationBarrier;
      Barrier medicationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (medicationBarrier == null) {
        break missingId;
      }

      id = R.id.pharmacyCouponAvailable;
      View pharmacyCouponAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCouponAvailable == null) {
        break missingId;
      }
      // Runs only after the included view was found, and hands that view to
      // PharmacyCouponAvailableBinding to bind its own children.
      PharmacyCouponAvailableBinding binding_pharmacyCouponAvailable = PharmacyCouponAvailableBinding.bind(pharmacyCouponAvailable);

      id = R.id.rewardsStrategyBarrier;
      Barrier rewardsStrategyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rewardsStrategyBarrier == null) {
        break missingId;
      }

      id = R.id.txtCost;
      HcbbTextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtHideMedication;
      HcbbTextView txtHideMedication = ViewBindings.findChildViewById(rootView, id);
      if (txtHideMedication == null) {
        break missingId;
      }

      id = R.id.txtMedicationName;
      HcbbTextView txtMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicationName == null) {
        break missingId;
      }

      id = R.id.txtRewardPill;
      HcbbTextView txtRewardPill = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardPill == null) {
        break missingId;
      }

      id = R.id.txtSavingsStrategy;
      HcbbTextView txtSavingsStrategy = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingsStrategy == null) {
        break missingId;
      }

      id = R.id.txtSavingsStrategyLink;
      HcbbTextView txtSavingsStrategyLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingsStrategyLink == null) {
        break missingId;
      }

      id = R.id.txtSwitch;
      HcbbTextView txtSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitch == null) {
        break missingId;
      }

      return new PharmacySwitchOptionItemBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomView, btnSwitch, clPharmacySwitchOptionItem, couponX, medicationBarrier,
          binding_pharmacyCouponAvailable, rewardsStrategyBarrier, txtCost, txtHideMedication,
          txtMedicationName, txtRewardPill, txtSavingsStrategy, txtSavingsStrategyLink, txtSwitch);
    }
    // Example: if txtCost is absent, every earlier lookup succeeded and id still equals
    // R.id.txtCost. getResourceName then yields a name ending in ":id/txtCost", which the message
    // below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
