/*
 * Wraps the medication_drop_down_list_item layout, whose root is itself a single HcbbTextView, in
 * a binding with no child lookups.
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

public final class MedicationDropDownListItemBinding implements ViewBinding {
  @NonNull
  private final HcbbTextView rootView;

  /**
   * Same object as the root; bind assigns both from one cast.
   */
  @NonNull
  public final HcbbTextView txtDropDownListItem;

  private MedicationDropDownListItemBinding(@NonNull HcbbTextView rootView,
      @NonNull HcbbTextView txtDropDownListItem) {
    this.rootView = rootView;
    this.txtDropDownListItem = txtDropDownListItem;
  }

  @Override
  @NonNull
  public HcbbTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicationDropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationDropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medication_drop_down_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicationDropDownListItemBinding bind(@NonNull View rootView) {
    // An explicit null check despite the annotation, so a null root fails with a
    // NullPointerException whose message is rootView; there is no missing-id path because nothing
    // is searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    HcbbTextView txtDropDownListItem = (HcbbTextView) rootView;

    return new MedicationDropDownListItemBinding((HcbbTextView) rootView, txtDropDownListItem);
  }
}
