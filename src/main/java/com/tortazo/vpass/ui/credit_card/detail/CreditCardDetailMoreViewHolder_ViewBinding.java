/*
 * Binds the row views of a CreditCardDetailMoreViewHolder. The constructor looks up each required
 * child of the source view by id and writes it into the holder's fields, and unbind releases them
 * again. The constructor must run on the UI thread before the holder touches its views. After
 * unbind, the holder no longer keeps references to those views.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardDetailMoreViewHolder_ViewBinding implements Unbinder {
  public CreditCardDetailMoreViewHolder target;

  @UiThread
  public CreditCardDetailMoreViewHolder_ViewBinding(CreditCardDetailMoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
    // layout lacking any of these ids fails here, when the binding is built.
    target.cardDetailMoreName = Utils.findRequiredViewAsType(source, R.id.card_detail_more_name, "field 'cardDetailMoreName'", TextView.class);
    target.cardDetailMoreValue = Utils.findRequiredViewAsType(source, R.id.card_detail_more_value, "field 'cardDetailMoreValue'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.dividerSecond = Utils.findRequiredView(source, R.id.divider_second, "field 'dividerSecond'");
    target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.card_detail_more_money_unit, "field 'moneyUnit'", TextView.class);
    target.detailMoreArea = Utils.findRequiredViewAsType(source, R.id.detail_more_area, "field 'detailMoreArea'", LinearLayout.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @CallSuper
  @Override
  public void unbind() {
    CreditCardDetailMoreViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardDetailMoreName = null;
    target.cardDetailMoreValue = null;
    target.divider = null;
    target.dividerSecond = null;
    target.moneyUnit = null;
    target.detailMoreArea = null;
    target.space = null;
  }
}
