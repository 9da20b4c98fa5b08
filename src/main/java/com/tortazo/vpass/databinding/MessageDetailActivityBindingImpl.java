/*
 * Binds the message detail screen's inflated view tree to typed view fields and tracks whether a
 * rebind is pending. The static id table tells mapBindings which view goes into which array slot.
 * The constructor passes those slots to the parent class and keeps the root CoordinatorLayout in
 * its own field. One dirty-flag word links the lifecycle methods: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view. The view model arrives through setVariable or setViewModel and is only stored.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.message.MessageDetailViewModel;

public class MessageDetailActivityBindingImpl extends MessageDetailActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array; slot 0 is left for the root,
        // so the nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bank_account_detail_search_toolbar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.appbar_title_layout, 6);
        sViewsWithIds.put(R.id.bar_title, 7);
        sViewsWithIds.put(R.id.messge_detail_error_message, 8);
        sViewsWithIds.put(R.id.message_detail_contents_pager, 9);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public MessageDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine mapped ids. With sIncludes null,
        // no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MessageDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order; for
        // example bindings[6] goes second and bindings[3] fourth. The 0 means no observable fields
        // are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[9]
            , (TextView) bindings[8]
            , (Toolbar) bindings[2]
            );
        // Slot 0 is the root; this subclass keeps it in its own field instead of passing it to the
        // parent.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // mapBindings has already read the view tags, so the root's tag is cleared and left free
        // for other uses.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // starting value with a single pending bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding because the flag can be written from one thread while
        // executeBindings reads it on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; no child bindings exist here to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The flag starts true and is reset to false for any id other than the view model's, so
        // callers learn whether the value was taken.
        boolean variableSet = true;
        // 12 is the binding id of the view model variable
        if (12 == variableId) {
            // Passing an object of another type under id 12 makes this cast throw
            // ClassCastException.
            setViewModel((MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageDetailViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no view is written because the layout has
            // no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
