/*
 * Assigns the holder's name text view and marker image view by id from the row view, and nulls
 * both fields on unbind.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeEditBankAccountListViewHolder_ViewBinding implements Unbinder {
    public HomeEditBankAccountListViewHolder target;

    @UiThread
    public HomeEditBankAccountListViewHolder_ViewBinding(HomeEditBankAccountListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks that id, so any layout inflated for this holder must
        // contain both account_name and account_action.
        target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
        target.accountAction = Utils.findRequiredViewAsType(source, R.id.account_action, "field 'accountAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeEditBankAccountListViewHolder target = this.target;
        // Calling unbind twice throws, since the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountName = null;
        target.accountAction = null;
    }
}
