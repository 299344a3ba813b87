/*
 * Wraps the views of the goodrx_detail_screen layout, whose root is an HcbbScrollView, in typed
 * fields. inflate builds the layout and passes its root to bind. bind looks up each required view,
 * turns two of them into nested bindings through ContentModuleListBinding.bind, and hands
 * everything to the private constructor. The employerModules and moreInformationModules fields
 * hold those nested bindings rather than raw views. If a required id is absent, bind throws and no
 * partial binding is ever returned.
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

public final class GoodrxDetailScreenBinding implements ViewBinding {
  /**
   * Same object as goodRxScrollView, because bind passes the root for both.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View divider;

  /**
   * A nested binding that ContentModuleListBinding.bind created from the view with id
   * employerModules. The inner views of that layout are reached through it.
   */
  @NonNull
  public final ContentModuleListBinding employerModules;

  @NonNull
  public final HcbbScrollView goodRxScrollView;

  @NonNull
  public final ImageView imgGoodRx;

  @NonNull
  public final View logoDivider;

  @NonNull
  public final ExpandableHeightListView lstGoodRxPharmacies;

  @NonNull
  public final ContentModuleListBinding moreInformationModules;

  /**
   * Barrier is a ConstraintLayout helper. It is found by id like any other view, so the layout
   * must contain it.
   */
  @NonNull
  public final Barrier priceBottomBarrier;

  @NonNull
  public final HcbbTextView txtDose;

  @NonNull
  public final HcbbTextView txtDrugName;

  @NonNull
  public final HcbbTextView txtFairPrice;

  @NonNull
  public final HcbbTextView txtFairPriceLabel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GoodrxDetailScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull View divider, @NonNull ContentModuleListBinding employerModules,
      @NonNull HcbbScrollView goodRxScrollView, @NonNull ImageView imgGoodRx,
      @NonNull View logoDivider, @NonNull ExpandableHeightListView lstGoodRxPharmacies,
      @NonNull ContentModuleListBinding moreInformationModules,
      @NonNull Barrier priceBottomBarrier, @NonNull HcbbTextView txtDose,
      @NonNull HcbbTextView txtDrugName, @NonNull HcbbTextView txtFairPrice,
      @NonNull HcbbTextView txtFairPriceLabel) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.employerModules = employerModules;
    this.goodRxScrollView = goodRxScrollView;
    this.imgGoodRx = imgGoodRx;
    this.logoDivider = logoDivider;
    this.lstGoodRxPharmacies = lstGoodRxPharmacies;
    this.moreInformationModules = moreInformationModules;
    this.priceBottomBarrier = priceBottomBarrier;
    this.txtDose = txtDose;
    this.txtDrugName = txtDrugName;
    this.txtFairPrice = txtFairPrice;
    this.txtFairPriceLabel = txtFairPriceLabel;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodrxDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodrxDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. Attaching
    // happens below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.goodrx_detail_screen, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodrxDetailScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.employerModules;
      // Found as a plain View and passed straight to ContentModuleListBinding.bind. The field
      // stores the resulting binding, not this view.
      View employerModules = ViewBindings.findChildViewById(rootView, id);
      if (employerModules == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws therefore surfaces
      // before a view missing further down this list could be reported.
      ContentModuleListBinding binding_employerModules = ContentModuleListBinding.bind(employerModules);

      // The root itself serves as goodRxScrollView. This cast, and the one at the return, throw
      // ClassCastException if the root is not an HcbbScrollView.
      HcbbScrollView goodRxScrollView = (HcbbScrollView) rootView;

      id = R.id.imgGoodRx;
      ImageView imgGoodRx = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodRx == null) {
        break missingId;
      }

      id = R.id.logoDivider;
      View logoDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoDivider == null) {
        break missingId;
      }

      id = R.id.lstGoodRxPharmacies;
      // The declared type fixes the cast of findChildViewById's result, so a view of another class
      // under this id fails with ClassCastException.
      ExpandableHeightListView lstGoodRxPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (lstGoodRxPharmacies == null) {
        break missingId;
      }

      id = R.id.moreInformationModules;
      View moreInformationModules = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationModules == null) {
        break missingId;
      }
      ContentModuleListBinding binding_moreInformationModules = ContentModuleListBinding.bind(moreInformationModules);

      id = R.id.priceBottomBarrier;
      Barrier priceBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.txtDose;
      HcbbTextView txtDose = ViewBindings.findChildViewById(rootView, id);
      if (txtDose == null) {
        break missingId;
      }

      id = R.id.txtDrugName;
      HcbbTextView txtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugName == null) {
        break missingId;
      }

      id = R.id.txtFairPrice;
      HcbbTextView txtFairPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFairPrice == null) {
        break missingId;
      }

      id = R.id.txtFairPriceLabel;
      HcbbTextView txtFairPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFairPriceLabel == null) {
        break missingId;
      }

      // Every lookup has found a view by this point. The two nested bindings are passed in place
      // of their views.
      return new GoodrxDetailScreenBinding((HcbbScrollView) rootView, bottomSpacer, divider,
          binding_employerModules, goodRxScrollView, imgGoodRx, logoDivider, lstGoodRxPharmacies,
          binding_moreInformationModules, priceBottomBarrier, txtDose, txtDrugName, txtFairPrice,
          txtFairPriceLabel);
    }
    // The id left by the failing lookup is turned into its full package:type/name form, so the
    // message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
