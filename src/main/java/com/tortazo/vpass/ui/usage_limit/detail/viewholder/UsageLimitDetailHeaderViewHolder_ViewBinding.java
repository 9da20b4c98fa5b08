/*
 * Fills the header holder's textView by id and clears it on unbind. unbind first nulls target, so
 * it works only once and any later call throws IllegalStateException.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

/**
 * UsageLimitDetailHeaderViewHolderのバインド
 * リサイクラービュー用のViewHolder
 */
public class UsageLimitDetailHeaderViewHolder_ViewBinding implements Unbinder {

    public UsageLimitDetailHeaderViewHolder target;

    @UiThread
    public UsageLimitDetailHeaderViewHolder_ViewBinding(UsageLimitDetailHeaderViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks the title id or the view there is not a TextView.
        target.textView = Utils.findRequiredViewAsType(source
                , R.id.usage_limit_detail_setting_header_title, "field 'textView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UsageLimitDetailHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textView = null;
    }
}
