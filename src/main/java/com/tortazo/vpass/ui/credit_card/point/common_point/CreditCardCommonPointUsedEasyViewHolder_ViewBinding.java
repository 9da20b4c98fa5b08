/*
 * Binds the icon row holder to its view: it fills iconImage and iconName by id and sends taps on
 * the icon_list_item view to the holder's onClick through a debouncing listener. That view is kept
 * so unbind can remove the listener.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardCommonPointUsedEasyViewHolder_ViewBinding implements Unbinder {
    public CreditCardCommonPointUsedEasyViewHolder target;

    public View viewIconListItem;

    @UiThread
    public CreditCardCommonPointUsedEasyViewHolder_ViewBinding(final CreditCardCommonPointUsedEasyViewHolder target,
                                                               View source) {
        this.target = target;

        target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", ImageView.class);
        target.iconName = Utils.findRequiredViewAsType(source, R.id.icon_name, "field 'iconName'", TextView.class);
        View view;
        // The lookup fails if icon_list_item is absent from the row layout.
        view = Utils.findRequiredView(source, R.id.icon_list_item, "method 'onClick'");
        viewIconListItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The listener captured the constructor's target argument, so removing it from the view, not
     * nulling the field, is what stops taps from reaching the holder.
     */
    @CallSuper
    @Override
    public void unbind() {
        target = null;

        viewIconListItem.setOnClickListener(null);
        viewIconListItem = null;
    }
}
