/*
 * Binds the bottom_spacer layout, whose root is the spacer view itself and has no children to
 * find. bind never looks anything up and cannot fail on an absent child; it stores the one view as
 * both root and bottomSpacer.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;

public final class BottomSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomSpacer;

  private BottomSpacerBinding(@NonNull View rootView, @NonNull View bottomSpacer) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached spacer view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSpacerBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, with the message "rootView", before the binding is
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the spacer, so getRoot() and bottomSpacer return the same view.
    View bottomSpacer = rootView;
    return new BottomSpacerBinding(rootView, bottomSpacer);
  }
}
