/*
 * Holds the activity_indicator layout's LinearLayout root together with its single ProgressBar
 * child. inflate creates the view and hands it to bind. bind requires the pbActivityIndicator
 * child and throws if it is absent; otherwise it returns a binding with both fields set.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;

public final class ActivityIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbActivityIndicator;

  private ActivityIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbActivityIndicator) {
    this.rootView = rootView;
    this.pbActivityIndicator = pbActivityIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view without a parent, so attach it through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a failure message can name nothing but this id.
      id = R.id.pbActivityIndicator;
      ProgressBar pbActivityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbActivityIndicator == null) {
        break missingId;
      }

      return new ActivityIndicatorBinding((LinearLayout) rootView, pbActivityIndicator);
    }
    // getResourceName turns the int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
