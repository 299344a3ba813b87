/*
 * Binds a layout whose only bound view is its root. bind does no lookups and stores the given view
 * both as the root and as the top field, so the two always refer to the same object.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;

public final class TopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View top;

  private TopBinding(@NonNull View rootView, @NonNull View top) {
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, the argument itself is checked, and a null root is
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View top = rootView;

    return new TopBinding(rootView, top);
  }
}
