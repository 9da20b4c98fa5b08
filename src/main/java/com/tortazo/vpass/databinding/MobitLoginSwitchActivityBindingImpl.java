/*
 * Connects the login switch screen's inflated views to the parent's typed fields and tracks
 * whether a rebind is pending. The id table gives mapBindings a slot for each of eight views; the
 * root takes slot 0. The constructor passes all nine slots to the parent. invalidateAll,
 * hasPendingBindings and executeBindings share one synchronized flag word. The view model is
 * accepted under a single variable id and only stored, so the views do not change when it is set.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.LoginCustomTabLayout;
import com.tortazo.vpass.ui.mobit.MobitCardLoginViewModel;
import com.tortazo.vpass.view.NonSwipeableViewPager;

public class MobitLoginSwitchActivityBindingImpl extends MobitLoginSwitchActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.login_switch_linear_layout, 1);
        sViewsWithIds.put(R.id.login_switch_tab, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.appbar_title_layout, 7);
        sViewsWithIds.put(R.id.appbar_title, 8);
    }

    public MobitLoginSwitchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MobitLoginSwitchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example the app bar
        // in slot 4 goes first and the root from slot 0 goes fifth.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LoginCustomTabLayout) bindings[2]
            , (NonSwipeableViewPager) bindings[3]
            , (Toolbar) bindings[5]
            );
        // rootLayout was assigned by the parent from slot 0; its tag is cleared because mapping is
        // finished.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by one pending
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding so flag writes from any thread are seen by executeBindings on the
        // UI thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches the view model's; any other id is ignored and
        // reported as not set.
        boolean variableSet = true;
        // 12 is the binding id of the view model variable
        if (12 == variableId) {
            // A value of another type under id 12 makes this cast throw ClassCastException.
            setViewModel((MobitCardLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No override: the parent declares no setter, so this method is reachable only on the concrete
     * type or through setVariable. It stores the reference without setting a dirty bit.
     */
    public void setViewModel(@Nullable MobitCardLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no binding expressions exist, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
