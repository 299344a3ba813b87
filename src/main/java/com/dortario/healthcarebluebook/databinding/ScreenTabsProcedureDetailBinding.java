/*
 * Binds the procedure-detail tab screen, the largest set here: six tabs, a list, a search box with
 * a spacer, a checkbox and two text views. inflate builds the view tree and calls bind. bind finds
 * each required child in a fixed order, wraps tab views in nested ScreenTabBinding objects, and
 * passes everything to the private constructor. A single missing child stops the process with a
 * NullPointerException that names its resource. An instance therefore exists only with every field
 * filled, and clScreenTabs is the root itself.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ScreenTabsProcedureDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six fields share the ScreenTabBinding type; each wraps a different included tab view found by
   * its own id.
   */
  @NonNull
  public final ScreenTabBinding bundledPriceFacilitiesTab;

  @NonNull
  public final ScreenTabBinding cashFacilitiesTab;

  /**
   * Set from the root view in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clScreenTabs;

  @NonNull
  public final ScreenTabBinding doctorsTab;

  @NonNull
  public final ScreenTabBinding facilitiesTab;

  @NonNull
  public final ExpandableHeightListView list;

  @NonNull
  public final ScreenTabBinding preferredProvidersTab;

  @NonNull
  public final ScreenTabBinding relatedSpecialtiesTab;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View searchBoxSpacer;

  /**
   * Typed as CheckBox, so the view at this id must be a CheckBox or subclass; otherwise bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox txtHomeInfusionTopText;

  @NonNull
  public final HcbbEditTextWithClearButton txtSearchBox;

  @NonNull
  public final HcbbTextView txtTopText;

  @NonNull
  public final HcbbTextView txtTopTitle;

  /**
   * Six parameters are ScreenTabBinding and two are HcbbTextView. Swapping two of the same type
   * still compiles, so the argument order in bind must match this list exactly.
   */
  private ScreenTabsProcedureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenTabBinding bundledPriceFacilitiesTab,
      @NonNull ScreenTabBinding cashFacilitiesTab, @NonNull ConstraintLayout clScreenTabs,
      @NonNull ScreenTabBinding doctorsTab, @NonNull ScreenTabBinding facilitiesTab,
      @NonNull ExpandableHeightListView list, @NonNull ScreenTabBinding preferredProvidersTab,
      @NonNull ScreenTabBinding relatedSpecialtiesTab, @NonNull View searchBoxSpacer,
      @NonNull CheckBox txtHomeInfusionTopText, @NonNull HcbbEditTextWithClearButton txtSearchBox,
      @NonNull HcbbTextView txtTopText, @NonNull HcbbTextView txtTopTitle) {
    // Plain assignments; bind supplies only non-null values, which keeps every field usable
    // without null checks.
    this.rootView = rootView;
    this.bundledPriceFacilitiesTab = bundledPriceFacilitiesTab;
    this.cashFacilitiesTab = cashFacilitiesTab;
    this.clScreenTabs = clScreenTabs;
    this.doctorsTab = doctorsTab;
    this.facilitiesTab = facilitiesTab;
    this.list = list;
    this.preferredProvidersTab = preferredProvidersTab;
    this.relatedSpecialtiesTab = relatedSpecialtiesTab;
    this.searchBoxSpacer = searchBoxSpacer;
    this.txtHomeInfusionTopText = txtHomeInfusionTopText;
    this.txtSearchBox = txtSearchBox;
    this.txtTopText = txtTopText;
    this.txtTopTitle = txtTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTabsProcedureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTabsProcedureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_tabs_procedure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTabsProcedureDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Checks run in this order, and only the first missing id is reported; fixing it may reveal
      // the next.
      id = R.id.bundledPriceFacilitiesTab;
      View bundledPriceFacilitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (bundledPriceFacilitiesTab == null) {
        break missingId;
      }
      // The nested bind looks inside the included tab and may throw its own missing-view error.
      ScreenTabBinding binding_bundledPriceFacilitiesTab = ScreenTabBinding.bind(bundledPriceFacilitiesTab);

      id = R.id.cashFacilitiesTab;
      View cashFacilitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (cashFacilitiesTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_cashFacilitiesTab = ScreenTabBinding.bind(cashFacilitiesTab);

      // The root is cast only after two tab lookups have succeeded, so a wrong root type surfaces
      // as ClassCastException at this point.
      ConstraintLayout clScreenTabs = (ConstraintLayout) rootView;

      id = R.id.doctorsTab;
      View doctorsTab = ViewBindings.findChildViewById(rootView, id);
      if (doctorsTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_doctorsTab = ScreenTabBinding.bind(doctorsTab);

      id = R.id.facilitiesTab;
      View facilitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_facilitiesTab = ScreenTabBinding.bind(facilitiesTab);

      id = R.id.list;
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.preferredProvidersTab;
      View preferredProvidersTab = ViewBindings.findChildViewById(rootView, id);
      if (preferredProvidersTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_preferredProvidersTab = ScreenTabBinding.bind(preferredProvidersTab);

      id = R.id.relatedSpecialtiesTab;
      View relatedSpecialtiesTab = ViewBindings.findChildViewById(rootView, id);
      if (relatedSpecialtiesTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_relatedSpecialtiesTab = ScreenTabBinding.bind(relatedSpecialtiesTab);

      id = R.id.searchBoxSpacer;
      // Needs no cast or nested binding since the field is a plain View.
      View searchBoxSpacer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxSpacer == null) {
        break missingId;
      }

      id = R.id.txtHomeInfusionTopText;
      CheckBox txtHomeInfusionTopText = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeInfusionTopText == null) {
        break missingId;
      }

      id = R.id.txtSearchBox;
      HcbbEditTextWithClearButton txtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBox == null) {
        break missingId;
      }

      id = R.id.txtTopText;
      HcbbTextView txtTopText = ViewBindings.findChildViewById(rootView, id);
      if (txtTopText == null) {
        break missingId;
      }

      id = R.id.txtTopTitle;
      // txtTopText and txtTopTitle share a type but have distinct ids; each lookup is independent.
      HcbbTextView txtTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; arguments follow the constructor's
      // parameter order one for one.
      return new ScreenTabsProcedureDetailBinding((ConstraintLayout) rootView,
          binding_bundledPriceFacilitiesTab, binding_cashFacilitiesTab, clScreenTabs,
          binding_doctorsTab, binding_facilitiesTab, list, binding_preferredProvidersTab,
          binding_relatedSpecialtiesTab, searchBoxSpacer, txtHomeInfusionTopText, txtSearchBox,
          txtTopText, txtTopTitle);
    }
    // The id left by the failed step becomes a full name. For example, a missing searchBoxSpacer
    // produces a message ending in "id/searchBoxSpacer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
