/*
 * Holds typed references to the discount_certificate layout. Its root is a scroll view containing
 * a title, patient and provider LinearLayouts and text views, two divider views, a WebView and a
 * download button. Both inflate overloads load the layout and pass its root to bind. bind looks up
 * the nine child views by ID in a fixed order and wraps them, with the root, in one instance whose
 * fields are final and set once by the private constructor. A missing child raises a
 * NullPointerException naming it. A root that is not an HcbbScrollView raises ClassCastException,
 * but only once the download button has been found.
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
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class DiscountCertificateBinding implements ViewBinding {
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final HcbbButton btnDownloadCertificate;

  /**
   * Same object as rootView, so this field and getRoot return the one scroll view.
   */
  @NonNull
  public final HcbbScrollView discountCertificateScrollView;

  @NonNull
  public final LinearLayout llDiscountCertificatePatient;

  @NonNull
  public final LinearLayout llDiscountCertificateProvider;

  @NonNull
  public final HcbbTextView txtDiscountCertificatePatient;

  @NonNull
  public final HcbbTextView txtDiscountCertificateProvider;

  @NonNull
  public final HcbbTextView txtDiscountCertificateTitle;

  @NonNull
  public final View vDiscountCertificateDivider;

  @NonNull
  public final View vDiscountCertificateDivider2;

  /**
   * Required like every other child. If the layout lacks it, bind throws rather than leaving this
   * field null.
   */
  @NonNull
  public final WebView wvDiscountCertificate;

  private DiscountCertificateBinding(@NonNull HcbbScrollView rootView,
      @NonNull HcbbButton btnDownloadCertificate, @NonNull HcbbScrollView discountCertificateScrollView,
      @NonNull LinearLayout llDiscountCertificatePatient,
      @NonNull LinearLayout llDiscountCertificateProvider,
      @NonNull HcbbTextView txtDiscountCertificatePatient,
      @NonNull HcbbTextView txtDiscountCertificateProvider,
      @NonNull HcbbTextView txtDiscountCertificateTitle, @NonNull View vDiscountCertificateDivider,
      @NonNull View vDiscountCertificateDivider2, @NonNull WebView wvDiscountCertificate) {
    this.rootView = rootView;
    this.btnDownloadCertificate = btnDownloadCertificate;
    this.discountCertificateScrollView = discountCertificateScrollView;
    this.llDiscountCertificatePatient = llDiscountCertificatePatient;
    this.llDiscountCertificateProvider = llDiscountCertificateProvider;
    this.txtDiscountCertificatePatient = txtDiscountCertificatePatient;
    this.txtDiscountCertificateProvider = txtDiscountCertificateProvider;
    this.txtDiscountCertificateTitle = txtDiscountCertificateTitle;
    this.vDiscountCertificateDivider = vDiscountCertificateDivider;
    this.vDiscountCertificateDivider2 = vDiscountCertificateDivider2;
    this.wvDiscountCertificate = wvDiscountCertificate;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A non-null parent still shapes the root's layout
    // params, and addView below does the attaching. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.discount_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCertificateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The break leaves id at the first view that failed. If vDiscountCertificateDivider2 and
    // wvDiscountCertificate are both missing, only vDiscountCertificateDivider2 is named, because
    // it is checked first.
    missingId: {
      id = R.id.btnDownloadCertificate;
      HcbbButton btnDownloadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCertificate == null) {
        break missingId;
      }

      // The cast comes after the button lookup. So a layout missing btnDownloadCertificate reports
      // that ID even when the root is also the wrong type.
      HcbbScrollView discountCertificateScrollView = (HcbbScrollView) rootView;

      id = R.id.llDiscountCertificatePatient;
      LinearLayout llDiscountCertificatePatient = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCertificatePatient == null) {
        break missingId;
      }

      id = R.id.llDiscountCertificateProvider;
      LinearLayout llDiscountCertificateProvider = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCertificateProvider == null) {
        break missingId;
      }

      id = R.id.txtDiscountCertificatePatient;
      HcbbTextView txtDiscountCertificatePatient = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCertificatePatient == null) {
        break missingId;
      }

      id = R.id.txtDiscountCertificateProvider;
      HcbbTextView txtDiscountCertificateProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCertificateProvider == null) {
        break missingId;
      }

      id = R.id.txtDiscountCertificateTitle;
      HcbbTextView txtDiscountCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCertificateTitle == null) {
        break missingId;
      }

      id = R.id.vDiscountCertificateDivider;
      View vDiscountCertificateDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountCertificateDivider == null) {
        break missingId;
      }

      id = R.id.vDiscountCertificateDivider2;
      View vDiscountCertificateDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDiscountCertificateDivider2 == null) {
        break missingId;
      }

      id = R.id.wvDiscountCertificate;
      WebView wvDiscountCertificate = ViewBindings.findChildViewById(rootView, id);
      if (wvDiscountCertificate == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor's first parameter. It and
      // discountCertificateScrollView end up as the same object.
      return new DiscountCertificateBinding((HcbbScrollView) rootView, btnDownloadCertificate,
          discountCertificateScrollView, llDiscountCertificatePatient,
          llDiscountCertificateProvider, txtDiscountCertificatePatient,
          txtDiscountCertificateProvider, txtDiscountCertificateTitle, vDiscountCertificateDivider,
          vDiscountCertificateDivider2, wvDiscountCertificate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
