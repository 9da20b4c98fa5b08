/*
 * Declares paired getters and setters for fourteen fields of a Contents record. Callers read and
 * write article data such as titles, URLs, site details and dates through realmGet$ and realmSet$
 * methods.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_ContentsRealmProxyInterface {
    String realmGet$articleId();

    String realmGet$articleUrl();

    String realmGet$category();

    String realmGet$deleteFlag();

    String realmGet$overview();

    String realmGet$priority();

    String realmGet$publishedDate();

    /**
     * readFlag is the only boolean field here. Every other accessor carries a String, deleteFlag
     * included, so priority and both dates are held as text.
     */
    boolean realmGet$readFlag();

    String realmGet$siteId();

    String realmGet$siteIndex();

    String realmGet$siteName();

    String realmGet$thumbnailUrl();

    String realmGet$title();

    String realmGet$updateDate();

    void realmSet$articleId(String value);

    void realmSet$articleUrl(String value);

    void realmSet$category(String value);

    void realmSet$deleteFlag(String value);

    void realmSet$overview(String value);

    void realmSet$priority(String value);

    void realmSet$publishedDate(String value);

    void realmSet$readFlag(boolean value);

    void realmSet$siteId(String value);

    void realmSet$siteIndex(String value);

    void realmSet$siteName(String value);

    void realmSet$thumbnailUrl(String value);

    void realmSet$title(String value);

    void realmSet$updateDate(String value);
}
