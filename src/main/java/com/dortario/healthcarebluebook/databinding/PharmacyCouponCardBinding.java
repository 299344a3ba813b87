/*
 * Holds a direct reference to each child view of the pharmacy coupon card layout, so callers can
 * fill in the pharmacy, drug, savings and claim-number fields without repeated lookups. Either
 * inflate overload creates R.layout.pharmacy_coupon_card and passes the new root to bind. bind
 * looks up each required child by id and hands them all to the private constructor. bind can also
 * be called on an existing view, as the screen binding does for its embedded card. The root must
 * be a ConstraintLayout and every listed child must exist under it; otherwise bind throws instead
 * of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Wrapper class to support Pharmacy Coupon ViewBinding.
 */
public final class PharmacyCouponCardBinding implements ViewBinding {
  /**
   * The view this binding was inflated or bound from; bind passes the same cast root for both this
   * field and couponSavingsCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, exposed as a public field under its layout id name.
   */
  @NonNull
  public final ConstraintLayout couponSavingsCard;

  /**
   * The three guidelines and two barriers only position other views, yet bind requires each one,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline33percent;

  @NonNull
  public final Guideline guideline50percent;

  @NonNull
  public final Guideline guideline55percent;

  @NonNull
  public final ImageView imgCustomLogo;

  @NonNull
  public final ImageView imgPharmacyLogo;

  @NonNull
  public final Barrier nameAndLogoBarrier;

  @NonNull
  public final Barrier numbersBarrier;

  @NonNull
  public final HcbbTextView txtAddress;

  /**
   * Each claim-number value view has a matching Label view, and bind requires both views of every
   * pair.
   */
  @NonNull
  public final HcbbTextView txtAuthenticationNumber;

  @NonNull
  public final HcbbTextView txtAuthenticationNumberLabel;

  @NonNull
  public final HcbbTextView txtBankIdentificationNumber;

  @NonNull
  public final HcbbTextView txtBankIdentificationNumberLabel;

  @NonNull
  public final HcbbTextView txtDrug;

  @NonNull
  public final HcbbTextView txtGroupNumber;

  @NonNull
  public final HcbbTextView txtGroupNumberLabel;

  @NonNull
  public final HcbbTextView txtPercentageSavings;

  @NonNull
  public final HcbbTextView txtPharmacyName;

  @NonNull
  public final HcbbTextView txtProcessorControlNumber;

  @NonNull
  public final HcbbTextView txtProcessorControlNumberLabel;

  @NonNull
  public final HcbbTextView txtSavingsCardDisclaimer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Several parameters share a type, so swapping two arguments in bind's call would still compile
   * but would wire a field to the wrong view.
   */
  private PharmacyCouponCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponSavingsCard, @NonNull Guideline guideline33percent,
      @NonNull Guideline guideline50percent, @NonNull Guideline guideline55percent,
      @NonNull ImageView imgCustomLogo, @NonNull ImageView imgPharmacyLogo,
      @NonNull Barrier nameAndLogoBarrier, @NonNull Barrier numbersBarrier,
      @NonNull HcbbTextView txtAddress, @NonNull HcbbTextView txtAuthenticationNumber,
      @NonNull HcbbTextView txtAuthenticationNumberLabel,
      @NonNull HcbbTextView txtBankIdentificationNumber,
      @NonNull HcbbTextView txtBankIdentificationNumberLabel, @NonNull HcbbTextView txtDrug,
      @NonNull HcbbTextView txtGroupNumber, @NonNull HcbbTextView txtGroupNumberLabel,
      @NonNull HcbbTextView txtPercentageSavings, @NonNull HcbbTextView txtPharmacyName,
      @NonNull HcbbTextView txtProcessorControlNumber,
      @NonNull HcbbTextView txtProcessorControlNumberLabel,
      @NonNull HcbbTextView txtSavingsCardDisclaimer) {
    this.rootView = rootView;
    this.couponSavingsCard = couponSavingsCard;
    this.guideline33percent = guideline33percent;
    this.guideline50percent = guideline50percent;
    this.guideline55percent = guideline55percent;
    this.imgCustomLogo = imgCustomLogo;
    this.imgPharmacyLogo = imgPharmacyLogo;
    this.nameAndLogoBarrier = nameAndLogoBarrier;
    this.numbersBarrier = numbersBarrier;
    this.txtAddress = txtAddress;
    this.txtAuthenticationNumber = txtAuthenticationNumber;
    this.txtAuthenticationNumberLabel = txtAuthenticationNumberLabel;
    this.txtBankIdentificationNumber = txtBankIdentificationNumber;
    this.txtBankIdentificationNumberLabel = txtBankIdentificationNumberLabel;
    this.txtDrug = txtDrug;
    this.txtGroupNumber = txtGroupNumber;
    this.txtGroupNumberLabel = txtGroupNumberLabel;
    this.txtPercentageSavings = txtPercentageSavings;
    this.txtPharmacyName = txtPharmacyName;
    this.txtProcessorControlNumber = txtProcessorControlNumber;
    this.txtProcessorControlNumberLabel = txtProcessorControlNumberLabel;
    this.txtSavingsCardDisclaimer = txtSavingsCardDisclaimer;
  }

  /**
   * Returns the card's root ConstraintLayout, the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes in the XML are not applied; use the three-argument form when a parent is known.
   */
  @NonNull
  public static PharmacyCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attachment is
    // false here and done by hand below, so the returned view is the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pharmacy_coupon_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent. For example,
   * if txtDrug is missing, id holds R.id.txtDrug at the break, so the message names that id and
   * the later children are never searched.
   */
  @NonNull
  public static PharmacyCouponCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error code after it,
    // with id already set; the only normal exit is the return at its end.
    missingId: {
      // A root of another type fails here with ClassCastException before any child lookup.
      ConstraintLayout couponSavingsCard = (ConstraintLayout) rootView;

      id = R.id.guideline33percent;
      // findChildViewById searches the root's descendants, not the root itself. The returned type
      // is taken from the variable, so a view of a different class under this id fails at the
      // assignment with ClassCastException.
      Guideline guideline33percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline33percent == null) {
        break missingId;
      }

      id = R.id.guideline50percent;
      Guideline guideline50percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline50percent == null) {
        break missingId;
      }

      id = R.id.guideline55percent;
      Guideline guideline55percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline55percent == null) {
        break missingId;
      }

      id = R.id.imgCustomLogo;
      ImageView imgCustomLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomLogo == null) {
        break missingId;
      }

      id = R.id.imgPharmacyLogo;
      ImageView imgPharmacyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPharmacyLogo == null) {
        break missingId;
      }

      id = R.id.nameAndLogoBarrier;
      Barrier nameAndLogoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameAndLogoBarrier == null) {
        break missingId;
      }

      id = R.id.numbersBarrier;
      Barrier numbersBarrier = ViewBindings.findChildViewById(rootView, id);
      if (numbersBarrier == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      HcbbTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAuthenticationNumber;
      HcbbTextView txtAuthenticationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthenticationNumber == null) {
        break missingId;
      }

      id = R.id.txtAuthenticationNumberLabel;
      HcbbTextView txtAuthenticationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthenticationNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtBankIdentificationNumber;
      HcbbTextView txtBankIdentificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBankIdentificationNumber == null) {
        break missingId;
      }

      id = R.id.txtBankIdentificationNumberLabel;
      HcbbTextView txtBankIdentificationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBankIdentificationNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtDrug;
      HcbbTextView txtDrug = ViewBindings.findChildViewById(rootView, id);
      if (txtDrug == null) {
        break missingId;
      }

      id = R.id.txtGroupNumber;
      HcbbTextView txtGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNumber == null) {
        break missingId;
      }

      id = R.id.txtGroupNumberLabel;
      HcbbTextView txtGroupNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtPercentageSavings;
      HcbbTextView txtPercentageSavings = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentageSavings == null) {
        break missingId;
      }

      id = R.id.txtPharmacyName;
      HcbbTextView txtPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyName == null) {
        break missingId;
      }

      id = R.id.txtProcessorControlNumber;
      HcbbTextView txtProcessorControlNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessorControlNumber == null) {
        break missingId;
      }

      id = R.id.txtProcessorControlNumberLabel;
      HcbbTextView txtProcessorControlNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessorControlNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtSavingsCardDisclaimer;
      HcbbTextView txtSavingsCardDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtSavingsCardDisclaimer == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as the couponSavingsCard field.
      return new PharmacyCouponCardBinding((ConstraintLayout) rootView, couponSavingsCard,
          guideline33percent, guideline50percent, guideline55percent, imgCustomLogo, imgPharmacyLogo,
          nameAndLogoBarrier, numbersBarrier, txtAddress, txtAuthenticationNumber,
          txtAuthenticationNumberLabel, txtBankIdentificationNumber,
          txtBankIdentificationNumberLabel, txtDrug, txtGroupNumber, txtGroupNumberLabel,
          txtPercentageSavings, txtPharmacyName, txtProcessorControlNumber,
          txtProcessorControlNumberLabel, txtSavingsCardDisclaimer);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
