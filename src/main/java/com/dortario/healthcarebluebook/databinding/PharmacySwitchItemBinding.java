/*
 * Binds the views of the pharmacy_switch_item layout, a ConstraintLayout row, to typed fields,
 * including three Barriers and a Group that position and toggle the visible views. Callers inflate
 * through either inflate overload or pass an existing root to bind, and both paths end in bind.
 * bind checks each required ID in turn and throws at the first one that is absent. It reaches the
 * private constructor only after all thirteen lookups succeed, so every field is set.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacySwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomView;

  /**
   * Declared as HcbbTextView despite its name, so callers handle it as a text view rather than a
   * button type.
   */
  @NonNull
  public final HcbbTextView btnSwitch;

  @NonNull
  public final Barrier medicationBarrier;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call toggles several views at once.
   */
  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final Barrier rewardsStrategyBarrier;

  @NonNull
  public final View switchBox;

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

  /**
   * Private; reached only from bind, after every view has been found.
   */
  private PharmacySwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomView, @NonNull HcbbTextView btnSwitch,
      @NonNull Barrier medicationBarrier, @NonNull Group rewardGroup,
      @NonNull Barrier rewardsStrategyBarrier, @NonNull View switchBox,
      @NonNull HcbbTextView txtCost, @NonNull HcbbTextView txtHideMedication,
      @NonNull HcbbTextView txtMedicationName, @NonNull HcbbTextView txtRewardPill,
      @NonNull HcbbTextView txtSavingsStrategy, @NonNull HcbbTextView txtSavingsStrategyLink) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomView = bottomView;
    this.btnSwitch = btnSwitch;
    this.medicationBarrier = medicationBarrier;
    this.rewardGroup = rewardGroup;
    this.rewardsStrategyBarrier = rewardsStrategyBarrier;
    this.switchBox = switchBox;
    this.txtCost = txtCost;
    this.txtHideMedication = txtHideMedication;
    this.txtMedicationName = txtMedicationName;
    this.txtRewardPill = txtRewardPill;
    this.txtSavingsStrategy = txtSavingsStrategy;
    this.txtSavingsStrategyLink = txtSavingsStrategyLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false inflate the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added below, so the
    // binding still wraps the row's own root.
    View root = inflater.inflate(R.layout.pharmacy_switch_item, parent, false);
    // An attachToParent of true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySwitchItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the first missing ID.
    int id;
    // Breaking out of this block skips the remaining lookups and the return.
    missingId: {
      // Barriers draw nothing but are still required, so a layout without one fails bind.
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
      HcbbTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.medicationBarrier;
      Barrier medicationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (medicationBarrier == null) {
        break missingId;
      }

      id = R.id.rewardGroup;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.rewardsStrategyBarrier;
      Barrier rewardsStrategyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rewardsStrategyBarrier == null) {
        break missingId;
      }

      id = R.id.switchBox;
      View switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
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

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new PharmacySwitchItemBinding((ConstraintLayout) rootView, bottomBarrier, bottomView,
          btnSwitch, medicationBarrier, rewardGroup, rewardsStrategyBarrier, switchBox, txtCost,
          txtHideMedication, txtMedicationName, txtRewardPill, txtSavingsStrategy,
          txtSavingsStrategyLink);
    }
    // Resolves the ID to its resource name for the message; only the first missing view is named,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
