/*
 * Wraps the inflated settings_screen layout in an object holding typed references to its buttons,
 * switches, text views, dividers, bottom spacer and debug Group. Callers either call inflate,
 * which inflates the layout and passes the new root to bind, or call bind on a view tree they
 * already hold. bind looks up each child by id in a fixed order and calls the private constructor
 * only after every lookup has returned a view, so a built instance never holds a null field. The
 * root must be an HcbbScrollView, and it is returned both by getRoot and as settingsScrollView.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from; inflating the layout again needs a new binding.
 */
public final class SettingsScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also stores this same object in
   * settingsScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  /**
   * Declared as a plain View, so bind only requires that some view with this id exists, whatever
   * its class.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnClearLog;

  @NonNull
  public final HcbbButton btnExpireUserAuthentication;

  @NonNull
  public final HcbbButton btnForceAppCrash;

  @NonNull
  public final HcbbButton btnForcePharmacySwitchSubmitFailure;

  @NonNull
  public final HcbbButton btnInitiateBrandingUpdate;

  @NonNull
  public final HcbbButton btnOutOfPocketAccumulatorNotAvailable;

  @NonNull
  public final HcbbButton btnOutOfPocketEstimateRetry;

  @NonNull
  public final HcbbButton btnResetAppPreferences;

  @NonNull
  public final HcbbButton btnResetZipCode;

  @NonNull
  public final HcbbButton btnRevertBranding;

  @NonNull
  public final HcbbButton btnSendErrorReport;

  @NonNull
  public final HcbbButton btnUseAppZipForRxCoupons;

  @NonNull
  public final View debugDivider;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references by id, so one call shows or hides that whole set together.
   */
  @NonNull
  public final Group debugGroup;

  @NonNull
  public final View deleteAccountDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final View familyAccessDivider;

  @NonNull
  public final View policyDivider;

  @NonNull
  public final HcbbScrollView settingsScrollView;

  @NonNull
  public final SwitchCompat swBiometricLogin;

  @NonNull
  public final SwitchCompat swGoogleAnalytics;

  @NonNull
  public final HcbbTextView txtAppVersion;

  @NonNull
  public final HcbbTextView txtBiometricLogin;

  @NonNull
  public final HcbbTextView txtDebugExplanation;

  @NonNull
  public final HcbbTextView txtDebugTitle;

  @NonNull
  public final HcbbTextView txtDeleteAccount;

  @NonNull
  public final HcbbTextView txtFamilyAccess;

  @NonNull
  public final HcbbTextView txtGoogleAnalytics;

  @NonNull
  public final HcbbTextView txtGoogleAnalyticsExplanation;

  @NonNull
  public final HcbbTextView txtHiddenMobileAccessCode;

  @NonNull
  public final HcbbTextView txtKmpVersion;

  @NonNull
  public final HcbbTextView txtPrivacyPolicy;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  @NonNull
  public final HcbbTextView txtTermsOfUse;

  /**
   * Private, so bind is the only way to build an instance, and it has already checked every
   * argument for null; the parameter order must match the argument order in bind's return, because
   * many parameters share a type and a swap would still compile but wire the wrong view to a
   * field.
   */
  private SettingsScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnClearLog,
      @NonNull HcbbButton btnExpireUserAuthentication, @NonNull HcbbButton btnForceAppCrash,
      @NonNull HcbbButton btnForcePharmacySwitchSubmitFailure,
      @NonNull HcbbButton btnInitiateBrandingUpdate,
      @NonNull HcbbButton btnOutOfPocketAccumulatorNotAvailable,
      @NonNull HcbbButton btnOutOfPocketEstimateRetry, @NonNull HcbbButton btnResetAppPreferences,
      @NonNull HcbbButton btnResetZipCode, @NonNull HcbbButton btnRevertBranding,
      @NonNull HcbbButton btnSendErrorReport, @NonNull HcbbButton btnUseAppZipForRxCoupons,
      @NonNull View debugDivider, @NonNull Group debugGroup, @NonNull View deleteAccountDivider,
      @NonNull View divider, @NonNull View familyAccessDivider, @NonNull View policyDivider,
      @NonNull HcbbScrollView settingsScrollView, @NonNull SwitchCompat swBiometricLogin,
      @NonNull SwitchCompat swGoogleAnalytics, @NonNull HcbbTextView txtAppVersion,
      @NonNull HcbbTextView txtBiometricLogin, @NonNull HcbbTextView txtDebugExplanation,
      @NonNull HcbbTextView txtDebugTitle, @NonNull HcbbTextView txtDeleteAccount,
      @NonNull HcbbTextView txtFamilyAccess, @NonNull HcbbTextView txtGoogleAnalytics,
      @NonNull HcbbTextView txtGoogleAnalyticsExplanation,
      @NonNull HcbbTextView txtHiddenMobileAccessCode, @NonNull HcbbTextView txtKmpVersion,
      @NonNull HcbbTextView txtPrivacyPolicy, @NonNull HcbbTextView txtScreenTitle,
      @NonNull HcbbTextView txtTermsOfUse) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnClearLog = btnClearLog;
    this.btnExpireUserAuthentication = btnExpireUserAuthentication;
    this.btnForceAppCrash = btnForceAppCrash;
    this.btnForcePharmacySwitchSubmitFailure = btnForcePharmacySwitchSubmitFailure;
    this.btnInitiateBrandingUpdate = btnInitiateBrandingUpdate;
    this.btnOutOfPocketAccumulatorNotAvailable = btnOutOfPocketAccumulatorNotAvailable;
    this.btnOutOfPocketEstimateRetry = btnOutOfPocketEstimateRetry;
    this.btnResetAppPreferences = btnResetAppPreferences;
    this.btnResetZipCode = btnResetZipCode;
    this.btnRevertBranding = btnRevertBranding;
    this.btnSendErrorReport = btnSendErrorReport;
    this.btnUseAppZipForRxCoupons = btnUseAppZipForRxCoupons;
    this.debugDivider = debugDivider;
    this.debugGroup = debugGroup;
    this.deleteAccountDivider = deleteAccountDivider;
    this.divider = divider;
    this.familyAccessDivider = familyAccessDivider;
    this.policyDivider = policyDivider;
    this.settingsScrollView = settingsScrollView;
    this.swBiometricLogin = swBiometricLogin;
    this.swGoogleAnalytics = swGoogleAnalytics;
    this.txtAppVersion = txtAppVersion;
    this.txtBiometricLogin = txtBiometricLogin;
    this.txtDebugExplanation = txtDebugExplanation;
    this.txtDebugTitle = txtDebugTitle;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtFamilyAccess = txtFamilyAccess;
    this.txtGoogleAnalytics = txtGoogleAnalytics;
    this.txtGoogleAnalyticsExplanation = txtGoogleAnalyticsExplanation;
    this.txtHiddenMobileAccessCode = txtHiddenMobileAccessCode;
    this.txtKmpVersion = txtKmpVersion;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtScreenTitle = txtScreenTitle;
    this.txtTermsOfUse = txtTermsOfUse;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to HcbbScrollView, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams built from its layout_ attributes
   * until it is added to a container that supplies them.
   */
  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates settings_screen and binds it; attachToParent true requires a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes; attachToRoot stays false because with true the inflater returns the parent, and
    // bind would then be handed the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.settings_screen, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the LayoutParams built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView, which must already be an inflated settings_screen
   * tree with an HcbbScrollView at its root. Lookups run top to bottom and stop at the first
   * missing id, so only that one is reported even if several are absent; a root of another class
   * fails at the cast with ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break skips the return and lands on the error path carrying the last id
    // assigned, and the return at the end is reached only when no break fired.
    missingId: {
      id = R.id.bottomSpacer;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when nothing matches; the result is cast to the declared type at the assignment, so a view
      // with this id but an incompatible class throws ClassCastException here rather than reaching
      // the break.
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnClearLog;
      HcbbButton btnClearLog = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnExpireUserAuthentication;
      HcbbButton btnExpireUserAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (btnExpireUserAuthentication == null) {
        break missingId;
      }

      id = R.id.btnForceAppCrash;
      HcbbButton btnForceAppCrash = ViewBindings.findChildViewById(rootView, id);
      if (btnForceAppCrash == null) {
        break missingId;
      }

      id = R.id.btnForcePharmacySwitchSubmitFailure;
      HcbbButton btnForcePharmacySwitchSubmitFailure = ViewBindings.findChildViewById(rootView, id);
      if (btnForcePharmacySwitchSubmitFailure == null) {
        break missingId;
      }

      id = R.id.btnInitiateBrandingUpdate;
      HcbbButton btnInitiateBrandingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiateBrandingUpdate == null) {
        break missingId;
      }

      id = R.id.btnOutOfPocketAccumulatorNotAvailable;
      HcbbButton btnOutOfPocketAccumulatorNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfPocketAccumulatorNotAvailable == null) {
        break missingId;
      }

      id = R.id.btnOutOfPocketEstimateRetry;
      HcbbButton btnOutOfPocketEstimateRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfPocketEstimateRetry == null) {
        break missingId;
      }

      id = R.id.btnResetAppPreferences;
      HcbbButton btnResetAppPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnResetAppPreferences == null) {
        break missingId;
      }

      id = R.id.btnResetZipCode;
      HcbbButton btnResetZipCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResetZipCode == null) {
        break missingId;
      }

      id = R.id.btnRevertBranding;
      HcbbButton btnRevertBranding = ViewBindings.findChildViewById(rootView, id);
      if (btnRevertBranding == null) {
        break missingId;
      }

      id = R.id.btnSendErrorReport;
      HcbbButton btnSendErrorReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSendErrorReport == null) {
        break missingId;
      }

      id = R.id.btnUseAppZipForRxCoupons;
      HcbbButton btnUseAppZipForRxCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAppZipForRxCoupons == null) {
        break missingId;
      }

      id = R.id.debugDivider;
      View debugDivider = ViewBindings.findChildViewById(rootView, id);
      if (debugDivider == null) {
        break missingId;
      }

      id = R.id.debugGroup;
      // A Group is itself a view in the tree, so it is found by id like any other child even
      // though it draws nothing.
      Group debugGroup = ViewBindings.findChildViewById(rootView, id);
      if (debugGroup == null) {
        break missingId;
      }

      id = R.id.deleteAccountDivider;
      View deleteAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.familyAccessDivider;
      View familyAccessDivider = ViewBindings.findChildViewById(rootView, id);
      if (familyAccessDivider == null) {
        break missingId;
      }

      id = R.id.policyDivider;
      View policyDivider = ViewBindings.findChildViewById(rootView, id);
      if (policyDivider == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById never matches rootView
      // itself; this step assigns no id, so a root of the wrong class surfaces as
      // ClassCastException after the lookups above have passed, not as the missing-view message.
      HcbbScrollView settingsScrollView = (HcbbScrollView) rootView;

      id = R.id.swBiometricLogin;
      SwitchCompat swBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (swBiometricLogin == null) {
        break missingId;
      }

      id = R.id.swGoogleAnalytics;
      SwitchCompat swGoogleAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (swGoogleAnalytics == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      HcbbTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtBiometricLogin;
      HcbbTextView txtBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtBiometricLogin == null) {
        break missingId;
      }

      id = R.id.txtDebugExplanation;
      HcbbTextView txtDebugExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugExplanation == null) {
        break missingId;
      }

      id = R.id.txtDebugTitle;
      HcbbTextView txtDebugTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugTitle == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      HcbbTextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtFamilyAccess;
      HcbbTextView txtFamilyAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyAccess == null) {
        break missingId;
      }

      id = R.id.txtGoogleAnalytics;
      HcbbTextView txtGoogleAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleAnalytics == null) {
        break missingId;
      }

      id = R.id.txtGoogleAnalyticsExplanation;
      HcbbTextView txtGoogleAnalyticsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleAnalyticsExplanation == null) {
        break missingId;
      }

      id = R.id.txtHiddenMobileAccessCode;
      HcbbTextView txtHiddenMobileAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (txtHiddenMobileAccessCode == null) {
        break missingId;
      }

      id = R.id.txtKmpVersion;
      HcbbTextView txtKmpVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtKmpVersion == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      HcbbTextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtTermsOfUse;
      HcbbTextView txtTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfUse == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, which is what lets all fields be
      // declared @NonNull.
      return new SettingsScreenBinding((HcbbScrollView) rootView, bottomSpacer, btnClearLog,
          btnExpireUserAuthentication, btnForceAppCrash, btnForcePharmacySwitchSubmitFailure,
          btnInitiateBrandingUpdate, btnOutOfPocketAccumulatorNotAvailable,
          btnOutOfPocketEstimateRetry, btnResetAppPreferences, btnResetZipCode, btnRevertBranding,
          btnSendErrorReport, btnUseAppZipForRxCoupons, debugDivider, debugGroup,
          deleteAccountDivider, divider, familyAccessDivider, policyDivider, settingsScrollView,
          swBiometricLogin, swGoogleAnalytics, txtAppVersion, txtBiometricLogin,
          txtDebugExplanation, txtDebugTitle, txtDeleteAccount, txtFamilyAccess, txtGoogleAnalytics,
          txtGoogleAnalyticsExplanation, txtHiddenMobileAccessCode, txtKmpVersion, txtPrivacyPolicy,
          txtScreenTitle, txtTermsOfUse);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into the
    // package:type/entry form, so a missing txtKmpVersion is reported as
    // <package>:id/txtKmpVersion instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate calls bind, callers that inflate through this class get this exception at
    // inflate time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
