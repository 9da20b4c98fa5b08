/*
 * A content article record that Gson fills from JSON and Realm stores locally, with each field
 * exposed through a read-only getter.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes Realm persist the class. Realm needs a public no-argument
 * constructor, which the implicit default constructor provides.
 */
public class Contents extends RealmObject {
    /**
     * Realm primary key, so no two stored articles can share an article_id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("article_id")
    private String articleId;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("site_name")
    private String siteName;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("overview")
    private String overview;
    @Expose
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @Expose
    @SerializedName("article_url")
    private String articleUrl;
    /**
     * priority, site_index and delete_flag are kept as strings, so any numeric comparison must
     * parse them first.
     */
    @Expose
    @SerializedName("priority")
    private String priority;
    @Expose
    @SerializedName("site_index")
    private String siteIndex;
    @Expose
    @SerializedName("site_id")
    private String siteId;
    @Expose
    @SerializedName("update_date")
    private String updateDate;
    @Expose
    @SerializedName("published_date")
    private String publishedDate;
    @Expose
    @SerializedName("delete_flag")
    private String deleteFlag;

    public String getArticleId() {
        return articleId;
    }

    public String getCategory() {
        return category;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getPriority() {
        return priority;
    }

    public String getSiteIndex() {
        return siteIndex;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }
}
