/*
 * Stores the home edit screen that created it in a public final field; the shown body does nothing
 * else, and the screen passes itself in when it builds the listener.
 */
package app.home.listener;

import com.tortazo.vpass.ui.home.edit.HomeEditActivity;
import com.tortazo.vpass.ui.home.edit.HomeEditViewHolder;

/**
 * Item-select listener of the home-edit widget rows (bank account, prepaid card, Moneytree
 * account); it belongs to the home edit screen that created it.
 */
public class HomeEditItemListener implements HomeEditViewHolder.OnItemSelectListener {
    public final HomeEditActivity activity;

    public HomeEditItemListener(HomeEditActivity activity) {
        this.activity = activity;
    }
}
