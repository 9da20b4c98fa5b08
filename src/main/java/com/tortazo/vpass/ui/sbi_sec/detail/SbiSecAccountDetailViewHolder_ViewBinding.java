/*
 * Fills the holder's three TextView fields from its item view. ButterKnife.bind in the holder's
 * constructor runs this, and each lookup throws if the id is missing or the view is not a
 * TextView.
 */
package com.tortazo.vpass.ui.sbi_sec.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class SbiSecAccountDetailViewHolder_ViewBinding implements Unbinder {
    public SbiSecAccountDetailViewHolder target;

    @UiThread
    public SbiSecAccountDetailViewHolder_ViewBinding(SbiSecAccountDetailViewHolder target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source,
                R.id.sbi_sec_account_detail_item_label, "field 'label'", TextView.class);
        target.valuation = Utils.findRequiredViewAsType(source,
                R.id.sbi_sec_account_detail_item_valuation, "field 'valuation'", TextView.class);
        target.profitLoss = Utils.findRequiredViewAsType(source,
                R.id.sbi_sec_account_detail_item_profit_loss, "field 'profitLoss'", TextView.class);
    }

    public void unbind() {
        // Only the reference to the holder is dropped; label, valuation and profitLoss stay set.
        target = null;
    }
}
