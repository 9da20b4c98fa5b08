/*
 * Accessor pairs for twelve String fields: amounts, interest, fees, loan balance, businessDay,
 * statementId, pdfLinkType and the two tradeMethod fields. All are held as text, so readers parse
 * any figure before doing arithmetic.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxyInterface {
    String realmGet$assignPrincipal();

    String realmGet$businessDay();

    String realmGet$delayInterest();

    String realmGet$fee();

    String realmGet$loanBalance();

    String realmGet$normalInterest();

    String realmGet$pdfLinkType();

    String realmGet$statementId();

    String realmGet$totalFee();

    String realmGet$tradeAmount();

    String realmGet$tradeMethodLoanRepaymentType();

    String realmGet$tradeMethodTradeType();

    /**
     * Each setter takes a String just like its getter, so the field types stay text whether read
     * or written.
     */
    void realmSet$assignPrincipal(String str);

    void realmSet$businessDay(String str);

    void realmSet$delayInterest(String str);

    void realmSet$fee(String str);

    void realmSet$loanBalance(String str);

    void realmSet$normalInterest(String str);

    void realmSet$pdfLinkType(String str);

    void realmSet$statementId(String str);

    void realmSet$totalFee(String str);

    void realmSet$tradeAmount(String str);

    void realmSet$tradeMethodLoanRepaymentType(String str);

    void realmSet$tradeMethodTradeType(String str);
}
