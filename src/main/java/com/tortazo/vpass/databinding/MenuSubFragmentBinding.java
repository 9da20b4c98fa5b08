/*
 * Holds the views of a sub-menu screen, assigned once through the constructor by
 * MenuSubFragmentBindingImpl. These are a back button, a title, a detail list, and a container
 * with a guide label and a link.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.view.CustomRecyclerView;

public abstract class MenuSubFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    /**
     * A CustomRecyclerView; MenuSubFragmentBindingImpl fills it from the view with id list_detail.
     */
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
     * The parameter order must match the casts in MenuSubFragmentBindingImpl, because views are
     * passed by position.
     */
    public MenuSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, CustomRecyclerView listDetail, ConstraintLayout menuQaContainer, TextView menuQaGuideLabel,
        TextView menuQaLink, TextView menuTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.listDetail = listDetail;
        this.menuQaContainer = menuQaContainer;
        this.menuQaGuideLabel = menuQaGuideLabel;
        this.menuQaLink = menuQaLink;
        this.menuTitle = menuTitle;
    }
}
