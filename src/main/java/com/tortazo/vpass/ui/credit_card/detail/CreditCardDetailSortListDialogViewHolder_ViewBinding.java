/*
 * Looks up the sort row's title and check image by id and stores them in the holder, and unbind
 * nulls them again. A missing id or a view of the wrong class fails when the binding is built.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardDetailSortListDialogViewHolder_ViewBinding implements Unbinder {
  public CreditCardDetailSortListDialogViewHolder target;

  @UiThread
  public CreditCardDetailSortListDialogViewHolder_ViewBinding(
      CreditCardDetailSortListDialogViewHolder target, View source) {
    this.target = target;

    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
    target.sortListSelected = Utils.findRequiredViewAsType(source, R.id.credit_detail_sort_list_selected_img, "field 'sortListSelected'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreditCardDetailSortListDialogViewHolder target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuTitle = null;
    target.sortListSelected = null;
  }
}
