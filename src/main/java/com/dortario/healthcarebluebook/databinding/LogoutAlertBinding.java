/*
 * Binds the views of the logout_alert layout to typed fields, so callers reach the cancel and
 * logout buttons, the biometric-login checkbox row and the title and message texts without their
 * own lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id, casts the root to a LinearLayout and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so bind is
 * the only way an instance is made.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class LogoutAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HcbbButton btnCancel;

  @NonNull
  public final HcbbButton btnLogout;

  @NonNull
  public final CheckBox cbEnableBiometricLogin;

  @NonNull
  public final View divider;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always refers to the
   * same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llLogoutAlert;

  @NonNull
  public final RelativeLayout rlEnableBiometricsLogin;

  @NonNull
  public final HcbbTextView txtEnableBiometricLogin;

  @NonNull
  public final HcbbTextView txtMessage;

  @NonNull
  public final HcbbTextView txtTitle;

  private LogoutAlertBinding(@NonNull LinearLayout rootView, @NonNull HcbbButton btnCancel,
      @NonNull HcbbButton btnLogout, @NonNull CheckBox cbEnableBiometricLogin,
      @NonNull View divider, @NonNull LinearLayout llLogoutAlert,
      @NonNull RelativeLayout rlEnableBiometricsLogin,
      @NonNull HcbbTextView txtEnableBiometricLogin, @NonNull HcbbTextView txtMessage,
      @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogout = btnLogout;
    this.cbEnableBiometricLogin = cbEnableBiometricLogin;
    this.divider = divider;
    this.llLogoutAlert = llLogoutAlert;
    this.rlEnableBiometricsLogin = rlEnableBiometricsLogin;
    this.txtEnableBiometricLogin = txtEnableBiometricLogin;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left
    // false here and done by hand below; a true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.logout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // holding exactly that one; with btnCancel present and btnLogout absent, id is R.id.btnLogout
    // at the break and no later view is looked up.
    missingId: {
      id = R.id.btnCancel;
      HcbbButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      HcbbButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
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

      // The root is cast, not searched for; a root that is not a LinearLayout fails here with a
      // ClassCastException rather than the missing-view message.
      LinearLayout llLogoutAlert = (LinearLayout) rootView;

      id = R.id.rlEnableBiometricsLogin;
      RelativeLayout rlEnableBiometricsLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlEnableBiometricsLogin == null) {
        break missingId;
      }

      id = R.id.txtEnableBiometricLogin;
      HcbbTextView txtEnableBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableBiometricLogin == null) {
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

      // Reached only when all eight lookups succeeded; the root is passed twice, once as rootView
      // and once as llLogoutAlert.
      return new LogoutAlertBinding((LinearLayout) rootView, btnCancel, btnLogout,
          cbEnableBiometricLogin, divider, llLogoutAlert, rlEnableBiometricsLogin,
          txtEnableBiometricLogin, txtMessage, txtTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
