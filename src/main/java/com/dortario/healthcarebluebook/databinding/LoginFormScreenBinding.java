/*
 * Wraps the inflated login form layout, whose root is a scroll view, and exposes its required
 * child views as final fields so callers reach them without their own lookups. Callers either
 * inflate the layout with one of the two inflate methods or pass an existing view tree to bind.
 * Both paths end in bind, which finds each child by ID and is the only caller of the private
 * constructor. A binding therefore exists only when all nineteen looked-up views were found;
 * otherwise bind throws. The child under the needHelpLink ID is kept as its own nested binding
 * rather than as a plain view.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class LoginFormScreenBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to HcbbScrollView, so a
   * root of another class fails there with a ClassCastException.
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
  public final HcbbButton btnLogin;

  @NonNull
  public final HcbbTextView btnRegistrationCancel;

  @NonNull
  public final HcbbButton btnRegistrationSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final View instructionsDivider;

  @NonNull
  public final LinearLayout llLoginPrompts;

  /**
   * A ConstraintLayout Group, so a visibility set on it reaches every view it references;
   * registrationButtons works the same way.
   */
  @NonNull
  public final Group loginButtons;

  /**
   * The same object as rootView: bind casts the root itself into this field instead of searching
   * for it by ID.
   */
  @NonNull
  public final HcbbScrollView loginFormScrollView;

  /**
   * Holds the binding that NeedHelpLinkBinding.bind built from the child found under this ID; the
   * raw child view is not stored here.
   */
  @NonNull
  public final NeedHelpLinkBinding needHelpLink;

  @NonNull
  public final Group registrationButtons;

  @NonNull
  public final HcbbTextView txtLoginInstructions;

  @NonNull
  public final HcbbTextView txtNextPromptGroup;

  @NonNull
  public final HcbbTextView txtRegistrationEmailDisclaimer;

  @NonNull
  public final HcbbTextView txtRequiredField;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  @NonNull
  public final HcbbTextView txtTermsPrivacy;

  private LoginFormScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull HcbbTextView btnCancel, @NonNull HcbbButton btnCreateAccount,
      @NonNull HcbbButton btnLogin, @NonNull HcbbTextView btnRegistrationCancel,
      @NonNull HcbbButton btnRegistrationSubmit, @NonNull View divider, @NonNull ImageView imgLogo,
      @NonNull View instructionsDivider, @NonNull LinearLayout llLoginPrompts,
      @NonNull Group loginButtons, @NonNull HcbbScrollView loginFormScrollView,
      @NonNull NeedHelpLinkBinding needHelpLink, @NonNull Group registrationButtons,
      @NonNull HcbbTextView txtLoginInstructions, @NonNull HcbbTextView txtNextPromptGroup,
      @NonNull HcbbTextView txtRegistrationEmailDisclaimer, @NonNull HcbbTextView txtRequiredField,
      @NonNull HcbbTextView txtScreenTitle, @NonNull HcbbTextView txtTermsPrivacy) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnCreateAccount = btnCreateAccount;
    this.btnLogin = btnLogin;
    this.btnRegistrationCancel = btnRegistrationCancel;
    this.btnRegistrationSubmit = btnRegistrationSubmit;
    this.divider = divider;
    this.imgLogo = imgLogo;
    this.instructionsDivider = instructionsDivider;
    this.llLoginPrompts = llLoginPrompts;
    this.loginButtons = loginButtons;
    this.loginFormScrollView = loginFormScrollView;
    this.needHelpLink = needHelpLink;
    this.registrationButtons = registrationButtons;
    this.txtLoginInstructions = txtLoginInstructions;
    this.txtNextPromptGroup = txtNextPromptGroup;
    this.txtRegistrationEmailDisclaimer = txtRegistrationEmailDisclaimer;
    this.txtRequiredField = txtRequiredField;
    this.txtScreenTitle = txtScreenTitle;
    this.txtTermsPrivacy = txtTermsPrivacy;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree comes back unattached and the caller must place
   * getRoot() in a container itself.
   */
  @NonNull
  public static LoginFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only supplies layout
   * parameters for the new root. The root is then added by hand when attachToParent is true, which
   * needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static LoginFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child still throws even though the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and sets id before each search.
   * For example, if btnCancel and txtTermsPrivacy are both absent, the break happens at btnCancel,
   * and only that view reaches the exception.
   */
  @NonNull
  public static LoginFormScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      // The result is typed to the assigned variable, so a view that exists under this ID but has
      // another class fails with a ClassCastException instead of the missing-view message.
      HcbbTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateAccount;
      HcbbButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      HcbbButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegistrationCancel;
      HcbbTextView btnRegistrationCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrationCancel == null) {
        break missingId;
      }

      id = R.id.btnRegistrationSubmit;
      HcbbButton btnRegistrationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrationSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.instructionsDivider;
      View instructionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionsDivider == null) {
        break missingId;
      }

      id = R.id.llLoginPrompts;
      LinearLayout llLoginPrompts = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPrompts == null) {
        break missingId;
      }

      id = R.id.loginButtons;
      Group loginButtons = ViewBindings.findChildViewById(rootView, id);
      if (loginButtons == null) {
        break missingId;
      }

      // No lookup happens here; the root itself serves as the scroll view. If the root has another
      // class, this cast throws ClassCastException while id still holds the loginButtons ID.
      HcbbScrollView loginFormScrollView = (HcbbScrollView) rootView;

      id = R.id.needHelpLink;
      View needHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLink == null) {
        break missingId;
      }
      // Reached only with a non-null view; the needHelpLink field stores the nested binding, not
      // the view.
      NeedHelpLinkBinding binding_needHelpLink = NeedHelpLinkBinding.bind(needHelpLink);

      id = R.id.registrationButtons;
      Group registrationButtons = ViewBindings.findChildViewById(rootView, id);
      if (registrationButtons == null) {
        break missingId;
      }

      id = R.id.txtLoginInstructions;
      HcbbTextView txtLoginInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginInstructions == null) {
        break missingId;
      }

      id = R.id.txtNextPromptGroup;
      HcbbTextView txtNextPromptGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPromptGroup == null) {
        break missingId;
      }

      id = R.id.txtRegistrationEmailDisclaimer;
      HcbbTextView txtRegistrationEmailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtRegistrationEmailDisclaimer == null) {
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

      id = R.id.txtTermsPrivacy;
      HcbbTextView txtTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsPrivacy == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is passed twice, once as the root
      // and once as loginFormScrollView.
      return new LoginFormScreenBinding((HcbbScrollView) rootView, bottomSpacer, btnCancel,
          btnCreateAccount, btnLogin, btnRegistrationCancel, btnRegistrationSubmit, divider,
          imgLogo, instructionsDivider, llLoginPrompts, loginButtons, loginFormScrollView,
          binding_needHelpLink, registrationButtons, txtLoginInstructions, txtNextPromptGroup,
          txtRegistrationEmailDisclaimer, txtRequiredField, txtScreenTitle, txtTermsPrivacy);
    }
    // getResourceName gives the full resource name, such as
    // "com.dortario.healthcarebluebook:id/btnLogin", so the failure names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so a layout lacking several IDs
    // shows them one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
