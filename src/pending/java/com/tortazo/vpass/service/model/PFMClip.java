/*
 * Models one clipped account item for display: its name, period, amount, balance, paid and hidden
 * flags, and an asset type parsed from a type string. parseAssetType turns that string into the
 * AssetType enum, and getAssetTypeKey turns the enum, together with the raw type field for
 * investments, into a lowercase key. sumAmountOfDate totals payment details but leaves out those
 * dated on the last-login day. getCurrentDate derives that day from LoginRepository using the
 * shared yyyy-MM-dd dateFormat.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.repository.LoginRepository;

import io.realm.internal.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PFMClip {
    /**
     * Each constant's value string is the text that parseAssetType matches incoming type values
     * against.
     */
    public enum AssetType{
        BankAccount("BankAccount"),
        CreditCard("CreditCard"),
        Investment("Investment"),
        StoredValue("StoredValue"),
        Point("Point");

        private final String value;

        AssetType(final String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public String name;

    public String type;
    public String description;
    public String note;
    public AssetType assetType;

    public long startTime;
    public long endTime;

    public double amount;
    public double balance;

    /**
     * A single instance is shared by getCurrentDate and sumAmountOfDate, and both rely on its
     * yyyy-MM-dd pattern to compare whole days.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
    public boolean isClosed;
    public boolean isPending;
    public boolean isVisible;

    public String title;
    private String memo = "";
    public String code;

    public List<PFMPaymentDetail> details = null;

    public MTAccount account;
    private boolean paid;
    private boolean hidden;

    public Boolean flagged = null;

    /**
     * The argument type2 is parsed into assetType. The argument type is kept as raw text, and
     * getAssetTypeKey later checks it for investments.
     */
    public PFMClip(String name, long startTime,
                   long endTime, double amount, String code, String title,
                   double balance, String description, boolean paid, String type, String memo, String type2, String note) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.amount = amount;
        this.title = title;
        this.balance = balance;
        this.description = description;
        this.paid = paid;
        this.type = type;
        this.memo = memo;
        this.code = code;
        this.assetType = parseAssetType(type2);
        this.note = note;
    }

    public static String getDefaultCurrency(){
        return "JPY";
    }

    /**
     * Formatting to yyyy-MM-dd and parsing back drops the time of day, which gives midnight of the
     * last-login day in the default time zone. If parsing fails, the full timestamp is returned
     * unchanged.
     */
    public Date getCurrentDate(){
        // 最終ログイン時刻の日付部分のみを取得する
        long currentDate = LoginRepository.getInstance().getLastLoginTimestamp();
        Date currentDateValue = new Date(currentDate);
        try {
            currentDateValue = dateFormat.parse(dateFormat.format(currentDateValue));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return currentDateValue;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getMemo() {
        return memo;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Investment maps to "investment" only when type equals "transactions" and to
     * "investment_trust" otherwise, so type must be non-null there. The empty string is returned
     * only if no case matches.
     */
    public String getAssetTypeKey(){
        switch (assetType){
            case BankAccount:
                return "bank_accoun";
            case CreditCard:
                return "credit_card";
            case Point:
                return "point";
            case Investment:
                return type.equals("transactions") ? "investment" : "investment_trust";
            case StoredValue:
                return "stored_value";
        }
        return "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Each date must be empty or at least ten characters long, because its first ten characters
     * are read as yyyy-MM-dd. A detail with an empty or unparseable date adds nothing. For
     * example, a detail of 500 on the last-login day and one of 300 on an earlier day give 300.
     */
    public double sumAmountOfDate(List<PFMPaymentDetail> details){
        double totalPaid = 0;
        Date currentDate = getCurrentDate();
        // 基準日と同日の支払いを除いて、支払額を合計
        for(PFMPaymentDetail detail : details){
            String date = detail.date;
            if(!Util.isEmptyString(date)){
                try {
                    date = date.substring(0, 10);
                    if(Utils.diffDays(currentDate, dateFormat.parse(date)) == 0){
                        continue;
                    }
                    totalPaid += detail.amount;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return totalPaid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Calls equals on each constant's value, so a null type is accepted. Any text that matches
     * none of the values, null included, becomes Point.
     */
    public static AssetType parseAssetType(String type){
        if (AssetType.BankAccount.getValue().equals(type)) {
            return AssetType.BankAccount;
        }
        else if(AssetType.CreditCard.getValue().equals(type)){
            return AssetType.CreditCard;
        }
        else if(AssetType.Investment.getValue().equals(type)){
            return AssetType.Investment;
        }
        else if(AssetType.StoredValue.getValue().equals(type)){
            return AssetType.StoredValue;
        }
        return AssetType.Point;
    }
}
