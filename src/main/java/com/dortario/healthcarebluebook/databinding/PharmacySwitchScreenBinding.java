/*
 * Maps the pharmacy switch screen layout onto typed view fields and exposes the included
 * navigation and reward tile sections as nested bindings of their own. inflate builds
 * R.layout.pharmacy_switch_screen without attaching it, adds it to the parent only on request, and
 * passes the new root to bind. bind looks up each required child by ID in a fixed order and builds
 * the two nested bindings from the children it found. It then either returns a complete instance
 * or throws with the resource name of the first absent ID. The root is an HcbbScrollView, and all
 * other fields are views beneath it.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacySwitchScreenBinding implements ViewBinding {
  /**
   * Root scroll view returned by getRoot. pharmacySwitchScrollView refers to this same object.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View currentMedicationBox;

  /**
   * A ConstraintLayout barrier positions other children instead of showing content, but bind still
   * requires it and throws if the layout lacks it.
   */
  @NonNull
  public final Barrier currentMedicationBoxBarrier;

  @NonNull
  public final ImageView imgScriptaLogo;

  @NonNull
  public final ExpandableHeightListView lstSavingsOpportunities;

  /**
   * Built from the child with R.id.pharmacyNavigation, so the navigation section's views are
   * reached as this binding's fields, not directly on the screen binding.
   */
  @NonNull
  public final PharmacyNavigationBinding pharmacyNavigation;

  @NonNull
  public final HcbbScrollView pharmacySwitchScrollView;

  /**
   * Built the same way from the child with R.id.rewardTile, which gives the reward tile its own
   * typed fields.
   */
  @NonNull
  public final RewardTileBinding rewardTile;

  @NonNull
  public final View top;

  @NonNull
  public final HcbbTextView txtCostHeader;

  @NonNull
  public final HcbbTextView txtCurrentMedicationCost;

  @NonNull
  public final HcbbTextView txtCurrentMedicationHeader;

  @NonNull
  public final HcbbTextView txtCurrentMedicationName;

  @NonNull
  public final HcbbTextView txtHelpSwitchLink;

  @NonNull
  public final HcbbTextView txtLowerPricedOptionsCostHeader;

  @NonNull
  public final HcbbTextView txtLowerPricedOptionsHeader;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null reference
   * for every parameter. The constructor only stores them.
   */
  private PharmacySwitchScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull View currentMedicationBox, @NonNull Barrier currentMedicationBoxBarrier,
      @NonNull ImageView imgScriptaLogo, @NonNull ExpandableHeightListView lstSavingsOpportunities,
      @NonNull PharmacyNavigationBinding pharmacyNavigation,
      @NonNull HcbbScrollView pharmacySwitchScrollView, @NonNull RewardTileBinding rewardTile,
      @NonNull View top, @NonNull HcbbTextView txtCostHeader,
      @NonNull HcbbTextView txtCurrentMedicationCost,
      @NonNull HcbbTextView txtCurrentMedicationHeader,
      @NonNull HcbbTextView txtCurrentMedicationName, @NonNull HcbbTextView txtHelpSwitchLink,
      @NonNull HcbbTextView txtLowerPricedOptionsCostHeader,
      @NonNull HcbbTextView txtLowerPricedOptionsHeader) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.currentMedicationBox = currentMedicationBox;
    this.currentMedicationBoxBarrier = currentMedicationBoxBarrier;
    this.imgScriptaLogo = imgScriptaLogo;
    this.lstSavingsOpportunities = lstSavingsOpportunities;
    this.pharmacyNavigation = pharmacyNavigation;
    this.pharmacySwitchScrollView = pharmacySwitchScrollView;
    this.rewardTile = rewardTile;
    this.top = top;
    this.txtCostHeader = txtCostHeader;
    this.txtCurrentMedicationCost = txtCurrentMedicationCost;
    this.txtCurrentMedicationHeader = txtCurrentMedicationHeader;
    this.txtCurrentMedicationName = txtCurrentMedicationName;
    this.txtHelpSwitchLink = txtHelpSwitchLink;
    this.txtLowerPricedOptionsCostHeader = txtLowerPricedOptionsCostHeader;
    this.txtLowerPricedOptionsHeader = txtLowerPricedOptionsHeader;
  }

  /**
   * Returns the scroll view that inflate created or bind received. A caller adds it to a hierarchy
   * when it was inflated unattached.
   */
  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySwitchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySwitchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new layout rather than the parent. The
    // parent, when given, still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.pharmacy_switch_screen, parent, false);
    // With attachToParent true, a non-null parent is required because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySwitchScreenBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report its ID below.
    int id;
    // id holds whichever ID is being looked up, so a break leaves it naming the view that was
    // missing. If both top and txtCostHeader were absent, only top would be reported, because it
    // is checked first.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.currentMedicationBox;
      View currentMedicationBox = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationBox == null) {
        break missingId;
      }

      id = R.id.currentMedicationBoxBarrier;
      Barrier currentMedicationBoxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationBoxBarrier == null) {
        break missingId;
      }

      id = R.id.imgScriptaLogo;
      ImageView imgScriptaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgScriptaLogo == null) {
        break missingId;
      }

      id = R.id.lstSavingsOpportunities;
      ExpandableHeightListView lstSavingsOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (lstSavingsOpportunities == null) {
        break missingId;
      }

      id = R.id.pharmacyNavigation;
      View pharmacyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNavigation == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, on the found child, and not on the
      // screen root.
      PharmacyNavigationBinding binding_pharmacyNavigation = PharmacyNavigationBinding.bind(pharmacyNavigation);

      // This field takes the root itself with no lookup, so a root that is not an HcbbScrollView
      // fails here with ClassCastException instead of the missing-view error.
      HcbbScrollView pharmacySwitchScrollView = (HcbbScrollView) rootView;

      id = R.id.rewardTile;
      View rewardTile = ViewBindings.findChildViewById(rootView, id);
      if (rewardTile == null) {
        break missingId;
      }
      // Handled like the navigation section: the child is checked for null first, then given to
      // RewardTileBinding.bind.
      RewardTileBinding binding_rewardTile = RewardTileBinding.bind(rewardTile);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtCostHeader;
      HcbbTextView txtCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCostHeader == null) {
        break missingId;
      }

      id = R.id.txtCurrentMedicationCost;
      HcbbTextView txtCurrentMedicationCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMedicationCost == null) {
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

      id = R.id.txtHelpSwitchLink;
      HcbbTextView txtHelpSwitchLink = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpSwitchLink == null) {
        break missingId;
      }

      id = R.id.txtLowerPricedOptionsCostHeader;
      HcbbTextView txtLowerPricedOptionsCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtLowerPricedOptionsCostHeader == null) {
        break missingId;
      }

      id = R.id.txtLowerPricedOptionsHeader;
      HcbbTextView txtLowerPricedOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtLowerPricedOptionsHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // pharmacySwitchScrollView.
      return new PharmacySwitchScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          currentMedicationBox, currentMedicationBoxBarrier, imgScriptaLogo,
          lstSavingsOpportunities, binding_pharmacyNavigation, pharmacySwitchScrollView,
          binding_rewardTile, top, txtCostHeader, txtCurrentMedicationCost,
          txtCurrentMedicationHeader, txtCurrentMedicationName, txtHelpSwitchLink,
          txtLowerPricedOptionsCostHeader, txtLowerPricedOptionsHeader);
    }
    // Example: if only txtHelpSwitchLink is missing, all earlier lookups pass and id equals
    // R.id.txtHelpSwitchLink. The name looked up here then ends in ":id/txtHelpSwitchLink".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always surfaces as this NullPointerException, never as a null field
    // in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
