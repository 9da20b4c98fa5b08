/*
 * Turns a list of credit cards into Card entries, each pairing the card's globalId with a code
 * built from six of its fields, alongside a date.
 */
package com.tortazo.vpass.service.data.remote.app.request;

import com.tortazo.vpass.service.model.CreditCard;

import java.util.ArrayList;
import java.util.List;

public class PushNoticeRequest {
    public String date;
    public List<Card> card;

    public PushNoticeRequest(String date, List<CreditCard> creditCards) {
        this.date = date;
        this.card = new ArrayList<>();
        for (CreditCard creditCard : creditCards) {
            // Joins the six fields with no separator, so A, B, C, D, E and 1234 give ABCDE1234; a
            // null field becomes the text null, and a null list throws.
            this.card.add(new Card(creditCard.globalId, String.format("%s%s%s%s%s%s", creditCard.cardCompanyCode, creditCard.teikeiCode, creditCard.teikeiCompany1, creditCard.teikeiCompany2, creditCard.cardKind, creditCard.maskedCardNumber)));
        }
    }

    /**
     * This inner class is not static, so each Card keeps a reference to its enclosing request.
     */
    public class Card {
        public String gid;
        public String card_code;

        public Card(String gid, String code) {
            this.gid = gid;
            this.card_code = code;
        }
    }
}
