/*
 * Declares the realmGet$/realmSet$ pairs for a category record. A category has a String type, an
 * entity key, a name, two boolean flags and String timestamps.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * parentId uses the boxed Long so that it can hold null, unlike the primitive id. Unboxing a
     * null parentId into a long throws NullPointerException.
     */
    public Long realmGet$parentId();
    public void realmSet$parentId(Long value);
    public String realmGet$categoryType();
    public void realmSet$categoryType(String value);
    public String realmGet$entityKey();
    public void realmSet$entityKey(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$isCorporate();
    public void realmSet$isCorporate(boolean value);
    public boolean realmGet$isSystem();
    public void realmSet$isSystem(boolean value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
