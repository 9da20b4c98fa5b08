/*
 * Holds one notice as a Realm record, copied field by field from an Information model plus an
 * outer ID, with its read state kept in isReaded. The primary key joins the notice ID and the
 * outer ID, so one notice stored under two outer IDs gives two separate records.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.Information;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * お知らせ情報
 */
public class InfoRO extends RealmObject {
    /** プライマリキー（お知らせID|outerId） */
    @PrimaryKey
    private String primaryKey;
    /** カテゴリ */
    public String category;
    /** 表題 */
    public String title;
    /** 本文 */
    public String body;
    /** 遷移先 */
    public String view;
    /** URL */
    public String url;
    /**
     * The outer ID this record was stored for; the constructor also writes it into the second half
     * of primaryKey.
     */
    public String outerId;
    public String flag;
    /** カテゴリ名 */
    public String categoryName;
    /** お知らせID */
    public String id;
    /** ポップアップ */
    public String popup;
    /** 公開日 */
    public String startDate;
    /** 終了日 */
    public String endDate;
    /** 種別 */
    public String type;
    /** 種別名 */
    public String typeName;
    /** 更新日 */
    public String updateDate;
    /** 既読か否か */
    public boolean isReaded;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records back.
     */
    public InfoRO() {
    }

    public InfoRO(Information info, String outerId) {
        // For example, id "123" with outerId "abc" gives "123|abc"; a null value is formatted as
        // the text "null".
        this.primaryKey = String.format("%s|%s", info.id, outerId);
        this.category = info.category;
        // Unlike the other fields, the title is read through Information.getTitle() rather than
        // directly from a field.
        this.title = info.getTitle();
        this.body = info.body;
        this.view = info.view;
        this.url = info.url;
        this.outerId = outerId;
        this.flag = info.flag;
        this.type = info.type;
        this.typeName = info.typeName;
        this.id = info.id;
        this.categoryName = info.categoryName;
        this.popup = info.popup;
        this.startDate = info.startDate;
        this.endDate = info.endDate;
        this.updateDate = info.updateDate;
        this.isReaded(info.read);
    }

    public String getId() {
        return id;
    }

    public String getPopup() {
        return popup;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getView() {
        return view;
    }

    public String getUrl() {
        return url;
    }

    public String getOuterId() {
        return outerId;
    }

    public String getFlag() {
        return flag;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isReaded() {
        return isReaded;
    }

    /**
     * Despite its getter-style name, this is the setter for the read flag; the constructor uses it
     * to copy Information.read.
     */
    public void isReaded(boolean isReaded) {
        this.isReaded = isReaded;
    }
}
