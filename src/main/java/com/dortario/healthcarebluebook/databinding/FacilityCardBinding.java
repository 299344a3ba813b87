/*
 * Binds the card layout, rooted at a LinearLayout, to typed fields: a cancel ImageView, an inner
 * ConstraintLayout, a Barrier, two plain Views and seven HcbbTextViews. Both inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and then call bind. bind
 * resolves each child by id in field order and builds the binding only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The root also fills
 * llFacilityCard, so that field and getRoot return the same object.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class FacilityCardBinding implements ViewBinding {
  /**
   * The same object as llFacilityCard; both are filled from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ConstraintLayout clFacilityCard;

  /**
   * A Barrier is itself a View, so it is found by id the same way as the visible children.
   */
  @NonNull
  public final Barrier costQualityBottomBarrier;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hitBox;

  @NonNull
  public final LinearLayout llFacilityCard;

  @NonNull
  public final HcbbTextView txtCost;

  @NonNull
  public final HcbbTextView txtFacilityName;

  /**
   * Typed as a plain View, not HcbbTextView, so text methods need a cast.
   */
  @NonNull
  public final View txtFacilityNameBottom;

  @NonNull
  public final HcbbTextView txtFacilityProcedureBetterWorse;

  @NonNull
  public final HcbbTextView txtFacilityProcedureRank;

  @NonNull
  public final HcbbTextView txtProcedureName;

  @NonNull
  public final HcbbTextView txtQuality;

  @NonNull
  public final HcbbTextView txtRewardPill;

  private FacilityCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ConstraintLayout clFacilityCard, @NonNull Barrier costQualityBottomBarrier,
      @NonNull View hitBox, @NonNull LinearLayout llFacilityCard, @NonNull HcbbTextView txtCost,
      @NonNull HcbbTextView txtFacilityName, @NonNull View txtFacilityNameBottom,
      @NonNull HcbbTextView txtFacilityProcedureBetterWorse,
      @NonNull HcbbTextView txtFacilityProcedureRank, @NonNull HcbbTextView txtProcedureName,
      @NonNull HcbbTextView txtQuality, @NonNull HcbbTextView txtRewardPill) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clFacilityCard = clFacilityCard;
    this.costQualityBottomBarrier = costQualityBottomBarrier;
    this.hitBox = hitBox;
    this.llFacilityCard = llFacilityCard;
    this.txtCost = txtCost;
    this.txtFacilityName = txtFacilityName;
    this.txtFacilityNameBottom = txtFacilityNameBottom;
    this.txtFacilityProcedureBetterWorse = txtFacilityProcedureBetterWorse;
    this.txtFacilityProcedureRank = txtFacilityProcedureRank;
    this.txtProcedureName = txtProcedureName;
    this.txtQuality = txtQuality;
    this.txtRewardPill = txtRewardPill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.facility_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break carries the id of the lookup that just
    // failed.
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clFacilityCard;
      ConstraintLayout clFacilityCard = ViewBindings.findChildViewById(rootView, id);
      if (clFacilityCard == null) {
        break missingId;
      }

      id = R.id.costQualityBottomBarrier;
      Barrier costQualityBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (costQualityBottomBarrier == null) {
        break missingId;
      }

      id = R.id.hitBox;
      View hitBox = ViewBindings.findChildViewById(rootView, id);
      if (hitBox == null) {
        break missingId;
      }

      // Not looked up. The id search covers the root's descendants, not the root itself, so the
      // root is cast and reused for this field.
      LinearLayout llFacilityCard = (LinearLayout) rootView;

      id = R.id.txtCost;
      HcbbTextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtFacilityName;
      HcbbTextView txtFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityName == null) {
        break missingId;
      }

      id = R.id.txtFacilityNameBottom;
      View txtFacilityNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityNameBottom == null) {
        break missingId;
      }

      id = R.id.txtFacilityProcedureBetterWorse;
      HcbbTextView txtFacilityProcedureBetterWorse = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityProcedureBetterWorse == null) {
        break missingId;
      }

      id = R.id.txtFacilityProcedureRank;
      HcbbTextView txtFacilityProcedureRank = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityProcedureRank == null) {
        break missingId;
      }

      id = R.id.txtProcedureName;
      HcbbTextView txtProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (txtProcedureName == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      HcbbTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtRewardPill;
      HcbbTextView txtRewardPill = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardPill == null) {
        break missingId;
      }

      // Both casts apply to the same root; a root that is not a LinearLayout throws
      // ClassCastException here rather than a missing-view error.
      return new FacilityCardBinding((LinearLayout) rootView, btnCancel, clFacilityCard,
          costQualityBottomBarrier, hitBox, llFacilityCard, txtCost, txtFacilityName,
          txtFacilityNameBottom, txtFacilityProcedureBetterWorse, txtFacilityProcedureRank,
          txtProcedureName, txtQuality, txtRewardPill);
    }
    // Reached only by a break. id still holds the last assigned lookup id, which getResourceName
    // converts to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
