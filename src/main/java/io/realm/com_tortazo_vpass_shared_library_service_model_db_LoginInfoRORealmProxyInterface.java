/*
 * Declares realmGet$/realmSet$ accessor pairs for a login record kept in Realm: device and account
 * identifiers, several token strings, a timestamp, a login id type and a login flag, each setter
 * taking its getter's type.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$faId();
    public void realmSet$faId(String value);
    public String realmGet$idToken();
    public void realmSet$idToken(String value);
    public String realmGet$directToken();
    public void realmSet$directToken(String value);
    public String realmGet$loginToken();
    public void realmSet$loginToken(String value);
    /**
     * timestamp, loginIdType and loginFlag are primitives, so their getters never return null,
     * unlike the String accessors around them.
     */
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public int realmGet$loginIdType();
    public void realmSet$loginIdType(int value);
    public String realmGet$globalId();
    public void realmSet$globalId(String value);
    public String realmGet$outerId();
    public void realmSet$outerId(String value);
    public boolean realmGet$loginFlag();
    public void realmSet$loginFlag(boolean value);
    public String realmGet$cardCode();
    public void realmSet$cardCode(String value);
    public String realmGet$vpassId();
    public void realmSet$vpassId(String value);
    public String realmGet$companyCode();
    public void realmSet$companyCode(String value);
}
