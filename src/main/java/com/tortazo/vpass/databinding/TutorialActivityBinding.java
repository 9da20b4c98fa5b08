/*
 * Gives typed access to the tutorial_activity layout through nine view fields: two controls named
 * btnNext and btnSkip, a ConstraintLayout, five ImageViews dot1 to dot5, and a
 * NonSwipeableViewPager named pager. The subclass fills every field in a single constructor call
 * from its bindings array, so each field is final and set when the binding becomes visible. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.tutorial_activity, and
 * the bind overloads reach ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() used
 * when no component is given.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.NonSwipeableViewPager;

public abstract class TutorialActivityBinding extends ViewDataBinding {
  /**
   * A Button, so the XML view with id btn_next must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnNext;

  /**
   * Typed as TextView, so only TextView members are reachable through btnSkip.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * dot1 to dot5 are five separate ImageView fields rather than an array, so code that walks them
   * must name each field.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  /**
   * The custom NonSwipeableViewPager type, and the subclass cast fails if the XML uses another
   * class.
   */
  @NonNull
  public final NonSwipeableViewPager pager;

  /**
   * The parameters follow field order, and the subclass passes slots 1 to 9 in exactly this
   * sequence.
   */
  protected TutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, TextView btnSkip, ConstraintLayout constraintLayout3, ImageView dot1, ImageView dot2, ImageView dot3, ImageView dot4, ImageView dot5, NonSwipeableViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.constraintLayout3 = constraintLayout3;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.pager = pager;
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component for callers who pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialActivityBinding>inflateInternal(inflater, R.layout.tutorial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the view is returned detached, and its root layout_ attributes are
    // unused.
    return ViewDataBinding.<TutorialActivityBinding>inflateInternal(inflater, R.layout.tutorial_activity, null, false, component);
  }

  public static TutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TutorialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that is the root of an inflated tutorial_activity layout.
    return (TutorialActivityBinding)bind(component, view, R.layout.tutorial_activity);
  }
}
