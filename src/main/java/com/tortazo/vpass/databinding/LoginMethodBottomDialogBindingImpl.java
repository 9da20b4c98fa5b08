/*
 * Binds the login-method bottom sheet to a LoginMethodBottomDialogViewModel. Ten LiveData values
 * from the model set the text and visibility of several views, and three clickable views send a
 * login choice back through selectLoginOption. All updates flow through one long of dirty bits:
 * the onChange handlers and setViewModel set bits, and executeBindings takes and clears them under
 * the object lock. It then recomputes only the values whose mask matches and writes only those
 * views. Bit 0x800, set by invalidateAll, forces a full pass and is the only bit that attaches the
 * click listeners.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can call _internalCallbackOnClick with their own source id.
 */
public class LoginMethodBottomDialogBindingImpl extends LoginMethodBottomDialogBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–18 of the array filled by mapBindings; the constructor reads those
     * slots by the same numbers, so both sides must change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpass_login, 11);
        sViewsWithIds.put(R.id.login_method_vpass_id_logo, 12);
        sViewsWithIds.put(R.id.login_method_vpass_id_arrow, 13);
        sViewsWithIds.put(R.id.bar, 14);
        sViewsWithIds.put(R.id.login_method_common_id_logo, 15);
        sViewsWithIds.put(R.id.login_method_common_id_arrow, 16);
        sViewsWithIds.put(R.id.login_method_cedynavi_id_logo, 17);
        sViewsWithIds.put(R.id.login_method_cedynavi_id_arrow, 18);
    }
    /**
     * Slot 0 of the binding array, the root view, kept here rather than in the parent class.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback2
     * carries 1, mCallback3 carries 2 and mCallback4 carries 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Collects the views under root into a 19-slot array with mapBindings and passes it to the
     * array constructor.
     */
    public LoginMethodBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from its slot and passes it to the parent in a fixed order. The 10 is the
     * count of observable local fields and matches registration slots 0–9 used in executeBindings.
     * Field initializers, including the all-ones mDirtyFlags, have run once super returns.
     */
    public LoginMethodBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Resets the tags of the views that carry bound values or listeners, leaving those tags
        // free once the references are held.
        this.vpassIdTitle.setTag(null);
        this.vpassIdId.setTag(null);
        this.cedynaviFirstRow.setTag(null);
        this.commonSecondRow.setTag(null);
        this.commonTitle.setTag(null);
        this.cedynaviLoginCaption.setTag(null);
        this.fifthCaption.setTag(null);
        this.fifthRow.setTag(null);
        this.sixthCaption.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonTitleLayout.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones start value with 0x800 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Bit 0x800 is in every mask executeBindings tests
     * (0xc01, 0xd00, 0xe00 and the rest), so the next pass recomputes every value, rewrites every
     * view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged only from this object's flags; with no included layouts there is no
     * child binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted, and its value goes to setViewModel with a cast, so an
     * object of another type throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.login.LoginMethodBottomDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 sits in every value mask but not in the listener-only check, so the next pass
     * re-reads all ten LiveData from the new model without reattaching listeners. With a null
     * model every LiveData slot is unregistered on that pass.
     */
    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.login.LoginMethodBottomDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding hear that variable 12 changed before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot localFieldId (0–9, the same numbers passed to
     * updateLiveDataRegistration) to the handler for that LiveData. The cast relies on each slot
     * holding the type registered for it, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordLoginVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBiometricVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBiometricVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordLoginText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNoticeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBiometricText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIdLoginVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordLoginVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIdLoginVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIdLoginText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks one bit, 1 << slot, so slot 0 gives 0x1 and slot 9 gives 0x200, and only
     * for fieldId 0; any other id returns false and marks nothing. Returning true tells the base
     * class that views depend on this change.
     */
    private boolean onChangeViewModelPasswordLoginVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordLoginVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBiometricVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBiometricVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8. This matches mask 0xc08, so commonSecondRow's text is refreshed, but not
     * mask 0xc01, so its visibility is left as is.
     */
    private boolean onChangeViewModelPasswordLoginText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordLoginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoticeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBiometricText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdLoginVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdLoginVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLoginVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdLoginVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIdLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the highest; its bit 0x200 is tested only by mask 0xe00.
     */
    private boolean onChangeViewModelIdLoginText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdLoginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass sets a
     * fresh bit for the next one. For each LiveData whose mask matches, it fetches the LiveData
     * from the model and re-registers slot i to it, dropping the old one. It then unboxes or
     * formats the value, and a second run of the same masks writes only the affected views. Bits
     * set during the pass go only into the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPasswordLoginVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBiometricVisibility = null;
        int viewModelBiometricVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordLoginText = null;
        java.lang.String commonSecondRowResourcesGetSystemResourceGetString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoticeVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBiometricVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBiometricText = null;
        java.lang.String vpassIdThirdRowResourcesGetSystemResourceGetStringViewModelBiometricText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIdLoginVisible = null;
        boolean viewModelIdLoginVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordLoginVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIdLoginVisibility = null;
        int viewModelIdLoginVisibilityGetValueInt = 0;
        java.lang.String fifthRowResourcesGetSystemResourceGetString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordLoginVisibility = null;
        boolean viewModelPasswordLoginVisibleGetValue = false;
        java.lang.String sixthCaptionResourcesGetSystemResourceGetString = null;
        java.lang.String cedynaviFirstRowResourcesGetSystemResourceGetString = null;
        boolean viewModelBiometricVisibleGetValue = false;
        java.lang.String vpassIdThirdRowResourcesGetStringViewModelIdLoginText = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // model.
        com.tortazo.vpass.ui.login.LoginMethodBottomDialogViewModel viewModel = mViewModel;
        int viewModelNoticeVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIdLoginText = null;

        // 0xfff spans the ten slot bits plus 0x400 and 0x800; if none is set, nothing is
        // recomputed.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1, so this runs on a full pass, a new model, or a change
            // in slot 0. With a null model the LiveData stays null and slot 0 is unregistered.
            if ((dirtyFlags & 0xc01L) != 0) {
                    viewModelPasswordLoginVisibility = null;
                    if (viewModel != null) {
                        viewModelPasswordLoginVisibility = viewModel.getPasswordLoginVisibility();
                    }
                    updateLiveDataRegistration(0, viewModelPasswordLoginVisibility);
                    // safeUnbox turns a null LiveData or null value into 0, which setVisibility
                    // reads as View.VISIBLE.
                    viewModelPasswordLoginVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordLoginVisibility != null ? viewModelPasswordLoginVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    viewModelBiometricVisibility = null;
                    if (viewModel != null) {
                        viewModelBiometricVisibility = viewModel.getBiometricVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelBiometricVisibility);
                    viewModelBiometricVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricVisibility != null ? viewModelBiometricVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    viewModelBiometricVisible = null;
                    if (viewModel != null) {
                        viewModelBiometricVisible = viewModel.getBiometricVisible();
                    }
                    updateLiveDataRegistration(2, viewModelBiometricVisible);
                    // A null Boolean unboxes to false, which selects the shorter caption below.
                    viewModelBiometricVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricVisible != null ? viewModelBiometricVisible.getValue() : null);

                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelBiometricVisibleGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // With the flag true the caption is label_another followed by
                    // label_cedyna_id_login; with false, or with a null model or value, it is
                    // label_cedyna_id_login alone.
                    cedynaviFirstRowResourcesGetSystemResourceGetString = ((viewModelBiometricVisibleGetValue) ? (cedynaviLoginCaption.getResources().getString(R.string.label_another) + cedynaviLoginCaption.getResources().getString(R.string.label_cedyna_id_login)) : cedynaviLoginCaption.getResources().getString(R.string.label_cedyna_id_login));
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    viewModelPasswordLoginText = null;
                    if (viewModel != null) {
                        viewModelPasswordLoginText = viewModel.getPasswordLoginText();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordLoginText);
                    // A null LiveData or null value is handed to String.format as a null argument
                    // rather than skipped.
                    commonSecondRowResourcesGetSystemResourceGetString = java.lang.String.format(commonSecondRow.getResources().getString(R.string.login_option_another_fa_id_message), ((viewModelPasswordLoginText != null) ? viewModelPasswordLoginText.getValue() : null));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    viewModelNoticeVisibility = null;
                    if (viewModel != null) {
                        viewModelNoticeVisibility = viewModel.getNoticeVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelNoticeVisibility);
                    viewModelNoticeVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoticeVisibility != null ? viewModelNoticeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    viewModelBiometricText = null;
                    if (viewModel != null) {
                        viewModelBiometricText = viewModel.getBiometricText();
                    }
                    updateLiveDataRegistration(5, viewModelBiometricText);
                    vpassIdThirdRowResourcesGetSystemResourceGetStringViewModelBiometricText = java.lang.String.format(cedynaviFirstRow.getResources().getString(R.string.login_option_another_cedynavi_message), ((viewModelBiometricText != null) ? viewModelBiometricText.getValue() : null));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    viewModelIdLoginVisibility = null;
                    if (viewModel != null) {
                        viewModelIdLoginVisibility = viewModel.getIdLoginVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelIdLoginVisibility);
                    viewModelIdLoginVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdLoginVisibility != null ? viewModelIdLoginVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    viewModelPasswordLoginVisible = null;
                    if (viewModel != null) {
                        viewModelPasswordLoginVisible = viewModel.getPasswordLoginVisible();
                    }
                    updateLiveDataRegistration(7, viewModelPasswordLoginVisible);
                    viewModelPasswordLoginVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordLoginVisible != null ? viewModelPasswordLoginVisible.getValue() : null);

                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelPasswordLoginVisibleGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // The same pattern as the biometric caption: label_another is prepended only
                    // while the password-login flag is true.
                    fifthRowResourcesGetSystemResourceGetString = ((viewModelPasswordLoginVisibleGetValue) ? (fifthCaption.getResources().getString(R.string.label_another) + fifthCaption.getResources().getString(R.string.label_fa_id_login)) : fifthCaption.getResources().getString(R.string.label_fa_id_login));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the mask for slot 8; 0xe00 below does the same for
            // slot 9.
            if ((dirtyFlags & 0xd00L) != 0) {
                    viewModelIdLoginVisible = null;
                    if (viewModel != null) {
                        viewModelIdLoginVisible = viewModel.getIdLoginVisible();
                    }
                    updateLiveDataRegistration(8, viewModelIdLoginVisible);
                    viewModelIdLoginVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdLoginVisible != null ? viewModelIdLoginVisible.getValue() : null);

                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIdLoginVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // The caption is label_vpass_id_login, prefixed with label_another only while
                    // the id-login flag is true.
                    sixthCaptionResourcesGetSystemResourceGetString = ((viewModelIdLoginVisibleGetValue) ? (sixthCaption.getResources().getString(R.string.label_another) + sixthCaption.getResources().getString(R.string.label_vpass_id_login)) : sixthCaption.getResources().getString(R.string.label_vpass_id_login));
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    viewModelIdLoginText = null;
                    if (viewModel != null) {
                        viewModelIdLoginText = viewModel.getIdLoginText();
                    }
                    updateLiveDataRegistration(9, viewModelIdLoginText);
                    vpassIdThirdRowResourcesGetStringViewModelIdLoginText = java.lang.String.format(commonTitle.getResources().getString(R.string.login_option_another_vpass_id_message), ((viewModelIdLoginText != null) ? viewModelIdLoginText.getValue() : null));
            }
        }
        // Listeners are attached only on a pass that carries 0x800. A new model does not need them
        // again, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.vpassIdTitle, mCallback4);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.vpassIdId, mCallback3);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.commonTitleLayout, mCallback2);
        }
        // Each view write reuses the mask of the value it depends on, so a view is touched only
        // when that value was recomputed in this pass.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cedynaviFirstRow, vpassIdThirdRowResourcesGetSystemResourceGetStringViewModelBiometricText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // This view takes its visibility from slot 1 and its text from slot 5, so each can
            // change without the other.
            this.cedynaviFirstRow.setVisibility(viewModelBiometricVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonSecondRow, commonSecondRowResourcesGetSystemResourceGetString);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.commonSecondRow.setVisibility(viewModelPasswordLoginVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonTitle, vpassIdThirdRowResourcesGetStringViewModelIdLoginText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.commonTitle.setVisibility(viewModelIdLoginVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cedynaviLoginCaption, cedynaviFirstRowResourcesGetSystemResourceGetString);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthCaption, fifthRowResourcesGetSystemResourceGetString);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // fifthRow's visibility follows the notice slot (4), while fifthCaption's text follows
            // slot 7.
            this.fifthRow.setVisibility(viewModelNoticeVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthCaption, sixthCaptionResourcesGetSystemResourceGetString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current model when the click happens, so clicks after setViewModel act on the
        // new model; with a null model the click does nothing.
        com.tortazo.vpass.ui.login.LoginMethodBottomDialogViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 1 comes from mCallback2, attached to commonTitleLayout, and selects the
            // option returned by getSelectedTab.
            case 1: {
                // data binding null check
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectLoginOption(viewModel.getSelectedTab());

                }
                break;
            }
            // Source id 2 comes from mCallback3, attached to vpassIdId, and selects
            // getIdPasswordType.
            case 2: {
                // data binding null check
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectLoginOption(viewModel.getIdPasswordType());

                }
                break;
            }
            // Source id 3 comes from mCallback4, attached to vpassIdTitle, and selects
            // getBiometricType.
            case 3: {
                // data binding null check
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectLoginOption(viewModel.getBiometricType());

                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
