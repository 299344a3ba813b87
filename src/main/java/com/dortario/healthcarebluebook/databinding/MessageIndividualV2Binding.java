/*
 * Gives typed access to the message_individual_v2 layout: an HcbbLinearLayout root holding a
 * single WebView. inflate inflates the layout and passes the root to bind. bind finds the WebView
 * by ID and throws a NullPointerException naming it if it is absent, so a returned binding always
 * holds the WebView.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbLinearLayout;

public final class MessageIndividualV2Binding implements ViewBinding {
  @NonNull
  private final HcbbLinearLayout rootView;

  /**
   * The only child the binding exposes. It is found by ID within the root.
   */
  @NonNull
  public final WebView messageWebView;

  private MessageIndividualV2Binding(@NonNull HcbbLinearLayout rootView,
      @NonNull WebView messageWebView) {
    this.rootView = rootView;
    this.messageWebView = messageWebView;
  }

  @Override
  @NonNull
  public HcbbLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageIndividualV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageIndividualV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params. Attaching happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_individual_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageIndividualV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.messageWebView;
      WebView messageWebView = ViewBindings.findChildViewById(rootView, id);
      if (messageWebView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // here after the WebView was found.
      return new MessageIndividualV2Binding((HcbbLinearLayout) rootView, messageWebView);
    }
    // Reached only when the WebView lookup failed. id still holds R.id.messageWebView, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
