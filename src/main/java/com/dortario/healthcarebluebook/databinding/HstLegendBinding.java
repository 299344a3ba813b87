/*
 * Binds the views of the hst_legend layout, a scroll view holding a title, a preamble, a legend
 * list and two plain spacer views, to typed fields. Both inflate methods create the root and hand
 * it to bind. bind finds each child by id in a fixed order, casts the root for its own id, and
 * builds the binding only once all the lookups have succeeded. Otherwise it throws, naming the
 * first id it could not find.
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

/** A view binding for the hst_legend.xml layout. */
public final class HstLegendBinding implements ViewBinding {
  /** The root view, the layout file resource is {@code hst_legend.xml}. */
  @NonNull
  private final HcbbScrollView rootView;

  /** Android id {@code bottomSpacer}. */
  @NonNull
  public final View bottomSpacer;

  /** Android id {@code divider}. */
  @NonNull
  public final View divider;

  /** Android id {@code hstLegendScrollView}. */
  @NonNull
  public final HcbbScrollView hstLegendScrollView;

  /** Android id {@code lstLegendItems}. */
  @NonNull
  public final ExpandableHeightListView lstLegendItems;

  /** Android id {@code txtPreamble}. */
  @NonNull
  public final HcbbTextView txtPreamble;

  /** Android id {@code txtScreenTitle}. */
  @NonNull
  public final HcbbTextView txtScreenTitle;

  /**
   * Called only from bind with views already checked as non-null. rootView and hstLegendScrollView
   * receive the same object.
   */
  private HstLegendBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull View divider, @NonNull HcbbScrollView hstLegendScrollView,
      @NonNull ExpandableHeightListView lstLegendItems, @NonNull HcbbTextView txtPreamble,
      @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.hstLegendScrollView = hstLegendScrollView;
    this.lstLegendItems = lstLegendItems;
    this.txtPreamble = txtPreamble;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HstLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HstLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent.
    // Attaching happens on the next lines, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hst_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HstLegendBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below, with id still holding the id that failed.
    // The first missing view in the written order is the one reported.
    missingId: {
      id = R.id.bottomSpacer;
      // Typed as plain View, so any kind of view carrying this id passes. Only its presence is
      // checked.
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root's own id is not among its children, so the root is cast instead of looked up.
      // This cast throws ClassCastException unless the root is an HcbbScrollView.
      HcbbScrollView hstLegendScrollView = (HcbbScrollView) rootView;

      id = R.id.lstLegendItems;
      ExpandableHeightListView lstLegendItems = ViewBindings.findChildViewById(rootView, id);
      if (lstLegendItems == null) {
        break missingId;
      }

      id = R.id.txtPreamble;
      HcbbTextView txtPreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtPreamble == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      return new HstLegendBinding((HcbbScrollView) rootView, bottomSpacer, divider,
          hstLegendScrollView, lstLegendItems, txtPreamble, txtScreenTitle);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
