/*
 * Binds the views of the intro_tutorial layout, a RelativeLayout holding a ViewPager and a
 * navigation bar with left and right buttons and a row for dots, to typed fields. Both inflate
 * methods create the root and route it to bind. bind finds each child by id in a fixed order,
 * casts the root for its own id, and passes the results to the private constructor. If any child
 * is absent it throws, naming the first missing id.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/** A view binding for the intro_tutorial.xml layout. */
public final class IntroTutorialBinding implements ViewBinding {
  /** The root view, the layout file resource is {@code intro_tutorial.xml}. */
  @NonNull
  private final RelativeLayout rootView;

  /** Android id {@code btnTutorialNavigationLeft}. */
  @NonNull
  public final HcbbTextView btnTutorialNavigationLeft;

  /** Android id {@code btnTutorialNavigationRight}. */
  @NonNull
  public final HcbbTextView btnTutorialNavigationRight;

  /** Android id {@code llTutorialNavigationDots}. */
  @NonNull
  public final LinearLayout llTutorialNavigationDots;

  /** Android id {@code rlIntroTutorial}. */
  @NonNull
  public final RelativeLayout rlIntroTutorial;

  /** Android id {@code rlTutorialNavigation}. */
  @NonNull
  public final RelativeLayout rlTutorialNavigation;

  /** Android id {@code tutorialViewPager}. */
  @NonNull
  public final ViewPager tutorialViewPager;

  /**
   * Only bind calls this with checked, non-null views. rootView and rlIntroTutorial are the same
   * RelativeLayout.
   */
  private IntroTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull HcbbTextView btnTutorialNavigationLeft,
      @NonNull HcbbTextView btnTutorialNavigationRight,
      @NonNull LinearLayout llTutorialNavigationDots, @NonNull RelativeLayout rlIntroTutorial,
      @NonNull RelativeLayout rlTutorialNavigation, @NonNull ViewPager tutorialViewPager) {
    this.rootView = rootView;
    this.btnTutorialNavigationLeft = btnTutorialNavigationLeft;
    this.btnTutorialNavigationRight = btnTutorialNavigationRight;
    this.llTutorialNavigationDots = llTutorialNavigationDots;
    this.rlIntroTutorial = rlIntroTutorial;
    this.rlTutorialNavigation = rlTutorialNavigation;
    this.tutorialViewPager = tutorialViewPager;
  }

  /**
   * Returns the RelativeLayout root, the same object held in rlIntroTutorial.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToRoot false keeps the return value the
    // layout root that bind expects. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.intro_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id holding that lookup's id. For example, if the
    // ViewPager alone were missing, the message would name tutorialViewPager, since every earlier
    // lookup succeeded.
    missingId: {
      id = R.id.btnTutorialNavigationLeft;
      HcbbTextView btnTutorialNavigationLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialNavigationLeft == null) {
        break missingId;
      }

      id = R.id.btnTutorialNavigationRight;
      HcbbTextView btnTutorialNavigationRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialNavigationRight == null) {
        break missingId;
      }

      id = R.id.llTutorialNavigationDots;
      LinearLayout llTutorialNavigationDots = ViewBindings.findChildViewById(rootView, id);
      if (llTutorialNavigationDots == null) {
        break missingId;
      }

      // The root's own id is not searched among its children, so the root is cast. It must be a
      // RelativeLayout or this throws ClassCastException.
      RelativeLayout rlIntroTutorial = (RelativeLayout) rootView;

      id = R.id.rlTutorialNavigation;
      // A nested RelativeLayout found by id among the root's descendants, so it is distinct from
      // the root cast just above.
      RelativeLayout rlTutorialNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlTutorialNavigation == null) {
        break missingId;
      }

      id = R.id.tutorialViewPager;
      // Only the view's presence and type are checked here. Its adapter and pages are set up
      // elsewhere.
      ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewPager == null) {
        break missingId;
      }

      return new IntroTutorialBinding((RelativeLayout) rootView, btnTutorialNavigationLeft,
          btnTutorialNavigationRight, llTutorialNavigationDots, rlIntroTutorial,
          rlTutorialNavigation, tutorialViewPager);
    }
    // Converts the failed numeric id to its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
