/*
 * Binds the splash layout, which has no views looked up by id, so the binding holds only the root
 * view it is given.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SplashBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent and returns parent, so
    // parent itself becomes the binding's root.
    inflater.inflate(R.layout.splash, parent);
    return bind(parent);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SplashBinding(rootView);
  }
}
