/*
 * Binds the TidLinkInduction dialog layout to a TidLinkInductionDialogViewModel. The constructor
 * maps the inflated views into an array by slot, hands most of them to the base class and creates
 * two click callbacks. Setting the view model or calling invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then reads and clears those bits under the object lock
 * and updates only what the set bits cover: bit 0x2 sets the link colour and the throttled click
 * handlers, and bit 0x1 or 0x2 refreshes the clickable link text on titleText. Clicks come back
 * through _internalCallbackOnClick, which sends each source id to the view model.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.BindingAdaptersKt;
import com.tortazo.vpass.R;

/**
 * Implements the callback Listener interface so the two OnClickListener instances can call back
 * into _internalCallbackOnClick with their own source id.
 */
public class DialogTidLinkInductionBindingImpl extends DialogTidLinkInductionBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id to their slots in the array built by mapBindings.
     * Slots 0 to 3 are left for the root and the three views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.white_view, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.pager_index, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogTidLinkInductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the five id slots 4 to 8 plus slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogTidLinkInductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tag each of these views carried in the layout, now that mapBindings
        // has located them.
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.messageText.setTag(null);
        // Ties this binding to root so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on; executeBindings
        // attaches mCallback1 to closeButton and mCallback2 to messageText.
        mCallback1 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings pass runs every block, including the click and
        // colour setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 meets every mask in executeBindings, so
                // earlier bits need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings; there are no included layouts
        // to check.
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
        // Variable id 12 is the view model. Any other id returns false so the caller knows the
        // variable was not taken.
        if (12 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type comes with
            // id 12; null is accepted and clears the model.
            setViewModel((com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only the view model as changed, so the next pass refreshes the link
            // listener but skips the click and colour setup tied to 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Id 12 is passed so observers of the viewModel property are told about the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the base constructor is given a count of 0, so
     * there is no field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickListener(), read only when the view model changed
        android.view.View.OnClickListener viewModelGetClickListener = null;
        // viewModel
        com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialogViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the listener stays null, and titleText still gets its link text,
        // just with a null listener. Example: after setViewModel alone dirtyFlags is 0x1; 0x1 &
        // 0x3 is non-zero so the listener is read, while 0x1 & 0x2 is zero so the next block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelGetClickListener = viewModel.getClickListener();
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // getColorFromResource reads the colour through titleText's context, so the value
                // follows that view's current resources.
                this.titleText.setLinkTextColor(getColorFromResource(titleText, R.color.colorVpointBlue));

                // Both callbacks last for this binding's whole life and read mViewModel only at
                // click time, so they are attached just once and still reach a view model set
                // later.
                BindingAdaptersKt.setThrottledOnClick(this.closeButton, mCallback1);
                BindingAdaptersKt.setThrottledOnClick(this.messageText, mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.tortazo.vpass.view.ViewExtensionKt.setClickableLinkText(this.titleText, titleText.getResources().getString(R.string.link_text), titleText.getResources().getString(R.string.start_new_point_help), viewModelGetClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor; an id
        // other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialogViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialogViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestWebNavigation();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
