/*
 * Maps the CedynaTop model onto a Realm table row: each property accessor reads or writes one
 * column of the row held in proxyState, using column keys that CedynaTopColumnInfo resolves from
 * the schema. cedynaviId is the primary key that every lookup searches. Rows are created or
 * updated from a JSONObject, from a JsonReader stream, through copyOrUpdate (which branches to
 * copy or update), or through the native insert and insertOrUpdate paths. The menus and banners
 * link lists hand their elements to the CedynaTopMenu and CedynaTopBanner proxies' methods of the
 * same kind. A proxy must be built while BaseRealm.objectContext holds its row, so each
 * construction site here sets that context, calls new and then clears it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.CedynaTop;
import com.tortazo.vpass.shared_library.service.model.CedynaTopBanner;
import com.tortazo.vpass.shared_library.service.model.CedynaTopMenu;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that code holding a CedynaTop can be given an object bound to a stored
 * row; the property accessors below override the model's own and go to the database instead of to
 * Java fields. columnInfo and proxyState start null and are filled by realm$injectObjectContext,
 * and nearly every method here dereferences them, so a proxy is only usable once that has run.
 */
public class com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy extends CedynaTop
    implements RealmObjectProxy {

    /**
     * Holds one column key per CedynaTop property, resolved by name when the schema is opened, so
     * accessors address cells by key without a name lookup on every call. The 25 key fields must
     * stay in step with the 25 properties declared in createExpectedObjectSchemaInfo, the count
     * passed to super, and the assignments in copy(ColumnInfo, ColumnInfo).
     */
    public static final class CedynaTopColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate, insert, insertOrUpdate and
         * createOrUpdateUsingJsonObject all search this column to choose between reusing an
         * existing row and creating a new one.
         */
        public long cedynaviIdColKey;
        /**
         * Key of a nullable integer column; like the other integer keys it is read with isNull
         * before getLong, because a plain long cannot carry null.
         */
        public long webSvStColKey;
        public long monthStopFlgColKey;
        public long claimColKey;
        public long claimMdColKey;
        public long wkpStopFlgColKey;
        public long pointColKey;
        /**
         * Keys a list of links to CedynaTopMenu rows rather than a scalar cell, so it is only ever
         * used through getModelList or an OsList, never with getString or getLong.
         */
        public long menusColKey;
        public long spUpdateColKey;
        public long pointNmColKey;
        public long paramMallColKey;
        public long accStatusColKey;
        public long cardUrlColKey;
        public long menuDispFlg1ColKey;
        public long menuDispFlg2ColKey;
        /**
         * Like menusColKey, this keys a link list, here to CedynaTopBanner rows, and is only
         * reached through getModelList or OsList.
         */
        public long bannersColKey;
        public long crdIconUrlColKey;
        public long crdIconLinkUrlColKey;
        public long crdIconNameColKey;
        public long otherIconUrlColKey;
        public long otherSourceIosColKey;
        public long otherSourceAndroidColKey;
        public long otherDlUrlIosColKey;
        public long otherDlUrlAndroidColKey;
        public long otherAplNameColKey;

        /**
         * Looks up the CedynaTop entry in the live schema and records the key of each column.
         * super(25) sizes the column map for exactly the 25 properties added below, so adding a
         * property means raising that number along with the schema builder count.
         */
        public CedynaTopColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // The name passed here is the internal class name, the same string returned by
            // getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaTop");
            // Both name arguments are the same string because the Java field name and the stored
            // column name are identical for every property of this model; addColumnDetails returns
            // the key that is kept in the field.
            this.cedynaviIdColKey = addColumnDetails("cedynaviId", "cedynaviId", objectSchemaInfo);
            this.webSvStColKey = addColumnDetails("webSvSt", "webSvSt", objectSchemaInfo);
            this.monthStopFlgColKey = addColumnDetails("monthStopFlg", "monthStopFlg", objectSchemaInfo);
            this.claimColKey = addColumnDetails("claim", "claim", objectSchemaInfo);
            this.claimMdColKey = addColumnDetails("claimMd", "claimMd", objectSchemaInfo);
            this.wkpStopFlgColKey = addColumnDetails("wkpStopFlg", "wkpStopFlg", objectSchemaInfo);
            this.pointColKey = addColumnDetails("point", "point", objectSchemaInfo);
            this.menusColKey = addColumnDetails("menus", "menus", objectSchemaInfo);
            this.spUpdateColKey = addColumnDetails("spUpdate", "spUpdate", objectSchemaInfo);
            this.pointNmColKey = addColumnDetails("pointNm", "pointNm", objectSchemaInfo);
            this.paramMallColKey = addColumnDetails("paramMall", "paramMall", objectSchemaInfo);
            this.accStatusColKey = addColumnDetails("accStatus", "accStatus", objectSchemaInfo);
            this.cardUrlColKey = addColumnDetails("cardUrl", "cardUrl", objectSchemaInfo);
            this.menuDispFlg1ColKey = addColumnDetails("menuDispFlg1", "menuDispFlg1", objectSchemaInfo);
            this.menuDispFlg2ColKey = addColumnDetails("menuDispFlg2", "menuDispFlg2", objectSchemaInfo);
            this.bannersColKey = addColumnDetails("banners", "banners", objectSchemaInfo);
            this.crdIconUrlColKey = addColumnDetails("crdIconUrl", "crdIconUrl", objectSchemaInfo);
            this.crdIconLinkUrlColKey = addColumnDetails("crdIconLinkUrl", "crdIconLinkUrl", objectSchemaInfo);
            this.crdIconNameColKey = addColumnDetails("crdIconName", "crdIconName", objectSchemaInfo);
            this.otherIconUrlColKey = addColumnDetails("otherIconUrl", "otherIconUrl", objectSchemaInfo);
            this.otherSourceIosColKey = addColumnDetails("otherSourceIos", "otherSourceIos", objectSchemaInfo);
            this.otherSourceAndroidColKey = addColumnDetails("otherSourceAndroid", "otherSourceAndroid", objectSchemaInfo);
            this.otherDlUrlIosColKey = addColumnDetails("otherDlUrlIos", "otherDlUrlIos", objectSchemaInfo);
            this.otherDlUrlAndroidColKey = addColumnDetails("otherDlUrlAndroid", "otherDlUrlAndroid", objectSchemaInfo);
            this.otherAplNameColKey = addColumnDetails("otherAplName", "otherAplName", objectSchemaInfo);
        }

        /**
         * Builds a second column info from an existing one: the base class takes the mutable flag,
         * then copy(src, this) moves all 25 keys across. Passing a column info of another model
         * fails in the cast inside copy.
         */
        public CedynaTopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives callers their own instance, so keys they hold are not disturbed when this one is
         * later refreshed through copy(ColumnInfo, ColumnInfo).
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CedynaTopColumnInfo(this, mutable);
        }

        /**
         * Overwrites each key in dst with the one in src; a key field added to the class but left
         * out of this list would keep its old value after a refresh. Both casts throw
         * ClassCastException for column infos that are not CedynaTopColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CedynaTopColumnInfo src = (CedynaTopColumnInfo) rawSrc;
            final CedynaTopColumnInfo dst = (CedynaTopColumnInfo) rawDst;
            dst.cedynaviIdColKey = src.cedynaviIdColKey;
            dst.webSvStColKey = src.webSvStColKey;
            dst.monthStopFlgColKey = src.monthStopFlgColKey;
            dst.claimColKey = src.claimColKey;
            dst.claimMdColKey = src.claimMdColKey;
            dst.wkpStopFlgColKey = src.wkpStopFlgColKey;
            dst.pointColKey = src.pointColKey;
            dst.menusColKey = src.menusColKey;
            dst.spUpdateColKey = src.spUpdateColKey;
            dst.pointNmColKey = src.pointNmColKey;
            dst.paramMallColKey = src.paramMallColKey;
            dst.accStatusColKey = src.accStatusColKey;
            dst.cardUrlColKey = src.cardUrlColKey;
            dst.menuDispFlg1ColKey = src.menuDispFlg1ColKey;
            dst.menuDispFlg2ColKey = src.menuDispFlg2ColKey;
            dst.bannersColKey = src.bannersColKey;
            dst.crdIconUrlColKey = src.crdIconUrlColKey;
            dst.crdIconLinkUrlColKey = src.crdIconLinkUrlColKey;
            dst.crdIconNameColKey = src.crdIconNameColKey;
            dst.otherIconUrlColKey = src.otherIconUrlColKey;
            dst.otherSourceIosColKey = src.otherSourceIosColKey;
            dst.otherSourceAndroidColKey = src.otherSourceAndroidColKey;
            dst.otherDlUrlIosColKey = src.otherDlUrlIosColKey;
            dst.otherDlUrlAndroidColKey = src.otherDlUrlAndroidColKey;
            dst.otherAplNameColKey = src.otherAplNameColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt on each request.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the thread-local object context in realm$injectObjectContext; every accessor
     * reads its column key from here.
     */
    public CedynaTopColumnInfo columnInfo;
    /**
     * Ties the proxy to its realm, row, default-value policy and excluded field names. It is null
     * until realm$injectObjectContext runs, which the constructor depends on because it calls
     * setConstructionFinished on it.
     */
    public ProxyState<CedynaTop> proxyState;
    /**
     * Lazily built wrapper around the menus link list, kept so repeated realmGet$menus calls
     * return the same RealmList instance instead of wrapping the OsList again.
     */
    public RealmList<CedynaTopMenu> menusRealmList;
    /**
     * Lazy cache for the banners list wrapper, filled on the first realmGet$banners call and not
     * reset anywhere in this class.
     */
    public RealmList<CedynaTopBanner> bannersRealmList;

    /**
     * The body dereferences proxyState, so the object context must already be injected when it
     * runs; the construction sites in this class fill BaseRealm.objectContext before calling new.
     * Marking construction finished moves every setter from its construction-time branch to its
     * normal write branch.
     */
    public com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * context into a new ProxyState. The early return means a second call keeps the first binding
     * instead of rebinding to whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the proxy has to be created on the same thread that called
        // objectContext.set and before objectContext.clear empties it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CedynaTopColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CedynaTop>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide how setters behave before construction is marked finished.
        // newProxyInstance, copyOrUpdate and the update path of createOrUpdateUsingJsonObject all
        // set the flag to false with an empty exclusion list, so construction-time assignments on
        // those proxies are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key stored in the row once checkIfValid has confirmed that the owning
     * realm instance is still usable; a stored null key comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cedynaviId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cedynaviIdColKey);
    }

    /**
     * Primary keys are fixed once a row exists. During construction the assignment is ignored,
     * because the key was already given when the row was created, and any later call throws a
     * RealmException.
     */
    @Override
    public void realmSet$cedynaviId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check comes before the throw, so an unusable realm is reported by
        // checkIfValid rather than by the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'cedynaviId' cannot be changed after object was created.");
    }

    /**
     * Integer columns here may hold null, so isNull is tested before getLong, which cannot express
     * null on its own. The stored long is then narrowed to int, so a stored 4294967297 would read
     * back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$webSvSt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.webSvStColKey)) {
            return null;
        }
        // The (int) cast keeps only the low 32 bits of the stored long; values written through
        // realmSet$webSvSt always fit, since they come from an Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.webSvStColKey);
    }

    /**
     * Has two write paths. Before construction is finished, the value is stored only if the
     * context accepts default values, and it goes through the Table with a trailing true flag;
     * otherwise it is dropped. After construction the realm is checked and the row is written
     * directly, with null stored as a real null.
     */
    @Override
    public void realmSet$webSvSt(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here is what keeps a model's field initializer from overwriting data on
            // proxies built over existing rows, since those are created with default values
            // refused.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row exists but the proxy is not finished yet, so the write goes through
            // row.getTable() with the object key and a true flag, the variant the construction
            // phase uses instead of the row setters below.
            final Row row = proxyState.getRow$realm();
            // null and non-null need different calls because setLong takes a primitive long;
            // handing it a null Integer would fail on unboxing.
            if (value == null) {
                row.getTable().setNull(columnInfo.webSvStColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.webSvStColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // From here on this is an ordinary property write on a managed object, which Realm only
        // permits inside a write transaction on the owning instance.
        proxyState.getRealm$realm().checkIfValid();
        // Assigning null clears the cell with setNull instead of storing a number, so
        // realmGet$webSvSt later returns null rather than 0.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webSvStColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.webSvStColKey, value);
        }
    }

    /**
     * Same nullable integer pattern as realmGet$webSvSt, for the monthStopFlg column: a null cell
     * returns null, and any other value is narrowed from long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$monthStopFlg() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.monthStopFlgColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.monthStopFlgColKey);
    }

    /**
     * Follows realmSet$webSvSt for the monthStopFlg column. For example, setting 3 after
     * construction stores 3; setting 3 during construction on a proxy whose context refuses
     * default values leaves the cell as it was.
     */
    @Override
    public void realmSet$monthStopFlg(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monthStopFlgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.monthStopFlgColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthStopFlgColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.monthStopFlgColKey, value);
        }
    }

    /**
     * String cells need no separate null test: whatever getString yields, null included, is
     * returned, and the cast only restates the declared type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$claim() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.claimColKey);
    }

    /**
     * String setter with the same two phases as the integer ones: a construction-time write goes
     * through the Table with the default flag set, and a later write goes straight to the row
     * after the validity check.
     */
    @Override
    public void realmSet$claim(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string is stored with setNull rather than passed to setString, so the cell
            // reads back as null and not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.claimColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.claimColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.claimColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.claimColKey, value);
        }
    }

    /**
     * Reads claimMd as stored, with no conversion; null cells come back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$claimMd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.claimMdColKey);
    }

    /**
     * Mirrors realmSet$claim for the claimMd column, including dropping the value during
     * construction when the context refuses default values.
     */
    @Override
    public void realmSet$claimMd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.claimMdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.claimMdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.claimMdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.claimMdColKey, value);
        }
    }

    /**
     * Nullable integer read of wkpStopFlg; checking isNull first keeps a stored null from being
     * reported as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$wkpStopFlg() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.wkpStopFlgColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.wkpStopFlgColKey);
    }

    /**
     * Writes wkpStopFlg with the same rules as realmSet$webSvSt; createOrUpdateUsingJsonObject
     * reaches this setter with null when the JSON key is present with a null value, which clears
     * the cell.
     */
    @Override
    public void realmSet$wkpStopFlg(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wkpStopFlgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.wkpStopFlgColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wkpStopFlgColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.wkpStopFlgColKey, value);
        }
    }

    /**
     * point is a string column, so the stored text is returned as is; a numeric-looking value such
     * as "100" is not converted.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$point() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointColKey);
    }

    /**
     * Writes the point string; on a proxy whose construction has finished, calling this outside a
     * write transaction fails at the row setter.
     */
    @Override
    public void realmSet$point(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointColKey, value);
        }
    }

    /**
     * Returns the cached list wrapper, or builds one over the row's OsList on first use. The
     * wrapper writes through to the row, so add and clear calls on it, as made in
     * createOrUpdateUsingJsonObject, change the stored list directly.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CedynaTopMenu> realmGet$menus() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (menusRealmList != null) {
            return menusRealmList;
        } else {
            // getModelList gives the native list for this row and column; the RealmList built over
            // it needs the element class and the realm to turn stored keys back into CedynaTopMenu
            // objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menusColKey);
            menusRealmList = new RealmList<CedynaTopMenu>(CedynaTopMenu.class, osList, proxyState.getRealm$realm());
            return menusRealmList;
        }
    }

    /**
     * During construction the list is left alone when default values are refused or when "menus"
     * is among the excluded fields. An unmanaged list is rebuilt with each unmanaged element first
     * copied into the realm, because only managed elements have object keys that can be linked.
     */
    @Override
    public void realmSet$menus(RealmList<CedynaTopMenu> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "menus" when the JSON carries its own menus,
            // so a list default from the model is not written here only to be replaced moments
            // later.
            if (proxyState.getExcludeFields$realm().contains("menus")) {
                return;
            }
            // A list that is already managed needs no rebuilding: its elements already live in a
            // realm and can be linked by key.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed because copyToRealm is called on the concrete Realm
                // type; the context realm is held as a BaseRealm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CedynaTopMenu> original = value;
                value = new RealmList<CedynaTopMenu>();
                for (CedynaTopMenu item : original) {
                    // null elements and managed elements are kept unchanged; a managed element is
                    // linked as it is rather than duplicated.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm stores the unmanaged element as a new row and returns its
                        // managed counterpart, which is what later gets linked by key.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases end up here: after construction for any assignment, or during construction
        // once the value has been prepared above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.menusColKey);
        // Equal lengths let the stored list be rewritten slot by slot: with 3 stored links and a
        // 3-element value, positions 0 to 2 are overwritten and nothing is removed. Any other
        // length, or a null value, clears the list first; a 2-element value over 3 stored links
        // ends with exactly those 2.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            // The bound is taken once from value.size(), which equals osList.size() by the check
            // above, so setRow never reaches past the end of the stored list.
            for (int i = 0; i < objects; i++) {
                CedynaTopMenu linkedObject = value.get(i);
                // The element is cast to RealmObjectProxy to reach its row key, so it has to be a
                // managed proxy; checkValidObject runs on it before that cast.
                proxyState.checkValidObject(linkedObject);
                // Only the object key is stored in the list; the linked CedynaTopMenu row itself
                // is not copied or changed.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null test, so assigning null leaves the stored list empty
            // rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise we add the new items incrementally
            for (CedynaTopMenu linkedObject : value) {
                // Each element is checked before its key is appended, the same way the
                // equal-length branch checks it before setRow.
                proxyState.checkValidObject(linkedObject);
                // addRow appends in iteration order, so the stored order matches the caller's
                // list, and an element that appears twice is linked twice.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads spUpdate as a plain string; the proxy does not parse or check its contents.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$spUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.spUpdateColKey);
    }

    /**
     * Writes spUpdate; after construction the realm is validated first, so an unusable realm fails
     * before anything is written.
     */
    @Override
    public void realmSet$spUpdate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spUpdateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.spUpdateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.spUpdateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.spUpdateColKey, value);
        }
    }

    /**
     * Reads pointNm through the column key held in columnInfo; the key is resolved once per
     * schema, not looked up by name on each call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pointNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointNmColKey);
    }

    /**
     * Writes pointNm with the same construction-time and normal branches as realmSet$claim.
     */
    @Override
    public void realmSet$pointNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointNmColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointNmColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointNmColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointNmColKey, value);
        }
    }

    /**
     * Reads paramMall straight from the row; like every getter here it calls checkIfValid before
     * touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paramMall() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramMallColKey);
    }

    /**
     * Writes paramMall; the null branch exists because the string setter is not used to store
     * nulls.
     */
    @Override
    public void realmSet$paramMall(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paramMallColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paramMallColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paramMallColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paramMallColKey, value);
        }
    }

    /**
     * Nullable integer read of accStatus; a null cell returns null, and a stored 2 returns Integer
     * 2.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$accStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.accStatusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.accStatusColKey);
    }

    /**
     * Writes accStatus; a non-null Integer is widened to long for setLong, so any int value fits
     * the column.
     */
    @Override
    public void realmSet$accStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.accStatusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accStatusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.accStatusColKey, value);
        }
    }

    /**
     * Reads cardUrl as stored; no URL parsing or checking happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardUrlColKey);
    }

    /**
     * Writes cardUrl with the same two phases as the other string setters; the construction-time
     * branch is reached only for proxies whose context accepts default values.
     */
    @Override
    public void realmSet$cardUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardUrlColKey, value);
        }
    }

    /**
     * Reads menuDispFlg1 with the isNull guard shared by every integer getter, so null stays
     * distinct from 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$menuDispFlg1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.menuDispFlg1ColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuDispFlg1ColKey);
    }

    /**
     * Writes menuDispFlg1; setting 0 stores the number 0, whereas setting null stores a null cell
     * that realmGet$menuDispFlg1 returns as null.
     */
    @Override
    public void realmSet$menuDispFlg1(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuDispFlg1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.menuDispFlg1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuDispFlg1ColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.menuDispFlg1ColKey, value);
        }
    }

    /**
     * Same nullable integer read as realmGet$menuDispFlg1, for the menuDispFlg2 column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$menuDispFlg2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.menuDispFlg2ColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.menuDispFlg2ColKey);
    }

    /**
     * Writes menuDispFlg2 under the same rules as realmSet$menuDispFlg1; the two columns are
     * independent and neither setter touches the other.
     */
    @Override
    public void realmSet$menuDispFlg2(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuDispFlg2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.menuDispFlg2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuDispFlg2ColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.menuDispFlg2ColKey, value);
        }
    }

    /**
     * Returns the cached banners wrapper or wraps the row's OsList on first use; like the menus
     * wrapper it writes through to the stored list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CedynaTopBanner> realmGet$banners() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bannersRealmList != null) {
            return bannersRealmList;
        } else {
            // The native list is fetched only once per proxy, because the wrapper is cached in
            // bannersRealmList afterwards.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
            // CedynaTopBanner.class tells the wrapper which model to build when turning stored
            // keys back into objects.
            bannersRealmList = new RealmList<CedynaTopBanner>(CedynaTopBanner.class, osList, proxyState.getRealm$realm());
            return bannersRealmList;
        }
    }

    /**
     * Same handling as realmSet$menus, for banner links: construction-time assignments honour the
     * default-value flag and the "banners" exclusion, unmanaged lists are first copied into the
     * realm, and the stored list is then overwritten in place or cleared and rebuilt.
     */
    @Override
    public void realmSet$banners(RealmList<CedynaTopBanner> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclusion is checked by name, so the string here must match the field name that
            // createOrUpdateUsingJsonObject puts into excludeFields.
            if (proxyState.getExcludeFields$realm().contains("banners")) {
                return;
            }
            // Only an unmanaged list needs its elements brought into the realm; a managed list's
            // elements already have object keys.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CedynaTopBanner> original = value;
                value = new RealmList<CedynaTopBanner>();
                for (CedynaTopBanner item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // An unmanaged banner is stored as a new row by copyToRealm, and the
                        // managed copy it returns takes its place in the list.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
        // For example, replacing 4 stored banners with 4 new ones overwrites all four slots;
        // replacing them with 5 clears the list and appends 5 links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CedynaTopBanner linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means a null value ends with an empty stored list, the same outcome
            // as for menus.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise we add the new items incrementally
            for (CedynaTopBanner linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // Each banner is appended by its object key, keeping the order of the given list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads crdIconUrl as stored after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crdIconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crdIconUrlColKey);
    }

    /**
     * Writes crdIconUrl; during construction with default values refused, the value is dropped and
     * the cell is left as it was.
     */
    @Override
    public void realmSet$crdIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crdIconUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.crdIconUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crdIconUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crdIconUrlColKey, value);
        }
    }

    /**
     * Reads crdIconLinkUrl; it is a separate column from crdIconUrl and neither getter reads the
     * other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crdIconLinkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crdIconLinkUrlColKey);
    }

    /**
     * Writes crdIconLinkUrl through the Table during construction or through the row afterwards,
     * storing null with setNull.
     */
    @Override
    public void realmSet$crdIconLinkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crdIconLinkUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.crdIconLinkUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crdIconLinkUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crdIconLinkUrlColKey, value);
        }
    }

    /**
     * Reads crdIconName as stored, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$crdIconName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crdIconNameColKey);
    }

    /**
     * Writes crdIconName; like every setter here it does nothing on the unmanaged JSON stream
     * object, which uses the model's own accessors rather than this one.
     */
    @Override
    public void realmSet$crdIconName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crdIconNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.crdIconNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crdIconNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crdIconNameColKey, value);
        }
    }

    /**
     * Reads otherIconUrl through its column key; the value is returned without trimming or
     * checking.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherIconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherIconUrlColKey);
    }

    /**
     * Writes otherIconUrl with the standard string setter rules, null becoming a null cell.
     */
    @Override
    public void realmSet$otherIconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherIconUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.otherIconUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherIconUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.otherIconUrlColKey, value);
        }
    }

    /**
     * Reads otherSourceIos as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherSourceIos() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherSourceIosColKey);
    }

    /**
     * Writes otherSourceIos; its Android counterpart is a separate column with its own setter.
     */
    @Override
    public void realmSet$otherSourceIos(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherSourceIosColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.otherSourceIosColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherSourceIosColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.otherSourceIosColKey, value);
        }
    }

    /**
     * Reads otherSourceAndroid as stored, independently of otherSourceIos.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherSourceAndroid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherSourceAndroidColKey);
    }

    /**
     * Writes otherSourceAndroid with the same two-phase rules as the other string setters.
     */
    @Override
    public void realmSet$otherSourceAndroid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherSourceAndroidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.otherSourceAndroidColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherSourceAndroidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.otherSourceAndroidColKey, value);
        }
    }

    /**
     * Reads otherDlUrlIos straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherDlUrlIos() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherDlUrlIosColKey);
    }

    /**
     * Writes otherDlUrlIos; after construction the write needs an open write transaction on the
     * owning realm.
     */
    @Override
    public void realmSet$otherDlUrlIos(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherDlUrlIosColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.otherDlUrlIosColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherDlUrlIosColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.otherDlUrlIosColKey, value);
        }
    }

    /**
     * Reads otherDlUrlAndroid straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherDlUrlAndroid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherDlUrlAndroidColKey);
    }

    /**
     * Writes otherDlUrlAndroid with the same rules as realmSet$otherDlUrlIos.
     */
    @Override
    public void realmSet$otherDlUrlAndroid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherDlUrlAndroidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.otherDlUrlAndroidColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherDlUrlAndroidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.otherDlUrlAndroidColKey, value);
        }
    }

    /**
     * Reads otherAplName, the last column declared in the schema and the last field printed by
     * toString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$otherAplName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otherAplNameColKey);
    }

    /**
     * Writes otherAplName; null is stored with setNull in both the construction-time and normal
     * branches.
     */
    @Override
    public void realmSet$otherAplName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otherAplNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.otherAplNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otherAplNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.otherAplNameColKey, value);
        }
    }

    /**
     * Exposes the proxy state so static helpers such as copyOrUpdate, insert and insertOrUpdate
     * can reach another object's realm and row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema description made once at class load; callers get the same instance each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the table that this proxy expects, one property per column, in the same order as
     * the column keys in CedynaTopColumnInfo.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 25 must equal the number of properties added below, just as super(25) in
        // CedynaTopColumnInfo must.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CedynaTop", false, 25, 0);
        // cedynaviId is the only property that passes true in the first flag position, and it is
        // the column that every lookup in this class uses as the primary key; every other scalar
        // passes false for all three flags.
        builder.addPersistedProperty("", "cedynaviId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "webSvSt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "monthStopFlg", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "claim", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "claimMd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wkpStopFlg", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "point", RealmFieldType.STRING, false, false, false);
        // A list property is declared with the internal name of its target model, CedynaTopMenu;
        // the menus accessors and OsList calls rely on this column being a LIST link.
        builder.addPersistedLinkProperty("", "menus", RealmFieldType.LIST, "CedynaTopMenu");
        builder.addPersistedProperty("", "spUpdate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pointNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paramMall", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "cardUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "menuDispFlg1", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "menuDispFlg2", RealmFieldType.INTEGER, false, false, false);
        // Declares the banners link list to CedynaTopBanner rows, in the position matching
        // bannersColKey.
        builder.addPersistedLinkProperty("", "banners", RealmFieldType.LIST, "CedynaTopBanner");
        builder.addPersistedProperty("", "crdIconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "crdIconLinkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "crdIconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "otherIconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "otherSourceIos", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "otherSourceAndroid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "otherDlUrlIos", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "otherDlUrlAndroid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "otherAplName", RealmFieldType.STRING, false, false, false);
        // build produces the finished description that expectedObjectSchemaInfo holds for the life
        // of the class.
        return builder.build();
    }

    /**
     * Returns the internal class name, the same string used for the schema lookup in
     * CedynaTopColumnInfo.
     */
    public static String getSimpleClassName() {
        return "CedynaTop";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CedynaTop";
    }

    /**
     * Creates the column info for a given schema; the keys are resolved inside the constructor, so
     * a schema without a CedynaTop entry fails there.
     */
    public static CedynaTopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CedynaTopColumnInfo(schemaInfo);
    }

    /**
     * Loads one CedynaTop from a JSONObject. With update true it first looks for a row whose
     * cedynaviId matches and reuses it; otherwise a new row is created with the JSON key. Each
     * JSON key then updates its column: present with null sets null, present with a value sets it,
     * absent leaves the column alone. For example, {"cedynaviId":"A1","claim":"x"} on an existing
     * A1 row changes only claim.
     */
    public static CedynaTop createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The names collected here tell construction to skip the list defaults for menus and
        // banners when the JSON supplies them, since both lists are filled from the JSON further
        // down.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("menus")) {
            excludeFields.add("menus");
        }
        if (json.has("banners")) {
            excludeFields.add("banners");
        }
        com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy obj = null;
        // Only the update mode searches for an existing row; in the other mode a new row is always
        // requested with the JSON key.
        if (update) {
            Table table = realm.getTable(CedynaTop.class);
            long pkColumnKey = ((CedynaTopColumnInfo) realm.getSchema().getColumnInfo(CedynaTop.class)).cedynaviIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing key, so a JSON
            // object without cedynaviId searches for a row with a null key here; the missing-key
            // exception further down only applies when nothing was found.
            if (json.isNull("cedynaviId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getString returns the key as text, so a numeric JSON key such as 12 is searched
                // as "12".
                rowIndex = table.findFirstString(pkColumnKey, json.getString("cedynaviId"));
            }
            // On a match, the proxy is built over the found row; otherwise obj stays null and a
            // new row is created below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context refuses default values and excludes nothing, so a proxy over an
                    // existing row keeps its stored data while it is being constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CedynaTop.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }
        // Reached in update mode when no row matched, and always when update is false.
        if (obj == null) {
            if (json.has("cedynaviId")) {
                if (json.isNull("cedynaviId")) {
                    // A JSON null key creates the row with a null primary key; the excluded names
                    // are passed along with it.
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy) realm.createObjectInternal(CedynaTop.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy) realm.createObjectInternal(CedynaTop.class, json.getString("cedynaviId"), true, excludeFields);
                }
            } else {
                // A new row cannot be made without a key, so a JSON object lacking cedynaviId
                // fails here unless an update already found a row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cedynaviId'.");
            }
        }
        // Each property block tests has before isNull, so only keys actually present in the JSON
        // change the row.
        if (json.has("webSvSt")) {
            if (json.isNull("webSvSt")) {
                obj.realmSet$webSvSt(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, which
                // stops the import partway with the columns set so far already written.
                obj.realmSet$webSvSt((int) json.getInt("webSvSt"));
            }
        }
        if (json.has("monthStopFlg")) {
            if (json.isNull("monthStopFlg")) {
                obj.realmSet$monthStopFlg(null);
            } else {
                obj.realmSet$monthStopFlg((int) json.getInt("monthStopFlg"));
            }
        }
        // String columns use getString, so a non-string JSON value such as true is stored as its
        // text form.
        if (json.has("claim")) {
            if (json.isNull("claim")) {
                obj.realmSet$claim(null);
            } else {
                obj.realmSet$claim((String) json.getString("claim"));
            }
        }
        if (json.has("claimMd")) {
            if (json.isNull("claimMd")) {
                obj.realmSet$claimMd(null);
            } else {
                obj.realmSet$claimMd((String) json.getString("claimMd"));
            }
        }
        if (json.has("wkpStopFlg")) {
            if (json.isNull("wkpStopFlg")) {
                obj.realmSet$wkpStopFlg(null);
            } else {
                obj.realmSet$wkpStopFlg((int) json.getInt("wkpStopFlg"));
            }
        }
        if (json.has("point")) {
            if (json.isNull("point")) {
                obj.realmSet$point(null);
            } else {
                obj.realmSet$point((String) json.getString("point"));
            }
        }
        // A JSON null clears the stored menus list through realmSet$menus; an array replaces its
        // contents.
        if (json.has("menus")) {
            if (json.isNull("menus")) {
                obj.realmSet$menus(null);
            } else {
                // The stored list is cleared first, so the result holds exactly the array's
                // elements in array order, not the old ones plus the new.
                obj.realmGet$menus().clear();
                // getJSONArray throws JSONException if menus is present but is not an array.
                JSONArray array = json.getJSONArray("menus");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is handed to the menu proxy's own JSON loader with the same
                    // update flag, so nested menus are created or updated by the same rules.
                    CedynaTopMenu item = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$menus().add(item);
                }
            }
        }
        if (json.has("spUpdate")) {
            if (json.isNull("spUpdate")) {
                obj.realmSet$spUpdate(null);
            } else {
                obj.realmSet$spUpdate((String) json.getString("spUpdate"));
            }
        }
        if (json.has("pointNm")) {
            if (json.isNull("pointNm")) {
                obj.realmSet$pointNm(null);
            } else {
                obj.realmSet$pointNm((String) json.getString("pointNm"));
            }
        }
        if (json.has("paramMall")) {
            if (json.isNull("paramMall")) {
                obj.realmSet$paramMall(null);
            } else {
                obj.realmSet$paramMall((String) json.getString("paramMall"));
            }
        }
        // accStatus is read with getInt, like the other integer properties of this object.
        if (json.has("accStatus")) {
            if (json.isNull("accStatus")) {
                obj.realmSet$accStatus(null);
            } else {
                obj.realmSet$accStatus((int) json.getInt("accStatus"));
            }
        }
        if (json.has("cardUrl")) {
            if (json.isNull("cardUrl")) {
                obj.realmSet$cardUrl(null);
            } else {
                obj.realmSet$cardUrl((String) json.getString("cardUrl"));
            }
        }
        if (json.has("menuDispFlg1")) {
            if (json.isNull("menuDispFlg1")) {
                obj.realmSet$menuDispFlg1(null);
            } else {
                obj.realmSet$menuDispFlg1((int) json.getInt("menuDispFlg1"));
            }
        }
        if (json.has("menuDispFlg2")) {
            if (json.isNull("menuDispFlg2")) {
                obj.realmSet$menuDispFlg2(null);
            } else {
                obj.realmSet$menuDispFlg2((int) json.getInt("menuDispFlg2"));
            }
        }
        // Same as the menus block, for the banners list.
        if (json.has("banners")) {
            if (json.isNull("banners")) {
                obj.realmSet$banners(null);
            } else {
                // Clearing before the loop means an empty JSON array leaves no stored banners.
                obj.realmGet$banners().clear();
                JSONArray array = json.getJSONArray("banners");
                for (int i = 0; i < array.length(); i++) {
                    // Nested banners go through the banner proxy's JSON loader with the same
                    // update flag as this object.
                    CedynaTopBanner item = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$banners().add(item);
                }
            }
        }
        if (json.has("crdIconUrl")) {
            if (json.isNull("crdIconUrl")) {
                obj.realmSet$crdIconUrl(null);
            } else {
                obj.realmSet$crdIconUrl((String) json.getString("crdIconUrl"));
            }
        }
        if (json.has("crdIconLinkUrl")) {
            if (json.isNull("crdIconLinkUrl")) {
                obj.realmSet$crdIconLinkUrl(null);
            } else {
                obj.realmSet$crdIconLinkUrl((String) json.getString("crdIconLinkUrl"));
            }
        }
        if (json.has("crdIconName")) {
            if (json.isNull("crdIconName")) {
                obj.realmSet$crdIconName(null);
            } else {
                obj.realmSet$crdIconName((String) json.getString("crdIconName"));
            }
        }
        if (json.has("otherIconUrl")) {
            if (json.isNull("otherIconUrl")) {
                obj.realmSet$otherIconUrl(null);
            } else {
                obj.realmSet$otherIconUrl((String) json.getString("otherIconUrl"));
            }
        }
        if (json.has("otherSourceIos")) {
            if (json.isNull("otherSourceIos")) {
                obj.realmSet$otherSourceIos(null);
            } else {
                obj.realmSet$otherSourceIos((String) json.getString("otherSourceIos"));
            }
        }
        if (json.has("otherSourceAndroid")) {
            if (json.isNull("otherSourceAndroid")) {
                obj.realmSet$otherSourceAndroid(null);
            } else {
                obj.realmSet$otherSourceAndroid((String) json.getString("otherSourceAndroid"));
            }
        }
        if (json.has("otherDlUrlIos")) {
            if (json.isNull("otherDlUrlIos")) {
                obj.realmSet$otherDlUrlIos(null);
            } else {
                obj.realmSet$otherDlUrlIos((String) json.getString("otherDlUrlIos"));
            }
        }
        if (json.has("otherDlUrlAndroid")) {
            if (json.isNull("otherDlUrlAndroid")) {
                obj.realmSet$otherDlUrlAndroid(null);
            } else {
                obj.realmSet$otherDlUrlAndroid((String) json.getString("otherDlUrlAndroid"));
            }
        }
        if (json.has("otherAplName")) {
            if (json.isNull("otherAplName")) {
                obj.realmSet$otherAplName(null);
            } else {
                obj.realmSet$otherAplName((String) json.getString("otherAplName"));
            }
        }
        // The returned object is the managed proxy, either over the existing row or over the newly
        // created one.
        return obj;
    }

    /**
     * Reads one CedynaTop object from a JSON stream into an unmanaged instance, then stores it
     * with copyToRealmOrUpdate, so an existing row with the same cedynaviId is updated and a new
     * key creates a row. The annotation reflects that android.util.JsonReader needs API level 11.
     */
    @TargetApi(11)
    public static CedynaTop createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain CedynaTop, not this proxy, so its realmSet$ calls are the model's own
        // accessors and nothing touches the database until the final copy.
        final CedynaTop obj = new CedynaTop();
        // Tracks whether the key appeared at all; it is checked only after the whole object has
        // been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Property names are matched exactly; a name with different letter case falls through
            // to skipValue at the end.
            if (name.equals("cedynaviId")) {
                // A null token cannot be read with nextString, so it is consumed with skipValue
                // and the property set to null instead.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cedynaviId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader is positioned on the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$cedynaviId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("webSvSt")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails on a value that cannot be read as an int, which ends the whole
                    // import with an exception.
                    obj.realmSet$webSvSt((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$webSvSt(null);
                }
            } else if (name.equals("monthStopFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$monthStopFlg((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$monthStopFlg(null);
                }
            } else if (name.equals("claim")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$claim((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$claim(null);
                }
            } else if (name.equals("claimMd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$claimMd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$claimMd(null);
                }
            } else if (name.equals("wkpStopFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$wkpStopFlg((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$wkpStopFlg(null);
                }
            } else if (name.equals("point")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$point((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$point(null);
                }
            } else if (name.equals("menus")) {
                // The list branches test for null first, the other way round from the scalar
                // branches, because a non-null value has to be opened as an array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$menus(null);
                } else {
                    // A fresh unmanaged list is set first so that the adds below have a list to go
                    // into.
                    obj.realmSet$menus(new RealmList<CedynaTopMenu>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the menu proxy's stream reader, which consumes
                        // exactly one object from the same reader.
                        CedynaTopMenu item = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$menus().add(item);
                    }
                    // endArray must match the beginArray above, or the reader is left inside the
                    // array.
                    reader.endArray();
                }
            } else if (name.equals("spUpdate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$spUpdate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$spUpdate(null);
                }
            } else if (name.equals("pointNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pointNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pointNm(null);
                }
            } else if (name.equals("paramMall")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paramMall((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paramMall(null);
                }
            } else if (name.equals("accStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$accStatus(null);
                }
            } else if (name.equals("cardUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardUrl(null);
                }
            } else if (name.equals("menuDispFlg1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$menuDispFlg1((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$menuDispFlg1(null);
                }
            } else if (name.equals("menuDispFlg2")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$menuDispFlg2((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$menuDispFlg2(null);
                }
            } else if (name.equals("banners")) {
                // Same array handling as menus, for banners.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$banners(null);
                } else {
                    // Starts banners as an empty unmanaged list, so an empty JSON array stores no
                    // banner links.
                    obj.realmSet$banners(new RealmList<CedynaTopBanner>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CedynaTopBanner item = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$banners().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("crdIconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$crdIconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$crdIconUrl(null);
                }
            } else if (name.equals("crdIconLinkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$crdIconLinkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$crdIconLinkUrl(null);
                }
            } else if (name.equals("crdIconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$crdIconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$crdIconName(null);
                }
            } else if (name.equals("otherIconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otherIconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otherIconUrl(null);
                }
            } else if (name.equals("otherSourceIos")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otherSourceIos((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otherSourceIos(null);
                }
            } else if (name.equals("otherSourceAndroid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otherSourceAndroid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otherSourceAndroid(null);
                }
            } else if (name.equals("otherDlUrlIos")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otherDlUrlIos((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otherDlUrlIos(null);
                }
            } else if (name.equals("otherDlUrlAndroid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otherDlUrlAndroid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otherDlUrlAndroid(null);
                }
            } else if (name.equals("otherAplName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$otherAplName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$otherAplName(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON
                // properties do not stop the import.
                reader.skipValue();
            }
        }
        // The object is closed before the key check, so a missing key is reported only after the
        // reader has consumed the entire object.
        reader.endObject();
        // jsonHasPrimaryKey is also set by {"cedynaviId":null}, so a null key passes this check
        // and is stored as a null key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cedynaviId'.");
        }
        // copyToRealmOrUpdate stores the unmanaged graph, nested menus and banners included, and
        // returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy over a given row by briefly placing the row in this thread's object context;
     * the context refuses default values and excludes nothing, so the row's stored values stay as
     * they are.
     */
    public static com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is looked up from the realm's schema so the new proxy uses the keys that
        // match that realm's table.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaTop.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy();
        // Clearing right after construction keeps the row from leaking into a later proxy created
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses how to bring an object into this realm. A live managed object already in this realm
     * is returned as is; one from another thread is rejected. With update true and a row holding
     * the same key, the row is overwritten by update; otherwise copy creates a new row. The cache
     * maps source objects to results for the whole operation.
     */
    public static CedynaTop copyOrUpdate(Realm realm, CedynaTopColumnInfo columnInfo, CedynaTop object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and are copied or updated like any
        // plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects cannot be moved across threads, so a proxy from a Realm instance on
            // another thread fails here instead of being read from the wrong thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this realm, so nothing is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this operation, for example one appearing in two lists,
        // resolves to the same result instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CedynaTop) cachedRealmObject;
        }

        CedynaTop realmObject = null;
        // canUpdate starts as update and is turned off when no row matches, which sends the object
        // to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CedynaTop.class);
            long pkColumnKey = columnInfo.cedynaviIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$cedynaviId();
            // A null key is searched with findFirstNull, so an object with a null key updates the
            // row that already has a null key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No match: the object is new, so it is created by copy with the caller's update flag
            // still passed to its children.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped in a proxy with default values refused, so
                    // construction does not disturb its data before update writes it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy();
                    // Caching before update runs means later references to the same source object
                    // inside the lists resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and key "A1" already stored, update overwrites row A1;
        // with update false, copy tries to add a new row with that key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an unmanaged or foreign object. Scalar fields are written in one step
     * through OsObjectBuilder, the new row is cached, and only then are the menus and banners
     * links filled in.
     */
    public static CedynaTop copy(Realm realm, CedynaTopColumnInfo columnInfo, CedynaTop newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its earlier copy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CedynaTop) cachedRealmObject;
        }

        Table table = realm.getTable(CedynaTop.class);
        // The flags are passed straight to the builder, which applies them when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cedynaviIdColKey, newObject.realmGet$cedynaviId());
        builder.addInteger(columnInfo.webSvStColKey, newObject.realmGet$webSvSt());
        builder.addInteger(columnInfo.monthStopFlgColKey, newObject.realmGet$monthStopFlg());
        builder.addString(columnInfo.claimColKey, newObject.realmGet$claim());
        builder.addString(columnInfo.claimMdColKey, newObject.realmGet$claimMd());
        builder.addInteger(columnInfo.wkpStopFlgColKey, newObject.realmGet$wkpStopFlg());
        builder.addString(columnInfo.pointColKey, newObject.realmGet$point());
        builder.addString(columnInfo.spUpdateColKey, newObject.realmGet$spUpdate());
        builder.addString(columnInfo.pointNmColKey, newObject.realmGet$pointNm());
        builder.addString(columnInfo.paramMallColKey, newObject.realmGet$paramMall());
        builder.addInteger(columnInfo.accStatusColKey, newObject.realmGet$accStatus());
        builder.addString(columnInfo.cardUrlColKey, newObject.realmGet$cardUrl());
        builder.addInteger(columnInfo.menuDispFlg1ColKey, newObject.realmGet$menuDispFlg1());
        builder.addInteger(columnInfo.menuDispFlg2ColKey, newObject.realmGet$menuDispFlg2());
        builder.addString(columnInfo.crdIconUrlColKey, newObject.realmGet$crdIconUrl());
        builder.addString(columnInfo.crdIconLinkUrlColKey, newObject.realmGet$crdIconLinkUrl());
        builder.addString(columnInfo.crdIconNameColKey, newObject.realmGet$crdIconName());
        builder.addString(columnInfo.otherIconUrlColKey, newObject.realmGet$otherIconUrl());
        builder.addString(columnInfo.otherSourceIosColKey, newObject.realmGet$otherSourceIos());
        builder.addString(columnInfo.otherSourceAndroidColKey, newObject.realmGet$otherSourceAndroid());
        builder.addString(columnInfo.otherDlUrlIosColKey, newObject.realmGet$otherDlUrlIos());
        builder.addString(columnInfo.otherDlUrlAndroidColKey, newObject.realmGet$otherDlUrlAndroid());
        builder.addString(columnInfo.otherAplNameColKey, newObject.realmGet$otherAplName());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made from the new row through newProxyInstance, which sets and clears the
        // thread context around construction.
        com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy before handling the lists lets any element that leads back to newObject
        // find this row instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CedynaTopMenu> menusList = newObject.realmGet$menus();
        // A null source list is skipped, leaving the new row's list empty.
        if (menusList != null) {
            RealmList<CedynaTopMenu> menusRealmList = realmObjectCopy.realmGet$menus();
            // clear is called before adding, so the stored list ends up holding exactly the source
            // elements.
            menusRealmList.clear();
            for (int i = 0; i < menusList.size(); i++) {
                CedynaTopMenu menusItem = menusList.get(i);
                // An element already copied in this operation is linked again instead of being
                // copied a second time.
                CedynaTopMenu cachemenus = (CedynaTopMenu) cache.get(menusItem);
                if (cachemenus != null) {
                    menusRealmList.add(cachemenus);
                } else {
                    // Elements not yet seen go through the menu proxy's copyOrUpdate with the same
                    // update flag, cache and flags, so their own key rules apply.
                    menusRealmList.add(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.CedynaTopMenuColumnInfo) realm.getSchema().getColumnInfo(CedynaTopMenu.class), menusItem, update, cache, flags));
                }
            }
        }
        // Same handling as the menus list, for banners.
        RealmList<CedynaTopBanner> bannersList = newObject.realmGet$banners();
        if (bannersList != null) {
            RealmList<CedynaTopBanner> bannersRealmList = realmObjectCopy.realmGet$banners();
            bannersRealmList.clear();
            for (int i = 0; i < bannersList.size(); i++) {
                CedynaTopBanner bannersItem = bannersList.get(i);
                CedynaTopBanner cachebanners = (CedynaTopBanner) cache.get(bannersItem);
                if (cachebanners != null) {
                    bannersRealmList.add(cachebanners);
                } else {
                    bannersRealmList.add(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.CedynaTopBannerColumnInfo) realm.getSchema().getColumnInfo(CedynaTopBanner.class), bannersItem, update, cache, flags));
                }
            }
        }

        // The returned object is the managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building proxies and returns the key of
     * the row used. A managed object already in this realm returns its key unchanged; otherwise a
     * new row is created for its cedynaviId, and an existing row with that key makes the call fail
     * rather than overwrite it.
     */
    public static long insert(Realm realm, CedynaTop object, Map<RealmModel,Long> cache) {
        // Frozen proxies skip this shortcut even when they come from the same file, and are
        // written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // Matching by path means an object from this realm is not written again, only its key
            // is reported.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaTop.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopColumnInfo columnInfo = (CedynaTopColumnInfo) realm.getSchema().getColumnInfo(CedynaTop.class);
        long pkColumnKey = columnInfo.cedynaviIdColKey;
        String primaryKeyValue = object.realmGet$cedynaviId();
        long rowIndex = Table.NO_MATCH;
        // A null key is looked up with nativeFindFirstNull, so only one row with a null key can be
        // inserted this way.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // createRowWithPrimaryKey makes the row with its key already set; rowIndex then holds the
        // key that the native setters below address the row by.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A second object with the same key stops the insert here through
            // throwDuplicatePrimaryKeyException instead of overwriting the stored row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before the lists lets later lookups of this same object in the shared
        // cache reuse the row instead of inserting it again.
        cache.put(object, rowIndex);
        Integer realmGet$webSvSt = object.realmGet$webSvSt();
        // A null value is simply not written, which is enough here because the row was created
        // just above; insertOrUpdate, which can reuse an old row, writes explicit nulls instead.
        if (realmGet$webSvSt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.webSvStColKey, rowIndex, realmGet$webSvSt, false);
        }
        Integer realmGet$monthStopFlg = object.realmGet$monthStopFlg();
        if (realmGet$monthStopFlg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.monthStopFlgColKey, rowIndex, realmGet$monthStopFlg, false);
        }
        String realmGet$claim = object.realmGet$claim();
        if (realmGet$claim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimColKey, rowIndex, realmGet$claim, false);
        }
        String realmGet$claimMd = object.realmGet$claimMd();
        if (realmGet$claimMd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimMdColKey, rowIndex, realmGet$claimMd, false);
        }
        Integer realmGet$wkpStopFlg = object.realmGet$wkpStopFlg();
        if (realmGet$wkpStopFlg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wkpStopFlgColKey, rowIndex, realmGet$wkpStopFlg, false);
        }
        String realmGet$point = object.realmGet$point();
        if (realmGet$point != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointColKey, rowIndex, realmGet$point, false);
        }
        RealmList<CedynaTopMenu> realmGet$menus = object.realmGet$menus();
        if (realmGet$menus != null) {
            // The list is opened on the row just created, so it starts empty and the elements are
            // appended in order.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menusColKey);
            for (CedynaTopMenu menusItem : realmGet$menus) {
                // Elements already written in this operation are linked by their cached key.
                Long cacheItemIndexmenus = cache.get(menusItem);
                if (cacheItemIndexmenus == null) {
                    // A menu not seen yet is written by the menu proxy's insert with the same
                    // cache, which also records it for later lookups.
                    cacheItemIndexmenus = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, menusItem, cache);
                }
                // addRow links the key in iteration order; a menu that appears twice is linked
                // twice.
                osList.addRow(cacheItemIndexmenus);
            }
        }
        String realmGet$spUpdate = object.realmGet$spUpdate();
        if (realmGet$spUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spUpdateColKey, rowIndex, realmGet$spUpdate, false);
        }
        String realmGet$pointNm = object.realmGet$pointNm();
        if (realmGet$pointNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointNmColKey, rowIndex, realmGet$pointNm, false);
        }
        String realmGet$paramMall = object.realmGet$paramMall();
        if (realmGet$paramMall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramMallColKey, rowIndex, realmGet$paramMall, false);
        }
        Integer realmGet$accStatus = object.realmGet$accStatus();
        if (realmGet$accStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accStatusColKey, rowIndex, realmGet$accStatus, false);
        }
        String realmGet$cardUrl = object.realmGet$cardUrl();
        if (realmGet$cardUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardUrlColKey, rowIndex, realmGet$cardUrl, false);
        }
        Integer realmGet$menuDispFlg1 = object.realmGet$menuDispFlg1();
        if (realmGet$menuDispFlg1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg1ColKey, rowIndex, realmGet$menuDispFlg1, false);
        }
        Integer realmGet$menuDispFlg2 = object.realmGet$menuDispFlg2();
        if (realmGet$menuDispFlg2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg2ColKey, rowIndex, realmGet$menuDispFlg2, false);
        }
        RealmList<CedynaTopBanner> realmGet$banners = object.realmGet$banners();
        if (realmGet$banners != null) {
            // Same appending as for menus, using banner keys from the cache or from the banner
            // proxy's insert.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
            for (CedynaTopBanner bannersItem : realmGet$banners) {
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, bannersItem, cache);
                }
                osList.addRow(cacheItemIndexbanners);
            }
        }
        String realmGet$crdIconUrl = object.realmGet$crdIconUrl();
        if (realmGet$crdIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdIconUrlColKey, rowIndex, realmGet$crdIconUrl, false);
        }
        String realmGet$crdIconLinkUrl = object.realmGet$crdIconLinkUrl();
        if (realmGet$crdIconLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdIconLinkUrlColKey, rowIndex, realmGet$crdIconLinkUrl, false);
        }
        String realmGet$crdIconName = object.realmGet$crdIconName();
        if (realmGet$crdIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdIconNameColKey, rowIndex, realmGet$crdIconName, false);
        }
        String realmGet$otherIconUrl = object.realmGet$otherIconUrl();
        if (realmGet$otherIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherIconUrlColKey, rowIndex, realmGet$otherIconUrl, false);
        }
        String realmGet$otherSourceIos = object.realmGet$otherSourceIos();
        if (realmGet$otherSourceIos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherSourceIosColKey, rowIndex, realmGet$otherSourceIos, false);
        }
        String realmGet$otherSourceAndroid = object.realmGet$otherSourceAndroid();
        if (realmGet$otherSourceAndroid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherSourceAndroidColKey, rowIndex, realmGet$otherSourceAndroid, false);
        }
        String realmGet$otherDlUrlIos = object.realmGet$otherDlUrlIos();
        if (realmGet$otherDlUrlIos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlIosColKey, rowIndex, realmGet$otherDlUrlIos, false);
        }
        String realmGet$otherDlUrlAndroid = object.realmGet$otherDlUrlAndroid();
        if (realmGet$otherDlUrlAndroid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlAndroidColKey, rowIndex, realmGet$otherDlUrlAndroid, false);
        }
        String realmGet$otherAplName = object.realmGet$otherAplName();
        if (realmGet$otherAplName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherAplNameColKey, rowIndex, realmGet$otherAplName, false);
        }
        // The returned key lets a caller that holds this object as a list element link to it.
        return rowIndex;
    }

    /**
     * Batch form of insert: each CedynaTop from the iterator is written with the same rules,
     * sharing one cache and looking up the table and column keys only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaTop.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopColumnInfo columnInfo = (CedynaTopColumnInfo) realm.getSchema().getColumnInfo(CedynaTop.class);
        long pkColumnKey = columnInfo.cedynaviIdColKey;
        CedynaTop object = null;
        while (objects.hasNext()) {
            object = (CedynaTop) objects.next();
            // An object already in the cache, written earlier in this batch or by a call sharing
            // this cache, is skipped so it is not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                // A live object already in this realm only has its key cached, so later references
                // can link to it.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // rowIndex is reset for each object, so a result from the previous iteration is never
            // reused.
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$cedynaviId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, an existing row with the same key ends the whole
                // batch with an exception; objects written before it stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before the list loops, as in the single-object insert.
            cache.put(object, rowIndex);
            Integer realmGet$webSvSt = object.realmGet$webSvSt();
            if (realmGet$webSvSt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.webSvStColKey, rowIndex, realmGet$webSvSt, false);
            }
            Integer realmGet$monthStopFlg = object.realmGet$monthStopFlg();
            if (realmGet$monthStopFlg != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.monthStopFlgColKey, rowIndex, realmGet$monthStopFlg, false);
            }
            String realmGet$claim = object.realmGet$claim();
            if (realmGet$claim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.claimColKey, rowIndex, realmGet$claim, false);
            }
            String realmGet$claimMd = object.realmGet$claimMd();
            if (realmGet$claimMd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.claimMdColKey, rowIndex, realmGet$claimMd, false);
            }
            Integer realmGet$wkpStopFlg = object.realmGet$wkpStopFlg();
            if (realmGet$wkpStopFlg != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.wkpStopFlgColKey, rowIndex, realmGet$wkpStopFlg, false);
            }
            String realmGet$point = object.realmGet$point();
            if (realmGet$point != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointColKey, rowIndex, realmGet$point, false);
            }
            RealmList<CedynaTopMenu> realmGet$menus = object.realmGet$menus();
            if (realmGet$menus != null) {
                // A new OsList is opened on each new row; since the row was just created the list
                // starts empty and only receives appends.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menusColKey);
                for (CedynaTopMenu menusItem : realmGet$menus) {
                    Long cacheItemIndexmenus = cache.get(menusItem);
                    if (cacheItemIndexmenus == null) {
                        cacheItemIndexmenus = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, menusItem, cache);
                    }
                    osList.addRow(cacheItemIndexmenus);
                }
            }
            String realmGet$spUpdate = object.realmGet$spUpdate();
            if (realmGet$spUpdate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spUpdateColKey, rowIndex, realmGet$spUpdate, false);
            }
            String realmGet$pointNm = object.realmGet$pointNm();
            if (realmGet$pointNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointNmColKey, rowIndex, realmGet$pointNm, false);
            }
            String realmGet$paramMall = object.realmGet$paramMall();
            if (realmGet$paramMall != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paramMallColKey, rowIndex, realmGet$paramMall, false);
            }
            Integer realmGet$accStatus = object.realmGet$accStatus();
            if (realmGet$accStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.accStatusColKey, rowIndex, realmGet$accStatus, false);
            }
            String realmGet$cardUrl = object.realmGet$cardUrl();
            if (realmGet$cardUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardUrlColKey, rowIndex, realmGet$cardUrl, false);
            }
            Integer realmGet$menuDispFlg1 = object.realmGet$menuDispFlg1();
            if (realmGet$menuDispFlg1 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg1ColKey, rowIndex, realmGet$menuDispFlg1, false);
            }
            Integer realmGet$menuDispFlg2 = object.realmGet$menuDispFlg2();
            if (realmGet$menuDispFlg2 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg2ColKey, rowIndex, realmGet$menuDispFlg2, false);
            }
            RealmList<CedynaTopBanner> realmGet$banners = object.realmGet$banners();
            if (realmGet$banners != null) {
                // Banners are appended the same way, by cached key or through the banner proxy's
                // insert.
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
                for (CedynaTopBanner bannersItem : realmGet$banners) {
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, bannersItem, cache);
                    }
                    osList.addRow(cacheItemIndexbanners);
                }
            }
            String realmGet$crdIconUrl = object.realmGet$crdIconUrl();
            if (realmGet$crdIconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdIconUrlColKey, rowIndex, realmGet$crdIconUrl, false);
            }
            String realmGet$crdIconLinkUrl = object.realmGet$crdIconLinkUrl();
            if (realmGet$crdIconLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdIconLinkUrlColKey, rowIndex, realmGet$crdIconLinkUrl, false);
            }
            String realmGet$crdIconName = object.realmGet$crdIconName();
            if (realmGet$crdIconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdIconNameColKey, rowIndex, realmGet$crdIconName, false);
            }
            String realmGet$otherIconUrl = object.realmGet$otherIconUrl();
            if (realmGet$otherIconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherIconUrlColKey, rowIndex, realmGet$otherIconUrl, false);
            }
            String realmGet$otherSourceIos = object.realmGet$otherSourceIos();
            if (realmGet$otherSourceIos != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherSourceIosColKey, rowIndex, realmGet$otherSourceIos, false);
            }
            String realmGet$otherSourceAndroid = object.realmGet$otherSourceAndroid();
            if (realmGet$otherSourceAndroid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherSourceAndroidColKey, rowIndex, realmGet$otherSourceAndroid, false);
            }
            String realmGet$otherDlUrlIos = object.realmGet$otherDlUrlIos();
            if (realmGet$otherDlUrlIos != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlIosColKey, rowIndex, realmGet$otherDlUrlIos, false);
            }
            String realmGet$otherDlUrlAndroid = object.realmGet$otherDlUrlAndroid();
            if (realmGet$otherDlUrlAndroid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlAndroidColKey, rowIndex, realmGet$otherDlUrlAndroid, false);
            }
            String realmGet$otherAplName = object.realmGet$otherAplName();
            if (realmGet$otherAplName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherAplNameColKey, rowIndex, realmGet$otherAplName, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same cedynaviId is reused and overwritten instead
     * of causing a failure. Every scalar column is written, nulls included, so stale values from
     * the old row do not survive, and both lists are made to match the source.
     */
    public static long insertOrUpdate(Realm realm, CedynaTop object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // A live object in this realm is returned by key without rewriting it.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaTop.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopColumnInfo columnInfo = (CedynaTopColumnInfo) realm.getSchema().getColumnInfo(CedynaTop.class);
        long pkColumnKey = columnInfo.cedynaviIdColKey;
        String primaryKeyValue = object.realmGet$cedynaviId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No row with this key yet, so one is created; otherwise the found row is updated in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache entry is made before list handling, so repeated references to this object
        // resolve to the same row.
        cache.put(object, rowIndex);
        Integer realmGet$webSvSt = object.realmGet$webSvSt();
        if (realmGet$webSvSt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.webSvStColKey, rowIndex, realmGet$webSvSt, false);
        } else {
            // A null in the source clears the cell, unlike insert, because the row may already
            // hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.webSvStColKey, rowIndex, false);
        }
        Integer realmGet$monthStopFlg = object.realmGet$monthStopFlg();
        if (realmGet$monthStopFlg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.monthStopFlgColKey, rowIndex, realmGet$monthStopFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthStopFlgColKey, rowIndex, false);
        }
        String realmGet$claim = object.realmGet$claim();
        if (realmGet$claim != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimColKey, rowIndex, realmGet$claim, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.claimColKey, rowIndex, false);
        }
        String realmGet$claimMd = object.realmGet$claimMd();
        if (realmGet$claimMd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.claimMdColKey, rowIndex, realmGet$claimMd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.claimMdColKey, rowIndex, false);
        }
        Integer realmGet$wkpStopFlg = object.realmGet$wkpStopFlg();
        if (realmGet$wkpStopFlg != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.wkpStopFlgColKey, rowIndex, realmGet$wkpStopFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wkpStopFlgColKey, rowIndex, false);
        }
        String realmGet$point = object.realmGet$point();
        if (realmGet$point != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointColKey, rowIndex, realmGet$point, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointColKey, rowIndex, false);
        }
        // The list is opened before the size comparison so the stored length can be compared with
        // the source length.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menusColKey);
        RealmList<CedynaTopMenu> realmGet$menus = object.realmGet$menus();
        // Equal lengths overwrite slots in place; otherwise the stored list is emptied and
        // rebuilt. For example, 2 stored menus and 2 source menus means two setRow calls, while 2
        // stored and 3 source means removeAll followed by three addRow calls.
        if (realmGet$menus != null && realmGet$menus.size() == osList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = realmGet$menus.size();
            for (int i = 0; i < objects; i++) {
                CedynaTopMenu menusItem = realmGet$menus.get(i);
                Long cacheItemIndexmenus = cache.get(menusItem);
                if (cacheItemIndexmenus == null) {
                    // Elements are written with the menu proxy's insertOrUpdate, so existing menu
                    // rows with the same keys are overwritten as well.
                    cacheItemIndexmenus = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, menusItem, cache);
                }
                osList.setRow(i, cacheItemIndexmenus);
            }
        } else {
            // removeAll also runs for a null source list, leaving the stored list empty.
            osList.removeAll();
            if (realmGet$menus != null) {
                for (CedynaTopMenu menusItem : realmGet$menus) {
                    Long cacheItemIndexmenus = cache.get(menusItem);
                    if (cacheItemIndexmenus == null) {
                        cacheItemIndexmenus = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, menusItem, cache);
                    }
                    osList.addRow(cacheItemIndexmenus);
                }
            }
        }
        String realmGet$spUpdate = object.realmGet$spUpdate();
        if (realmGet$spUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spUpdateColKey, rowIndex, realmGet$spUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spUpdateColKey, rowIndex, false);
        }
        String realmGet$pointNm = object.realmGet$pointNm();
        if (realmGet$pointNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointNmColKey, rowIndex, realmGet$pointNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointNmColKey, rowIndex, false);
        }
        String realmGet$paramMall = object.realmGet$paramMall();
        if (realmGet$paramMall != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramMallColKey, rowIndex, realmGet$paramMall, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramMallColKey, rowIndex, false);
        }
        Integer realmGet$accStatus = object.realmGet$accStatus();
        if (realmGet$accStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accStatusColKey, rowIndex, realmGet$accStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accStatusColKey, rowIndex, false);
        }
        String realmGet$cardUrl = object.realmGet$cardUrl();
        if (realmGet$cardUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardUrlColKey, rowIndex, realmGet$cardUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardUrlColKey, rowIndex, false);
        }
        Integer realmGet$menuDispFlg1 = object.realmGet$menuDispFlg1();
        if (realmGet$menuDispFlg1 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg1ColKey, rowIndex, realmGet$menuDispFlg1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuDispFlg1ColKey, rowIndex, false);
        }
        Integer realmGet$menuDispFlg2 = object.realmGet$menuDispFlg2();
        if (realmGet$menuDispFlg2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg2ColKey, rowIndex, realmGet$menuDispFlg2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuDispFlg2ColKey, rowIndex, false);
        }
        // The banners list gets its own variable name because osList is still in scope from the
        // menus block.
        OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
        RealmList<CedynaTopBanner> realmGet$banners = object.realmGet$banners();
        if (realmGet$banners != null && realmGet$banners.size() == bannersOsList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = realmGet$banners.size();
            for (int i = 0; i < objects; i++) {
                CedynaTopBanner bannersItem = realmGet$banners.get(i);
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                }
                bannersOsList.setRow(i, cacheItemIndexbanners);
            }
        } else {
            bannersOsList.removeAll();
            if (realmGet$banners != null) {
                for (CedynaTopBanner bannersItem : realmGet$banners) {
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                    }
                    bannersOsList.addRow(cacheItemIndexbanners);
                }
            }
        }
        String realmGet$crdIconUrl = object.realmGet$crdIconUrl();
        if (realmGet$crdIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdIconUrlColKey, rowIndex, realmGet$crdIconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crdIconUrlColKey, rowIndex, false);
        }
        String realmGet$crdIconLinkUrl = object.realmGet$crdIconLinkUrl();
        if (realmGet$crdIconLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdIconLinkUrlColKey, rowIndex, realmGet$crdIconLinkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crdIconLinkUrlColKey, rowIndex, false);
        }
        String realmGet$crdIconName = object.realmGet$crdIconName();
        if (realmGet$crdIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdIconNameColKey, rowIndex, realmGet$crdIconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crdIconNameColKey, rowIndex, false);
        }
        String realmGet$otherIconUrl = object.realmGet$otherIconUrl();
        if (realmGet$otherIconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherIconUrlColKey, rowIndex, realmGet$otherIconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherIconUrlColKey, rowIndex, false);
        }
        String realmGet$otherSourceIos = object.realmGet$otherSourceIos();
        if (realmGet$otherSourceIos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherSourceIosColKey, rowIndex, realmGet$otherSourceIos, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherSourceIosColKey, rowIndex, false);
        }
        String realmGet$otherSourceAndroid = object.realmGet$otherSourceAndroid();
        if (realmGet$otherSourceAndroid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherSourceAndroidColKey, rowIndex, realmGet$otherSourceAndroid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherSourceAndroidColKey, rowIndex, false);
        }
        String realmGet$otherDlUrlIos = object.realmGet$otherDlUrlIos();
        if (realmGet$otherDlUrlIos != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlIosColKey, rowIndex, realmGet$otherDlUrlIos, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherDlUrlIosColKey, rowIndex, false);
        }
        String realmGet$otherDlUrlAndroid = object.realmGet$otherDlUrlAndroid();
        if (realmGet$otherDlUrlAndroid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlAndroidColKey, rowIndex, realmGet$otherDlUrlAndroid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherDlUrlAndroidColKey, rowIndex, false);
        }
        String realmGet$otherAplName = object.realmGet$otherAplName();
        if (realmGet$otherAplName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otherAplNameColKey, rowIndex, realmGet$otherAplName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otherAplNameColKey, rowIndex, false);
        }
        // Returns the key of the row that now holds the object, whether it was found or newly
        // created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator is matched by cedynaviId,
     * created if missing, and fully overwritten otherwise, with one cache shared by the whole
     * batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaTop.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopColumnInfo columnInfo = (CedynaTopColumnInfo) realm.getSchema().getColumnInfo(CedynaTop.class);
        long pkColumnKey = columnInfo.cedynaviIdColKey;
        CedynaTop object = null;
        while (objects.hasNext()) {
            object = (CedynaTop) objects.next();
            // Objects already in the cache are skipped, so an object listed twice in the batch is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                // A live object in this realm is only recorded by key, never rewritten.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$cedynaviId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Missing rows are created; existing ones are overwritten in place and never rejected
            // as duplicates.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$webSvSt = object.realmGet$webSvSt();
            if (realmGet$webSvSt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.webSvStColKey, rowIndex, realmGet$webSvSt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webSvStColKey, rowIndex, false);
            }
            Integer realmGet$monthStopFlg = object.realmGet$monthStopFlg();
            if (realmGet$monthStopFlg != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.monthStopFlgColKey, rowIndex, realmGet$monthStopFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monthStopFlgColKey, rowIndex, false);
            }
            String realmGet$claim = object.realmGet$claim();
            if (realmGet$claim != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.claimColKey, rowIndex, realmGet$claim, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.claimColKey, rowIndex, false);
            }
            String realmGet$claimMd = object.realmGet$claimMd();
            if (realmGet$claimMd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.claimMdColKey, rowIndex, realmGet$claimMd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.claimMdColKey, rowIndex, false);
            }
            Integer realmGet$wkpStopFlg = object.realmGet$wkpStopFlg();
            if (realmGet$wkpStopFlg != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.wkpStopFlgColKey, rowIndex, realmGet$wkpStopFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wkpStopFlgColKey, rowIndex, false);
            }
            String realmGet$point = object.realmGet$point();
            if (realmGet$point != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointColKey, rowIndex, realmGet$point, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointColKey, rowIndex, false);
            }
            // The list is reopened for each object because each object has its own row.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menusColKey);
            RealmList<CedynaTopMenu> realmGet$menus = object.realmGet$menus();
            // The count is named objectsCount because objects is the iterator in this method.
            if (realmGet$menus != null && realmGet$menus.size() == osList.size()) {
                // For lists of equal lengths, each element is set directly
                int objectsCount = realmGet$menus.size();
                for (int i = 0; i < objectsCount; i++) {
                    CedynaTopMenu menusItem = realmGet$menus.get(i);
                    Long cacheItemIndexmenus = cache.get(menusItem);
                    if (cacheItemIndexmenus == null) {
                        cacheItemIndexmenus = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, menusItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexmenus);
                }
            } else {
                // Clears the stored menus before appending; a null source list leaves them
                // cleared.
                osList.removeAll();
                if (realmGet$menus != null) {
                    for (CedynaTopMenu menusItem : realmGet$menus) {
                        Long cacheItemIndexmenus = cache.get(menusItem);
                        if (cacheItemIndexmenus == null) {
                            cacheItemIndexmenus = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, menusItem, cache);
                        }
                        osList.addRow(cacheItemIndexmenus);
                    }
                }
            }
            String realmGet$spUpdate = object.realmGet$spUpdate();
            if (realmGet$spUpdate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spUpdateColKey, rowIndex, realmGet$spUpdate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.spUpdateColKey, rowIndex, false);
            }
            String realmGet$pointNm = object.realmGet$pointNm();
            if (realmGet$pointNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointNmColKey, rowIndex, realmGet$pointNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointNmColKey, rowIndex, false);
            }
            String realmGet$paramMall = object.realmGet$paramMall();
            if (realmGet$paramMall != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paramMallColKey, rowIndex, realmGet$paramMall, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paramMallColKey, rowIndex, false);
            }
            Integer realmGet$accStatus = object.realmGet$accStatus();
            if (realmGet$accStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.accStatusColKey, rowIndex, realmGet$accStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accStatusColKey, rowIndex, false);
            }
            String realmGet$cardUrl = object.realmGet$cardUrl();
            if (realmGet$cardUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardUrlColKey, rowIndex, realmGet$cardUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardUrlColKey, rowIndex, false);
            }
            Integer realmGet$menuDispFlg1 = object.realmGet$menuDispFlg1();
            if (realmGet$menuDispFlg1 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg1ColKey, rowIndex, realmGet$menuDispFlg1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuDispFlg1ColKey, rowIndex, false);
            }
            Integer realmGet$menuDispFlg2 = object.realmGet$menuDispFlg2();
            if (realmGet$menuDispFlg2 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.menuDispFlg2ColKey, rowIndex, realmGet$menuDispFlg2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuDispFlg2ColKey, rowIndex, false);
            }
            // Banners are reconciled against their stored list by the same equal-length rule as
            // menus.
            OsList bannersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bannersColKey);
            RealmList<CedynaTopBanner> realmGet$banners = object.realmGet$banners();
            if (realmGet$banners != null && realmGet$banners.size() == bannersOsList.size()) {
                // For lists of equal lengths, each element is set directly
                int objectsCount = realmGet$banners.size();
                for (int i = 0; i < objectsCount; i++) {
                    CedynaTopBanner bannersItem = realmGet$banners.get(i);
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                    }
                    bannersOsList.setRow(i, cacheItemIndexbanners);
                }
            } else {
                bannersOsList.removeAll();
                if (realmGet$banners != null) {
                    for (CedynaTopBanner bannersItem : realmGet$banners) {
                        Long cacheItemIndexbanners = cache.get(bannersItem);
                        if (cacheItemIndexbanners == null) {
                            cacheItemIndexbanners = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                        }
                        bannersOsList.addRow(cacheItemIndexbanners);
                    }
                }
            }
            String realmGet$crdIconUrl = object.realmGet$crdIconUrl();
            if (realmGet$crdIconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdIconUrlColKey, rowIndex, realmGet$crdIconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.crdIconUrlColKey, rowIndex, false);
            }
            String realmGet$crdIconLinkUrl = object.realmGet$crdIconLinkUrl();
            if (realmGet$crdIconLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdIconLinkUrlColKey, rowIndex, realmGet$crdIconLinkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.crdIconLinkUrlColKey, rowIndex, false);
            }
            String realmGet$crdIconName = object.realmGet$crdIconName();
            if (realmGet$crdIconName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdIconNameColKey, rowIndex, realmGet$crdIconName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.crdIconNameColKey, rowIndex, false);
            }
            String realmGet$otherIconUrl = object.realmGet$otherIconUrl();
            if (realmGet$otherIconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherIconUrlColKey, rowIndex, realmGet$otherIconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otherIconUrlColKey, rowIndex, false);
            }
            String realmGet$otherSourceIos = object.realmGet$otherSourceIos();
            if (realmGet$otherSourceIos != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherSourceIosColKey, rowIndex, realmGet$otherSourceIos, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otherSourceIosColKey, rowIndex, false);
            }
            String realmGet$otherSourceAndroid = object.realmGet$otherSourceAndroid();
            if (realmGet$otherSourceAndroid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherSourceAndroidColKey, rowIndex, realmGet$otherSourceAndroid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otherSourceAndroidColKey, rowIndex, false);
            }
            String realmGet$otherDlUrlIos = object.realmGet$otherDlUrlIos();
            if (realmGet$otherDlUrlIos != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlIosColKey, rowIndex, realmGet$otherDlUrlIos, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otherDlUrlIosColKey, rowIndex, false);
            }
            String realmGet$otherDlUrlAndroid = object.realmGet$otherDlUrlAndroid();
            if (realmGet$otherDlUrlAndroid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherDlUrlAndroidColKey, rowIndex, realmGet$otherDlUrlAndroid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otherDlUrlAndroidColKey, rowIndex, false);
            }
            String realmGet$otherAplName = object.realmGet$otherAplName();
            if (realmGet$otherAplName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otherAplNameColKey, rowIndex, realmGet$otherAplName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otherAplNameColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged CedynaTop from a managed one, following the menus and banners lists down
     * to maxDepth. The cache maps each managed object to its copy and the shallowest depth at
     * which it was copied, so shared objects become one shared copy. At depth 0 with maxDepth 0
     * the scalars are copied and both lists are set to null.
     */
    public static CedynaTop createDetachedCopy(CedynaTop realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null element, nothing is copied and the caller stores
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // realmObject must be a managed proxy, since it is cast to RealmObjectProxy a few lines
        // below; the cache is keyed by that managed object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CedynaTop unmanagedObject;
        // The first visit creates the copy and records the current depth as the shallowest seen so
        // far.
        if (cachedObject == null) {
            unmanagedObject = new CedynaTop();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the existing copy already
                // reaches at least as deep and is returned unchanged.
                return (CedynaTop) cachedObject.object;
            }
            // Seen before but only deeper down: the same copy is refilled from here and its
            // recorded depth lowered, so its lists now go one level further. For example, first
            // reached at depth 2 and now at depth 1, it is refilled and marked 1.
            unmanagedObject = (CedynaTop) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CedynaTop unmanagedCopy = unmanagedObject;
        CedynaTop realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of cedynaviId
        unmanagedCopy.realmSet$cedynaviId(realmSource.realmGet$cedynaviId());

        // Deep copy of webSvSt
        unmanagedCopy.realmSet$webSvSt(realmSource.realmGet$webSvSt());

        // Deep copy of monthStopFlg
        unmanagedCopy.realmSet$monthStopFlg(realmSource.realmGet$monthStopFlg());

        // Deep copy of claim
        unmanagedCopy.realmSet$claim(realmSource.realmGet$claim());

        // Deep copy of claimMd
        unmanagedCopy.realmSet$claimMd(realmSource.realmGet$claimMd());

        // Deep copy of wkpStopFlg
        unmanagedCopy.realmSet$wkpStopFlg(realmSource.realmGet$wkpStopFlg());

        // Deep copy of point
        unmanagedCopy.realmSet$point(realmSource.realmGet$point());

        // Deep copy of menus
        if (currentDepth == maxDepth) {
            // At the last allowed depth the lists are set to null rather than empty, so a reader
            // can tell that they were not loaded.
            unmanagedCopy.realmSet$menus(null);
        } else {
            // Reads the live managed list; its size is taken once before the loop.
            RealmList<CedynaTopMenu> managedmenusList = realmSource.realmGet$menus();
            RealmList<CedynaTopMenu> unmanagedmenusList = new RealmList<CedynaTopMenu>();
            unmanagedCopy.realmSet$menus(unmanagedmenusList);
            // Elements are one level deeper than this object, and the child proxy stops by itself
            // once nextDepth passes maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedmenusList.size();
            for (int i = 0; i < size; i++) {
                // Each menu goes through the menu proxy's createDetachedCopy with the same cache,
                // so a menu shared between objects yields a single copy.
                CedynaTopMenu item = com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createDetachedCopy(managedmenusList.get(i), nextDepth, maxDepth, cache);
                unmanagedmenusList.add(item);
            }
        }

        // Deep copy of spUpdate
        unmanagedCopy.realmSet$spUpdate(realmSource.realmGet$spUpdate());

        // Deep copy of pointNm
        unmanagedCopy.realmSet$pointNm(realmSource.realmGet$pointNm());

        // Deep copy of paramMall
        unmanagedCopy.realmSet$paramMall(realmSource.realmGet$paramMall());

        // Deep copy of accStatus
        unmanagedCopy.realmSet$accStatus(realmSource.realmGet$accStatus());

        // Deep copy of cardUrl
        unmanagedCopy.realmSet$cardUrl(realmSource.realmGet$cardUrl());

        // Deep copy of menuDispFlg1
        unmanagedCopy.realmSet$menuDispFlg1(realmSource.realmGet$menuDispFlg1());

        // Deep copy of menuDispFlg2
        unmanagedCopy.realmSet$menuDispFlg2(realmSource.realmGet$menuDispFlg2());

        // Deep copy of banners
        if (currentDepth == maxDepth) {
            // Same depth rule as menus: at maxDepth the banners list is set to null.
            unmanagedCopy.realmSet$banners(null);
        } else {
            RealmList<CedynaTopBanner> managedbannersList = realmSource.realmGet$banners();
            RealmList<CedynaTopBanner> unmanagedbannersList = new RealmList<CedynaTopBanner>();
            unmanagedCopy.realmSet$banners(unmanagedbannersList);
            int nextDepth = currentDepth + 1;
            int size = managedbannersList.size();
            for (int i = 0; i < size; i++) {
                // Banners are copied by the banner proxy's createDetachedCopy with the shared
                // cache and the next depth.
                CedynaTopBanner item = com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createDetachedCopy(managedbannersList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannersList.add(item);
            }
        }

        // Deep copy of crdIconUrl
        unmanagedCopy.realmSet$crdIconUrl(realmSource.realmGet$crdIconUrl());

        // Deep copy of crdIconLinkUrl
        unmanagedCopy.realmSet$crdIconLinkUrl(realmSource.realmGet$crdIconLinkUrl());

        // Deep copy of crdIconName
        unmanagedCopy.realmSet$crdIconName(realmSource.realmGet$crdIconName());

        // Deep copy of otherIconUrl
        unmanagedCopy.realmSet$otherIconUrl(realmSource.realmGet$otherIconUrl());

        // Deep copy of otherSourceIos
        unmanagedCopy.realmSet$otherSourceIos(realmSource.realmGet$otherSourceIos());

        // Deep copy of otherSourceAndroid
        unmanagedCopy.realmSet$otherSourceAndroid(realmSource.realmGet$otherSourceAndroid());

        // Deep copy of otherDlUrlIos
        unmanagedCopy.realmSet$otherDlUrlIos(realmSource.realmGet$otherDlUrlIos());

        // Deep copy of otherDlUrlAndroid
        unmanagedCopy.realmSet$otherDlUrlAndroid(realmSource.realmGet$otherDlUrlAndroid());

        // Deep copy of otherAplName
        unmanagedCopy.realmSet$otherAplName(realmSource.realmGet$otherAplName());

        // Returns the unmanaged copy, which is the same object that is stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every property of newObject, lists
     * included, and returns realmObject. The primary key is part of the builder, so it has to
     * equal the key of the row that copyOrUpdate found.
     */
    public static CedynaTop update(Realm realm, CedynaTopColumnInfo columnInfo, CedynaTop realmObject, CedynaTop newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // newObject can be unmanaged or a proxy from another realm; only its getters are used.
        CedynaTop realmObjectSource = newObject;
        Table table = realm.getTable(CedynaTop.class);
        // The builder collects every value first and writes them all in one call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cedynaviIdColKey, realmObjectSource.realmGet$cedynaviId());
        builder.addInteger(columnInfo.webSvStColKey, realmObjectSource.realmGet$webSvSt());
        builder.addInteger(columnInfo.monthStopFlgColKey, realmObjectSource.realmGet$monthStopFlg());
        builder.addString(columnInfo.claimColKey, realmObjectSource.realmGet$claim());
        builder.addString(columnInfo.claimMdColKey, realmObjectSource.realmGet$claimMd());
        builder.addInteger(columnInfo.wkpStopFlgColKey, realmObjectSource.realmGet$wkpStopFlg());
        builder.addString(columnInfo.pointColKey, realmObjectSource.realmGet$point());

        // A non-null source list is rebuilt as a list of managed elements before it is handed to
        // the builder.
        RealmList<CedynaTopMenu> managedmenusList = realmObjectSource.realmGet$menus();
        if (managedmenusList != null) {
            RealmList<CedynaTopMenu> menusList = new RealmList<CedynaTopMenu>();
            for (int j = 0; j < managedmenusList.size(); j++) {
                CedynaTopMenu managedmenusItem = managedmenusList.get(j);
                CedynaTopMenu managedCache = (CedynaTopMenu) cache.get(managedmenusItem);
                if (managedCache != null) {
                    menusList.add(managedCache);
                } else {
                    // List elements are stored with copyOrUpdate forced to true, so nested menus
                    // whose keys already exist are overwritten too, whatever update flag the
                    // caller used.
                    menusList.add(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.CedynaTopMenuColumnInfo) realm.getSchema().getColumnInfo(CedynaTopMenu.class), managedmenusItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.menusColKey, menusList);
        } else {
            // A null source list is stored as an empty list, which clears the row's current menu
            // links.
            builder.addObjectList(columnInfo.menusColKey, new RealmList<CedynaTopMenu>());
        }
        builder.addString(columnInfo.spUpdateColKey, realmObjectSource.realmGet$spUpdate());
        builder.addString(columnInfo.pointNmColKey, realmObjectSource.realmGet$pointNm());
        builder.addString(columnInfo.paramMallColKey, realmObjectSource.realmGet$paramMall());
        builder.addInteger(columnInfo.accStatusColKey, realmObjectSource.realmGet$accStatus());
        builder.addString(columnInfo.cardUrlColKey, realmObjectSource.realmGet$cardUrl());
        builder.addInteger(columnInfo.menuDispFlg1ColKey, realmObjectSource.realmGet$menuDispFlg1());
        builder.addInteger(columnInfo.menuDispFlg2ColKey, realmObjectSource.realmGet$menuDispFlg2());

        RealmList<CedynaTopBanner> managedbannersList = realmObjectSource.realmGet$banners();
        if (managedbannersList != null) {
            RealmList<CedynaTopBanner> bannersList = new RealmList<CedynaTopBanner>();
            for (int j = 0; j < managedbannersList.size(); j++) {
                CedynaTopBanner managedbannersItem = managedbannersList.get(j);
                CedynaTopBanner managedCache = (CedynaTopBanner) cache.get(managedbannersItem);
                if (managedCache != null) {
                    bannersList.add(managedCache);
                } else {
                    bannersList.add(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.CedynaTopBannerColumnInfo) realm.getSchema().getColumnInfo(CedynaTopBanner.class), managedbannersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bannersColKey, bannersList);
        } else {
            // Likewise, a null banners list clears the stored banner links.
            builder.addObjectList(columnInfo.bannersColKey, new RealmList<CedynaTopBanner>());
        }
        builder.addString(columnInfo.crdIconUrlColKey, realmObjectSource.realmGet$crdIconUrl());
        builder.addString(columnInfo.crdIconLinkUrlColKey, realmObjectSource.realmGet$crdIconLinkUrl());
        builder.addString(columnInfo.crdIconNameColKey, realmObjectSource.realmGet$crdIconName());
        builder.addString(columnInfo.otherIconUrlColKey, realmObjectSource.realmGet$otherIconUrl());
        builder.addString(columnInfo.otherSourceIosColKey, realmObjectSource.realmGet$otherSourceIos());
        builder.addString(columnInfo.otherSourceAndroidColKey, realmObjectSource.realmGet$otherSourceAndroid());
        builder.addString(columnInfo.otherDlUrlIosColKey, realmObjectSource.realmGet$otherDlUrlIos());
        builder.addString(columnInfo.otherDlUrlAndroidColKey, realmObjectSource.realmGet$otherDlUrlAndroid());
        builder.addString(columnInfo.otherAplNameColKey, realmObjectSource.realmGet$otherAplName());

        // Writes the collected values onto the existing row whose key matches, instead of creating
        // a new one.
        builder.updateExistingTopLevelObject();
        // The proxy passed in already points at the updated row, so it is returned as the result.
        return realmObject;
    }

    /**
     * Builds a one-line description of every property in schema order; lists are shown only by
     * size, so nested objects are never expanded.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid, for example after its row was deleted, prints as
        // "Invalid object" instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like CedynaTop =
        // proxy[{cedynaviId:A1},{webSvSt:null},...,{menus:RealmList<CedynaTopMenu>[2]},...].
        StringBuilder stringBuilder = new StringBuilder("CedynaTop = proxy[");
        stringBuilder.append("{cedynaviId:");
        stringBuilder.append(realmGet$cedynaviId() != null ? realmGet$cedynaviId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webSvSt:");
        stringBuilder.append(realmGet$webSvSt() != null ? realmGet$webSvSt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthStopFlg:");
        stringBuilder.append(realmGet$monthStopFlg() != null ? realmGet$monthStopFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claim:");
        stringBuilder.append(realmGet$claim() != null ? realmGet$claim() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claimMd:");
        stringBuilder.append(realmGet$claimMd() != null ? realmGet$claimMd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wkpStopFlg:");
        stringBuilder.append(realmGet$wkpStopFlg() != null ? realmGet$wkpStopFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{point:");
        stringBuilder.append(realmGet$point() != null ? realmGet$point() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menus:");
        // Only the list size is printed; realmGet$menus also builds and caches the list wrapper if
        // it was not built yet.
        stringBuilder.append("RealmList<CedynaTopMenu>[").append(realmGet$menus().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spUpdate:");
        stringBuilder.append(realmGet$spUpdate() != null ? realmGet$spUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointNm:");
        stringBuilder.append(realmGet$pointNm() != null ? realmGet$pointNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paramMall:");
        stringBuilder.append(realmGet$paramMall() != null ? realmGet$paramMall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accStatus:");
        stringBuilder.append(realmGet$accStatus() != null ? realmGet$accStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardUrl:");
        stringBuilder.append(realmGet$cardUrl() != null ? realmGet$cardUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuDispFlg1:");
        stringBuilder.append(realmGet$menuDispFlg1() != null ? realmGet$menuDispFlg1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuDispFlg2:");
        stringBuilder.append(realmGet$menuDispFlg2() != null ? realmGet$menuDispFlg2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banners:");
        // The banners list is shown by size in the same way as menus.
        stringBuilder.append("RealmList<CedynaTopBanner>[").append(realmGet$banners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crdIconUrl:");
        stringBuilder.append(realmGet$crdIconUrl() != null ? realmGet$crdIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crdIconLinkUrl:");
        stringBuilder.append(realmGet$crdIconLinkUrl() != null ? realmGet$crdIconLinkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crdIconName:");
        stringBuilder.append(realmGet$crdIconName() != null ? realmGet$crdIconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherIconUrl:");
        stringBuilder.append(realmGet$otherIconUrl() != null ? realmGet$otherIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherSourceIos:");
        stringBuilder.append(realmGet$otherSourceIos() != null ? realmGet$otherSourceIos() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherSourceAndroid:");
        stringBuilder.append(realmGet$otherSourceAndroid() != null ? realmGet$otherSourceAndroid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherDlUrlIos:");
        stringBuilder.append(realmGet$otherDlUrlIos() != null ? realmGet$otherDlUrlIos() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherDlUrlAndroid:");
        stringBuilder.append(realmGet$otherDlUrlAndroid() != null ? realmGet$otherDlUrlAndroid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherAplName:");
        stringBuilder.append(realmGet$otherAplName() != null ? realmGet$otherAplName() : "null");
        stringBuilder.append("}");
        // The closing bracket pairs with the opening "proxy[" at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm file path, table name and object key with the 17/31 scheme, so proxies
     * for the same row in the same file hash alike. It does not include the version, which equals
     * also compares, so equal proxies always share a hash.
     */
    @Override
    public int hashCode() {
        // The path stands for the realm file; two files holding rows with the same key and table
        // hash differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starting at 17 and multiplying by 31 at each step makes the order of the three parts
        // matter.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the high 32 bits folds the long key into an int: key 4294967298 gives
        // 4294967298 XOR 1, which narrows to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm file, frozen state, realm version, table
     * and object key. The same row seen at two different versions is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain unmanaged CedynaTop is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy aCedynaTop = (com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy)o;

        final BaseRealm otherRealm = (BaseRealm) aCedynaTop.proxyState.getRealm$realm();
        final BaseRealm thisRealm = (BaseRealm) proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // The path test allows for either path being null.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy on the same row are unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots of the same row taken at different versions of
        // the realm.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaTop.proxyState.getRow$realm().getTable().getName();
        // Table names are compared before keys because object keys are only meaningful within one
        // table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, version, table and key means both proxies address the same stored row.
        if (proxyState.getRow$realm().getObjectKey() != aCedynaTop.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
