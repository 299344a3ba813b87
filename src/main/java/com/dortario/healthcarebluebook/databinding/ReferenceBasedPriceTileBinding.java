/*
 * Binds the reference_based_price_tile layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id. bind either returns a binding
 * that holds all of them or throws, naming the first child it could not find. The root
 * ConstraintLayout is exposed both through getRoot and as referenceBasedPriceTile, so the two are
 * the same object.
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

/**
 * Instances are made only by bind, after every child lookup has succeeded, so each public field is
 * non-null for the life of the binding.
 */
public final class ReferenceBasedPriceTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout referenceBasedPriceTile;

  @NonNull
  public final HcbbTextView txtBody;

  @NonNull
  public final HcbbTextView txtLearnMore;

  @NonNull
  public final HcbbTextView txtTitle;

  private ReferenceBasedPriceTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout referenceBasedPriceTile, @NonNull HcbbTextView txtBody,
      @NonNull HcbbTextView txtLearnMore, @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.referenceBasedPriceTile = referenceBasedPriceTile;
    this.txtBody = txtBody;
    this.txtLearnMore = txtLearnMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceBasedPriceTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceBasedPriceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached, with parent only supplying layout params; the later addView
    // attaches it when asked. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.reference_based_price_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceBasedPriceTileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null, and the code after the block turns it into a resource name for the message.
    missingId: {
      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs
      // before any child lookup.
      ConstraintLayout referenceBasedPriceTile = (ConstraintLayout) rootView;

      id = R.id.txtBody;
      // findChildViewById searches the views under rootView. Lookups run txtBody, then
      // txtLearnMore, then txtTitle, so if two are absent the message names the earlier one.
      HcbbTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      HcbbTextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ReferenceBasedPriceTileBinding((ConstraintLayout) rootView, referenceBasedPriceTile,
          txtBody, txtLearnMore, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
