/*
 * Gives typed access to the enable_biometric_alert layout: a LinearLayout root containing a title,
 * a message, a divider, and buttons to enable biometric login or decline. The inflate overloads
 * load the layout and pass its root to bind. bind looks up each child by ID in a fixed order and
 * fails on the first missing one with a NullPointerException naming it. When every lookup
 * succeeds, bind builds an instance whose final fields all point into that one view tree.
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

public final class EnableBiometricAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HcbbButton btnEnableBiometricLogin;

  @NonNull
  public final HcbbButton btnNo;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView. bind takes it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout llEnableBiometricAlert;

  @NonNull
  public final HcbbTextView txtMessage;

  @NonNull
  public final HcbbTextView txtTitle;

  private EnableBiometricAlertBinding(@NonNull LinearLayout rootView,
      @NonNull HcbbButton btnEnableBiometricLogin, @NonNull HcbbButton btnNo,
      @NonNull View divider, @NonNull LinearLayout llEnableBiometricAlert,
      @NonNull HcbbTextView txtMessage, @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.btnEnableBiometricLogin = btnEnableBiometricLogin;
    this.btnNo = btnNo;
    this.divider = divider;
    this.llEnableBiometricAlert = llEnableBiometricAlert;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableBiometricAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableBiometricAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while giving parent lets the parent generate the root's layout params without
    // attaching it. The add happens below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.enable_biometric_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableBiometricAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, leaving id at that view. If btnNo and txtTitle are both
    // absent, only btnNo is named.
    missingId: {
      id = R.id.btnEnableBiometricLogin;
      HcbbButton btnEnableBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableBiometricLogin == null) {
        break missingId;
      }

      id = R.id.btnNo;
      HcbbButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast runs after the button and divider lookups succeed. A non-LinearLayout root
      // therefore throws ClassCastException only when those three children exist.
      LinearLayout llEnableBiometricAlert = (LinearLayout) rootView;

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

      return new EnableBiometricAlertBinding((LinearLayout) rootView, btnEnableBiometricLogin, btnNo,
          divider, llEnableBiometricAlert, txtMessage, txtTitle);
    }
    // Only reached through a break. The ID's resource name is appended so the exception says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
