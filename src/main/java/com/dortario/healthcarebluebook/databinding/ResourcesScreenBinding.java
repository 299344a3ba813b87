/*
 * Binds the resources_screen layout, whose root is an HcbbScrollView, to typed fields. inflate
 * produces the view tree and bind resolves the spacer, divider, list and title under that root.
 * bind returns a binding only when all four children are present; otherwise it throws
 * NullPointerException carrying the resource name of the missing id. The scroll view root appears
 * both as getRoot and as resourcesScrollView, which refer to one object.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Every public field is filled by bind before the private constructor runs, so none of them is
 * null once a binding exists.
 */
public final class ResourcesScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableHeightListView lstContentModules;

  @NonNull
  public final HcbbScrollView resourcesScrollView;

  @NonNull
  public final HcbbTextView txtScreenTitle;

  private ResourcesScreenBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull View divider, @NonNull ExpandableHeightListView lstContentModules,
      @NonNull HcbbScrollView resourcesScrollView, @NonNull HcbbTextView txtScreenTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.divider = divider;
    this.lstContentModules = lstContentModules;
    this.resourcesScrollView = resourcesScrollView;
    this.txtScreenTitle = txtScreenTitle;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and parent only informs layout params. addView
    // then attaches it if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.resources_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lstContentModules;
      ExpandableHeightListView lstContentModules = ViewBindings.findChildViewById(rootView, id);
      if (lstContentModules == null) {
        break missingId;
      }

      // This cast comes after three child lookups, so a missing bottomSpacer, divider or
      // lstContentModules is reported before a root of the wrong type causes a ClassCastException.
      HcbbScrollView resourcesScrollView = (HcbbScrollView) rootView;

      id = R.id.txtScreenTitle;
      HcbbTextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      return new ResourcesScreenBinding((HcbbScrollView) rootView, bottomSpacer, divider,
          lstContentModules, resourcesScrollView, txtScreenTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the thrown message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
