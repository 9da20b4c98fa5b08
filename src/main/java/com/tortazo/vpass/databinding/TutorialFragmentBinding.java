/*
 * Gives typed access to the tutorial_fragment layout, whose only id'd view is a ViewStub. That
 * stub is exposed as a ViewStubProxy so the stub and the view it later inflates can both be
 * reached. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.tutorial_fragment, and the bind overloads reach ViewDataBinding.bind. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tortazo.vpass.R;

public abstract class TutorialFragmentBinding extends ViewDataBinding {
  /**
   * A proxy rather than the ViewStub itself: the proxy can still reach the content after the stub
   * replaces itself in the hierarchy.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Receives the proxy already built around the stub found in the subclass's bindings array.
   */
  protected TutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStub = viewStub;
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialFragmentBinding>inflateInternal(inflater, R.layout.tutorial_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<TutorialFragmentBinding>inflateInternal(inflater, R.layout.tutorial_fragment, null, false, component);
  }

  public static TutorialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TutorialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of a tutorial_fragment layout.
    return (TutorialFragmentBinding)bind(component, view, R.layout.tutorial_fragment);
  }
}
