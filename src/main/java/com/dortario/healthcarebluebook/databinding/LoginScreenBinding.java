/*
 * Wraps the inflated login screen layout, whose root is a scroll view, and exposes its required
 * child views. Two of these are nested bindings: one built from the child under logIn and one from
 * the child under needHelpLink. bind finds each child by ID in field order, wraps those two
 * children with their own bind methods, and is the only caller of the private constructor; both
 * inflate methods end in bind. A binding is built only when all twelve lookups succeed, and the
 * first missing view ends bind with an exception that names it.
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
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class LoginScreenBinding implements ViewBinding {
  /**
   * The root view; loginScrollView refers to this same object.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbTextView btnCancel;

  @NonNull
  public final HcbbButton btnCreateAccount;

  @NonNull
  public final View divider;

  /**
   * Nested binding made by LogInBinding.bind from the child found under the logIn ID; this class
   * keeps that binding, not the view.
   */
  @NonNull
  public final LogInBinding logIn;

  /**
   * Not looked up by ID: bind casts rootView into it, so it always equals getRoot().
   */
  @NonNull
  public final HcbbScrollView loginScrollView;

  @NonNull
  public final NeedHelpLinkBinding needHelpLink;

  @NonNull
  public final View signMeInDivider;

  @NonNull
  public final HcbbTextView txtCreateAccountInstructions;

  @NonNull
  public final HcbbTextView txtCreateAccountTitle;

  @NonNull
  public final HcbbTextView txtLoginPreamble;

  @NonNull
  public final HcbbTextView txtLoginTitle;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  /**
   * Private and called only from bind, after all twelve lookups succeed, so no field is ever null.
   */
  private LoginScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull HcbbTextView btnCancel, @NonNull HcbbButton btnCreateAccount, @NonNull View divider,
      @NonNull LogInBinding logIn, @NonNull HcbbScrollView loginScrollView,
      @NonNull NeedHelpLinkBinding needHelpLink, @NonNull View signMeInDivider,
      @NonNull HcbbTextView txtCreateAccountInstructions,
      @NonNull HcbbTextView txtCreateAccountTitle, @NonNull HcbbTextView txtLoginPreamble,
      @NonNull HcbbTextView txtLoginTitle, @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnCreateAccount = btnCreateAccount;
    this.divider = divider;
    this.logIn = logIn;
    this.loginScrollView = loginScrollView;
    this.needHelpLink = needHelpLink;
    this.signMeInDivider = signMeInDivider;
    this.txtCreateAccountInstructions = txtCreateAccountInstructions;
    this.txtCreateAccountTitle = txtCreateAccountTitle;
    this.txtLoginPreamble = txtLoginPreamble;
    this.txtLoginTitle = txtLoginTitle;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that attaching happens only through the explicit addView.
   * parent only shapes the layout parameters, and attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order. For example, a layout missing both divider and txtLoginTitle
   * breaks at divider, so neither nested binding is built and only divider is reported.
   */
  @NonNull
  public static LoginScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      HcbbTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateAccount;
      HcbbButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logIn;
      View logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }
      // Built right after its view is found and before the later lookups, so if a later view is
      // missing, this nested binding is created and then discarded when the exception is thrown.
      LogInBinding binding_logIn = LogInBinding.bind(logIn);

      // No search happens here. A root of the wrong class fails at this cast with a
      // ClassCastException while id still holds the logIn ID.
      HcbbScrollView loginScrollView = (HcbbScrollView) rootView;

      id = R.id.needHelpLink;
      View needHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLink == null) {
        break missingId;
      }
      NeedHelpLinkBinding binding_needHelpLink = NeedHelpLinkBinding.bind(needHelpLink);

      id = R.id.signMeInDivider;
      View signMeInDivider = ViewBindings.findChildViewById(rootView, id);
      if (signMeInDivider == null) {
        break missingId;
      }

      id = R.id.txtCreateAccountInstructions;
      HcbbTextView txtCreateAccountInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateAccountInstructions == null) {
        break missingId;
      }

      id = R.id.txtCreateAccountTitle;
      HcbbTextView txtCreateAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateAccountTitle == null) {
        break missingId;
      }

      id = R.id.txtLoginPreamble;
      HcbbTextView txtLoginPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPreamble == null) {
        break missingId;
      }

      id = R.id.txtLoginTitle;
      HcbbTextView txtLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTitle == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and as
      // loginScrollView.
      return new LoginScreenBinding((HcbbScrollView) rootView, bottomSpacer, btnCancel,
          btnCreateAccount, divider, binding_logIn, loginScrollView, binding_needHelpLink,
          signMeInDivider, txtCreateAccountInstructions, txtCreateAccountTitle, txtLoginPreamble,
          txtLoginTitle, txtScreenTitle);
    }
    // The message carries the full resource name, for example
    // "com.dortario.healthcarebluebook:id/logIn".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
