/*
 * Connects a PFMClipSettingAccountHeaderViewHolder to its item view. The constructor looks up the
 * bank name, account type and amount text views by id, and each lookup throws if its view is
 * missing. unbind clears those fields and may be called only once.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingAccountHeaderViewHolder_ViewBinding implements Unbinder {
    public PFMClipSettingAccountHeaderViewHolder target;

    @UiThread
    public PFMClipSettingAccountHeaderViewHolder_ViewBinding(PFMClipSettingAccountHeaderViewHolder target, View source) {
        this.target = target;

        target.bankName = Utils.findRequiredViewAsType(source, R.id.pfm_bank_name, "field 'bankName'", TextView.class);
        target.bankAccountType = Utils.findRequiredViewAsType(source, R.id.pfm_bank_account_type, "field 'bankAccountType'", TextView.class);
        target.bankAmount = Utils.findRequiredViewAsType(source, R.id.pfm_bank_amount, "field 'bankAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PFMClipSettingAccountHeaderViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the views so the views can be
        // released.
        target.bankName = null;
        target.bankAccountType = null;
        target.bankAmount = null;
    }
}
