/*
 * Concrete start-screen binding that maps twelve view ids to slots 1 through 12.
 * ViewDataBinding.mapBindings fills a 13-slot array with the root at slot 0, and the second
 * constructor casts each slot into the parent's fields. The root ConstraintLayout is kept in a
 * field of its own here, since the parent has none for it. The flag methods keep the rebind cycle
 * (invalidateAll marks and schedules, hasPendingBindings reports, executeBindings clears) without
 * writing to any view, and setViewModel only stores the model.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.start.StartViewModel;

public class StartActivityBindingImpl extends StartActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, btn_change_login maps to slot 6, and the first argument of the second
        // constructor casts bindings[6] to Button for btnChangeLogin.
        sViewsWithIds.put(R.id.img_start_bg, 1);
        sViewsWithIds.put(R.id.fade_in_group_second, 2);
        sViewsWithIds.put(R.id.img_logo_smcc, 3);
        sViewsWithIds.put(R.id.txt_login_id, 4);
        sViewsWithIds.put(R.id.btn_start_auto_login, 5);
        sViewsWithIds.put(R.id.btn_change_login, 6);
        sViewsWithIds.put(R.id.btn_start_login, 7);
        sViewsWithIds.put(R.id.btn_start_new_vpass, 8);
        sViewsWithIds.put(R.id.fade_in_group_first, 9);
        sViewsWithIds.put(R.id.txt_start_new_card, 10);
        sViewsWithIds.put(R.id.img_logo_smcc_ja, 11);
        sViewsWithIds.put(R.id.txt_forgot_card, 12);
    }
    /**
     * The root view taken from slot 0. The parent declares no field for it, so it is held here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StartActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot number in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public StartActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
        // Becomes false for any id other than the view model's, telling the caller the variable
        // does not exist here.
        boolean variableSet = true;
        // 12 is the binding variable id of the view model
        if (12 == variableId) {
            setViewModel((StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StartViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags. No view is touched during the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
