/*
 * Gives typed access to the views of the professional demographics layout, whose root is a
 * ConstraintLayout. Either inflate builds the view tree from R.layout.professional_demographics,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each of the twenty
 * required children by id and calls the private constructor only when every one is found, so every
 * public field is non-null once a binding exists. If any child is absent, bind throws a
 * NullPointerException that names the resource, and no binding is returned.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * One instance wraps one inflated tree, and its final fields never change. If the layout is
 * inflated again, a new binding from inflate or bind is needed.
 */
public final class ProfessionalDemographicsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than a button class, so callers get only View methods such as click
   * listeners and visibility unless they cast.
   */
  @NonNull
  public final View btnMakeAppointment;

  @NonNull
  public final ImageView editButton;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so hiding this
   * field hides that whole set at once.
   */
  @NonNull
  public final Group hstAcceptanceGroup;

  @NonNull
  public final ImageView imgHeadShot;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final Group makeApppointmentGroup;

  @NonNull
  public final HcbbTextView txtAcceptNewPatients;

  @NonNull
  public final HcbbTextView txtAppropriateCareScore;

  @NonNull
  public final HcbbTextView txtDemographicsHstAcceptanceRating;

  @NonNull
  public final HcbbTextView txtHstAcceptance;

  @NonNull
  public final HcbbTextView txtInNetworkStatus;

  @NonNull
  public final HcbbTextView txtMakeAppointment;

  @NonNull
  public final HcbbTextView txtMakeAppointmentPhone;

  @NonNull
  public final HcbbTextView txtMyDoctorLink;

  @NonNull
  public final HcbbTextView txtOutOfNetworkStatus;

  @NonNull
  public final HcbbTextView txtPatientSatisfactionRating;

  @NonNull
  public final HcbbTextView txtPatientSavingsRating;

  @NonNull
  public final HcbbTextView txtPrimarySpecialty;

  @NonNull
  public final HcbbTextView txtProfessionalName;

  @NonNull
  public final HcbbTextView txtQualityRating;

  /**
   * Private, so bind is the only way to create an instance, and it passes each argument only after
   * checking it is non-null.
   */
  private ProfessionalDemographicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnMakeAppointment, @NonNull ImageView editButton,
      @NonNull Group hstAcceptanceGroup, @NonNull ImageView imgHeadShot, @NonNull ImageView imgPhone,
      @NonNull Group makeApppointmentGroup, @NonNull HcbbTextView txtAcceptNewPatients,
      @NonNull HcbbTextView txtAppropriateCareScore,
      @NonNull HcbbTextView txtDemographicsHstAcceptanceRating,
      @NonNull HcbbTextView txtHstAcceptance, @NonNull HcbbTextView txtInNetworkStatus,
      @NonNull HcbbTextView txtMakeAppointment, @NonNull HcbbTextView txtMakeAppointmentPhone,
      @NonNull HcbbTextView txtMyDoctorLink, @NonNull HcbbTextView txtOutOfNetworkStatus,
      @NonNull HcbbTextView txtPatientSatisfactionRating,
      @NonNull HcbbTextView txtPatientSavingsRating, @NonNull HcbbTextView txtPrimarySpecialty,
      @NonNull HcbbTextView txtProfessionalName, @NonNull HcbbTextView txtQualityRating) {
    this.rootView = rootView;
    this.btnMakeAppointment = btnMakeAppointment;
    this.editButton = editButton;
    this.hstAcceptanceGroup = hstAcceptanceGroup;
    this.imgHeadShot = imgHeadShot;
    this.imgPhone = imgPhone;
    this.makeApppointmentGroup = makeApppointmentGroup;
    this.txtAcceptNewPatients = txtAcceptNewPatients;
    this.txtAppropriateCareScore = txtAppropriateCareScore;
    this.txtDemographicsHstAcceptanceRating = txtDemographicsHstAcceptanceRating;
    this.txtHstAcceptance = txtHstAcceptance;
    this.txtInNetworkStatus = txtInNetworkStatus;
    this.txtMakeAppointment = txtMakeAppointment;
    this.txtMakeAppointmentPhone = txtMakeAppointmentPhone;
    this.txtMyDoctorLink = txtMyDoctorLink;
    this.txtOutOfNetworkStatus = txtOutOfNetworkStatus;
    this.txtPatientSatisfactionRating = txtPatientSatisfactionRating;
    this.txtPatientSavingsRating = txtPatientSavingsRating;
    this.txtPrimarySpecialty = txtPrimarySpecialty;
    this.txtProfessionalName = txtProfessionalName;
    this.txtQualityRating = txtQualityRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, so listeners or state set on it carry over
    // between calls.
    return rootView;
  }

  @NonNull
  public static ProfessionalDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own layout_ attributes have no parent to turn them into
    // LayoutParams. The caller must therefore attach the root and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and inflate
    // returns the inflated root itself rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.professional_demographics, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The tree is attached before binding, so the binding's views are already in the parent's
    // hierarchy when it is returned.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ProfessionalDemographicsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnMakeAppointment;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // result is assigned to the declared type, so a view with this id but a different class
      // fails with ClassCastException instead of returning null.
      View btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing id in that order is reported. For
      // example, if both editButton and imgPhone are absent, the error names editButton, and
      // imgPhone is never looked up.
      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.hstAcceptanceGroup;
      Group hstAcceptanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (hstAcceptanceGroup == null) {
        break missingId;
      }

      id = R.id.imgHeadShot;
      ImageView imgHeadShot = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadShot == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.makeApppointmentGroup;
      Group makeApppointmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (makeApppointmentGroup == null) {
        break missingId;
      }

      id = R.id.txtAcceptNewPatients;
      HcbbTextView txtAcceptNewPatients = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptNewPatients == null) {
        break missingId;
      }

      id = R.id.txtAppropriateCareScore;
      HcbbTextView txtAppropriateCareScore = ViewBindings.findChildViewById(rootView, id);
      if (txtAppropriateCareScore == null) {
        break missingId;
      }

      id = R.id.txtDemographicsHstAcceptanceRating;
      HcbbTextView txtDemographicsHstAcceptanceRating = ViewBindings.findChildViewById(rootView, id);
      if (txtDemographicsHstAcceptanceRating == null) {
        break missingId;
      }

      id = R.id.txtHstAcceptance;
      HcbbTextView txtHstAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (txtHstAcceptance == null) {
        break missingId;
      }

      id = R.id.txtInNetworkStatus;
      HcbbTextView txtInNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInNetworkStatus == null) {
        break missingId;
      }

      id = R.id.txtMakeAppointment;
      HcbbTextView txtMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeAppointment == null) {
        break missingId;
      }

      id = R.id.txtMakeAppointmentPhone;
      HcbbTextView txtMakeAppointmentPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeAppointmentPhone == null) {
        break missingId;
      }

      id = R.id.txtMyDoctorLink;
      HcbbTextView txtMyDoctorLink = ViewBindings.findChildViewById(rootView, id);
      if (txtMyDoctorLink == null) {
        break missingId;
      }

      id = R.id.txtOutOfNetworkStatus;
      HcbbTextView txtOutOfNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfNetworkStatus == null) {
        break missingId;
      }

      id = R.id.txtPatientSatisfactionRating;
      HcbbTextView txtPatientSatisfactionRating = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientSatisfactionRating == null) {
        break missingId;
      }

      id = R.id.txtPatientSavingsRating;
      HcbbTextView txtPatientSavingsRating = ViewBindings.findChildViewById(rootView, id);
      if (txtPatientSavingsRating == null) {
        break missingId;
      }

      id = R.id.txtPrimarySpecialty;
      HcbbTextView txtPrimarySpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimarySpecialty == null) {
        break missingId;
      }

      id = R.id.txtProfessionalName;
      HcbbTextView txtProfessionalName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfessionalName == null) {
        break missingId;
      }

      id = R.id.txtQualityRating;
      HcbbTextView txtQualityRating = ViewBindings.findChildViewById(rootView, id);
      if (txtQualityRating == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the constructor receives only non-null views.
      return new ProfessionalDemographicsBinding((ConstraintLayout) rootView, btnMakeAppointment,
          editButton, hstAcceptanceGroup, imgHeadShot, imgPhone, makeApppointmentGroup,
          txtAcceptNewPatients, txtAppropriateCareScore, txtDemographicsHstAcceptanceRating,
          txtHstAcceptance, txtInNetworkStatus, txtMakeAppointment, txtMakeAppointmentPhone,
          txtMyDoctorLink, txtOutOfNetworkStatus, txtPatientSatisfactionRating,
          txtPatientSavingsRating, txtPrimarySpecialty, txtProfessionalName, txtQualityRating);
    }
    // getResourceName turns the numeric id into the package:id/name form, so the message names the
    // missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with no binding returned, so a layout that lacks any
    // required view fails immediately rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
