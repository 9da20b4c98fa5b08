/*
 * Connects CedynaHomeViewModel to the home layout. A static table maps view ids to slots, the
 * constructor casts the mapped views into the parent's fields, and executeBindings writes the text
 * of amountText and amountToggleText. Changes arrive through onFieldChange, setViewModel or
 * invalidateAll, each marking bits in mDirtyFlags under the instance lock. executeBindings then
 * takes and clears those bits and recomputes only the outputs they affect. The loading value picks
 * both texts: true shows pointText and the hide label, while false or no value shows
 * cedyna_amount_invisible and the show label.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CedynaHomeFragmentBindingImpl extends CedynaHomeFragmentBinding {

    /**
     * There are no included layouts, so mapBindings handles every view of this layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array, which must match the index the
        // constructor casts; for example, slot 47 feeds afterRevoChangeText. Slots 0 to 2 have no
        // entry, so mapBindings finds the root, amountToggleText and amountText by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.appbar_title_layout, 5);
        sViewsWithIds.put(R.id.appbar_title, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notification_badge, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.scroll_view_linear_layout, 10);
        sViewsWithIds.put(R.id.widget_credit_card_title, 11);
        sViewsWithIds.put(R.id.credit_card_image1, 12);
        sViewsWithIds.put(R.id.credit_card_image2, 13);
        sViewsWithIds.put(R.id.credit_card_image3, 14);
        sViewsWithIds.put(R.id.credit_card_image4, 15);
        sViewsWithIds.put(R.id.credit_card_image_other, 16);
        sViewsWithIds.put(R.id.vpass_change_image, 17);
        sViewsWithIds.put(R.id.card_image, 18);
        sViewsWithIds.put(R.id.icon_change, 19);
        sViewsWithIds.put(R.id.widget_credit_card_select_area, 20);
        sViewsWithIds.put(R.id.credit_card_select, 21);
        sViewsWithIds.put(R.id.widget_credit_card_area, 22);
        sViewsWithIds.put(R.id.widget_credit_card_title_layout, 23);
        sViewsWithIds.put(R.id.payment_mode_name, 24);
        sViewsWithIds.put(R.id.credit_card_name, 25);
        sViewsWithIds.put(R.id.credit_card_info_inquiry_button, 26);
        sViewsWithIds.put(R.id.tap_area, 27);
        sViewsWithIds.put(R.id.widget_card_area, 28);
        sViewsWithIds.put(R.id.widget_card, 29);
        sViewsWithIds.put(R.id.credit_card_detail, 30);
        sViewsWithIds.put(R.id.credit_card_detail_prev, 31);
        sViewsWithIds.put(R.id.billing_period, 32);
        sViewsWithIds.put(R.id.credit_card_detail_next, 33);
        sViewsWithIds.put(R.id.detail_month_divider, 34);
        sViewsWithIds.put(R.id.widget_card_billing, 35);
        sViewsWithIds.put(R.id.widget_card_claim, 36);
        sViewsWithIds.put(R.id.billing_date, 37);
        sViewsWithIds.put(R.id.cedyna_billing_title, 38);
        sViewsWithIds.put(R.id.unit, 39);
        sViewsWithIds.put(R.id.credit_panel_arrow, 40);
        sViewsWithIds.put(R.id.widget_card_error_layout, 41);
        sViewsWithIds.put(R.id.widget_card_error_icon, 42);
        sViewsWithIds.put(R.id.widget_card_error, 43);
        sViewsWithIds.put(R.id.after_revo_widget, 44);
        sViewsWithIds.put(R.id.after_revo_title, 45);
        sViewsWithIds.put(R.id.after_revo_devide, 46);
        sViewsWithIds.put(R.id.after_revo_change_button, 47);
        sViewsWithIds.put(R.id.error_calculating_icon, 48);
        sViewsWithIds.put(R.id.error_calculating, 49);
        sViewsWithIds.put(R.id.error_calculating_button, 50);
        sViewsWithIds.put(R.id.widget_point_area, 51);
        sViewsWithIds.put(R.id.widget_point_maintenance, 52);
        sViewsWithIds.put(R.id.point_maintenance_image, 53);
        sViewsWithIds.put(R.id.point_maintenance_name, 54);
        sViewsWithIds.put(R.id.point_mainetenance_message, 55);
        sViewsWithIds.put(R.id.widget_point, 56);
        sViewsWithIds.put(R.id.widget_point_detail, 57);
        sViewsWithIds.put(R.id.point_image, 58);
        sViewsWithIds.put(R.id.point_name, 59);
        sViewsWithIds.put(R.id.point_amount, 60);
        sViewsWithIds.put(R.id.textView10, 61);
        sViewsWithIds.put(R.id.term_validity_panel_arrow, 62);
        sViewsWithIds.put(R.id.widget_google_pay, 63);
        sViewsWithIds.put(R.id.group_google_pay, 64);
        sViewsWithIds.put(R.id.icon_google_pay, 65);
        sViewsWithIds.put(R.id.textView14, 66);
        sViewsWithIds.put(R.id.banner_container, 67);
        sViewsWithIds.put(R.id.touch_overlay, 68);
        sViewsWithIds.put(R.id.banner_pager, 69);
        sViewsWithIds.put(R.id.banner_pager_index, 70);
        sViewsWithIds.put(R.id.widget_list, 71);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 72 is the slot count, covering indices 0 through 71, one more than the largest index in
     * sViewsWithIds.
     */
    public CedynaHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    public CedynaHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed: 0 for pointText and 1 for loading. Each cast
        // must match the view's type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.viewpager2.widget.ViewPager2) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[65]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.gesture.GestureOverlayView) bindings[68]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            );
        // Clears the binding tags by which these three views were found.
        this.amountText.setTag(null);
        this.amountToggleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        // The mDirtyFlags field initializer has already run by this point, and invalidateAll
        // replaces its all-ones value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every block in
                // executeBindings tests a mask, 0xe or 0xf, that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: id of the viewModel variable
        if (12 == variableId) {
            // Any other non-null type for id 12 throws ClassCastException. Unknown ids return false
            // and change nothing.
            setViewModel((com.tortazo.vpass.ui.cedyna.home.CedynaHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.cedyna.home.CedynaHomeViewModel ViewModel) {
        // The field is written before the flag, so a bind scheduled by requestRebind reads the new
        // model. 0x4 falls inside both 0xe and 0xf, so both texts are recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 12 is the same variable id that setVariable checks for the model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 carries pointText and 1
        // carries loading. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onAmountLabelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAmountVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountLabelChanged(androidx.lifecycle.MutableLiveData<java.lang.String> AmountLabel, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed, and only then is 0x1 set. 0x1
        // lies outside 0xe, so the next bind redoes amountText but leaves amountToggleText alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAmountVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AmountVisible, int fieldId) {
        // Same test for the loading slot. 0x2 lies inside both masks, so both texts are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during the
            // bind sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountLabelGetValue = null;
        java.lang.String viewModelPointText = null;
        java.lang.Boolean viewModelAmountVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmountLabel = null;
        com.tortazo.vpass.ui.cedyna.home.CedynaHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmountVisible = null;
        java.lang.String viewModelAmountTextToggleButtonLabelAndroidString = null;
        boolean viewModelAmountVisibleGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelAmountVisible = viewModel.getLoading();
            }
            // Re-registering on every pass moves the slot 1 observer onto whichever LiveData the
            // current model returns; with a null model the value stays null and getValue is
            // skipped.
            updateLiveDataRegistration(1, viewModelAmountVisible);


            if (viewModelAmountVisible != null) {
                // read viewModel.loading.getValue()
                viewModelAmountVisibleGetValue = viewModelAmountVisible.getValue();
            }


            // safeUnbox turns a null Boolean into false, so a missing model or a loading value not
            // yet set behaves like false.
            viewModelAmountVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountVisibleGetValue);
        // Derived bits are set only in the local copy. For example, dirty 0x2 with loading true
        // matches 0xe and adds 0x20, then matches 0xf and adds 0x80.
        if((dirtyFlags & 0xeL) != 0) {
            if(viewModelAmountVisibleGetValueBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelAmountVisibleGetValueBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // pointText is read, and slot 0 registered, only when loading is true. When it is false,
        // amountText gets the fixed string and slot 0 keeps its earlier registration.
        if((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointText
                    viewModelAmountLabel = viewModel.getPointText();
                }
                updateLiveDataRegistration(0, viewModelAmountLabel);

                if (viewModelAmountLabel != null) {
                    // read viewModel.pointText.getValue()
                    viewModelPointText = viewModelAmountLabel.getValue();
                }
        }
        // The toggle label is cedyna_hide_amount when loading is true and cedyna_show_amount when
        // it is false, read from the amountToggleText view's resources.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModelAmountVisibleGetValueBoolean) {
                        // read @string/cedyna_hide_amount
                        viewModelAmountTextToggleButtonLabelAndroidString = amountToggleText.getResources().getString(R.string.cedyna_hide_amount);
                }
                else {
                        // read @string/cedyna_show_amount
                        viewModelAmountTextToggleButtonLabelAndroidString = amountToggleText.getResources().getString(R.string.cedyna_show_amount);
                }
        }
        }
        if ((dirtyFlags & 0xfL) != 0) {



                // Trace: pointText emits while loading is true, so dirty is 0x1. 0x80 is added,
                // pointText's value is written to amountText, and the toggle block is skipped.
                if (viewModelAmountVisibleGetValueBoolean) {
                        viewModelAmountLabelGetValue = viewModelPointText;
                }
                else {
                        // read @string/cedyna_amount_invisible
                        viewModelAmountLabelGetValue = amountText.getResources().getString(R.string.cedyna_amount_invisible);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The value may be null when loading is true and pointText holds no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountLabelGetValue);
        }
        // Skipped when only 0x1 was dirty, since the toggle text depends on loading alone.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountToggleText, viewModelAmountTextToggleButtonLabelAndroidString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pointText
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.loading.getValue(): toggle text @string/cedyna_show_amount
        flag 5 (0x20L): viewModel.loading.getValue(): toggle text @string/cedyna_hide_amount
        flag 6 (0x40L): !viewModel.loading.getValue(): amount text @string/cedyna_amount_invisible
        flag 7 (0x80L): viewModel.loading.getValue(): amount text viewModel.pointText
    flag mapping end*/
}
