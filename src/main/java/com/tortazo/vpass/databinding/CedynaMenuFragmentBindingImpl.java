/*
 * Concrete binding for the Cedyna menu layout. The static sViewsWithIds table gives each of the
 * thirty-three id'd views a slot from 1 to 33, and mapBindings walks the root into a 34-entry
 * array. The array constructor casts the slots into CedynaMenuFragmentBinding's alphabetically
 * ordered parameters and keeps the root ConstraintLayout at slot 0 as mboundView0. With no
 * variables or expressions, mDirtyFlags only records that a pass is pending: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package com.tortazo.vpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public class CedynaMenuFragmentBindingImpl extends CedynaMenuFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow this table, not the superclass order. For example, app_bar is 2 and is passed
    // as the second argument, while address_setting_area is 13 yet goes first because
    // addressSettingArea sorts first. Adding a view needs a new unique slot here, a larger array
    // size below, and a cast at the matching parameter position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_container, 1);
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.collapse_Area, 3);
    sViewsWithIds.put(R.id.cedyna_id_area, 4);
    sViewsWithIds.put(R.id.cedyna_id_title_area, 5);
    sViewsWithIds.put(R.id.cedyna_icon, 6);
    sViewsWithIds.put(R.id.cedyna_id_title, 7);
    sViewsWithIds.put(R.id.current_cedyna_id, 8);
    sViewsWithIds.put(R.id.mail_setting, 9);
    sViewsWithIds.put(R.id.mail_setting_area, 10);
    sViewsWithIds.put(R.id.mail_setting_image, 11);
    sViewsWithIds.put(R.id.password_setting, 12);
    sViewsWithIds.put(R.id.address_setting_area, 13);
    sViewsWithIds.put(R.id.password_setting_image, 14);
    sViewsWithIds.put(R.id.operation_card_area, 15);
    sViewsWithIds.put(R.id.operation_card_text, 16);
    sViewsWithIds.put(R.id.credit_card_image, 17);
    sViewsWithIds.put(R.id.credit_card_name, 18);
    sViewsWithIds.put(R.id.toolbar_title, 19);
    sViewsWithIds.put(R.id.menu_search_layout, 20);
    sViewsWithIds.put(R.id.menu_search, 21);
    sViewsWithIds.put(R.id.content_container, 22);
    sViewsWithIds.put(R.id.menu_list_container, 23);
    sViewsWithIds.put(R.id.list_detail, 24);
    sViewsWithIds.put(R.id.logout, 25);
    sViewsWithIds.put(R.id.btn_logout, 26);
    sViewsWithIds.put(R.id.logout_button_image, 27);
    sViewsWithIds.put(R.id.app_version_name, 28);
    sViewsWithIds.put(R.id.menu_list_empty_container, 29);
    sViewsWithIds.put(R.id.empty_message1, 30);
    sViewsWithIds.put(R.id.menu_qa_container, 31);
    sViewsWithIds.put(R.id.menu_qa_guide_label, 32);
    sViewsWithIds.put(R.id.menu_qa_link, 33);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public CedynaMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 is root slot 0 plus slots 1 to 33. The array must be long enough for the highest slot in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  public CedynaMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields. Each cast must match the view's real class in the layout, or
    // building the binding throws ClassCastException.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.TextView) bindings[28]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (android.widget.ImageView) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[22]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[30]
      , (com.tortazo.vpass.view.CustomRecyclerView) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
      , (android.widget.ImageView) bindings[27]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[33]
      , (android.widget.SearchView) bindings[21]
      , (android.widget.FrameLayout) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[19]
      );
    // Slot 0 is the layout root. Its tag is cleared after mapping, and setRootTag then attaches
    // this binding to root so it can be found from the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so every final field is already set before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single dirty bit this binding has, written under the same lock that
        // hasPendingBindings and executeBindings use.
        mDirtyFlags = 0x1L;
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
    // Reports success for any variableId and stores nothing, since the layout declares no
    // variables.
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. There are no expressions, so no view is updated.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, then is narrowed to 0x1 by invalidateAll in the constructor. From
   * then on, hasPendingBindings is true until executeBindings writes 0.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
