/*
 * Holds the single title view of a menu row, which ButterKnife binds in the constructor, and sets
 * its text when asked.
 */
package com.tortazo.vpass.ui.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;

public class NoUsageInformationMenuViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.menu_title)
    public TextView menuTitle;

    public Context context;

    public NoUsageInformationMenuViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = view.getContext();
    }

    public void setMenuTitle(String title) {
        this.menuTitle.setText(title);
    }

}
