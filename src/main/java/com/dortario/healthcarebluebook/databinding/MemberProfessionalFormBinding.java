/*
 * Gives typed access to every view in the member_professional_form layout, so callers can reach
 * its buttons and its labelled name, specialty and address fields without looking each one up. The
 * one-argument inflate calls the three-argument inflate, which inflates the layout and passes the
 * root to bind. bind looks up each required child by ID in a fixed order, then passes all of them
 * to the private constructor, which stores them in final fields. If any lookup returns null, bind
 * throws a NullPointerException naming that ID, so it never returns a partly filled binding. The
 * memberProfessionalFormScrollView field and getRoot both return the root view itself.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Implements ViewBinding, so code that accepts any binding can call getRoot on it. Every field is
 * final and is set once by the private constructor, so instances come only from inflate or bind.
 */
public final class MemberProfessionalFormBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnCancel;

  @NonNull
  public final HcbbButton btnDeleteProfessional;

  @NonNull
  public final HcbbButton btnSubmit;

  @NonNull
  public final View divider;

  /**
   * Holds the same object as rootView. bind casts the root to get it and does not search the
   * children for it.
   */
  @NonNull
  public final HcbbScrollView memberProfessionalFormScrollView;

  @NonNull
  public final HcbbEditTextWithClearButton txtCity;

  @NonNull
  public final HcbbTextView txtCityLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtFirstName;

  @NonNull
  public final HcbbTextView txtFirstNameLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtLastName;

  @NonNull
  public final HcbbTextView txtLastNameLabel;

  @NonNull
  public final HcbbTextView txtRequiredField;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  @NonNull
  public final HcbbEditTextWithClearButton txtSpecialty;

  @NonNull
  public final HcbbTextView txtSpecialtyLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtState;

  @NonNull
  public final HcbbTextView txtStateLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtStreet1;

  @NonNull
  public final HcbbTextView txtStreet1Label;

  @NonNull
  public final HcbbEditTextWithClearButton txtStreet2;

  @NonNull
  public final HcbbTextView txtStreet2Label;

  @NonNull
  public final HcbbEditTextWithClearButton txtZipCode;

  @NonNull
  public final HcbbTextView txtZipCodeLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * order must match the call in bind. Many parameters share a type, such as the seven edit fields
   * and the labels, so swapping two of them would still compile and would quietly bind the wrong
   * view.
   */
  private MemberProfessionalFormBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnCancel,
      @NonNull HcbbButton btnDeleteProfessional, @NonNull HcbbButton btnSubmit,
      @NonNull View divider, @NonNull HcbbScrollView memberProfessionalFormScrollView,
      @NonNull HcbbEditTextWithClearButton txtCity, @NonNull HcbbTextView txtCityLabel,
      @NonNull HcbbEditTextWithClearButton txtFirstName,
      @NonNull HcbbTextView txtFirstNameLabel, @NonNull HcbbEditTextWithClearButton txtLastName,
      @NonNull HcbbTextView txtLastNameLabel, @NonNull HcbbTextView txtRequiredField,
      @NonNull HcbbTextView txtScreenTitle, @NonNull HcbbEditTextWithClearButton txtSpecialty,
      @NonNull HcbbTextView txtSpecialtyLabel, @NonNull HcbbEditTextWithClearButton txtState,
      @NonNull HcbbTextView txtStateLabel, @NonNull HcbbEditTextWithClearButton txtStreet1,
      @NonNull HcbbTextView txtStreet1Label, @NonNull HcbbEditTextWithClearButton txtStreet2,
      @NonNull HcbbTextView txtStreet2Label, @NonNull HcbbEditTextWithClearButton txtZipCode,
      @NonNull HcbbTextView txtZipCodeLabel) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnDeleteProfessional = btnDeleteProfessional;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.memberProfessionalFormScrollView = memberProfessionalFormScrollView;
    this.txtCity = txtCity;
    this.txtCityLabel = txtCityLabel;
    this.txtFirstName = txtFirstName;
    this.txtFirstNameLabel = txtFirstNameLabel;
    this.txtLastName = txtLastName;
    this.txtLastNameLabel = txtLastNameLabel;
    this.txtRequiredField = txtRequiredField;
    this.txtScreenTitle = txtScreenTitle;
    this.txtSpecialty = txtSpecialty;
    this.txtSpecialtyLabel = txtSpecialtyLabel;
    this.txtState = txtState;
    this.txtStateLabel = txtStateLabel;
    this.txtStreet1 = txtStreet1;
    this.txtStreet1Label = txtStreet1Label;
    this.txtStreet2 = txtStreet2;
    this.txtStreet2Label = txtStreet2Label;
    this.txtZipCode = txtZipCode;
    this.txtZipCodeLabel = txtZipCodeLabel;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    // The return type is narrower than View, so callers get the scroll view without a cast.
    return rootView;
  }

  @NonNull
  public static MemberProfessionalFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    // The caller has to add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberProfessionalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view separately, so the result is the
    // layout root and not the parent. Giving LayoutInflater the parent still lets it build the
    // root's layout params from that parent.
    View root = inflater.inflate(R.layout.member_professional_form, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberProfessionalFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the ID whose
    // lookup failed. The lookups run in a fixed order, so only the first missing view is reported.
    // For example, if both txtState and txtZipCode are absent, id is R.id.txtState when the block
    // exits.
    missingId: {
      id = R.id.bottomSpacer;
      // ViewBindings.findChildViewById searches the root's descendants for a matching ID and
      // returns null instead of throwing when none is found.
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      HcbbButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteProfessional;
      HcbbButton btnDeleteProfessional = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfessional == null) {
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

      // Not a lookup: the root is cast directly, so this throws ClassCastException for any other
      // root type before the later fields are checked.
      HcbbScrollView memberProfessionalFormScrollView = (HcbbScrollView) rootView;

      id = R.id.txtCity;
      HcbbEditTextWithClearButton txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtCityLabel;
      HcbbTextView txtCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCityLabel == null) {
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

      id = R.id.txtRequiredField;
      HcbbTextView txtRequiredField = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredField == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtSpecialty;
      HcbbEditTextWithClearButton txtSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialty == null) {
        break missingId;
      }

      id = R.id.txtSpecialtyLabel;
      HcbbTextView txtSpecialtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialtyLabel == null) {
        break missingId;
      }

      id = R.id.txtState;
      HcbbEditTextWithClearButton txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtStateLabel;
      HcbbTextView txtStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStateLabel == null) {
        break missingId;
      }

      id = R.id.txtStreet1;
      HcbbEditTextWithClearButton txtStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet1 == null) {
        break missingId;
      }

      id = R.id.txtStreet1Label;
      HcbbTextView txtStreet1Label = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet1Label == null) {
        break missingId;
      }

      id = R.id.txtStreet2;
      HcbbEditTextWithClearButton txtStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet2 == null) {
        break missingId;
      }

      id = R.id.txtStreet2Label;
      HcbbTextView txtStreet2Label = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet2Label == null) {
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

      // Reached only when all lookups found a view. The root is cast again and passed both as
      // rootView and as memberProfessionalFormScrollView.
      return new MemberProfessionalFormBinding((HcbbScrollView) rootView, bottomSpacer, btnCancel,
          btnDeleteProfessional, btnSubmit, divider, memberProfessionalFormScrollView, txtCity,
          txtCityLabel, txtFirstName, txtFirstNameLabel, txtLastName, txtLastNameLabel,
          txtRequiredField, txtScreenTitle, txtSpecialty, txtSpecialtyLabel, txtState,
          txtStateLabel, txtStreet1, txtStreet1Label, txtStreet2, txtStreet2Label, txtZipCode,
          txtZipCodeLabel);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // string, such as one ending in id/txtState, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the layout lacks a required view. The caller gets no binding at all
    // rather than one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
