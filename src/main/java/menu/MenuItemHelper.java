/*
 * Wraps two SupportMenuItem setters as static calls, each returning the MenuItem that the setter
 * returns so calls can chain.
 */
package menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemHelper {
    /**
     * Passes the tooltip straight to the item; a null item throws NullPointerException here.
     */
    public static MenuItem setTooltipText(SupportMenuItem item, CharSequence tooltip) {
        return item.setTooltipText(tooltip);
    }

    public static MenuItem setContentDescription(SupportMenuItem item, CharSequence contentDescription) {
        return item.setContentDescription(contentDescription);
    }
}
