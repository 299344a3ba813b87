/*
 * Binds the dashboard_convenience_clinic layout. Its views show a procedure name, a location, an
 * alerts list and two fee blocks, one for a convenience clinic and one for a doctor office, each
 * split into an amount, a description and an includes text. Two ConstraintLayout Barriers are also
 * exposed; they hold no content and serve only as layout constraints. inflate creates the tree and
 * hands it to bind, which resolves eleven children by id plus the root itself and throws at the
 * first one missing. getRoot and llDashboardConvenienceClinic return the same LinearLayout.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class DashboardConvenienceClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barriers are required just like the text views: if the layout lacks one, bind throws.
   */
  @NonNull
  public final Barrier convenienceClinicBarrier;

  @NonNull
  public final Barrier feeBarrier;

  @NonNull
  public final LinearLayout llDashboardConvenienceClinic;

  /**
   * Its ExpandableHeightListView type is enforced by the cast inside the lookup in bind.
   */
  @NonNull
  public final ExpandableHeightListView lstAlerts;

  /**
   * Each fee block is split across three separate text views, so callers fill the clinic and
   * doctor-office blocks field by field.
   */
  @NonNull
  public final HcbbTextView txtConvenienceClinicFee;

  @NonNull
  public final HcbbTextView txtConvenienceClinicFeeDescription;

  @NonNull
  public final HcbbTextView txtConvenienceClinicFeeIncludes;

  @NonNull
  public final HcbbTextView txtDoctorOfficeFee;

  @NonNull
  public final HcbbTextView txtDoctorOfficeFeeDescription;

  @NonNull
  public final HcbbTextView txtDoctorOfficeFeeIncludes;

  @NonNull
  public final HcbbTextView txtLocation;

  @NonNull
  public final HcbbTextView txtProcedureName;

  /**
   * The parameter order must match the single call in bind. Many neighbouring parameters share the
   * type HcbbTextView, so a swapped argument would still compile and quietly bind the wrong view
   * to a field.
   */
  private DashboardConvenienceClinicBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier convenienceClinicBarrier, @NonNull Barrier feeBarrier,
      @NonNull LinearLayout llDashboardConvenienceClinic,
      @NonNull ExpandableHeightListView lstAlerts,
      @NonNull HcbbTextView txtConvenienceClinicFee,
      @NonNull HcbbTextView txtConvenienceClinicFeeDescription,
      @NonNull HcbbTextView txtConvenienceClinicFeeIncludes,
      @NonNull HcbbTextView txtDoctorOfficeFee,
      @NonNull HcbbTextView txtDoctorOfficeFeeDescription,
      @NonNull HcbbTextView txtDoctorOfficeFeeIncludes, @NonNull HcbbTextView txtLocation,
      @NonNull HcbbTextView txtProcedureName) {
    this.rootView = rootView;
    this.convenienceClinicBarrier = convenienceClinicBarrier;
    this.feeBarrier = feeBarrier;
    this.llDashboardConvenienceClinic = llDashboardConvenienceClinic;
    this.lstAlerts = lstAlerts;
    this.txtConvenienceClinicFee = txtConvenienceClinicFee;
    this.txtConvenienceClinicFeeDescription = txtConvenienceClinicFeeDescription;
    this.txtConvenienceClinicFeeIncludes = txtConvenienceClinicFeeIncludes;
    this.txtDoctorOfficeFee = txtDoctorOfficeFee;
    this.txtDoctorOfficeFeeDescription = txtDoctorOfficeFeeDescription;
    this.txtDoctorOfficeFeeIncludes = txtDoctorOfficeFeeIncludes;
    this.txtLocation = txtLocation;
    this.txtProcedureName = txtProcedureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardConvenienceClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardConvenienceClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; the view is added to parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_convenience_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardConvenienceClinicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The barriers are checked first, so a layout missing a barrier reports that id before any
      // text view is examined.
      id = R.id.convenienceClinicBarrier;
      Barrier convenienceClinicBarrier = ViewBindings.findChildViewById(rootView, id);
      if (convenienceClinicBarrier == null) {
        break missingId;
      }

      id = R.id.feeBarrier;
      Barrier feeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (feeBarrier == null) {
        break missingId;
      }

      // Taken from the root between the barrier and list lookups. Being a cast rather than a
      // lookup, it never changes id or breaks out.
      LinearLayout llDashboardConvenienceClinic = (LinearLayout) rootView;

      id = R.id.lstAlerts;
      ExpandableHeightListView lstAlerts = ViewBindings.findChildViewById(rootView, id);
      if (lstAlerts == null) {
        break missingId;
      }

      id = R.id.txtConvenienceClinicFee;
      HcbbTextView txtConvenienceClinicFee = ViewBindings.findChildViewById(rootView, id);
      if (txtConvenienceClinicFee == null) {
        break missingId;
      }

      id = R.id.txtConvenienceClinicFeeDescription;
      HcbbTextView txtConvenienceClinicFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtConvenienceClinicFeeDescription == null) {
        break missingId;
      }

      id = R.id.txtConvenienceClinicFeeIncludes;
      HcbbTextView txtConvenienceClinicFeeIncludes = ViewBindings.findChildViewById(rootView, id);
      if (txtConvenienceClinicFeeIncludes == null) {
        break missingId;
      }

      id = R.id.txtDoctorOfficeFee;
      HcbbTextView txtDoctorOfficeFee = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorOfficeFee == null) {
        break missingId;
      }

      id = R.id.txtDoctorOfficeFeeDescription;
      HcbbTextView txtDoctorOfficeFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorOfficeFeeDescription == null) {
        break missingId;
      }

      id = R.id.txtDoctorOfficeFeeIncludes;
      HcbbTextView txtDoctorOfficeFeeIncludes = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorOfficeFeeIncludes == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      HcbbTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtProcedureName;
      HcbbTextView txtProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (txtProcedureName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views. The root is passed twice, once as
      // the private root and once as llDashboardConvenienceClinic.
      return new DashboardConvenienceClinicBinding((LinearLayout) rootView,
          convenienceClinicBarrier, feeBarrier, llDashboardConvenienceClinic, lstAlerts,
          txtConvenienceClinicFee, txtConvenienceClinicFeeDescription,
          txtConvenienceClinicFeeIncludes, txtDoctorOfficeFee, txtDoctorOfficeFeeDescription,
          txtDoctorOfficeFeeIncludes, txtLocation, txtProcedureName);
    }
    // id still holds whichever lookup returned null last, so the message names that one view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
