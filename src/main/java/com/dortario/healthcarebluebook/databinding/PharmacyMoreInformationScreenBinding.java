/*
 * Binds the pharmacy_more_information_screen layout to an object that exposes its scroll-view root
 * and five child views as final fields. inflate builds the layout and passes its root to bind.
 * bind finds each child by id in order and casts the root into
 * pharmacyMedicationMoreInformationScrollView. It then either returns a complete binding or throws
 * with the first id it did not find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacyMoreInformationScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot and also assigned to pharmacyMedicationMoreInformationScrollView, so both
   * refer to one view.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ExpandableHeightListView lstContentModules;

  @NonNull
  public final HcbbScrollView pharmacyMedicationMoreInformationScrollView;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  private PharmacyMoreInformationScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull View divider, @NonNull ImageView image,
      @NonNull ExpandableHeightListView lstContentModules,
      @NonNull HcbbScrollView pharmacyMedicationMoreInformationScrollView,
      @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.image = image;
    this.lstContentModules = lstContentModules;
    this.pharmacyMedicationMoreInformationScrollView = pharmacyMedicationMoreInformationScrollView;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyMoreInformationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyMoreInformationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it directly
    // below.
    View root = inflater.inflate(R.layout.pharmacy_more_information_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyMoreInformationScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that after a break it names the view that was null.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lstContentModules;
      ExpandableHeightListView lstContentModules = ViewBindings.findChildViewById(rootView, id);
      if (lstContentModules == null) {
        break missingId;
      }

      // The root itself is cast here; a root of any other type throws ClassCastException instead
      // of the missing-view error.
      HcbbScrollView pharmacyMedicationMoreInformationScrollView = (HcbbScrollView) rootView;

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      return new PharmacyMoreInformationScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          divider, image, lstContentModules, pharmacyMedicationMoreInformationScrollView,
          txtScreenTitle);
    }
    // For example, with image absent, bottomSpacer and divider are found, the break leaves id at
    // R.id.image, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
