/*
 * Wraps the divider_1_px layout, whose root is itself the divider view. Binding therefore does no
 * child lookups and stores the same root in two fields. inflate loads the layout, adds it to a
 * parent if asked, then hands it to bind.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;

public final class Divider1PxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView. The layout has no children to look up.
   */
  @NonNull
  public final View vDivider1px;

  private Divider1PxBinding(@NonNull View rootView, @NonNull View vDivider1px) {
    this.rootView = rootView;
    this.vDivider1px = vDivider1px;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Divider1PxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Divider1PxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here with a separate addView keeps the parent's layout params while making attaching
    // explicit. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.divider_1_px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Divider1PxBinding bind(@NonNull View rootView) {
    // With no child lookups, this is bind's only check. A null root throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View vDivider1px = rootView;

    return new Divider1PxBinding(rootView, vDivider1px);
  }
}
