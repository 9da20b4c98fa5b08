/*
 * Binds the prepaid card row's layout into ConnectionSettingViewHolder: the item container, which
 * also gets a debounced click listener calling target.onClicked, and the item name text. unbind
 * reverses this once, nulling both fields and removing the listener.
 */
package com.tortazo.vpass.ui.menu.connection_setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class ConnectionSettingViewHolder_ViewBinding implements Unbinder {
    public ConnectionSettingViewHolder target;

    /**
     * Kept so unbind can detach the listener after target.prepaidItem, the same view, has been
     * nulled.
     */
    public View prepaidCardItemView;

    @UiThread
    public ConnectionSettingViewHolder_ViewBinding(final ConnectionSettingViewHolder target,
                                                   View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.prepaid_card_item, "field 'prepaidItem' and method 'onClicked'");
        target.prepaidItem = Utils.castView(view, R.id.prepaid_card_item, "field 'prepaidItem'", ConstraintLayout.class);
        prepaidCardItemView = view;
        // The listener captures the holder, so the holder stays reachable from the view until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectionSettingViewHolder target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prepaidItem = null;
        target.itemName = null;

        prepaidCardItemView.setOnClickListener(null);
        prepaidCardItemView = null;
    }
}
