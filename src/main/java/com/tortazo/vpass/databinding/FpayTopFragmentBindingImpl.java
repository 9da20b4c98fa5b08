/*
 * Ties a layout's views to typed fields of the superclass. The static table gives each view id a
 * slot number. The first constructor has mapBindings walk the root view and fill an array at those
 * slots. The second constructor casts each slot to its view type and passes it on in parameter
 * order. Construction ends by marking the binding dirty and requesting a rebind, and
 * executeBindings then only clears the dirty flags. invalidateAll, hasPendingBindings and
 * executeBindings each touch mDirtyFlags inside the binding's own lock.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class FpayTopFragmentBindingImpl extends FpayTopFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include slots to
     * fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Each number must be unique and must
     * match the index that the second constructor reads for that view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, app_bar gets slot 1. The view with that id lands in bindings[1] and is
        // passed as the first view argument, cast to AppBarLayout.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.appbar_title_layout, 3);
        sViewsWithIds.put(R.id.appbar_title, 4);
        sViewsWithIds.put(R.id.info_button, 5);
        sViewsWithIds.put(R.id.fourth_card_add_area, 6);
        sViewsWithIds.put(R.id.fourth_card_add_button, 7);
        sViewsWithIds.put(R.id.info_triangle, 8);
        sViewsWithIds.put(R.id.info_background, 9);
        sViewsWithIds.put(R.id.info_chevron, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.card_area, 13);
        sViewsWithIds.put(R.id.cards_container, 14);
        sViewsWithIds.put(R.id.credit_card, 15);
        sViewsWithIds.put(R.id.touch_overlay, 16);
        sViewsWithIds.put(R.id.card_list_pager, 17);
        sViewsWithIds.put(R.id.debit_card, 18);
        sViewsWithIds.put(R.id.prepaid_card, 19);
        sViewsWithIds.put(R.id.space, 20);
        sViewsWithIds.put(R.id.shadow, 21);
        sViewsWithIds.put(R.id.bottom_sheet_menu, 22);
        sViewsWithIds.put(R.id.rectangle, 23);
        sViewsWithIds.put(R.id.bottom_sheet_title, 24);
        sViewsWithIds.put(R.id.bottom_menu, 25);
        sViewsWithIds.put(R.id.bottom_menu_gpay, 26);
        sViewsWithIds.put(R.id.bottom_menu_card_number, 27);
        sViewsWithIds.put(R.id.bottom_menu_available_amount, 28);
        sViewsWithIds.put(R.id.bottom_menu_usage_limit, 29);
        sViewsWithIds.put(R.id.bottom_menu_all, 30);
        sViewsWithIds.put(R.id.guide_layout, 31);
        sViewsWithIds.put(R.id.guide_icon, 32);
        sViewsWithIds.put(R.id.bottom_layout, 33);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from the start, until the constructor's
     * invalidateAll narrows the flags to 0x2L.
     */
    public long mDirtyFlags = -1L;

    public FpayTopFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots means slot 0 for the root plus slots 1 to 33 from sViewsWithIds. Adding an id
        // without raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds one view per slot, with the root at index 0 and the views from sViewsWithIds
     * at 1 to 33.
     */
    public FpayTopFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view's real
        // type in the layout, or construction throws ClassCastException. The argument order must
        // follow the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.tortazo.vpass.view.CustomNestedScrollView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (com.tortazo.vpass.view.FpayCardView) bindings[15]
            , (com.tortazo.vpass.view.FpayCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tortazo.vpass.view.FpayCardView) bindings[19]
            , (android.view.View) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.gesture.GestureOverlayView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.view.View) bindings[33]
            );
        // coordinatorLayout is the CoordinatorLayout taken from bindings[0]; this clears its plain
        // tag.
        this.coordinatorLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs only after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2L instead of OR-ing into earlier bits. The lock
                // keeps this write from interleaving with the reset in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the binding's monitor is not held while the
        // rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. After invalidateAll the flags are 0x2L and this returns
            // true; after executeBindings they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the one id it knows, and any other id leaves the binding
        // untouched. A non-null value of another type throws ClassCastException at the cast, while
        // null is accepted and clears the view model.
        boolean variableSet = true;
        // 12 is the binding variable id of the view model
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.FpayTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference in mViewModel. It sets no dirty bit and requests no rebind, so
     * hasPendingBindings does not change.
     */
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.FpayTopViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always returns false: with zero observable fields registered, no field change can trigger a
     * rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and writes to no view, so a requested rebind only marks the
            // binding clean.
            mDirtyFlags = 0;
        }
    }
}
