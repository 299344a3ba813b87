/*
 * Binds the login alert layout and gives typed access to its views. These include a title and
 * instructions, and email and password fields, each with a label and a validation-error text.
 * There is also a login-error text, login, logout and try-again buttons, a cancel image, and a
 * checkbox with text for enabling biometric login. A constraint Group, a divider and a bottom
 * spacer complete it. inflate builds the tree and hands it to bind, which resolves eighteen views
 * under the root by id and takes the root itself as loginAlert. It returns a binding only when
 * every view is present; otherwise it stops at the first missing one and throws a
 * NullPointerException naming that view's id.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * The constructor is private, so bind is the only source of instances and every field has passed
 * its null check.
 */
public final class LoginAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As a ConstraintLayout Group, setting its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group biometricLoginGroup;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final HcbbButton btnLogin;

  @NonNull
  public final HcbbButton btnLogout;

  @NonNull
  public final HcbbButton btnTryAgain;

  @NonNull
  public final CheckBox cbEnableBiometricLogin;

  @NonNull
  public final View divider;

  /**
   * loginAlert holds the same object as rootView, so loginAlert and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout loginAlert;

  @NonNull
  public final HcbbEditTextWithClearButton txtEmailAddress;

  @NonNull
  public final HcbbTextView txtEmailAddressLabel;

  @NonNull
  public final HcbbTextView txtEmailValidationError;

  @NonNull
  public final HcbbTextView txtEnableBiometricLogin;

  @NonNull
  public final HcbbTextView txtInstructions;

  @NonNull
  public final HcbbTextView txtLoginError;

  @NonNull
  public final HcbbEditTextWithClearButton txtPassword;

  @NonNull
  public final HcbbTextView txtPasswordLabel;

  @NonNull
  public final HcbbTextView txtPasswordValidationError;

  @NonNull
  public final HcbbTextView txtTitle;

  private LoginAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Group biometricLoginGroup,
      @NonNull View bottomSpacer, @NonNull ImageView btnCancel, @NonNull HcbbButton btnLogin,
      @NonNull HcbbButton btnLogout, @NonNull HcbbButton btnTryAgain,
      @NonNull CheckBox cbEnableBiometricLogin, @NonNull View divider,
      @NonNull ConstraintLayout loginAlert,
      @NonNull HcbbEditTextWithClearButton txtEmailAddress,
      @NonNull HcbbTextView txtEmailAddressLabel,
      @NonNull HcbbTextView txtEmailValidationError,
      @NonNull HcbbTextView txtEnableBiometricLogin, @NonNull HcbbTextView txtInstructions,
      @NonNull HcbbTextView txtLoginError, @NonNull HcbbEditTextWithClearButton txtPassword,
      @NonNull HcbbTextView txtPasswordLabel,
      @NonNull HcbbTextView txtPasswordValidationError, @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.biometricLoginGroup = biometricLoginGroup;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnTryAgain = btnTryAgain;
    this.cbEnableBiometricLogin = cbEnableBiometricLogin;
    this.divider = divider;
    this.loginAlert = loginAlert;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailAddressLabel = txtEmailAddressLabel;
    this.txtEmailValidationError = txtEmailValidationError;
    this.txtEnableBiometricLogin = txtEnableBiometricLogin;
    this.txtInstructions = txtInstructions;
    this.txtLoginError = txtLoginError;
    this.txtPassword = txtPassword;
    this.txtPasswordLabel = txtPasswordLabel;
    this.txtPasswordValidationError = txtPasswordValidationError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the alert detached, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the alert's own ConstraintLayout
    // and not the parent. Passing parent only lets the root's layout parameters be created for it.
    View root = inflater.inflate(R.layout.login_alert, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first of eighteen lookups. Their order decides which id the error reports when
      // more than one view is absent.
      id = R.id.biometricLoginGroup;
      Group biometricLoginGroup = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginGroup == null) {
        break missingId;
      }

      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      HcbbButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      HcbbButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      HcbbButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cbEnableBiometricLogin;
      CheckBox cbEnableBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableBiometricLogin == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup is made for loginAlert. The root is cast directly, so id still holds
      // R.id.divider, and a root that is not a ConstraintLayout throws ClassCastException here,
      // before the text views are searched for.
      ConstraintLayout loginAlert = (ConstraintLayout) rootView;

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

      id = R.id.txtEmailValidationError;
      HcbbTextView txtEmailValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValidationError == null) {
        break missingId;
      }

      id = R.id.txtEnableBiometricLogin;
      HcbbTextView txtEnableBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableBiometricLogin == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      HcbbTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtLoginError;
      HcbbTextView txtLoginError = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginError == null) {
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

      id = R.id.txtPasswordValidationError;
      HcbbTextView txtPasswordValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordValidationError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root argument and loginAlert are the same cast of rootView, so one view ends up in two
      // fields.
      return new LoginAlertBinding((ConstraintLayout) rootView, biometricLoginGroup, bottomSpacer,
          btnCancel, btnLogin, btnLogout, btnTryAgain, cbEnableBiometricLogin, divider, loginAlert,
          txtEmailAddress, txtEmailAddressLabel, txtEmailValidationError, txtEnableBiometricLogin,
          txtInstructions, txtLoginError, txtPassword, txtPasswordLabel,
          txtPasswordValidationError, txtTitle);
    }
    // This is reached only through a break, and id then holds the id whose lookup returned null.
    // For example, if the first thirteen lookups succeed and txtLoginError is absent, the message
    // names txtLoginError. The last four views are then never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
