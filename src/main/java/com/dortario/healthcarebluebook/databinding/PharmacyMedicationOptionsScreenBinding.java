/*
 * Binds the pharmacy_medication_options_screen layout, whose root is an HcbbScrollView, to an
 * object that holds its views as final fields. The inflate overloads build the layout and pass its
 * root to bind. bind looks up each required child by id in a fixed order and throws on the first
 * one that is missing. The three drop-down slots are found as plain views and then wrapped by
 * DropDownBinding.bind, so callers get nested binding objects for them instead of raw views.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacyMedicationOptionsScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same object is also stored in
   * pharmacyMedicationOptionsScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbTextView btnUpdate;

  @NonNull
  public final Barrier changeBarrier;

  /**
   * Holds a nested binding for this drop-down, so callers reach its parts through that binding's
   * own fields rather than as a single view; ddForm and ddQuantity work the same way.
   */
  @NonNull
  public final DropDownBinding ddDose;

  @NonNull
  public final DropDownBinding ddForm;

  @NonNull
  public final DropDownBinding ddQuantity;

  @NonNull
  public final ImageView imgScriptaLogo;

  @NonNull
  public final ConstraintLayout pharmacyMedicationOptions;

  @NonNull
  public final HcbbScrollView pharmacyMedicationOptionsScrollView;

  @NonNull
  public final View top;

  @NonNull
  public final View topDivider;

  @NonNull
  public final HcbbTextView txtDrugName;

  @NonNull
  public final HcbbTextView txtInstructions;

  private PharmacyMedicationOptionsScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull HcbbTextView btnUpdate, @NonNull Barrier changeBarrier,
      @NonNull DropDownBinding ddDose, @NonNull DropDownBinding ddForm,
      @NonNull DropDownBinding ddQuantity, @NonNull ImageView imgScriptaLogo,
      @NonNull ConstraintLayout pharmacyMedicationOptions,
      @NonNull HcbbScrollView pharmacyMedicationOptionsScrollView, @NonNull View top,
      @NonNull View topDivider, @NonNull HcbbTextView txtDrugName,
      @NonNull HcbbTextView txtInstructions) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnUpdate = btnUpdate;
    this.changeBarrier = changeBarrier;
    this.ddDose = ddDose;
    this.ddForm = ddForm;
    this.ddQuantity = ddQuantity;
    this.imgScriptaLogo = imgScriptaLogo;
    this.pharmacyMedicationOptions = pharmacyMedicationOptions;
    this.pharmacyMedicationOptionsScrollView = pharmacyMedicationOptionsScrollView;
    this.top = top;
    this.topDivider = topDivider;
    this.txtDrugName = txtDrugName;
    this.txtInstructions = txtInstructions;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyMedicationOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates unattached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyMedicationOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the layout params; attaching happens below, and with
    // attachToParent true a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.pharmacy_medication_options_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyMedicationOptionsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the absent view; the return
    // inside the block skips the throw after it.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      HcbbTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.changeBarrier;
      Barrier changeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (changeBarrier == null) {
        break missingId;
      }

      id = R.id.ddDose;
      View ddDose = ViewBindings.findChildViewById(rootView, id);
      if (ddDose == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; this runs after the null check, so
      // DropDownBinding.bind is never handed null.
      DropDownBinding binding_ddDose = DropDownBinding.bind(ddDose);

      id = R.id.ddForm;
      View ddForm = ViewBindings.findChildViewById(rootView, id);
      if (ddForm == null) {
        break missingId;
      }
      DropDownBinding binding_ddForm = DropDownBinding.bind(ddForm);

      id = R.id.ddQuantity;
      View ddQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ddQuantity == null) {
        break missingId;
      }
      DropDownBinding binding_ddQuantity = DropDownBinding.bind(ddQuantity);

      id = R.id.imgScriptaLogo;
      ImageView imgScriptaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgScriptaLogo == null) {
        break missingId;
      }

      id = R.id.pharmacyMedicationOptions;
      ConstraintLayout pharmacyMedicationOptions = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyMedicationOptions == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here,
      // after the earlier lookups have already run.
      HcbbScrollView pharmacyMedicationOptionsScrollView = (HcbbScrollView) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtDrugName;
      HcbbTextView txtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugName == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      HcbbTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      return new PharmacyMedicationOptionsScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          btnUpdate, changeBarrier, binding_ddDose, binding_ddForm, binding_ddQuantity,
          imgScriptaLogo, pharmacyMedicationOptions, pharmacyMedicationOptionsScrollView, top,
          topDivider, txtDrugName, txtInstructions);
    }
    // For example, if ddForm is absent, ddDose has already been found and wrapped, id still holds
    // R.id.ddForm, and the message carries that resource name; views later in the order are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
