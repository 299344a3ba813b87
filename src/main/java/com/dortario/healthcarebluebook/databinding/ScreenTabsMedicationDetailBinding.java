/*
 * Binds the medication-detail tab screen: a list, a single pharmacy tab and a search box, plus the
 * root that doubles as the tab container. inflate creates the layout and forwards it to bind. bind
 * checks the three required children in order and either builds the object or throws a
 * NullPointerException naming the first one that is absent.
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

public final class ScreenTabsMedicationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout clScreenTabs;

  @NonNull
  public final ExpandableHeightListView list;

  @NonNull
  public final ScreenTabBinding pharmacyTab;

  @NonNull
  public final HcbbEditTextWithClearButton txtSearchBox;

  /**
   * Stores references only. bind is the one caller and passes non-null values after all lookups
   * succeed.
   */
  private ScreenTabsMedicationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenTabs, @NonNull ExpandableHeightListView list,
      @NonNull ScreenTabBinding pharmacyTab, @NonNull HcbbEditTextWithClearButton txtSearchBox) {
    this.rootView = rootView;
    this.clScreenTabs = clScreenTabs;
    this.list = list;
    this.pharmacyTab = pharmacyTab;
    this.txtSearchBox = txtSearchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTabsMedicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTabsMedicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView, so a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.screen_tabs_medication_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTabsMedicationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout clScreenTabs = (ConstraintLayout) rootView;

      id = R.id.list;
      // Lookups run as list, pharmacyTab, txtSearchBox. The first absent one ends the block, and
      // later ones are never checked.
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pharmacyTab;
      View pharmacyTab = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTab == null) {
        break missingId;
      }
      // The tab view is wrapped in a nested ScreenTabBinding, which does its own lookups and may
      // throw for views missing inside the tab.
      ScreenTabBinding binding_pharmacyTab = ScreenTabBinding.bind(pharmacyTab);

      id = R.id.txtSearchBox;
      HcbbEditTextWithClearButton txtSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBox == null) {
        break missingId;
      }

      return new ScreenTabsMedicationDetailBinding((ConstraintLayout) rootView, clScreenTabs, list,
          binding_pharmacyTab, txtSearchBox);
    }
    // getResourceName gives "package:id/name". A missing pharmacyTab, for example, yields a
    // message ending in "id/pharmacyTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
