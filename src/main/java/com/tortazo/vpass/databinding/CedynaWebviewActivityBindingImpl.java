/*
 * Creates the web view screen binding: nine view ids map to slots 1 to 9 of the array mapBindings
 * fills from the root, and the constructor casts those slots into the base class's fields. No
 * variable or expression is handled here, so executeBindings only clears mDirtyFlags and
 * setVariable stores nothing.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class CedynaWebviewActivityBindingImpl extends CedynaWebviewActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not the base constructor's parameter order;
        // btn_web_close is slot 1 yet is the second argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_web_close, 1);
        sViewsWithIds.put(R.id.btn_web_reload, 2);
        sViewsWithIds.put(R.id.btn_web_share, 3);
        sViewsWithIds.put(R.id.btn_web_back, 4);
        sViewsWithIds.put(R.id.btn_web_forward, 5);
        sViewsWithIds.put(R.id.web_progress_bar, 6);
        sViewsWithIds.put(R.id.view_web, 7);
        sViewsWithIds.put(R.id.layout_error_network, 8);
        sViewsWithIds.put(R.id.layout_error_other, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CedynaWebviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 for the root and 1 to 9 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CedynaWebviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example btnWebBack, the first parameter, is read from slot 4 because
        // R.id.btn_web_back maps to 4; editing the table above means editing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Slot 0 is the LinearLayout root; its tag is cleared before setRootTag stores this
        // binding on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
                // Overwrites pending bits with 0x1 so hasPendingBindings returns true until the
                // scheduled pass resets them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pending rebind flags; all bits are set until the first binding pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
