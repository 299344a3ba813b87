/*
 * Wraps a facility-detail tab screen in one object whose final fields point straight at its views:
 * three tabs, an about panel, a list, a search box, a top text and a barrier. A caller either
 * inflates the layout through inflate or hands an existing view tree to bind. bind looks up each
 * required view in a fixed order and passes the results to the private constructor. If any view is
 * missing, no object is built. The first absent id is reported in a NullPointerException, so every
 * field of a returned instance is set and none is null.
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
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class ScreenTabsFacilityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The tab fields hold nested ScreenTabBinding objects wrapping each included tab view, not the
   * raw views themselves.
   */
  @NonNull
  public final ScreenTabBinding aboutTab;

  /**
   * Holds the same object as rootView, since bind casts the root itself for it, so getRoot() and
   * this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clScreenTabs;

  @NonNull
  public final ScreenTabBinding doctorsTab;

  @NonNull
  public final FacilityAboutPanelBinding facilityAboutPanel;

  @NonNull
  public final ExpandableHeightListView list;

  @NonNull
  public final ScreenTabBinding proceduresTab;

  @NonNull
  public final Barrier tabsBottomBarrier;

  @NonNull
  public final HcbbEditTextWithClearButton txtSearchBox;

  @NonNull
  public final HcbbTextView txtTopText;

  private ScreenTabsFacilityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenTabBinding aboutTab, @NonNull ConstraintLayout clScreenTabs,
      @NonNull ScreenTabBinding doctorsTab, @NonNull FacilityAboutPanelBinding facilityAboutPanel,
      @NonNull ExpandableHeightListView list, @NonNull ScreenTabBinding proceduresTab,
      @NonNull Barrier tabsBottomBarrier, @NonNull HcbbEditTextWithClearButton txtSearchBox,
      @NonNull HcbbTextView txtTopText) {
    // Values are stored without checks; the only caller is bind, which reaches here only after
    // every lookup succeeded, so the @NonNull promises hold.
    this.rootView = rootView;
    this.aboutTab = aboutTab;
    this.clScreenTabs = clScreenTabs;
    this.doctorsTab = doctorsTab;
    this.facilityAboutPanel = facilityAboutPanel;
    this.list = list;
    this.proceduresTab = proceduresTab;
    this.tabsBottomBarrier = tabsBottomBarrier;
    this.txtSearchBox = txtSearchBox;
    this.txtTopText = txtTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTabsFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTabsFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always saying false lets the inflater take layout params for root from
    // parent without attaching it. The addView below does the attach instead, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.screen_tabs_facility_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTabsFacilityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.aboutTab;
      // findChildViewById searches below rootView, not rootView itself, so an id set on the root
      // would not be found here.
      View aboutTab = ViewBindings.findChildViewById(rootView, id);
      if (aboutTab == null) {
        break missingId;
      }
      // The found view is wrapped in its own ScreenTabBinding, whose bind may throw for views
      // missing inside the included tab.
      ScreenTabBinding binding_aboutTab = ScreenTabBinding.bind(aboutTab);

      // Casts the root, so a root that is not a ConstraintLayout fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clScreenTabs = (ConstraintLayout) rootView;

      id = R.id.doctorsTab;
      View doctorsTab = ViewBindings.findChildViewById(rootView, id);
      if (doctorsTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_doctorsTab = ScreenTabBinding.bind(doctorsTab);

      id = R.id.facilityAboutPanel;
      View facilityAboutPanel = ViewBindings.findChildViewById(rootView, id);
      if (facilityAboutPanel == null) {
        break missingId;
      }
      FacilityAboutPanelBinding binding_facilityAboutPanel = FacilityAboutPanelBinding.bind(facilityAboutPanel);

      id = R.id.list;
      // The generic result is cast on assignment; a view with this id but another class throws
      // ClassCastException here.
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.proceduresTab;
      View proceduresTab = ViewBindings.findChildViewById(rootView, id);
      if (proceduresTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_proceduresTab = ScreenTabBinding.bind(proceduresTab);

      id = R.id.tabsBottomBarrier;
      Barrier tabsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottomBarrier == null) {
        break missingId;
      }

      id = R.id.txtSearchBox;
      HcbbEditTextWithClearButton txtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBox == null) {
        break missingId;
      }

      id = R.id.txtTopText;
      HcbbTextView txtTopText = ViewBindings.findChildViewById(rootView, id);
      if (txtTopText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new ScreenTabsFacilityDetailBinding((ConstraintLayout) rootView, binding_aboutTab,
          clScreenTabs, binding_doctorsTab, binding_facilityAboutPanel, list,
          binding_proceduresTab, tabsBottomBarrier, txtSearchBox, txtTopText);
    }
    // Turns the saved id into a full resource name for the message. For example, a missing list
    // view gives a message ending in "id/list", after the package prefix that getResourceName
    // adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
