/*
 * Binds the dashboard_procedure layout: a procedure name, a location, an alerts list, three
 * price-section texts, a divider, a container, a hit box, a question-mark text and a nested price
 * bar. bind looks up each child in a fixed order and throws on the first absent one. The price bar
 * is found like the others and then wrapped in its own PriceBarWithBubbleBinding, so callers reach
 * its inner views through priceBar rather than a raw View. inflate only creates the tree and
 * delegates to bind, and getRoot and llDashboardProcedure are the same LinearLayout.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class DashboardProcedureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDashboardProcedure;

  @NonNull
  public final ExpandableHeightListView lstAlerts;

  /**
   * Unlike the other fields this is a nested binding object rather than a view, built from the
   * view found under R.id.priceBar.
   */
  @NonNull
  public final PriceBarWithBubbleBinding priceBar;

  @NonNull
  public final View pricingSectionDivider;

  @NonNull
  public final Barrier pricingSectionsBottomBarrier;

  /**
   * pricingSectionsContainer and pricingSectionsHitBox are plain Views, so bind checks only that
   * they exist under their ids, not their class.
   */
  @NonNull
  public final View pricingSectionsContainer;

  @NonNull
  public final View pricingSectionsHitBox;

  @NonNull
  public final HcbbTextView questionMark;

  @NonNull
  public final HcbbTextView txtLocation;

  @NonNull
  public final HcbbTextView txtPriceSection1;

  @NonNull
  public final HcbbTextView txtPriceSection2;

  @NonNull
  public final HcbbTextView txtPriceSection3;

  @NonNull
  public final HcbbTextView txtProcedureName;

  /**
   * Arguments are matched by position only. Several adjacent parameters are View or HcbbTextView,
   * so the call in bind must keep this exact order.
   */
  private DashboardProcedureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDashboardProcedure, @NonNull ExpandableHeightListView lstAlerts,
      @NonNull PriceBarWithBubbleBinding priceBar, @NonNull View pricingSectionDivider,
      @NonNull Barrier pricingSectionsBottomBarrier, @NonNull View pricingSectionsContainer,
      @NonNull View pricingSectionsHitBox, @NonNull HcbbTextView questionMark,
      @NonNull HcbbTextView txtLocation, @NonNull HcbbTextView txtPriceSection1,
      @NonNull HcbbTextView txtPriceSection2, @NonNull HcbbTextView txtPriceSection3,
      @NonNull HcbbTextView txtProcedureName) {
    this.rootView = rootView;
    this.llDashboardProcedure = llDashboardProcedure;
    this.lstAlerts = lstAlerts;
    this.priceBar = priceBar;
    this.pricingSectionDivider = pricingSectionDivider;
    this.pricingSectionsBottomBarrier = pricingSectionsBottomBarrier;
    this.pricingSectionsContainer = pricingSectionsContainer;
    this.pricingSectionsHitBox = pricingSectionsHitBox;
    this.questionMark = questionMark;
    this.txtLocation = txtLocation;
    this.txtPriceSection1 = txtPriceSection1;
    this.txtPriceSection2 = txtPriceSection2;
    this.txtPriceSection3 = txtPriceSection3;
    this.txtProcedureName = txtProcedureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the
    // attachToParent check that follows.
    View root = inflater.inflate(R.layout.dashboard_procedure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardProcedureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as llDashboardProcedure. Because it is a cast, a wrong root type throws a
      // ClassCastException before any id is recorded.
      LinearLayout llDashboardProcedure = (LinearLayout) rootView;

      id = R.id.lstAlerts;
      ExpandableHeightListView lstAlerts = ViewBindings.findChildViewById(rootView, id);
      if (lstAlerts == null) {
        break missingId;
      }

      // The raw view is looked up first, so a missing price bar is reported under its own id
      // through the shared exception path.
      id = R.id.priceBar;
      View priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind. Any exception thrown there propagates from
      // that class rather than from the missingId block below, and it happens before the remaining
      // lookups run.
      PriceBarWithBubbleBinding binding_priceBar = PriceBarWithBubbleBinding.bind(priceBar);

      id = R.id.pricingSectionDivider;
      View pricingSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (pricingSectionDivider == null) {
        break missingId;
      }

      id = R.id.pricingSectionsBottomBarrier;
      Barrier pricingSectionsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pricingSectionsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.pricingSectionsContainer;
      View pricingSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingSectionsContainer == null) {
        break missingId;
      }

      id = R.id.pricingSectionsHitBox;
      View pricingSectionsHitBox = ViewBindings.findChildViewById(rootView, id);
      if (pricingSectionsHitBox == null) {
        break missingId;
      }

      id = R.id.questionMark;
      HcbbTextView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      HcbbTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPriceSection1;
      HcbbTextView txtPriceSection1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSection1 == null) {
        break missingId;
      }

      id = R.id.txtPriceSection2;
      HcbbTextView txtPriceSection2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSection2 == null) {
        break missingId;
      }

      id = R.id.txtPriceSection3;
      HcbbTextView txtPriceSection3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSection3 == null) {
        break missingId;
      }

      id = R.id.txtProcedureName;
      HcbbTextView txtProcedureName = ViewBindings.findChildViewById(rootView, id);
      if (txtProcedureName == null) {
        break missingId;
      }

      // binding_priceBar, not the raw priceBar view, goes into the constructor, matching the
      // field's type.
      return new DashboardProcedureBinding((LinearLayout) rootView, llDashboardProcedure, lstAlerts,
          binding_priceBar, pricingSectionDivider, pricingSectionsBottomBarrier,
          pricingSectionsContainer, pricingSectionsHitBox, questionMark, txtLocation,
          txtPriceSection1, txtPriceSection2, txtPriceSection3, txtProcedureName);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
