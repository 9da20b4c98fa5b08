/*
 * Drives one message detail page from three LiveData of CedynaMessageDetailContentViewModel, two
 * Booleans and a String. The Boolean from getShowCardInfo sets textAnnotation's visibility and,
 * inverted, whether detailButton is enabled. The String from getCardInfoMessage fills infoMessage,
 * and the Boolean from getShowCardInfoDialog sets infoMessage's visibility. Setters and the
 * onChange handlers only set bits in mDirtyFlags; executeBindings takes the bits under the lock
 * and recomputes only the groups whose mask they hit.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CedynaMessageDetailContentBindingImpl extends CedynaMessageDetailContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 are found by id; slots 0 to 3 are the root and the three views written in
        // executeBindings, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.cedyna_message_detail, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.cedyna_webview_expense_report, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.detail_button_layout, 10);
        sViewsWithIds.put(R.id.cedyna_messge_detail_error_message, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CedynaMessageDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CedynaMessageDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the LiveData local ids 0 to 2; slot 1 goes to the parent's first view, stored
        // as infoMessage, and slot 6 to titleText, stored as title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.infoMessage.setTag(null);
        this.detailButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textAnnotation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks 0x19, 0x1a and 0x1c, so the first pass after
                // construction computes every view value.
                mDirtyFlags = 0x10L;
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
        // 12 is the viewModel variable id, the same one setViewModel sends to
        // notifyPropertyChanged; other ids return false.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model refetches all three LiveData and
            // moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateLiveDataRegistration ids: 0 getShowCardInfo, 1
        // getCardInfoMessage, 2 getShowCardInfoDialog; each handler sets its bit and returns true
        // only for fieldId 0, the value change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlagA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelFlagB((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFlagA(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFlagA, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.LiveData<java.lang.String> ModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelFlagB(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFlagB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelFlagA = false;
        boolean modelFlagB = false;
        java.lang.String modelText = null;
        int textAnnotationVisibility = 0;
        int infoMessageVisibility = 0;
        com.tortazo.vpass.ui.cedyna.message.CedynaMessageDetailContentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFlagA_ = null;
        java.lang.Boolean modelFlagAGetValue = null;
        boolean detailButtonEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> modelText_ = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFlagB_ = null;
        java.lang.Boolean modelFlagBGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the getShowCardInfo value changed, so dirtyFlags is 0x1; 0x1 & 0x19 is
            // non-zero but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only detailButton and
            // textAnnotation are rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        modelFlagA_ = viewModel.getShowCardInfo();
                    }
                    updateLiveDataRegistration(0, modelFlagA_);


                    if (modelFlagA_ != null) {
                        modelFlagAGetValue = modelFlagA_.getValue();
                    }


                    // A null LiveData or null value unboxes to false, giving textAnnotation GONE
                    // and an enabled detailButton.
                    modelFlagA = androidx.databinding.ViewDataBinding.safeUnbox(modelFlagAGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelFlagA) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: true gives textAnnotation VISIBLE and a disabled detailButton;
                    // false gives GONE, which takes the view out of the layout, and an enabled
                    // button.
                    textAnnotationVisibility = ((modelFlagA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    detailButtonEnabled = !modelFlagA;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        modelText_ = viewModel.getCardInfoMessage();
                    }
                    updateLiveDataRegistration(1, modelText_);


                    if (modelText_ != null) {
                        // modelText stays null when there is no view model or no value, and that
                        // null is what setText receives.
                        modelText = modelText_.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        modelFlagB_ = viewModel.getShowCardInfoDialog();
                    }
                    updateLiveDataRegistration(2, modelFlagB_);


                    if (modelFlagB_ != null) {
                        modelFlagBGetValue = modelFlagB_.getValue();
                    }


                    // Null unboxes to false, so infoMessage stays GONE until getShowCardInfoDialog
                    // holds true.
                    modelFlagB = androidx.databinding.ViewDataBinding.safeUnbox(modelFlagBGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelFlagB) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    infoMessageVisibility = ((modelFlagB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only under the mask of the branch that computed their value, so a
        // skipped branch never pushes a default; infoMessage gets its text and its visibility
        // under separate masks.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoMessage, modelText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.infoMessage.setVisibility(infoMessageVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.detailButton.setEnabled(detailButtonEnabled);
            this.textAnnotation.setVisibility(textAnnotationVisibility);
        }
    }
    /**
     * Starts all ones, then invalidateAll in the constructor sets it to 0x10; every access in this
     * class is under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getShowCardInfo()
        flag 1 (0x2L): viewModel.getCardInfoMessage()
        flag 2 (0x4L): viewModel.getShowCardInfoDialog()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): getShowCardInfo() is false
        flag 6 (0x40L): getShowCardInfo() is true
        flag 7 (0x80L): getShowCardInfo() is false
        flag 8 (0x100L): getShowCardInfo() is true
        flag 9 (0x200L): getShowCardInfoDialog() is false
        flag 10 (0x400L): getShowCardInfoDialog() is true
    flag mapping end*/
}
