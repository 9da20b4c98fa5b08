/*
 * Represents one notice as an expandable group with no child list. fromMap and toMap use the same
 * string keys, with "isReaded" carrying the read flag as text, so a notice can be stored as a map
 * and rebuilt. The constructor derives startMillis from startDate once; getFormattedStartDate
 * prefers it and falls back to reformatting the text. body holds a JSON object whose "description"
 * and "contents" members are read on demand.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tortazo.vpass.common.Utils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import io.realm.internal.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class Information extends ExpandableGroup {
    public static final String TYPE_LOW = "40";
    public static final String TYPE_HIGH = "50";

    public String endDate;
    public String startDate;
    public String url;
    public String type;
    public String view;
    public String updateDate;
    public String title;
    public Boolean read;
    public String typeName;
    public String id;
    public String body;
    public String flag;
    public String popup;

    public String category;
    public String categoryName;

    public long startMillis;

    public static Information fromMap(HashMap<String, String> map) {
        Boolean readValue;
        // A missing key leaves read null; otherwise parseBoolean yields true only for "true" in
        // any letter case, so "yes" gives false.
        if (map.get("isReaded") != null) {
            readValue = Boolean.parseBoolean(map.get("isReaded"));
        } else {
            readValue = null;
        }
        return new Information(map.get("flag"), map.get("type"), map.get("typeName"),
                map.get("id"), map.get("category"), map.get("categoryName"),
                map.get("popup"), map.get("title"), map.get("body"), map.get("url"),
                map.get("view"), map.get("startDate"), map.get("endDate"), map.get("updateDate"), readValue);

    }

    public Information(String flag, String type, String typeName, String id, String category, String categoryName, String popup, String title, String body, String url, String view, String startDate, String endDate, String updateDate, Boolean read) {
        super(title, null);
        this.flag = flag;
        this.type = type;
        this.typeName = typeName;
        this.id = id;

        this.category = category;
        this.categoryName = categoryName;

        this.popup = popup;
        this.title = title;
        this.body = body;
        this.url = url;
        this.view = view;
        this.startDate = startDate;
        this.endDate = endDate;
        this.updateDate = updateDate;
        this.read = read;
        // Computed once, so assigning startDate later does not update startMillis.
        this.startMillis = Utils.parseDateTimeMillis(this.startDate);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        // Parses body on every call; if body lacks a "description" member, get returns null and
        // getAsString throws NullPointerException.
        return new Gson().fromJson(this.body, JsonObject.class).get("description").getAsString();
    }

    public String getContents() {
        return new Gson().fromJson(this.body, JsonObject.class).get("contents").getAsString();
    }

    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", this.title);
        map.put("flag", this.flag);
        map.put("type", this.type);
        map.put("typeName", this.typeName);
        map.put("id", this.id);
        map.put("category", this.category);
        map.put("categoryName", this.categoryName);
        map.put("popup", this.popup);
        map.put("title", this.title);
        map.put("body", this.body);
        map.put("url", this.url);
        map.put("view", this.view);
        map.put("startDate", this.startDate);
        map.put("endDate", this.endDate);
        map.put("updateDate", this.updateDate);
        // A null read is stored as a null value, which fromMap turns back into null.
        map.put("isReaded", this.read == null ? null : read.toString());
        return map;
    }

    public String getDisplayCategoryName() {
        // type must be non-null. For type "20" categoryName is returned even when empty; other
        // types fall back to typeName when categoryName is empty.
        if (!this.type.equals("20") && Util.isEmptyString(this.categoryName)){
            return this.typeName;
        } else {
            return this.categoryName;
        }
    }

    public boolean isViewable() {
        // Only "1" and "2" count as viewable; a null view makes the switch throw
        // NullPointerException.
        switch (this.view) {
            case "1":
                return true;
            case "2":
                return true;
        }
        return false;
    }

    public String getFormattedStartDate() {
        String sourceFormat = "yyyy-MM-dd HH:mm:ss";
        String targetFormat = "yyyy.MM.dd";
        // Only a positive startMillis is formatted directly, in the default time zone; otherwise
        // the startDate text in the source pattern is reformatted by Utils.
        if (this.startMillis > 0) {
            Date date = new Date(this.startMillis);
            return new SimpleDateFormat(targetFormat).format(date);
        }
        return Utils.reformatDate(this.startDate, sourceFormat, targetFormat);
    }
}
