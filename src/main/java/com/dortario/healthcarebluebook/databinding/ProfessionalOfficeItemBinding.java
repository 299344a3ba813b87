/*
 * Gives typed access to a layout whose ConstraintLayout root holds an included address sub-layout,
 * an ExpandableHeightListView and several HcbbTextView fields. inflate builds the tree and hands
 * it to bind. bind looks up each child by id, and for the address it delegates to
 * AddressBinding.bind, keeping the nested binding as a field. A binding is created only when every
 * child is present; the first missing one raises a NullPointerException naming its resource.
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

public final class ProfessionalOfficeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the address's inner views are reached through this
   * field and were checked when it was bound.
   */
  @NonNull
  public final AddressBinding address;

  /**
   * Held with its concrete class, so callers can use ExpandableHeightListView methods without a
   * cast.
   */
  @NonNull
  public final ExpandableHeightListView hoursList;

  @NonNull
  public final HcbbTextView primaryOfficeIndicator;

  /**
   * The same object as rootView, because the root carries this id. It is exposed both here and
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout professionalOfficeItem;

  @NonNull
  public final HcbbTextView txtFax;

  @NonNull
  public final HcbbTextView txtInNetwork;

  @NonNull
  public final HcbbTextView txtLocationName;

  @NonNull
  public final HcbbTextView txtOfficePhone;

  @NonNull
  public final HcbbTextView txtWebsiteUrl;

  @NonNull
  public final HcbbTextView txtWheelchairAccess;

  /**
   * Private, so bind is the only caller and passes only checked, non-null values.
   */
  private ProfessionalOfficeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressBinding address, @NonNull ExpandableHeightListView hoursList,
      @NonNull HcbbTextView primaryOfficeIndicator,
      @NonNull ConstraintLayout professionalOfficeItem, @NonNull HcbbTextView txtFax,
      @NonNull HcbbTextView txtInNetwork, @NonNull HcbbTextView txtLocationName,
      @NonNull HcbbTextView txtOfficePhone, @NonNull HcbbTextView txtWebsiteUrl,
      @NonNull HcbbTextView txtWheelchairAccess) {
    this.rootView = rootView;
    this.address = address;
    this.hoursList = hoursList;
    this.primaryOfficeIndicator = primaryOfficeIndicator;
    this.professionalOfficeItem = professionalOfficeItem;
    this.txtFax = txtFax;
    this.txtInNetwork = txtInNetwork;
    this.txtLocationName = txtLocationName;
    this.txtOfficePhone = txtOfficePhone;
    this.txtWebsiteUrl = txtWebsiteUrl;
    this.txtWheelchairAccess = txtWheelchairAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalOfficeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and the inflated root is attached separately
    // below.
    View root = inflater.inflate(R.layout.professional_office_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalOfficeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // AddressBinding.bind runs before any later id is checked. A view missing inside the address
      // fails there, with that inner id in the message.
      AddressBinding binding_address = AddressBinding.bind(address);

      id = R.id.hoursList;
      // A view with this id but a different class throws ClassCastException here rather than being
      // reported as missing.
      ExpandableHeightListView hoursList = ViewBindings.findChildViewById(rootView, id);
      if (hoursList == null) {
        break missingId;
      }

      id = R.id.primaryOfficeIndicator;
      HcbbTextView primaryOfficeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (primaryOfficeIndicator == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById does not match the root's own id. A
      // root that is not a ConstraintLayout throws ClassCastException here, before txtFax and the
      // later ids are checked.
      ConstraintLayout professionalOfficeItem = (ConstraintLayout) rootView;

      id = R.id.txtFax;
      HcbbTextView txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
        break missingId;
      }

      id = R.id.txtInNetwork;
      HcbbTextView txtInNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtInNetwork == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      HcbbTextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtOfficePhone;
      HcbbTextView txtOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtOfficePhone == null) {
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

      // Construction happens only after all nine children and the nested address binding have been
      // resolved.
      return new ProfessionalOfficeItemBinding((ConstraintLayout) rootView, binding_address,
          hoursList, primaryOfficeIndicator, professionalOfficeItem, txtFax, txtInNetwork,
          txtLocationName, txtOfficePhone, txtWebsiteUrl, txtWheelchairAccess);
    }
    // id holds the id that failed. For example, a missing txtWebsiteUrl yields a message ending in
    // id/txtWebsiteUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
