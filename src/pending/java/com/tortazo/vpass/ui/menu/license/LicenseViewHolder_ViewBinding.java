/*
 * Fills a LicenseViewHolder's fields from its item view: two text views for the license header and
 * body, and two spacers. Each lookup is required, so an item layout lacking any of the four ids
 * fails when the holder is bound.
 */
package com.tortazo.vpass.ui.menu.license;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class LicenseViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LicenseViewHolder_ViewBinding(final LicenseViewHolder target, View view) {
        // アイテム指定
        target.header = Utils.findRequiredViewAsType(view, R.id.license_header, "field 'header'", TextView.class);
        target.body = Utils.findRequiredViewAsType(view, R.id.license_body, "field 'body'", TextView.class);
        target.space = Utils.findRequiredViewAsType(view, R.id.spacer, "field 'space'", Space.class);
        target.space_last = Utils.findRequiredViewAsType(view, R.id.spacer_last, "field 'space_last'", Space.class);
    }

    /**
     * No fields are cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
