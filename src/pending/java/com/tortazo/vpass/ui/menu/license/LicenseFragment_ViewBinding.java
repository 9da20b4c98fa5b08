/*
 * Wires a LicenseFragment to its inflated layout: the list view is looked up and stored on the
 * target, and back-button clicks are routed to the target's onClicked. Both lookups are required,
 * so a layout missing either id fails during binding.
 */
package com.tortazo.vpass.ui.menu.license;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class LicenseFragment_ViewBinding implements Unbinder {
    @UiThread
    public LicenseFragment_ViewBinding(final LicenseFragment target, View view) {
        // RecyclerView指定
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.list_detail, "field 'recyclerView'", RecyclerView.class);

        // 戻るボタン
        Utils.findRequiredView(view, R.id.back_button, "method 'onClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });
    }

    /**
     * Clears nothing, so the target's fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
