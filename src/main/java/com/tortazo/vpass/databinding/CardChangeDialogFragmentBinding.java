/*
 * Abstract binding for the card_change_dialog_fragment layout. It exposes nine located views: two
 * Buttons, a LottieAnimationView, two ConstraintLayouts, two Guidelines and two TextViews. It also
 * holds one bindable CardChangeDialogViewModel. The constructor stores the views in final fields,
 * while the view model lives in the protected field model, written by a subclass's setViewModel
 * and read back by getViewModel. Instances come from the inflate overloads or from bind on an
 * existing view, and DataBindingUtil's default component is used whenever none is given.
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.card_change.CardChangeDialogViewModel;

public abstract class CardChangeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LottieAnimationView cardChangeAnimation;

  @NonNull
  public final Button cardChangeButton;

  @NonNull
  public final ConstraintLayout cardChangeButtonLayout;

  @NonNull
  public final ConstraintLayout cardChangeLayout;

  /**
   * Guidelines are invisible ConstraintLayout anchors, exposed so code can read or move them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView txtCardChangeInfo;

  @NonNull
  public final TextView txtCardChangeMessage;

  @Bindable
  protected CardChangeDialogViewModel model;

  /**
   * Parameter order matters: swapping two arguments of the same type, such as the two Buttons, two
   * ConstraintLayouts, two Guidelines or two TextViews, still compiles but binds the wrong views.
   */
  protected CardChangeDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, LottieAnimationView cardChangeAnimation, Button cardChangeButton, ConstraintLayout cardChangeButtonLayout, ConstraintLayout cardChangeLayout, Guideline guidelineEnd, Guideline guidelineStart, TextView txtCardChangeInfo, TextView txtCardChangeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cardChangeAnimation = cardChangeAnimation;
    this.cardChangeButton = cardChangeButton;
    this.cardChangeButtonLayout = cardChangeButtonLayout;
    this.cardChangeLayout = cardChangeLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.txtCardChangeInfo = txtCardChangeInfo;
    this.txtCardChangeMessage = txtCardChangeMessage;
  }

  /**
   * Has no body here, so storing into model and any rebind are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable CardChangeDialogViewModel viewModel);

  @Nullable
  public CardChangeDialogViewModel getViewModel() {
    // Returns whatever was last stored in model, or null if nothing was.
    return model;
  }

  @NonNull
  public static CardChangeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardChangeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through, so the tree is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<CardChangeDialogFragmentBinding>inflateInternal(inflater, R.layout.card_change_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CardChangeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardChangeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<CardChangeDialogFragmentBinding>inflateInternal(inflater, R.layout.card_change_dialog_fragment, null, false, component);
  }

  public static CardChangeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CardChangeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for this layout id on view to this type.
    return (CardChangeDialogFragmentBinding)bind(component, view, R.layout.card_change_dialog_fragment);
  }
}
