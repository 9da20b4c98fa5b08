/*
 * Assigns the holder's name text view and marker image view by id from the row view, and nulls
 * both on unbind.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeEditPrepaidListViewHolder_ViewBinding implements Unbinder {
    public HomeEditPrepaidListViewHolder target;

    @UiThread
    public HomeEditPrepaidListViewHolder_ViewBinding(HomeEditPrepaidListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks that id, so the inflated item layout must
        // contain account_name and account_action.
        target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
        target.accountAction = Utils.findRequiredViewAsType(source, R.id.account_action, "field 'accountAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeEditPrepaidListViewHolder target = this.target;
        // Calling unbind twice throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountName = null;
        target.accountAction = null;
    }
}
