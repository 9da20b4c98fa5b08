/*
 * Builds the message screen binding. mapBindings fills a 36-slot array from the id table, the long
 * constructor hands every slot to MessageActivityBinding, and construction ends with
 * invalidateAll. One variable, the view model, can be set through setVariable or setViewModel. No
 * expression reads it, so executeBindings only clears the dirty flags, and hasPendingBindings
 * tells whether a bind is still scheduled.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class MessageActivityBindingImpl extends MessageActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its array slot. Slot 0 is the root and the ids fill slots 1 to 35, which
        // is why 36 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.appbar_title_layout, 4);
        sViewsWithIds.put(R.id.message_category, 5);
        sViewsWithIds.put(R.id.message_category_name, 6);
        sViewsWithIds.put(R.id.change_category_chevron, 7);
        sViewsWithIds.put(R.id.read_all, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.pull_to_refresh, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.bottomSheetBackGround, 14);
        sViewsWithIds.put(R.id.bottom_sheet_shadow, 15);
        sViewsWithIds.put(R.id.bottom_sheet, 16);
        sViewsWithIds.put(R.id.bottom_sheet_title_space, 17);
        sViewsWithIds.put(R.id.rectangle, 18);
        sViewsWithIds.put(R.id.bottom_sheet_title, 19);
        sViewsWithIds.put(R.id.menu_revo, 20);
        sViewsWithIds.put(R.id.usage_title, 21);
        sViewsWithIds.put(R.id.unread_message_badge, 22);
        sViewsWithIds.put(R.id.bottom_sheet_space, 23);
        sViewsWithIds.put(R.id.notification_recycler_view, 24);
        sViewsWithIds.put(R.id.no_usage_notification_layout, 25);
        sViewsWithIds.put(R.id.no_usage_notification_image, 26);
        sViewsWithIds.put(R.id.no_usage_notification_text, 27);
        sViewsWithIds.put(R.id.fragment_no_usage_notification_menu_list, 28);
        sViewsWithIds.put(R.id.color_layer_panel, 29);
        sViewsWithIds.put(R.id.overlay_view, 30);
        sViewsWithIds.put(R.id.text_container, 31);
        sViewsWithIds.put(R.id.tutorial_animation_pfm_clip, 32);
        sViewsWithIds.put(R.id.tutorial_pfm_clip_message, 33);
        sViewsWithIds.put(R.id.overlay_close_button, 34);
        sViewsWithIds.put(R.id.message_toast, 35);
    }

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example
        // rootLayout, the twelfth argument, is slot 0, and listDetail, the tenth, is slot 13
        // (recyclerView). Each cast must match the view's real class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tortazo.vpass.view.CustomToastView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[34]
            , (com.tortazo.vpass.ui.common.CanvasView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // rootLayout is the inherited field set through the super call, so the tag cleared here is
        // on slot 0. setRootTag then ties this binding to that root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. hasPendingBindings stays true from here until executeBindings
                // zeroes the flags, and requestRebind runs outside the lock.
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
        // Starts true and drops to false only for an id other than 12, so a caller can tell
        // whether this binding took the value.
        boolean variableSet = true;
        // 12 is the variable id of the view model
        if (12 == variableId) {
            // A non-null value that is not a MessageViewModel makes this cast throw
            // ClassCastException; null passes through.
            setViewModel((com.tortazo.vpass.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.message.MessageViewModel ViewModel) {
        // Only the field is updated: no flag is set and requestRebind is not called, so setting
        // the model schedules no bind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expression reads mViewModel, so a bind only resets the flags, under the same lock
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
