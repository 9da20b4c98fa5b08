/*
 * Connects a banner layout's views to the parent's typed fields. mapBindings puts the root in slot
 * 0 and four id-mapped views in slots 1 to 4. The constructor passes four slots to the parent and
 * keeps the root ConstraintLayout in its own field. The banner has no variables, so its one flag
 * word only records whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class OpenSmbcAccountBannerBindingImpl extends OpenSmbcAccountBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_smbc, 1);
        sViewsWithIds.put(R.id.smbc_olive_logo, 2);
        // Slots 3 and 4 are passed to the parent in swapped order below, because the parent takes
        // textOpenAccount before the other TextView.
        sViewsWithIds.put(R.id.text_return_13_percent, 3);
        sViewsWithIds.put(R.id.text_open_account, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public OpenSmbcAccountBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids; with sIncludes null, no included layouts are
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OpenSmbcAccountBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root; the parent takes no root field, so this subclass keeps it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Mapping is finished, so the root's tag is cleared and left free.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with one pending bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps no value, since the banner declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
