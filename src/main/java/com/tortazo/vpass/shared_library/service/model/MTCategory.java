/*
 * Describes one transaction category as a Realm object that Gson can also build from JSON keys
 * such as category_type and parent_id. Each getter and setter delegates to a realmGet$ or
 * realmSet$ method. A Realm proxy subclass can redirect those to its stored row, while a plain
 * instance reads and writes its public fields. The numeric id is the primary key, and parentId is
 * a nullable Long.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MTCategory extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxyInterface {

    /**
     * The branch runs only for Realm proxy subclasses, which implement RealmObjectProxy. It lets
     * such a proxy attach its object context; instances made with new or by Gson skip it.
     */
    public MTCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getCategoryType() {
        return realmGet$categoryType();
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getEntityKey() {
        return realmGet$entityKey();
    }

    public final long getId() {
        return realmGet$id();
    }

    /**
     * Boolean properties use is-prefixed getters but setters without "is": setCorporate writes the
     * isCorporate field through realmSet$isCorporate.
     */
    public final boolean isCorporate() {
        return realmGet$isCorporate();
    }

    public final boolean isSystem() {
        return realmGet$isSystem();
    }

    public final String getName() {
        return realmGet$name();
    }

    /**
     * Returns a boxed Long that may be null; assigning it to a long variable unboxes it and throws
     * NullPointerException when no value is set.
     */
    public final Long getParentId() {
        return realmGet$parentId();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Returns the field on an unmanaged instance; a Realm proxy overrides this to read the stored
     * row.
     */
    @Override
    public String realmGet$categoryType() {
        return categoryType;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$entityKey() {
        return entityKey;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isCorporate() {
        return isCorporate;
    }

    @Override
    public boolean realmGet$isSystem() {
        return isSystem;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Long realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * Plain field assignment here; a proxy override writes to the stored row instead, which needs
     * an open Realm write transaction.
     */
    @Override
    public void realmSet$categoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$entityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isCorporate(boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    @Override
    public void realmSet$isSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCategoryType(String categoryType) {
        realmSet$categoryType(categoryType);
    }

    public final void setCorporate(boolean corporate) {
        realmSet$isCorporate(corporate);
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final void setEntityKey(String entityKey) {
        realmSet$entityKey(entityKey);
    }

    /**
     * The int overload widens to long, so both setId forms store the same key. Realm rejects
     * primary key changes on objects already stored.
     */
    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final void setParentId(Long parentId) {
        realmSet$parentId(parentId);
    }

    public final void setSystem(boolean system) {
        realmSet$isSystem(system);
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Gson fills these public fields directly by their JSON keys, not through the setters, so
     * decoded objects start unmanaged.
     */
    @SerializedName(
            value = "category_type"
    )
    @Expose
    public String categoryType;

    @SerializedName(
            value = "created_at"
    )
    @Expose
    public String createdAt;

    @SerializedName(
            value = "entity_key"
    )
    @Expose
    public String entityKey;

    /**
     * Primary key: it must be unique per stored category and set before the object is copied into
     * a Realm.
     */
    @SerializedName(
            value = "id"
    )
    @PrimaryKey
    @Expose
    public long id;

    @SerializedName(
            value = "is_corporate"
    )
    @Expose
    public boolean isCorporate;

    @SerializedName(
            value = "is_system"
    )
    @Expose
    public boolean isSystem;

    @SerializedName(
            value = "name"
    )
    @Expose
    public String name;

    /**
     * Boxed so JSON null or an absent parent_id stays null instead of becoming 0.
     */
    @SerializedName(
            value = "parent_id"
    )
    @Expose
    public Long parentId;

    @SerializedName(
            value = "updated_at"
    )
    @Expose
    public String updatedAt;
}
