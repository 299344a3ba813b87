/*
 * Binds the address layout: a ConstraintLayout root with two Barrier helpers, an ImageView and
 * four HcbbTextView children. The inflate overloads build the view, and bind walks the seven
 * children in declaration order, stopping at the first absent one. After a successful call, every
 * field points into the same inflated tree, so changes made through the fields show up in what
 * getRoot() displays.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class AddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier addressBottomBarrier;

  @NonNull
  public final Barrier addressTopBarrier;

  @NonNull
  public final ImageView imgMapIcon;

  @NonNull
  public final HcbbTextView txtCityStateZip;

  @NonNull
  public final HcbbTextView txtDistanceDisplay;

  @NonNull
  public final HcbbTextView txtStreet1;

  @NonNull
  public final HcbbTextView txtStreet2;

  private AddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier addressBottomBarrier, @NonNull Barrier addressTopBarrier,
      @NonNull ImageView imgMapIcon, @NonNull HcbbTextView txtCityStateZip,
      @NonNull HcbbTextView txtDistanceDisplay, @NonNull HcbbTextView txtStreet1,
      @NonNull HcbbTextView txtStreet2) {
    this.rootView = rootView;
    this.addressBottomBarrier = addressBottomBarrier;
    this.addressTopBarrier = addressTopBarrier;
    this.imgMapIcon = imgMapIcon;
    this.txtCityStateZip = txtCityStateZip;
    this.txtDistanceDisplay = txtDistanceDisplay;
    this.txtStreet1 = txtStreet1;
    this.txtStreet2 = txtStreet2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When parent is non-null and attachToParent is true,
    // the addView call below adds it, and a null parent with a true flag throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, and after a break it identifies the failed child.
    // For example, if both street lines are absent, txtStreet1 is checked first and is the one
    // reported.
    int id;
    missingId: {
      id = R.id.addressBottomBarrier;
      Barrier addressBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomBarrier == null) {
        break missingId;
      }

      id = R.id.addressTopBarrier;
      Barrier addressTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressTopBarrier == null) {
        break missingId;
      }

      id = R.id.imgMapIcon;
      // findChildViewById returns a generic type, so assigning it to ImageView casts. A view of
      // another class under imgMapIcon throws ClassCastException here rather than being reported
      // as missing.
      ImageView imgMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMapIcon == null) {
        break missingId;
      }

      id = R.id.txtCityStateZip;
      HcbbTextView txtCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (txtCityStateZip == null) {
        break missingId;
      }

      id = R.id.txtDistanceDisplay;
      HcbbTextView txtDistanceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceDisplay == null) {
        break missingId;
      }

      id = R.id.txtStreet1;
      HcbbTextView txtStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet1 == null) {
        break missingId;
      }

      id = R.id.txtStreet2;
      HcbbTextView txtStreet2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet2 == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. A root that is not a
      // ConstraintLayout, but has every child present, throws ClassCastException at this point.
      return new AddressBinding((ConstraintLayout) rootView, addressBottomBarrier,
          addressTopBarrier, imgMapIcon, txtCityStateZip, txtDistanceDisplay, txtStreet1,
          txtStreet2);
    }
    // The message carries the full resource name, e.g.
    // "com.dortario.healthcarebluebook:id/txtStreet2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
