/*
 * Binds the pharmacy_medication_detail layout, whose root is an HcbbScrollView containing a
 * ConstraintLayout with name text views, a search box, a recent-searches list with its header,
 * group and barrier, message and link text views, and two nested layouts. The medication and
 * pharmacyNavigation children are not exposed as raw views. Instead, they are wrapped through
 * PharmacyMedicationItemBinding.bind and PharmacyNavigationBinding.bind, and anything those calls
 * throw propagates out of this bind uncaught. Both inflate overloads lead to bind, which returns
 * an instance only after every lookup succeeds. The scroll view root is exposed twice, through
 * getRoot and through pharmacyMedicationScrollView.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;
import com.dortario.healthcarebluebook.controls.SearchAutoCompleteTextView;

public final class PharmacyMedicationDetailBinding implements ViewBinding {
  /**
   * The same object as pharmacyMedicationScrollView; both come from the view passed to bind, cast
   * to HcbbScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView imgScriptaLogo;

  @NonNull
  public final ExpandableHeightListView lstRecentSearches;

  /**
   * A binding for a nested layout rather than a View; its views are reached through this binding's
   * own fields, and its top view through medication.getRoot().
   */
  @NonNull
  public final PharmacyMedicationItemBinding medication;

  /**
   * Found by id among the root's descendants rather than being the root; here the root is the
   * scroll view that contains this layout.
   */
  @NonNull
  public final ConstraintLayout pharmacyMedicationDetail;

  @NonNull
  public final HcbbScrollView pharmacyMedicationScrollView;

  /**
   * A nested binding, like medication, built from the child view with id pharmacyNavigation.
   */
  @NonNull
  public final PharmacyNavigationBinding pharmacyNavigation;

  @NonNull
  public final Barrier recentSearchesBarrier;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group recentSearchesGroup;

  @NonNull
  public final View top;

  @NonNull
  public final View topDivider;

  @NonNull
  public final HcbbTextView txtBrandName;

  @NonNull
  public final HcbbTextView txtClearRecentSearches;

  @NonNull
  public final HcbbTextView txtDrugName;

  @NonNull
  public final HcbbTextView txtGenericName;

  @NonNull
  public final HcbbTextView txtMoreInformation;

  @NonNull
  public final HcbbTextView txtNoLowerPricedOptions;

  @NonNull
  public final HcbbTextView txtNoRecentSearches;

  @NonNull
  public final HcbbTextView txtRecentSearchesHeader;

  @NonNull
  public final HcbbTextView txtSaveSearchLink;

  @NonNull
  public final SearchAutoCompleteTextView txtSearchBox;

  /**
   * Private, so bind is the only caller, and both nested bindings are already constructed by the
   * time it runs.
   */
  private PharmacyMedicationDetailBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull ImageView imgScriptaLogo,
      @NonNull ExpandableHeightListView lstRecentSearches,
      @NonNull PharmacyMedicationItemBinding medication,
      @NonNull ConstraintLayout pharmacyMedicationDetail,
      @NonNull HcbbScrollView pharmacyMedicationScrollView,
      @NonNull PharmacyNavigationBinding pharmacyNavigation,
      @NonNull Barrier recentSearchesBarrier, @NonNull Group recentSearchesGroup,
      @NonNull View top, @NonNull View topDivider, @NonNull HcbbTextView txtBrandName,
      @NonNull HcbbTextView txtClearRecentSearches, @NonNull HcbbTextView txtDrugName,
      @NonNull HcbbTextView txtGenericName, @NonNull HcbbTextView txtMoreInformation,
      @NonNull HcbbTextView txtNoLowerPricedOptions, @NonNull HcbbTextView txtNoRecentSearches,
      @NonNull HcbbTextView txtRecentSearchesHeader, @NonNull HcbbTextView txtSaveSearchLink,
      @NonNull SearchAutoCompleteTextView txtSearchBox) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.imgScriptaLogo = imgScriptaLogo;
    this.lstRecentSearches = lstRecentSearches;
    this.medication = medication;
    this.pharmacyMedicationDetail = pharmacyMedicationDetail;
    this.pharmacyMedicationScrollView = pharmacyMedicationScrollView;
    this.pharmacyNavigation = pharmacyNavigation;
    this.recentSearchesBarrier = recentSearchesBarrier;
    this.recentSearchesGroup = recentSearchesGroup;
    this.top = top;
    this.topDivider = topDivider;
    this.txtBrandName = txtBrandName;
    this.txtClearRecentSearches = txtClearRecentSearches;
    this.txtDrugName = txtDrugName;
    this.txtGenericName = txtGenericName;
    this.txtMoreInformation = txtMoreInformation;
    this.txtNoLowerPricedOptions = txtNoLowerPricedOptions;
    this.txtNoRecentSearches = txtNoRecentSearches;
    this.txtRecentSearchesHeader = txtRecentSearchesHeader;
    this.txtSaveSearchLink = txtSaveSearchLink;
    this.txtSearchBox = txtSearchBox;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyMedicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller is responsible for placing getRoot() into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyMedicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the optional addView below does that instead, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_medication_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyMedicationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the view that failed, which the
    // code after the block turns into the exception message.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.imgScriptaLogo;
      ImageView imgScriptaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgScriptaLogo == null) {
        break missingId;
      }

      id = R.id.lstRecentSearches;
      // The generic lookup casts to ExpandableHeightListView on assignment; a view of a different
      // class under this id throws ClassCastException rather than breaking to the missing-id path.
      ExpandableHeightListView lstRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (lstRecentSearches == null) {
        break missingId;
      }

      id = R.id.medication;
      // The nested layout's top view is found as a plain View first, so its absence is reported
      // under the id medication before the nested bind searches inside it.
      View medication = ViewBindings.findChildViewById(rootView, id);
      if (medication == null) {
        break missingId;
      }
      // No exception from the nested bind is caught here; it leaves this method unchanged,
      // skipping the missing-id message below.
      PharmacyMedicationItemBinding binding_medication = PharmacyMedicationItemBinding.bind(medication);

      id = R.id.pharmacyMedicationDetail;
      ConstraintLayout pharmacyMedicationDetail = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyMedicationDetail == null) {
        break missingId;
      }

      // This cast runs after the five lookups above it, so a missing earlier child is reported
      // before a root of the wrong type triggers ClassCastException.
      HcbbScrollView pharmacyMedicationScrollView = (HcbbScrollView) rootView;

      id = R.id.pharmacyNavigation;
      View pharmacyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNavigation == null) {
        break missingId;
      }
      // Same pattern as medication: a null check under this id, then delegation to the nested
      // binding class, whose failures propagate directly.
      PharmacyNavigationBinding binding_pharmacyNavigation = PharmacyNavigationBinding.bind(pharmacyNavigation);

      id = R.id.recentSearchesBarrier;
      Barrier recentSearchesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesBarrier == null) {
        break missingId;
      }

      id = R.id.recentSearchesGroup;
      // Group and Barrier are looked up like ordinary children, so their ids must exist in the
      // layout even though they only affect other views.
      Group recentSearchesGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesGroup == null) {
        break missingId;
      }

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

      id = R.id.txtBrandName;
      HcbbTextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txtClearRecentSearches;
      HcbbTextView txtClearRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (txtClearRecentSearches == null) {
        break missingId;
      }

      id = R.id.txtDrugName;
      HcbbTextView txtDrugName = ViewBindings.findChildViewById(rootView, id);
      if (txtDrugName == null) {
        break missingId;
      }

      id = R.id.txtGenericName;
      HcbbTextView txtGenericName = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericName == null) {
        break missingId;
      }

      id = R.id.txtMoreInformation;
      HcbbTextView txtMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInformation == null) {
        break missingId;
      }

      id = R.id.txtNoLowerPricedOptions;
      HcbbTextView txtNoLowerPricedOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLowerPricedOptions == null) {
        break missingId;
      }

      id = R.id.txtNoRecentSearches;
      HcbbTextView txtNoRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecentSearches == null) {
        break missingId;
      }

      id = R.id.txtRecentSearchesHeader;
      HcbbTextView txtRecentSearchesHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearchesHeader == null) {
        break missingId;
      }

      id = R.id.txtSaveSearchLink;
      HcbbTextView txtSaveSearchLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveSearchLink == null) {
        break missingId;
      }

      id = R.id.txtSearchBox;
      SearchAutoCompleteTextView txtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBox == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and
      // pharmacyMedicationScrollView end up as the same object.
      return new PharmacyMedicationDetailBinding((HcbbScrollView) rootView, bottomSpacer,
          imgScriptaLogo, lstRecentSearches, binding_medication, pharmacyMedicationDetail,
          pharmacyMedicationScrollView, binding_pharmacyNavigation, recentSearchesBarrier,
          recentSearchesGroup, top, topDivider, txtBrandName, txtClearRecentSearches, txtDrugName,
          txtGenericName, txtMoreInformation, txtNoLowerPricedOptions, txtNoRecentSearches,
          txtRecentSearchesHeader, txtSaveSearchLink, txtSearchBox);
    }
    // For example, if only txtSearchBox is missing, every earlier lookup succeeds, id is
    // R.id.txtSearchBox at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
