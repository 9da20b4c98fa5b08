/*
 * Declares getter and setter pairs for the 22 String fields of a stored login result. Realm's
 * proxy class implements them so that each access reaches the Realm object. Every field is text,
 * including loginTime, unixTime and payDt, so the caller must parse time values before doing
 * arithmetic or comparisons on them.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxyInterface {
    public void realmSet$ansCd(String value);
    public String realmGet$ansCd();

    /**
     * apNewVer and apOldVer are Strings. Comparing them directly orders by characters, not
     * numbers: "10" sorts before "9".
     */
    public void realmSet$apNewVer(String value);
    public String realmGet$apNewVer();

    public void realmSet$apOldVer(String value);
    public String realmGet$apOldVer();

    public void realmSet$autoFlg(String value);
    public String realmGet$autoFlg();

    public void realmSet$autoKey(String value);
    public String realmGet$autoKey();

    public void realmSet$cardJpegUrl(String value);
    public String realmGet$cardJpegUrl();

    public void realmSet$cardNm(String value);
    public String realmGet$cardNm();

    /**
     * cardNo is stored as a String, which keeps any leading zeros that a numeric type would drop.
     */
    public void realmSet$cardNo(String value);
    public String realmGet$cardNo();

    public void realmSet$cedynaviId(String value);
    public String realmGet$cedynaviId();

    public void realmSet$companyCode(String value);
    public String realmGet$companyCode();

    public void realmSet$crdsbenum(String value);
    public String realmGet$crdsbenum();

    public void realmSet$deviceId(String value);
    public String realmGet$deviceId();

    public void realmSet$errMessage(String value);
    public String realmGet$errMessage();

    public void realmSet$idHikitugi(String value);
    public String realmGet$idHikitugi();

    public void realmSet$loginCh(String value);
    public String realmGet$loginCh();

    public void realmSet$loginTime(String value);
    public String realmGet$loginTime();

    public void realmSet$ninshoMoji(String value);
    public String realmGet$ninshoMoji();

    public void realmSet$nm(String value);
    public String realmGet$nm();

    public void realmSet$omcSessionId(String value);
    public String realmGet$omcSessionId();

    public void realmSet$partnerCode(String value);
    public String realmGet$partnerCode();

    public void realmSet$payDt(String value);
    public String realmGet$payDt();

    public void realmSet$unixTime(String value);
    public String realmGet$unixTime();
}
