/*
 * Wraps one inflated saved-search row layout and holds typed references to its two boxes, its
 * barrier and its four text views, so callers need no findViewById calls. A binding comes either
 * from inflate, which loads the layout resource and then passes the new tree to bind, or from bind
 * alone on a tree that already exists. bind looks up each child id in a fixed order. It then
 * either builds the binding or throws with the name of the first id it could not find. The root
 * must be a ConstraintLayout, since bind casts it.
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
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacySavedSearchItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; the same object is also exposed publicly as
   * savedSearchItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View box;

  @NonNull
  public final View boxTop;

  @NonNull
  public final Barrier currentMedicationBoxBarrier;

  @NonNull
  public final ConstraintLayout savedSearchItem;

  @NonNull
  public final HcbbTextView txtDrugName;

  @NonNull
  public final HcbbTextView txtFormDosageQuantity;

  @NonNull
  public final HcbbTextView txtRemoveSavedSearch;

  @NonNull
  public final HcbbTextView txtSeePrice;

  private PharmacySavedSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull View box,
      @NonNull View boxTop, @NonNull Barrier currentMedicationBoxBarrier,
      @NonNull ConstraintLayout savedSearchItem, @NonNull HcbbTextView txtDrugName,
      @NonNull HcbbTextView txtFormDosageQuantity, @NonNull HcbbTextView txtRemoveSavedSearch,
      @NonNull HcbbTextView txtSeePrice) {
    this.rootView = rootView;
    this.box = box;
    this.boxTop = boxTop;
    this.currentMedicationBoxBarrier = currentMedicationBoxBarrier;
    this.savedSearchItem = savedSearchItem;
    this.txtDrugName = txtDrugName;
    this.txtFormDosageQuantity = txtFormDosageQuantity;
    this.txtRemoveSavedSearch = txtRemoveSavedSearch;
    this.txtSeePrice = txtSeePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySavedSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the row's root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySavedSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater create layout params for parent
    // without attaching, and makes inflate return the layout's own root rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.pharmacy_saved_search_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySavedSearchItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in "id".
    int id;
    missingId: {
      id = R.id.box;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the null check ends the block at the first gap.
      View box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.boxTop;
      View boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
        break missingId;
      }

      id = R.id.currentMedicationBoxBarrier;
      Barrier currentMedicationBoxBarrier = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicationBoxBarrier == null) {
        break missingId;
      }

      // The root is itself the saved-search item, so no lookup is done; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout, and this only happens after
      // the three earlier views were found.
      ConstraintLayout savedSearchItem = (ConstraintLayout) rootView;

      // If both txtDrugName and txtSeePrice are absent, the break happens here with id set to
      // R.id.txtDrugName, so only txtDrugName is named in the exception.
      id = R.id.txtDrugName;
      HcbbTextView txtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugName == null) {
        break missingId;
      }

      id = R.id.txtFormDosageQuantity;
      HcbbTextView txtFormDosageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtFormDosageQuantity == null) {
        break missingId;
      }

      id = R.id.txtRemoveSavedSearch;
      HcbbTextView txtRemoveSavedSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveSavedSearch == null) {
        break missingId;
      }

      id = R.id.txtSeePrice;
      HcbbTextView txtSeePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSeePrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and savedSearchItem are the same object
      // passed twice.
      return new PharmacySavedSearchItemBinding((ConstraintLayout) rootView, box, boxTop,
          currentMedicationBoxBarrier, savedSearchItem, txtDrugName, txtFormDosageQuantity,
          txtRemoveSavedSearch, txtSeePrice);
    }
    // The message carries the full resource name, e.g.
    // "com.dortario.healthcarebluebook:id/txtSeePrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
