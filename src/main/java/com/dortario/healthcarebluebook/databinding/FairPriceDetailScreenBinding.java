/*
 * Wraps the inflated fair price detail layout, whose root is an HcbbScrollView, in an object
 * holding typed references to its required children. Callers either use one of the two inflate
 * methods, which end in bind, or call bind on a view they already have. bind looks each child up
 * once and fails fast if one is absent, so every field of a returned instance is set.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;

public final class FairPriceDetailScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  /**
   * Holds the nested binding built from the found child rather than the raw view, so that child's
   * own views are reached through it.
   */
  @NonNull
  public final DashboardProcedureBinding dashboardProcedure;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one cast of the
   * root.
   */
  @NonNull
  public final HcbbScrollView fairPriceDetailScrollView;

  @NonNull
  public final LinearLayout llPricingSections;

  private FairPriceDetailScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull DashboardProcedureBinding dashboardProcedure,
      @NonNull HcbbScrollView fairPriceDetailScrollView,
      @NonNull LinearLayout llPricingSections) {
    this.rootView = rootView;
    this.dashboardProcedure = dashboardProcedure;
    this.fairPriceDetailScrollView = fairPriceDetailScrollView;
    this.llPricingSections = llPricingSections;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FairPriceDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FairPriceDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the fixed false
    // defers attaching so it happens only on request; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fair_price_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FairPriceDetailScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dashboardProcedure;
      View dashboardProcedure = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProcedure == null) {
        break missingId;
      }
      DashboardProcedureBinding binding_dashboardProcedure = DashboardProcedureBinding.bind(dashboardProcedure);

      HcbbScrollView fairPriceDetailScrollView = (HcbbScrollView) rootView;

      id = R.id.llPricingSections;
      LinearLayout llPricingSections = ViewBindings.findChildViewById(rootView, id);
      if (llPricingSections == null) {
        break missingId;
      }

      return new FairPriceDetailScreenBinding((HcbbScrollView) rootView, binding_dashboardProcedure,
          fairPriceDetailScrollView, llPricingSections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
