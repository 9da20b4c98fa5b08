/*
 * Builds one display row for a statement or holdings list from a raw date, name, currency and
 * amount, and derives a yearMonth number plus JPY and domestic flags. The base constructor does
 * the parsing. The other constructors adapt bank transactions, investment positions, investment
 * transactions and point transactions to it, then fill in the description and adjust the amount or
 * flags. For transactions, the guest description wins when it is non-empty; otherwise the pretty
 * description is used.
 */
package com.tortazo.vpass.service.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class PFMDetailRow {
    public static final String CURRENCY_JPY = "JPY";

    public long recordId;
    public int yearMonth;

    public String date;
    public String name;
    public String currency;
    public double amount;
    public double price;
    public double value;
    public String description;
    public boolean isDomestic;
    public boolean isJpy;
    public boolean isDeposit;
    public boolean isRefund;
    public boolean isPoint = false;
    /**
     * The position and point constructors switch this off after construction.
     */
    public boolean isIncluded = true;

    /**
     * yearMonth becomes year times 100 plus month, read from the first ten characters of date as
     * yyyy-MM-dd, so month 7 of year Y gives Y*100+7. A null, empty or unparseable date leaves it
     * at 0. A non-empty date needs at least ten characters, and currency must be non-null because
     * equals is called on it.
     */
    public PFMDetailRow(String date, String name, String currency, boolean isDeposit, double amount, boolean isRefund, long recordId){
        this.recordId = 0;
        this.date = date;
        this.yearMonth = 0;

        if(this.date != null && !this.date.isEmpty()) {
            try {
                String dateString = this.date.substring(0, 10);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date dateValue = dateFormat.parse(dateString);
                // Date.getYear counts years from 1900 and getMonth counts months from 0, hence the
                // offsets.
                this.yearMonth = (dateValue.getYear() + 1900) * 100;
                this.yearMonth += dateValue.getMonth() + 1;
            }catch (ParseException e){

            }
        }
        this.name = name;
        this.currency = currency;
        this.isJpy = currency.equals(CURRENCY_JPY);
        // Domestic defaults to the JPY test, and the point constructor overrides it.
        this.isDomestic = this.isJpy;
        this.isDeposit = isDeposit;
        this.amount = amount;
        this.isRefund = isRefund;
        this.recordId = recordId;

    }

    public PFMDetailRow(@NotNull MTAccount account, MTAccountTransaction transaction, String name){
        this(account, transaction, name, false);
    }

    public PFMDetailRow(@NotNull MTAccount account, MTAccountTransaction transaction, String name, boolean reverse){
        // Marks the row as deposit and refund, and passes an amount of 0.0 that is replaced below
        // by the transaction amount, negated when reverse is true.
        this(
            transaction.realmGet$date(),
            name,
            account.getCurrency(),
            true,
            0.0,
            true,
            transaction.realmGet$id()
        );
        if(transaction.getDescriptionGuest() != null && !transaction.getDescriptionGuest().isEmpty()){
            this.description = transaction.getDescriptionGuest();
        } else {
            this.description = transaction.getDescriptionPretty();
        }

        if(reverse){
            this.amount = transaction.realmGet$amount() * -1;
        } else {
            this.amount = transaction.realmGet$amount();
        }
    }

    public PFMDetailRow(@NotNull MTInvestmentAccount account, MTInvestmentPosition position, String name){
        // Uses the position value as the amount and marks the row as neither deposit nor refund.
        // The raw name is preferred for the description, with the clean name as fallback.
        this(
            position.realmGet$date(),
            name,
            account.getCurrency(),
            false,
            position.realmGet$value(),
            false,
            position.realmGet$id()
        );
        this.isIncluded = false;

        if(position.getNameRaw() != null && !position.getNameRaw().isEmpty()){
            this.description = position.getNameRaw();
        }else{
            this.description = position.getNameClean();
        }
    }

    public PFMDetailRow(@NotNull MTInvestmentAccount account, MTInvestmentTransaction transaction, String name){
        this(
            transaction.realmGet$date(),
            name,
            account.getCurrency(),
            true,
            transaction.realmGet$amount(),
            true,
            transaction.realmGet$id()
        );

        if(transaction.getDescriptionGuest() != null && !transaction.getDescriptionGuest().isEmpty()){
            this.description = transaction.getDescriptionGuest();
        } else {
            this.description = transaction.getDescriptionPretty();
        }
    }

    /**
     * Passes an empty name and currency, so isJpy is false, but isDomestic is then forced true and
     * the row is flagged as points and not included.
     */
    public PFMDetailRow(MTPointAccount account, MTPointTransaction transaction){
        this(
            transaction.realmGet$date(),
            "",
            "",
            true,
            transaction.realmGet$amount(),
            false,
            transaction.realmGet$id()
        );
        this.isDomestic = true;
        this.isPoint = true;
        this.isIncluded = false;

        if(transaction.getDescriptionGuest() != null && !transaction.getDescriptionGuest().isEmpty()){
            this.description = transaction.getDescriptionGuest();
        } else {
            this.description = transaction.getDescriptionPretty();
        }
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
