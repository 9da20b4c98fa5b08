/*
 * Assigns the dialog's listView from the view with id list, and nulls it on unbind.
 */
package com.tortazo.vpass.ui.home.edit.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeEditPrepaidListDialogFragment_ViewBinding implements Unbinder {
    public HomeEditPrepaidListDialogFragment target;

    @UiThread
    public HomeEditPrepaidListDialogFragment_ViewBinding(HomeEditPrepaidListDialogFragment target, View source) {
        this.target = target;

        // This throws if the dialog layout has no view with id list.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeEditPrepaidListDialogFragment target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
