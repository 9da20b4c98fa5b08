/*
 * Looks up the card holder's three views in its item view and stores them in its fields, then
 * clears those fields again on unbind.
 */
package com.tortazo.vpass.ui.usage_limit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class UsageLimitCardViewHolder_ViewBinding implements Unbinder {
    public UsageLimitCardViewHolder target;

    @UiThread
    public UsageLimitCardViewHolder_ViewBinding(UsageLimitCardViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, and the quoted text names the
        // field in the error message.
        target.creditCardName = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'creditCardName'", TextView.class);
        target.creditCardImage = Utils.findRequiredViewAsType(source, R.id.credit_card_image, "field 'creditCardImage'", ImageView.class);
        target.labelHon = Utils.findRequiredViewAsType(source, R.id.label_hon, "field 'labelHon'", TextView.class);
    }

    @Override
    public void unbind() {
        UsageLimitCardViewHolder target = this.target;
        // A second unbind throws, because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.creditCardName = null;
        target.creditCardImage = null;
        target.labelHon = null;
    }
}
