/*
 * Display model for one transaction row, built by
 * PrepaidCardTransactionRO.convertPrepaidCardTransaction and shown as an expandable group titled
 * with the description. Every value is a string, and the three getters format amount, date and
 * foreign payment currency for display.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import io.realm.internal.Util;

import java.util.List;

import org.jsoup.helper.StringUtil;

/**
 * プリペイドカードの取引履歴
 * Model class (used by ExpandableRecyclerView)
 * */
public class PrepaidCardTransaction extends ExpandableGroup {
    public String date;
    public String description;
    public String currency;
    public String amount;
    public String fee;
    public String atmFee;
    public String exchangeFee;
    public String paymentCurrency;
    public String paymentAmount;
    public String paymentFee;
    public String exchangeRate;
    public String settleStatus;
    public String approvalNumber;
    public String remarks;
    public String activityType;
    public String transactionType;

    public PrepaidCardTransaction(String title, List items) {
        super(title, items);
    }

    public String getFormattedAmount() {
        return Utils.formatNumberString(amount);
    }

    /**
     * A null or blank date gives an empty string; otherwise an eight-digit yyyyMMdd value is
     * rewritten as a two-digit year, month and day joined by dots.
     */
    public String getFormattedDate() {
        if (StringUtil.isBlank(date)) {
            return "";
        }

        return Utils.reformatDate(date, "yyyyMMdd", "yy.MM.dd");
    }

    public String getFormattedCurrencyInfo() {
        // The emptiness check runs first, so equals is only reached with a non-empty currency; yen
        // or missing currency shows nothing, any other gives e.g. "(USD " plus the formatted
        // paymentAmount and ")".
        if (Util.isEmptyString(paymentCurrency) || paymentCurrency.equals("JPY")) {
            return "";
        }

        return String.format("(%s %s)", paymentCurrency, Utils.formatDecimalString(paymentAmount));
    }

}
