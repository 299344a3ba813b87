/*
 * Wraps the inflated pharmacy_medication_item layout in an object whose public final fields hold
 * its views, so callers reach them without repeated lookups. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up twelve required children by id in a fixed order
 * and then builds the instance through the private constructor. It stops at the first id it cannot
 * find and throws with that id's resource name, so an instance exists only when every child was
 * found.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacyMedicationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View currentMedicationBox;

  @NonNull
  public final Barrier currentMedicationBoxBarrier;

  @NonNull
  public final Barrier currentMedicationHeaderBarrier;

  @NonNull
  public final ExpandableHeightListView lstSavingsOpportunities;

  @NonNull
  public final Barrier medicationBarrier;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout medicationItem;

  @NonNull
  public final HcbbTextView txtAverageCostHeader;

  @NonNull
  public final HcbbTextView txtChangeOptions;

  @NonNull
  public final HcbbTextView txtCostHeader;

  @NonNull
  public final HcbbTextView txtCurrentMedicationCost;

  @NonNull
  public final HcbbTextView txtCurrentMedicationHeader;

  @NonNull
  public final HcbbTextView txtCurrentMedicationName;

  @NonNull
  public final HcbbTextView txtLowerPricedOptionsHeader;

  private PharmacyMedicationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View currentMedicationBox, @NonNull Barrier currentMedicationBoxBarrier,
      @NonNull Barrier currentMedicationHeaderBarrier,
      @NonNull ExpandableHeightListView lstSavingsOpportunities,
      @NonNull Barrier medicationBarrier, @NonNull ConstraintLayout medicationItem,
      @NonNull HcbbTextView txtAverageCostHeader, @NonNull HcbbTextView txtChangeOptions,
      @NonNull HcbbTextView txtCostHeader, @NonNull HcbbTextView txtCurrentMedicationCost,
      @NonNull HcbbTextView txtCurrentMedicationHeader,
      @NonNull HcbbTextView txtCurrentMedicationName,
      @NonNull HcbbTextView txtLowerPricedOptionsHeader) {
    this.rootView = rootView;
    this.currentMedicationBox = currentMedicationBox;
    this.currentMedicationBoxBarrier = currentMedicationBoxBarrier;
    this.currentMedicationHeaderBarrier = currentMedicationHeaderBarrier;
    this.lstSavingsOpportunities = lstSavingsOpportunities;
    this.medicationBarrier = medicationBarrier;
    this.medicationItem = medicationItem;
    this.txtAverageCostHeader = txtAverageCostHeader;
    this.txtChangeOptions = txtChangeOptions;
    this.txtCostHeader = txtCostHeader;
    this.txtCurrentMedicationCost = txtCurrentMedicationCost;
    this.txtCurrentMedicationHeader = txtCurrentMedicationHeader;
    this.txtCurrentMedicationName = txtCurrentMedicationName;
    this.txtLowerPricedOptionsHeader = txtLowerPricedOptionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyMedicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached; the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyMedicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params that fit parent, while
    // attaching stays with the addView call below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pharmacy_medication_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while root may
    // already sit in parent.
    return bind(root);
  }

  @NonNull
  public static PharmacyMedicationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null, so after a break
    // id names the view that was missing; success returns from inside the block and never reaches
    // the throw below.
    missingId: {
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

      id = R.id.currentMedicationHeaderBarrier;
      Barrier currentMedicationHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.lstSavingsOpportunities;
      ExpandableHeightListView lstSavingsOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (lstSavingsOpportunities == null) {
        break missingId;
      }

      id = R.id.medicationBarrier;
      Barrier medicationBarrier = ViewBindings.findChildViewById(rootView, id);
      if (medicationBarrier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; no id lookup is
      // done because the root is the view itself.
      ConstraintLayout medicationItem = (ConstraintLayout) rootView;

      id = R.id.txtAverageCostHeader;
      HcbbTextView txtAverageCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageCostHeader == null) {
        break missingId;
      }

      id = R.id.txtChangeOptions;
      HcbbTextView txtChangeOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeOptions == null) {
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

      id = R.id.txtLowerPricedOptionsHeader;
      HcbbTextView txtLowerPricedOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtLowerPricedOptionsHeader == null) {
        break missingId;
      }

      return new PharmacyMedicationItemBinding((ConstraintLayout) rootView, currentMedicationBox,
          currentMedicationBoxBarrier, currentMedicationHeaderBarrier, lstSavingsOpportunities,
          medicationBarrier, medicationItem, txtAverageCostHeader, txtChangeOptions, txtCostHeader,
          txtCurrentMedicationCost, txtCurrentMedicationHeader, txtCurrentMedicationName,
          txtLowerPricedOptionsHeader);
    }
    // Turns the int id into its full resource name for the message. For example, if txtCostHeader
    // is absent, the lookups up to txtChangeOptions succeed, id still holds R.id.txtCostHeader at
    // the break, and the exception names that id; only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
