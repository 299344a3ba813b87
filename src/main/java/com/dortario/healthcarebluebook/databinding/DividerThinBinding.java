/*
 * Wraps the divider_thin layout, whose single root view is the divider itself. bind checks the
 * root for null and stores it both as rootView and as vDividerThin. The inflate overloads load the
 * layout, add it to a parent if requested, and then call bind.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;

public final class DividerThinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Points at the same view as rootView. Nothing beneath the root is looked up.
   */
  @NonNull
  public final View vDividerThin;

  private DividerThinBinding(@NonNull View rootView, @NonNull View vDividerThin) {
    this.rootView = rootView;
    this.vDividerThin = vDividerThin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only supplies layout params. The explicit
    // addView then attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.divider_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerThinBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView in this method, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vDividerThin = rootView;

    return new DividerThinBinding(rootView, vDividerThin);
  }
}
