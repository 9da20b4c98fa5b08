/*
 * Builds the payment-card binding: mapBindings gathers the 43 views of the layout into an array,
 * and the constructor hands them to FpayCardBinding in its parameter order and tags the root with
 * this binding. The layout has no variables, expressions or observed fields, so the dirty-flag
 * logic uses a single bit: invalidateAll sets it, executeBindings clears it, and no view is ever
 * updated by a pass.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayCardBindingImpl extends FpayCardBinding {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 42. Slot 0, the root, is found through its binding tag and is passed as
     * chargeConstraint.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots must stay unique and below 43. SparseIntArray.put with an existing id overwrites
        // the earlier slot, leaving that slot unfilled.
        sViewsWithIds.put(R.id.background_image_source, 1);
        sViewsWithIds.put(R.id.mode_change_animation, 2);
        sViewsWithIds.put(R.id.contents_layout, 3);
        sViewsWithIds.put(R.id.more_menu_tap_area, 4);
        sViewsWithIds.put(R.id.more_menu, 5);
        sViewsWithIds.put(R.id.payment_mode_text_area, 6);
        sViewsWithIds.put(R.id.txt_card_name, 7);
        sViewsWithIds.put(R.id.payment_mode_name, 8);
        sViewsWithIds.put(R.id.alert_icon, 9);
        sViewsWithIds.put(R.id.vpointBox, 10);
        sViewsWithIds.put(R.id.absence_barrier, 11);
        sViewsWithIds.put(R.id.absence_layout, 12);
        sViewsWithIds.put(R.id.absence_title, 13);
        sViewsWithIds.put(R.id.absence_desc, 14);
        sViewsWithIds.put(R.id.link_button, 15);
        sViewsWithIds.put(R.id.skeleton_layout, 16);
        sViewsWithIds.put(R.id.usage_and_return_rate_area, 17);
        sViewsWithIds.put(R.id.usage_label, 18);
        sViewsWithIds.put(R.id.amount_area, 19);
        sViewsWithIds.put(R.id.usage_amount, 20);
        sViewsWithIds.put(R.id.usage_unit, 21);
        sViewsWithIds.put(R.id.charge_label, 22);
        sViewsWithIds.put(R.id.return_rate_layout, 23);
        sViewsWithIds.put(R.id.return_rate_image, 24);
        sViewsWithIds.put(R.id.return_rate_max_label, 25);
        sViewsWithIds.put(R.id.return_rate_group_incentive, 26);
        sViewsWithIds.put(R.id.return_rate_area, 27);
        sViewsWithIds.put(R.id.return_rate_amount, 28);
        sViewsWithIds.put(R.id.return_rate_unit, 29);
        sViewsWithIds.put(R.id.return_label, 30);
        sViewsWithIds.put(R.id.fpay_kirakira, 31);
        sViewsWithIds.put(R.id.error_message, 32);
        sViewsWithIds.put(R.id.family_card_message_area, 33);
        sViewsWithIds.put(R.id.family_card_message, 34);
        sViewsWithIds.put(R.id.family_card_amount_area, 35);
        sViewsWithIds.put(R.id.family_card_message_amount, 36);
        sViewsWithIds.put(R.id.family_card_message_amount_unit, 37);
        sViewsWithIds.put(R.id.family_card_message_detail, 38);
        sViewsWithIds.put(R.id.family_confirm_payment_area, 39);
        sViewsWithIds.put(R.id.family_confirm_detail, 40);
        sViewsWithIds.put(R.id.family_payment_setting, 41);
        sViewsWithIds.put(R.id.fpay_payment_setting, 42);
    }

    public FpayCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 43 covers slots 0 through 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public FpayCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false. A
        // cast throws ClassCastException if a view's type in the layout changes while its cast
        // here does not.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.Button) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            );
        // Only the root's tag is cleared, because it is the only view located by a binding tag
        // rather than by id.
        this.chargeConstraint.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 flag and requests a rebind; that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only bit this class ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The constructor registered no observed fields, so there is never a change to turn into a
        // rebind.
        return false;
    }


    // The layout has no binding expressions, so only the pending flags are cleared.
    @Override
    public void executeBindings() {
        // Cleared under the same lock that hasPendingBindings reads, so that check never sees a
        // half-finished pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
