/*
 * Maps the AvailableAmountRO model onto a Realm table that has a string primary key,
 * cardIdentifyKey, and five nullable string columns. Column keys are looked up once into
 * AvailableAmountROColumnInfo, and each proxy holds them next to a ProxyState that binds it to a
 * Realm and a row; every getter and setter checks the Realm first and then reads or writes that
 * row. Static helpers bring data in from JSON objects, JSON streams or unmanaged instances
 * (copyOrUpdate, copy, update, insert, insertOrUpdate), and createDetachedCopy copies a row back
 * out into an unmanaged object. Every creation path here sets the per-thread
 * BaseRealm.objectContext before constructing a proxy and clears it afterwards, because
 * realm$injectObjectContext reads its state from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO;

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
 * A managed view of one AvailableAmountRO row: getters and setters go to the Realm row, not to
 * plain fields, and equality is row identity, not equal field values.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy extends AvailableAmountRO
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the six columns, resolved by name from an opened
     * schema, so accessors never look up columns by name.
     */
    public static final class AvailableAmountROColumnInfo extends ColumnInfo {
        public long cardIdentifyKeyColKey;
        public long hyoujiFlgColKey;
        public long possibleColKey;
        public long limitColKey;
        public long limitInExpansionColKey;
        public long balanceColKey;

        public AvailableAmountROColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 reserves room for six columns and must match the number of addColumnDetails
            // calls below and the property count given to the builder in
            // createExpectedObjectSchemaInfo.
            super(6);
            // The class name string must match the name used in createExpectedObjectSchemaInfo and
            // ClassNameHelper, or the lookup will not find this class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailableAmountRO");
            // Each call maps a Java field name to its column name (here the two are the same) and
            // returns the column key stored in the matching field.
            this.cardIdentifyKeyColKey = addColumnDetails("cardIdentifyKey", "cardIdentifyKey", objectSchemaInfo);
            this.hyoujiFlgColKey = addColumnDetails("hyoujiFlg", "hyoujiFlg", objectSchemaInfo);
            this.possibleColKey = addColumnDetails("possible", "possible", objectSchemaInfo);
            this.limitColKey = addColumnDetails("limit", "limit", objectSchemaInfo);
            this.limitInExpansionColKey = addColumnDetails("limitInExpansion", "limitInExpansion", objectSchemaInfo);
            this.balanceColKey = addColumnDetails("balance", "balance", objectSchemaInfo);
        }

        /**
         * Copy constructor: super copies the shared name-to-key mapping with the given mutability,
         * then copy(src, this) fills in the six typed key fields that the base class does not know
         * about.
         */
        public AvailableAmountROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a copy of this holder with the chosen mutability, built through the copy
            // constructor, so the six keys match this one's.
            return new AvailableAmountROColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AvailableAmountROColumnInfo src = (AvailableAmountROColumnInfo) rawSrc;
            final AvailableAmountROColumnInfo dst = (AvailableAmountROColumnInfo) rawDst;
            dst.cardIdentifyKeyColKey = src.cardIdentifyKeyColKey;
            dst.hyoujiFlgColKey = src.hyoujiFlgColKey;
            dst.possibleColKey = src.possibleColKey;
            dst.limitColKey = src.limitColKey;
            dst.limitInExpansionColKey = src.limitInExpansionColKey;
            dst.balanceColKey = src.balanceColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class is loaded, and returned unchanged by getExpectedObjectSchemaInfo
     * on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; every accessor takes its column keys from here.
     */
    public AvailableAmountROColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses the null to tell whether
     * injection has already happened.
     */
    public ProxyState<AvailableAmountRO> proxyState;

    /**
     * Expects proxyState to be set already from the thread's object context. Marking construction
     * finished switches the setters from the default-value path to normal row writes.
     */
    public com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must be filled on this same thread immediately before
        // the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AvailableAmountROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AvailableAmountRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$cardIdentifyKey() {
        // Checks validity before touching the native row, so use of an unusable Realm (for example
        // a closed one) fails here instead of reading from the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardIdentifyKeyColKey);
    }

    @Override
    public void realmSet$cardIdentifyKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'cardIdentifyKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hyoujiFlg() {
        // Same validity check and row read as realmGet$cardIdentifyKey, using hyoujiFlgColKey.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hyoujiFlgColKey);
    }

    @Override
    public void realmSet$hyoujiFlg(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted (newProxyInstance and the lookups in copyOrUpdate
            // pass false), values assigned during construction are dropped, so they cannot
            // overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this write as a default value, unlike the plain
                // setNull/setString used after construction.
                row.getTable().setNull(columnInfo.hyoujiFlgColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hyoujiFlgColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hyoujiFlgColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hyoujiFlgColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$possible() {
        // Reads the possible column through the row after the same validity check as the other
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.possibleColKey);
    }

    @Override
    public void realmSet$possible(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.possibleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.possibleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.possibleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.possibleColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$limit() {
        // Reads the limit column through the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitColKey);
    }

    @Override
    public void realmSet$limit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.limitColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.limitColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$limitInExpansion() {
        // Reads the limitInExpansion column through the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitInExpansionColKey);
    }

    @Override
    public void realmSet$limitInExpansion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitInExpansionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.limitInExpansionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitInExpansionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.limitInExpansionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$balance() {
        // Reads the balance column through the row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.balanceColKey);
    }

    @Override
    public void realmSet$balance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.balanceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.balanceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.balanceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.balanceColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AvailableAmountRO", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "cardIdentifyKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hyoujiFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "possible", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "limit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "limitInExpansion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "balance", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column keys against the schema of an opened Realm, which gives a fresh holder
     * that proxies and the static helpers then share.
     */
    public static AvailableAmountROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvailableAmountROColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to the table name strings used in the column info and schema builder.
        return "AvailableAmountRO";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AvailableAmountRO";
    }

    @SuppressWarnings("cast")
    public static AvailableAmountRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so no field of the new object is excluded when it is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        AvailableAmountRO obj = null;
        if (update) {
            Table table = realm.getTable(AvailableAmountRO.class);
            AvailableAmountROColumnInfo columnInfo = (AvailableAmountROColumnInfo) realm.getSchema().getColumnInfo(AvailableAmountRO.class);
            long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the name is missing entirely, so in update mode
            // a JSON without the key looks for the row whose key is null.
            if (json.isNull("cardIdentifyKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("cardIdentifyKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false means values assigned while the proxy is being built are not
                    // accepted, so the existing row keeps its stored data until the JSON fields
                    // below are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AvailableAmountRO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy created on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key has to be present in order to create a row, because the primary key is fixed
            // when the row is made and cannot be set later.
            if (!json.has("cardIdentifyKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
            }
            if (json.isNull("cardIdentifyKey")) {
                // The true lets values assigned during construction be stored on the new object;
                // fields missing from the JSON keep those values.
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy) realm.createObjectInternal(AvailableAmountRO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy) realm.createObjectInternal(AvailableAmountRO.class, json.getString("cardIdentifyKey"), true, excludeFields);
            }
        }
        if (json.has("hyoujiFlg")) {
            if (json.isNull("hyoujiFlg")) {
                obj.realmSet$hyoujiFlg(null);
            } else {
                obj.realmSet$hyoujiFlg((String) json.getString("hyoujiFlg"));
            }
        }
        if (json.has("possible")) {
            if (json.isNull("possible")) {
                obj.realmSet$possible(null);
            } else {
                obj.realmSet$possible((String) json.getString("possible"));
            }
        }
        if (json.has("limit")) {
            if (json.isNull("limit")) {
                obj.realmSet$limit(null);
            } else {
                obj.realmSet$limit((String) json.getString("limit"));
            }
        }
        if (json.has("limitInExpansion")) {
            if (json.isNull("limitInExpansion")) {
                obj.realmSet$limitInExpansion(null);
            } else {
                obj.realmSet$limitInExpansion((String) json.getString("limitInExpansion"));
            }
        }
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                obj.realmSet$balance(null);
            } else {
                obj.realmSet$balance((String) json.getString("balance"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static AvailableAmountRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AvailableAmountRO obj = new AvailableAmountRO();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardIdentifyKey")) {
                // A JSON null is consumed with skipValue so the reader moves past it; the field is
                // then set to null rather than read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardIdentifyKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardIdentifyKey(null);
                }
                // An explicit null key still counts as present, so {"cardIdentifyKey":null} passes
                // the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("hyoujiFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hyoujiFlg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hyoujiFlg(null);
                }
            } else if (name.equals("possible")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$possible((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$possible(null);
                }
            } else if (name.equals("limit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$limit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$limit(null);
                }
            } else if (name.equals("limitInExpansion")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$limitInExpansion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$limitInExpansion(null);
                }
            } else if (name.equals("balance")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$balance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$balance(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the key may appear anywhere among the object's
        // members.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Objects that are already managed, not frozen, and on the same thread and Realm file are
     * returned as they are; managed objects from another thread are rejected. The cache maps
     * sources already handled in this operation to their results, so repeated references reuse one
     * result. With update true, a row with the same primary key is overwritten through update;
     * otherwise, or if no such row exists, copy creates a new row.
     */
    public static AvailableAmountRO copyOrUpdate(Realm realm, AvailableAmountROColumnInfo columnInfo, AvailableAmountRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm file, so it is
                // returned without any copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AvailableAmountRO) cachedRealmObject;
        }

        AvailableAmountRO realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AvailableAmountRO.class);
            long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$cardIdentifyKey();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // Example: update true but no row has key "A", so canUpdate turns false and the object
            // is created through copy instead of updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy();
                    // The wrapper is cached before update runs, so later references to the same
                    // source in this operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Sends all six values, the primary key included, through one OsObjectBuilder, so the row is
     * created with its key already set. The import flags are passed through to the builder. The
     * new proxy is cached under the source object so repeated references map to this one row.
     */
    public static AvailableAmountRO copy(Realm realm, AvailableAmountROColumnInfo columnInfo, AvailableAmountRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AvailableAmountRO) cachedRealmObject;
        }
        AvailableAmountRO unmanagedSource = newObject;

        Table table = realm.getTable(AvailableAmountRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cardIdentifyKeyColKey, unmanagedSource.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.hyoujiFlgColKey, unmanagedSource.realmGet$hyoujiFlg());
        builder.addString(columnInfo.possibleColKey, unmanagedSource.realmGet$possible());
        builder.addString(columnInfo.limitColKey, unmanagedSource.realmGet$limit());
        builder.addString(columnInfo.limitInExpansionColKey, unmanagedSource.realmGet$limitInExpansion());
        builder.addString(columnInfo.balanceColKey, unmanagedSource.realmGet$balance());

        // newProxyInstance builds the proxy with defaults refused, so the values just written are
        // not replaced during construction.
        com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object directly into the table without building a proxy, and returns the row's
     * object key. An object that is already managed in this Realm file returns its existing key
     * and writes nothing. An object whose key is already present is rejected instead of
     * overwritten, so inserting key "A" twice fails on the second insert.
     */
    public static long insert(Realm realm, AvailableAmountRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AvailableAmountRO.class);
        long tableNativePtr = table.getNativePtr();
        AvailableAmountROColumnInfo columnInfo = (AvailableAmountROColumnInfo) realm.getSchema().getColumnInfo(AvailableAmountRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$cardIdentifyKey();
        if (primaryKeyValue == null) {
            // A null primary key is looked up as a null cell, so a row whose key is null counts as
            // an existing key too.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this key already exists, so the object is rejected through
            // throwDuplicatePrimaryKeyException instead of its data being written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records which row this source went to, so callers handling object graphs can resolve
        // later references to it.
        cache.put(object, rowIndex);
        String realmGet$hyoujiFlg = object.realmGet$hyoujiFlg();
        // Null fields are skipped rather than written, leaving the newly created row's own value
        // for that column.
        if (realmGet$hyoujiFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hyoujiFlgColKey, rowIndex, realmGet$hyoujiFlg, false);
        }
        String realmGet$possible = object.realmGet$possible();
        if (realmGet$possible != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.possibleColKey, rowIndex, realmGet$possible, false);
        }
        String realmGet$limit = object.realmGet$limit();
        if (realmGet$limit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitColKey, rowIndex, realmGet$limit, false);
        }
        String realmGet$limitInExpansion = object.realmGet$limitInExpansion();
        if (realmGet$limitInExpansion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitInExpansionColKey, rowIndex, realmGet$limitInExpansion, false);
        }
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, rowIndex, realmGet$balance, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object logic as the single insert, with table and column lookups done once before
     * the loop. Objects already in the cache are skipped, so a source that appears twice in the
     * iterator is written only once. A managed object in the same file is just recorded with its
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AvailableAmountRO.class);
        long tableNativePtr = table.getNativePtr();
        AvailableAmountROColumnInfo columnInfo = (AvailableAmountROColumnInfo) realm.getSchema().getColumnInfo(AvailableAmountRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        AvailableAmountRO object = null;
        while (objects.hasNext()) {
            object = (AvailableAmountRO) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$cardIdentifyKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$hyoujiFlg = object.realmGet$hyoujiFlg();
            if (realmGet$hyoujiFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hyoujiFlgColKey, rowIndex, realmGet$hyoujiFlg, false);
            }
            String realmGet$possible = object.realmGet$possible();
            if (realmGet$possible != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.possibleColKey, rowIndex, realmGet$possible, false);
            }
            String realmGet$limit = object.realmGet$limit();
            if (realmGet$limit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitColKey, rowIndex, realmGet$limit, false);
            }
            String realmGet$limitInExpansion = object.realmGet$limitInExpansion();
            if (realmGet$limitInExpansion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitInExpansionColKey, rowIndex, realmGet$limitInExpansion, false);
            }
            String realmGet$balance = object.realmGet$balance();
            if (realmGet$balance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, rowIndex, realmGet$balance, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused instead of rejected, and all five
     * non-key columns are written. A null is written as an explicit null, so it clears an old
     * value. Example: row "A" holds balance "100" and the object has key "A" with balance null;
     * afterwards the row's balance is null.
     */
    public static long insertOrUpdate(Realm realm, AvailableAmountRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AvailableAmountRO.class);
        long tableNativePtr = table.getNativePtr();
        AvailableAmountROColumnInfo columnInfo = (AvailableAmountROColumnInfo) realm.getSchema().getColumnInfo(AvailableAmountRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$cardIdentifyKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$hyoujiFlg = object.realmGet$hyoujiFlg();
        if (realmGet$hyoujiFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hyoujiFlgColKey, rowIndex, realmGet$hyoujiFlg, false);
        } else {
            // The explicit null write is what lets an update clear a column; insert skips nulls
            // instead.
            Table.nativeSetNull(tableNativePtr, columnInfo.hyoujiFlgColKey, rowIndex, false);
        }
        String realmGet$possible = object.realmGet$possible();
        if (realmGet$possible != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.possibleColKey, rowIndex, realmGet$possible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.possibleColKey, rowIndex, false);
        }
        String realmGet$limit = object.realmGet$limit();
        if (realmGet$limit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitColKey, rowIndex, realmGet$limit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitColKey, rowIndex, false);
        }
        String realmGet$limitInExpansion = object.realmGet$limitInExpansion();
        if (realmGet$limitInExpansion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitInExpansionColKey, rowIndex, realmGet$limitInExpansion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitInExpansionColKey, rowIndex, false);
        }
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, rowIndex, realmGet$balance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: column lookups are done once, sources already in the cache are
     * skipped, and each remaining object either creates its row or overwrites the row with the
     * same key, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AvailableAmountRO.class);
        long tableNativePtr = table.getNativePtr();
        AvailableAmountROColumnInfo columnInfo = (AvailableAmountROColumnInfo) realm.getSchema().getColumnInfo(AvailableAmountRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        AvailableAmountRO object = null;
        while (objects.hasNext()) {
            object = (AvailableAmountRO) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$cardIdentifyKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$hyoujiFlg = object.realmGet$hyoujiFlg();
            if (realmGet$hyoujiFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hyoujiFlgColKey, rowIndex, realmGet$hyoujiFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hyoujiFlgColKey, rowIndex, false);
            }
            String realmGet$possible = object.realmGet$possible();
            if (realmGet$possible != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.possibleColKey, rowIndex, realmGet$possible, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.possibleColKey, rowIndex, false);
            }
            String realmGet$limit = object.realmGet$limit();
            if (realmGet$limit != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitColKey, rowIndex, realmGet$limit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitColKey, rowIndex, false);
            }
            String realmGet$limitInExpansion = object.realmGet$limitInExpansion();
            if (realmGet$limitInExpansion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.limitInExpansionColKey, rowIndex, realmGet$limitInExpansion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.limitInExpansionColKey, rowIndex, false);
            }
            String realmGet$balance = object.realmGet$balance();
            if (realmGet$balance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, rowIndex, realmGet$balance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.balanceColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed row into an unmanaged AvailableAmountRO, or returns null when the object is
     * null or currentDepth is past maxDepth (for example, maxDepth 0 with currentDepth 1). The
     * cache maps each managed source to its copy and to the smallest depth at which it was copied.
     * Meeting the same source again at the same or a greater depth returns the cached copy.
     * Meeting it at a smaller depth refills that same instance and lowers minDepth.
     */
    public static AvailableAmountRO createDetachedCopy(AvailableAmountRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AvailableAmountRO unmanagedObject;
        if (cachedObject == null) {
            // The copy goes into the cache before its fields are filled, so other references to
            // this source resolve to this same instance.
            unmanagedObject = new AvailableAmountRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object.
            //noinspection unchecked
            if (currentDepth >= cachedObject.minDepth) {
                return (AvailableAmountRO)cachedObject.object;
            }
            unmanagedObject = (AvailableAmountRO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        AvailableAmountRO unmanagedCopy = unmanagedObject;
        AvailableAmountRO realmSource = realmObject;

        // Deep copy of cardIdentifyKey
        unmanagedCopy.realmSet$cardIdentifyKey(realmSource.realmGet$cardIdentifyKey());

        // Deep copy of hyoujiFlg
        unmanagedCopy.realmSet$hyoujiFlg(realmSource.realmGet$hyoujiFlg());

        // Deep copy of possible
        unmanagedCopy.realmSet$possible(realmSource.realmGet$possible());

        // Deep copy of limit
        unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());

        // Deep copy of limitInExpansion
        unmanagedCopy.realmSet$limitInExpansion(realmSource.realmGet$limitInExpansion());

        // Deep copy of balance
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());

        return unmanagedObject;
    }

    /**
     * Fills the thread's object context with defaults refused, constructs the proxy (whose
     * injection reads that context), then clears the context so it does not leak into the next
     * proxy built on this thread.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AvailableAmountRO.class), false, Collections.<String>emptyList());
        io.realm.com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Loads all six values from newObject into the builder. updateExistingTopLevelObject then
     * applies them to the existing row with the same primary key, and null values clear their
     * columns. The proxy passed in is returned, so realmObject must wrap that same row.
     */
    public static AvailableAmountRO update(Realm realm, AvailableAmountROColumnInfo columnInfo, AvailableAmountRO realmObject, AvailableAmountRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AvailableAmountRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.hyoujiFlgColKey, newObject.realmGet$hyoujiFlg());
        builder.addString(columnInfo.possibleColKey, newObject.realmGet$possible());
        builder.addString(columnInfo.limitColKey, newObject.realmGet$limit());
        builder.addString(columnInfo.limitInExpansionColKey, newObject.realmGet$limitInExpansion());
        builder.addString(columnInfo.balanceColKey, newObject.realmGet$balance());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AvailableAmountRO = proxy[");
        stringBuilder.append("{cardIdentifyKey:");
        stringBuilder.append(realmGet$cardIdentifyKey() != null ? realmGet$cardIdentifyKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hyoujiFlg:");
        stringBuilder.append(realmGet$hyoujiFlg() != null ? realmGet$hyoujiFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{possible:");
        stringBuilder.append(realmGet$possible() != null ? realmGet$possible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(realmGet$limit() != null ? realmGet$limit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitInExpansion:");
        stringBuilder.append(realmGet$limitInExpansion() != null ? realmGet$limitInExpansion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? realmGet$balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy aAvailableAmountRO = (com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAvailableAmountRO.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps a proxy from a frozen snapshot from equalling a live proxy, or
        // one from another snapshot, for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAvailableAmountRO.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAvailableAmountRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
