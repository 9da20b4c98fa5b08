/*
 * Connects MultiCardListViewHolder's name, selectedCard and comment fields to views in the row by
 * id. Utils.findRequiredViewAsType fails if a view is missing or of the wrong type. unbind clears
 * those fields and may be called only once.
 */
package com.tortazo.vpass.ui.login.multicard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MultiCardListViewHolder_ViewBinding implements Unbinder {
  public MultiCardListViewHolder target;

  @UiThread
  public MultiCardListViewHolder_ViewBinding(MultiCardListViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.credit_card_list_name, "field 'name'", TextView.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.credit_card_list_selected_img, "field 'selectedCard'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.credit_card_list_comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCardListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.selectedCard = null;
    target.comment = null;
  }
}
