/*
 * Binds the app_header layout: an HcbbLinearLayout root holding two ImageView children and an
 * HcbbTextView. bind casts the root into appHeader, then requires the back image, the title image
 * and the title text in that order, throwing on the first one that is absent. inflate builds the
 * view and forwards it to bind.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbLinearLayout;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class AppHeaderBinding implements ViewBinding {
  @NonNull
  private final HcbbLinearLayout rootView;

  @NonNull
  public final HcbbLinearLayout appHeader;

  @NonNull
  public final ImageView btnBackAppHeader;

  @NonNull
  public final ImageView imgAppHeaderTitle;

  @NonNull
  public final HcbbTextView txtAppHeaderTitle;

  private AppHeaderBinding(@NonNull HcbbLinearLayout rootView,
      @NonNull HcbbLinearLayout appHeader, @NonNull ImageView btnBackAppHeader,
      @NonNull ImageView imgAppHeaderTitle, @NonNull HcbbTextView txtAppHeaderTitle) {
    this.rootView = rootView;
    this.appHeader = appHeader;
    this.btnBackAppHeader = btnBackAppHeader;
    this.imgAppHeaderTitle = imgAppHeaderTitle;
    this.txtAppHeaderTitle = txtAppHeaderTitle;
  }

  @Override
  @NonNull
  public HcbbLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so add getRoot() to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent is used only during inflation here. The view is attached solely by addView
    // below, and that call throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.app_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup. A root of the wrong type therefore fails with
      // ClassCastException rather than with the missing-view exception.
      HcbbLinearLayout appHeader = (HcbbLinearLayout) rootView;

      // id is set before each lookup, so the code after the block knows which of the three
      // children failed.
      id = R.id.btnBackAppHeader;
      ImageView btnBackAppHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAppHeader == null) {
        break missingId;
      }

      id = R.id.imgAppHeaderTitle;
      ImageView imgAppHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgAppHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtAppHeaderTitle;
      HcbbTextView txtAppHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppHeaderTitle == null) {
        break missingId;
      }

      return new AppHeaderBinding((HcbbLinearLayout) rootView, appHeader, btnBackAppHeader,
          imgAppHeaderTitle, txtAppHeaderTitle);
    }
    // Names the first missing child, e.g. "com.dortario.healthcarebluebook:id/btnBackAppHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
