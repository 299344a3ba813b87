/*
 * Binds the professional-detail tab screen: four tabs, an about panel with its own nested binding,
 * a list, a search box, a top text and a barrier. inflate creates the layout and calls bind. bind
 * looks up each child in sequence, wrapping included layouts in their own bindings, then builds
 * the object. The first required view not found aborts with a NullPointerException naming its
 * resource, so a returned instance has every field set.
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

public final class ScreenTabsProfessionalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aboutTab, facilitiesTab, officeVisitsTab and proceduresTab each hold a nested ScreenTabBinding
   * rather than a raw view.
   */
  @NonNull
  public final ScreenTabBinding aboutTab;

  /**
   * The root view itself, cast in bind, so it equals what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clScreenTabs;

  @NonNull
  public final ScreenTabBinding facilitiesTab;

  @NonNull
  public final ExpandableHeightListView list;

  @NonNull
  public final ScreenTabBinding officeVisitsTab;

  @NonNull
  public final ScreenTabBinding proceduresTab;

  /**
   * Wraps the about panel in ProfessionalAboutPanelBinding, giving typed access to that panel's
   * own children.
   */
  @NonNull
  public final ProfessionalAboutPanelBinding professionalAboutPanel;

  @NonNull
  public final Barrier tabsBottomBarrier;

  @NonNull
  public final HcbbEditTextWithClearButton txtSearchBox;

  @NonNull
  public final HcbbTextView txtTopText;

  /**
   * Four parameters share the ScreenTabBinding type. Their order here must match the call at the
   * end of bind, or tabs would silently swap.
   */
  private ScreenTabsProfessionalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScreenTabBinding aboutTab, @NonNull ConstraintLayout clScreenTabs,
      @NonNull ScreenTabBinding facilitiesTab, @NonNull ExpandableHeightListView list,
      @NonNull ScreenTabBinding officeVisitsTab, @NonNull ScreenTabBinding proceduresTab,
      @NonNull ProfessionalAboutPanelBinding professionalAboutPanel,
      @NonNull Barrier tabsBottomBarrier, @NonNull HcbbEditTextWithClearButton txtSearchBox,
      @NonNull HcbbTextView txtTopText) {
    this.rootView = rootView;
    this.aboutTab = aboutTab;
    this.clScreenTabs = clScreenTabs;
    this.facilitiesTab = facilitiesTab;
    this.list = list;
    this.officeVisitsTab = officeVisitsTab;
    this.proceduresTab = proceduresTab;
    this.professionalAboutPanel = professionalAboutPanel;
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
  public static ScreenTabsProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTabsProfessionalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false takes layout params from it. The explicit addView then
    // attaches, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_tabs_professional_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTabsProfessionalDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.aboutTab;
      // Searches the root's descendants for the id; the root itself is not matched.
      View aboutTab = ViewBindings.findChildViewById(rootView, id);
      if (aboutTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_aboutTab = ScreenTabBinding.bind(aboutTab);

      // Root cast after the first lookup; a root of another class throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout clScreenTabs = (ConstraintLayout) rootView;

      id = R.id.facilitiesTab;
      View facilitiesTab = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_facilitiesTab = ScreenTabBinding.bind(facilitiesTab);

      id = R.id.list;
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.officeVisitsTab;
      View officeVisitsTab = ViewBindings.findChildViewById(rootView, id);
      if (officeVisitsTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_officeVisitsTab = ScreenTabBinding.bind(officeVisitsTab);

      id = R.id.proceduresTab;
      View proceduresTab = ViewBindings.findChildViewById(rootView, id);
      if (proceduresTab == null) {
        break missingId;
      }
      ScreenTabBinding binding_proceduresTab = ScreenTabBinding.bind(proceduresTab);

      id = R.id.professionalAboutPanel;
      View professionalAboutPanel = ViewBindings.findChildViewById(rootView, id);
      if (professionalAboutPanel == null) {
        break missingId;
      }
      // The nested bind checks the panel's own required views and can throw before the remaining
      // lookups here run.
      ProfessionalAboutPanelBinding binding_professionalAboutPanel = ProfessionalAboutPanelBinding.bind(professionalAboutPanel);

      id = R.id.tabsBottomBarrier;
      // The generic lookup is cast to Barrier on assignment, so a different view class at this id
      // fails with ClassCastException.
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

      // Reached only when all nine lookups succeed.
      return new ScreenTabsProfessionalDetailBinding((ConstraintLayout) rootView, binding_aboutTab,
          clScreenTabs, binding_facilitiesTab, list, binding_officeVisitsTab,
          binding_proceduresTab, binding_professionalAboutPanel, tabsBottomBarrier, txtSearchBox,
          txtTopText);
    }
    // For example, a missing officeVisitsTab produces "Missing required view with ID: " followed
    // by the package name and "id/officeVisitsTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
