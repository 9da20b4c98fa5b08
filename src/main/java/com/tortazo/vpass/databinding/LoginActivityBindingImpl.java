/*
 * Implements the login screen binding. It maps the layout's views into the base class, pushes the
 * view model's userId into the vid field, and copies the policy switch's checked state back into
 * the view model's rememberFlag. Two dirty bits drive executeBindings: setViewModel sets 0x1,
 * invalidateAll sets 0x2, and the switch listener is attached only under 0x2. The class is also
 * the listener target, so switch events come back through _internalCallbackOnCheckedChanged.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.LoginViewModel;

public class LoginActivityBindingImpl extends LoginActivityBinding implements com.tortazo.vpass.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slots 0 to 2 are absent; they hold
        // the root, vid and switchPolicy, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.appbar_title_layout, 6);
        sViewsWithIds.put(R.id.appbar_title, 7);
        sViewsWithIds.put(R.id.layout_vid, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.layout_vpw, 11);
        sViewsWithIds.put(R.id.vpw, 12);
        sViewsWithIds.put(R.id.btn_pw_display, 13);
        sViewsWithIds.put(R.id.space_toggle_policy, 14);
        sViewsWithIds.put(R.id.txt_login_policy, 15);
        sViewsWithIds.put(R.id.space_policy_login, 16);
        sViewsWithIds.put(R.id.btn_login, 17);
        sViewsWithIds.put(R.id.txt_forgot_vpass, 18);
    }
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots: the 16 mapped IDs plus the three views in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[16]
            , (android.widget.Space) bindings[14]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            );
        // Resets the tags on the three expression-bound views now that mapBindings has located
        // them.
        this.rootLayout.setTag(null);
        this.switchPolicy.setTag(null);
        this.vid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 1);
        // mCallback5 is created just before this call, so the first executeBindings has a non-null
        // listener to attach; its source id is 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, so the next pass runs both blocks: the userId
                // text and the listener.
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
        boolean variableSet = true;
        // 1: variable id of viewModel
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, so the next pass rewrites vid's text without attaching
            // the listener again. notifyPropertyChanged(1) informs observers of the viewModel
            // property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a change made during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserId = null;
        com.tortazo.vpass.ui.login.LoginViewModel viewModel = mViewModel;

        // The 0x3 mask covers both bits. For example, flags of 0x1 after setViewModel pass this
        // test but fail the 0x2 test below, while flags of 0x2 after invalidateAll pass both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelUserId stays null and that null is passed to
                // setText.
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.userId;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A null inverse listener means there is no two-way binding; checked changes reach the
            // view model only through mCallback5.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPolicy, mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vid, viewModelUserId);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {


        // localize variables for thread safety
        // viewModel
        com.tortazo.vpass.ui.login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When the view model is null, the change is dropped and nothing is stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because mCallback5 is the only callback in this class; the
            // new checked state is stored as is.
            viewModel.rememberFlag = callbackArg_1;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
