/*
 * Wraps a small layout from R.layout.sort_filter_dialog_drop_down that holds a text item and an
 * arrow image. It uses the same inflate-then-bind flow as the dialog binding: bind looks up both
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class SortFilterDialogDropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdownListArrow;

  @NonNull
  public final HcbbTextView txtSimpleListItem;

  private SortFilterDialogDropDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropdownListArrow, @NonNull HcbbTextView txtSimpleListItem) {
    this.rootView = rootView;
    this.dropdownListArrow = dropdownListArrow;
    this.txtSimpleListItem = txtSimpleListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterDialogDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterDialogDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root, not parent, is returned and passed to bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sort_filter_dialog_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterDialogDropDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // dropdownListArrow is checked before txtSimpleListItem, so if both are missing only the
      // arrow's id appears in the message.
      id = R.id.dropdownListArrow;
      ImageView dropdownListArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownListArrow == null) {
        break missingId;
      }

      id = R.id.txtSimpleListItem;
      HcbbTextView txtSimpleListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSimpleListItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new SortFilterDialogDropDownBinding((ConstraintLayout) rootView, dropdownListArrow,
          txtSimpleListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
