/*
 * Wraps the saved-searches screen layout, whose root is an HcbbScrollView. It exposes typed
 * references to the screen's list, empty-state text, imgScriptaLogo image, spacer views, barrier
 * and an included navigation layout. inflate loads the layout resource without attaching it,
 * optionally adds it to a parent, and then calls bind; bind can also be called directly on an
 * existing tree. bind resolves each id in turn and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find. The navigation child is stored as
 * its own PharmacyNavigationBinding built from the found view, not as a plain view.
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

public final class PharmacySavedSearchesScreenBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and also published as pharmacySavedSearchesScrollView; both
   * fields name the same scroll view.
   */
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
   * Holds a nested binding, so the navigation layout's children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final PharmacyNavigationBinding pharmacyNavigation;

  @NonNull
  public final HcbbScrollView pharmacySavedSearchesScrollView;

  @NonNull
  public final View top;

  @NonNull
  public final HcbbTextView txtNoSavedSearches;

  private PharmacySavedSearchesScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull View bottomSpacer, @NonNull Barrier contentBottomBarrier,
      @NonNull ImageView imgScriptaLogo, @NonNull ExpandableHeightListView list,
      @NonNull PharmacyNavigationBinding pharmacyNavigation,
      @NonNull HcbbScrollView pharmacySavedSearchesScrollView, @NonNull View top,
      @NonNull HcbbTextView txtNoSavedSearches) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.contentBottomBarrier = contentBottomBarrier;
    this.imgScriptaLogo = imgScriptaLogo;
    this.list = list;
    this.pharmacyNavigation = pharmacyNavigation;
    this.pharmacySavedSearchesScrollView = pharmacySavedSearchesScrollView;
    this.top = top;
    this.txtNoSavedSearches = txtNoSavedSearches;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacySavedSearchesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacySavedSearchesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, while parent still
    // supplies layout params; bind needs that root.
    View root = inflater.inflate(R.layout.pharmacy_saved_searches_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacySavedSearchesScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in "id".
    int id;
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
      // The result is assigned to the declared class, so a view of another class under this id
      // fails with ClassCastException here rather than a NullPointerException.
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pharmacyNavigation;
      View pharmacyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNavigation == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. This runs before top and
      // txtNoSavedSearches are looked up, so the nested bind happens even when a later lookup then
      // fails and the whole result is dropped.
      PharmacyNavigationBinding binding_pharmacyNavigation = PharmacyNavigationBinding.bind(pharmacyNavigation);

      // A cast of the root rather than a lookup; it throws ClassCastException if bind is handed a
      // view that is not an HcbbScrollView.
      HcbbScrollView pharmacySavedSearchesScrollView = (HcbbScrollView) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtNoSavedSearches;
      HcbbTextView txtNoSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSavedSearches == null) {
        break missingId;
      }

      return new PharmacySavedSearchesScreenBinding((HcbbScrollView) rootView, bottomSpacer,
          contentBottomBarrier, imgScriptaLogo, list, binding_pharmacyNavigation,
          pharmacySavedSearchesScrollView, top, txtNoSavedSearches);
    }
    // Reached only after a break, so id holds the first missing id in lookup order; for example,
    // with top absent it holds R.id.top and the message ends in ":id/top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
