/*
 * Binds the accumulators_screen layout, whose root is an HcbbScrollView, to typed fields: two
 * plain views, three ExpandableHeightListView lists and six HcbbTextView children. Callers use
 * either inflate overload or pass an existing view to bind. bind checks eleven children by id in a
 * fixed order and throws on the first one it cannot find. A returned binding therefore has all
 * twelve public fields set, one of which is the root itself.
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

public final class AccumulatorsScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final HcbbScrollView accumulatorsScrollview;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableHeightListView lstDisclaimers;

  @NonNull
  public final ExpandableHeightListView lstInNetworkAccumulators;

  @NonNull
  public final ExpandableHeightListView lstOutOfNetworkAccumulators;

  @NonNull
  public final HcbbTextView txtImportantDisclaimers;

  @NonNull
  public final HcbbTextView txtInNetwork;

  @NonNull
  public final HcbbTextView txtLogin;

  @NonNull
  public final HcbbTextView txtOutOfNetwork;

  @NonNull
  public final HcbbTextView txtOutOfNetworkAlert;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  private AccumulatorsScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull HcbbScrollView accumulatorsScrollview, @NonNull View bottomSpacer,
      @NonNull View divider, @NonNull ExpandableHeightListView lstDisclaimers,
      @NonNull ExpandableHeightListView lstInNetworkAccumulators,
      @NonNull ExpandableHeightListView lstOutOfNetworkAccumulators,
      @NonNull HcbbTextView txtImportantDisclaimers, @NonNull HcbbTextView txtInNetwork,
      @NonNull HcbbTextView txtLogin, @NonNull HcbbTextView txtOutOfNetwork,
      @NonNull HcbbTextView txtOutOfNetworkAlert, @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.accumulatorsScrollview = accumulatorsScrollview;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.lstDisclaimers = lstDisclaimers;
    this.lstInNetworkAccumulators = lstInNetworkAccumulators;
    this.lstOutOfNetworkAccumulators = lstOutOfNetworkAccumulators;
    this.txtImportantDisclaimers = txtImportantDisclaimers;
    this.txtInNetwork = txtInNetwork;
    this.txtLogin = txtLogin;
    this.txtOutOfNetwork = txtOutOfNetwork;
    this.txtOutOfNetworkAlert = txtOutOfNetworkAlert;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccumulatorsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccumulatorsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, can supply layout params during inflation. The view is
    // attached only by the addView call below, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.accumulators_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccumulatorsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not an HcbbScrollView therefore fails
      // with ClassCastException before any child is checked, rather than with the missing-view
      // NullPointerException below.
      HcbbScrollView accumulatorsScrollview = (HcbbScrollView) rootView;

      // From here on, each child is found with ViewBindings.findChildViewById and tested for null.
      // id is set first so the code after the block can name the child that failed.
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lstDisclaimers;
      ExpandableHeightListView lstDisclaimers = ViewBindings.findChildViewById(rootView, id);
      if (lstDisclaimers == null) {
        break missingId;
      }

      id = R.id.lstInNetworkAccumulators;
      // The typed local turns the lookup's generic result into an ExpandableHeightListView. A view
      // of another class under this id would throw ClassCastException here instead of being
      // reported as missing.
      ExpandableHeightListView lstInNetworkAccumulators = ViewBindings.findChildViewById(rootView, id);
      if (lstInNetworkAccumulators == null) {
        break missingId;
      }

      id = R.id.lstOutOfNetworkAccumulators;
      ExpandableHeightListView lstOutOfNetworkAccumulators = ViewBindings.findChildViewById(rootView, id);
      if (lstOutOfNetworkAccumulators == null) {
        break missingId;
      }

      id = R.id.txtImportantDisclaimers;
      HcbbTextView txtImportantDisclaimers = ViewBindings.findChildViewById(rootView, id);
      if (txtImportantDisclaimers == null) {
        break missingId;
      }

      id = R.id.txtInNetwork;
      HcbbTextView txtInNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtInNetwork == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      HcbbTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtOutOfNetwork;
      HcbbTextView txtOutOfNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfNetwork == null) {
        break missingId;
      }

      id = R.id.txtOutOfNetworkAlert;
      HcbbTextView txtOutOfNetworkAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfNetworkAlert == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. The cast at the top already proved
      // that it succeeds, and both fields end up holding the same object.
      return new AccumulatorsScreenBinding((HcbbScrollView) rootView, accumulatorsScrollview,
          bottomSpacer, divider, lstDisclaimers, lstInNetworkAccumulators,
          lstOutOfNetworkAccumulators, txtImportantDisclaimers, txtInNetwork, txtLogin,
          txtOutOfNetwork, txtOutOfNetworkAlert, txtScreenTitle);
    }
    // For example, a missing login text reports "com.dortario.healthcarebluebook:id/txtLogin" in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
