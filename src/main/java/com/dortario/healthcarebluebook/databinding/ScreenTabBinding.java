/*
 * Declares the data-binding class for the screen_tab layout, exposing its tab container, selection
 * indicator and tab-name text view plus one bindable string. The abstract setter is implemented
 * elsewhere, and every inflate or bind overload goes through ViewDataBinding with the default
 * binding component unless one is passed. Callers set the text with setTabText and read it back
 * with getTabText.
 */
package com.dortario.healthcarebluebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.controls.HcbbTextView;

/**
 * Extends ViewDataBinding rather than ViewBinding, so view updates from setTabText are queued and
 * applied in a later binding pass.
 */
public abstract class ScreenTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final HcbbTextView txtTabName;

  /**
   * Holds the last value given to setTabText and is what getTabText returns; it starts null.
   */
  @Bindable
  protected String mTabText;

  protected ScreenTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTab, View selectedIndicator, HcbbTextView txtTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.selectedIndicator = selectedIndicator;
    this.txtTabName = txtTabName;
  }

  /**
   * Subclasses must store the value, mark it dirty and request a rebind so the text view picks it
   * up.
   */
  public abstract void setTabText(@Nullable String TabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  @NonNull
  public static ScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_tab into root, attaching only if attachToRoot is true, and
    // returns the binding for that layout cast to ScreenTabBinding.
    return ViewDataBinding.<ScreenTabBinding>inflateInternal(inflater, R.layout.screen_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<ScreenTabBinding>inflateInternal(inflater, R.layout.screen_tab, null, false, component);
  }

  @NonNull
  public static ScreenTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for screen_tab on the given view. The cast assumes the view
    // was inflated from that layout.
    return (ScreenTabBinding)bind(component, view, R.layout.screen_tab);
  }
}
