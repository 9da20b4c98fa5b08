/*
 * Stores one prepaid transaction row in Realm: date, merchant, amount, foreign amount and
 * currency, and an inquiry month, each with final getters and setters that delegate to overridable
 * realmGet$/realmSet$ methods on the public fields. Several values have a second field for
 * searching or sorting beside the one for display, and the class never derives one from the other.
 * Each setter writes only its own field, so whoever fills a row must set the display value and its
 * search or sort copy together.
 */
package com.tortazo.vpass.shared_library.service.model.db;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FaFpayPrepaidTransactionRO extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxyInterface {
    /**
     * A primitive long, so it reads 0 on a fresh object rather than null.
     */
    public long index;

    public String transactionDate;

    public String transactionMerchantName;

    /**
     * A separate search copy of the merchant name; setting the name does not update it.
     */
    public String transactionMerchantNameSearch;

    /**
     * Boxed Float amounts may be null, and unboxing a null one throws NullPointerException.
     */
    public Float transactionAmount;

    public String transactionAmountStrSearch;

    public String transactionDateSearch;

    /**
     * Independent of transactionAmount: after setTransactionAmount(1200f) on a fresh object,
     * getTransactionAmountSort() still returns null until it is set on its own.
     */
    public Float transactionAmountSort;

    /**
     * The foreign amount is text, unlike the Float amount fields, so numeric ordering on it needs
     * parsing first.
     */
    public String overseasUseAmount;

    public String overseasUseCurrency;

    /**
     * Kept as text; the class applies no format to the month.
     */
    public String inquiryMonth;

    /**
     * Context injection runs only when the instance is a RealmObjectProxy; a row built with new
     * keeps its values in these fields.
     */
    public FaFpayPrepaidTransactionRO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final long getIndex() {
        return realmGet$index();
    }

    public final void setIndex(long index) {
        realmSet$index(index);
    }

    public final String getTransactionDate() {
        return realmGet$transactionDate();
    }

    public final void setTransactionDate(String transactionDate) {
        realmSet$transactionDate(transactionDate);
    }

    public final String getTransactionMerchantName() {
        return realmGet$transactionMerchantName();
    }

    public final void setTransactionMerchantName(String transactionMerchantName) {
        realmSet$transactionMerchantName(transactionMerchantName);
    }

    public final String getTransactionMerchantNameSearch() {
        return realmGet$transactionMerchantNameSearch();
    }

    public final void setTransactionMerchantNameSearch(String transactionMerchantNameSearch) {
        realmSet$transactionMerchantNameSearch(transactionMerchantNameSearch);
    }

    public final Float getTransactionAmount() {
        return realmGet$transactionAmount();
    }

    public final void setTransactionAmount(Float transactionAmount) {
        realmSet$transactionAmount(transactionAmount);
    }

    public final String getTransactionAmountStrSearch() {
        return realmGet$transactionAmountStrSearch();
    }

    public final void setTransactionAmountStrSearch(String transactionAmountStrSearch) {
        realmSet$transactionAmountStrSearch(transactionAmountStrSearch);
    }

    public final String getTransactionDateSearch() {
        return realmGet$transactionDateSearch();
    }

    public final void setTransactionDateSearch(String transactionDateSearch) {
        realmSet$transactionDateSearch(transactionDateSearch);
    }

    public final Float getTransactionAmountSort() {
        return realmGet$transactionAmountSort();
    }

    public final void setTransactionAmountSort(Float transactionAmountSort) {
        realmSet$transactionAmountSort(transactionAmountSort);
    }

    public final String getOverseasUseAmount() {
        return realmGet$overseasUseAmount();
    }

    public final void setOverseasUseAmount(String overseasUseAmount) {
        realmSet$overseasUseAmount(overseasUseAmount);
    }

    public final String getOverseasUseCurrency() {
        return realmGet$overseasUseCurrency();
    }

    public final void setOverseasUseCurrency(String overseasUseCurrency) {
        realmSet$overseasUseCurrency(overseasUseCurrency);
    }

    public final String getInquiryMonth() {
        return realmGet$inquiryMonth();
    }

    public final void setInquiryMonth(String inquiryMonth) {
        realmSet$inquiryMonth(inquiryMonth);
    }

    /**
     * Each realmGet$ and realmSet$ method simply reads or assigns its field; they are not final,
     * so a proxy may override them, and the final getters and setters above route through them.
     */
    @Override
    public long realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$inquiryMonth() {
        return inquiryMonth;
    }

    @Override
    public String realmGet$overseasUseAmount() {
        return overseasUseAmount;
    }

    @Override
    public String realmGet$overseasUseCurrency() {
        return overseasUseCurrency;
    }

    @Override
    public Float realmGet$transactionAmount() {
        return transactionAmount;
    }

    @Override
    public Float realmGet$transactionAmountSort() {
        return transactionAmountSort;
    }

    @Override
    public String realmGet$transactionAmountStrSearch() {
        return transactionAmountStrSearch;
    }

    @Override
    public String realmGet$transactionDate() {
        return transactionDate;
    }

    @Override
    public String realmGet$transactionDateSearch() {
        return transactionDateSearch;
    }

    @Override
    public String realmGet$transactionMerchantName() {
        return transactionMerchantName;
    }

    @Override
    public String realmGet$transactionMerchantNameSearch() {
        return transactionMerchantNameSearch;
    }

    @Override
    public void realmSet$index(long index) {
        this.index = index;
    }

    @Override
    public void realmSet$inquiryMonth(String inquiryMonth) {
        this.inquiryMonth = inquiryMonth;
    }

    @Override
    public void realmSet$overseasUseAmount(String overseasUseAmount) {
        this.overseasUseAmount = overseasUseAmount;
    }

    @Override
    public void realmSet$overseasUseCurrency(String overseasUseCurrency) {
        this.overseasUseCurrency = overseasUseCurrency;
    }

    @Override
    public void realmSet$transactionAmount(Float transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    @Override
    public void realmSet$transactionAmountSort(Float transactionAmountSort) {
        this.transactionAmountSort = transactionAmountSort;
    }

    @Override
    public void realmSet$transactionAmountStrSearch(String transactionAmountStrSearch) {
        this.transactionAmountStrSearch = transactionAmountStrSearch;
    }

    @Override
    public void realmSet$transactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public void realmSet$transactionDateSearch(String transactionDateSearch) {
        this.transactionDateSearch = transactionDateSearch;
    }

    @Override
    public void realmSet$transactionMerchantName(String transactionMerchantName) {
        this.transactionMerchantName = transactionMerchantName;
    }

    @Override
    public void realmSet$transactionMerchantNameSearch(String transactionMerchantNameSearch) {
        this.transactionMerchantNameSearch = transactionMerchantNameSearch;
    }
}
