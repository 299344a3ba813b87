/*
 * Binds the right_arrow layout, whose whole tree is a single ImageView. bind has no children to
 * look up; it checks for null and wraps the root. The root is stored twice, as getRoot's value and
 * as rightArrow.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;

public final class RightArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Both parameters come from the same view in bind, so rootView and rightArrow are one ImageView.
   */
  private RightArrowBinding(@NonNull ImageView rootView, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RightArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.right_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightArrowBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, null is checked up front, and the exception message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not an ImageView.
    ImageView rightArrow = (ImageView) rootView;

    return new RightArrowBinding((ImageView) rootView, rightArrow);
  }
}
