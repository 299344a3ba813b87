/*
 * Wraps the views of the goodrx_pharmacy layout, a ConstraintLayout holding a divider and three
 * HcbbTextView fields, in typed references. inflate builds the layout and passes its root to bind.
 * bind finds the four required views and calls the private constructor, or throws an exception
 * naming the first id it could not find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class GoodrxPharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HcbbTextView txtLinkButton;

  @NonNull
  public final HcbbTextView txtPrice;

  @NonNull
  public final HcbbTextView txtSavings;

  private GoodrxPharmacyBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull HcbbTextView txtLinkButton, @NonNull HcbbTextView txtPrice,
      @NonNull HcbbTextView txtSavings) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtLinkButton = txtLinkButton;
    this.txtPrice = txtPrice;
    this.txtSavings = txtSavings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodrxPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodrxPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. Attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.goodrx_pharmacy, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodrxPharmacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order and id is set before each one. With both divider and
      // txtPrice absent, the message therefore names divider only.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtLinkButton;
      HcbbTextView txtLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkButton == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      HcbbTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSavings;
      HcbbTextView txtSavings = ViewBindings.findChildViewById(rootView, id);
      if (txtSavings == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new GoodrxPharmacyBinding((ConstraintLayout) rootView, divider, txtLinkButton,
          txtPrice, txtSavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
