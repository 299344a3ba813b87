/*
 * Binds the content_module_list layout, a ConstraintLayout holding a title text, a divider View
 * and an ExpandableHeightListView. inflate turns the layout into views and passes them to bind.
 * bind takes the root as contentModules, looks up the three children in turn and throws as soon as
 * one is missing. getRoot hands back that same root.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ContentModuleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentModules;

  /**
   * Typed as the app's ExpandableHeightListView, so the lookup in bind also casts the found view
   * to that class.
   */
  @NonNull
  public final ExpandableHeightListView lstContentModules;

  /**
   * Only needs to exist under this id; a view of any class satisfies the lookup.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final HcbbTextView txtListTitle;

  private ContentModuleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentModules,
      @NonNull ExpandableHeightListView lstContentModules, @NonNull View titleDivider,
      @NonNull HcbbTextView txtListTitle) {
    this.rootView = rootView;
    this.contentModules = contentModules;
    this.lstContentModules = lstContentModules;
    this.titleDivider = titleDivider;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while leaving
    // the decision to add the view to attachToParent.
    View root = inflater.inflate(R.layout.content_module_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentModuleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentModules = (ConstraintLayout) rootView;

      // If lstContentModules is absent, bind reports its id even when titleDivider and
      // txtListTitle are also absent, because the checks stop at the first null.
      id = R.id.lstContentModules;
      ExpandableHeightListView lstContentModules = ViewBindings.findChildViewById(rootView, id);
      if (lstContentModules == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.txtListTitle;
      HcbbTextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      return new ContentModuleListBinding((ConstraintLayout) rootView, contentModules,
          lstContentModules, titleDivider, txtListTitle);
    }
    // getResourceName turns the stored int back into a readable name, so the message names the
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
