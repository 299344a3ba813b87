/*
 * Binds the views of the search_result_item layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach each child without their own lookups. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * routes end in bind, the only code that calls the private constructor. bind looks up every
 * required child by id, wraps the address child in its own AddressBinding, and throws a
 * NullPointerException naming the first id it cannot find. Once built, an instance only holds
 * references to views in the tree it was bound from.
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

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressBinding address;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ConstraintLayout clSearchResultItem;

  @NonNull
  public final Barrier costQualityBarrier;

  @NonNull
  public final ImageView imgInNetwork;

  @NonNull
  public final ImageView imgRewardable;

  @NonNull
  public final LinearLayout llSearchResultItem;

  @NonNull
  public final HcbbTextView primaryOfficeIndicator;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final View topPadding;

  @NonNull
  public final HcbbTextView txtAppropriateCareScore;

  @NonNull
  public final HcbbTextView txtCost;

  @NonNull
  public final HcbbTextView txtDisplayName;

  @NonNull
  public final HcbbTextView txtFacilityDoctorUses;

  @NonNull
  public final HcbbTextView txtFilter;

  @NonNull
  public final HcbbTextView txtHomeInfusion;

  @NonNull
  public final HcbbTextView txtHstAcceptanceRating;

  @NonNull
  public final HcbbTextView txtInNetwork;

  @NonNull
  public final HcbbTextView txtLine2;

  @NonNull
  public final HcbbTextView txtPatientSavingsRating;

  @NonNull
  public final HcbbTextView txtPhone;

  @NonNull
  public final HcbbTextView txtQuality;

  @NonNull
  public final HcbbTextView txtRadius;

  @NonNull
  public final HcbbTextView txtRewardAmount;

  @NonNull
  public final HcbbTextView txtRewardPill;

  @NonNull
  public final HcbbTextView txtSelectProcedure;

  @NonNull
  public final HcbbTextView txtSort;

  /**
   * Private so that instances only come from bind, which checks every looked-up argument for null
   * before calling here; the fields are therefore non-null once set.
   */
  private SearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull AddressBinding address,
      @NonNull Barrier bottomBarrier, @NonNull View bottomPadding,
      @NonNull ConstraintLayout clSearchResultItem, @NonNull Barrier costQualityBarrier,
      @NonNull ImageView imgInNetwork, @NonNull ImageView imgRewardable,
      @NonNull LinearLayout llSearchResultItem, @NonNull HcbbTextView primaryOfficeIndicator,
      @NonNull Barrier rightBarrier, @NonNull View topPadding,
      @NonNull HcbbTextView txtAppropriateCareScore, @NonNull HcbbTextView txtCost,
      @NonNull HcbbTextView txtDisplayName, @NonNull HcbbTextView txtFacilityDoctorUses,
      @NonNull HcbbTextView txtFilter, @NonNull HcbbTextView txtHomeInfusion,
      @NonNull HcbbTextView txtHstAcceptanceRating, @NonNull HcbbTextView txtInNetwork,
      @NonNull HcbbTextView txtLine2, @NonNull HcbbTextView txtPatientSavingsRating,
      @NonNull HcbbTextView txtPhone, @NonNull HcbbTextView txtQuality,
      @NonNull HcbbTextView txtRadius, @NonNull HcbbTextView txtRewardAmount,
      @NonNull HcbbTextView txtRewardPill, @NonNull HcbbTextView txtSelectProcedure,
      @NonNull HcbbTextView txtSort) {
    this.rootView = rootView;
    this.address = address;
    this.bottomBarrier = bottomBarrier;
    this.bottomPadding = bottomPadding;
    this.clSearchResultItem = clSearchResultItem;
    this.costQualityBarrier = costQualityBarrier;
    this.imgInNetwork = imgInNetwork;
    this.imgRewardable = imgRewardable;
    this.llSearchResultItem = llSearchResultItem;
    this.primaryOfficeIndicator = primaryOfficeIndicator;
    this.rightBarrier = rightBarrier;
    this.topPadding = topPadding;
    this.txtAppropriateCareScore = txtAppropriateCareScore;
    this.txtCost = txtCost;
    this.txtDisplayName = txtDisplayName;
    this.txtFacilityDoctorUses = txtFacilityDoctorUses;
    this.txtFilter = txtFilter;
    this.txtHomeInfusion = txtHomeInfusion;
    this.txtHstAcceptanceRating = txtHstAcceptanceRating;
    this.txtInNetwork = txtInNetwork;
    this.txtLine2 = txtLine2;
    this.txtPatientSavingsRating = txtPatientSavingsRating;
    this.txtPhone = txtPhone;
    this.txtQuality = txtQuality;
    this.txtRadius = txtRadius;
    this.txtRewardAmount = txtRewardAmount;
    this.txtRewardPill = txtRewardPill;
    this.txtSelectProcedure = txtSelectProcedure;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is always false here; attaching is done separately below, so one bind call serves both
    // cases.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks a required view is only detected once
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when the block is left, it still holds the id
      // that failed and the message below can name it. If both txtCost and txtSort are absent, the
      // break at txtCost comes first and only txtCost is reported.
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The nested binding is made right after the lookup, before the remaining children are
      // checked; if a later lookup fails it is simply dropped.
      AddressBinding binding_address = AddressBinding.bind(address);

      id = R.id.bottomBarrier;
      // Barriers and plain Views are checked the same way as text views; every id in this chain is
      // required, and none is treated as optional.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.clSearchResultItem;
      ConstraintLayout clSearchResultItem = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResultItem == null) {
        break missingId;
      }

      id = R.id.costQualityBarrier;
      Barrier costQualityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (costQualityBarrier == null) {
        break missingId;
      }

      id = R.id.imgInNetwork;
      ImageView imgInNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgInNetwork == null) {
        break missingId;
      }

      id = R.id.imgRewardable;
      ImageView imgRewardable = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardable == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view error, and only after the
      // lookups above have passed.
      LinearLayout llSearchResultItem = (LinearLayout) rootView;

      id = R.id.primaryOfficeIndicator;
      HcbbTextView primaryOfficeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (primaryOfficeIndicator == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.topPadding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.txtAppropriateCareScore;
      HcbbTextView txtAppropriateCareScore = ViewBindings.findChildViewById(rootView, id);
      if (txtAppropriateCareScore == null) {
        break missingId;
      }

      id = R.id.txtCost;
      HcbbTextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      HcbbTextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtFacilityDoctorUses;
      HcbbTextView txtFacilityDoctorUses = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityDoctorUses == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      HcbbTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtHomeInfusion;
      HcbbTextView txtHomeInfusion = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeInfusion == null) {
        break missingId;
      }

      id = R.id.txtHstAcceptanceRating;
      HcbbTextView txtHstAcceptanceRating = ViewBindings.findChildViewById(rootView, id);
      if (txtHstAcceptanceRating == null) {
        break missingId;
      }

      id = R.id.txtInNetwork;
      HcbbTextView txtInNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtInNetwork == null) {
        break missingId;
      }

      id = R.id.txtLine2;
      HcbbTextView txtLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLine2 == null) {
        break missingId;
      }

      id = R.id.txtPatientSavingsRating;
      HcbbTextView txtPatientSavingsRating = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientSavingsRating == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      HcbbTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      HcbbTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      id = R.id.txtRadius;
      HcbbTextView txtRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtRadius == null) {
        break missingId;
      }

      id = R.id.txtRewardAmount;
      HcbbTextView txtRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardAmount == null) {
        break missingId;
      }

      id = R.id.txtRewardPill;
      HcbbTextView txtRewardPill = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardPill == null) {
        break missingId;
      }

      id = R.id.txtSelectProcedure;
      HcbbTextView txtSelectProcedure = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectProcedure == null) {
        break missingId;
      }

      id = R.id.txtSort;
      HcbbTextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // the root field and llSearchResultItem hold the same view.
      return new SearchResultItemBinding((LinearLayout) rootView, binding_address, bottomBarrier,
          bottomPadding, clSearchResultItem, costQualityBarrier, imgInNetwork, imgRewardable,
          llSearchResultItem, primaryOfficeIndicator, rightBarrier, topPadding,
          txtAppropriateCareScore, txtCost, txtDisplayName, txtFacilityDoctorUses, txtFilter,
          txtHomeInfusion, txtHstAcceptanceRating, txtInNetwork, txtLine2, txtPatientSavingsRating,
          txtPhone, txtQuality, txtRadius, txtRewardAmount, txtRewardPill, txtSelectProcedure,
          txtSort);
    }
    // getResourceName returns the full package:type/name form. A missing txtSort is reported as
    // com.dortario.healthcarebluebook:id/txtSort.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when the labeled block was left by a break; a successful bind returns from
    // inside the block and never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
