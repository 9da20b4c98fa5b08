/*
 * Binds only the `text1` TextView into the holder's `textView` field, and `unbind` clears it
 * again; a second `unbind` throws. The holder's constructor already finds `textView2`, `checkbox`
 * and `divider` itself.
 */
package com.tortazo.vpass.ui.home.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeEditViewHolder_ViewBinding implements Unbinder {
    public HomeEditViewHolder target;

    @UiThread
    public HomeEditViewHolder_ViewBinding(HomeEditViewHolder v, View view) {
        this.target = v;
        // Fails at bind time if `text1` is missing or is not a TextView.
        v.textView = Utils.findRequiredViewAsType(view, R.id.text1, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeEditViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textView = null;
    }
}
