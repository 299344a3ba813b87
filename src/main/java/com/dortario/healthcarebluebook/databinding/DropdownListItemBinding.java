/*
 * Binds the dropdown_list_item layout, which is a single HcbbTextView serving as both the root and
 * txtSimpleListItem. bind performs no lookups: it checks the root for null and casts it. inflate
 * loads the layout, adds it to a parent if asked, then calls bind.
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

public final class DropdownListItemBinding implements ViewBinding {
  @NonNull
  private final HcbbTextView rootView;

  @NonNull
  public final HcbbTextView txtSimpleListItem;

  private DropdownListItemBinding(@NonNull HcbbTextView rootView,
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
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a parent can still shape layout params.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is another view type. The same object fills
    // both constructor arguments.
    HcbbTextView txtSimpleListItem = (HcbbTextView) rootView;

    return new DropdownListItemBinding((HcbbTextView) rootView, txtSimpleListItem);
  }
}
