/*
 * Binds the max_allowed_amount_tile layout to typed fields: a ConstraintLayout holding title,
 * body, red body and learn-more texts. inflate builds the tree and calls bind. bind casts the root
 * and then looks up each text view by id, throwing a NullPointerException that names the first
 * missing one.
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

public final class MaxAllowedAmountTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root: bind assigns it by casting rootView, so it and getRoot are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout maxAllowedAmountTile;

  @NonNull
  public final HcbbTextView txtBody;

  @NonNull
  public final HcbbTextView txtLearnMore;

  @NonNull
  public final HcbbTextView txtRedBody;

  @NonNull
  public final HcbbTextView txtTitle;

  private MaxAllowedAmountTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout maxAllowedAmountTile, @NonNull HcbbTextView txtBody,
      @NonNull HcbbTextView txtLearnMore, @NonNull HcbbTextView txtRedBody,
      @NonNull HcbbTextView txtTitle) {
    this.rootView = rootView;
    this.maxAllowedAmountTile = maxAllowedAmountTile;
    this.txtBody = txtBody;
    this.txtLearnMore = txtLearnMore;
    this.txtRedBody = txtRedBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxAllowedAmountTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxAllowedAmountTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true it must be non-null, as addView
    // is then called on it.
    View root = inflater.inflate(R.layout.max_allowed_amount_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxAllowedAmountTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root of the wrong type fails with a
      // ClassCastException before any lookup.
      ConstraintLayout maxAllowedAmountTile = (ConstraintLayout) rootView;

      // Lookups run in this order and each sets id first; if only txtRedBody is absent, id is
      // R.id.txtRedBody at the break, the message names it, and txtTitle is never searched for.
      id = R.id.txtBody;
      HcbbTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      HcbbTextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtRedBody;
      HcbbTextView txtRedBody = ViewBindings.findChildViewById(rootView, id);
      if (txtRedBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HcbbTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MaxAllowedAmountTileBinding((ConstraintLayout) rootView, maxAllowedAmountTile,
          txtBody, txtLearnMore, txtRedBody, txtTitle);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
