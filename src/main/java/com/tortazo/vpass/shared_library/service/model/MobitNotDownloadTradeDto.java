/*
 * Pairs a statement id with a business day, keeps both as the raw JSON strings, and stores the
 * pair as a Realm object. No field is a @PrimaryKey, so the same statementId can appear in several
 * stored rows. As in the other models, the final getters and setters reach the fields only through
 * realmGet$/realmSet$, which Realm's proxy overrides for managed copies.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MobitNotDownloadTradeDto extends RealmObject implements com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxyInterface {
    @Expose
    @SerializedName("statement_id")
    public String statementId;
    @Expose
    @SerializedName("business_day")
    public String businessDay;

    /**
     * The proxy check attaches a managed object's context; a plain new instance skips it and stays
     * unmanaged.
     */
    public MobitNotDownloadTradeDto()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getStatementId() {
        return realmGet$statementId();
    }

    public final void setStatementId(String statementId) {
        realmSet$statementId(statementId);
    }

    public final String getBusinessDay() {
        return realmGet$businessDay();
    }

    public final void setBusinessDay(String businessDay) {
        realmSet$businessDay(businessDay);
    }

    @Override
    public String realmGet$statementId() {
        return this.statementId;
    }

    @Override
    public void realmSet$statementId(String statementId) {
        this.statementId = statementId;
    }

    @Override
    public String realmGet$businessDay() {
        return this.businessDay;
    }

    @Override
    public void realmSet$businessDay(String businessDay) {
        this.businessDay = businessDay;
    }
}
