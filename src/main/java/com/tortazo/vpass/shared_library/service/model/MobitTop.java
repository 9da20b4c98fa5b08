/*
 * Holds a flat set of text values that Gson reads from a JSON response and that Realm can store as
 * an object. Each public getter and setter forwards to a matching realmGet$ or realmSet$ method.
 * On a plain instance those methods just read or write the public field. On a Realm-managed proxy,
 * the proxy's overrides of them take over, so the same getter works in both cases. Every value,
 * including amounts, dates and flags, is kept as a String with no parsing or validation, and a key
 * absent from the JSON leaves its field null. The constructor does work only when the instance is
 * such a proxy.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the generated proxy interface gives this class one realmGet$ and realmSet$ pair per
 * persisted field, which the managed proxy subclass overrides; the bodies written here serve
 * unmanaged instances, such as the ones Gson builds.
 */
public class MobitTop extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxyInterface {
    /**
     * Gson sets this and every other annotated field by reflection under the given JSON key, not
     * through the setters below, so logic placed in a setter would not run during deserialization.
     */
    @SerializedName("inc_amt_flg")
    @Expose
    public String incAmtFlg;

    // 利用可能額
    @SerializedName("available_amt")
    @Expose
    public String availableAmt;

    @SerializedName("alert_msg")
    @Expose
    public String alertMsg;

    @SerializedName("web_cashing_no_flg")
    @Expose
    public String webCashingNoFlg;

    // T-IDご連携時テキスト
    @SerializedName("t_id_cooperate_text")
    @Expose
    public String tIdCooperateText;

    @SerializedName("t_card_exchange_display_flg")
    @Expose
    public String tCardExchangeDisplayFlg;

    // お支払い日変更案内
    // 画面表示判定・次回お支払い日
    @SerializedName("next_pay_change_flg")
    @Expose
    public String nextPayChangeFlg;

    // お支払い日変更案内
    // 画面表示判定・お支払日(契約)
    @SerializedName("contract_day_change_flg")
    @Expose
    public String contractDayChangeFlg;

    @SerializedName("next_due_date_change_flg")
    @Expose
    public String nextDueDateChangeFlg;

    // 画面表示判定・支払方法
    @SerializedName("pay_method_chg_flg")
    @Expose
    public String payMethodChgFlg;

    // お支払日
    @SerializedName("pay_day")
    @Expose
    public String payDay;

    /**
     * This and the next two message fields are plain text from the response; nothing here trims,
     * escapes or substitutes a default for a missing value.
     */
    @SerializedName("repayment_message")
    @Expose
    public String repaymentMessage;

    @SerializedName("regulation_disp_message")
    @Expose
    public String regulationDispMessage;

    @SerializedName("income_doc_message")
    @Expose
    public String incomeDocMessage;

    @SerializedName("repayment_change_flg")
    @Expose
    public String repaymentChangeFlg;

    // 画面表示判定（ゆうちょ銀行）
    @SerializedName("yucho_display_flg")
    @Expose
    public String yuchoDisplayFlg;

    /**
     * Amounts such as this one and balance stay strings; no numeric conversion happens in this
     * class, so a caller doing arithmetic must parse them and handle null or non-numeric text
     * itself.
     */
    @SerializedName("cur_amount")
    @Expose
    public String curAmount;

    @SerializedName("balance")
    @Expose
    public String balance;

    @SerializedName("inc_amt_result_status")
    @Expose
    public String incAmtResultStatus;

    /**
     * Realm creates managed objects as proxy subclasses that pass through this constructor; for a
     * plain new MobitTop() the instanceof check is false and every field starts null.
     */
    public MobitTop() {
        // The cast is needed because RealmObjectProxy is an interface that only the proxy subclass
        // carries; injecting the object context here binds the proxy to its Realm before any
        // accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters are final, so they cannot be overridden, but they call the overridable realmGet$
     * method, which is how a managed proxy substitutes database reads; reading the public field
     * directly skips that override.
     */
    public final String getIncAmtFlg() {
        return realmGet$incAmtFlg();
    }

    /**
     * On an unmanaged object this only assigns the field; on a managed one Realm requires an open
     * write transaction, and the write throws without it.
     */
    public final void setIncAmtFlg(String incAmtFlg) {
        realmSet$incAmtFlg(incAmtFlg);
    }

    public final String getAvailableAmt() {
        return realmGet$availableAmt();
    }

    public final void setAvailableAmt(String availableAmt) {
        realmSet$availableAmt(availableAmt);
    }

    public final String getAlertMsg() {
        return realmGet$alertMsg();
    }

    public final void setAlertMsg(String alertMsg) {
        realmSet$alertMsg(alertMsg);
    }

    public final String getWebCashingNoFlg() {
        return realmGet$webCashingNoFlg();
    }

    public final void setWebCashingNoFlg(String webCashingNoFlg) {
        realmSet$webCashingNoFlg(webCashingNoFlg);
    }

    public final String getTIdCooperateText() {
        return realmGet$tIdCooperateText();
    }

    public final void setTIdCooperateText(String tIdCooperateText) {
        realmSet$tIdCooperateText(tIdCooperateText);
    }

    public final String getTCardExchangeDisplayFlg() {
        return realmGet$tCardExchangeDisplayFlg();
    }

    public final void setTCardExchangeDisplayFlg(String tCardExchangeDisplayFlg) {
        realmSet$tCardExchangeDisplayFlg(tCardExchangeDisplayFlg);
    }

    public final String getNextPayChangeFlg() {
        return realmGet$nextPayChangeFlg();
    }

    public final void setNextPayChangeFlg(String nextPayChangeFlg) {
        realmSet$nextPayChangeFlg(nextPayChangeFlg);
    }

    public final String getContractDayChangeFlg() {
        return realmGet$contractDayChangeFlg();
    }

    public final void setContractDayChangeFlg(String contractDayChangeFlg) {
        realmSet$contractDayChangeFlg(contractDayChangeFlg);
    }

    public final String getNextDueDateChangeFlg() {
        return realmGet$nextDueDateChangeFlg();
    }

    public final void setNextDueDateChangeFlg(String nextDueDateChangeFlg) {
        realmSet$nextDueDateChangeFlg(nextDueDateChangeFlg);
    }

    public final String getPayMethodChgFlg() {
        return realmGet$payMethodChgFlg();
    }

    public final void setPayMethodChgFlg(String payMethodChgFlg) {
        realmSet$payMethodChgFlg(payMethodChgFlg);
    }

    public final String getPayDay() {
        return realmGet$payDay();
    }

    public final void setPayDay(String payDay) {
        realmSet$payDay(payDay);
    }

    public final String getRepaymentMessage() {
        return realmGet$repaymentMessage();
    }

    public final void setRepaymentMessage(String repaymentMessage) {
        realmSet$repaymentMessage(repaymentMessage);
    }

    public final String getRegulationDispMessage() {
        return realmGet$regulationDispMessage();
    }

    public final void setRegulationDispMessage(String regulationDispMessage) {
        realmSet$regulationDispMessage(regulationDispMessage);
    }

    public final String getIncomeDocMessage() {
        return realmGet$incomeDocMessage();
    }

    public final void setIncomeDocMessage(String incomeDocMessage) {
        realmSet$incomeDocMessage(incomeDocMessage);
    }

    public final String getRepaymentChangeFlg() {
        return realmGet$repaymentChangeFlg();
    }

    public final void setRepaymentChangeFlg(String repaymentChangeFlg) {
        realmSet$repaymentChangeFlg(repaymentChangeFlg);
    }

    public final String getYuchoDisplayFlg() {
        return realmGet$yuchoDisplayFlg();
    }

    public final void setYuchoDisplayFlg(String yuchoDisplayFlg) {
        realmSet$yuchoDisplayFlg(yuchoDisplayFlg);
    }

    public final String getCurAmount() {
        return realmGet$curAmount();
    }

    public final void setCurAmount(String curAmount) {
        realmSet$curAmount(curAmount);
    }

    public final String getBalance() {
        return realmGet$balance();
    }

    public final void setBalance(String balance) {
        realmSet$balance(balance);
    }

    public final String getIncAmtResultStatus() {
        return realmGet$incAmtResultStatus();
    }

    /**
     * The parameter uses the JSON key's spelling but is passed straight through, exactly like the
     * other setters.
     */
    public final void setIncAmtResultStatus(String inc_amt_result_status) {
        realmSet$incAmtResultStatus(inc_amt_result_status);
    }

    /**
     * The base realmGet$ methods return the field unchanged; they run only for unmanaged
     * instances, since the proxy subclass replaces each one.
     */
    @Override
    public String realmGet$alertMsg() {
        return alertMsg;
    }

    @Override
    public String realmGet$availableAmt() {
        return availableAmt;
    }

    @Override
    public String realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$contractDayChangeFlg() {
        return contractDayChangeFlg;
    }

    @Override
    public String realmGet$curAmount() {
        return curAmount;
    }

    @Override
    public String realmGet$incAmtFlg() {
        return incAmtFlg;
    }

    @Override
    public String realmGet$incAmtResultStatus() {
        return incAmtResultStatus;
    }

    @Override
    public String realmGet$incomeDocMessage() {
        return incomeDocMessage;
    }

    @Override
    public String realmGet$nextDueDateChangeFlg() {
        return nextDueDateChangeFlg;
    }

    @Override
    public String realmGet$nextPayChangeFlg() {
        return nextPayChangeFlg;
    }

    @Override
    public String realmGet$payDay() {
        return payDay;
    }

    @Override
    public String realmGet$payMethodChgFlg() {
        return payMethodChgFlg;
    }

    @Override
    public String realmGet$regulationDispMessage() {
        return regulationDispMessage;
    }

    @Override
    public String realmGet$repaymentChangeFlg() {
        return repaymentChangeFlg;
    }

    @Override
    public String realmGet$repaymentMessage() {
        return repaymentMessage;
    }

    @Override
    public String realmGet$tCardExchangeDisplayFlg() {
        return tCardExchangeDisplayFlg;
    }

    @Override
    public String realmGet$tIdCooperateText() {
        return tIdCooperateText;
    }

    @Override
    public String realmGet$webCashingNoFlg() {
        return webCashingNoFlg;
    }

    @Override
    public String realmGet$yuchoDisplayFlg() {
        return yuchoDisplayFlg;
    }

    /**
     * The base realmSet$ methods assign with no checks, so null, empty or repeated values are
     * stored exactly as given.
     */
    @Override
    public void realmSet$alertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    @Override
    public void realmSet$availableAmt(String availableAmt) {
        this.availableAmt = availableAmt;
    }

    @Override
    public void realmSet$balance(String balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$contractDayChangeFlg(String contractDayChangeFlg) {
        this.contractDayChangeFlg = contractDayChangeFlg;
    }

    @Override
    public void realmSet$curAmount(String curAmount) {
        this.curAmount = curAmount;
    }

    @Override
    public void realmSet$incAmtFlg(String incAmtFlg) {
        this.incAmtFlg = incAmtFlg;
    }

    @Override
    public void realmSet$incAmtResultStatus(String incAmtResultStatus) {
        this.incAmtResultStatus = incAmtResultStatus;
    }

    @Override
    public void realmSet$incomeDocMessage(String incomeDocMessage) {
        this.incomeDocMessage = incomeDocMessage;
    }

    @Override
    public void realmSet$nextDueDateChangeFlg(String nextDueDateChangeFlg) {
        this.nextDueDateChangeFlg = nextDueDateChangeFlg;
    }

    @Override
    public void realmSet$nextPayChangeFlg(String nextPayChangeFlg) {
        this.nextPayChangeFlg = nextPayChangeFlg;
    }

    @Override
    public void realmSet$payDay(String payDay) {
        this.payDay = payDay;
    }

    @Override
    public void realmSet$payMethodChgFlg(String payMethodChgFlg) {
        this.payMethodChgFlg = payMethodChgFlg;
    }

    @Override
    public void realmSet$regulationDispMessage(String regulationDispMessage) {
        this.regulationDispMessage = regulationDispMessage;
    }

    @Override
    public void realmSet$repaymentChangeFlg(String repaymentChangeFlg) {
        this.repaymentChangeFlg = repaymentChangeFlg;
    }

    @Override
    public void realmSet$repaymentMessage(String repaymentMessage) {
        this.repaymentMessage = repaymentMessage;
    }

    @Override
    public void realmSet$tCardExchangeDisplayFlg(String tCardExchangeDisplayFlg) {
        this.tCardExchangeDisplayFlg = tCardExchangeDisplayFlg;
    }

    @Override
    public void realmSet$tIdCooperateText(String tIdCooperateText) {
        this.tIdCooperateText = tIdCooperateText;
    }

    @Override
    public void realmSet$webCashingNoFlg(String webCashingNoFlg) {
        this.webCashingNoFlg = webCashingNoFlg;
    }

    @Override
    public void realmSet$yuchoDisplayFlg(String yuchoDisplayFlg) {
        // Last accessor pair; as with the rest, a null passed to setYuchoDisplayFlg reads back as
        // null.
        this.yuchoDisplayFlg = yuchoDisplayFlg;
    }
}
