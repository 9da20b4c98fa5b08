/*
 * Holds one article entry that Gson reads from JSON and Realm stores, keyed by article ID. Every
 * public getter and setter forwards to the matching realmGet$ or realmSet$ method. Here those
 * methods read and write the plain fields, while a Realm proxy subclass overrides them so a
 * managed instance reads and writes its database row. Apart from the read flag, every value is
 * kept as a string, and nothing in the class parses dates, priority or the delete flag.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_ContentsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface lets the getters and setters call realmGet$ and realmSet$
 * directly, so the same path serves a plain object and a managed proxy.
 */
public class Contents extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_ContentsRealmProxyInterface {

    @PrimaryKey
    @SerializedName("article_id")
    @Expose
    public String articleId;
    @SerializedName("article_url")
    @Expose
    public String articleUrl;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("delete_flag")
    @Expose
    public String deleteFlag;
    @SerializedName("overview")
    @Expose
    public String overview;
    @SerializedName("priority")
    @Expose
    public String priority;
    @SerializedName("published_date")
    @Expose
    public String publishedDate;
    /**
     * A primitive boolean, so JSON that omits read_flag, or a newly constructed object, reads as
     * false instead of null.
     */
    @SerializedName("read_flag")
    @Expose
    public boolean readFlag;
    @SerializedName("site_id")
    @Expose
    public String siteId;
    @SerializedName("site_index")
    @Expose
    public String siteIndex;
    @SerializedName("site_name")
    @Expose
    public String siteName;
    @SerializedName("thumbnail_url")
    @Expose
    public String thumbnailUrl;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("update_date")
    @Expose
    public String updateDate;

    /**
     * The instanceof check only passes when Realm creates a proxy for a managed object; injecting
     * the object context then hands the proxy its Realm and row before any accessor runs. A plain
     * new Contents() skips it and stays unmanaged until it is copied into a Realm.
     */
    public Contents() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * 記事ID
     *
     */
    public final String getArticleId() {
        // Going through realmGet$ rather than the field matters for managed objects: the proxy
        // override returns the stored value, and the proxy's own fields should not be relied on.
        return realmGet$articleId();
    }

    /**
     * 記事ID
     *
     */
    public final void setArticleId(String articleId) {
        // On a managed object the set must run inside a write transaction, and Realm refuses to
        // change a primary key after the object was created, so set the ID before copying the
        // object into a Realm.
        realmSet$articleId(articleId);
    }

    /**
     * 記事URL
     *
     */
    public final String getArticleUrl() {
        return realmGet$articleUrl();
    }

    /**
     * 記事URL
     *
     */
    public final void setArticleUrl(String articleUrl) {
        realmSet$articleUrl(articleUrl);
    }

    /**
     * 記事カテゴリ名
     *
     */
    public final String getCategory() {
        return realmGet$category();
    }

    /**
     * 記事カテゴリ名
     *
     */
    public final void setCategory(String category) {
        realmSet$category(category);
    }

    /**
     * 削除フラグ
     *
     */
    public final String getDeleteFlag() {
        // Returned as the raw string from the JSON; unlike the read flag, it is never turned into
        // a boolean here.
        return realmGet$deleteFlag();
    }

    /**
     * 削除フラグ
     *
     */
    public final void setDeleteFlag(String deleteFlag) {
        realmSet$deleteFlag(deleteFlag);
    }

    /**
     * コンテンツ本文
     *
     */
    public final String getOverview() {
        return realmGet$overview();
    }

    /**
     * コンテンツ本文
     *
     */
    public final void setOverview(String overview) {
        realmSet$overview(overview);
    }

    /**
     * 優先度
     *
     */
    public final String getPriority() {
        // Priority is text, so any comparison of it goes by characters: as strings "10" sorts
        // before "9".
        return realmGet$priority();
    }

    /**
     * 優先度
     *
     */
    public final void setPriority(String priority) {
        realmSet$priority(priority);
    }

    /**
     * 記事投稿日時
     *
     */
    public final String getPublishedDate() {
        // The date comes back unparsed, in whatever form the JSON supplied.
        return realmGet$publishedDate();
    }

    /**
     * 記事投稿日時
     *
     */
    public final void setPublishedDate(String publishedDate) {
        realmSet$publishedDate(publishedDate);
    }

    /**
     * 既読フラグ
     *
     */
    public final boolean getReadFlag() {
        return realmGet$readFlag();
    }

    /**
     * 既読フラグ
     *
     */
    public final void setReadFlag(boolean readFlag) {
        realmSet$readFlag(readFlag);
    }

    /**
     * サイトID
     *
     */
    public final String getSiteId() {
        return realmGet$siteId();
    }

    /**
     * サイトID
     *
     */
    public final void setSiteId(String siteId) {
        realmSet$siteId(siteId);
    }

    /**
     * サイトIndex
     *
     */
    public final String getSiteIndex() {
        return realmGet$siteIndex();
    }

    /**
     * サイトIndex
     *
     */
    public final void setSiteIndex(String siteIndex) {
        realmSet$siteIndex(siteIndex);
    }

    /**
     * サイト名
     *
     */
    public final String getSiteName() {
        return realmGet$siteName();
    }

    /**
     * サイト名
     *
     */
    public final void setSiteName(String siteName) {
        realmSet$siteName(siteName);
    }

    /**
     * サムネイル画像URL
     *
     */
    public final String getThumbnailUrl() {
        return realmGet$thumbnailUrl();
    }

    /**
     * サムネイル画像URL
     *
     */
    public final void setThumbnailUrl(String thumbnailUrl) {
        realmSet$thumbnailUrl(thumbnailUrl);
    }

    /**
     * 記事タイトル
     *
     */
    public final String getTitle() {
        return realmGet$title();
    }

    /**
     * 記事タイトル
     *
     */
    public final void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * 記事更新日時
     *
     */
    public final String getUpdateDate() {
        return realmGet$updateDate();
    }

    /**
     * 記事更新日時
     *
     */
    public final void setUpdateDate(String updateDate) {
        realmSet$updateDate(updateDate);
    }

    /**
     * These base versions serve unmanaged objects by reading and writing the fields directly; a
     * Realm proxy overrides them, so logic added here would not run for managed objects.
     */
    @Override
    public String realmGet$articleId() {
        return this.articleId;
    }

    @Override
    public String realmGet$articleUrl() {
        return this.articleUrl;
    }

    @Override
    public String realmGet$category() {
        return this.category;
    }

    @Override
    public String realmGet$deleteFlag() {
        return this.deleteFlag;
    }

    @Override
    public String realmGet$overview() {
        return this.overview;
    }

    @Override
    public String realmGet$priority() {
        return this.priority;
    }

    @Override
    public String realmGet$publishedDate() {
        return this.publishedDate;
    }

    @Override
    public boolean realmGet$readFlag() {
        return this.readFlag;
    }

    @Override
    public String realmGet$siteId() {
        return this.siteId;
    }

    @Override
    public String realmGet$siteIndex() {
        return this.siteIndex;
    }

    @Override
    public String realmGet$siteName() {
        return this.siteName;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$updateDate() {
        return this.updateDate;
    }

    /**
     * Setters store values as given, with no check for null or empty strings; uniqueness of the
     * article ID is enforced only by Realm when the object is stored.
     */
    @Override
    public void realmSet$articleId(String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void realmSet$articleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$deleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    @Override
    public void realmSet$overview(String overview) {
        this.overview = overview;
    }

    @Override
    public void realmSet$priority(String priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$publishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    @Override
    public void realmSet$readFlag(boolean readFlag) {
        this.readFlag = readFlag;
    }

    @Override
    public void realmSet$siteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public void realmSet$siteIndex(String siteIndex) {
        this.siteIndex = siteIndex;
    }

    @Override
    public void realmSet$siteName(String siteName) {
        this.siteName = siteName;
    }

    @Override
    public void realmSet$thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updateDate(String updateDate) {
        this.updateDate = updateDate;
    }

}
