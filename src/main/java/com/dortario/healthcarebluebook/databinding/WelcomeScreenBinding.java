/*
 * Holds typed references to the views of the welcome_screen layout so callers skip repeated view
 * lookups. The static inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by ID, wraps the two included sub-layouts in their own bindings, and hands
 * everything to the private constructor. Since an instance can only come from bind, every public
 * field is non-null once a binding exists. A layout missing any listed view makes bind throw
 * instead.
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
import com.dortario.healthcarebluebook.controls.HcbbButton;
import com.dortario.healthcarebluebook.controls.HcbbScrollView;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

public final class WelcomeScreenBinding implements ViewBinding {
  /**
   * Root of the hierarchy; the same object is also exposed as welcomeScreenScrollView.
   */
  @NonNull
  private final HcbbScrollView rootView;

  @NonNull
  public final HcbbButton btnFreeSearchTool;

  @NonNull
  public final HcbbButton btnWelcomeLoginMobileCode;

  @NonNull
  public final HcbbButton btnWelcomeLoginPhysician;

  @NonNull
  public final ImageView imgWelcomeScreenTitle;

  @NonNull
  public final HcbbTextView lblWelcomeAllOthers;

  /**
   * Binding for an included sub-layout, built by LogInBinding.bind on the view found under
   * R.id.logIn rather than stored as a raw view.
   */
  @NonNull
  public final LogInBinding logIn;

  @NonNull
  public final NeedHelpLinkBinding needHelpLink;

  @NonNull
  public final HcbbTextView txtWelcomeMobileCodePreamble;

  @NonNull
  public final HcbbTextView txtWelcomeTitle;

  @NonNull
  public final HcbbScrollView welcomeScreenScrollView;

  private WelcomeScreenBinding(@NonNull HcbbScrollView rootView,
      @NonNull HcbbButton btnFreeSearchTool, @NonNull HcbbButton btnWelcomeLoginMobileCode,
      @NonNull HcbbButton btnWelcomeLoginPhysician, @NonNull ImageView imgWelcomeScreenTitle,
      @NonNull HcbbTextView lblWelcomeAllOthers, @NonNull LogInBinding logIn,
      @NonNull NeedHelpLinkBinding needHelpLink,
      @NonNull HcbbTextView txtWelcomeMobileCodePreamble, @NonNull HcbbTextView txtWelcomeTitle,
      @NonNull HcbbScrollView welcomeScreenScrollView) {
    this.rootView = rootView;
    this.btnFreeSearchTool = btnFreeSearchTool;
    this.btnWelcomeLoginMobileCode = btnWelcomeLoginMobileCode;
    this.btnWelcomeLoginPhysician = btnWelcomeLoginPhysician;
    this.imgWelcomeScreenTitle = imgWelcomeScreenTitle;
    this.lblWelcomeAllOthers = lblWelcomeAllOthers;
    this.logIn = logIn;
    this.needHelpLink = needHelpLink;
    this.txtWelcomeMobileCodePreamble = txtWelcomeMobileCodePreamble;
    this.txtWelcomeTitle = txtWelcomeTitle;
    this.welcomeScreenScrollView = welcomeScreenScrollView;
  }

  @Override
  @NonNull
  public HcbbScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent;
    // attaching is done by hand below, so the binding wraps the right view either way.
    View root = inflater.inflate(R.layout.welcome_screen, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so a break leaves id holding the first view not
    // found, and the code after the block can name it.
    missingId: {
      id = R.id.btnFreeSearchTool;
      HcbbButton btnFreeSearchTool = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeSearchTool == null) {
        break missingId;
      }

      id = R.id.btnWelcomeLoginMobileCode;
      HcbbButton btnWelcomeLoginMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeLoginMobileCode == null) {
        break missingId;
      }

      id = R.id.btnWelcomeLoginPhysician;
      HcbbButton btnWelcomeLoginPhysician = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeLoginPhysician == null) {
        break missingId;
      }

      id = R.id.imgWelcomeScreenTitle;
      ImageView imgWelcomeScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeScreenTitle == null) {
        break missingId;
      }

      id = R.id.lblWelcomeAllOthers;
      HcbbTextView lblWelcomeAllOthers = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcomeAllOthers == null) {
        break missingId;
      }

      id = R.id.logIn;
      // Found as a plain View because the field keeps the included layout's binding;
      // LogInBinding.bind may itself throw for its own missing children.
      View logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }
      LogInBinding binding_logIn = LogInBinding.bind(logIn);

      id = R.id.needHelpLink;
      View needHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLink == null) {
        break missingId;
      }
      // Same pattern as logIn: the stored field is the sub-binding, not this view.
      NeedHelpLinkBinding binding_needHelpLink = NeedHelpLinkBinding.bind(needHelpLink);

      id = R.id.txtWelcomeMobileCodePreamble;
      HcbbTextView txtWelcomeMobileCodePreamble = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeMobileCodePreamble == null) {
        break missingId;
      }

      id = R.id.txtWelcomeTitle;
      HcbbTextView txtWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeTitle == null) {
        break missingId;
      }

      // The scroll view is the root itself, not a child, so it is cast rather than searched for; a
      // root of another type fails here with ClassCastException.
      HcbbScrollView welcomeScreenScrollView = (HcbbScrollView) rootView;

      return new WelcomeScreenBinding((HcbbScrollView) rootView, btnFreeSearchTool,
          btnWelcomeLoginMobileCode, btnWelcomeLoginPhysician, imgWelcomeScreenTitle,
          lblWelcomeAllOthers, binding_logIn, binding_needHelpLink, txtWelcomeMobileCodePreamble,
          txtWelcomeTitle, welcomeScreenScrollView);
    }
    // Turns the numeric ID into its resource name for the message; e.g. if txtWelcomeTitle is
    // absent, every earlier lookup succeeds, id ends as R.id.txtWelcomeTitle and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
