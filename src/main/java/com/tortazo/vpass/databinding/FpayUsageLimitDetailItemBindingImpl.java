/*
 * Binds one selectable row of the usage-limit detail list, switching the check icon between a
 * checked and an unchecked circle drawable according to the selected flag. setSelected, or
 * setVariable with id 5, stores the flag, marks bit 0x1 and requests a rebind. invalidateAll marks
 * bit 0x2. executeBindings then loads the matching drawable and sets it on the icon whenever
 * either bit is present.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayUsageLimitDetailItemBindingImpl extends FpayUsageLimitDetailItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root and the check icon, are found through their layout tags. Only
        // the title and divider need id lookups, and the highest slot, 3, gives an array of 4.
        sViewsWithIds.put(R.id.fpay_usage_limit_detail_title, 2);
        sViewsWithIds.put(R.id.fpay_usage_limit_set_divider, 3);
    }

    public FpayUsageLimitDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FpayUsageLimitDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags that located these bound views during mapping are cleared now that the views
        // are stored.
        this.checkIcon.setTag(null);
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Object is unboxed to boolean, so the value supplied for id 5 must be a non-null
        // Boolean.
        if (5 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once so the whole pass works on a single value, even if setSelected
        // is called meanwhile.
        boolean selected = this.selected;
        android.graphics.drawable.Drawable checkIconAndroidDrawableIconCircleViewImagecheckIconAndroidDrawableIconCircle = null;


        // Example: setSelected(true) leaves the flags at 0x1. Since 0x1 & 0x3 is non-zero,
        // icon_circle_checked is loaded from the icon's context and set below. A fresh binding
        // with only 0x2 set takes the same path with the current flag, which starts as false and
        // so gives icon_circle.
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read selected ? @drawable/icon_circle_checked : @drawable/icon_circle
            checkIconAndroidDrawableIconCircleViewImagecheckIconAndroidDrawableIconCircle = ((selected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkIcon.getContext(), R.drawable.icon_circle_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkIcon.getContext(), R.drawable.icon_circle)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconAndroidDrawableIconCircleViewImagecheckIconAndroidDrawableIconCircle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flag 2 (0x4L): selected is false
        flag 3 (0x8L): selected is true
    flag mapping end*/
}
