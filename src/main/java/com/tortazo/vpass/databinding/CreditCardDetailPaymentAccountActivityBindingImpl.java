/*
 * Ties one screen layout to its view model: it finds every view in the inflated tree, hands them
 * to the abstract parent, and turns four view clicks into view model calls. Pending work is
 * tracked in mDirtyFlags, where bit 0x2 means a full rebind and bit 0x1 means the model changed.
 * invalidateAll and setViewModel set bits and request a rebind; executeBindings later takes those
 * bits under the same lock. Listeners are installed only on the full rebind, and each click reads
 * mViewModel at click time, so swapping the model needs no rewiring.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountViewModel;

/**
 * Acts as the Listener for the four click wrappers, so each click arrives in
 * _internalCallbackOnClick with the source id its wrapper was built with.
 */
public class CreditCardDetailPaymentAccountActivityBindingImpl extends CreditCardDetailPaymentAccountActivityBinding implements com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are absent because
        // those views carry binding tags and are found through them. The highest slot is 42, which
        // is why mapBindings is given a size of 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.appbar_title_layout, 7);
        sViewsWithIds.put(R.id.message_category, 8);
        sViewsWithIds.put(R.id.payment_account_information, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.card_information_section, 11);
        sViewsWithIds.put(R.id.card_info_image, 12);
        sViewsWithIds.put(R.id.card_info_name, 13);
        sViewsWithIds.put(R.id.card_info_description, 14);
        sViewsWithIds.put(R.id.payment_account_info_section, 15);
        sViewsWithIds.put(R.id.label_payment_info_institution, 16);
        sViewsWithIds.put(R.id.payment_info_institution, 17);
        sViewsWithIds.put(R.id.delimiter1, 18);
        sViewsWithIds.put(R.id.label_payment_info_branch, 19);
        sViewsWithIds.put(R.id.payment_info_branch, 20);
        sViewsWithIds.put(R.id.delimiter2, 21);
        sViewsWithIds.put(R.id.label_payment_info_account_type, 22);
        sViewsWithIds.put(R.id.payment_info_account_type, 23);
        sViewsWithIds.put(R.id.delimiter3, 24);
        sViewsWithIds.put(R.id.label_payment_info_account_number, 25);
        sViewsWithIds.put(R.id.payment_info_account_number, 26);
        sViewsWithIds.put(R.id.payment_info_announce_section, 27);
        sViewsWithIds.put(R.id.payment_info_announce_text, 28);
        sViewsWithIds.put(R.id.payment_info_recommend_connect_section, 29);
        sViewsWithIds.put(R.id.recommend_account_for_home, 30);
        sViewsWithIds.put(R.id.recommend_connect_label_2, 31);
        sViewsWithIds.put(R.id.delimiter4, 32);
        sViewsWithIds.put(R.id.payment_info_recommend_connect_section_bottom, 33);
        sViewsWithIds.put(R.id.recommend_connect_image, 34);
        sViewsWithIds.put(R.id.recommend_connect_label_1, 35);
        sViewsWithIds.put(R.id.payment_info_recommend_edit_section, 36);
        sViewsWithIds.put(R.id.recommend_account_edit_for_home, 37);
        sViewsWithIds.put(R.id.recommend_edit_label_2, 38);
        sViewsWithIds.put(R.id.delimiter5, 39);
        sViewsWithIds.put(R.id.payment_info_recommend_edit_section_bottom, 40);
        sViewsWithIds.put(R.id.recommend_edit_label_1, 41);
        sViewsWithIds.put(R.id.recommend_edit_image, 42);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The four wrappers are final and built once in the constructor. The number given to each is
     * the case _internalCallbackOnClick runs: 1 for backButton, 2 for externalLinkButton, 3 for
     * connectButton and 4 for editButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root and fills a 43-slot array, using sViewsWithIds
     * and the binding tags. The next constructor then takes its views from that array.
     */
    public CreditCardDetailPaymentAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, in the parent's parameter
     * order. For example, bindings[0], the root, becomes coordinatorLayout, and bindings[1]
     * becomes backButton. A slot holding a view of another class fails here with a
     * ClassCastException.
     */
    public CreditCardDetailPaymentAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[39]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the binding tags on the five tagged views (slots 0 to 4) once they have been
        // captured, so those tags do not stay on the views.
        this.backButton.setTag(null);
        this.externalLinkButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.connectButton.setTag(null);
        this.editButton.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so any pending 0x1 bit is absorbed into the full rebind.
                // Since executeBindings only tests 0x2, nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set. For example, right after construction it returns
        // true, because mDirtyFlags holds 0x2 until executeBindings runs.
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
        // Only variable id 12 is recognised. A value of another class throws ClassCastException at
        // the cast, and null passes through as a null model. Any other id leaves the binding
        // untouched and returns false.
        if (12 == variableId) {
            setViewModel((CreditCardDetailPaymentAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditCardDetailPaymentAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a model set before the first rebind does not cancel
            // listener installation.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 12 that setVariable routes here, so observers of this binding learn
        // that the model changed.
        notifyPropertyChanged(12);
        // Requests a rebind even though executeBindings acts only on 0x2. With only 0x1 set, that
        // rebind just clears the flags.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A bit set by another thread during this
        // pass survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so this pass installs all four listeners. A later
        // setViewModel leaves only 0x1, and 0x1 & 0x2 is 0, so nothing is installed again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets its wrapper through the ViewExtensionKt helper. These pairings must
            // match the case numbers in _internalCallbackOnClick.
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.backButton, mCallback1);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.externalLinkButton, mCallback2);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.connectButton, mCallback3);
            com.tortazo.vpass.view.ViewExtensionKt.setOnSingleClickListener(this.editButton, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All four cases copy mViewModel into a local and call it only when it is non-null, so
        // clicks before a model is set do nothing. An unknown sourceId matches no case and is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The URL is resolved from a string resource through the button's resources on
                    // every click, so it follows that view's current configuration.
                    viewModel.openUrl(externalLinkButton.getResources().getString(R.string.tortazo_menu_process_4_url));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A back click with no model does nothing, so it does not close the screen through
                // triggerReload.
                if (viewModelJavaLangObjectNull) {




                    // Reached from backButton through mCallback1.
                    viewModel.triggerReload();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from connectButton through mCallback3.
                    viewModel.proceed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tortazo.vpass.ui.credit_card.payment_account.CreditCardDetailPaymentAccountViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from editButton through mCallback4.
                    viewModel.triggerNavigation();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
