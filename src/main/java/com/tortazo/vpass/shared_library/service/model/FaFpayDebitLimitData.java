/*
 * Carries debit limit settings that Gson reads from JSON: five switches as nullable Booleans,
 * three groups of per-transaction, per-day and per-month amounts, and a flag. Getters return the
 * fields unchanged, so a null Boolean or Integer means the key was absent or null in the JSON, and
 * the value must be checked before unboxing.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FaFpayDebitLimitData implements Serializable {

    /**
     * Boxed Boolean rather than boolean, so a missing switch stays null and can be told apart from
     * an explicit false.
     */
    @SerializedName("contactless")
    @Expose
    public Boolean contactless;
    @SerializedName("card_using")
    @Expose
    public Boolean cardUsing;
    @SerializedName("online_shopping")
    @Expose
    public Boolean onlineShopping;
    @SerializedName("overseas_cashing_atm")
    @Expose
    public Boolean overseasCashingAtm;
    @SerializedName("overseas_stores")
    @Expose
    public Boolean overseasStores;
    @SerializedName("domestic_shopping_pay")
    @Expose
    public DomesticShoppingPay domesticShoppingPay;
    @SerializedName("overseas_shopping_pay")
    @Expose
    public OverseasShoppingPay overseasShoppingPay;
    @SerializedName("overseas_atm_pay")
    @Expose
    public OverseasAtmPay overseasAtmPay;

    /**
     * Unlike the snake_case keys above, this key is camelCase, and the field is a primitive, so an
     * absent sundayNightFlag reads as false.
     */
    @SerializedName("sundayNightFlag")
    @Expose
    public boolean sundayNightFlag;

    /**
     * May return null: writing if (getContactless()) unboxes the value and throws
     * NullPointerException when the JSON had no contactless key.
     */
    public final Boolean getContactless() {
        return contactless;
    }

    public final Boolean getCardUsing() {
        return cardUsing;
    }

    public final Boolean getOnlineShopping() {
        return onlineShopping;
    }

    public final Boolean getOverseasCashingAtm() {
        return overseasCashingAtm;
    }

    public final Boolean getOverseasStores() {
        return overseasStores;
    }

    public final DomesticShoppingPay getDomesticShoppingPay() {
        return domesticShoppingPay;
    }

    public final OverseasShoppingPay getOverseasShoppingPay() {
        return overseasShoppingPay;
    }

    public final OverseasAtmPay getOverseasAtmPay() {
        return overseasAtmPay;
    }

    public final boolean getSundayNightFlag() {
        return sundayNightFlag;
    }

    /**
     * A non-static inner class, so each instance carries a hidden reference to an enclosing
     * FaFpayDebitLimitData. When that reference is set, Java serialization writes the enclosing
     * object too, which needs that object to be Serializable.
     */
    public final class DomesticShoppingPay implements Serializable {

        /**
         * All three groups use the same onetime, oneday and onemonth keys; which group a value
         * lands in depends only on the JSON object it sits under. The fields are Integer, so an
         * unset limit stays null.
         */
        @SerializedName("onetime")
        @Expose
        public Integer oneTime;
        @SerializedName("oneday")
        @Expose
        public Integer oneDay;
        @SerializedName("onemonth")
        @Expose
        public Integer oneMonth;

        /**
         * 取引あたりの限度額
         */
        public final Integer getOneTime() {
            return oneTime;
        }

        /**
         * １日の限度額
         */
        public final Integer getOneDay() {
            return oneDay;
        }

        /**
         * １ヶ月の限度額
         */
        public final Integer getOneMonth() {
            return oneMonth;
        }
    }

    /**
     * Same shape as DomesticShoppingPay, filled from the overseas_shopping_pay object.
     */
    public final class OverseasShoppingPay implements Serializable {

        @SerializedName("onetime")
        @Expose
        public Integer oneTime;
        @SerializedName("oneday")
        @Expose
        public Integer oneDay;
        @SerializedName("onemonth")
        @Expose
        public Integer oneMonth;

        /**
         * 取引あたりの限度額
         */
        public final Integer getOneTime() {
            return oneTime;
        }

        /**
         * １日の限度額
         */
        public final Integer getOneDay() {
            return oneDay;
        }

        /**
         * １ヶ月の限度額
         */
        public final Integer getOneMonth() {
            return oneMonth;
        }
    }

    /**
     * Same shape again, filled from the overseas_atm_pay object.
     */
    public final class OverseasAtmPay implements Serializable {

        @SerializedName("onetime")
        @Expose
        public Integer oneTime;
        @SerializedName("oneday")
        @Expose
        public Integer oneDay;
        @SerializedName("onemonth")
        @Expose
        public Integer oneMonth;

        /**
         * 取引あたりの限度額
         */
        public final Integer getOneTime() {
            return oneTime;
        }

        /**
         * １日の限度額
         */
        public final Integer getOneDay() {
            return oneDay;
        }

        /**
         * １ヶ月の限度額
         */
        public final Integer getOneMonth() {
            return oneMonth;
        }
    }

}
