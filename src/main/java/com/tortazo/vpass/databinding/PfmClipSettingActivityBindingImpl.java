/*
 * Binds the clip-setting layout's views, with no expression logic. The public constructor has
 * mapBindings fill a 53-slot array, with the root at slot 0 and 52 ids at slots 1 to 52. The array
 * constructor casts each slot, passes the views to the base class in parameter order, keeps the
 * root, tags it and calls invalidateAll. invalidateAll sets the dirty flag under the binding's
 * lock and schedules a rebind, and executeBindings only clears the flag again. setVariable accepts
 * one variable id and forwards it to setViewModel, which stores the reference.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.pfm.clip.setting.PFMClipSettingViewModel;
import com.tortazo.vpass.view.CustomRecyclerView;

public class PfmClipSettingActivityBindingImpl extends PfmClipSettingActivityBinding {

  /**
   * Null because no included layouts are mapped for this screen.
   */
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run in the order the views are listed here, from the toolbar at 1 to remove_clip at
    // 52. Changing a slot number means changing the matching cast in the array constructor too.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.nested_scroll_view, 3);
    sViewsWithIds.put(R.id.pfm_clip_setting_title_layout, 4);
    sViewsWithIds.put(R.id.pfm_clip_setting_main_title, 5);
    sViewsWithIds.put(R.id.pfm_clip_setting_sub_title, 6);
    sViewsWithIds.put(R.id.pfm_clip_setting_alert_layout, 7);
    sViewsWithIds.put(R.id.pfm_clip_setting_authorization_layout, 8);
    sViewsWithIds.put(R.id.chevron1, 9);
    sViewsWithIds.put(R.id.pfm_clip_setting_authorization_message, 10);
    sViewsWithIds.put(R.id.divider1, 11);
    sViewsWithIds.put(R.id.pfm_clip_setting_balance_layout, 12);
    sViewsWithIds.put(R.id.pfm_clip_setting_balance_message, 13);
    sViewsWithIds.put(R.id.divider2, 14);
    sViewsWithIds.put(R.id.pfm_clip_setting_withdrawal_layout, 15);
    sViewsWithIds.put(R.id.pfm_clip_setting_withdrawal_message, 16);
    sViewsWithIds.put(R.id.pfm_clip_setting_header_layout, 17);
    sViewsWithIds.put(R.id.pfm_clip_setting_header_text, 18);
    sViewsWithIds.put(R.id.pfm_clip_setting_header_description, 19);
    sViewsWithIds.put(R.id.pfm_clip_setting_list_view, 20);
    sViewsWithIds.put(R.id.pfm_clip_setting_detail_layout, 21);
    sViewsWithIds.put(R.id.pfm_clip_setting_detail_text, 22);
    sViewsWithIds.put(R.id.pfm_clip_setting_detail_info, 23);
    sViewsWithIds.put(R.id.pfm_clip_setting_detail_row_layout, 24);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_unfixed_layout, 25);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_unfixed_label, 26);
    sViewsWithIds.put(R.id.pfm_clip_setting_unfixed_amount, 27);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_unfixed_unit, 28);
    sViewsWithIds.put(R.id.divider3, 29);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_fixed_layout, 30);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_fixed_label, 31);
    sViewsWithIds.put(R.id.pfm_clip_setting_fixed_amount, 32);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_fixed_unit, 33);
    sViewsWithIds.put(R.id.divider4, 34);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_revolving_layout, 35);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_revolving_label, 36);
    sViewsWithIds.put(R.id.pfm_clip_setting_revolving_amount, 37);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_revolving_unit, 38);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_layout, 39);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_label, 40);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_currency_other, 41);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount, 42);
    sViewsWithIds.put(R.id.pfm_clip_setting_amount_unit, 43);
    sViewsWithIds.put(R.id.pfm_clip_setting_expiration_layout, 44);
    sViewsWithIds.put(R.id.pfm_clip_setting_expiration_text, 45);
    sViewsWithIds.put(R.id.pfm_clip_setting_expiration_info, 46);
    sViewsWithIds.put(R.id.pfm_clip_setting_expiration_detail, 47);
    sViewsWithIds.put(R.id.expiration_detail_list, 48);
    sViewsWithIds.put(R.id.pfm_clip_setting_expiration_empty, 49);
    sViewsWithIds.put(R.id.pfm_clip_description_image, 50);
    sViewsWithIds.put(R.id.btn_account_add, 51);
    sViewsWithIds.put(R.id.remove_clip, 52);
  }

  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final CoordinatorLayout mboundView0;

  public PfmClipSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 53 is one slot per mapped id plus slot 0 for the root view, so it must grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }
  public PfmClipSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order. The first argument is
    // slot 51, the add button from btn_account_add, and the last is slot 1, the toolbar. A cast
    // fails at run time if a slot holds a view of another type.
    super(bindingComponent, root, 0
        , (Button) bindings[51]
        , (ImageView) bindings[9]
        , (ImageView) bindings[2]
        , (View) bindings[11]
        , (View) bindings[14]
        , (View) bindings[29]
        , (View) bindings[34]
        , (CustomRecyclerView) bindings[48]
        , (NestedScrollView) bindings[3]
        , (LinearLayout) bindings[50]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[42]
        , (TextView) bindings[41]
        , (TextView) bindings[31]
        , (ConstraintLayout) bindings[30]
        , (TextView) bindings[33]
        , (TextView) bindings[40]
        , (ConstraintLayout) bindings[39]
        , (TextView) bindings[36]
        , (ConstraintLayout) bindings[35]
        , (TextView) bindings[38]
        , (TextView) bindings[26]
        , (ConstraintLayout) bindings[25]
        , (TextView) bindings[28]
        , (TextView) bindings[43]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[23]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[24]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[47]
        , (TextView) bindings[49]
        , (ImageView) bindings[46]
        , (ConstraintLayout) bindings[44]
        , (TextView) bindings[45]
        , (TextView) bindings[32]
        , (TextView) bindings[19]
        , (ConstraintLayout) bindings[17]
        , (TextView) bindings[18]
        , (CustomRecyclerView) bindings[20]
        , (TextView) bindings[5]
        , (TextView) bindings[37]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[27]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[52]
        , (Toolbar) bindings[1]
        );
    // The root, a CoordinatorLayout, sits in slot 0, which no id in the table uses.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty after construction, so hasPendingBindings reports true until the
    // scheduled executeBindings pass clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; this overwrites the initial -1 with a fixed value.
        mDirtyFlags = 0x2L;
    }
    // Called after the lock is released; the library schedules a pass that ends in
    // executeBindings.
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
    // Id 12 is the only one handled; other ids return false and leave viewModel unchanged.
    if (12 == variableId) {
      setViewModel((PFMClipSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PFMClipSettingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, no observable fields are registered to report
    // changes.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view reads the model, so this pass only resets the flag that hasPendingBindings
        // checks.
        mDirtyFlags = 0;
    }
  }
}
