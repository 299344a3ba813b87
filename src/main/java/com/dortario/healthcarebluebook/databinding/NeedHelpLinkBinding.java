/*
 * Binds the need_help_link layout, whose only view is an HcbbTextView root, exposing it as both
 * getRoot and txtHelpLink. inflate adds the view to a parent on request and calls bind, which just
 * casts the root.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class NeedHelpLinkBinding implements ViewBinding {
  @NonNull
  private final HcbbTextView rootView;

  @NonNull
  public final HcbbTextView txtHelpLink;

  private NeedHelpLinkBinding(@NonNull HcbbTextView rootView, @NonNull HcbbTextView txtHelpLink) {
    this.rootView = rootView;
    this.txtHelpLink = txtHelpLink;
  }

  @Override
  @NonNull
  public HcbbTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedHelpLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_help_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpLinkBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only way bind rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the link itself; a root of another type throws ClassCastException.
    HcbbTextView txtHelpLink = (HcbbTextView) rootView;

    return new NeedHelpLinkBinding((HcbbTextView) rootView, txtHelpLink);
  }
}
