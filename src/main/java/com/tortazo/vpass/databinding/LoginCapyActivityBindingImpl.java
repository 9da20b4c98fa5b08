/*
 * Concrete binding for login_capy_activity: it maps the layout's view ids to slots in an array,
 * casts those slots into the parent's view fields and tracks pending work in a dirty-flag word.
 * Construction marks the binding dirty and requests a rebind. executeBindings later only clears
 * the flags and writes nothing to any view. Setting the view model just stores the reference and
 * schedules nothing.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class LoginCapyActivityBindingImpl extends LoginCapyActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 holds the root, so
     * ids start at 1, and the constructor's casts must use the same slots, e.g. webview_login at 6
     * is cast to WebView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.appbar_title_layout, 4);
        sViewsWithIds.put(R.id.appbar_title, 5);
        sViewsWithIds.put(R.id.webview_login, 6);
        sViewsWithIds.put(R.id.layout_error_message, 7);
        sViewsWithIds.put(R.id.image_error, 8);
        sViewsWithIds.put(R.id.text_error, 9);
        sViewsWithIds.put(R.id.button_error, 10);
    }

    /**
     * Starts as all ones so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LoginCapyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at slot 0 plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginCapyActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the marker tag that the layout's root carries, then setRootTag stores this
        // binding on the root so later bind calls on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass happens once the views are
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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
        // Only id 1 is handled; any other id returns false so the caller knows the variable does
        // not belong to this binding.
        if (1 == variableId) {
            setLoginViewModel((com.tortazo.vpass.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.tortazo.vpass.ui.login.LoginViewModel LoginViewModel) {
        // Unlike invalidateAll, this neither sets a dirty bit nor requests a rebind.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidation
        // racing with this pass is either cleared now or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
