/*
 * Binds the pharmacy coupon screen, whose root is an HcbbScrollView holding buttons, an email
 * entry field, a pharmacy list, text views and an embedded coupon card. bind looks up each
 * required child by id in a fixed order. For the card, it finds the embedded view and delegates to
 * PharmacyCouponCardBinding.bind, so the card's own children are checked too and exposed as a
 * nested binding. The inflate overloads create R.layout.pharmacy_coupon_screen and pass its root
 * to bind. Any missing view makes bind throw NullPointerException naming the id, rather than
 * return a partial binding.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Wrapper class to support Pharmacy Coupon Screen ViewBinding.
 */
public final class PharmacyCouponScreenBinding implements ViewBinding {
  /**
   * The root scroll view; the same instance is also exposed as pharmacyCouponScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final HcbbButton btnCancel;

  @NonNull
  public final HcbbButton btnEmail;

  /**
   * A ConstraintLayout Group that acts as one handle over the views it references; bind requires
   * it like any other child.
   */
  @NonNull
  public final Group getCouponGroup;

  @NonNull
  public final Guideline guidelineMargin16;

  @NonNull
  public final ExpandableHeightListView lstPharmacies;

  /**
   * A nested binding rather than a View. Its fields reach the card's children, and its getRoot
   * returns the card's ConstraintLayout.
   */
  @NonNull
  public final PharmacyCouponCardBinding pharmacyCouponCard;

  @NonNull
  public final HcbbScrollView pharmacyCouponScrollView;

  @NonNull
  public final HcbbTextView txtDisclaimer;

  @NonNull
  public final HcbbEditTextWithClearButton txtEmailAddress;

  @NonNull
  public final HcbbTextView txtEmailAddressLabel;

  @NonNull
  public final HcbbTextView txtGetYourCoupon;

  @NonNull
  public final HcbbTextView txtSelectPharmacy;

  /**
   * Parameter order must match the call in bind. Most parameters share the HcbbTextView type, so a
   * swap would compile but would wire the wrong view.
   */
  private PharmacyCouponScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull HcbbButton btnCancel, @NonNull HcbbButton btnEmail, @NonNull Group getCouponGroup,
      @NonNull Guideline guidelineMargin16, @NonNull ExpandableHeightListView lstPharmacies,
      @NonNull PharmacyCouponCardBinding pharmacyCouponCard,
      @NonNull HcbbScrollView pharmacyCouponScrollView, @NonNull HcbbTextView txtDisclaimer,
      @NonNull HcbbEditTextWithClearButton txtEmailAddress,
      @NonNull HcbbTextView txtEmailAddressLabel, @NonNull HcbbTextView txtGetYourCoupon,
      @NonNull HcbbTextView txtSelectPharmacy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEmail = btnEmail;
    this.getCouponGroup = getCouponGroup;
    this.guidelineMargin16 = guidelineMargin16;
    this.lstPharmacies = lstPharmacies;
    this.pharmacyCouponCard = pharmacyCouponCard;
    this.pharmacyCouponScrollView = pharmacyCouponScrollView;
    this.txtDisclaimer = txtDisclaimer;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailAddressLabel = txtEmailAddressLabel;
    this.txtGetYourCoupon = txtGetYourCoupon;
    this.txtSelectPharmacy = txtSelectPharmacy;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyCouponScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyCouponScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done by hand below, so bind receives
    // the scroll view itself and not the parent.
    View root = inflater.inflate(R.layout.pharmacy_coupon_screen, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the card and item bindings, this method does not cast the root first. The
   * HcbbScrollView casts come after the card lookup, so a wrong root type fails with
   * ClassCastException only after the earlier children have been found.
   */
  @NonNull
  public static PharmacyCouponScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      HcbbButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      HcbbButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.getCouponGroup;
      Group getCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (getCouponGroup == null) {
        break missingId;
      }

      id = R.id.guidelineMargin16;
      Guideline guidelineMargin16 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMargin16 == null) {
        break missingId;
      }

      id = R.id.lstPharmacies;
      ExpandableHeightListView lstPharmacies = ViewBindings.findChildViewById(rootView, id);
      if (lstPharmacies == null) {
        break missingId;
      }

      id = R.id.pharmacyCouponCard;
      // Fetched as a plain View because it is handed to the card's own bind, which checks its root
      // type and children.
      View pharmacyCouponCard = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCouponCard == null) {
        break missingId;
      }
      // If a child of the card is missing, the card's bind throws with that child's id. The error
      // then names a card view such as txtDrug rather than pharmacyCouponCard, and this method's
      // id is not used.
      PharmacyCouponCardBinding binding_pharmacyCouponCard = PharmacyCouponCardBinding.bind(pharmacyCouponCard);

      // The screen's root also fills the scroll view field, so both fields refer to one object.
      HcbbScrollView pharmacyCouponScrollView = (HcbbScrollView) rootView;

      id = R.id.txtDisclaimer;
      HcbbTextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress;
      HcbbEditTextWithClearButton txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddress == null) {
        break missingId;
      }

      id = R.id.txtEmailAddressLabel;
      HcbbTextView txtEmailAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddressLabel == null) {
        break missingId;
      }

      id = R.id.txtGetYourCoupon;
      HcbbTextView txtGetYourCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtGetYourCoupon == null) {
        break missingId;
      }

      id = R.id.txtSelectPharmacy;
      HcbbTextView txtSelectPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPharmacy == null) {
        break missingId;
      }

      return new PharmacyCouponScreenBinding((HcbbScrollView) rootView, btnCancel, btnEmail,
          getCouponGroup, guidelineMargin16, lstPharmacies, binding_pharmacyCouponCard,
          pharmacyCouponScrollView, txtDisclaimer, txtEmailAddress, txtEmailAddressLabel,
          txtGetYourCoupon, txtSelectPharmacy);
    }
    // id holds the last lookup that failed at this level of the hierarchy; its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
