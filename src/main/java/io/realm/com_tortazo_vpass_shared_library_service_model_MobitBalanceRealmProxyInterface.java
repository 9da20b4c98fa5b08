/*
 * Declares the realmGet$/realmSet$ accessor pairs for a balance and repayment record. Every field,
 * including amounts, interest figures, day counts, flags and bank details, is a String. So any
 * arithmetic or comparison needs parsing first, and an empty or non-numeric value would fail at
 * that point. There is no numeric id: the first pair is userName. The repayment fields repeat the
 * bank fields under a repayment prefix and are stored separately from them.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxyInterface {
    public String realmGet$userName();
    public void realmSet$userName(String value);
    /**
     * balance, limitAmt, curAmount, availableAmt, keepAmt and totalFee are all Strings. Summing
     * them needs parsing, and "100" + "20" as Strings would concatenate to "10020".
     */
    public String realmGet$balance();
    public void realmSet$balance(String value);
    public String realmGet$limitAmt();
    public void realmSet$limitAmt(String value);
    public String realmGet$deficiency();
    public void realmSet$deficiency(String value);
    public String realmGet$curAmount();
    public void realmSet$curAmount(String value);
    public String realmGet$availableAmt();
    public void realmSet$availableAmt(String value);
    public String realmGet$keepAmt();
    public void realmSet$keepAmt(String value);
    public String realmGet$totalFee();
    public void realmSet$totalFee(String value);
    /**
     * payDay is a String, so it compares lexically unless parsed: "9" sorts after "10".
     */
    public String realmGet$payDay();
    public void realmSet$payDay(String value);
    public String realmGet$bankName();
    public void realmSet$bankName(String value);
    public String realmGet$bankBranch();
    public void realmSet$bankBranch(String value);
    public String realmGet$bankAcctNum();
    public void realmSet$bankAcctNum(String value);
    public String realmGet$bankAcctLabel();
    public void realmSet$bankAcctLabel(String value);
    public String realmGet$repaymentCd();
    public void realmSet$repaymentCd(String value);
    public String realmGet$repaymentAmount();
    public void realmSet$repaymentAmount(String value);
    public String realmGet$repaymentAmountMsg();
    public void realmSet$repaymentAmountMsg(String value);
    /**
     * This flag is a String, not a boolean. Callers must compare it by text.
     */
    public String realmGet$accountTransRequestFlag();
    public void realmSet$accountTransRequestFlag(String value);
    /**
     * The day counts and interest fields below are Strings too, so their numeric ranges are not
     * enforced here.
     */
    public String realmGet$delayDay();
    public void realmSet$delayDay(String value);
    public String realmGet$normalIntDay();
    public void realmSet$normalIntDay(String value);
    public String realmGet$normalInt();
    public void realmSet$normalInt(String value);
    public String realmGet$delayInt();
    public void realmSet$delayInt(String value);
    public String realmGet$nopayInt();
    public void realmSet$nopayInt(String value);
    public String realmGet$intTotal();
    public void realmSet$intTotal(String value);
    public String realmGet$normalMsg();
    public void realmSet$normalMsg(String value);
    /**
     * The repayment name and bank fields are separate from userName and the bank fields above.
     * Setting one group leaves the other unchanged.
     */
    public String realmGet$repaymentUserName();
    public void realmSet$repaymentUserName(String value);
    public String realmGet$repaymentBankName();
    public void realmSet$repaymentBankName(String value);
    public String realmGet$repaymentBankBranch();
    public void realmSet$repaymentBankBranch(String value);
    public String realmGet$repaymentBankAcctKind();
    public void realmSet$repaymentBankAcctKind(String value);
    public String realmGet$repaymentBankAcctNo();
    public void realmSet$repaymentBankAcctNo(String value);
    public String realmGet$repaymentJpbankKigou();
    public void realmSet$repaymentJpbankKigou(String value);
    public String realmGet$repaymentJpbankNo();
    public void realmSet$repaymentJpbankNo(String value);
}
