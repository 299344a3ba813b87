/*
 * Binds the simple_list_item layout, whose root is itself the single HcbbTextView, so there are no
 * child lookups: bind checks rootView for null, casts it, and stores the same object as both the
 * root and txtSimpleListItem.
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final HcbbTextView rootView;

  @NonNull
  public final HcbbTextView txtSimpleListItem;

  private SimpleListItemBinding(@NonNull HcbbTextView rootView,
      @NonNull HcbbTextView txtSimpleListItem) {
    this.rootView = rootView;
    this.txtSimpleListItem = txtSimpleListItem;
  }

  @Override
  @NonNull
  public HcbbTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path the other bindings use, since
    // no id is looked up here; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an HcbbTextView fails here with ClassCastException.
    HcbbTextView txtSimpleListItem = (HcbbTextView) rootView;

    return new SimpleListItemBinding((HcbbTextView) rootView, txtSimpleListItem);
  }
}
