/*
 * Connects a form layout's views to CommonPasswordFragmentBinding. Seventeen ids take slots 1
 * through 17 of an 18-slot array filled by mapBindings, with slot 0 as the root CoordinatorLayout,
 * and the second constructor casts each slot into its field. The binding has no variables and no
 * observable fields, so executeBindings only clears mDirtyFlags. invalidateAll, hasPendingBindings
 * and executeBindings read and write that flag word under the instance lock.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CommonPasswordFragmentBindingImpl extends CommonPasswordFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The password field reads slot 9, stored under R.id.pw, and pwConfirm reads slot 10, from
        // R.id.pw_confirm. Values must stay below the 18 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_or_back_btn, 3);
        sViewsWithIds.put(R.id.appbar_title_layout, 4);
        sViewsWithIds.put(R.id.appbar_title, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.setting_container, 7);
        sViewsWithIds.put(R.id.password_description, 8);
        sViewsWithIds.put(R.id.pw, 9);
        sViewsWithIds.put(R.id.pw_confirm, 10);
        sViewsWithIds.put(R.id.user_info_layout, 11);
        sViewsWithIds.put(R.id.txt_login_policy, 12);
        sViewsWithIds.put(R.id.name_kana_label, 13);
        sViewsWithIds.put(R.id.name_input_layout, 14);
        sViewsWithIds.put(R.id.birth_date_label, 15);
        sViewsWithIds.put(R.id.birthday, 16);
        sViewsWithIds.put(R.id.btn_register, 17);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CommonPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public CommonPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base parameter list, not the slots. birthDateLabel is fourth but reads
        // slot 15, and rootLayout reads slot 0, cast to CoordinatorLayout. A mismatched view class
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[16]
                , (android.widget.Button) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.tortazo.vpass.view.CustomTextInputEditLayoutName) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[9]
                , (com.tortazo.vpass.view.CustomTextInputEditLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                );
        // Clears the root's lookup tag, then sets this binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so the first frame runs executeBindings once.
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
            // Any nonzero value, including 0x1 from invalidateAll, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, there is nothing whose changes could be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the flag reset is the entire execution.
            mDirtyFlags = 0;
        }
    }
}
