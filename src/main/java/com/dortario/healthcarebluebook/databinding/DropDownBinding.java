/*
 * Binds the drop_down layout: a ConstraintLayout holding a Spinner, an arrow ImageView and a
 * description text view. inflate builds the tree and passes its root to bind. bind finds the three
 * children by ID and stops at the first missing one with a NullPointerException that names it,
 * then casts the root to ConstraintLayout. The root has no public field of its own; only getRoot
 * returns it.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class DropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdownListArrow;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final HcbbTextView txtDescription;

  private DropDownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dropdownListArrow,
      @NonNull Spinner spinner, @NonNull HcbbTextView txtDescription) {
    this.rootView = rootView;
    this.dropdownListArrow = dropdownListArrow;
    this.spinner = spinner;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply the root's layout params without
    // attaching it. addView then attaches on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // dropdownListArrow is checked first. So when both it and spinner are missing, the exception
    // names dropdownListArrow.
    missingId: {
      id = R.id.dropdownListArrow;
      ImageView dropdownListArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownListArrow == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      HcbbTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. So a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new DropDownBinding((ConstraintLayout) rootView, dropdownListArrow, spinner,
          txtDescription);
    }
    // Reached only via break. id still holds the view that was not found, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
