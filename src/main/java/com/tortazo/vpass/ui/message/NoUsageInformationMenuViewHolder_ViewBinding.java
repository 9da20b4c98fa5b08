/*
 * ButterKnife binder for NoUsageInformationMenuViewHolder. It requires a TextView with the
 * menu_title id in the row, assigns it to menuTitle, and nulls it again on unbind.
 */
package com.tortazo.vpass.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class NoUsageInformationMenuViewHolder_ViewBinding implements Unbinder {
    public NoUsageInformationMenuViewHolder target;

    @UiThread
    public NoUsageInformationMenuViewHolder_ViewBinding(NoUsageInformationMenuViewHolder target,
                                                        View source) {
        this.target = target;

        // Fails with an exception when the row layout lacks the id or the view is not a TextView.
        target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        NoUsageInformationMenuViewHolder target = this.target;
        // Unbinding is one-shot: a second call throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuTitle = null;
    }
}
