/*
 * Binds the message list item layout: a static table maps five view ids to slots in the array that
 * mapBindings fills, and the constructor casts those slots into the base class's view fields. No
 * expression in executeBindings reads the model, so a binding pass only clears mDirtyFlags, and
 * setVariable and setModel only store the model.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class CedynaMessageItemBindingImpl extends CedynaMessageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the root in slot 0, so ids start at slot 1; for example the view with
        // R.id.title lands in slot 1 and becomes the CustomEllipsizeTextView argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.notification_message_divider, 4);
        sViewsWithIds.put(R.id.chevron, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CedynaMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CedynaMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.tortazo.vpass.ui.message.CustomEllipsizeTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root left from mapping, then setRootTag stores this binding on
        // root before invalidateAll requests the first pass.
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
                // Assigns rather than ORs, so any earlier bits, the all-ones start value included,
                // become 0x2; hasPendingBindings only tests for nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves the model unchanged.
        if (11 == variableId) {
            setModel((com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel Model) {
        // Only assigns the inherited mViewModel field; no dirty bit is set and no rebind is
        // requested.
        this.mViewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pending rebind flags; all bits are set until the first binding pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
