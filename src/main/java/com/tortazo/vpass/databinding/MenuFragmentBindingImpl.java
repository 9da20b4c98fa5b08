/*
 * Concrete binding that maps the menu screen's inflated tree into 44 slots, including one nested
 * binding for an included banner layout, and keeps that child in step with itself. The constructor
 * hands 43 slots to the base and keeps slot 0 as mboundView0. It registers the banner with
 * setContainedBinding, so the child's changes arrive at onFieldChange as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the banner, so work requested on the parent also reaches the child.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class MenuFragmentBindingImpl extends MenuFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 44 slots as the bindings array; only one include is declared.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The view in slot 1, containerLayout, includes the banner layout, whose binding is placed
        // in slot 2. That is why slot 2 is cast to FaIdRegistrationInductionBannerBinding below
        // rather than to a View.
        sIncludes.setIncludes(1, 
            new String[] {"fa_id_registration_induction_banner"},
            new int[] {2},
            new int[] {R.layout.fa_id_registration_induction_banner});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 43. Slots 0, 1 and 2 are taken by the root, the include host and the
        // banner binding.
        sViewsWithIds.put(R.id.menu_container, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.fa_id_area, 5);
        sViewsWithIds.put(R.id.fa_id_registration, 6);
        sViewsWithIds.put(R.id.smbc_icon, 7);
        sViewsWithIds.put(R.id.fa_id_title, 8);
        sViewsWithIds.put(R.id.alert_icon, 9);
        sViewsWithIds.put(R.id.current_fa_id, 10);
        sViewsWithIds.put(R.id.action_img, 11);
        sViewsWithIds.put(R.id.mail_setting, 12);
        sViewsWithIds.put(R.id.mail_setting_area, 13);
        sViewsWithIds.put(R.id.mail_setting_image, 14);
        sViewsWithIds.put(R.id.password_setting, 15);
        sViewsWithIds.put(R.id.password_setting_area, 16);
        sViewsWithIds.put(R.id.password_setting_image, 17);
        sViewsWithIds.put(R.id.address_setting, 18);
        sViewsWithIds.put(R.id.address_setting_area, 19);
        sViewsWithIds.put(R.id.address_setting_image, 20);
        sViewsWithIds.put(R.id.fa_vpass_confirm, 21);
        sViewsWithIds.put(R.id.vpass_icon, 22);
        sViewsWithIds.put(R.id.vpass_title, 23);
        sViewsWithIds.put(R.id.vpass_action_img, 24);
        sViewsWithIds.put(R.id.operation_card_area, 25);
        sViewsWithIds.put(R.id.operation_card_text, 26);
        sViewsWithIds.put(R.id.credit_card_image, 27);
        sViewsWithIds.put(R.id.credit_card_name, 28);
        sViewsWithIds.put(R.id.toolbar_title, 29);
        sViewsWithIds.put(R.id.menu_search_layout, 30);
        sViewsWithIds.put(R.id.menu_search, 31);
        sViewsWithIds.put(R.id.content_container, 32);
        sViewsWithIds.put(R.id.menu_list_container, 33);
        sViewsWithIds.put(R.id.list_detail, 34);
        sViewsWithIds.put(R.id.logout, 35);
        sViewsWithIds.put(R.id.btn_logout, 36);
        sViewsWithIds.put(R.id.logout_button_image, 37);
        sViewsWithIds.put(R.id.app_version_name, 38);
        sViewsWithIds.put(R.id.menu_list_empty_container, 39);
        sViewsWithIds.put(R.id.empty_message1, 40);
        sViewsWithIds.put(R.id.menu_qa_container, 41);
        sViewsWithIds.put(R.id.menu_qa_guide_label, 42);
        sViewsWithIds.put(R.id.menu_qa_link, 43);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the highest slot, 43, plus one, and it matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for the banner binding as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.tortazo.vpass.view.CustomRecyclerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.tortazo.vpass.databinding.FaIdRegistrationInductionBannerBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.SearchView) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Both containerLayout and the root have their binding tags cleared once located; the
        // other views were found by id.
        this.containerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the banner to this binding under local field 0, so its changes reach
        // onFieldChange. This runs before invalidateAll, so the child is already registered when
        // the first rebind is scheduled.
        setContainedBinding(this.faIdRegistrationInductionBanner);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is set only by
                // onChangeFaIdRegistrationInductionBannerBinding. Starting from all ones, the
                // constructor's call leaves just 0x2.
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated too, so a full rebind of the menu also rebinds the included
        // layout.
        faIdRegistrationInductionBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child keeps its own flags. Pending work in it
        // counts even when this binding's flags are 0.
        if (faIdRegistrationInductionBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and any id and value return true.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the banner binding, so both bindings use one lifecycle.
        this.faIdRegistrationInductionBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFaIdRegistrationInductionBannerBinding((com.tortazo.vpass.databinding.FaIdRegistrationInductionBannerBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included banner binding dirty when any of its fields changes
    private boolean onChangeFaIdRegistrationInductionBannerBinding(FaIdRegistrationInductionBannerBinding FaIdRegistrationInductionBanner, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for a change to any property. It sets bit 0x1 and
            // returns true so the base class requests a rebind. Other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the banner's own pending bindings run. Bit 0x1 is
            // cleared along with 0x2, and nothing else is done with it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(faIdRegistrationInductionBanner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
