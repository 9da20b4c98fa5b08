/*
 * Connects a PFMClipSettingAccountTotalViewHolder to its item view. The constructor looks up the
 * amount and currency text views by id, and each lookup throws if the layout lacks that id. unbind
 * clears both fields, and a second call throws.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingAccountTotalViewHolder_ViewBinding implements Unbinder {
    public PFMClipSettingAccountTotalViewHolder target;

    @UiThread
    public PFMClipSettingAccountTotalViewHolder_ViewBinding(PFMClipSettingAccountTotalViewHolder target, View source) {
        this.target = target;

        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.pfm_total_amount, "field 'totalAmount'", TextView.class);
        target.totalAmountCurrency = Utils.findRequiredViewAsType(source, R.id.pfm_total_amount_currency, "field 'totalAmountCurrency'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PFMClipSettingAccountTotalViewHolder target = this.target;
        // The null check guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalAmount = null;
        target.totalAmountCurrency = null;
    }
}
