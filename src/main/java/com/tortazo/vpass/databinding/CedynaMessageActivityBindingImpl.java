/*
 * Keeps the message list screen's title text and three view visibilities in step with four
 * LiveData values fetched from CedynaMessageViewModel. setViewModel, invalidateAll and the
 * onChange handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears all the bits under the lock, then redoes only the reads and view writes whose mask
 * overlaps them. Each LiveData is registered under a fixed local id from 0 to 3, and that same id
 * picks its handler in onFieldChange, so the ids, handler cases and flag bits must stay matched.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

/**
 * Binds the message list screen. The title text and the visibility of titleText, icon
 * and progressBar follow four LiveData values of the view model. Each bit of mDirtyFlags says
 * which value must be read again on the next pass.
 */
public class CedynaMessageActivityBindingImpl extends CedynaMessageActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 4 to 13 come from here, while
        // slots 0 to 3 have no entry and are found by mapBindings through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.appbar_title_layout, 7);
        sViewsWithIds.put(R.id.info_list_app_bar, 8);
        sViewsWithIds.put(R.id.info_list_app_bar_title, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.pull_to_refresh, 11);
        sViewsWithIds.put(R.id.cedyna_list_detail, 12);
        sViewsWithIds.put(R.id.message_toast, 13);
    }

    public CedynaMessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CedynaMessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData local ids (0 to 3) that updateLiveDataRegistration and
        // onFieldChange use; each slot is cast to the view type the parent constructor takes in
        // that position.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.tortazo.vpass.view.CustomToastView) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.titleText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.icon.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit, so the
        // first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 lies in each of the masks 0x31, 0x32, 0x34 and 0x38, so
                // any narrower bits it overwrites are covered and the next pass refreshes all four
                // view writes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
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
        // 12 is the viewModel variable id, the same id setViewModel sends to
        // notifyPropertyChanged; any other id returns false and changes nothing, and an object of
        // another type for id 12 throws ClassCastException.
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new view model makes the next
            // pass fetch all four LiveData from it and move the registrations to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is the LiveData from
        // getEmptyMessage, 1 getMessageList, 2 getEmptyVisibility, 3 getListVisibility; unknown
        // ids return false and leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelInfoList((androidx.lifecycle.LiveData<java.util.List<com.tortazo.vpass.shared_library.service.model.CedynaInformation>>) object, fieldId);
            case 2 :
                return onChangeModelStatusCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelErrorCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.String> ModelTitle, int fieldId) {
        // fieldId 0 is a change of the LiveData's value; only then is the bit set and true
        // returned, which asks for a rebind, and bit 0x1 falls only in mask 0x31, the title text
        // branch.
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
    private boolean onChangeModelInfoList(androidx.lifecycle.LiveData<java.util.List<com.tortazo.vpass.shared_library.service.model.CedynaInformation>> ModelInfoList, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so a new message list recomputes just the icon
        // visibility.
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
    private boolean onChangeModelStatusCode(androidx.lifecycle.LiveData<java.lang.Integer> ModelStatusCode, int fieldId) {
        // Bit 0x4 falls only in mask 0x34, the titleText visibility branch.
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
    private boolean onChangeModelErrorCode(androidx.lifecycle.LiveData<java.lang.Integer> ModelErrorCode, int fieldId) {
        // Bit 0x8 falls only in mask 0x38, the progressBar visibility branch.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and zeroing the flags in one locked step means a bit set while this pass
            // runs stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int modelInfoListVisibility = 0;
        boolean modelInfoListSizeLessThanZero = false;
        java.util.List<com.tortazo.vpass.shared_library.service.model.CedynaInformation> modelInfoList = null;
        int modelInfoListSize = 0;
        int modelStatusCodeVisibility = 0;
        com.tortazo.vpass.ui.cedyna.message.CedynaMessageViewModel viewModel = this.viewModel;
        int modelErrorCodeVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> modelTitle_ = null;
        androidx.lifecycle.LiveData<java.util.List<com.tortazo.vpass.shared_library.service.model.CedynaInformation>> modelInfoList_ = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelStatusCode = null;
        java.lang.Integer modelStatusCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelErrorCode = null;
        java.lang.Integer modelErrorCodeGetValue = null;

        // 0x3f covers bits 0 to 5, every source; with none of them set, nothing is read and no
        // view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after only the title LiveData changes, dirtyFlags is 0x1; 0x1 & 0x31 is
            // non-zero but 0x1 & 0x32, 0x34 and 0x38 are zero, so only this branch and setText
            // run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        modelTitle_ = viewModel.getEmptyMessage();
                    }
                    // Registers under local id 0 so later value changes reach onChangeModelTitle
                    // through onFieldChange.
                    updateLiveDataRegistration(0, modelTitle_);


                    if (modelTitle_ != null) {
                        modelTitle = modelTitle_.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        modelInfoList_ = viewModel.getMessageList();
                    }
                    updateLiveDataRegistration(1, modelInfoList_);


                    if (modelInfoList_ != null) {
                        modelInfoList = modelInfoList_.getValue();
                    }


                    if (modelInfoList != null) {
                        modelInfoListSize = modelInfoList.size();
                    }


                // True only when the list holds at least one item. A null list or null LiveData
                // leaves the size at 0, which makes icon INVISIBLE.
                modelInfoListSizeLessThanZero = (modelInfoListSize) > (0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelInfoListSizeLessThanZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Example: a list of 3 items gives size 3 > 0, so icon is VISIBLE; an empty
                    // list gives INVISIBLE, which still keeps the icon's space in the layout.
                    modelInfoListVisibility = ((modelInfoListSizeLessThanZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        modelStatusCode = viewModel.getEmptyVisibility();
                    }
                    updateLiveDataRegistration(2, modelStatusCode);


                    if (modelStatusCode != null) {
                        modelStatusCodeGetValue = modelStatusCode.getValue();
                    }


                    // A null value unboxes to 0, which is View.VISIBLE, so titleText shows
                    // until a value is posted.
                    modelStatusCodeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelStatusCodeGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        modelErrorCode = viewModel.getListVisibility();
                    }
                    updateLiveDataRegistration(3, modelErrorCode);


                    if (modelErrorCode != null) {
                        modelErrorCodeGetValue = modelErrorCode.getValue();
                    }


                    // As with titleText, a null value unboxes to 0, View.VISIBLE, so progressBar
                    // shows until getListVisibility holds a value; the Integer goes unchanged to
                    // setVisibility.
                    modelErrorCodeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelErrorCodeGetValue);
            }
        }
        // Views are written only after all reads, each under the same mask as the read that made
        // its value, so a skipped read never pushes a default into a view.
        if ((dirtyFlags & 0x31L) != 0) {

            // titleText takes its text from getTitle and its visibility from
            // getEmptyVisibility, under separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.titleText.setVisibility(modelStatusCodeVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.icon.setVisibility(modelInfoListVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressBar.setVisibility(modelErrorCodeVisibility);
        }
    }
    /**
     * Every read and write of this field in the class happens under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel.getMessageList()
        flag 2 (0x4L): viewModel.getEmptyVisibility()
        flag 3 (0x8L): viewModel.getListVisibility()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): message list is empty
        flag 7 (0x80L): message list is not empty
    flag mapping end*/
}
