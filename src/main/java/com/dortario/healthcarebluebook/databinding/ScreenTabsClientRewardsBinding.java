/*
 * Binds the screen_tabs_client_rewards layout to typed fields: a list, a search box with clear
 * button, a top text view and a nested tab included from screen_tab. inflate builds the tree and
 * hands its root to bind. bind finds each child by id and turns the included tab's root into a
 * ScreenTabBinding through ScreenTabBinding.bind. Any missing child makes bind throw
 * NullPointerException naming its id, and the root ConstraintLayout is exposed both as getRoot and
 * as clScreenTabs.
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
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Fields are set only by the private constructor from values bind has checked, so each one is
 * non-null on a constructed binding.
 */
public final class ScreenTabsClientRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenTabs;

  @NonNull
  public final ExpandableHeightListView list;

  /**
   * A nested data binding rather than a view, so its text is changed through
   * proceduresTab.setTabText and applied on that binding's own rebind pass.
   */
  @NonNull
  public final ScreenTabBinding proceduresTab;

  @NonNull
  public final HcbbEditTextWithClearButton txtSearchBox;

  @NonNull
  public final HcbbTextView txtTopText;

  private ScreenTabsClientRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenTabs, @NonNull ExpandableHeightListView list,
      @NonNull ScreenTabBinding proceduresTab,
      @NonNull HcbbEditTextWithClearButton txtSearchBox, @NonNull HcbbTextView txtTopText) {
    this.rootView = rootView;
    this.clScreenTabs = clScreenTabs;
    this.list = list;
    this.proceduresTab = proceduresTab;
    this.txtSearchBox = txtSearchBox;
    this.txtTopText = txtTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTabsClientRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTabsClientRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView attaches afterwards when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_tabs_client_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTabsClientRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup is reported.
      ConstraintLayout clScreenTabs = (ConstraintLayout) rootView;

      id = R.id.list;
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.proceduresTab;
      // The included layout is found as a plain View by its include id and is only then wrapped in
      // its own binding.
      View proceduresTab = ViewBindings.findChildViewById(rootView, id);
      if (proceduresTab == null) {
        break missingId;
      }
      // This depends on proceduresTab being the root of a screen_tab layout, since
      // ScreenTabBinding.bind looks up the binding for that layout. It runs before txtSearchBox
      // and txtTopText are checked, so the nested binding is created even if bind later throws.
      ScreenTabBinding binding_proceduresTab = ScreenTabBinding.bind(proceduresTab);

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

      // rootView is passed both as the root and as clScreenTabs, so the two fields hold one view.
      return new ScreenTabsClientRewardsBinding((ConstraintLayout) rootView, clScreenTabs, list,
          binding_proceduresTab, txtSearchBox, txtTopText);
    }
    // id still holds the last lookup's id, which is the child that was missing, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
