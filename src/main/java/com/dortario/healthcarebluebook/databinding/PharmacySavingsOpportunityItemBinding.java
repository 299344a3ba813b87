/*
 * Binds the views of the pharmacy_savings_opportunity_item layout to typed fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind, and callers can also
 * call bind on a view inflated elsewhere. bind resolves every required child by ID, stops and
 * throws at the first one it cannot find, and otherwise passes all of them to the private
 * constructor. An instance therefore only exists with every field filled, and the final fields
 * keep the views found at bind time.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacySavingsOpportunityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ConstraintLayout pharmacySavingsOpportunityItem;

  /**
   * A ConstraintLayout barrier is a helper that draws nothing, but bind still requires it like the
   * visible children.
   */
  @NonNull
  public final Barrier startOfCheckMarkBarrier;

  @NonNull
  public final HcbbTextView txtActionLink;

  @NonNull
  public final HcbbTextView txtCancelSwitchRequest;

  @NonNull
  public final HcbbTextView txtChangeRequested;

  @NonNull
  public final HcbbTextView txtPrescription;

  @NonNull
  public final HcbbTextView txtRewardPill;

  @NonNull
  public final HcbbTextView txtSavings;

  @NonNull
  public final HcbbTextView txtUpTo;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private PharmacySavingsOpportunityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull ImageView imgCheckmark, @NonNull ImageView imgReward,
      @NonNull ConstraintLayout pharmacySavingsOpportunityItem,
      @NonNull Barrier startOfCheckMarkBarrier, @NonNull HcbbTextView txtActionLink,
      @NonNull HcbbTextView txtCancelSwitchRequest, @NonNull HcbbTextView txtChangeRequested,
      @NonNull HcbbTextView txtPrescription, @NonNull HcbbTextView txtRewardPill,
      @NonNull HcbbTextView txtSavings, @NonNull HcbbTextView txtUpTo) {
    this.rootView = rootView;
    this.border = border;
    this.imgCheckmark = imgCheckmark;
    this.imgReward = imgReward;
    this.pharmacySavingsOpportunityItem = pharmacySavingsOpportunityItem;
    this.startOfCheckMarkBarrier = startOfCheckMarkBarrier;
    this.txtActionLink = txtActionLink;
    this.txtCancelSwitchRequest = txtCancelSwitchRequest;
    this.txtChangeRequested = txtChangeRequested;
    this.txtPrescription = txtPrescription;
    this.txtRewardPill = txtRewardPill;
    this.txtSavings = txtSavings;
    this.txtUpTo = txtUpTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySavingsOpportunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySavingsOpportunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true and adds the root by hand below, so the
    // binding wraps the inflated layout itself rather than the parent, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.pharmacy_savings_opportunity_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySavingsOpportunityItemBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // A break from this labeled block skips all later lookups and the return, and lands on the
    // error path below.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.imgCheckmark;
      ImageView imgCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckmark == null) {
        break missingId;
      }

      id = R.id.imgReward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      // The root itself is the item layout, so it is cast rather than searched; a root of any
      // other type throws ClassCastException here.
      ConstraintLayout pharmacySavingsOpportunityItem = (ConstraintLayout) rootView;

      id = R.id.startOfCheckMarkBarrier;
      Barrier startOfCheckMarkBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startOfCheckMarkBarrier == null) {
        break missingId;
      }

      id = R.id.txtActionLink;
      HcbbTextView txtActionLink = ViewBindings.findChildViewById(rootView, id);
      if (txtActionLink == null) {
        break missingId;
      }

      id = R.id.txtCancelSwitchRequest;
      HcbbTextView txtCancelSwitchRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSwitchRequest == null) {
        break missingId;
      }

      id = R.id.txtChangeRequested;
      HcbbTextView txtChangeRequested = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeRequested == null) {
        break missingId;
      }

      id = R.id.txtPrescription;
      HcbbTextView txtPrescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPrescription == null) {
        break missingId;
      }

      id = R.id.txtRewardPill;
      HcbbTextView txtRewardPill = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardPill == null) {
        break missingId;
      }

      id = R.id.txtSavings;
      HcbbTextView txtSavings = ViewBindings.findChildViewById(rootView, id);
      if (txtSavings == null) {
        break missingId;
      }

      id = R.id.txtUpTo;
      HcbbTextView txtUpTo = ViewBindings.findChildViewById(rootView, id);
      if (txtUpTo == null) {
        break missingId;
      }

      return new PharmacySavingsOpportunityItemBinding((ConstraintLayout) rootView, border,
          imgCheckmark, imgReward, pharmacySavingsOpportunityItem, startOfCheckMarkBarrier,
          txtActionLink, txtCancelSwitchRequest, txtChangeRequested, txtPrescription,
          txtRewardPill, txtSavings, txtUpTo);
    }
    // Turns the numeric ID into its resource name for a readable message; only the first missing
    // view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
