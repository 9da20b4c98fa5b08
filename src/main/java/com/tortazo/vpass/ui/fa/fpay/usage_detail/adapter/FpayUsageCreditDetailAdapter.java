/*
 * Card-usage detail list adapter that adds no behaviour to CreditCardDetailAdapter; it only passes
 * the item list to the parent constructor.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter;

import com.tortazo.vpass.shared_library.service.model.CreditCardDetail;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailAdapter;

import java.util.List;

public final class FpayUsageCreditDetailAdapter extends CreditCardDetailAdapter {

    public FpayUsageCreditDetailAdapter(List<CreditCardDetail> itemList) {
        super(itemList);
    }
}
