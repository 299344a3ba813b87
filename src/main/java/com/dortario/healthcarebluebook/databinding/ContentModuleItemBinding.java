/*
 * Binds the content_module_item layout, whose whole tree is a single HcbbTextView, so the binding
 * needs no child lookups. txtModuleTitle and getRoot both return that one view, and inflate
 * creates the view and passes it to bind.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ContentModuleItemBinding implements ViewBinding {
  @NonNull
  private final HcbbTextView rootView;

  @NonNull
  public final HcbbTextView txtModuleTitle;

  private ContentModuleItemBinding(@NonNull HcbbTextView rootView,
      @NonNull HcbbTextView txtModuleTitle) {
    this.rootView = rootView;
    this.txtModuleTitle = txtModuleTitle;
  }

  @Override
  @NonNull
  public HcbbTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentModuleItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure left here is a null root, which is reported
    // with the message rootView. A root that is not an HcbbTextView still fails at the cast below
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HcbbTextView txtModuleTitle = (HcbbTextView) rootView;

    return new ContentModuleItemBinding((HcbbTextView) rootView, txtModuleTitle);
  }
}
