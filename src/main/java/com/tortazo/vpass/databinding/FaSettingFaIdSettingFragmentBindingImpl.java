/*
 * Concrete binding for the fa-id setting fragment layout. The layout has eighteen views found by
 * id plus one included layout, whose binding, FaIdRegistrationInductionBannerBinding, sits in slot
 * 19. Construction collects twenty slots through mapBindings, passes them to the parent
 * constructor, and registers the included binding with setContainedBinding. Two dirty bits share
 * one long under the object lock: 0x1 is raised when the banner reports field 0 through
 * onFieldChange, and 0x2 is set by invalidateAll. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the banner, so the pair is refreshed,
 * queried and owned together.
 */
package com.tortazo.vpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortazo.vpass.R;

public class FaSettingFaIdSettingFragmentBindingImpl extends FaSettingFaIdSettingFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: index 0 for the root, 1 to 18 for the ids below, and 19 for the included
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Declares that the view at index 0 contains the include named
        // fa_id_registration_induction_banner, whose binding is stored at index 19.
        sIncludes.setIncludes(0, 
            new String[] {"fa_id_registration_induction_banner"},
            new int[] {19},
            new int[] {com.tortazo.vpass.R.layout.fa_id_registration_induction_banner});
        // Ids 1 to 18 follow the alphabetical order of their names. The index, not the order of
        // the super call, decides which view each parameter receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_text, 1);
        sViewsWithIds.put(R.id.badge_container, 2);
        sViewsWithIds.put(R.id.badge_container_text, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.caption_text, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(R.id.description_text, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.fa_id_switch, 9);
        sViewsWithIds.put(R.id.label_text, 10);
        sViewsWithIds.put(R.id.leading_icon, 11);
        sViewsWithIds.put(R.id.note_text, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.subtitle_text, 14);
        sViewsWithIds.put(R.id.switch_container, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.trailing_icon, 17);
        sViewsWithIds.put(R.id.value_text, 18);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FaSettingFaIdSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 to 19 by walking the tree once, using the id and include tables built
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FaSettingFaIdSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included banner binding, which is what onFieldChange
        // case 0 handles. Arguments follow the parent's parameter order, not index order: the
        // first is bindings[16], title_text, and the tenth is bindings[0], the root, later reached
        // as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.tortazo.vpass.databinding.FaIdRegistrationInductionBannerBinding) bindings[19]
            );
        // Registers the included binding so its change notifications reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.inductionBanner);
        // Clears the marker tag on the root ConstraintLayout, then setRootTag records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment also clears 0x1. That is harmless because the banner is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // Keeps the included layout in step, so one call dirties both bindings.
        inductionBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here even when this binding's own flags are
        // clear.
        if (inductionBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared for this layout, so every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        inductionBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the banner, is observed; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onInductionBanner((com.tortazo.vpass.databinding.FaIdRegistrationInductionBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInductionBanner(com.tortazo.vpass.databinding.FaIdRegistrationInductionBannerBinding inductionBanner, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Returning true tells the caller a rebind is
        // needed; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs rather than assigns, so a 0x2 already set by invalidateAll is kept.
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
            // Snapshot and reset under the lock so a bit raised meanwhile survives to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions in this layout, so running the banner's pending bindings is the
        // only work done here.
        executeBindingsOn(inductionBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inductionBanner

        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
