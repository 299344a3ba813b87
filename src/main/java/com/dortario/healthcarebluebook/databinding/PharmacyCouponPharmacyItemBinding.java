/*
 * Holds the views of one pharmacy row: a radio button, a pharmacy name, a price and a guideline
 * under a ConstraintLayout root. The inflate overloads create
 * R.layout.pharmacy_coupon_pharmacy_item and pass the root to bind. bind fetches each child by id
 * and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Wrapper class to support Pharmacy Coupon Pharmacy Item ViewBinding.
 */
public final class PharmacyCouponPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field under its layout id.
   */
  @NonNull
  public final ConstraintLayout clCouponPharmacy;

  @NonNull
  public final Guideline guideline55percent;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final HcbbTextView txtPharmacyName;

  @NonNull
  public final HcbbTextView txtPharmacyPrice;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private PharmacyCouponPharmacyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponPharmacy, @NonNull Guideline guideline55percent,
      @NonNull RadioButton radioButton, @NonNull HcbbTextView txtPharmacyName,
      @NonNull HcbbTextView txtPharmacyPrice) {
    this.rootView = rootView;
    this.clCouponPharmacy = clCouponPharmacy;
    this.guideline55percent = guideline55percent;
    this.radioButton = radioButton;
    this.txtPharmacyName = txtPharmacyName;
    this.txtPharmacyPrice = txtPharmacyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyCouponPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyCouponPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the returned view is the row itself
    // and not the parent.
    View root = inflater.inflate(R.layout.pharmacy_coupon_pharmacy_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyCouponPharmacyItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The row root must be a ConstraintLayout, or this cast throws before any child lookup.
      ConstraintLayout clCouponPharmacy = (ConstraintLayout) rootView;

      id = R.id.guideline55percent;
      Guideline guideline55percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline55percent == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtPharmacyName;
      HcbbTextView txtPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyName == null) {
        break missingId;
      }

      id = R.id.txtPharmacyPrice;
      HcbbTextView txtPharmacyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyPrice == null) {
        break missingId;
      }

      return new PharmacyCouponPharmacyItemBinding((ConstraintLayout) rootView, clCouponPharmacy,
          guideline55percent, radioButton, txtPharmacyName, txtPharmacyPrice);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if the row
    // has no radio button, id is R.id.radioButton and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
