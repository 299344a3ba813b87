/*
 * Binds one row of the office-hours layout: a LinearLayout root and two HcbbTextView fields, one
 * for the day of the week and one for its hours. Either inflate overload builds the row from
 * professional_background_office_hours_day and passes its root to bind. bind looks up both views
 * by ID and throws NullPointerException naming the first one missing.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ProfessionalBackgroundOfficeHoursDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HcbbTextView txtOfficeHours;

  @NonNull
  public final HcbbTextView txtOfficeHoursDayOfWeek;

  private ProfessionalBackgroundOfficeHoursDayBinding(@NonNull LinearLayout rootView,
      @NonNull HcbbTextView txtOfficeHours, @NonNull HcbbTextView txtOfficeHoursDayOfWeek) {
    this.rootView = rootView;
    this.txtOfficeHours = txtOfficeHours;
    this.txtOfficeHoursDayOfWeek = txtOfficeHoursDayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalBackgroundOfficeHoursDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalBackgroundOfficeHoursDayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach even when that is requested, so the returned root is the
    // row itself and not parent; the add is done below.
    View root = inflater.inflate(R.layout.professional_background_office_hours_day, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalBackgroundOfficeHoursDayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the failed ID, skipping construction.
    // txtOfficeHours is checked first, so it is the one named when both are missing.
    missingId: {
      id = R.id.txtOfficeHours;
      HcbbTextView txtOfficeHours = ViewBindings.findChildViewById(rootView, id);
      if (txtOfficeHours == null) {
        break missingId;
      }

      id = R.id.txtOfficeHoursDayOfWeek;
      HcbbTextView txtOfficeHoursDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtOfficeHoursDayOfWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ProfessionalBackgroundOfficeHoursDayBinding((LinearLayout) rootView,
          txtOfficeHours, txtOfficeHoursDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
