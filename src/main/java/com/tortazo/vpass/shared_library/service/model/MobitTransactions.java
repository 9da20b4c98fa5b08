/*
 * Holds a transaction list response made of several text fields plus two RealmLists of child
 * records. One list holds MobitTradeDisplayDto entries; the other holds the items under
 * not_download_trade_dto_list. Gson fills all of them from JSON, and Realm can persist them.
 * Accessors delegate to realmGet$ and realmSet$, so a managed proxy can back both the strings and
 * the lists, while on an unmanaged instance they are the public fields. detailCnt is a String set
 * independently of the lists, so no code here keeps it equal to either list's size.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MobitTransactions extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxyInterface {
    @SerializedName("trade_method")
    @Expose
    public String tradeMethod;

    @SerializedName("loan_balance")
    @Expose
    public String loanBalance;

    @SerializedName("carried_disp")
    @Expose
    public String carriedDisp;

    @SerializedName("normal_msg")
    @Expose
    public String normalMsg;

    @SerializedName("nodl_flg")
    @Expose
    public String nodlFlg;

    @SerializedName("detail_cnt")
    @Expose
    public String detailCnt;

    @SerializedName("carried_flg")
    @Expose
    public String carriedFlg;

    /**
     * Gson builds this as an unmanaged list of unmanaged children; a missing key leaves it null
     * rather than empty, so callers must check before iterating.
     */
    @SerializedName("trade_display_dto_list")
    @Expose
    public RealmList<MobitTradeDisplayDto> tradeDisplayDtoList;

    @SerializedName("not_download_trade_dto_list")
    @Expose
    public RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoList;

    /**
     * Only a Realm proxy subclass takes the branch below; a plain instance starts with null
     * strings and null lists.
     */
    public MobitTransactions() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * トレードメソッド
     * @return Trade method
     */
    public final String getTradeMethod() {
        // Like every getter here, this routes through realmGet$ so a managed proxy reads stored
        // data instead of the field.
        return realmGet$tradeMethod();
    }

    public final void setTradeMethod(String trade_method) {
        realmSet$tradeMethod(trade_method);
    }

    public final String getLoanBalance() {
        return realmGet$loanBalance();
    }

    public final void setLoanBalance(String loan_balance) {
        realmSet$loanBalance(loan_balance);
    }

    public final String getCarriedDisp() {
        return realmGet$carriedDisp();
    }

    public final void setCarriedDisp(String carried_disp) {
        realmSet$carriedDisp(carried_disp);
    }

    public final String getNormalMsg() {
        return realmGet$normalMsg();
    }

    public final void setNormalMsg(String normal_msg) {
        realmSet$normalMsg(normal_msg);
    }

    public final String getNodlFlg() {
        return realmGet$nodlFlg();
    }

    public final void setNodlFlg(String nodl_flg) {
        realmSet$nodlFlg(nodl_flg);
    }

    public final String getDetailCnt() {
        return realmGet$detailCnt();
    }

    public final void setDetailCnt(String detail_cnt) {
        realmSet$detailCnt(detail_cnt);
    }

    public final String getCarriedFlg() {
        return realmGet$carriedFlg();
    }

    public final void setCarriedFlg(String carried_flg) {
        realmSet$carriedFlg(carried_flg);
    }

    /**
     * For a managed parent the returned list is live and changing it needs a write transaction;
     * for an unmanaged one it is the field's own list, possibly null.
     */
    public final RealmList<MobitTradeDisplayDto> getTradeDisplayDtoList() {
        return realmGet$tradeDisplayDtoList();
    }

    /**
     * Replaces the list as a whole rather than appending to the current one.
     */
    public final void setTradeDisplayDtoList(RealmList<MobitTradeDisplayDto> trade_display_dto_list) {
        realmSet$tradeDisplayDtoList(trade_display_dto_list);
    }

    public final RealmList<MobitNotDownloadTradeDto> getNotDownloadTradeDtoList() {
        return realmGet$notDownloadTradeDtoList();
    }

    public final void setNotDownloadTradeDtoList(RealmList<MobitNotDownloadTradeDto> not_download_trade_dto_list) {
        realmSet$notDownloadTradeDtoList(not_download_trade_dto_list);
    }

    @Override
    public String realmGet$carriedDisp() {
        return carriedDisp;
    }

    @Override
    public String realmGet$carriedFlg() {
        return carriedFlg;
    }

    @Override
    public String realmGet$detailCnt() {
        return detailCnt;
    }

    @Override
    public String realmGet$loanBalance() {
        return loanBalance;
    }

    @Override
    public String realmGet$nodlFlg() {
        return nodlFlg;
    }

    @Override
    public String realmGet$normalMsg() {
        return normalMsg;
    }

    /**
     * Base realmGet$ bodies hand back the field itself, so a caller receives the same list object,
     * not a copy.
     */
    @Override
    public RealmList<MobitNotDownloadTradeDto> realmGet$notDownloadTradeDtoList() {
        return notDownloadTradeDtoList;
    }

    @Override
    public RealmList<MobitTradeDisplayDto> realmGet$tradeDisplayDtoList() {
        return tradeDisplayDtoList;
    }

    @Override
    public String realmGet$tradeMethod() {
        return tradeMethod;
    }

    @Override
    public void realmSet$carriedDisp(String carriedDisp) {
        this.carriedDisp = carriedDisp;
    }

    @Override
    public void realmSet$carriedFlg(String carriedFlg) {
        this.carriedFlg = carriedFlg;
    }

    @Override
    public void realmSet$detailCnt(String detailCnt) {
        this.detailCnt = detailCnt;
    }

    @Override
    public void realmSet$loanBalance(String loanBalance) {
        this.loanBalance = loanBalance;
    }

    @Override
    public void realmSet$nodlFlg(String nodlFlg) {
        this.nodlFlg = nodlFlg;
    }

    @Override
    public void realmSet$normalMsg(String normalMsg) {
        this.normalMsg = normalMsg;
    }

    /**
     * Stores the given reference without copying, so later changes made to the caller's list are
     * seen through this object.
     */
    @Override
    public void realmSet$notDownloadTradeDtoList(RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoList) {
        this.notDownloadTradeDtoList = notDownloadTradeDtoList;
    }

    @Override
    public void realmSet$tradeDisplayDtoList(RealmList<MobitTradeDisplayDto> tradeDisplayDtoList) {
        this.tradeDisplayDtoList = tradeDisplayDtoList;
    }

    /**
     * The last assignment, like the others, accepts null without complaint.
     */
    @Override
    public void realmSet$tradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }
}
