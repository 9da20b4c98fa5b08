/*
 * Holds one balance snapshot that Gson maps from JSON and Realm stores. Every field is a String,
 * so amounts, interest, day values and flags arrive and persist as text, and any code that
 * computes with them must parse them first. No field carries @PrimaryKey, so Realm treats each
 * stored copy as its own row and nothing here removes duplicates. The JSON keys fall into groups:
 * the account holder and bank account, the repayment details, and the amount, interest and fee
 * figures. The class enforces no rule linking these groups. Every public getter and setter
 * delegates to a realmGet$/realmSet$ pair so that a managed proxy can redirect access to the
 * database.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the proxy interface that pairs each field below with a realmGet$/realmSet$ method;
 * the final accessors reach a field only through such a pair.
 */
public class MobitBalance extends RealmObject implements com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxyInterface {
    @Expose
    @SerializedName("user_name")
    public String userName;
    /**
     * Kept as text, so comparing balances as strings goes character by character:
     * "900".compareTo("1000") is positive and places 900 after 1000. Parse the value before
     * ordering or adding.
     */
    @Expose
    @SerializedName("balance")
    public String balance;
    /**
     * bankName, bankBranch, bankAcctLabel and bankAcctNum are four separate strings mapped from
     * their own JSON keys; the class neither joins nor validates them.
     */
    @Expose
    @SerializedName("bank_name")
    public String bankName;
    @Expose
    @SerializedName("bank_branch")
    public String bankBranch;
    @Expose
    @SerializedName("bank_acct_label")
    public String bankAcctLabel;
    /**
     * Because account numbers are text, leading zeros in a value such as "0012345" survive
     * unchanged, where a numeric type would drop them.
     */
    @Expose
    @SerializedName("bank_acct_num")
    public String bankAcctNum;
    /**
     * Stored verbatim; nothing here turns payDay into a date or checks its format.
     */
    @Expose
    @SerializedName("pay_day")
    public String payDay;
    /**
     * repaymentAmount and repaymentAmountMsg come from separate keys, and the message is not built
     * from the amount here, so the two can disagree if the JSON carries mismatched values.
     */
    @Expose
    @SerializedName("repayment_amount")
    public String repaymentAmount;
    @Expose
    @SerializedName("repayment_amount_msg")
    public String repaymentAmountMsg;
    /**
     * The repayment bank fields mirror the bank fields above under different JSON keys. No code
     * here copies one group into the other, so each must be set on its own.
     */
    @Expose
    @SerializedName("repayment_bank_name")
    public String repaymentBankName;
    @Expose
    @SerializedName("repayment_bank_branch")
    public String repaymentBankBranch;
    @Expose
    @SerializedName("repayment_bank_acct_kind")
    public String repaymentBankAcctKind;
    @Expose
    @SerializedName("repayment_bank_acct_no")
    public String repaymentBankAcctNo;
    @Expose
    @SerializedName("repayment_user_name")
    public String repaymentUserName;
    /**
     * repaymentCd is kept exactly as received; the class gives it no meaning.
     */
    @Expose
    @SerializedName("repayment_cd")
    public String repaymentCd;
    /**
     * repaymentJpbankKigou and repaymentJpbankNo are a separate pair of strings beside the
     * repayment bank account fields, and nothing here requires either one to be set.
     */
    @Expose
    @SerializedName("repayment_jpbank_kigou")
    public String repaymentJpbankKigou;
    @Expose
    @SerializedName("repayment_jpbank_no")
    public String repaymentJpbankNo;
    /**
     * A flag held as a String rather than a boolean, so callers must match the exact text
     * received; "1", "true" and "TRUE" are three different values here.
     */
    @Expose
    @SerializedName("account_trans_request_flag")
    public String accountTransRequestFlag;
    /**
     * deficiency is text like every other figure in this class and is not derived from any other
     * field.
     */
    @Expose
    @SerializedName("deficiency")
    public String deficiency;
    /**
     * curAmount, limitAmt, keepAmt and availableAmt are stored independently. availableAmt is not
     * computed here from the limit and the other amounts, so it holds only what the JSON supplied
     * or a setter wrote.
     */
    @Expose
    @SerializedName("cur_amount")
    public String curAmount;
    @Expose
    @SerializedName("limit_amt")
    public String limitAmt;
    @Expose
    @SerializedName("keep_amt")
    public String keepAmt;
    @Expose
    @SerializedName("available_amt")
    public String availableAmt;
    /**
     * intTotal is not summed from normalInt, delayInt and nopayInt in this class; code that needs
     * them to agree has to parse and check them itself.
     */
    @Expose
    @SerializedName("int_total")
    public String intTotal;
    @Expose
    @SerializedName("normal_int")
    public String normalInt;
    @Expose
    @SerializedName("delay_int")
    public String delayInt;
    @Expose
    @SerializedName("nopay_int")
    public String nopayInt;
    /**
     * Like the interest fields, totalFee must be parsed before any arithmetic; for example,
     * Long.parseLong("1,200") throws because of the comma.
     */
    @Expose
    @SerializedName("total_fee")
    public String totalFee;
    /**
     * normalIntDay and delayDay hold their values as text, and no day arithmetic happens here.
     */
    @Expose
    @SerializedName("normal_int_day")
    public String normalIntDay;
    @Expose
    @SerializedName("delay_day")
    public String delayDay;
    @Expose
    @SerializedName("normal_msg")
    public String normalMsg;

    /**
     * When Realm creates a managed proxy, the instanceof check is true and the proxy attaches its
     * object context. A plain new MobitBalance() is never a proxy, so it skips the call and stays
     * unmanaged until copied into a Realm.
     */
    public MobitBalance()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The getters are final and read through realmGet$, so on a managed object they return the
     * database value instead of the public field.
     */
    public final String getUserName() {
        return realmGet$userName();
    }

    /**
     * Setters pass their argument straight on with no null or format check, so setUserName(null)
     * stores null.
     */
    public final void setUserName(String userName) {
        realmSet$userName(userName);
    }

    /**
     * getBalance returns the same text that was parsed or set, for example "1000", and never a
     * number.
     */
    public final String getBalance() {
        return realmGet$balance();
    }

    public final void setBalance(String balance) {
        realmSet$balance(balance);
    }

    public final String getBankName() {
        return realmGet$bankName();
    }

    public final void setBankName(String bankName) {
        realmSet$bankName(bankName);
    }

    public final String getBankBranch() {
        return realmGet$bankBranch();
    }

    public final void setBankBranch(String bankBranch) {
        realmSet$bankBranch(bankBranch);
    }

    public final String getBankAcctLabel() {
        return realmGet$bankAcctLabel();
    }

    public final void setBankAcctLabel(String bankAcctLabel) {
        realmSet$bankAcctLabel(bankAcctLabel);
    }

    public final String getBankAcctNum() {
        return realmGet$bankAcctNum();
    }

    public final void setBankAcctNum(String bankAcctNum) {
        realmSet$bankAcctNum(bankAcctNum);
    }

    public final String getPayDay() {
        return realmGet$payDay();
    }

    public final void setPayDay(String payDay) {
        realmSet$payDay(payDay);
    }

    /**
     * Each repayment accessor relays only to its own realm pair, so setting the amount leaves the
     * message untouched and the reverse.
     */
    public final String getRepaymentAmount() {
        return realmGet$repaymentAmount();
    }

    public final void setRepaymentAmount(String repaymentAmount) {
        realmSet$repaymentAmount(repaymentAmount);
    }

    public final String getRepaymentAmountMsg() {
        return realmGet$repaymentAmountMsg();
    }

    public final void setRepaymentAmountMsg(String repaymentAmountMsg) {
        realmSet$repaymentAmountMsg(repaymentAmountMsg);
    }

    public final String getRepaymentBankName() {
        return realmGet$repaymentBankName();
    }

    public final void setRepaymentBankName(String repaymentBankName) {
        realmSet$repaymentBankName(repaymentBankName);
    }

    public final String getRepaymentBankBranch() {
        return realmGet$repaymentBankBranch();
    }

    public final void setRepaymentBankBranch(String repaymentBankBranch) {
        realmSet$repaymentBankBranch(repaymentBankBranch);
    }

    public final String getRepaymentBankAcctKind() {
        return realmGet$repaymentBankAcctKind();
    }

    public final void setRepaymentBankAcctKind(String repaymentBankAcctKind) {
        realmSet$repaymentBankAcctKind(repaymentBankAcctKind);
    }

    public final String getRepaymentBankAcctNo() {
        return realmGet$repaymentBankAcctNo();
    }

    public final void setRepaymentBankAcctNo(String repaymentBankAcctNo) {
        realmSet$repaymentBankAcctNo(repaymentBankAcctNo);
    }

    public final String getRepaymentUserName() {
        return realmGet$repaymentUserName();
    }

    public final void setRepaymentUserName(String repaymentUserName) {
        realmSet$repaymentUserName(repaymentUserName);
    }

    public final String getRepaymentCd() {
        return realmGet$repaymentCd();
    }

    public final void setRepaymentCd(String repaymentCd) {
        realmSet$repaymentCd(repaymentCd);
    }

    public final String getRepaymentJpbankKigou() {
        return realmGet$repaymentJpbankKigou();
    }

    public final void setRepaymentJpbankKigou(String repaymentJpbankKigou) {
        realmSet$repaymentJpbankKigou(repaymentJpbankKigou);
    }

    public final String getRepaymentJpbankNo() {
        return realmGet$repaymentJpbankNo();
    }

    public final void setRepaymentJpbankNo(String repaymentJpbankNo) {
        realmSet$repaymentJpbankNo(repaymentJpbankNo);
    }

    /**
     * Returns null when the key was absent from the JSON and no setter ran, because Gson leaves
     * unmatched fields at their default.
     */
    public final String getAccountTransRequestFlag() {
        return realmGet$accountTransRequestFlag();
    }

    public final void setAccountTransRequestFlag(String accountTransRequestFlag) {
        realmSet$accountTransRequestFlag(accountTransRequestFlag);
    }

    public final String getDeficiency() {
        return realmGet$deficiency();
    }

    public final void setDeficiency(String deficiency) {
        realmSet$deficiency(deficiency);
    }

    public final String getCurAmount() {
        return realmGet$curAmount();
    }

    public final void setCurAmount(String curAmount) {
        realmSet$curAmount(curAmount);
    }

    public final String getLimitAmt() {
        return realmGet$limitAmt();
    }

    public final void setLimitAmt(String limitAmt) {
        realmSet$limitAmt(limitAmt);
    }

    public final String getKeepAmt() {
        return realmGet$keepAmt();
    }

    public final void setKeepAmt(String keepAmt) {
        realmSet$keepAmt(keepAmt);
    }

    /**
     * getAvailableAmt reflects only what was stored; it does not recompute from getLimitAmt or
     * getCurAmount.
     */
    public final String getAvailableAmt() {
        return realmGet$availableAmt();
    }

    public final void setAvailableAmt(String availableAmt) {
        realmSet$availableAmt(availableAmt);
    }

    public final String getIntTotal() {
        return realmGet$intTotal();
    }

    public final void setIntTotal(String intTotal) {
        realmSet$intTotal(intTotal);
    }

    public final String getNormalInt() {
        return realmGet$normalInt();
    }

    public final void setNormalInt(String normalInt) {
        realmSet$normalInt(normalInt);
    }

    public final String getDelayInt() {
        return realmGet$delayInt();
    }

    public final void setDelayInt(String delayInt) {
        realmSet$delayInt(delayInt);
    }

    public final String getNopayInt() {
        return realmGet$nopayInt();
    }

    public final void setNopayInt(String nopayInt) {
        realmSet$nopayInt(nopayInt);
    }

    public final String getTotalFee() {
        return realmGet$totalFee();
    }

    public final void setTotalFee(String totalFee) {
        realmSet$totalFee(totalFee);
    }

    public final String getNormalIntDay() {
        return realmGet$normalIntDay();
    }

    public final void setNormalIntDay(String normalIntDay) {
        realmSet$normalIntDay(normalIntDay);
    }

    public final String getDelayDay() {
        return realmGet$delayDay();
    }

    public final void setDelayDay(String delayDay) {
        realmSet$delayDay(delayDay);
    }

    public final String getNormalMsg() {
        return realmGet$normalMsg();
    }

    public final void setNormalMsg(String normalMsg) {
        realmSet$normalMsg(normalMsg);
    }

    /**
     * This realmGet$/realmSet$ block is what the final accessors call. Here each method reads or
     * writes its public field, and Realm's proxy overrides each one to work against the stored row
     * instead.
     */
    @Override
    public String realmGet$userName() {
        return this.userName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public String realmGet$balance() {
        return this.balance;
    }

    @Override
    public void realmSet$balance(String balance) {
        this.balance = balance;
    }

    @Override
    public String realmGet$bankName() {
        return this.bankName;
    }

    @Override
    public void realmSet$bankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String realmGet$bankBranch() {
        return this.bankBranch;
    }

    @Override
    public void realmSet$bankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    @Override
    public String realmGet$bankAcctLabel() {
        return this.bankAcctLabel;
    }

    @Override
    public void realmSet$bankAcctLabel(String bankAcctLabel) {
        this.bankAcctLabel = bankAcctLabel;
    }

    @Override
    public String realmGet$bankAcctNum() {
        return this.bankAcctNum;
    }

    @Override
    public void realmSet$bankAcctNum(String bankAcctNum) {
        this.bankAcctNum = bankAcctNum;
    }

    @Override
    public String realmGet$payDay() {
        return this.payDay;
    }

    @Override
    public void realmSet$payDay(String payDay) {
        this.payDay = payDay;
    }

    @Override
    public String realmGet$repaymentAmount() {
        return this.repaymentAmount;
    }

    @Override
    public void realmSet$repaymentAmount(String repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    @Override
    public String realmGet$repaymentAmountMsg() {
        return this.repaymentAmountMsg;
    }

    @Override
    public void realmSet$repaymentAmountMsg(String repaymentAmountMsg) {
        this.repaymentAmountMsg = repaymentAmountMsg;
    }

    @Override
    public String realmGet$repaymentBankName() {
        return this.repaymentBankName;
    }

    @Override
    public void realmSet$repaymentBankName(String repaymentBankName) {
        this.repaymentBankName = repaymentBankName;
    }

    @Override
    public String realmGet$repaymentBankBranch() {
        return this.repaymentBankBranch;
    }

    @Override
    public void realmSet$repaymentBankBranch(String repaymentBankBranch) {
        this.repaymentBankBranch = repaymentBankBranch;
    }

    @Override
    public String realmGet$repaymentBankAcctKind() {
        return this.repaymentBankAcctKind;
    }

    @Override
    public void realmSet$repaymentBankAcctKind(String repaymentBankAcctKind) {
        this.repaymentBankAcctKind = repaymentBankAcctKind;
    }

    @Override
    public String realmGet$repaymentBankAcctNo() {
        return this.repaymentBankAcctNo;
    }

    @Override
    public void realmSet$repaymentBankAcctNo(String repaymentBankAcctNo) {
        this.repaymentBankAcctNo = repaymentBankAcctNo;
    }

    @Override
    public String realmGet$repaymentUserName() {
        return this.repaymentUserName;
    }

    @Override
    public void realmSet$repaymentUserName(String repaymentUserName) {
        this.repaymentUserName = repaymentUserName;
    }

    @Override
    public String realmGet$repaymentCd() {
        return this.repaymentCd;
    }

    @Override
    public void realmSet$repaymentCd(String repaymentCd) {
        this.repaymentCd = repaymentCd;
    }

    @Override
    public String realmGet$repaymentJpbankKigou() {
        return this.repaymentJpbankKigou;
    }

    @Override
    public void realmSet$repaymentJpbankKigou(String repaymentJpbankKigou) {
        this.repaymentJpbankKigou = repaymentJpbankKigou;
    }

    @Override
    public String realmGet$repaymentJpbankNo() {
        return this.repaymentJpbankNo;
    }

    @Override
    public void realmSet$repaymentJpbankNo(String repaymentJpbankNo) {
        this.repaymentJpbankNo = repaymentJpbankNo;
    }

    /**
     * Returns the field as-is, with no conversion to a boolean.
     */
    @Override
    public String realmGet$accountTransRequestFlag() {
        return this.accountTransRequestFlag;
    }

    @Override
    public void realmSet$accountTransRequestFlag(String accountTransRequestFlag) {
        this.accountTransRequestFlag = accountTransRequestFlag;
    }

    @Override
    public String realmGet$deficiency() {
        return this.deficiency;
    }

    @Override
    public void realmSet$deficiency(String deficiency) {
        this.deficiency = deficiency;
    }

    @Override
    public String realmGet$curAmount() {
        return this.curAmount;
    }

    @Override
    public void realmSet$curAmount(String curAmount) {
        this.curAmount = curAmount;
    }

    @Override
    public String realmGet$limitAmt() {
        return this.limitAmt;
    }

    @Override
    public void realmSet$limitAmt(String limitAmt) {
        this.limitAmt = limitAmt;
    }

    @Override
    public String realmGet$keepAmt() {
        return this.keepAmt;
    }

    @Override
    public void realmSet$keepAmt(String keepAmt) {
        this.keepAmt = keepAmt;
    }

    @Override
    public String realmGet$availableAmt() {
        return this.availableAmt;
    }

    @Override
    public void realmSet$availableAmt(String availableAmt) {
        this.availableAmt = availableAmt;
    }

    /**
     * Each interest accessor below touches only its own field, so updating normalInt leaves
     * intTotal unchanged.
     */
    @Override
    public String realmGet$intTotal() {
        return this.intTotal;
    }

    @Override
    public void realmSet$intTotal(String intTotal) {
        this.intTotal = intTotal;
    }

    @Override
    public String realmGet$normalInt() {
        return this.normalInt;
    }

    @Override
    public void realmSet$normalInt(String normalInt) {
        this.normalInt = normalInt;
    }

    @Override
    public String realmGet$delayInt() {
        return this.delayInt;
    }

    @Override
    public void realmSet$delayInt(String delayInt) {
        this.delayInt = delayInt;
    }

    @Override
    public String realmGet$nopayInt() {
        return this.nopayInt;
    }

    @Override
    public void realmSet$nopayInt(String nopayInt) {
        this.nopayInt = nopayInt;
    }

    @Override
    public String realmGet$totalFee() {
        return this.totalFee;
    }

    @Override
    public void realmSet$totalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    @Override
    public String realmGet$normalIntDay() {
        return this.normalIntDay;
    }

    @Override
    public void realmSet$normalIntDay(String normalIntDay) {
        this.normalIntDay = normalIntDay;
    }

    @Override
    public String realmGet$delayDay() {
        return this.delayDay;
    }

    @Override
    public void realmSet$delayDay(String delayDay) {
        this.delayDay = delayDay;
    }

    @Override
    public String realmGet$normalMsg() {
        return this.normalMsg;
    }

    /**
     * Like the other setters, it assigns without validation, so an empty string and null are
     * stored as distinct values.
     */
    @Override
    public void realmSet$normalMsg(String normalMsg) {
        this.normalMsg = normalMsg;
    }
}
