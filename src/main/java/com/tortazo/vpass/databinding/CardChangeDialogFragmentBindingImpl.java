/*
 * Binds the card-change dialog layout to typed view fields. The static table maps nine view ids to
 * slots 1 through 9, and mapBindings fills a ten-slot array from the inflated tree. The
 * constructor then hands each slot to the superclass with the matching cast. A view model can be
 * set through setVariable or setViewModel, but executeBindings writes nothing to the views, so a
 * rebind only clears the pending flag that invalidateAll raises.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class CardChangeDialogFragmentBindingImpl extends CardChangeDialogFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the constructor reads; for example,
        // cancel_button goes to slot 9 and is passed first to the superclass as a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_change_animation, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.card_change_layout, 4);
        sViewsWithIds.put(R.id.txt_card_change_message, 5);
        sViewsWithIds.put(R.id.txt_card_change_info, 6);
        sViewsWithIds.put(R.id.card_change_button_layout, 7);
        sViewsWithIds.put(R.id.card_change_button, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
    }
    /**
     * Starts at -1 so the binding counts as pending from creation, and any nonzero value means a
     * rebind is due.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardChangeDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 holds the root layout and indexes 1 to 9 hold the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CardChangeDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view after the root's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and cast to the dialog view model; any other id returns
        // false so the caller knows it was not handled.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.card_change.CardChangeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited model field without touching the dirty flags.
     */
    public void setViewModel(@Nullable com.tortazo.vpass.ui.card_change.CardChangeDialogViewModel ViewModel) {
        this.model = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
