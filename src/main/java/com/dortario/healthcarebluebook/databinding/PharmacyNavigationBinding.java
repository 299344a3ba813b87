/*
 * Binds the pharmacy_navigation layout, rooted at a ConstraintLayout, to an object whose final
 * fields hold the root and its spacer and button views. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves six child ids in order and casts the root into
 * clPharmacyNavigation. It returns the binding only if every child was found; otherwise it throws
 * with the first missing id.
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

public final class PharmacyNavigationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; clPharmacyNavigation holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final HcbbTextView btnArchive;

  @NonNull
  public final HcbbTextView btnMedicationSearch;

  @NonNull
  public final HcbbTextView btnRecommendations;

  @NonNull
  public final HcbbTextView btnSavedSearches;

  @NonNull
  public final View buttonSpacer;

  /**
   * Filled from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clPharmacyNavigation;

  private PharmacyNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacer, @NonNull HcbbTextView btnArchive,
      @NonNull HcbbTextView btnMedicationSearch, @NonNull HcbbTextView btnRecommendations,
      @NonNull HcbbTextView btnSavedSearches, @NonNull View buttonSpacer,
      @NonNull ConstraintLayout clPharmacyNavigation) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.btnArchive = btnArchive;
    this.btnMedicationSearch = btnMedicationSearch;
    this.btnRecommendations = btnRecommendations;
    this.btnSavedSearches = btnSavedSearches;
    this.buttonSpacer = buttonSpacer;
    this.clPharmacyNavigation = clPharmacyNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the explicit addView below
    // does that, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned ahead of every lookup, a break leaves it naming the missing view; a
    // full pass returns from inside the block.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btnArchive;
      HcbbTextView btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btnMedicationSearch;
      HcbbTextView btnMedicationSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMedicationSearch == null) {
        break missingId;
      }

      id = R.id.btnRecommendations;
      HcbbTextView btnRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendations == null) {
        break missingId;
      }

      id = R.id.btnSavedSearches;
      HcbbTextView btnSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedSearches == null) {
        break missingId;
      }

      id = R.id.buttonSpacer;
      View buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after all
      // six lookups succeed.
      ConstraintLayout clPharmacyNavigation = (ConstraintLayout) rootView;

      return new PharmacyNavigationBinding((ConstraintLayout) rootView, bottomSpacer, btnArchive,
          btnMedicationSearch, btnRecommendations, btnSavedSearches, buttonSpacer,
          clPharmacyNavigation);
    }
    // For example, if btnRecommendations is missing, the first three lookups pass, id stays
    // R.id.btnRecommendations, and the message reports its resource name; btnSavedSearches and
    // buttonSpacer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
