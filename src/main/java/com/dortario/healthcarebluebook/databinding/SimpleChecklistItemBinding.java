/*
 * Binds the simple_checklist_item layout, whose root is a ConstraintLayout holding a CheckBox and
 * an HcbbTextView. inflate inflates the layout and passes its root to bind; bind finds the two
 * children by id, takes the root itself by cast, and only then builds the binding, so getRoot and
 * clSimpleCheckListItem return the same ConstraintLayout.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class SimpleChecklistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final HcbbTextView checkBoxText;

  @NonNull
  public final ConstraintLayout clSimpleCheckListItem;

  /**
   * Private; bind is the only caller and has already checked both children for null.
   */
  private SimpleChecklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull HcbbTextView checkBoxText,
      @NonNull ConstraintLayout clSimpleCheckListItem) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.clSimpleCheckListItem = clSimpleCheckListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the root gets LayoutParams from the parent without
    // being added to it, and the value returned is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.simple_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleChecklistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break lands on the error path with id set to the lookup that failed: if checkBox is
    // present but checkBoxText is missing, the message names checkBoxText.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxText;
      HcbbTextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      // Taken by cast because the lookup helper only searches children; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clSimpleCheckListItem = (ConstraintLayout) rootView;

      return new SimpleChecklistItemBinding((ConstraintLayout) rootView, checkBox, checkBoxText,
          clSimpleCheckListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
