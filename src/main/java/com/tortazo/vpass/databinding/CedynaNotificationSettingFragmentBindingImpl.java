/*
 * Builds the notification settings binding: ten view ids map to slots 1 to 10 of the array
 * mapBindings fills from the root, and the constructor casts each slot to its view type for the
 * base class. No variable or expression is handled here, so executeBindings only clears
 * mDirtyFlags and setVariable stores nothing.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class CedynaNotificationSettingFragmentBindingImpl extends CedynaNotificationSettingFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide which cast each view gets below; for instance
        // R.id.switch_notification_info maps to slot 7, which is passed as the
        // switchNotificationInfo argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bank_account_detail_search_toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.appbar_title_layout, 4);
        sViewsWithIds.put(R.id.appbar_title, 5);
        sViewsWithIds.put(R.id.notification_setting_info, 6);
        sViewsWithIds.put(R.id.switch_notification_info, 7);
        sViewsWithIds.put(R.id.layout_expense_report, 8);
        sViewsWithIds.put(R.id.notification_setting_expense_report, 9);
        sViewsWithIds.put(R.id.switch_notification_expense_report, 10);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CedynaNotificationSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root, which has no entry in the table, and 1 to 10 for the
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CedynaNotificationSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: appbarTitle comes from slot 5 and toolbar from
        // slot 1, matching the table above, so a changed id mapping needs the matching index
        // changed here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the CoordinatorLayout root; its mapping tag is cleared and then setRootTag
        // stores this binding on it.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x1, replacing the all-ones start value, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, since this binding holds no variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pending rebind flags; all bits are set until the first binding pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
