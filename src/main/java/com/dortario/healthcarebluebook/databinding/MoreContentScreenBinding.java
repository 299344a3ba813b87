/*
 * Binds the more_content_screen layout, an HcbbScrollView wrapping an ExpandableHeightListView, to
 * two typed fields. inflate builds the layout detached, optionally adds it to a parent, and calls
 * bind. Bind requires the list by id and throws an exception naming it when absent.
 * moreContentScrollView and the private root are the same view.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;

public final class MoreContentScreenBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final ExpandableHeightListView moreContentListView;

  @NonNull
  public final HcbbScrollView moreContentScrollView;

  /**
   * Private; bind is the only caller.
   */
  private MoreContentScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull ExpandableHeightListView moreContentListView,
      @NonNull HcbbScrollView moreContentScrollView) {
    this.rootView = rootView;
    this.moreContentListView = moreContentListView;
    this.moreContentScrollView = moreContentScrollView;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the scroll view root, which bind casts; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.more_content_screen, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreContentScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.moreContentListView;
      // The only id lookup; if it fails, id is left as R.id.moreContentListView for the error
      // below.
      ExpandableHeightListView moreContentListView = ViewBindings.findChildViewById(rootView, id);
      if (moreContentListView == null) {
        break missingId;
      }

      // Cast instead of looked up since the scroll view is the root; any other root type throws
      // ClassCastException.
      HcbbScrollView moreContentScrollView = (HcbbScrollView) rootView;

      return new MoreContentScreenBinding((HcbbScrollView) rootView, moreContentListView,
          moreContentScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
