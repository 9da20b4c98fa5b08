/*
 * Binds the four text views of a transaction row into a PrepaidCardDetailViewHolder by id and
 * clears them again on unbind; a missing id throws IllegalStateException at bind time, naming the
 * field.
 */
package com.tortazo.vpass.ui.prepaid.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PrepaidCardDetailViewHolder_ViewBinding implements Unbinder {
    public PrepaidCardDetailViewHolder target;

    @UiThread
    public PrepaidCardDetailViewHolder_ViewBinding(PrepaidCardDetailViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.prepaid_card_detail_item_title, "field 'title'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.prepaid_card_detail_item_amount, "field 'amount'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.prepaid_card_detail_item_date, "field 'date'", TextView.class);
        target.payment = Utils.findRequiredViewAsType(source, R.id.prepaid_card_detail_item_payment, "field 'payment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepaidCardDetailViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's text views are null, so bindTransaction must not run on this
        // holder again.
        target.title = null;
        target.amount = null;
        target.date = null;
        target.payment = null;
    }
}
