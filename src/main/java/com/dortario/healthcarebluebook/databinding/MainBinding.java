/*
 * Binds the views of the main layout to typed fields: a TabHost root holding a tab widget, a tab
 * content frame, a fragment frame and a custom tab bar. inflate builds the tree and hands its root
 * to bind. bind looks up the four children, casts the root to TabHost and throws a
 * NullPointerException naming the first id it fails to find.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbLinearLayout;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final FrameLayout fragmentSpace;

  @NonNull
  public final HcbbLinearLayout llTabbar;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Same object as the root that getRoot returns; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  private MainBinding(@NonNull TabHost rootView, @NonNull FrameLayout fragmentSpace,
      @NonNull HcbbLinearLayout llTabbar, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.fragmentSpace = fragmentSpace;
    this.llTabbar = llTabbar;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching happens below when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentSpace;
      FrameLayout fragmentSpace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpace == null) {
        break missingId;
      }

      id = R.id.llTabbar;
      HcbbLinearLayout llTabbar = ViewBindings.findChildViewById(rootView, id);
      if (llTabbar == null) {
        break missingId;
      }

      // tabcontent and tabs use platform ids rather than the app's own, which TabHost.setup relies
      // on to find its widget and content frame; they come after fragmentSpace and llTabbar in the
      // order, so a missing fragmentSpace is reported first.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // A root that is not a TabHost fails here with a ClassCastException, after the three lookups
      // before it have passed.
      TabHost tabhost = (TabHost) rootView;

      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new MainBinding((TabHost) rootView, fragmentSpace, llTabbar, tabcontent, tabhost, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
