/*
 * Wraps the accumulator_item layout: it either inflates the layout or takes a view that is already
 * inflated, then finds a progress bar and three HcbbTextView children by id and keeps them in
 * final fields next to the ConstraintLayout root. Both inflate overloads end in bind. bind either
 * returns a complete binding or throws, so a caller never receives a binding with a null field.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class AccumulatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final HcbbTextView txtMaximum;

  @NonNull
  public final HcbbTextView txtRemaining;

  @NonNull
  public final HcbbTextView txtSpent;

  private AccumulatorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar bar,
      @NonNull HcbbTextView txtMaximum, @NonNull HcbbTextView txtRemaining,
      @NonNull HcbbTextView txtSpent) {
    this.rootView = rootView;
    this.bar = bar;
    this.txtMaximum = txtMaximum;
    this.txtRemaining = txtRemaining;
    this.txtSpent = txtSpent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccumulatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccumulatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and attachment happens only through the addView call below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.accumulator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccumulatorItemBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a null lookup breaks out of the block, id
    // still holds the id that failed. Lookups run as bar, txtMaximum, txtRemaining, txtSpent, and
    // only the first absent child is reported.
    int id;
    missingId: {
      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.txtMaximum;
      HcbbTextView txtMaximum = ViewBindings.findChildViewById(rootView, id);
      if (txtMaximum == null) {
        break missingId;
      }

      id = R.id.txtRemaining;
      HcbbTextView txtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaining == null) {
        break missingId;
      }

      id = R.id.txtSpent;
      HcbbTextView txtSpent = ViewBindings.findChildViewById(rootView, id);
      if (txtSpent == null) {
        break missingId;
      }

      return new AccumulatorItemBinding((ConstraintLayout) rootView, bar, txtMaximum, txtRemaining,
          txtSpent);
    }
    // getResourceName gives "package:type/entry", so a missing bar reports
    // "com.dortario.healthcarebluebook:id/bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
