/*
 * Binds the address_verification_message layout: a LinearLayout holding two HcbbButton children, a
 * plain divider view and eight HcbbTextView children. Callers either inflate it or hand an
 * existing view to bind. bind looks up eleven children by id, reuses the root for
 * llAddressVerification, and throws NullPointerException naming the first absent child. All fields
 * are final and set once in the private constructor, so a binding cannot be pointed at another
 * view; a new view needs a new bind call.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class AddressVerificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HcbbTextView despite the btn prefix. bind assigns the lookup to this type, so the
   * view under this id must be an HcbbTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HcbbTextView btnCancel;

  @NonNull
  public final HcbbButton btnEnterManually;

  @NonNull
  public final HcbbButton btnUseSuggestedAddress;

  @NonNull
  public final View defaultAlertDivider;

  @NonNull
  public final LinearLayout llAddressVerification;

  @NonNull
  public final HcbbTextView txtOriginalAddress;

  @NonNull
  public final HcbbTextView txtOriginalAddressLabel;

  @NonNull
  public final HcbbTextView txtPreamble;

  @NonNull
  public final HcbbTextView txtSuggestedAddress;

  @NonNull
  public final HcbbTextView txtSuggestedAddressLabel;

  @NonNull
  public final HcbbTextView txtTitle;

  @NonNull
  public final HcbbTextView txtVerifyAddress;

  private AddressVerificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull HcbbTextView btnCancel, @NonNull HcbbButton btnEnterManually,
      @NonNull HcbbButton btnUseSuggestedAddress, @NonNull View defaultAlertDivider,
      @NonNull LinearLayout llAddressVerification, @NonNull HcbbTextView txtOriginalAddress,
      @NonNull HcbbTextView txtOriginalAddressLabel, @NonNull HcbbTextView txtPreamble,
      @NonNull HcbbTextView txtSuggestedAddress, @NonNull HcbbTextView txtSuggestedAddressLabel,
      @NonNull HcbbTextView txtTitle, @NonNull HcbbTextView txtVerifyAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnterManually = btnEnterManually;
    this.btnUseSuggestedAddress = btnUseSuggestedAddress;
    this.defaultAlertDivider = defaultAlertDivider;
    this.llAddressVerification = llAddressVerification;
    this.txtOriginalAddress = txtOriginalAddress;
    this.txtOriginalAddressLabel = txtOriginalAddressLabel;
    this.txtPreamble = txtPreamble;
    this.txtSuggestedAddress = txtSuggestedAddress;
    this.txtSuggestedAddressLabel = txtSuggestedAddressLabel;
    this.txtTitle = txtTitle;
    this.txtVerifyAddress = txtVerifyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressVerificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressVerificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. Only the addView call below does, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.address_verification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressVerificationMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, except that the root cast for llAddressVerification sits
      // between defaultAlertDivider and txtOriginalAddress. That cast has no id, so it never
      // changes which id a failure reports.
      id = R.id.btnCancel;
      HcbbTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnterManually;
      HcbbButton btnEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterManually == null) {
        break missingId;
      }

      id = R.id.btnUseSuggestedAddress;
      HcbbButton btnUseSuggestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUseSuggestedAddress == null) {
        break missingId;
      }

      id = R.id.defaultAlertDivider;
      View defaultAlertDivider = ViewBindings.findChildViewById(rootView, id);
      if (defaultAlertDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the first
      // four children have been found.
      LinearLayout llAddressVerification = (LinearLayout) rootView;

      // The remaining seven lookups follow the same pattern: set id, look it up, and break on
      // null.
      id = R.id.txtOriginalAddress;
      HcbbTextView txtOriginalAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalAddress == null) {
        break missingId;
      }

      id = R.id.txtOriginalAddressLabel;
      HcbbTextView txtOriginalAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalAddressLabel == null) {
        break missingId;
      }

      id = R.id.txtPreamble;
      HcbbTextView txtPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtPreamble == null) {
        break missingId;
      }

      id = R.id.txtSuggestedAddress;
      HcbbTextView txtSuggestedAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestedAddress == null) {
        break missingId;
      }

      id = R.id.txtSuggestedAddressLabel;
      HcbbTextView txtSuggestedAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestedAddressLabel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerifyAddress;
      HcbbTextView txtVerifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyAddress == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as llAddressVerification.
      return new AddressVerificationMessageBinding((LinearLayout) rootView, btnCancel,
          btnEnterManually, btnUseSuggestedAddress, defaultAlertDivider, llAddressVerification,
          txtOriginalAddress, txtOriginalAddressLabel, txtPreamble, txtSuggestedAddress,
          txtSuggestedAddressLabel, txtTitle, txtVerifyAddress);
    }
    // For example, a missing title reports "com.dortario.healthcarebluebook:id/txtTitle"; the
    // exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
