/*
 * Binds the views of the search_results layout, rooted in an HcbbScrollView, to typed final
 * fields. inflate creates the layout and hands its root to bind, and bind can also take a root
 * that was inflated elsewhere. bind walks the required ids in a fixed order, wraps the tabs child
 * in a ScreenTabsSearchResultsBinding, and throws a NullPointerException naming the first id
 * absent from the tree, so a caller never receives an instance with a null looked-up field.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final HcbbTextView doctorResultsSummary;

  @NonNull
  public final HcbbTextView facilityResultsSummary;

  @NonNull
  public final HcbbTextView medicationResultsSummary;

  @NonNull
  public final ExpandableHeightListView practiceSearchResultsListView;

  @NonNull
  public final HcbbTextView procedureResultsSummary;

  @NonNull
  public final HcbbScrollView resultsScrollView;

  @NonNull
  public final HcbbTextView searchResultsDisclaimer;

  @NonNull
  public final ExpandableHeightListView searchResultsListView;

  @NonNull
  public final ScreenTabsSearchResultsBinding tabs;

  @NonNull
  public final View top;

  @NonNull
  public final HcbbTextView txtAboutAppropriateCare;

  @NonNull
  public final HcbbEditTextWithClearButton txtPracticeSearchBox;

  @NonNull
  public final HcbbEditTextWithClearButton txtSearchBox;

  @NonNull
  public final HcbbTextView txtShowAllFacilities;

  @NonNull
  public final HcbbTextView txtShowAllHospitals;

  @NonNull
  public final HcbbTextView txtShowAllRadiologyCenters;

  @NonNull
  public final HcbbTextView txtShowAllSurgeryCenters;

  @NonNull
  public final HcbbTextView txtShowAllUrgentCare;

  /**
   * Private; bind is the only caller and has checked every looked-up argument for null first, so
   * the fields are non-null.
   */
  private SearchResultsBinding(@NonNull HcbbScrollView rootView,
      @NonNull HcbbTextView doctorResultsSummary, @NonNull HcbbTextView facilityResultsSummary,
      @NonNull HcbbTextView medicationResultsSummary,
      @NonNull ExpandableHeightListView practiceSearchResultsListView,
      @NonNull HcbbTextView procedureResultsSummary, @NonNull HcbbScrollView resultsScrollView,
      @NonNull HcbbTextView searchResultsDisclaimer,
      @NonNull ExpandableHeightListView searchResultsListView,
      @NonNull ScreenTabsSearchResultsBinding tabs, @NonNull View top,
      @NonNull HcbbTextView txtAboutAppropriateCare,
      @NonNull HcbbEditTextWithClearButton txtPracticeSearchBox,
      @NonNull HcbbEditTextWithClearButton txtSearchBox,
      @NonNull HcbbTextView txtShowAllFacilities, @NonNull HcbbTextView txtShowAllHospitals,
      @NonNull HcbbTextView txtShowAllRadiologyCenters,
      @NonNull HcbbTextView txtShowAllSurgeryCenters,
      @NonNull HcbbTextView txtShowAllUrgentCare) {
    this.rootView = rootView;
    this.doctorResultsSummary = doctorResultsSummary;
    this.facilityResultsSummary = facilityResultsSummary;
    this.medicationResultsSummary = medicationResultsSummary;
    this.practiceSearchResultsListView = practiceSearchResultsListView;
    this.procedureResultsSummary = procedureResultsSummary;
    this.resultsScrollView = resultsScrollView;
    this.searchResultsDisclaimer = searchResultsDisclaimer;
    this.searchResultsListView = searchResultsListView;
    this.tabs = tabs;
    this.top = top;
    this.txtAboutAppropriateCare = txtAboutAppropriateCare;
    this.txtPracticeSearchBox = txtPracticeSearchBox;
    this.txtSearchBox = txtSearchBox;
    this.txtShowAllFacilities = txtShowAllFacilities;
    this.txtShowAllHospitals = txtShowAllHospitals;
    this.txtShowAllRadiologyCenters = txtShowAllRadiologyCenters;
    this.txtShowAllSurgeryCenters = txtShowAllSurgeryCenters;
    this.txtShowAllUrgentCare = txtShowAllUrgentCare;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater; the parent only shapes the root's
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.search_results, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null. The root is
      // attached before bind has checked the layout, so a failed bind leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order listed and id is updated before each one, so the error names the
      // first missing id in this order. If only searchResultsDisclaimer and txtSearchBox are
      // missing, the message names searchResultsDisclaimer.
      id = R.id.doctorResultsSummary;
      HcbbTextView doctorResultsSummary = ViewBindings.findChildViewById(rootView, id);
      if (doctorResultsSummary == null) {
        break missingId;
      }

      id = R.id.facilityResultsSummary;
      HcbbTextView facilityResultsSummary = ViewBindings.findChildViewById(rootView, id);
      if (facilityResultsSummary == null) {
        break missingId;
      }

      id = R.id.medicationResultsSummary;
      HcbbTextView medicationResultsSummary = ViewBindings.findChildViewById(rootView, id);
      if (medicationResultsSummary == null) {
        break missingId;
      }

      id = R.id.practiceSearchResultsListView;
      ExpandableHeightListView practiceSearchResultsListView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSearchResultsListView == null) {
        break missingId;
      }

      id = R.id.procedureResultsSummary;
      HcbbTextView procedureResultsSummary = ViewBindings.findChildViewById(rootView, id);
      if (procedureResultsSummary == null) {
        break missingId;
      }

      // A root that is not an HcbbScrollView makes this cast throw a ClassCastException, after the
      // five lookups above have already passed.
      HcbbScrollView resultsScrollView = (HcbbScrollView) rootView;

      id = R.id.searchResultsDisclaimer;
      HcbbTextView searchResultsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsDisclaimer == null) {
        break missingId;
      }

      id = R.id.searchResultsListView;
      ExpandableHeightListView searchResultsListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsListView == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // The tabs view is wrapped as soon as it is found; the lookups after it still run and may
      // fail, in which case the nested binding is discarded along with everything else.
      ScreenTabsSearchResultsBinding binding_tabs = ScreenTabsSearchResultsBinding.bind(tabs);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtAboutAppropriateCare;
      HcbbTextView txtAboutAppropriateCare = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutAppropriateCare == null) {
        break missingId;
      }

      id = R.id.txtPracticeSearchBox;
      HcbbEditTextWithClearButton txtPracticeSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtPracticeSearchBox == null) {
        break missingId;
      }

      id = R.id.txtSearchBox;
      HcbbEditTextWithClearButton txtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBox == null) {
        break missingId;
      }

      id = R.id.txtShowAllFacilities;
      HcbbTextView txtShowAllFacilities = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllFacilities == null) {
        break missingId;
      }

      id = R.id.txtShowAllHospitals;
      HcbbTextView txtShowAllHospitals = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllHospitals == null) {
        break missingId;
      }

      id = R.id.txtShowAllRadiologyCenters;
      HcbbTextView txtShowAllRadiologyCenters = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllRadiologyCenters == null) {
        break missingId;
      }

      id = R.id.txtShowAllSurgeryCenters;
      HcbbTextView txtShowAllSurgeryCenters = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllSurgeryCenters == null) {
        break missingId;
      }

      id = R.id.txtShowAllUrgentCare;
      HcbbTextView txtShowAllUrgentCare = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllUrgentCare == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again for the root field, so
      // it and resultsScrollView refer to one view.
      return new SearchResultsBinding((HcbbScrollView) rootView, doctorResultsSummary,
          facilityResultsSummary, medicationResultsSummary, practiceSearchResultsListView,
          procedureResultsSummary, resultsScrollView, searchResultsDisclaimer, searchResultsListView,
          binding_tabs, top, txtAboutAppropriateCare, txtPracticeSearchBox, txtSearchBox,
          txtShowAllFacilities, txtShowAllHospitals, txtShowAllRadiologyCenters,
          txtShowAllSurgeryCenters, txtShowAllUrgentCare);
    }
    // The full resource name, such as com.dortario.healthcarebluebook:id/txtSearchBox, identifies
    // which view the layout lacks. The NullPointerException signals that this class and the layout
    // disagree.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, and id still holds the value of the failed lookup because no
    // assignment runs after the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
