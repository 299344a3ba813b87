/*
 * Binds the simple_list_alert layout: a ConstraintLayout root holding an HcbbButton and an
 * ExpandableHeightListView. inflate passes the inflated root to bind, which resolves btnClose,
 * takes the root by cast as clSimpleListItemAlert, then resolves list, and builds the binding only
 * if both lookups succeed.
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
import com.dortario.healthcarebluebook.controls.HcbbButton;

public final class SimpleListAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HcbbButton btnClose;

  @NonNull
  public final ConstraintLayout clSimpleListItemAlert;

  @NonNull
  public final ExpandableHeightListView list;

  /**
   * Private; reached only from bind after both lookups returned views.
   */
  private SimpleListAlertBinding(@NonNull ConstraintLayout rootView, @NonNull HcbbButton btnClose,
      @NonNull ConstraintLayout clSimpleListItemAlert, @NonNull ExpandableHeightListView list) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clSimpleListItemAlert = clSimpleListItemAlert;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root itself; attaching, when
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If btnClose is missing, list is never looked up, and the error names btnClose even when both
    // are absent.
    missingId: {
      id = R.id.btnClose;
      HcbbButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast sits between the two lookups and assigns no id, so a root of the wrong class
      // fails with ClassCastException after btnClose is found but before list is searched.
      ConstraintLayout clSimpleListItemAlert = (ConstraintLayout) rootView;

      id = R.id.list;
      ExpandableHeightListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new SimpleListAlertBinding((ConstraintLayout) rootView, btnClose,
          clSimpleListItemAlert, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
