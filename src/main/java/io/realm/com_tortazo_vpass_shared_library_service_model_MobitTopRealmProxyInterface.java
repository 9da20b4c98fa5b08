/*
 * Accessor pairs Realm's proxy implements for this model's nineteen stored fields, every one a
 * String. Amounts, balance, payDay, the messages and the nine fields ending in Flg are all text,
 * so no field here holds a boolean or a number directly, and readers must parse or compare
 * strings.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxyInterface {
    String realmGet$alertMsg();

    String realmGet$availableAmt();

    String realmGet$balance();

    String realmGet$contractDayChangeFlg();

    String realmGet$curAmount();

    String realmGet$incAmtFlg();

    String realmGet$incAmtResultStatus();

    String realmGet$incomeDocMessage();

    String realmGet$nextDueDateChangeFlg();

    String realmGet$nextPayChangeFlg();

    String realmGet$payDay();

    String realmGet$payMethodChgFlg();

    String realmGet$regulationDispMessage();

    String realmGet$repaymentChangeFlg();

    String realmGet$repaymentMessage();

    String realmGet$tCardExchangeDisplayFlg();

    String realmGet$tIdCooperateText();

    String realmGet$webCashingNoFlg();

    String realmGet$yuchoDisplayFlg();

    /**
     * Setters repeat the getters in the same alphabetical order. A new field needs both a getter
     * and a setter here, and every class implementing this interface must add both methods.
     */
    void realmSet$alertMsg(String str);

    void realmSet$availableAmt(String str);

    void realmSet$balance(String str);

    void realmSet$contractDayChangeFlg(String str);

    void realmSet$curAmount(String str);

    void realmSet$incAmtFlg(String str);

    void realmSet$incAmtResultStatus(String str);

    void realmSet$incomeDocMessage(String str);

    void realmSet$nextDueDateChangeFlg(String str);

    void realmSet$nextPayChangeFlg(String str);

    void realmSet$payDay(String str);

    void realmSet$payMethodChgFlg(String str);

    void realmSet$regulationDispMessage(String str);

    void realmSet$repaymentChangeFlg(String str);

    void realmSet$repaymentMessage(String str);

    void realmSet$tCardExchangeDisplayFlg(String str);

    void realmSet$tIdCooperateText(String str);

    void realmSet$webCashingNoFlg(String str);

    void realmSet$yuchoDisplayFlg(String str);
}
