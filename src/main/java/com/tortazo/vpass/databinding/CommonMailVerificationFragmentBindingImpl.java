/*
 * Maps the code entry layout onto CommonMailVerificationFragmentBinding. Twenty-four view ids take
 * slots 1 through 24 of a 25-slot array filled by mapBindings, with slot 0 holding the root, and
 * the second constructor casts each slot to its field's type. No variables or observable fields
 * exist, so onFieldChange reports no change and executeBindings only clears mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that flag word under the instance
 * lock.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CommonMailVerificationFragmentBindingImpl extends CommonMailVerificationFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The code row is numbered in threes. For position n the container is slot 4 + 3n, the
        // text 5 + 3n and the underline 6 + 3n, so position 2 uses slots 10, 11 and 12. Every
        // value must stay below the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sms_verification_back_button, 2);
        sViewsWithIds.put(R.id.appbar_title_layout, 3);
        sViewsWithIds.put(R.id.sms_verification_detectable_soft_key_layout, 4);
        sViewsWithIds.put(R.id.sms_verification_description, 5);
        sViewsWithIds.put(R.id.sms_verification_whole_code_layout, 6);
        sViewsWithIds.put(R.id.sms_verification_code_layout_1, 7);
        sViewsWithIds.put(R.id.sms_verification_code_1, 8);
        sViewsWithIds.put(R.id.sms_verification_underline_1, 9);
        sViewsWithIds.put(R.id.sms_verification_code_layout_2, 10);
        sViewsWithIds.put(R.id.sms_verification_code_2, 11);
        sViewsWithIds.put(R.id.sms_verification_underline_2, 12);
        sViewsWithIds.put(R.id.sms_verification_code_layout_3, 13);
        sViewsWithIds.put(R.id.sms_verification_code_3, 14);
        sViewsWithIds.put(R.id.sms_verification_underline_3, 15);
        sViewsWithIds.put(R.id.sms_verification_code_layout_4, 16);
        sViewsWithIds.put(R.id.sms_verification_code_4, 17);
        sViewsWithIds.put(R.id.sms_verification_underline_4, 18);
        sViewsWithIds.put(R.id.edit_text_for_paste, 19);
        sViewsWithIds.put(R.id.sms_verification_error_message, 20);
        sViewsWithIds.put(R.id.sms_verification_verify_code, 21);
        sViewsWithIds.put(R.id.sms_verification_resend, 22);
        sViewsWithIds.put(R.id.sms_verification_not_receiving, 23);
        sViewsWithIds.put(R.id.sms_verification_input_code, 24);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CommonMailVerificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public CommonMailVerificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order. backButton reads slot 2, the slot
        // for R.id.sms_verification_back_button, while inputCode reads the last slot, 24. If the
        // layout has a view of a different class at any slot, the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (com.tortazo.vpass.ui.common.DetectableSoftKeyLayout) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (com.tortazo.vpass.ui.common.StationaryCursorEditText) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[18]
                , (android.widget.Button) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        // Drops the lookup tag from the root, then tags the root with this binding so lookups from
        // the view return this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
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
        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, execution is only the flag reset that makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
