/*
 * Connects a PFMClipSettingAccountDetailViewHolder to its item view. The constructor finds each
 * required child view by id, stores it in the holder's fields, and attaches a debouncing click
 * listener to the setting view that forwards taps to onClicked. unbind undoes this by clearing the
 * fields and detaching the listener. It works only once, because a second call finds target
 * already null and throws.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingAccountDetailViewHolder_ViewBinding implements Unbinder {
    public PFMClipSettingAccountDetailViewHolder target;
    /**
     * Kept only so that unbind can detach its click listener.
     */
    public View settingView;

    @UiThread
    public PFMClipSettingAccountDetailViewHolder_ViewBinding(PFMClipSettingAccountDetailViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks this id, and the quoted string names the
        // missing member in the error message.
        target.divider = Utils.findRequiredView(source, R.id.pfm_credit_card_divider, "field 'divider'");
        target.creditCardName = Utils.findRequiredViewAsType(source, R.id.pfm_credit_card_name, "field 'creditCardName'", TextView.class);
        target.creditCardDueDate = Utils.findRequiredViewAsType(source, R.id.pfm_credit_card_payment_date, "field 'creditCardDueDate'", TextView.class);
        target.creditCardAmount = Utils.findRequiredViewAsType(source, R.id.pfm_credit_card_amount, "field 'creditCardAmount'", TextView.class);
        target.creditCardCurrency = Utils.findRequiredViewAsType(source, R.id.pfm_credit_card_currency, "field 'creditCardCurrency'", TextView.class);

        settingView = Utils.findRequiredView(source, R.id.pfm_credit_card_setting, "method 'onClicked'");
        // The debouncing listener drops clicks that follow too closely on an earlier one before
        // onClicked is called.
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PFMClipSettingAccountDetailViewHolder target = this.target;
        // A null target means unbind has already run, so this guard rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.creditCardName = null;
        target.creditCardDueDate = null;
        target.creditCardAmount = null;
        target.creditCardCurrency = null;

        // The listener is detached because it refers to target, and leaving it in place would keep
        // the holder reachable from the view.
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
