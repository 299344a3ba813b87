/*
 * Binds the delete_account_alert layout to typed fields. The layout is a ConstraintLayout holding
 * a title, a message, a divider and three buttons: close, delete account and privacy policy. The
 * inflate overloads build the view tree and hand its root to bind. bind can also be called
 * directly on a tree that was inflated elsewhere. Each child is found by ID under the root. The
 * first one missing stops construction with a NullPointerException that names it, so callers never
 * receive a partly filled instance.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class DeleteAccountAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbButton btnClose;

  @NonNull
  public final HcbbButton btnDeleteAccount;

  @NonNull
  public final HcbbButton btnPrivacyPolicy;

  /**
   * Refers to the same ConstraintLayout as rootView, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout clDeleteAccountAlert;

  @NonNull
  public final View divider;

  @NonNull
  public final HcbbTextView txtMessage;

  @NonNull
  public final HcbbTextView txtTitle;

  private DeleteAccountAlertBinding(@NonNull ConstraintLayout rootView, @NonNull HcbbButton btnClose,
      @NonNull HcbbButton btnDeleteAccount, @NonNull HcbbButton btnPrivacyPolicy,
      @NonNull ConstraintLayout clDeleteAccountAlert, @NonNull View divider,
      @NonNull HcbbTextView txtMessage, @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.clDeleteAccountAlert = clDeleteAccountAlert;
    this.divider = divider;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied as layout params, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the parent generate the root's layout params.
    // The add then happens only on request. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.delete_account_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first null. A layout lacking both btnClose
    // and txtTitle reports btnClose.
    missingId: {
      id = R.id.btnClose;
      HcbbButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      HcbbButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      HcbbButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      // Taken from the root by a cast, so it cannot be missing. A root of another type throws
      // ClassCastException once the three button lookups have passed.
      ConstraintLayout clDeleteAccountAlert = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      HcbbTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DeleteAccountAlertBinding((ConstraintLayout) rootView, btnClose, btnDeleteAccount,
          btnPrivacyPolicy, clDeleteAccountAlert, divider, txtMessage, txtTitle);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
