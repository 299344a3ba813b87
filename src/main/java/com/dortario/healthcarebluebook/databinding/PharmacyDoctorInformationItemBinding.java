/*
 * Holds the views of one item that shows a drug name along with pharmacy and doctor information,
 * where each information view is paired with a header view. inflate creates
 * R.layout.pharmacy_doctor_information_item without letting the inflater attach it. bind then
 * collects the five text views from under the ConstraintLayout root and passes them, with the
 * root, to the private constructor. bind either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find.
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
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Wrapper class to support Pharmacy Doctor Information Item ViewBinding.
 */
public final class PharmacyDoctorInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, published under the item's layout id.
   */
  @NonNull
  public final ConstraintLayout pharmacyDoctorInformationItem;

  @NonNull
  public final HcbbTextView txtDoctorInformation;

  @NonNull
  public final HcbbTextView txtDoctorInformationHeader;

  @NonNull
  public final HcbbTextView txtDrugName;

  @NonNull
  public final HcbbTextView txtPharmacyInformation;

  @NonNull
  public final HcbbTextView txtPharmacyInformationHeader;

  /**
   * All five text view parameters share the HcbbTextView type, so the argument order in bind alone
   * decides which view each field gets.
   */
  private PharmacyDoctorInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pharmacyDoctorInformationItem,
      @NonNull HcbbTextView txtDoctorInformation,
      @NonNull HcbbTextView txtDoctorInformationHeader, @NonNull HcbbTextView txtDrugName,
      @NonNull HcbbTextView txtPharmacyInformation,
      @NonNull HcbbTextView txtPharmacyInformationHeader) {
    this.rootView = rootView;
    this.pharmacyDoctorInformationItem = pharmacyDoctorInformationItem;
    this.txtDoctorInformation = txtDoctorInformation;
    this.txtDoctorInformationHeader = txtDoctorInformationHeader;
    this.txtDrugName = txtDrugName;
    this.txtPharmacyInformation = txtPharmacyInformation;
    this.txtPharmacyInformationHeader = txtPharmacyInformationHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyDoctorInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyDoctorInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand, so bind receives the item's root and not the parent.
    View root = inflater.inflate(R.layout.pharmacy_doctor_information_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown and stop at the first miss. If both headers are absent, only
   * txtDoctorInformationHeader is reported, because txtPharmacyInformationHeader is never
   * searched.
   */
  @NonNull
  public static PharmacyDoctorInformationItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // lookup.
      ConstraintLayout pharmacyDoctorInformationItem = (ConstraintLayout) rootView;

      id = R.id.txtDoctorInformation;
      HcbbTextView txtDoctorInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorInformation == null) {
        break missingId;
      }

      id = R.id.txtDoctorInformationHeader;
      HcbbTextView txtDoctorInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorInformationHeader == null) {
        break missingId;
      }

      id = R.id.txtDrugName;
      HcbbTextView txtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugName == null) {
        break missingId;
      }

      id = R.id.txtPharmacyInformation;
      HcbbTextView txtPharmacyInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyInformation == null) {
        break missingId;
      }

      id = R.id.txtPharmacyInformationHeader;
      HcbbTextView txtPharmacyInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPharmacyInformationHeader == null) {
        break missingId;
      }

      return new PharmacyDoctorInformationItemBinding((ConstraintLayout) rootView,
          pharmacyDoctorInformationItem, txtDoctorInformation, txtDoctorInformationHeader,
          txtDrugName, txtPharmacyInformation, txtPharmacyInformationHeader);
    }
    // Turns the failed id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
