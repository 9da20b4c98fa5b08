/*
 * Holds one notice entry as it arrives in JSON: nineteen String fields, each filled by Gson from
 * its @SerializedName key and returned unchanged by a matching getter. Dates and amounts such as
 * "update_date", "start_date", "end_date", "use_datetime" and "use_amt_money" stay as text, so
 * comparing or sorting them works on strings unless the caller parses them first.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class InfoResponse$Data$Info {
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * category and type sit beside categoryName and typeName as separate keys. Nothing here
     * derives one field of a pair from the other.
     */
    @Expose
    @SerializedName("category")
    public String category;
    @Expose
    @SerializedName("type")
    public String type;
    /**
     * String comparison orders these values correctly only when all of them share one fixed-width,
     * most-significant-first format.
     */
    @Expose
    @SerializedName("update_date")
    public String updateDate;
    @Expose
    @SerializedName("start_date")
    public String startDate;
    @Expose
    @SerializedName("end_date")
    public String endDate;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("body")
    public String body;
    @Expose
    @SerializedName("button")
    public String button;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("use_datetime")
    public String useDatetime;
    @Expose
    @SerializedName("membertype")
    public String membertype;
    @Expose
    @SerializedName("use_amt_money")
    public String useAmtMoney;
    @Expose
    @SerializedName("use_kam")
    public String useKam;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    @Expose
    @SerializedName("type_name")
    public String typeName;
    @Expose
    @SerializedName("view")
    public String view;
    /**
     * view, flag and popup are text rather than booleans, so a check on them compares String
     * values, and an absent key gives null, not false.
     */
    @Expose
    @SerializedName("flag")
    public String flag;
    @Expose
    @SerializedName("popup")
    public String popup;

    public final String getId() {
        return id;
    }

    public final String getCategory() {
        return category;
    }

    public final String getType() {
        return type;
    }

    public final String getUpdateDate() {
        return updateDate;
    }

    public final String getStartDate() {
        return startDate;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getTitle() {
        return title;
    }

    public final String getBody() {
        return body;
    }

    public final String getButton() {
        return button;
    }

    public final String getUrl() {
        return url;
    }

    public final String getUseDatetime() {
        return useDatetime;
    }

    public final String getMembertype() {
        return membertype;
    }

    public final String getUseAmtMoney() {
        return useAmtMoney;
    }

    public final String getUseKam() {
        return useKam;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final String getView() {
        return view;
    }

    public final String getFlag() {
        return flag;
    }

    public final String getPopup() {
        return popup;
    }
}
