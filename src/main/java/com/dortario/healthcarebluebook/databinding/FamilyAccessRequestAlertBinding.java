/*
 * Wraps the views of the family_access_request_alert layout so callers get the email field, its
 * label and error text, the title, the instructions and the two buttons as typed fields instead of
 * looking them up again. Both inflate overloads end in bind. bind finds each required child under
 * the root in a fixed order and throws at the first one that is absent; otherwise it passes every
 * view to the private constructor. The instance holds only final references, so a bound object
 * always points at the views that existed when bind ran.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * A view binding for the `family_access_request_alert` layout.
 */
@SuppressWarnings("JavadocReference")
public final class FamilyAccessRequestAlertBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and in this layout it is the same object as
   * familyAccessRequest.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbButton btnCancel;

  @NonNull
  public final ImageView btnCancelImage;

  @NonNull
  public final HcbbButton btnSubmit;

  @NonNull
  public final View divider;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout familyAccessRequest;

  @NonNull
  public final HcbbEditTextWithClearButton txtEmailAddress;

  @NonNull
  public final HcbbTextView txtEmailAddressLabel;

  @NonNull
  public final HcbbTextView txtEmailValidationError;

  @NonNull
  public final HcbbTextView txtInstructions;

  @NonNull
  public final HcbbTextView txtTitle;

  /**
   * Private, so bind is the only path that builds an instance, and bind passes only views it has
   * already checked for null.
   */
  private FamilyAccessRequestAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacer, @NonNull HcbbButton btnCancel, @NonNull ImageView btnCancelImage,
      @NonNull HcbbButton btnSubmit, @NonNull View divider,
      @NonNull ConstraintLayout familyAccessRequest,
      @NonNull HcbbEditTextWithClearButton txtEmailAddress,
      @NonNull HcbbTextView txtEmailAddressLabel, @NonNull HcbbTextView txtEmailValidationError,
      @NonNull HcbbTextView txtInstructions, @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnCancel = btnCancel;
    this.btnCancelImage = btnCancelImage;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.familyAccessRequest = familyAccessRequest;
    this.txtEmailAddress = txtEmailAddress;
    this.txtEmailAddressLabel = txtEmailAddressLabel;
    this.txtEmailValidationError = txtEmailValidationError;
    this.txtInstructions = txtInstructions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAccessRequestAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAccessRequestAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done below with addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.family_access_request_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAccessRequestAlertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before the check, so when a check breaks out of this block,
    // id names the absent view. Only the first missing view in this order is reported: with both
    // btnSubmit and txtTitle gone, the error names btnSubmit.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      HcbbButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelImage;
      ImageView btnCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      HcbbButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout familyAccessRequest = (ConstraintLayout) rootView;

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

      id = R.id.txtInstructions;
      HcbbTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is cast again for the private
      // rootView field.
      return new FamilyAccessRequestAlertBinding((ConstraintLayout) rootView, bottomSpacer,
          btnCancel, btnCancelImage, btnSubmit, divider, familyAccessRequest, txtEmailAddress,
          txtEmailAddressLabel, txtEmailValidationError, txtInstructions, txtTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/txtTitle,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
