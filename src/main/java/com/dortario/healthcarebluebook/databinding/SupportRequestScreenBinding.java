/*
 * Wraps one inflated support request screen and hands out typed references to its scroll view
 * root, its two buttons, its two groups, and each text field with its label. Callers get an
 * instance from one of the inflate overloads, which both end in bind, or by passing an already
 * inflated view straight to bind. bind looks up every child view by id in a fixed order and builds
 * the object only when all of them are found. Otherwise it throws a NullPointerException naming
 * the first id it could not find. All fields are final, so an instance holds the same views for
 * its whole life.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * The constructor is private, so instances come only from bind, and bind has checked every
 * reference for null before it calls the constructor.
 */
public final class SupportRequestScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as supportRequestScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnClear;

  @NonNull
  public final HcbbButton btnSubmit;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so it is the handle for showing or hiding a set of views at once.
   */
  @NonNull
  public final Group employerGroup;

  @NonNull
  public final Group preambleGroup;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same scroll view.
   */
  @NonNull
  public final HcbbScrollView supportRequestScrollView;

  @NonNull
  public final HcbbTextView txtAllFieldsRequired;

  /**
   * Each input field below is paired with an HcbbTextView field of the same name followed by
   * Label.
   */
  @NonNull
  public final HcbbEditTextWithClearButton txtEmailAddress;

  @NonNull
  public final HcbbTextView txtEmailAddressLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtEmployer;

  @NonNull
  public final HcbbTextView txtEmployerLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtFirstName;

  @NonNull
  public final HcbbTextView txtFirstNameLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtFreeText;

  @NonNull
  public final HcbbTextView txtFreeTextLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtLastName;

  @NonNull
  public final HcbbTextView txtLastNameLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtPhoneNumber;

  @NonNull
  public final HcbbTextView txtPhoneNumberLabel;

  @NonNull
  public final HcbbTextView txtPreamble;

  @NonNull
  public final HcbbTextView txtPreamblePhone;

  @NonNull
  public final HcbbTextView txtPreambleTitle;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  @NonNull
  public final HcbbEditTextWithClearButton txtZipCode;

  @NonNull
  public final HcbbTextView txtZipCodeLabel;

  /**
   * Only stores the references, taking them in the same order as the fields are declared.
   */
  private SupportRequestScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnClear, @NonNull HcbbButton btnSubmit,
      @NonNull View divider, @NonNull Group employerGroup, @NonNull Group preambleGroup,
      @NonNull HcbbScrollView supportRequestScrollView, @NonNull HcbbTextView txtAllFieldsRequired,
      @NonNull HcbbEditTextWithClearButton txtEmailAddress,
      @NonNull HcbbTextView txtEmailAddressLabel,
      @NonNull HcbbEditTextWithClearButton txtEmployer, @NonNull HcbbTextView txtEmployerLabel,
      @NonNull HcbbEditTextWithClearButton txtFirstName, @NonNull HcbbTextView txtFirstNameLabel,
      @NonNull HcbbEditTextWithClearButton txtFreeText, @NonNull HcbbTextView txtFreeTextLabel,
      @NonNull HcbbEditTextWithClearButton txtLastName, @NonNull HcbbTextView txtLastNameLabel,
      @NonNull HcbbEditTextWithClearButton txtPhoneNumber,
      @NonNull HcbbTextView txtPhoneNumberLabel, @NonNull HcbbTextView txtPreamble,
      @NonNull HcbbTextView txtPreamblePhone, @NonNull HcbbTextView txtPreambleTitle,
      @NonNull HcbbTextView txtScreenTitle, @NonNull HcbbEditTextWithClearButton txtZipCode,
      @NonNull HcbbTextView txtZipCodeLabel) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.employerGroup = employerGroup;
    this.preambleGroup = preambleGroup;
    this.supportRequestScrollView = supportRequestScrollView;
    this.txtAllFieldsRequired = txtAllFieldsRequired;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailAddressLabel = txtEmailAddressLabel;
    this.txtEmployer = txtEmployer;
    this.txtEmployerLabel = txtEmployerLabel;
    this.txtFirstName = txtFirstName;
    this.txtFirstNameLabel = txtFirstNameLabel;
    this.txtFreeText = txtFreeText;
    this.txtFreeTextLabel = txtFreeTextLabel;
    this.txtLastName = txtLastName;
    this.txtLastNameLabel = txtLastNameLabel;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneNumberLabel = txtPhoneNumberLabel;
    this.txtPreamble = txtPreamble;
    this.txtPreamblePhone = txtPreamblePhone;
    this.txtPreambleTitle = txtPreambleTitle;
    this.txtScreenTitle = txtScreenTitle;
    this.txtZipCode = txtZipCode;
    this.txtZipCodeLabel = txtZipCodeLabel;
  }

  /**
   * Returns HcbbScrollView rather than View, so callers can use scroll view methods without a
   * cast.
   */
  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static SupportRequestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static SupportRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.support_request_screen, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which bind needs
    // as its starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from support_request_screen; the root must be an HcbbScrollView, or
   * the casts throw ClassCastException.
   */
  @NonNull
  public static SupportRequestScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that was not found;
    // reaching the return inside means every view was found.
    missingId: {
      id = R.id.bottomSpacer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnClear;
      HcbbButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      HcbbButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.employerGroup;
      Group employerGroup = ViewBindings.findChildViewById(rootView, id);
      if (employerGroup == null) {
        break missingId;
      }

      id = R.id.preambleGroup;
      Group preambleGroup = ViewBindings.findChildViewById(rootView, id);
      if (preambleGroup == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of the wrong type fails here with
      // ClassCastException even if later ids are also absent.
      HcbbScrollView supportRequestScrollView = (HcbbScrollView) rootView;

      id = R.id.txtAllFieldsRequired;
      HcbbTextView txtAllFieldsRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtAllFieldsRequired == null) {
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

      id = R.id.txtEmployer;
      HcbbEditTextWithClearButton txtEmployer = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployer == null) {
        break missingId;
      }

      id = R.id.txtEmployerLabel;
      HcbbTextView txtEmployerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployerLabel == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      HcbbEditTextWithClearButton txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtFirstNameLabel;
      HcbbTextView txtFirstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstNameLabel == null) {
        break missingId;
      }

      id = R.id.txtFreeText;
      HcbbEditTextWithClearButton txtFreeText = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeText == null) {
        break missingId;
      }

      id = R.id.txtFreeTextLabel;
      HcbbTextView txtFreeTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTextLabel == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      HcbbEditTextWithClearButton txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtLastNameLabel;
      HcbbTextView txtLastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLastNameLabel == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      HcbbEditTextWithClearButton txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberLabel;
      HcbbTextView txtPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtPreamble;
      HcbbTextView txtPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtPreamble == null) {
        break missingId;
      }

      id = R.id.txtPreamblePhone;
      HcbbTextView txtPreamblePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPreamblePhone == null) {
        break missingId;
      }

      id = R.id.txtPreambleTitle;
      HcbbTextView txtPreambleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPreambleTitle == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtZipCode;
      HcbbEditTextWithClearButton txtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCode == null) {
        break missingId;
      }

      id = R.id.txtZipCodeLabel;
      HcbbTextView txtZipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtZipCodeLabel == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and supportRequestScrollView end up as
      // the same object.
      return new SupportRequestScreenBinding((HcbbScrollView) rootView, bottomSpacer, btnClear,
          btnSubmit, divider, employerGroup, preambleGroup, supportRequestScrollView,
          txtAllFieldsRequired, txtEmailAddress, txtEmailAddressLabel, txtEmployer,
          txtEmployerLabel, txtFirstName, txtFirstNameLabel, txtFreeText, txtFreeTextLabel,
          txtLastName, txtLastNameLabel, txtPhoneNumber, txtPhoneNumberLabel, txtPreamble,
          txtPreamblePhone, txtPreambleTitle, txtScreenTitle, txtZipCode, txtZipCodeLabel);
    }
    // Example: if txtEmployer is absent, every lookup before it succeeded and id equals
    // R.id.txtEmployer. getResourceName then yields a name of the form package:id/txtEmployer, so
    // only the first absent id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
