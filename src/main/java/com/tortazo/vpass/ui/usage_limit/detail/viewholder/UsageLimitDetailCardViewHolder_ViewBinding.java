/*
 * Fills the card holder's three bound views by id. Utils.findRequiredViewAsType fails if a view is
 * missing or has another type. unbind nulls those fields again. cardView is neither set nor
 * cleared here, because the holder's constructor assigns it. An instance can unbind only once.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

/**
 * UsageLimitDetailCardViewHolderのバインド
 * リサイクラービュー用のView_Holder
 */
public class UsageLimitDetailCardViewHolder_ViewBinding implements Unbinder {

    public UsageLimitDetailCardViewHolder target;

    @UiThread
    public UsageLimitDetailCardViewHolder_ViewBinding(UsageLimitDetailCardViewHolder target, View source) {
        this.target = target;

        target.creditCardName = Utils.findRequiredViewAsType(source, R.id.credit_card_name, "field 'creditCardName'", TextView.class);
        target.creditCardImage = Utils.findRequiredViewAsType(source, R.id.credit_card_image, "field 'creditCardImage'", ImageView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.usage_limit_user_name, "field 'userNameTextView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UsageLimitDetailCardViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.creditCardName = null;
        target.creditCardImage = null;
        target.userNameTextView = null;
    }
}
