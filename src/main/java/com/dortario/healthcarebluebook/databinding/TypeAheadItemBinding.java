/*
 * Binds one type-ahead list row laid out in a ConstraintLayout: a text view, two indicator images,
 * a progress bar, a divider and a barrier. The inflate overloads inflate R.layout.type_ahead_item
 * and pass the result to bind. bind finds all six children by id in field order and builds the
 * object only if each one is present. Otherwise it throws a NullPointerException naming the first
 * id it could not find. The fields are final, so a binding keeps the same views once it is
 * created.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class TypeAheadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself from the views it references, so other views can be
   * constrained against whichever of those views extends furthest.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView imgSearchResultsInNetworkIndicator;

  @NonNull
  public final ImageView imgSearchResultsRewardIndicator;

  @NonNull
  public final ProgressBar pbActivityIndicator;

  @NonNull
  public final HcbbTextView txtTypeAhead;

  @NonNull
  public final View typeAheadCategoryDivider;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private TypeAheadItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier imageBarrier,
      @NonNull ImageView imgSearchResultsInNetworkIndicator,
      @NonNull ImageView imgSearchResultsRewardIndicator, @NonNull ProgressBar pbActivityIndicator,
      @NonNull HcbbTextView txtTypeAhead, @NonNull View typeAheadCategoryDivider) {
    this.rootView = rootView;
    this.imageBarrier = imageBarrier;
    this.imgSearchResultsInNetworkIndicator = imgSearchResultsInNetworkIndicator;
    this.imgSearchResultsRewardIndicator = imgSearchResultsRewardIndicator;
    this.pbActivityIndicator = pbActivityIndicator;
    this.txtTypeAhead = txtTypeAhead;
    this.typeAheadCategoryDivider = typeAheadCategoryDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeAheadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false gives the row layout params from parent without adding it;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static TypeAheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_ahead_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeAheadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves id at the value that failed. For example, with pbActivityIndicator absent,
    // the three earlier lookups succeed and id equals R.id.pbActivityIndicator; txtTypeAhead and
    // typeAheadCategoryDivider are never searched.
    missingId: {
      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.imgSearchResultsInNetworkIndicator;
      ImageView imgSearchResultsInNetworkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchResultsInNetworkIndicator == null) {
        break missingId;
      }

      id = R.id.imgSearchResultsRewardIndicator;
      ImageView imgSearchResultsRewardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchResultsRewardIndicator == null) {
        break missingId;
      }

      id = R.id.pbActivityIndicator;
      ProgressBar pbActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityIndicator == null) {
        break missingId;
      }

      id = R.id.txtTypeAhead;
      HcbbTextView txtTypeAhead = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeAhead == null) {
        break missingId;
      }

      id = R.id.typeAheadCategoryDivider;
      View typeAheadCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (typeAheadCategoryDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TypeAheadItemBinding((ConstraintLayout) rootView, imageBarrier,
          imgSearchResultsInNetworkIndicator, imgSearchResultsRewardIndicator, pbActivityIndicator,
          txtTypeAhead, typeAheadCategoryDivider);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
