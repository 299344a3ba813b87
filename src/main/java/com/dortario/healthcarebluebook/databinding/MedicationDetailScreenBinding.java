/*
 * Binds the medication_detail_screen layout to typed fields: a scrolling screen with name, cost,
 * average and savings texts, three drop-downs, tab rows, an update button and several included
 * modules. For each included layout, bind finds the include's root by id and hands it to that
 * layout's own binding class, so the result nests DropDownBinding, ScreenTabBinding,
 * ScreenTabsMedicationDetailBinding, ContentModuleListBinding and MedicationCustomModuleBinding
 * instances. Plain views are found and checked directly. Nothing is returned until every lookup
 * and nested bind has passed, and a missing outer view ends binding with a NullPointerException
 * naming its id.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class MedicationDetailScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  /**
   * Nested binding built from the brandTab include by ScreenTabBinding.bind; genericTab is built
   * the same way from a separate root.
   */
  @NonNull
  public final ScreenTabBinding brandTab;

  @NonNull
  public final HcbbButton btnUpdate;

  /**
   * One of three DropDownBinding instances, each bound from its own include root: ddDose,
   * ddFrequency and ddQuantity.
   */
  @NonNull
  public final DropDownBinding ddDose;

  @NonNull
  public final DropDownBinding ddFrequency;

  @NonNull
  public final DropDownBinding ddQuantity;

  /**
   * employerModules and moreInformationModules both use ContentModuleListBinding, each bound from
   * a separate include root.
   */
  @NonNull
  public final ContentModuleListBinding employerModules;

  /**
   * genericOrBrand, otherWaysToSave and similarMedications all use MedicationCustomModuleBinding;
   * each one's txtTitle, txtSavings and txtLearnMore are searched only under its own include root.
   */
  @NonNull
  public final MedicationCustomModuleBinding genericOrBrand;

  @NonNull
  public final ScreenTabBinding genericTab;

  @NonNull
  public final AppCompatImageView imgCustomMedicationTile;

  /**
   * Alias of the root: bind fills it by casting rootView, so it is the same HcbbScrollView that
   * getRoot returns.
   */
  @NonNull
  public final HcbbScrollView medicationDetailScrollView;

  @NonNull
  public final ContentModuleListBinding moreInformationModules;

  @NonNull
  public final MedicationCustomModuleBinding otherWaysToSave;

  @NonNull
  public final MedicationCustomModuleBinding similarMedications;

  /**
   * Nested binding of the tabs include, distinct from the brandTab and genericTab bindings, which
   * come from their own ids.
   */
  @NonNull
  public final ScreenTabsMedicationDetailBinding tabs;

  @NonNull
  public final Barrier tabsBottomBarrier;

  @NonNull
  public final HcbbTextView txtAverage;

  @NonNull
  public final HcbbTextView txtBrandName;

  @NonNull
  public final HcbbTextView txtCost;

  @NonNull
  public final HcbbTextView txtGenericName;

  @NonNull
  public final HcbbTextView txtSavings;

  private MedicationDetailScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull ScreenTabBinding brandTab,
      @NonNull HcbbButton btnUpdate, @NonNull DropDownBinding ddDose,
      @NonNull DropDownBinding ddFrequency, @NonNull DropDownBinding ddQuantity,
      @NonNull ContentModuleListBinding employerModules,
      @NonNull MedicationCustomModuleBinding genericOrBrand, @NonNull ScreenTabBinding genericTab,
      @NonNull AppCompatImageView imgCustomMedicationTile,
      @NonNull HcbbScrollView medicationDetailScrollView,
      @NonNull ContentModuleListBinding moreInformationModules,
      @NonNull MedicationCustomModuleBinding otherWaysToSave,
      @NonNull MedicationCustomModuleBinding similarMedications,
      @NonNull ScreenTabsMedicationDetailBinding tabs, @NonNull Barrier tabsBottomBarrier,
      @NonNull HcbbTextView txtAverage, @NonNull HcbbTextView txtBrandName,
      @NonNull HcbbTextView txtCost, @NonNull HcbbTextView txtGenericName,
      @NonNull HcbbTextView txtSavings) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.brandTab = brandTab;
    this.btnUpdate = btnUpdate;
    this.ddDose = ddDose;
    this.ddFrequency = ddFrequency;
    this.ddQuantity = ddQuantity;
    this.employerModules = employerModules;
    this.genericOrBrand = genericOrBrand;
    this.genericTab = genericTab;
    this.imgCustomMedicationTile = imgCustomMedicationTile;
    this.medicationDetailScrollView = medicationDetailScrollView;
    this.moreInformationModules = moreInformationModules;
    this.otherWaysToSave = otherWaysToSave;
    this.similarMedications = similarMedications;
    this.tabs = tabs;
    this.tabsBottomBarrier = tabsBottomBarrier;
    this.txtAverage = txtAverage;
    this.txtBrandName = txtBrandName;
    this.txtCost = txtCost;
    this.txtGenericName = txtGenericName;
    this.txtSavings = txtSavings;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params; attaching waits for the check below, which calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.medication_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationDetailScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every id is set before its lookup, so a break leaves id on the missing view; if ddFrequency
    // is absent, id is R.id.ddFrequency, the message names it, and ddQuantity and everything after
    // it are skipped.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.brandTab;
      // Included layouts are looked up as plain Views, since only their root is needed here; the
      // typed children come from the nested bind on the next step.
      View brandTab = ViewBindings.findChildViewById(rootView, id);
      if (brandTab == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws leaves this method before the
      // remaining outer lookups run.
      ScreenTabBinding binding_brandTab = ScreenTabBinding.bind(brandTab);

      id = R.id.btnUpdate;
      HcbbButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ddDose;
      View ddDose = ViewBindings.findChildViewById(rootView, id);
      if (ddDose == null) {
        break missingId;
      }
      DropDownBinding binding_ddDose = DropDownBinding.bind(ddDose);

      id = R.id.ddFrequency;
      View ddFrequency = ViewBindings.findChildViewById(rootView, id);
      if (ddFrequency == null) {
        break missingId;
      }
      DropDownBinding binding_ddFrequency = DropDownBinding.bind(ddFrequency);

      id = R.id.ddQuantity;
      View ddQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ddQuantity == null) {
        break missingId;
      }
      DropDownBinding binding_ddQuantity = DropDownBinding.bind(ddQuantity);

      id = R.id.employerModules;
      View employerModules = ViewBindings.findChildViewById(rootView, id);
      if (employerModules == null) {
        break missingId;
      }
      ContentModuleListBinding binding_employerModules = ContentModuleListBinding.bind(employerModules);

      id = R.id.genericOrBrand;
      View genericOrBrand = ViewBindings.findChildViewById(rootView, id);
      if (genericOrBrand == null) {
        break missingId;
      }
      // MedicationCustomModuleBinding.bind requires txtLearnMore, txtSavings and txtTitle inside
      // this include and throws its own NullPointerException naming whichever is missing, not
      // genericOrBrand.
      MedicationCustomModuleBinding binding_genericOrBrand = MedicationCustomModuleBinding.bind(genericOrBrand);

      id = R.id.genericTab;
      View genericTab = ViewBindings.findChildViewById(rootView, id);
      if (genericTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_genericTab = ScreenTabBinding.bind(genericTab);

      id = R.id.imgCustomMedicationTile;
      AppCompatImageView imgCustomMedicationTile = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomMedicationTile == null) {
        break missingId;
      }

      // The root is cast, not searched; it sits after imgCustomMedicationTile in the order, so a
      // wrong root type surfaces only once all earlier lookups and nested binds have passed.
      HcbbScrollView medicationDetailScrollView = (HcbbScrollView) rootView;

      id = R.id.moreInformationModules;
      View moreInformationModules = ViewBindings.findChildViewById(rootView, id);
      if (moreInformationModules == null) {
        break missingId;
      }
      ContentModuleListBinding binding_moreInformationModules = ContentModuleListBinding.bind(moreInformationModules);

      id = R.id.otherWaysToSave;
      View otherWaysToSave = ViewBindings.findChildViewById(rootView, id);
      if (otherWaysToSave == null) {
        break missingId;
      }
      MedicationCustomModuleBinding binding_otherWaysToSave = MedicationCustomModuleBinding.bind(otherWaysToSave);

      id = R.id.similarMedications;
      View similarMedications = ViewBindings.findChildViewById(rootView, id);
      if (similarMedications == null) {
        break missingId;
      }
      MedicationCustomModuleBinding binding_similarMedications = MedicationCustomModuleBinding.bind(similarMedications);

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      ScreenTabsMedicationDetailBinding binding_tabs = ScreenTabsMedicationDetailBinding.bind(tabs);

      id = R.id.tabsBottomBarrier;
      Barrier tabsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.txtAverage;
      HcbbTextView txtAverage = ViewBindings.findChildViewById(rootView, id);
      if (txtAverage == null) {
        break missingId;
      }

      id = R.id.txtBrandName;
      HcbbTextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txtCost;
      HcbbTextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      id = R.id.txtGenericName;
      HcbbTextView txtGenericName = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericName == null) {
        break missingId;
      }

      id = R.id.txtSavings;
      HcbbTextView txtSavings = ViewBindings.findChildViewById(rootView, id);
      if (txtSavings == null) {
        break missingId;
      }

      // Reached only when all twenty id lookups and all eleven nested binds succeeded; the root is
      // passed twice, as rootView and as medicationDetailScrollView.
      return new MedicationDetailScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          binding_brandTab, btnUpdate, binding_ddDose, binding_ddFrequency, binding_ddQuantity,
          binding_employerModules, binding_genericOrBrand, binding_genericTab,
          imgCustomMedicationTile, medicationDetailScrollView, binding_moreInformationModules,
          binding_otherWaysToSave, binding_similarMedications, binding_tabs, tabsBottomBarrier,
          txtAverage, txtBrandName, txtCost, txtGenericName, txtSavings);
    }
    // Only outer ids reach this line; an exception thrown inside a nested bind propagates past it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
