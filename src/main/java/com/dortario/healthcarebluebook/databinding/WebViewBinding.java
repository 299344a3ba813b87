/*
 * Binds a layout with a LinearLayout root that contains a WebView and a title text view. The
 * inflate overloads inflate R.layout.web_view and hand the root to bind. bind looks up the WebView
 * first and the title second, and throws a NullPointerException naming whichever one it fails to
 * find first.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform WebView, so its settings and loading methods are reachable without a
   * cast.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final HcbbTextView webviewTxtTitle;

  private WebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull HcbbTextView webviewTxtTitle) {
    this.rootView = rootView;
    this.webView = webView;
    this.webviewTxtTitle = webviewTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a given parent only supplies
    // layout params, unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_txt_title;
      HcbbTextView webviewTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTxtTitle == null) {
        break missingId;
      }

      return new WebViewBinding((LinearLayout) rootView, webView, webviewTxtTitle);
    }
    // Example: with webView present but webview_txt_title absent, id still holds
    // R.id.webview_txt_title here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
