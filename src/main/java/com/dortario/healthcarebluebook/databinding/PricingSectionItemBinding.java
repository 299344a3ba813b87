/*
 * Wraps an inflated pricing section item whose root is a ConstraintLayout, and exposes its child
 * views as typed final fields. An instance comes from one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or from calling bind directly on a view already inflated
 * from this layout. bind looks up every child by ID and hands the nested price bar to
 * PriceBarBinding. It stops with a NullPointerException at the first ID it cannot resolve, so a
 * constructed instance never holds a null view.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PricingSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbButton btnDetails;

  @NonNull
  public final View detailView;

  @NonNull
  public final Group feeDetailGroup;

  @NonNull
  public final View headerView;

  /**
   * A binding for the included price bar layout, built by PriceBarBinding.bind from the view with
   * ID priceBar, so that layout's own children are reached through this object.
   */
  @NonNull
  public final PriceBarBinding priceBar;

  /**
   * This is the root itself, not a child found by ID, so it and rootView always refer to one view.
   */
  @NonNull
  public final ConstraintLayout pricingSectionLayout;

  @NonNull
  public final Group serviceDetailGroup;

  @NonNull
  public final HcbbTextView txtFee;

  @NonNull
  public final HcbbTextView txtFeeDetail;

  @NonNull
  public final HcbbTextView txtFeeLabel;

  @NonNull
  public final HcbbTextView txtServiceDetail;

  @NonNull
  public final HcbbTextView txtServiceLabel;

  @NonNull
  public final HcbbTextView txtServiceType;

  private PricingSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HcbbButton btnDetails, @NonNull View detailView, @NonNull Group feeDetailGroup,
      @NonNull View headerView, @NonNull PriceBarBinding priceBar,
      @NonNull ConstraintLayout pricingSectionLayout, @NonNull Group serviceDetailGroup,
      @NonNull HcbbTextView txtFee, @NonNull HcbbTextView txtFeeDetail,
      @NonNull HcbbTextView txtFeeLabel, @NonNull HcbbTextView txtServiceDetail,
      @NonNull HcbbTextView txtServiceLabel, @NonNull HcbbTextView txtServiceType) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.detailView = detailView;
    this.feeDetailGroup = feeDetailGroup;
    this.headerView = headerView;
    this.priceBar = priceBar;
    this.pricingSectionLayout = pricingSectionLayout;
    this.serviceDetailGroup = serviceDetailGroup;
    this.txtFee = txtFee;
    this.txtFeeDetail = txtFeeDetail;
    this.txtFeeLabel = txtFeeLabel;
    this.txtServiceDetail = txtServiceDetail;
    this.txtServiceLabel = txtServiceLabel;
    this.txtServiceType = txtServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the returned view is the layout root rather than the parent,
    // and that root is what bind receives. A non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.pricing_section_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingSectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Before each lookup, id is set to the ID being looked up. When a lookup returns null, the
    // break leaves this labeled block with id still holding that failing ID, and the code after
    // the block turns it into the exception message.
    missingId: {
      id = R.id.btnDetails;
      HcbbButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.detailView;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.feeDetailGroup;
      Group feeDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailGroup == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.priceBar;
      View priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }
      // A missing priceBar view has already broken out above. If the view exists but one of its
      // own children is missing, PriceBarBinding.bind throws its own exception, and the lookups
      // below this line never run.
      PriceBarBinding binding_priceBar = PriceBarBinding.bind(priceBar);

      // There is no lookup because this field is the root; the cast throws ClassCastException if
      // bind is given a root that is not a ConstraintLayout.
      ConstraintLayout pricingSectionLayout = (ConstraintLayout) rootView;

      id = R.id.serviceDetailGroup;
      Group serviceDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailGroup == null) {
        break missingId;
      }

      id = R.id.txtFee;
      HcbbTextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtFeeDetail;
      HcbbTextView txtFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeDetail == null) {
        break missingId;
      }

      id = R.id.txtFeeLabel;
      HcbbTextView txtFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeLabel == null) {
        break missingId;
      }

      id = R.id.txtServiceDetail;
      HcbbTextView txtServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDetail == null) {
        break missingId;
      }

      id = R.id.txtServiceLabel;
      HcbbTextView txtServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceLabel == null) {
        break missingId;
      }

      id = R.id.txtServiceType;
      HcbbTextView txtServiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceType == null) {
        break missingId;
      }

      // Control reaches this line only after all twelve lookups have returned non-null. The root
      // is cast again to fill the private rootView field.
      return new PricingSectionItemBinding((ConstraintLayout) rootView, btnDetails, detailView,
          feeDetailGroup, headerView, binding_priceBar, pricingSectionLayout, serviceDetailGroup,
          txtFee, txtFeeDetail, txtFeeLabel, txtServiceDetail, txtServiceLabel, txtServiceType);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. For
    // example, it gives com.dortario.healthcarebluebook:id/txtFee when the txtFee lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
