/*
 * Binds the integrated_search layout, a LinearLayout holding a search box, a health plan network
 * field, a results list and two included sub-layouts. Each include is wrapped in its own binding
 * class. inflate builds the root and passes it to bind. bind finds each direct view by id, and for
 * the legend and zipCode includes it finds the include's root and hands it to that layout's own
 * bind. The binding therefore exposes nested bindings instead of raw views for those two. A
 * missing id at this level makes bind throw, naming that id.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HealthPlanNetworkAutoCompleteTextView;
import com.dortario.healthcarebluebook.controls.SearchAutoCompleteTextView;

/** A view binding for the integrated_search.xml layout. */
public final class IntegratedSearchBinding implements ViewBinding {
  /** The root view, the layout file resource is {@code integrated_search.xml}. */
  @NonNull
  private final LinearLayout rootView;

  /** Android id {@code autoCompleteResultsListView}. */
  @NonNull
  public final ListView autoCompleteResultsListView;

  /** Android id {@code integratedSearch}. */
  @NonNull
  public final LinearLayout integratedSearch;

  /** Android id {@code legend}, see {@link LegendRewardHealthPlanNetworkBinding} for more information. */
  @NonNull
  public final LegendRewardHealthPlanNetworkBinding legend;

  /** Android id {@code txtIntegratedSearchHealthPlanNetwork}. */
  @NonNull
  public final HealthPlanNetworkAutoCompleteTextView txtIntegratedSearchHealthPlanNetwork;

  /** Android id {@code txtSearchBox}. */
  @NonNull
  public final SearchAutoCompleteTextView txtSearchBox;

  /** Android id {@code zipCode}, see {@link ZipCodeWithSaveButtonBinding} for more information. */
  @NonNull
  public final ZipCodeWithSaveButtonBinding zipCode;

  /**
   * Called only from bind, after every direct lookup and both nested binds have succeeded.
   * rootView and integratedSearch are the same LinearLayout.
   */
  private IntegratedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView autoCompleteResultsListView, @NonNull LinearLayout integratedSearch,
      @NonNull LegendRewardHealthPlanNetworkBinding legend,
      @NonNull HealthPlanNetworkAutoCompleteTextView txtIntegratedSearchHealthPlanNetwork,
      @NonNull SearchAutoCompleteTextView txtSearchBox,
      @NonNull ZipCodeWithSaveButtonBinding zipCode) {
    this.rootView = rootView;
    this.autoCompleteResultsListView = autoCompleteResultsListView;
    this.integratedSearch = integratedSearch;
    this.legend = legend;
    this.txtIntegratedSearchHealthPlanNetwork = txtIntegratedSearchHealthPlanNetwork;
    this.txtSearchBox = txtSearchBox;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegratedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegratedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back for bind. Attaching
    // is done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.integrated_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegratedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw with id holding the failed id. Lookups stop at the
    // first miss in the written order.
    missingId: {
      id = R.id.autoCompleteResultsListView;
      ListView autoCompleteResultsListView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteResultsListView == null) {
        break missingId;
      }

      // The root carries the integratedSearch id itself, and child lookups don't examine the root,
      // so it is cast. A non-LinearLayout root throws ClassCastException here.
      LinearLayout integratedSearch = (LinearLayout) rootView;

      id = R.id.legend;
      // Looked up as a plain View because only the included layout's root is needed here. Its
      // inner views are bound by the nested binding on the next line.
      View legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method rather than through
      // the missingId block. The checks for txtIntegratedSearchHealthPlanNetwork and the later
      // views then never run.
      LegendRewardHealthPlanNetworkBinding legendBinding = LegendRewardHealthPlanNetworkBinding.bind(legend);

      id = R.id.txtIntegratedSearchHealthPlanNetwork;
      HealthPlanNetworkAutoCompleteTextView txtIntegratedSearchHealthPlanNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegratedSearchHealthPlanNetwork == null) {
        break missingId;
      }

      id = R.id.txtSearchBox;
      SearchAutoCompleteTextView txtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBox == null) {
        break missingId;
      }

      id = R.id.zipCode;
      View zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }
      // As with legend, the include's root is bound by its own binding class. The result, not the
      // raw view, is stored in the zipCode field.
      ZipCodeWithSaveButtonBinding zipCodeBinding = ZipCodeWithSaveButtonBinding.bind(zipCode);

      return new IntegratedSearchBinding((LinearLayout) rootView, autoCompleteResultsListView,
          integratedSearch, legendBinding, txtIntegratedSearchHealthPlanNetwork, txtSearchBox,
          zipCodeBinding);
    }
    // id still holds the failed id from this level's lookups, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
