/*
 * Fills the description holder's textView with the required view, and unbind nulls it again.
 * Because target is cleared on the first unbind, a second call throws IllegalStateException. The
 * listener and context fields are untouched here, since the holder's constructor sets them.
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
 * UsageLimitDetailDescriptionViewHolderのバインド
 * リサイクラービュー用のViewHolder
 */
public class UsageLimitDetailDescriptionViewHolder_ViewBinding implements Unbinder {

    public UsageLimitDetailDescriptionViewHolder target;

    @UiThread
    public UsageLimitDetailDescriptionViewHolder_ViewBinding(UsageLimitDetailDescriptionViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source
                , R.id.usage_limit_detail_setting_description, "field 'textView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UsageLimitDetailDescriptionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
