/*
 * Declares a matching realmGet$/realmSet$ accessor pair for each field of an Info record held in a
 * Realm database, each setter taking the same type its getter returns. Every field is a String
 * except isReaded, so apart from that one getter a caller reading a value may receive null as far
 * as these signatures allow.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$flag();
    public void realmSet$flag(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$view();
    public void realmSet$view(String value);
    public String realmGet$memberType();
    public void realmSet$memberType(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$button();
    public void realmSet$button(String value);
    public String realmGet$popup();
    public void realmSet$popup(String value);
    /**
     * startDate, endDate and updateDate are plain strings, so sorting or comparing them as dates
     * needs parsing by the caller; nothing here converts them.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$updateDate();
    public void realmSet$updateDate(String value);
    /**
     * The only primitive field in this interface: this getter cannot return null, unlike every
     * other getter here, which returns String.
     */
    public boolean realmGet$isReaded();
    public void realmSet$isReaded(boolean value);
    public String realmGet$outerId();
    public void realmSet$outerId(String value);
    public String realmGet$useDatetime();
    public void realmSet$useDatetime(String value);
    public String realmGet$useKam();
    public void realmSet$useKam(String value);
    /**
     * The money amount is also text, so it must be converted to a number before any arithmetic.
     */
    public String realmGet$useAmtMoney();
    public void realmSet$useAmtMoney(String value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
}
