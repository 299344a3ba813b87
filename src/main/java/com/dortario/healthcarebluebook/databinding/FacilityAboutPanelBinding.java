/*
 * Binds a panel layout rooted at a ConstraintLayout to typed fields: an ExpandableHeightListView
 * and four HcbbTextViews. Callers use either inflate overload, or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each child by id in field order. The binding is
 * built only when all five are found; otherwise bind throws a NullPointerException naming the
 * missing id.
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
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class FacilityAboutPanelBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableHeightListView hoursList;

  @NonNull
  public final HcbbTextView txtFax;

  @NonNull
  public final HcbbTextView txtLocationTitle;

  @NonNull
  public final HcbbTextView txtWebsiteUrl;

  @NonNull
  public final HcbbTextView txtWheelchairAccess;

  private FacilityAboutPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableHeightListView hoursList, @NonNull HcbbTextView txtFax,
      @NonNull HcbbTextView txtLocationTitle, @NonNull HcbbTextView txtWebsiteUrl,
      @NonNull HcbbTextView txtWheelchairAccess) {
    this.rootView = rootView;
    this.hoursList = hoursList;
    this.txtFax = txtFax;
    this.txtLocationTitle = txtLocationTitle;
    this.txtWebsiteUrl = txtWebsiteUrl;
    this.txtWheelchairAccess = txtWheelchairAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilityAboutPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilityAboutPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params.
    // Attaching happens separately through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.facility_about_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilityAboutPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns its id before searching. A break therefore reports the view whose
    // search just failed, and because the lookups run in field order, only the first missing child
    // is named.
    missingId: {
      id = R.id.hoursList;
      ExpandableHeightListView hoursList = ViewBindings.findChildViewById(rootView, id);
      if (hoursList == null) {
        break missingId;
      }

      id = R.id.txtFax;
      HcbbTextView txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      HcbbTextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtWebsiteUrl;
      HcbbTextView txtWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsiteUrl == null) {
        break missingId;
      }

      id = R.id.txtWheelchairAccess;
      HcbbTextView txtWheelchairAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtWheelchairAccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FacilityAboutPanelBinding((ConstraintLayout) rootView, hoursList, txtFax,
          txtLocationTitle, txtWebsiteUrl, txtWheelchairAccess);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
