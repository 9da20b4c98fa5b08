/*
 * Resolves the tutorial dialog views from an inflated layout. Six ids map to slots 1 to 6, and
 * mapBindings fills a seven-slot array with the root at slot 0. The constructor casts each slot in
 * the parent's parameter order. With no variables, the rebind cycle only sets, reports and clears
 * one dirty bit.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class CreditCardCommonPointTutorialDialogBindingImpl extends CreditCardCommonPointTutorialDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the constructor reads; for example the overlay view's id is slot
        // 1, which is cast to CanvasView and stored as overlayView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_view_common_point_tutorial, 1);
        sViewsWithIds.put(R.id.overlay_close_button_common_point_tutorial, 2);
        sViewsWithIds.put(R.id.common_point_tutorial_remaining_point_balloon, 3);
        sViewsWithIds.put(R.id.remaining_point_text, 4);
        sViewsWithIds.put(R.id.common_point_tutorial_mobile_v_card_balloon, 5);
        sViewsWithIds.put(R.id.easy_use_text, 6);
    }

    public CreditCardCommonPointTutorialDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CreditCardCommonPointTutorialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order rather than numerically: slot 5 comes
        // first as mobileVCardBalloon, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.tortazo.vpass.ui.common.CanvasView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass before the binding is returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id yields true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass only clears the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
