/*
 * Binds the pharmacy_archive layout, whose root is an HcbbScrollView, and exposes its required
 * child views as final fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves each ID in turn and throws, naming the first ID it cannot find.
 * pharmacyArchiveScrollView is the root itself, and pharmacyNavigation wraps the view found under
 * that ID in its own binding.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class PharmacyArchiveBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final ImageView imgScriptaLogo;

  @NonNull
  public final ExpandableHeightListView list;

  /**
   * Refers to the same object as rootView: bind assigns it from the root rather than from a
   * lookup, so this field and getRoot return the same view.
   */
  @NonNull
  public final HcbbScrollView pharmacyArchiveScrollView;

  @NonNull
  public final PharmacyNavigationBinding pharmacyNavigation;

  @NonNull
  public final View top;

  @NonNull
  public final HcbbTextView txtNoSuppressedOptions;

  /**
   * Private; bind calls this only after every lookup has succeeded, so no field is ever null.
   */
  private PharmacyArchiveBinding(@NonNull HcbbScrollView rootView, @NonNull View bottomSpacer,
      @NonNull Barrier contentBottomBarrier, @NonNull ImageView imgScriptaLogo,
      @NonNull ExpandableHeightListView list, @NonNull HcbbScrollView pharmacyArchiveScrollView,
      @NonNull PharmacyNavigationBinding pharmacyNavigation, @NonNull View top,
      @NonNull HcbbTextView txtNoSuppressedOptions) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.contentBottomBarrier = contentBottomBarrier;
    this.imgScriptaLogo = imgScriptaLogo;
    this.list = list;
    this.pharmacyArchiveScrollView = pharmacyArchiveScrollView;
    this.pharmacyNavigation = pharmacyNavigation;
    this.top = top;
    this.txtNoSuppressedOptions = txtNoSuppressedOptions;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams derived from the parent
    // while still returning the root, which is the view bind needs.
    View root = inflater.inflate(R.layout.pharmacy_archive, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyArchiveBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID that was just looked up and falls through to the throw.
    missingId: {
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.contentBottomBarrier;
      Barrier contentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.imgScriptaLogo;
      ImageView imgScriptaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgScriptaLogo == null) {
        break missingId;
      }

      id = R.id.list;
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The view with this ID is the root itself, so it is cast rather than looked up and has no
      // missing-ID branch.
      HcbbScrollView pharmacyArchiveScrollView = (HcbbScrollView) rootView;

      id = R.id.pharmacyNavigation;
      View pharmacyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNavigation == null) {
        break missingId;
      }
      // Wraps the included navigation view in its own binding, so its children are reached through
      // the pharmacyNavigation field.
      PharmacyNavigationBinding binding_pharmacyNavigation = PharmacyNavigationBinding.bind(pharmacyNavigation);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtNoSuppressedOptions;
      HcbbTextView txtNoSuppressedOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSuppressedOptions == null) {
        break missingId;
      }

      return new PharmacyArchiveBinding((HcbbScrollView) rootView, bottomSpacer,
          contentBottomBarrier, imgScriptaLogo, list, pharmacyArchiveScrollView,
          binding_pharmacyNavigation, top, txtNoSuppressedOptions);
    }
    // id holds the last ID attempted, which is the one that failed; a missing list view, for
    // example, yields a message ending in id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
