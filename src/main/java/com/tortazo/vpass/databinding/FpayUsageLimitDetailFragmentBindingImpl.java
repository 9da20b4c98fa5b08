/*
 * Connects the usage-limit detail screen's views to an FpayUsageLimitDetailViewModel through three
 * dirty bits: 0x1 for the model's visibility LiveData, 0x2 for the model itself, and 0x4 for a
 * full refresh. setViewModel and the LiveData change callback set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose masks match. The warning layout follows the LiveData value, and the warning text gets its
 * link colour on a full refresh and its linked message whenever the model changes.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FpayUsageLimitDetailFragmentBindingImpl extends FpayUsageLimitDetailFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are not listed here. The root, the warning layout and the warning text are
        // found by their layout tags, while the highest slot, 14, sets the array size of 15.
        sViewsWithIds.put(R.id.fpay_usage_limit_detail_container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.appbar_title_layout, 6);
        sViewsWithIds.put(R.id.img_warning, 7);
        sViewsWithIds.put(R.id.fpay_usage_limit_list, 8);
        sViewsWithIds.put(R.id.fpay_usage_limit_range_layout, 9);
        sViewsWithIds.put(R.id.fpay_usage_limit_range_list, 10);
        sViewsWithIds.put(R.id.fa_id_setting_change_button, 11);
        sViewsWithIds.put(R.id.fpay_usage_limit_amount_list, 12);
        sViewsWithIds.put(R.id.fpay_card_usage_limit_area, 13);
        sViewsWithIds.put(R.id.fpay_card_usage_limit_list, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FpayUsageLimitDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FpayUsageLimitDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the visibility LiveData, is tracked
        // in slot 0 by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views are bound, so their layout tags are cleared once mapBindings has used
        // them.
        this.warningLayout.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes every branch of executeBindings run, since it falls inside
                // the 0x7, 0x4 and 0x6 masks.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 12 is the same id that setViewModel sends to notifyPropertyChanged. Any other id is
        // refused with false.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.fa.fpay.FpayUsageLimitDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.fa.fpay.FpayUsageLimitDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read both the visibility LiveData and the
            // click listener. It does not re-apply the link colour, which only 0x4 triggers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Returning true lets the base
        // class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortazo.vpass.ui.fa.fpay.FpayUsageLimitDetailViewModel viewModel = mViewModel;
        int viewModelVisibilityGetValueVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibility = null;
        java.lang.Integer viewModelVisibilityGetValue = null;
        android.view.View.OnClickListener viewModelLinkClickListener = null;
        // Example: a visibility change sets only 0x1. Since 0x1 & 0x7 is non-zero, the new value
        // is read here. Since 0x1 & 0x6 is 0, the click listener is not re-read and the link text
        // is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibility
                viewModelVisibility = viewModel.getVisibility();
            }
            // Passing null when there is no model drops any observer left on the previous model's
            // LiveData.
            updateLiveDataRegistration(0, viewModelVisibility);


            if (viewModelVisibility != null) {
                // read viewModel.visibility.getValue()
                viewModelVisibilityGetValue = viewModelVisibility.getValue();
            }


            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing model or
            // an unset value shows the warning layout.
            viewModelVisibilityGetValueVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);

            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel's link click listener
                viewModelLinkClickListener = viewModel.getClickListener();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.warningLayout.setVisibility(viewModelVisibilityGetValueVisibilityInt);
        }
        // The link colour depends on no variable, so it is applied only on the first or a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.warningText.setLinkTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.warningText, R.color.colorPanelOrange));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both strings are looked up from resources on every model change. With a null model,
            // the listener handed on is null.
            com.tortazo.vpass.view.ViewExtensionKt.setClickableLinkText(this.warningText, this.warningText.getResources().getString(R.string.link_text), this.warningText.getResources().getString(R.string.fpay_4th_warning), viewModelLinkClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
