/*
 * Binds a small ConstraintLayout-rooted layout to typed fields for a CheckBox, two HcbbTextViews
 * and a plain View. inflate produces the tree from the layout resource and passes it to bind,
 * which looks each child up by id and either returns a filled binding or throws an exception
 * naming the first absent id.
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

public final class FamilyAccessMinorAdultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final HcbbTextView checkBoxText;

  /**
   * Not a child lookup: bind assigns the cast root here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clSimpleCheckListItem;

  @NonNull
  public final View topMargin;

  @NonNull
  public final HcbbTextView txtAccessStatus;

  private FamilyAccessMinorAdultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull HcbbTextView checkBoxText,
      @NonNull ConstraintLayout clSimpleCheckListItem, @NonNull View topMargin,
      @NonNull HcbbTextView txtAccessStatus) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.clSimpleCheckListItem = clSimpleCheckListItem;
    this.topMargin = topMargin;
    this.txtAccessStatus = txtAccessStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyAccessMinorAdultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyAccessMinorAdultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the root is added below only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.family_access_minor_adult_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyAccessMinorAdultItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkBox;
      // The CheckBox type on the left sets the generic cast, so a different view class under this
      // id throws ClassCastException instead of the missing-view error.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxText;
      HcbbTextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the checkBox
      // and checkBoxText lookups have passed.
      ConstraintLayout clSimpleCheckListItem = (ConstraintLayout) rootView;

      id = R.id.topMargin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.txtAccessStatus;
      HcbbTextView txtAccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAccessStatus == null) {
        break missingId;
      }

      return new FamilyAccessMinorAdultItemBinding((ConstraintLayout) rootView, checkBox,
          checkBoxText, clSimpleCheckListItem, topMargin, txtAccessStatus);
    }
    // id still holds the failing lookup, for example topMargin when checkBox and checkBoxText were
    // found but topMargin was not, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
