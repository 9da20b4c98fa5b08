package com.tortazo.vpass.ui.home.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class HomeEditViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public HomeEditViewHolder_ViewBinding(HomeEditViewHolder v, View view) {
        TextView textView = Utils.findRequiredViewAsType(view, R.id.text1, "field 'textView'", TextView.class);
        throw null;
    }
}
