/*
 * Holds typed references to the six views of the Cedyna menu sub-screen: back button, title,
 * detail list, and the Q&A container with its label and link. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and stores each view.
 * CedynaMenuSubFragmentBindingImpl supplies the views from its mapped array.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.view.CustomRecyclerView;

public abstract class CedynaMenuSubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomRecyclerView listDetail;

  @NonNull
  public final ConstraintLayout menuQaContainer;

  @NonNull
  public final TextView menuQaGuideLabel;

  @NonNull
  public final TextView menuQaLink;

  @NonNull
  public final TextView menuTitle;

  /**
   * Parameters are in alphabetical order, so backButton (slot 1) comes first and menuTitle (slot
   * 2) comes last. Three TextViews sit side by side here, so their order must match exactly.
   */
  public CedynaMenuSubFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, CustomRecyclerView listDetail,
      ConstraintLayout menuQaContainer, TextView menuQaGuideLabel, TextView menuQaLink,
      TextView menuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listDetail = listDetail;
    this.menuQaContainer = menuQaContainer;
    this.menuQaGuideLabel = menuQaGuideLabel;
    this.menuQaLink = menuQaLink;
    this.menuTitle = menuTitle;
  }
}
