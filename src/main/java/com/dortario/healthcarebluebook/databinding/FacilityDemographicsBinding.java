/*
 * Binds the demographics layout, rooted at a ConstraintLayout, to typed fields. These are an
 * included address section wrapped in an AddressBinding, a plain appointment View, two
 * ConstraintLayout Groups, a phone ImageView and eight HcbbTextViews. The inflate overloads
 * inflate unattached, optionally add the root to the parent, and then call bind. bind checks ids
 * in field order and starts with address, so the nested AddressBinding is built before any other
 * child is checked. The first missing id aborts binding with a NullPointerException naming it.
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

public final class FacilityDemographicsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view. It is built by AddressBinding.bind from the child
   * found with id address.
   */
  @NonNull
  public final AddressBinding address;

  /**
   * Typed as a plain View, so any click or state handling is done through View methods only.
   */
  @NonNull
  public final View btnMakeAppointment;

  /**
   * A Group sets the visibility of the views it references, so one call shows or hides that whole
   * set.
   */
  @NonNull
  public final Group hstAcceptanceGroup;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Another Group, found by the id R.id.makeApppointmentGroup exactly as spelled here.
   */
  @NonNull
  public final Group makeApppointmentGroup;

  @NonNull
  public final HcbbTextView txtDemographicsHstAcceptanceRating;

  @NonNull
  public final HcbbTextView txtFacilityName;

  @NonNull
  public final HcbbTextView txtHstAcceptance;

  @NonNull
  public final HcbbTextView txtInNetworkStatus;

  @NonNull
  public final HcbbTextView txtMakeAppointment;

  @NonNull
  public final HcbbTextView txtMakeAppointmentPhone;

  @NonNull
  public final HcbbTextView txtOutOfNetworkStatus;

  @NonNull
  public final HcbbTextView txtPatientSatisfactionRating;

  private FacilityDemographicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressBinding address, @NonNull View btnMakeAppointment,
      @NonNull Group hstAcceptanceGroup, @NonNull ImageView imgPhone,
      @NonNull Group makeApppointmentGroup, @NonNull HcbbTextView txtDemographicsHstAcceptanceRating,
      @NonNull HcbbTextView txtFacilityName, @NonNull HcbbTextView txtHstAcceptance,
      @NonNull HcbbTextView txtInNetworkStatus, @NonNull HcbbTextView txtMakeAppointment,
      @NonNull HcbbTextView txtMakeAppointmentPhone, @NonNull HcbbTextView txtOutOfNetworkStatus,
      @NonNull HcbbTextView txtPatientSatisfactionRating) {
    this.rootView = rootView;
    this.address = address;
    this.btnMakeAppointment = btnMakeAppointment;
    this.hstAcceptanceGroup = hstAcceptanceGroup;
    this.imgPhone = imgPhone;
    this.makeApppointmentGroup = makeApppointmentGroup;
    this.txtDemographicsHstAcceptanceRating = txtDemographicsHstAcceptanceRating;
    this.txtFacilityName = txtFacilityName;
    this.txtHstAcceptance = txtHstAcceptance;
    this.txtInNetworkStatus = txtInNetworkStatus;
    this.txtMakeAppointment = txtMakeAppointment;
    this.txtMakeAppointmentPhone = txtMakeAppointmentPhone;
    this.txtOutOfNetworkStatus = txtOutOfNetworkStatus;
    this.txtPatientSatisfactionRating = txtPatientSatisfactionRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityDemographicsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityDemographicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case; attachToParent true needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.facility_demographics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityDemographicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The raw view is passed to AddressBinding.bind, and the resulting binding, not the view, is
      // what the constructor receives. Later lookups run only after this call returns.
      AddressBinding binding_address = AddressBinding.bind(address);

      id = R.id.btnMakeAppointment;
      View btnMakeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeAppointment == null) {
        break missingId;
      }

      id = R.id.hstAcceptanceGroup;
      Group hstAcceptanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (hstAcceptanceGroup == null) {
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

      id = R.id.txtDemographicsHstAcceptanceRating;
      HcbbTextView txtDemographicsHstAcceptanceRating = ViewBindings.findChildViewById(rootView, id);
      if (txtDemographicsHstAcceptanceRating == null) {
        break missingId;
      }

      id = R.id.txtFacilityName;
      HcbbTextView txtFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityName == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all thirteen
      // lookups have succeeded.
      return new FacilityDemographicsBinding((ConstraintLayout) rootView, binding_address,
          btnMakeAppointment, hstAcceptanceGroup, imgPhone, makeApppointmentGroup,
          txtDemographicsHstAcceptanceRating, txtFacilityName, txtHstAcceptance,
          txtInNetworkStatus, txtMakeAppointment, txtMakeAppointmentPhone, txtOutOfNetworkStatus,
          txtPatientSatisfactionRating);
    }
    // getResourceName expands the failed id into its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
