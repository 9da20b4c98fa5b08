/*
 * ButterKnife binding for RecyclerSectionItemDecoration that looks up the section header TextView
 * by list_item_section_text in the source view; the lookup fails when that id is absent or is not
 * a TextView.
 */
package com.tortazo.vpass.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class RecyclerSectionItemDecoration_ViewBinding implements Unbinder {

    @UiThread
    public RecyclerSectionItemDecoration_ViewBinding(RecyclerSectionItemDecoration target, View source) {
        TextView header = Utils.findRequiredViewAsType(source, R.id.list_item_section_text, "field 'header'", TextView.class);
        // The decoration has no header field to bind the view to
        throw null;
    }

    @Override
    public void unbind() {
    }
}
