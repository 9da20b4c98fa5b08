/*
 * Concrete binding for the stamp card screen that locates its 51 views once and hands them to the
 * abstract parent. The static table maps 49 view ids to slots 2 through 50.
 * ViewDataBinding.mapBindings walks the inflated hierarchy, puts the root at slot 0 and each
 * listed view at its slot, and the second constructor casts every slot to the parent's field type.
 * The flag methods follow ViewDataBinding's rebind cycle: invalidateAll marks work and schedules a
 * pass, hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.stamp_card.StampCardViewModel;

public class StampCardActivityBindingImpl extends StampCardActivityBinding {

    /**
     * Left null, so mapBindings treats no view in this hierarchy as an included layout with a
     * binding of its own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 2 because slot 0 holds the root and slot 1 holds stampCardLayout,
        // which the constructor reads without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        // For example, the view with id close_button goes to slot 4. The third argument of the
        // second constructor casts bindings[4] to ImageView, and that becomes the parent's
        // closeButton. The table numbers and the argument order must therefore change together.
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.appbar_title_layout, 5);
        sViewsWithIds.put(R.id.message_category, 6);
        sViewsWithIds.put(R.id.stamp_info, 7);
        sViewsWithIds.put(R.id.pull_refresh_layout, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.stamp_message_section, 10);
        sViewsWithIds.put(R.id.list_message, 11);
        sViewsWithIds.put(R.id.stamp_card_complete_container, 12);
        sViewsWithIds.put(R.id.stamp_card_complete_upper, 13);
        sViewsWithIds.put(R.id.stamp_card_complete_header, 14);
        sViewsWithIds.put(R.id.complete_spacer, 15);
        sViewsWithIds.put(R.id.stamp_card_complete_name, 16);
        sViewsWithIds.put(R.id.stamp_complete_present_expire, 17);
        sViewsWithIds.put(R.id.stamp_complete_warning_link, 18);
        sViewsWithIds.put(R.id.label_stamp_warning_description, 19);
        sViewsWithIds.put(R.id.stamp_complete_image_container, 20);
        sViewsWithIds.put(R.id.stamp_complete_image, 21);
        sViewsWithIds.put(R.id.stamp_complete_title, 22);
        sViewsWithIds.put(R.id.stamp_complete_description1, 23);
        sViewsWithIds.put(R.id.stamp_card_complete_lower, 24);
        sViewsWithIds.put(R.id.stamp_complete_button_area, 25);
        sViewsWithIds.put(R.id.stamp_complete_show_present, 26);
        sViewsWithIds.put(R.id.stamp_complete_transaction_area, 27);
        sViewsWithIds.put(R.id.stamp_complete_show_transaction, 28);
        sViewsWithIds.put(R.id.stamp_flag, 29);
        sViewsWithIds.put(R.id.image_flag, 30);
        sViewsWithIds.put(R.id.flag_text, 31);
        sViewsWithIds.put(R.id.stamp_card_receipt, 32);
        sViewsWithIds.put(R.id.stamp_receipt, 33);
        sViewsWithIds.put(R.id.stamp_notification_setting_description, 34);
        sViewsWithIds.put(R.id.stamp_notification_setting_link, 35);
        sViewsWithIds.put(R.id.stamp_notification_setting_chevron, 36);
        sViewsWithIds.put(R.id.label_stamp_setting_notification, 37);
        sViewsWithIds.put(R.id.stamp_history, 38);
        sViewsWithIds.put(R.id.stamp_history_title, 39);
        sViewsWithIds.put(R.id.history_list, 40);
        sViewsWithIds.put(R.id.stamp_banner, 41);
        sViewsWithIds.put(R.id.stamp_receipt_gradation, 42);
        sViewsWithIds.put(R.id.stamp_banner_linear, 43);
        sViewsWithIds.put(R.id.present_banner, 44);
        sViewsWithIds.put(R.id.label_stamp_banner, 45);
        sViewsWithIds.put(R.id.stamp_banner_bottom, 46);
        sViewsWithIds.put(R.id.stamp_receipt_gradation_bottom, 47);
        sViewsWithIds.put(R.id.stamp_banner_bottom_linear, 48);
        sViewsWithIds.put(R.id.present_banner_bottom, 49);
        sViewsWithIds.put(R.id.label_stamp_banner_bottom, 50);
    }

    /**
     * The 51 passed to mapBindings is the array size, one slot for each index 0 through 50. It
     * must stay one more than the highest slot number in the table above.
     */
    public StampCardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast's position must match the parent constructor's
     * parameter order, and each slot index must match the id table, or the wrong view reaches a
     * field. A view whose class differs from the cast fails here with ClassCastException.
     */
    public StampCardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[44]
            , (com.airbnb.lottie.LottieAnimationView) bindings[49]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[47]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the binding tags on the root and on the slot-1 view after mapping has used them.
        // setRootTag then stores this binding on the root view so it can be retrieved from that
        // view later.
        this.rootLayout.setTag(null);
        this.stampCardLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer as soon as super returned. This call
        // replaces that value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is under the same lock as executeBindings, so a pass running on another thread
        // cannot interleave with it. 0x2 is simply a nonzero marker, which is all
        // hasPendingBindings checks. requestRebind then schedules executeBindings rather than
        // running it inline.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a value set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and becomes false for any id other than the one matched below. This lets
        // callers learn whether the layout has that variable.
        boolean variableSet = true;
        // 12 is the binding variable id of the view model
        if (12 == variableId) {
            setViewModel((StampCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StampCardViewModel ViewModel) {
        // Only stores the reference. Unlike invalidateAll, it sets no dirty flag and schedules no
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields, no property change from an observable object
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock turns hasPendingBindings false. No view property is
        // written here, so views keep whatever state the activity code gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
