/*
 * Binds the view holder's card name field to the prepaid_card_name view, which must exist in the
 * row layout, and clears it again on unbind. A second unbind throws IllegalStateException.
 */
package com.tortazo.vpass.ui.prepaid.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PrepaidCardListViewHolder_ViewBinding implements Unbinder {
    public PrepaidCardListViewHolder target;

    @UiThread
    public PrepaidCardListViewHolder_ViewBinding(PrepaidCardListViewHolder target, View source) {
        this.target = target;

        target.cardName = Utils.findRequiredViewAsType(source, R.id.prepaid_card_name, "field 'cardName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepaidCardListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call fails the check above.
        this.target = null;

        target.cardName = null;
    }
}
