/*
 * Wraps one inflated out_of_pocket_estimate layout and exposes its required child views as final
 * fields, so callers reach them without repeated ID lookups. Every instance is created through
 * bind. Callers can call bind directly on an existing view, or use the inflate overloads, which
 * inflate the layout and then call bind on its root. bind looks up each ID in a fixed order and
 * either builds the instance from all of them or throws on the first one absent, so a returned
 * binding never holds a null field.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Holds view references only; it adds no listeners and keeps no state beyond the views fixed at
 * construction.
 */
public final class OutOfPocketEstimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentModuleItemBinding accumulatorsLink;

  @NonNull
  public final View activityIndicatorBackground;

  @NonNull
  public final Group activityIndicatorGroup;

  @NonNull
  public final HcbbButton btnRetry;

  @NonNull
  public final ProgressBar pbActivityIndicator;

  @NonNull
  public final View retryBackground;

  /**
   * Also a Group, so its visibility governs all the views it references in the layout at once.
   */
  @NonNull
  public final Group retryGroup;

  @NonNull
  public final HcbbTextView txtAccumulatorsNotAvailable;

  @NonNull
  public final HcbbTextView txtAnesthesiaCost;

  @NonNull
  public final HcbbTextView txtAnesthesiaCostPreamble;

  @NonNull
  public final HcbbTextView txtAveragePrice;

  @NonNull
  public final HcbbTextView txtAveragePricePreamble;

  @NonNull
  public final HcbbTextView txtEstimatedCost;

  @NonNull
  public final HcbbTextView txtEstimatedCostPreamble;

  @NonNull
  public final HcbbTextView txtFacility;

  @NonNull
  public final HcbbTextView txtFacilityCost;

  @NonNull
  public final HcbbTextView txtFacilityCostPreamble;

  @NonNull
  public final HcbbTextView txtLogin;

  @NonNull
  public final HcbbTextView txtPlanCost;

  @NonNull
  public final HcbbTextView txtPlanCostPreamble;

  @NonNull
  public final HcbbTextView txtProfessional;

  @NonNull
  public final HcbbTextView txtProfessionalCost;

  @NonNull
  public final HcbbTextView txtProfessionalCostPreamble;

  @NonNull
  public final HcbbTextView txtRetry;

  @NonNull
  public final HcbbTextView txtServiceCount;

  @NonNull
  public final HcbbTextView txtServiceLimitDescription;

  @NonNull
  public final HcbbTextView txtTitle;

  private OutOfPocketEstimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentModuleItemBinding accumulatorsLink,
      @NonNull View activityIndicatorBackground, @NonNull Group activityIndicatorGroup,
      @NonNull HcbbButton btnRetry, @NonNull ProgressBar pbActivityIndicator,
      @NonNull View retryBackground, @NonNull Group retryGroup,
      @NonNull HcbbTextView txtAccumulatorsNotAvailable, @NonNull HcbbTextView txtAnesthesiaCost,
      @NonNull HcbbTextView txtAnesthesiaCostPreamble, @NonNull HcbbTextView txtAveragePrice,
      @NonNull HcbbTextView txtAveragePricePreamble, @NonNull HcbbTextView txtEstimatedCost,
      @NonNull HcbbTextView txtEstimatedCostPreamble, @NonNull HcbbTextView txtFacility,
      @NonNull HcbbTextView txtFacilityCost, @NonNull HcbbTextView txtFacilityCostPreamble,
      @NonNull HcbbTextView txtLogin, @NonNull HcbbTextView txtPlanCost,
      @NonNull HcbbTextView txtPlanCostPreamble, @NonNull HcbbTextView txtProfessional,
      @NonNull HcbbTextView txtProfessionalCost,
      @NonNull HcbbTextView txtProfessionalCostPreamble, @NonNull HcbbTextView txtRetry,
      @NonNull HcbbTextView txtServiceCount, @NonNull HcbbTextView txtServiceLimitDescription,
      @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.accumulatorsLink = accumulatorsLink;
    this.activityIndicatorBackground = activityIndicatorBackground;
    this.activityIndicatorGroup = activityIndicatorGroup;
    this.btnRetry = btnRetry;
    this.pbActivityIndicator = pbActivityIndicator;
    this.retryBackground = retryBackground;
    this.retryGroup = retryGroup;
    this.txtAccumulatorsNotAvailable = txtAccumulatorsNotAvailable;
    this.txtAnesthesiaCost = txtAnesthesiaCost;
    this.txtAnesthesiaCostPreamble = txtAnesthesiaCostPreamble;
    this.txtAveragePrice = txtAveragePrice;
    this.txtAveragePricePreamble = txtAveragePricePreamble;
    this.txtEstimatedCost = txtEstimatedCost;
    this.txtEstimatedCostPreamble = txtEstimatedCostPreamble;
    this.txtFacility = txtFacility;
    this.txtFacilityCost = txtFacilityCost;
    this.txtFacilityCostPreamble = txtFacilityCostPreamble;
    this.txtLogin = txtLogin;
    this.txtPlanCost = txtPlanCost;
    this.txtPlanCostPreamble = txtPlanCostPreamble;
    this.txtProfessional = txtProfessional;
    this.txtProfessionalCost = txtProfessionalCost;
    this.txtProfessionalCostPreamble = txtProfessionalCostPreamble;
    this.txtRetry = txtRetry;
    this.txtServiceCount = txtServiceCount;
    this.txtServiceLimitDescription = txtServiceLimitDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout; after the one-argument
   * inflate this is the view the caller must attach to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build layout parameters from until the caller adds it somewhere.
   */
  @NonNull
  public static OutOfPocketEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfPocketEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false lets the parent build the root's
    // LayoutParams while returning the root itself; with true, LayoutInflater would return the
    // parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.out_of_pocket_estimate, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view is attached before bind runs, so a missing ID throws after the view is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfPocketEstimateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, id still holds the ID of the view that
    // was missing and the error message can report it.
    int id;
    // Every break out of this labeled block skips the constructor and falls through to the throw
    // below; only the path where all lookups succeed returns.
    missingId: {
      id = R.id.accumulatorsLink;
      View accumulatorsLink = ViewBindings.findChildViewById(rootView, id);
      if (accumulatorsLink == null) {
        break missingId;
      }
      // The included layout's root carries this ID, so it is found first and then wrapped by
      // ContentModuleItemBinding.bind, which works on that subtree rather than on rootView.
      ContentModuleItemBinding binding_accumulatorsLink = ContentModuleItemBinding.bind(accumulatorsLink);

      id = R.id.activityIndicatorBackground;
      View activityIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicatorBackground == null) {
        break missingId;
      }

      id = R.id.activityIndicatorGroup;
      // findChildViewById is generic, so this assignment casts the found view to Group; a view
      // with this ID but of another type fails with ClassCastException rather than the
      // missing-view error.
      Group activityIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (activityIndicatorGroup == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      HcbbButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pbActivityIndicator;
      ProgressBar pbActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityIndicator == null) {
        break missingId;
      }

      id = R.id.retryBackground;
      View retryBackground = ViewBindings.findChildViewById(rootView, id);
      if (retryBackground == null) {
        break missingId;
      }

      id = R.id.retryGroup;
      Group retryGroup = ViewBindings.findChildViewById(rootView, id);
      if (retryGroup == null) {
        break missingId;
      }

      id = R.id.txtAccumulatorsNotAvailable;
      HcbbTextView txtAccumulatorsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAccumulatorsNotAvailable == null) {
        break missingId;
      }

      id = R.id.txtAnesthesiaCost;
      HcbbTextView txtAnesthesiaCost = ViewBindings.findChildViewById(rootView, id);
      if (txtAnesthesiaCost == null) {
        break missingId;
      }

      id = R.id.txtAnesthesiaCostPreamble;
      HcbbTextView txtAnesthesiaCostPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtAnesthesiaCostPreamble == null) {
        break missingId;
      }

      id = R.id.txtAveragePrice;
      HcbbTextView txtAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAveragePrice == null) {
        break missingId;
      }

      id = R.id.txtAveragePricePreamble;
      HcbbTextView txtAveragePricePreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtAveragePricePreamble == null) {
        break missingId;
      }

      id = R.id.txtEstimatedCost;
      HcbbTextView txtEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedCost == null) {
        break missingId;
      }

      id = R.id.txtEstimatedCostPreamble;
      HcbbTextView txtEstimatedCostPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedCostPreamble == null) {
        break missingId;
      }

      id = R.id.txtFacility;
      HcbbTextView txtFacility = ViewBindings.findChildViewById(rootView, id);
      if (txtFacility == null) {
        break missingId;
      }

      id = R.id.txtFacilityCost;
      HcbbTextView txtFacilityCost = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityCost == null) {
        break missingId;
      }

      id = R.id.txtFacilityCostPreamble;
      HcbbTextView txtFacilityCostPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityCostPreamble == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      HcbbTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtPlanCost;
      HcbbTextView txtPlanCost = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanCost == null) {
        break missingId;
      }

      id = R.id.txtPlanCostPreamble;
      HcbbTextView txtPlanCostPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanCostPreamble == null) {
        break missingId;
      }

      id = R.id.txtProfessional;
      HcbbTextView txtProfessional = ViewBindings.findChildViewById(rootView, id);
      if (txtProfessional == null) {
        break missingId;
      }

      id = R.id.txtProfessionalCost;
      HcbbTextView txtProfessionalCost = ViewBindings.findChildViewById(rootView, id);
      if (txtProfessionalCost == null) {
        break missingId;
      }

      id = R.id.txtProfessionalCostPreamble;
      HcbbTextView txtProfessionalCostPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtProfessionalCostPreamble == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      HcbbTextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txtServiceCount;
      HcbbTextView txtServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCount == null) {
        break missingId;
      }

      id = R.id.txtServiceLimitDescription;
      HcbbTextView txtServiceLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceLimitDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. Argument order must match the
      // constructor's parameter list exactly; most parameters share the HcbbTextView type, so a
      // swap would still compile and put the wrong text view in a field.
      return new OutOfPocketEstimateBinding((ConstraintLayout) rootView, binding_accumulatorsLink,
          activityIndicatorBackground, activityIndicatorGroup, btnRetry, pbActivityIndicator,
          retryBackground, retryGroup, txtAccumulatorsNotAvailable, txtAnesthesiaCost,
          txtAnesthesiaCostPreamble, txtAveragePrice, txtAveragePricePreamble, txtEstimatedCost,
          txtEstimatedCostPreamble, txtFacility, txtFacilityCost, txtFacilityCostPreamble, txtLogin,
          txtPlanCost, txtPlanCostPreamble, txtProfessional, txtProfessionalCost,
          txtProfessionalCostPreamble, txtRetry, txtServiceCount, txtServiceLimitDescription,
          txtTitle);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entryName, so
    // a missing txtLogin gives a message ending in id/txtLogin after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order and stop at the first failure, so only one missing view is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
