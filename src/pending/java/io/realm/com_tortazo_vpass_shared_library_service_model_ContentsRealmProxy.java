/*
 * Maps the Contents model onto a table with fourteen columns keyed by the string primary key
 * articleId, so that reads and writes on a managed object go straight to its underlying row. A
 * proxy is bound to a row through a thread-local object context: a caller sets that context,
 * constructs the proxy and clears it again, and realm$injectObjectContext copies the realm, row,
 * column keys and default-value setting into proxyState. The static methods build the expected
 * schema, resolve column keys into ContentsColumnInfo, turn JSON into managed objects, copy
 * unmanaged objects in through copyOrUpdate, copy and update, write rows in bulk through insert
 * and insertOrUpdate, and copy managed rows back out through createDetachedCopy. Each setter
 * splits on proxyState.isUnderConstruction: writes made while the proxy is being built are treated
 * as default values, and later writes go to the row after a validity check.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.Contents;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Contents whose accessor overrides read and write the bound row instead of Java
 * fields; it is the type that copy, newProxyInstance and the JSON import hand back as managed
 * objects.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy extends Contents
    implements RealmObjectProxy {

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run on this instance, from a filled object context, before this line executes. Marking
     * construction finished switches every setter from its construction branch to its checked
     * row-write branch.
     */
    public com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column keys currently held in the thread's object
     * context; it does nothing if the proxy already has a state.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from rebinding an existing proxy to whatever row
        // the context happens to hold at that moment.
        if (proxyState != null) {
            return;
        }
        // The context is a per-thread slot that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct a proxy; reading it here
        // is the only way a new instance learns which realm, row and column keys it belongs to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ContentsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Contents>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether default values may be written during construction; every proxy created
        // over an existing row in this class passes false, so setters run during that construction
        // leave the stored values alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row; because the schema marks the key as not required, the
     * result can be null for a row created with a null key.
     */
    @Override
    public String realmGet$articleId() {
        // checkIfValid runs before each row access so that use of a closed Realm or use from the
        // wrong thread fails here, before the native read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleIdColKey);
    }

    /**
     * Accepts no value once the object is managed: key values reach the table through
     * createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder instead, which is why this
     * setter can refuse every call, even one that passes the value already stored.
     */
    @Override
    public void realmSet$articleId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once an object is managed.
        proxyState.getRealm$realm().checkIfValid();
        // Validity is checked before the throw, so a closed Realm is reported as that problem
        // rather than as a key change.
        throw new RealmException("Primary key field 'articleId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string or null; every string column in this schema is nullable, so
     * callers must handle null.
     */
    @Override
    public String realmGet$priority() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.priorityColKey);
    }

    /**
     * Writes priority in two phases: during construction the value is treated as a default, and
     * afterwards it is written straight to the row; createOrUpdateUsingJsonObject and
     * createDetachedCopy reach their targets through setters like this one.
     */
    @Override
    public void realmSet$priority(String value) {
        // A write during construction is a default value; it is stored only when the context
        // allowed defaults, and otherwise dropped so it cannot overwrite data in an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is reached through its table so that the write can use the table-level call
            // whose final true argument marks it as a default-value write.
            final Row row = proxyState.getRow$realm();
            // Null is written as an explicit null, which the schema allows because the column's
            // required flag is false.
            if (value == null) {
                row.getTable().setNull(columnInfo.priorityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated first; the row write that follows also needs
        // an open write transaction, or the underlying store rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priorityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priorityColKey, value);
    }

    /**
     * Returns siteId from the row by the key in columnInfo; as with every string column here, a
     * missing value comes back as null.
     */
    @Override
    public String realmGet$siteId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteIdColKey);
    }

    /**
     * Same two-phase write as realmSet$priority, targeting siteIdColKey: dropped or stored as a
     * default during construction, and a checked row write afterwards.
     */
    @Override
    public void realmSet$siteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null siteId during construction becomes an explicit null in the table rather than
            // being skipped, so the default flag still applies to the null.
            if (value == null) {
                row.getTable().setNull(columnInfo.siteIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.siteIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteIdColKey, value);
    }

    /**
     * Reads siteIndex as a string column; no parsing or range check is done here, so whatever text
     * was stored is returned as is.
     */
    @Override
    public String realmGet$siteIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteIndexColKey);
    }

    /**
     * Writes siteIndex as plain text with the construction and managed branches shared by the
     * other string setters.
     */
    @Override
    public void realmSet$siteIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteIndexColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.siteIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        // Reaching this branch means construction has finished, so the acceptDefaultValue setting
        // no longer matters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteIndexColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteIndexColKey, value);
    }

    /**
     * Reads siteName from the row; the value is null when nothing or an explicit null was written.
     */
    @Override
    public String realmGet$siteName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.siteNameColKey);
    }

    /**
     * Writes siteName; while the proxy is being built and defaults are not accepted, the call
     * returns without touching the row.
     */
    @Override
    public void realmSet$siteName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.siteNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteNameColKey, value);
    }

    /**
     * Reads title through the validated row; the column key comes from the columnInfo injected
     * with the proxy, so it follows the live schema rather than a fixed position.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Writes title; createOrUpdateUsingJsonObject calls this with null when the JSON carries an
     * explicit null, which clears the column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads overview as stored text; toString prints the literal text null in its place when the
     * column is null.
     */
    @Override
    public String realmGet$overview() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.overviewColKey);
    }

    /**
     * Writes overview with the same construction check; the managed branch uses Row.setNull or
     * Row.setString, which carry no default flag.
     */
    @Override
    public void realmSet$overview(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.overviewColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.overviewColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.overviewColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.overviewColKey, value);
    }

    /**
     * Reads publishedDate as a raw string; the column is typed STRING, so no date conversion
     * happens here.
     */
    @Override
    public String realmGet$publishedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.publishedDateColKey);
    }

    /**
     * Writes publishedDate as given; no format check is made, so any string, including an empty
     * one, is stored unchanged.
     */
    @Override
    public void realmSet$publishedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publishedDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publishedDateColKey, value);
    }

    /**
     * Reads updateDate as a raw string from the row, with the same validity check as every getter.
     */
    @Override
    public String realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateDateColKey);
    }

    /**
     * Writes updateDate; like the other string setters, null is stored as an explicit null and is
     * not rejected.
     */
    @Override
    public void realmSet$updateDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updateDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateDateColKey, value);
    }

    /**
     * Reads articleUrl from the row; the text is returned exactly as it was stored.
     */
    @Override
    public String realmGet$articleUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleUrlColKey);
    }

    /**
     * Writes articleUrl in the two phases used by every string setter here.
     */
    @Override
    public void realmSet$articleUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleUrlColKey, value);
    }

    /**
     * Reads thumbnailUrl from its nullable string column.
     */
    @Override
    public String realmGet$thumbnailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColKey);
    }

    /**
     * Writes thumbnailUrl; during construction without default acceptance it returns early,
     * leaving the row as it was created.
     */
    @Override
    public void realmSet$thumbnailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColKey, value);
    }

    /**
     * Reads category from its nullable string column.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Writes category; the managed branch runs checkIfValid before touching the row.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    /**
     * Reads deleteFlag, which the schema stores as a nullable string rather than a boolean, so
     * callers compare text and must handle null.
     */
    @Override
    public String realmGet$deleteFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteFlagColKey);
    }

    /**
     * Writes deleteFlag as text; no value set is enforced, so any string is accepted.
     */
    @Override
    public void realmSet$deleteFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deleteFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deleteFlagColKey, value);
    }

    /**
     * Returns a primitive, so there is no null case: the schema marks readFlag as required.
     */
    @Override
    public boolean realmGet$readFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.readFlagColKey);
    }

    /**
     * Writes readFlag with the same construction check as the string setters, but there is no null
     * branch because the parameter is a primitive and the column is required.
     */
    @Override
    public void realmSet$readFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Defaults are written through the table with the default flag set, as in the string
            // setters.
            row.getTable().setBoolean(columnInfo.readFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.readFlagColKey, value);
    }

    /**
     * Describes the fourteen persisted properties that the stored schema is expected to contain;
     * the property names here must match ContentsColumnInfo and the keys used in the JSON methods.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is marked not embedded and sized for 14 persisted and 0 computed properties;
        // the 14 must be kept in step with the property list below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Contents", false, 14, 0);
        // articleId is the only property flagged as primary key, and its required flag is false,
        // so a null key is allowed; that is why every key lookup in this class has a findFirstNull
        // branch.
        builder.addPersistedProperty("", "articleId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "priority", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siteIndex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "siteName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "overview", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "publishedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleteFlag", RealmFieldType.STRING, false, false, false);
        // readFlag is the only property marked required, which is why a JSON null for it is
        // rejected and why its setter has no null branch.
        builder.addPersistedProperty("", "readFlag", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once when the class was initialised instead of building a new one
     * on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys for Contents from the given schema; each call returns a fresh
     * ContentsColumnInfo.
     */
    public static ContentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContentsColumnInfo(schemaInfo);
    }

    /**
     * The name returned here, ClassNameHelper.INTERNAL_CLASS_NAME, the schema builder and the
     * ContentsColumnInfo lookup all use the same string and must be changed together.
     */
    public static String getSimpleClassName() {
        return "Contents";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Contents";
    }

    /**
     * Creates a managed Contents from a JSONObject, or, when update is true, writes onto the row
     * whose articleId matches; only keys present in the JSON are written. Must run inside a write
     * transaction, since rows are created or changed.
     */
    @SuppressWarnings("cast")
    public static Contents createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Always empty: JSON import excludes no fields from default handling.
        final List<String> excludeFields = Collections.<String> emptyList();
        Contents obj = null;
        if (update) {
            Table table = realm.getTable(Contents.class);
            ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.getSchema().getColumnInfo(Contents.class);
            long pkColumnKey = columnInfo.articleIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so in update mode JSON
            // without articleId searches for the row whose key is null.
            if (json.isNull("articleId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("articleId"));
            }
            // A matching row is wrapped in a proxy with defaults off, so the field writes below
            // update that row in place; the finally clause keeps the thread-local context from
            // leaking into a later construction if the constructor throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Contents.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is created with the key from
        // the JSON and with default values accepted. JSON with no articleId entry is rejected only
        // on this path.
        if (obj == null) {
            if (json.has("articleId")) {
                if (json.isNull("articleId")) {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy) realm.createObjectInternal(Contents.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy) realm.createObjectInternal(Contents.class, json.getString("articleId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'articleId'.");
            }
        }
        // Each field is written only when its key is present: an explicit JSON null clears it, and
        // an absent key leaves the current or default value. Example:
        // {"articleId":"a1","title":null} on an existing row clears title and leaves priority
        // unchanged.
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                obj.realmSet$priority(null);
            } else {
                obj.realmSet$priority(json.getString("priority"));
            }
        }
        if (json.has("siteId")) {
            if (json.isNull("siteId")) {
                obj.realmSet$siteId(null);
            } else {
                obj.realmSet$siteId(json.getString("siteId"));
            }
        }
        if (json.has("siteIndex")) {
            if (json.isNull("siteIndex")) {
                obj.realmSet$siteIndex(null);
            } else {
                obj.realmSet$siteIndex(json.getString("siteIndex"));
            }
        }
        if (json.has("siteName")) {
            if (json.isNull("siteName")) {
                obj.realmSet$siteName(null);
            } else {
                obj.realmSet$siteName(json.getString("siteName"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("overview")) {
            if (json.isNull("overview")) {
                obj.realmSet$overview(null);
            } else {
                obj.realmSet$overview(json.getString("overview"));
            }
        }
        if (json.has("publishedDate")) {
            if (json.isNull("publishedDate")) {
                obj.realmSet$publishedDate(null);
            } else {
                obj.realmSet$publishedDate(json.getString("publishedDate"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                obj.realmSet$updateDate(null);
            } else {
                obj.realmSet$updateDate(json.getString("updateDate"));
            }
        }
        if (json.has("articleUrl")) {
            if (json.isNull("articleUrl")) {
                obj.realmSet$articleUrl(null);
            } else {
                obj.realmSet$articleUrl(json.getString("articleUrl"));
            }
        }
        if (json.has("thumbnailUrl")) {
            if (json.isNull("thumbnailUrl")) {
                obj.realmSet$thumbnailUrl(null);
            } else {
                obj.realmSet$thumbnailUrl(json.getString("thumbnailUrl"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                obj.realmSet$category(null);
            } else {
                obj.realmSet$category(json.getString("category"));
            }
        }
        if (json.has("deleteFlag")) {
            if (json.isNull("deleteFlag")) {
                obj.realmSet$deleteFlag(null);
            } else {
                obj.realmSet$deleteFlag(json.getString("deleteFlag"));
            }
        }
        // When this throws, the row may already exist and hold the fields set above; it is up to
        // the caller's transaction whether those writes are kept.
        if (json.has("readFlag")) {
            if (json.isNull("readFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readFlag' to null.");
            } else {
                // A value that cannot be read as a boolean raises JSONException from getBoolean.
                obj.realmSet$readFlag(json.getBoolean("readFlag"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Contents first, so no row is touched until parsing
     * finishes, then stores it with copyToRealmOrUpdate, which inserts a new row or overwrites the
     * row with the same articleId.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Contents createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final Contents obj = new Contents();
        // The reader must be positioned at the start of an object; the method consumes exactly
        // that object, including its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A string and a JSON null both count as the key being present; a null key is passed
            // on as is, which the nullable key column allows.
            if (name.equals("articleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$articleId(reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before the loop continues, or
                    // nextName would be called while the reader is still on the value.
                    reader.skipValue();
                    obj.realmSet$articleId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("priority")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$priority(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$priority(null);
                }
            } else if (name.equals("siteId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$siteId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$siteId(null);
                }
            } else if (name.equals("siteIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$siteIndex(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$siteIndex(null);
                }
            } else if (name.equals("siteName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$siteName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$siteName(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("overview")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$overview(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$overview(null);
                }
            } else if (name.equals("publishedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$publishedDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$publishedDate(null);
                }
            } else if (name.equals("updateDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updateDate(null);
                }
            } else if (name.equals("articleUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$articleUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$articleUrl(null);
                }
            } else if (name.equals("thumbnailUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbnailUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbnailUrl(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$category(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$category(null);
                }
            } else if (name.equals("deleteFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleteFlag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deleteFlag(null);
                }
            } else if (name.equals("readFlag")) {
                // A boolean token is required; nextBoolean fails on other token types.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$readFlag(reader.nextBoolean());
                } else {
                    // The null is consumed before throwing, and no row exists yet at this point,
                    // so nothing has been written to the Realm.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readFlag' to null.");
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra properties in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear at any position
        // among the properties.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'articleId'.");
        }
        // The managed object returned here is a different instance from obj, which stays
        // unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context, constructs the
     * proxy so that realm$injectObjectContext binds it to the row, and clears the context; copy
     * calls it on the row that OsObjectBuilder has just created.
     */
    public static com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to a proxy created for an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Contents.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy();
        // Clearing is required so that a later construction on this thread cannot pick up this row
        // and column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object, copying it in as a new row or, when update is true and
     * its key already exists, overwriting that row. Managed objects of this Realm are returned
     * unchanged, and cache ensures each source object is copied once per operation.
     */
    public static Contents copyOrUpdate(Realm realm, ContentsColumnInfo columnInfo, Contents object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked against this Realm; frozen proxies skip this block and are
        // treated like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are rejected before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread mean the object is already in this Realm, so it is
                // returned as is and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the length of one copy
        // operation, so an object reached twice yields a single row.
        java.lang.Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (Contents) realmObject;
        }

        Contents newObject = null;
        if (update) {
            Table table = realm.getTable(Contents.class);
            // The lookup uses the source's key; a null key matches the row whose key is null, if
            // there is one.
            long pkColumnKey = columnInfo.articleIdColKey;
            String value = object.realmGet$articleId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // With no matching row, update is switched off and copy creates the row. Example:
            // update true and key "a1" absent goes to copy; "a1" present goes to update.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    newObject = new io.realm.com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy();
                    // Cached before update writes the fields, so references to the same source met
                    // during the same operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) newObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // On the update path newObject is the proxy over the existing row and object supplies the
        // values; on the copy path only object is used.
        return (update) ? update(realm, columnInfo, newObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all fourteen values of newObject in a single OsObjectBuilder pass
     * and returns a proxy over it; flags is handed to the builder unchanged.
     */
    public static Contents copy(Realm realm, ContentsColumnInfo columnInfo, Contents newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row.
        java.lang.Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Contents) realmObject;
        }

        Table table = realm.getTable(Contents.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is added like any other column; the articleId setter is not used here because it
        // refuses every change on a managed object.
        builder.addString(columnInfo.articleIdColKey, newObject.realmGet$articleId());
        builder.addString(columnInfo.priorityColKey, newObject.realmGet$priority());
        builder.addString(columnInfo.siteIdColKey, newObject.realmGet$siteId());
        builder.addString(columnInfo.siteIndexColKey, newObject.realmGet$siteIndex());
        builder.addString(columnInfo.siteNameColKey, newObject.realmGet$siteName());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.overviewColKey, newObject.realmGet$overview());
        builder.addString(columnInfo.publishedDateColKey, newObject.realmGet$publishedDate());
        builder.addString(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addString(columnInfo.articleUrlColKey, newObject.realmGet$articleUrl());
        builder.addString(columnInfo.thumbnailUrlColKey, newObject.realmGet$thumbnailUrl());
        builder.addString(columnInfo.categoryColKey, newObject.realmGet$category());
        builder.addString(columnInfo.deleteFlagColKey, newObject.realmGet$deleteFlag());
        builder.addBoolean(columnInfo.readFlagColKey, newObject.realmGet$readFlag());

        // createNewObject inserts the row; newProxyInstance then binds a proxy to it with defaults
        // off, so no setter can overwrite the values just written.
        com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached by the source object, so later references to it in the same operation reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through static native table calls and returns its object key,
     * without building a proxy; a managed object from the same Realm file is not copied and its
     * existing key is returned.
     */
    public static long insert(Realm realm, Contents object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here; unlike copyOrUpdate there is no thread check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Contents.class);
        // The native pointer is fetched once and passed to each static native call below.
        long tableNativePtr = table.getNativePtr();
        ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.getSchema().getColumnInfo(Contents.class);
        long pkColumnKey = columnInfo.articleIdColKey;
        String value = object.realmGet$articleId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // A new row is created with the key already set; a key that already exists raises the
        // duplicate-key error, because insert never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Recorded before the fields are written, so callers can map the source object to its row
        // key.
        cache.put(object, rowIndex);
        // A null string is skipped rather than written, so that column keeps whatever the freshly
        // created row holds; insertOrUpdate differs here because it may be writing over an
        // existing row.
        String realmGet$priority = object.realmGet$priority();
        if (realmGet$priority != null) {
            // The final false marks these as ordinary writes, not default-value writes.
            Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmGet$priority, false);
        }
        String realmGet$siteId = object.realmGet$siteId();
        if (realmGet$siteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
        }
        String realmGet$siteIndex = object.realmGet$siteIndex();
        if (realmGet$siteIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIndexColKey, rowIndex, realmGet$siteIndex, false);
        }
        String realmGet$siteName = object.realmGet$siteName();
        if (realmGet$siteName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$overview = object.realmGet$overview();
        if (realmGet$overview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overviewColKey, rowIndex, realmGet$overview, false);
        }
        String realmGet$publishedDate = object.realmGet$publishedDate();
        if (realmGet$publishedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedDateColKey, rowIndex, realmGet$publishedDate, false);
        }
        String realmGet$updateDate = object.realmGet$updateDate();
        if (realmGet$updateDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateDateColKey, rowIndex, realmGet$updateDate, false);
        }
        String realmGet$articleUrl = object.realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        String realmGet$deleteFlag = object.realmGet$deleteFlag();
        if (realmGet$deleteFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteFlagColKey, rowIndex, realmGet$deleteFlag, false);
        }
        // readFlag is written unconditionally, since a primitive boolean has no null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readFlagColKey, rowIndex, object.realmGet$readFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are looked up once for the
     * whole iterator. Objects already in cache are skipped, so an object that appears twice in the
     * sequence is written once; an element that is not a Contents fails the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contents.class);
        long tableNativePtr = table.getNativePtr();
        ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.getSchema().getColumnInfo(Contents.class);
        long pkColumnKey = columnInfo.articleIdColKey;
        Contents object = null;
        while (objects.hasNext()) {
            object = (Contents) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm file is only recorded under its
                        // existing key, and the loop moves on without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = object.realmGet$articleId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    // As in single insert, a key that is already in the table is treated as a
                    // duplicate rather than overwritten.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                // The cache entry also marks this object as handled for the rest of the iteration.
                cache.put(object, rowIndex);
                String realmGet$priority = object.realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmGet$priority, false);
                }
                String realmGet$siteId = object.realmGet$siteId();
                if (realmGet$siteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
                }
                String realmGet$siteIndex = object.realmGet$siteIndex();
                if (realmGet$siteIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIndexColKey, rowIndex, realmGet$siteIndex, false);
                }
                String realmGet$siteName = object.realmGet$siteName();
                if (realmGet$siteName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$overview = object.realmGet$overview();
                if (realmGet$overview != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overviewColKey, rowIndex, realmGet$overview, false);
                }
                String realmGet$publishedDate = object.realmGet$publishedDate();
                if (realmGet$publishedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publishedDateColKey, rowIndex, realmGet$publishedDate, false);
                }
                String realmGet$updateDate = object.realmGet$updateDate();
                if (realmGet$updateDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateDateColKey, rowIndex, realmGet$updateDate, false);
                }
                String realmGet$articleUrl = object.realmGet$articleUrl();
                if (realmGet$articleUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
                }
                String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
                if (realmGet$thumbnailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
                }
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                }
                String realmGet$deleteFlag = object.realmGet$deleteFlag();
                if (realmGet$deleteFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteFlagColKey, rowIndex, realmGet$deleteFlag, false);
                }
                // Written on every pass because the column is required and the value is primitive.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readFlagColKey, rowIndex, object.realmGet$readFlag(), false);
            }
        }
    }

    /**
     * Like insert, except that a row whose key already exists is reused and overwritten instead of
     * being reported as a duplicate; returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, Contents object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Contents.class);
        long tableNativePtr = table.getNativePtr();
        ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.getSchema().getColumnInfo(Contents.class);
        long pkColumnKey = columnInfo.articleIdColKey;
        String value = object.realmGet$articleId();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // There is no else branch: an existing row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        // The else branches write explicit nulls because, on a reused row, skipping them would
        // leave old values in place. Example: stored title "Old" and incoming title null make
        // title null.
        String realmGet$priority = object.realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmGet$priority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, rowIndex, false);
        }
        String realmGet$siteId = object.realmGet$siteId();
        if (realmGet$siteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColKey, rowIndex, false);
        }
        String realmGet$siteIndex = object.realmGet$siteIndex();
        if (realmGet$siteIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteIndexColKey, rowIndex, realmGet$siteIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteIndexColKey, rowIndex, false);
        }
        String realmGet$siteName = object.realmGet$siteName();
        if (realmGet$siteName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteNameColKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$overview = object.realmGet$overview();
        if (realmGet$overview != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overviewColKey, rowIndex, realmGet$overview, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overviewColKey, rowIndex, false);
        }
        String realmGet$publishedDate = object.realmGet$publishedDate();
        if (realmGet$publishedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedDateColKey, rowIndex, realmGet$publishedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedDateColKey, rowIndex, false);
        }
        String realmGet$updateDate = object.realmGet$updateDate();
        if (realmGet$updateDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateDateColKey, rowIndex, realmGet$updateDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateDateColKey, rowIndex, false);
        }
        String realmGet$articleUrl = object.realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        String realmGet$deleteFlag = object.realmGet$deleteFlag();
        if (realmGet$deleteFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteFlagColKey, rowIndex, realmGet$deleteFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteFlagColKey, rowIndex, false);
        }
        // Overwritten on every call, so an existing row always ends up with the source's readFlag.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.readFlagColKey, rowIndex, object.realmGet$readFlag(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; as in bulk insert, cached
     * objects are skipped and managed objects from this Realm file are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contents.class);
        long tableNativePtr = table.getNativePtr();
        ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.getSchema().getColumnInfo(Contents.class);
        long pkColumnKey = columnInfo.articleIdColKey;
        Contents object = null;
        while (objects.hasNext()) {
            object = (Contents) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String value = object.realmGet$articleId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                // Rows with an existing key are reused here; there is no duplicate check.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                // Recorded before the field writes, so the same object later in the iterator is
                // skipped.
                cache.put(object, rowIndex);
                String realmGet$priority = object.realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priorityColKey, rowIndex, realmGet$priority, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priorityColKey, rowIndex, false);
                }
                String realmGet$siteId = object.realmGet$siteId();
                if (realmGet$siteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIdColKey, rowIndex, realmGet$siteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteIdColKey, rowIndex, false);
                }
                String realmGet$siteIndex = object.realmGet$siteIndex();
                if (realmGet$siteIndex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteIndexColKey, rowIndex, realmGet$siteIndex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteIndexColKey, rowIndex, false);
                }
                String realmGet$siteName = object.realmGet$siteName();
                if (realmGet$siteName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteNameColKey, rowIndex, realmGet$siteName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteNameColKey, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$overview = object.realmGet$overview();
                if (realmGet$overview != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overviewColKey, rowIndex, realmGet$overview, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.overviewColKey, rowIndex, false);
                }
                String realmGet$publishedDate = object.realmGet$publishedDate();
                if (realmGet$publishedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.publishedDateColKey, rowIndex, realmGet$publishedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.publishedDateColKey, rowIndex, false);
                }
                String realmGet$updateDate = object.realmGet$updateDate();
                if (realmGet$updateDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateDateColKey, rowIndex, realmGet$updateDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateDateColKey, rowIndex, false);
                }
                String realmGet$articleUrl = object.realmGet$articleUrl();
                if (realmGet$articleUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, realmGet$articleUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlColKey, rowIndex, false);
                }
                String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
                if (realmGet$thumbnailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$thumbnailUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, false);
                }
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
                }
                String realmGet$deleteFlag = object.realmGet$deleteFlag();
                if (realmGet$deleteFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteFlagColKey, rowIndex, realmGet$deleteFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteFlagColKey, rowIndex, false);
                }
                // Written last for each object; as a required primitive it never takes the null
                // branch.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.readFlagColKey, rowIndex, object.realmGet$readFlag(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Contents holding the values of realmObject, with depth limits and a
     * cache shared across one whole detach. Returns null past maxDepth or for a null source.
     * Example: maxDepth 0 copies an object met at depth 0 and returns null for one met at depth 1.
     */
    public static Contents createDetachedCopy(Contents realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry keeps the copy together with the smallest depth at which the source was
        // seen.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Contents unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Contents();
            // A newly seen source is recorded with its current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Contents)cachedObject.object;
            }
            // Seen before only at a deeper level: the same instance is refilled and its depth
            // lowered, so every reference keeps pointing at one unmanaged object. Example: cached
            // at minDepth 2 and met at depth 1 gives a refill and minDepth 1; met later at depth
            // 3, it is returned as is.
            unmanagedObject = (Contents)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Contents unmanagedCopy = unmanagedObject;
        Contents realmSource = realmObject;
        // Each getter runs checkIfValid, so detaching an object that is no longer valid fails on
        // this first read.
        unmanagedCopy.realmSet$articleId(realmSource.realmGet$articleId());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$siteId(realmSource.realmGet$siteId());
        unmanagedCopy.realmSet$siteIndex(realmSource.realmGet$siteIndex());
        unmanagedCopy.realmSet$siteName(realmSource.realmGet$siteName());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$overview(realmSource.realmGet$overview());
        unmanagedCopy.realmSet$publishedDate(realmSource.realmGet$publishedDate());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$articleUrl(realmSource.realmGet$articleUrl());
        unmanagedCopy.realmSet$thumbnailUrl(realmSource.realmGet$thumbnailUrl());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$deleteFlag(realmSource.realmGet$deleteFlag());
        unmanagedCopy.realmSet$readFlag(realmSource.realmGet$readFlag());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with the values of newObject
     * in one builder pass, and returns realmObject; copyOrUpdate calls it only after finding the
     * row by key.
     */
    public static Contents update(Realm realm, ContentsColumnInfo columnInfo, Contents realmObject, Contents newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Contents realmObjectSource = newObject;
        Table table = realm.getTable(Contents.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is sent as well; its value is the one copyOrUpdate used to find this row.
        builder.addString(columnInfo.articleIdColKey, realmObjectSource.realmGet$articleId());
        builder.addString(columnInfo.priorityColKey, realmObjectSource.realmGet$priority());
        builder.addString(columnInfo.siteIdColKey, realmObjectSource.realmGet$siteId());
        builder.addString(columnInfo.siteIndexColKey, realmObjectSource.realmGet$siteIndex());
        builder.addString(columnInfo.siteNameColKey, realmObjectSource.realmGet$siteName());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.overviewColKey, realmObjectSource.realmGet$overview());
        builder.addString(columnInfo.publishedDateColKey, realmObjectSource.realmGet$publishedDate());
        builder.addString(columnInfo.updateDateColKey, realmObjectSource.realmGet$updateDate());
        builder.addString(columnInfo.articleUrlColKey, realmObjectSource.realmGet$articleUrl());
        builder.addString(columnInfo.thumbnailUrlColKey, realmObjectSource.realmGet$thumbnailUrl());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.deleteFlagColKey, realmObjectSource.realmGet$deleteFlag());
        builder.addBoolean(columnInfo.readFlagColKey, realmObjectSource.realmGet$readFlag());
        // Applies the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate, not newObject, so callers receive the managed
        // object.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below would fail on a deleted object or a closed
        // Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Contents = proxy[{articleId:a1},{priority:null},...,{readFlag:false}],
        // with the literal text null for null strings.
        StringBuilder stringBuilder = new StringBuilder("Contents = proxy[");
        stringBuilder.append("{articleId:");
        stringBuilder.append(realmGet$articleId() != null ? realmGet$articleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteId:");
        stringBuilder.append(realmGet$siteId() != null ? realmGet$siteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteIndex:");
        stringBuilder.append(realmGet$siteIndex() != null ? realmGet$siteIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteName:");
        stringBuilder.append(realmGet$siteName() != null ? realmGet$siteName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overview:");
        stringBuilder.append(realmGet$overview() != null ? realmGet$overview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedDate:");
        stringBuilder.append(realmGet$publishedDate() != null ? realmGet$publishedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate() != null ? realmGet$updateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleUrl:");
        stringBuilder.append(realmGet$articleUrl() != null ? realmGet$articleUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteFlag:");
        stringBuilder.append(realmGet$deleteFlag() != null ? realmGet$deleteFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readFlag:");
        // The boolean is appended directly, since a primitive needs no null check.
        stringBuilder.append(realmGet$readFlag());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes only the Realm path, table name and object key, not field values, so the hash stays
     * stable while fields change; two proxies that equals accepts always share these three inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain unmanaged Contents never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy aContents = (com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContents.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row seen at different Realm versions are also unequal, which equals
        // checks but hashCode leaves out.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContents.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Within the same file, version and table, identity comes down to the row's object key.
        return proxyState.getRow$realm().getObjectKey() == aContents.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Column keys for the schema this proxy was bound with, set in realm$injectObjectContext;
     * every accessor reads its column key from here.
     */
    public ContentsColumnInfo columnInfo;
    /**
     * Realm, row and construction state for this proxy; null until realm$injectObjectContext runs,
     * and every accessor depends on it.
     */
    public ProxyState<Contents> proxyState;
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the table column key of each of the fourteen properties; accessors, copy, update and
     * the insert methods address columns only through these keys.
     */
    public static final class ContentsColumnInfo extends ColumnInfo {
        public long articleIdColKey;
        public long priorityColKey;
        public long siteIdColKey;
        public long siteIndexColKey;
        public long siteNameColKey;
        public long titleColKey;
        public long overviewColKey;
        public long publishedDateColKey;
        public long updateDateColKey;
        public long articleUrlColKey;
        public long thumbnailUrlColKey;
        public long categoryColKey;
        public long deleteFlagColKey;
        public long readFlagColKey;

        public ContentsColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 matches the number of addColumnDetails calls below.
            super(14);
            // Looked up by the internal class name, which must match ClassNameHelper and the
            // schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Contents");
            // addColumnDetails records each property and returns its column key; the public and
            // internal names passed are identical for every column.
            this.articleIdColKey = addColumnDetails("articleId", "articleId", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.siteIdColKey = addColumnDetails("siteId", "siteId", objectSchemaInfo);
            this.siteIndexColKey = addColumnDetails("siteIndex", "siteIndex", objectSchemaInfo);
            this.siteNameColKey = addColumnDetails("siteName", "siteName", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.overviewColKey = addColumnDetails("overview", "overview", objectSchemaInfo);
            this.publishedDateColKey = addColumnDetails("publishedDate", "publishedDate", objectSchemaInfo);
            this.updateDateColKey = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.articleUrlColKey = addColumnDetails("articleUrl", "articleUrl", objectSchemaInfo);
            this.thumbnailUrlColKey = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.deleteFlagColKey = addColumnDetails("deleteFlag", "deleteFlag", objectSchemaInfo);
            this.readFlagColKey = addColumnDetails("readFlag", "readFlag", objectSchemaInfo);
        }

        /**
         * Copies the base data through super and every key field through copy, so the result
         * addresses the same columns as src.
         */
        public ContentsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The mutable flag is passed through to the copy constructor unchanged.
            return new ContentsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ContentsColumnInfo; any other ColumnInfo subclass fails the
            // cast.
            final ContentsColumnInfo src = (ContentsColumnInfo) rawSrc;
            final ContentsColumnInfo dst = (ContentsColumnInfo) rawDst;
            // Every key field must be listed here; a field added to the class but missing from
            // this list would keep Java's default value 0 in copies made through the copy
            // constructor.
            dst.articleIdColKey = src.articleIdColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.siteIdColKey = src.siteIdColKey;
            dst.siteIndexColKey = src.siteIndexColKey;
            dst.siteNameColKey = src.siteNameColKey;
            dst.titleColKey = src.titleColKey;
            dst.overviewColKey = src.overviewColKey;
            dst.publishedDateColKey = src.publishedDateColKey;
            dst.updateDateColKey = src.updateDateColKey;
            dst.articleUrlColKey = src.articleUrlColKey;
            dst.thumbnailUrlColKey = src.thumbnailUrlColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.deleteFlagColKey = src.deleteFlagColKey;
            dst.readFlagColKey = src.readFlagColKey;
        }
    }
}
