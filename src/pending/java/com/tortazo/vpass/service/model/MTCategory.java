/*
 * Realm-persisted category record mapped from JSON by Gson, with getters and setters over public
 * fields and no derived logic. Besides the numeric id it carries an optional parentId and an
 * entityKey string.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MTCategory extends RealmObject {

    /**
     * Realm primary key, so an update-style save of a category with the same id overwrites the
     * stored one.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    public long id;

    /**
     * Boxed Long rather than long, so a null or missing parent_id stays null instead of becoming
     * 0. Callers reading getParentId must handle null before unboxing.
     */
    @Expose
    @SerializedName("parent_id")
    public Long parentId;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Because the boolean fields are named isCorporate and isSystem, their accessors follow the
     * isCorporate()/setCorporate() pattern rather than getIsCorporate().
     */
    @Expose
    @SerializedName("is_corporate")
    public boolean isCorporate;

    @Expose
    @SerializedName("category_type")
    public String categoryType;

    @Expose
    @SerializedName("entity_key")
    public String entityKey;

    @Expose
    @SerializedName("is_system")
    public boolean isSystem;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;


    public String getCategoryType() {
        return categoryType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isCorporate() {
        return isCorporate;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCorporate(boolean corporate) {
        isCorporate = corporate;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
