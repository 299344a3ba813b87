/*
 * Gives typed access to the member_professional_search_screen layout: a scroll view holding a
 * search box, an autocomplete results list, a manual-search text, dividers and two included
 * sub-layouts. inflate inflates the layout and passes its root to bind. bind looks up each direct
 * child by ID and stores the views through the private constructor. For the legend and zipCode
 * includes, it finds the include's view and hands it to that layout's own binding class, and the
 * resulting nested bindings become fields. The views inside those includes are not looked up here;
 * that is left to the nested bind calls. A missing ID at this level ends binding with a
 * NullPointerException that names the ID.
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
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;
import com.dortario.healthcarebluebook.controls.SearchAutoCompleteTextView;

public final class MemberProfessionalSearchScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as memberProfessionalSearchScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final ExpandableHeightListView autoCompleteResultsListView;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding, not a View. Callers reach the included legend's views through it. It
   * is built from the view found under R.id.legend.
   */
  @NonNull
  public final LegendRewardHealthPlanNetworkBinding legend;

  /**
   * Not a separate child: bind obtains it by casting the root.
   */
  @NonNull
  public final HcbbScrollView memberProfessionalSearchScrollView;

  @NonNull
  public final View textBoxBottomDivider;

  @NonNull
  public final View textBoxDivider;

  @NonNull
  public final View textBoxTopDivider;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  @NonNull
  public final SearchAutoCompleteTextView txtSearchBox;

  @NonNull
  public final HcbbTextView txtSearchManually;

  /**
   * Holds a nested binding for the included zip-code section. It is built from the view found
   * under R.id.zipCode.
   */
  @NonNull
  public final ZipCodeWithSaveButtonBinding zipCode;

  /**
   * Called only from bind once every lookup has succeeded. Three dividers and the divider field
   * are all plain Views, so the argument order must match the call in bind exactly, because a swap
   * would still compile.
   */
  private MemberProfessionalSearchScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull ExpandableHeightListView autoCompleteResultsListView, @NonNull View divider,
      @NonNull LegendRewardHealthPlanNetworkBinding legend,
      @NonNull HcbbScrollView memberProfessionalSearchScrollView,
      @NonNull View textBoxBottomDivider, @NonNull View textBoxDivider,
      @NonNull View textBoxTopDivider, @NonNull HcbbTextView txtScreenTitle,
      @NonNull SearchAutoCompleteTextView txtSearchBox, @NonNull HcbbTextView txtSearchManually,
      @NonNull ZipCodeWithSaveButtonBinding zipCode) {
    this.rootView = rootView;
    this.autoCompleteResultsListView = autoCompleteResultsListView;
    this.divider = divider;
    this.legend = legend;
    this.memberProfessionalSearchScrollView = memberProfessionalSearchScrollView;
    this.textBoxBottomDivider = textBoxBottomDivider;
    this.textBoxDivider = textBoxDivider;
    this.textBoxTopDivider = textBoxTopDivider;
    this.txtScreenTitle = txtScreenTitle;
    this.txtSearchBox = txtSearchBox;
    this.txtSearchManually = txtSearchManually;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberProfessionalSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberProfessionalSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. The view is added
    // separately only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.member_professional_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberProfessionalSearchScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so after a break it identifies which lookup failed. Lookups run
    // top to bottom: if autoCompleteResultsListView is missing, nothing else is searched.
    missingId: {
      id = R.id.autoCompleteResultsListView;
      ExpandableHeightListView autoCompleteResultsListView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteResultsListView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.legend;
      // Finds the view that the include places in this layout. Only its presence is checked here.
      View legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws comes before any missing-ID error
      // for later views such as txtSearchBox.
      LegendRewardHealthPlanNetworkBinding binding_legend = LegendRewardHealthPlanNetworkBinding.bind(legend);

      // The root is cast instead of searched for. A root of another type throws ClassCastException
      // at this point, after the legend has already been bound.
      HcbbScrollView memberProfessionalSearchScrollView = (HcbbScrollView) rootView;

      id = R.id.textBoxBottomDivider;
      View textBoxBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (textBoxBottomDivider == null) {
        break missingId;
      }

      id = R.id.textBoxDivider;
      View textBoxDivider = ViewBindings.findChildViewById(rootView, id);
      if (textBoxDivider == null) {
        break missingId;
      }

      id = R.id.textBoxTopDivider;
      View textBoxTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (textBoxTopDivider == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtSearchBox;
      SearchAutoCompleteTextView txtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBox == null) {
        break missingId;
      }

      id = R.id.txtSearchManually;
      HcbbTextView txtSearchManually = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchManually == null) {
        break missingId;
      }

      id = R.id.zipCode;
      View zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }
      // Bound last, after every direct lookup has succeeded. Its result is passed to the
      // constructor in place of the raw view.
      ZipCodeWithSaveButtonBinding binding_zipCode = ZipCodeWithSaveButtonBinding.bind(zipCode);

      // Reached only when no lookup broke out of the block. The root is passed twice: once as
      // rootView and once as the scroll view field.
      return new MemberProfessionalSearchScreenBinding((HcbbScrollView) rootView,
          autoCompleteResultsListView, divider, binding_legend, memberProfessionalSearchScrollView,
          textBoxBottomDivider, textBoxDivider, textBoxTopDivider, txtScreenTitle, txtSearchBox,
          txtSearchManually, binding_zipCode);
    }
    // Runs only after a break. The numeric ID is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
