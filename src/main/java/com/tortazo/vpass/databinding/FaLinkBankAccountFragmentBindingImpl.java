/*
 * Wires the link-bank-account fragment layout to its base binding. A static table maps each view
 * id to a binding slot and records that the banner layout is included at slot 2 under the view in
 * slot 1. The constructor casts each slot to its view type, links the banner binding and schedules
 * a first rebind. Invalidation, pending checks, the lifecycle owner and execution all reach the
 * nested banner binding as well as this one, and the dirty bits are guarded by this object's
 * monitor.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaLinkBankAccountFragmentBindingImpl extends FaLinkBankAccountFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 slots, the same count the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // In the view at slot 1 (rootLayout), the open_smbc_account_banner layout is bound into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"open_smbc_account_banner"},
            new int[] {2},
            new int[] {com.tortazo.vpass.R.layout.open_smbc_account_banner});
        // Views with ids take slots 3 to 16; slots 0 and 1 are the root and rootLayout, found by
        // tag, and slot 2 is the banner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortazo.vpass.R.id.app_bar, 3);
        sViewsWithIds.put(com.tortazo.vpass.R.id.toolbar, 4);
        sViewsWithIds.put(com.tortazo.vpass.R.id.button_close, 5);
        sViewsWithIds.put(com.tortazo.vpass.R.id.appbar_title_layout, 6);
        sViewsWithIds.put(com.tortazo.vpass.R.id.appbar_title, 7);
        sViewsWithIds.put(com.tortazo.vpass.R.id.nested_scroll_view, 8);
        sViewsWithIds.put(com.tortazo.vpass.R.id.description, 9);
        sViewsWithIds.put(com.tortazo.vpass.R.id.input_store_number_layout, 10);
        sViewsWithIds.put(com.tortazo.vpass.R.id.input_account_number_layout, 11);
        sViewsWithIds.put(com.tortazo.vpass.R.id.input_bank_account_password_layout, 12);
        sViewsWithIds.put(com.tortazo.vpass.R.id.txt_login_policy, 13);
        sViewsWithIds.put(com.tortazo.vpass.R.id.btn_link, 14);
        sViewsWithIds.put(com.tortazo.vpass.R.id.txt_forgot_bank_account, 15);
        sViewsWithIds.put(com.tortazo.vpass.R.id.txt_move_to_homepage, 16);
    }
    // bit set of pending binding changes
    public long mDirtyFlags = -1L;

    public FaLinkBankAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FaLinkBankAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, and onFieldChange treats local id 0 as the banner binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tortazo.vpass.databinding.OpenSmbcAccountBannerBinding) bindings[2]
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[11]
            , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[12]
            , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Links the banner binding to this binding as its container.
        setContainedBinding(this.openSmbcAccountBanner);
        // Both tagged views, slots 0 and 1, have their mapping tags cleared here.
        this.coordinatorRoot.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; 0x1 is kept for banner changes, which
                // onChangeOpenSmbcAccountBanner ORs in.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the banner too makes the first rebind refresh the included layout, not just
        // this one.
        openSmbcAccountBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the banner still counts, so the check reaches the child after
        // its own flags are clear.
        if (openSmbcAccountBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id reports success, and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the banner, so both bindings follow one lifecycle.
        openSmbcAccountBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner binding; no other local field id is handled, so the
                // rest return false.
                return onChangeOpenSmbcAccountBanner((com.tortazo.vpass.databinding.OpenSmbcAccountBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenSmbcAccountBanner(com.tortazo.vpass.databinding.OpenSmbcAccountBannerBinding OpenSmbcAccountBanner, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view expression is evaluated here; clearing the flags is all this layout's own
            // pass does.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings, so the child's views update in the same pass.
        executeBindingsOn(openSmbcAccountBanner);
    }
}
