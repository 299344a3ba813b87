/*
 * Binds the search-results tab bar: four tabs and a barrier inside a root ConstraintLayout that
 * also serves as the tab container. It holds no list or search box, only tab views. inflate
 * creates the layout and calls bind. bind checks each tab and the barrier in order, wrapping tabs
 * in nested ScreenTabBinding objects. It either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;

public final class ScreenTabsSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clScreenTabs;

  /**
   * The four tab fields each wrap a different included tab view in its own ScreenTabBinding.
   */
  @NonNull
  public final ScreenTabBinding doctorsTab;

  @NonNull
  public final ScreenTabBinding facilitiesTab;

  @NonNull
  public final ScreenTabBinding medicationsTab;

  @NonNull
  public final ScreenTabBinding proceduresTab;

  @NonNull
  public final Barrier tabsBottomBarrier;

  private ScreenTabsSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenTabs, @NonNull ScreenTabBinding doctorsTab,
      @NonNull ScreenTabBinding facilitiesTab, @NonNull ScreenTabBinding medicationsTab,
      @NonNull ScreenTabBinding proceduresTab, @NonNull Barrier tabsBottomBarrier) {
    this.rootView = rootView;
    this.clScreenTabs = clScreenTabs;
    this.doctorsTab = doctorsTab;
    this.facilitiesTab = facilitiesTab;
    this.medicationsTab = medicationsTab;
    this.proceduresTab = proceduresTab;
    this.tabsBottomBarrier = tabsBottomBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTabsSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTabsSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_tabs_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTabsSearchResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails first,
      // with ClassCastException.
      ConstraintLayout clScreenTabs = (ConstraintLayout) rootView;

      id = R.id.doctorsTab;
      // Lookup order is doctors, facilities, medications, procedures, then barrier. Only the first
      // absent view is reported.
      View doctorsTab = ViewBindings.findChildViewById(rootView, id);
      if (doctorsTab == null) {
        break missingId;
      }
      // The nested bind checks the tab's own children and may throw for views missing inside the
      // included tab.
      ScreenTabBinding binding_doctorsTab = ScreenTabBinding.bind(doctorsTab);

      id = R.id.facilitiesTab;
      View facilitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_facilitiesTab = ScreenTabBinding.bind(facilitiesTab);

      id = R.id.medicationsTab;
      View medicationsTab = ViewBindings.findChildViewById(rootView, id);
      if (medicationsTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_medicationsTab = ScreenTabBinding.bind(medicationsTab);

      id = R.id.proceduresTab;
      View proceduresTab = ViewBindings.findChildViewById(rootView, id);
      if (proceduresTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_proceduresTab = ScreenTabBinding.bind(proceduresTab);

      id = R.id.tabsBottomBarrier;
      // The result is cast to Barrier on assignment; another view class at this id throws
      // ClassCastException.
      Barrier tabsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottomBarrier == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed twice, as rootView and as
      // clScreenTabs.
      return new ScreenTabsSearchResultsBinding((ConstraintLayout) rootView, clScreenTabs,
          binding_doctorsTab, binding_facilitiesTab, binding_medicationsTab, binding_proceduresTab,
          tabsBottomBarrier);
    }
    // The failing id becomes "package:id/name". For example, a missing medicationsTab yields a
    // message ending in "id/medicationsTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
