/*
 * Holds typed references to the views of the pharmacy_help_switch_alert layout: a ConstraintLayout
 * root with an OK button, a spacer and three pairs of step text views. Both inflate overloads lead
 * to bind, and callers can also call bind directly on a view that is already inflated. bind checks
 * every required child in a fixed order and either returns a fully populated instance or throws.
 * Every public field points into the same view tree that getRoot returns, and none is reassigned
 * after construction.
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

public final class PharmacyHelpSwitchAlertBinding implements ViewBinding {
  /**
   * The layout root; bind also assigns this same object to llAlert, so the two fields always refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnOk;

  @NonNull
  public final ConstraintLayout llAlert;

  @NonNull
  public final HcbbTextView txtStep1;

  @NonNull
  public final HcbbTextView txtStep1Text;

  @NonNull
  public final HcbbTextView txtStep2;

  @NonNull
  public final HcbbTextView txtStep2Text;

  @NonNull
  public final HcbbTextView txtStep3;

  @NonNull
  public final HcbbTextView txtStep3Text;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check, which is what lets every field be marked non-null.
   */
  private PharmacyHelpSwitchAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnOk, @NonNull ConstraintLayout llAlert,
      @NonNull HcbbTextView txtStep1, @NonNull HcbbTextView txtStep1Text,
      @NonNull HcbbTextView txtStep2, @NonNull HcbbTextView txtStep2Text,
      @NonNull HcbbTextView txtStep3, @NonNull HcbbTextView txtStep3Text) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnOk = btnOk;
    this.llAlert = llAlert;
    this.txtStep1 = txtStep1;
    this.txtStep1Text = txtStep1Text;
    this.txtStep2 = txtStep2;
    this.txtStep2Text = txtStep2Text;
    this.txtStep3 = txtStep3;
    this.txtStep3Text = txtStep3Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyHelpSwitchAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's XML layout parameters against any
    // container; the caller must supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyHelpSwitchAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so any attaching happens through addView below, while
    // the parent still lets the root's layout parameters be built for it. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.pharmacy_help_switch_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyHelpSwitchAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing.
    // For example, if txtStep2 and txtStep3 are both absent, the block exits at txtStep2 and only
    // that name is reported.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnOk;
      HcbbButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself serves as llAlert; this cast throws ClassCastException if bind is given a
      // view that is not a ConstraintLayout.
      ConstraintLayout llAlert = (ConstraintLayout) rootView;

      id = R.id.txtStep1;
      HcbbTextView txtStep1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1 == null) {
        break missingId;
      }

      id = R.id.txtStep1Text;
      HcbbTextView txtStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (txtStep1Text == null) {
        break missingId;
      }

      id = R.id.txtStep2;
      HcbbTextView txtStep2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2 == null) {
        break missingId;
      }

      id = R.id.txtStep2Text;
      HcbbTextView txtStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (txtStep2Text == null) {
        break missingId;
      }

      id = R.id.txtStep3;
      HcbbTextView txtStep3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3 == null) {
        break missingId;
      }

      id = R.id.txtStep3Text;
      HcbbTextView txtStep3Text = ViewBindings.findChildViewById(rootView, id);
      if (txtStep3Text == null) {
        break missingId;
      }

      return new PharmacyHelpSwitchAlertBinding((ConstraintLayout) rootView, bottomSpacer, btnOk,
          llAlert, txtStep1, txtStep1Text, txtStep2, txtStep2Text, txtStep3, txtStep3Text);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
