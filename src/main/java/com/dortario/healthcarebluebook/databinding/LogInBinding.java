/*
 * Gives typed access to the login form: a login button, a biometric-login text, email and password
 * fields of the clear-button type, and a label for each field. The inflate methods build the
 * form's tree and pass it to bind. bind looks up all six views in order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. getRoot returns the ConstraintLayout at the top of the tree.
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
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Instances come only from bind through the private constructor, so no field of a binding is ever
 * null.
 */
public final class LogInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbButton btnLogin;

  @NonNull
  public final HcbbTextView txtBiometricLogin;

  @NonNull
  public final HcbbEditTextWithClearButton txtEmailAddress;

  @NonNull
  public final HcbbTextView txtEmailAddressLabel;

  @NonNull
  public final HcbbEditTextWithClearButton txtPassword;

  @NonNull
  public final HcbbTextView txtPasswordLabel;

  private LogInBinding(@NonNull ConstraintLayout rootView, @NonNull HcbbButton btnLogin,
      @NonNull HcbbTextView txtBiometricLogin, @NonNull HcbbEditTextWithClearButton txtEmailAddress,
      @NonNull HcbbTextView txtEmailAddressLabel,
      @NonNull HcbbEditTextWithClearButton txtPassword, @NonNull HcbbTextView txtPasswordLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.txtBiometricLogin = txtBiometricLogin;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailAddressLabel = txtEmailAddressLabel;
    this.txtPassword = txtPassword;
    this.txtPasswordLabel = txtPasswordLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the form detached; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value the form's own root
    // whichever way attachToParent is set. A true attachToParent with a null parent throws once
    // addView is reached.
    View root = inflater.inflate(R.layout.log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, starting with the button. Changing this order changes
      // which id is reported when several views are absent.
      id = R.id.btnLogin;
      HcbbButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.txtBiometricLogin;
      HcbbTextView txtBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtBiometricLogin == null) {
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

      id = R.id.txtPassword;
      HcbbEditTextWithClearButton txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordLabel;
      HcbbTextView txtPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all six lookups have succeeded.
      return new LogInBinding((ConstraintLayout) rootView, btnLogin, txtBiometricLogin,
          txtEmailAddress, txtEmailAddressLabel, txtPassword, txtPasswordLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
