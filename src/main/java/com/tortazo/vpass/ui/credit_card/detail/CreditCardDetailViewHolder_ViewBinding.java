/*
 * Connects a CreditCardDetailViewHolder to its inflated row in the Butter Knife way. The
 * constructor looks up each view by id, checks it against the field's type and assigns it to the
 * holder. It then attaches a debouncing click listener to each of the two search areas that calls
 * the holder's onClick. Butter Knife's lookup throws if an id is missing from the row, and the
 * description string names the field in that error.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class CreditCardDetailViewHolder_ViewBinding implements Unbinder
{
    /**
     * The holder that receives the views and the forwarded clicks.
     */
    public CreditCardDetailViewHolder target;
    /**
     * Keeps each clickable search-area view that received a listener.
     */
    public View allSearchAreaView;
    public View noBillingAllSearchAreaView;

    @UiThread
    public CreditCardDetailViewHolder_ViewBinding(final CreditCardDetailViewHolder target, View source)
    {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.credit_card_detail_layout, "field 'layout'", ConstraintLayout.class);
        target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", ConstraintLayout.class);
        target.zeroDetailLayout = Utils.findRequiredViewAsType(source, R.id.zero_detail_layout, "field 'zeroDetailLayout'", ConstraintLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ConstraintLayout.class);
        target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.errorButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorButton'", Button.class);
        target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailLayout'", ConstraintLayout.class);
        // nameLayout and divider are bound as plain Views, so no type check is needed.
        target.nameLayout = Utils.findRequiredView(source, R.id.title, "field 'nameLayout'");
        target.openButton = Utils.findRequiredViewAsType(source, R.id.open_card_detail_more, "field 'openButton'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.card_detail_item_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.card_detail_item_price, "field 'price'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.card_detail_item_date, "field 'date'", TextView.class);
        target.paymentWay = Utils.findRequiredViewAsType(source, R.id.card_detail_item_payment_way, "field 'paymentWay'", TextView.class);
        target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.card_detail_item_money_unit, "field 'moneyUnit'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.noBillingTitle = Utils.findRequiredViewAsType(source, R.id.no_billing_title, "field 'noBillingTitle'", TextView.class);
        target.noBillingDetail = Utils.findRequiredViewAsType(source, R.id.no_billing_detail, "field 'noBillingDetail'", TextView.class);
        View view;
        // The description names both the field and onClick because this one view serves both.
        view = Utils.findRequiredView(source, R.id.all_search_area, "field 'allSearchArea' and method 'onClick'");
        target.allSearchArea = Utils.castView(view, R.id.all_search_area, "field 'allSearchArea'", ConstraintLayout.class);
        allSearchAreaView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, and the holder then
        // debounces them again with its own listener.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // Bound the same way as the top search area and sends clicks to the same onClick, which
        // tells them apart by id.
        view = Utils.findRequiredView(source, R.id.no_billing_all_search_area, "field 'noBillingAllSearchArea' and method 'onClick'");
        target.noBillingAllSearchArea = Utils.castView(view, R.id.no_billing_all_search_area, "field 'noBillingAllSearchArea'", ConstraintLayout.class);
        noBillingAllSearchAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    /**
     * Leaves the holder's fields, the stored views and their click listeners in place.
     */
    @Override
    public void unbind()
    {
    }
}
