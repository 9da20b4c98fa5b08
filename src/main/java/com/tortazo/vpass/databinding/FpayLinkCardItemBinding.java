/*
 * Holds the seven views of a card-linking list item, including a blind view over the card image
 * and a select icon, in final fields. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores the views it is given.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FpayLinkCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addedText;

  @NonNull
  public final View delimiter;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final View imageCardBlind;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes the views in alphabetical parameter order, not slot order, so the argument
   * positions must stay in step.
   */
  public FpayLinkCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addedText, View delimiter, ImageView imageCard, View imageCardBlind,
      ConstraintLayout rootLayout, ImageView selectIcon, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedText = addedText;
    this.delimiter = delimiter;
    this.imageCard = imageCard;
    this.imageCardBlind = imageCardBlind;
    this.rootLayout = rootLayout;
    this.selectIcon = selectIcon;
    this.textTitle = textTitle;
  }
}
