/*
 * Binds UsefulMenuHistoryRO objects to rows of a Realm table, so that every getter and setter
 * reads or writes a row cell through proxyState and the column keys in columnInfo instead of a
 * Java field. Static methods declare the expected five-property schema keyed by the historyKey
 * string. They bring data in from JSONObject or JsonReader, from unmanaged objects through
 * copyOrUpdate, copy and update with OsObjectBuilder, or straight into the native table through
 * insert and insertOrUpdate, while createDetachedCopy turns a managed object back into an
 * unmanaged one. Every path that builds a proxy first fills the thread-local
 * BaseRealm.objectContext with the realm, row and column info, then constructs the proxy, whose
 * realm$injectObjectContext copies that context into proxyState, and then clears the context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors never touch the inherited fields; each value lives in the
 * row held by proxyState, so a proxy is only usable once that state is injected.
 */
public class com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy extends UsefulMenuHistoryRO
        implements RealmObjectProxy {
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo shares this
     * one instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
            createExpectedObjectSchemaInfo();
    /**
     * Column keys for the five properties, taken from the thread-local context; each accessor uses
     * them to address its cell.
     */
    public UsefulMenuHistoryROColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it holds the realm, the row, the
     * default-value flag and the excluded fields.
     */
    public ProxyState<UsefulMenuHistoryRO> proxyState;
    @SuppressWarnings("all")
    public  com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy() {
        // proxyState is only ever assigned in realm$injectObjectContext, so that must have run by
        // now or this line throws NullPointerException; until this call, the setters treat each
        // write as a default value.
        proxyState.setConstructionFinished();
    }
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding and ignores whatever the context holds now.
        if (proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance, createOrUpdateUsingJsonObject or copyOrUpdate
        // set just before calling the constructor; it must not be cleared yet.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UsefulMenuHistoryROColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UsefulMenuHistoryRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$historyKey() {
        // Checks the owning Realm before reading so a stale row isn't read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.historyKeyColKey);
    }
    @Override
    public void realmSet$historyKey(String value) {
        // While construction is under way the row was already created with its key, so any value
        // assigned here is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the key can never change; the check runs first, so an invalid Realm
        // reports that problem instead.
        throw new RealmException("Primary key field 'historyKey' cannot be changed after object was created.");
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalIdColKey);
    }
    @Override
    public void realmSet$externalId(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a write lands only when the creator asked for defaults to be
            // accepted; otherwise the value is ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; null is stored as a null
                // cell because this column is nullable.
                row.getTable().setNull(columnInfo.externalIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.externalIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path once constructed: validate the Realm, then write through the row, with null
        // mapped to setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.externalIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.externalIdColKey, value);
    }
    @Override
    @SuppressWarnings("cast")
    public String realmGet$functionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.functionIdColKey);
    }
    @Override
    public void realmSet$functionId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as externalId: skipped unless default values are accepted,
            // and written with the default flag set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.functionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.functionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction a null functionId clears the cell rather than storing text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.functionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.functionIdColKey, value);
    }
    @Override
    @SuppressWarnings("cast")
    public int realmGet$itemCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The cell holds a long and is narrowed to int, so a stored 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemCountColKey);
    }
    @Override
    public void realmSet$itemCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // The column is required, so there is no null branch; the int widens to long on the
            // way in.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemCountColKey, value);
    }
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$tapDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null before getDate is called.
        if (proxyState.getRow$realm().isNull(columnInfo.tapDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.tapDateColKey);
    }
    @Override
    public void realmSet$tapDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            // The date follows the same construction rule as the string fields: ignored unless
            // defaults are accepted, written as a default otherwise.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tapDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.tapDateColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction a null date clears the cell, and any other date is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tapDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.tapDateColKey, value);
    }
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name, a false flag, five persisted properties and no computed ones;
        // the property count must match the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UsefulMenuHistoryRO", false, 5, 0);
        // historyKey is the only property whose first flag is true, which matches the primary-key
        // errors raised elsewhere for this field.
        builder.addPersistedProperty(NO_ALIAS, "historyKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "externalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "functionId", RealmFieldType.STRING, false, false, false);
        // itemCount alone has the last flag set, and the JSON readers reject a null for it.
        builder.addPersistedProperty(NO_ALIAS, "itemCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "tapDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }
    @SuppressWarnings("cast")
    public static UsefulMenuHistoryROColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        // Resolves column keys from the schema the Realm actually opened, not from
        // expectedObjectSchemaInfo.
        return new UsefulMenuHistoryROColumnInfo(schemaInfo);
    }
    @SuppressWarnings("cast")
    public static UsefulMenuHistoryRO createOrUpdateUsingJsonObject(
            Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Empty, so no field is excluded when a new object is created here.
        List<String> excludeFields = Collections.<String> emptyList();
        com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy obj = null;
        // With update set, an existing row whose key matches the JSON key is reused instead of
        // creating one.
        if (update) {
            Table table = realm.getTable(UsefulMenuHistoryRO.class);
            UsefulMenuHistoryROColumnInfo columnInfo = (UsefulMenuHistoryROColumnInfo) realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class);
            long pkColumnIndex = columnInfo.historyKeyColKey;
            long colIndex = Table.NO_MATCH;
            // A JSON null key is looked up with findFirstNull, so a row stored with a null key can
            // be matched too.
            if (json.isNull("historyKey")) {
                colIndex = table.findFirstNull(pkColumnIndex);
            } else {
                colIndex = table.findFirstString(pkColumnIndex, json.getString("historyKey"));
            }
            if (colIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag means the reused row does not accept default values, so later
                    // setters take the normal validated path.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row bound for
                    // the next object built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key must be present in the JSON,
        // though a null value is allowed.
        if (obj == null) {
            if (!json.has("historyKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'historyKey'.");
            }
            if (json.isNull("historyKey")) {
                // The key is written while the row is created, which is why realmSet$historyKey
                // ignores it during construction.
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy) realm.createObjectInternal(UsefulMenuHistoryRO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy) realm.createObjectInternal(UsefulMenuHistoryRO.class, json.getString("historyKey"), true, excludeFields);
            }
        }

        // Only keys present in the JSON are written; an absent key leaves the reused row's value
        // or the new row's default in place.
        if (json.has("externalId")) {
            if (json.isNull("externalId")) {
                obj.realmSet$externalId(null);
            } else {
                obj.realmSet$externalId((String) json.getString("externalId"));
            }
        }
        if (json.has("functionId")) {
            if (json.isNull("functionId")) {
                obj.realmSet$functionId(null);
            } else {
                obj.realmSet$functionId((String) json.getString("functionId"));
            }
        }
        // An explicit null itemCount is rejected because the column is required, while an absent
        // itemCount is simply not written.
        if (json.has("itemCount")) {
            if (json.isNull("itemCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
            } else {
                obj.realmSet$itemCount((int) json.getInt("itemCount"));
            }
        }
        if (json.has("tapDate")) {
            if (json.isNull("tapDate")) {
                obj.realmSet$tapDate(null);
            } else {
                // A string timestamp is parsed by JsonUtils.stringToDate, and anything else is
                // read as epoch milliseconds, so 0 gives 1970-01-01T00:00:00Z.
                Object timestamp = json.get("tapDate");
                if (timestamp instanceof String) {
                    obj.realmSet$tapDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$tapDate(new Date(json.getLong("tapDate")));
                }
            }
        }
        return obj;
    }
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UsefulMenuHistoryRO createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        // Fills a plain unmanaged object first and only touches the Realm at the end through
        // copyToRealmOrUpdate.
        boolean jsonHasPrimaryKey = false;       UsefulMenuHistoryRO obj = new UsefulMenuHistoryRO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("historyKey")) {
                // The null token has to be consumed with skipValue so the reader can move on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$historyKey(null);
                } else {
                    obj.realmSet$historyKey((String) reader.nextString());
                }
                // Set for an explicit null too, so only a missing key fails the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("externalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$externalId(null);
                } else {
                    obj.realmSet$externalId((String) reader.nextString());
                }
            } else if (name.equals("functionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$functionId(null);
                } else {
                    obj.realmSet$functionId((String) reader.nextString());
                }
            } else if (name.equals("itemCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, though the rest of the object is not
                    // read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
                } else {
                    obj.realmSet$itemCount((int) reader.nextInt());
                }
            } else if (name.equals("tapDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tapDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numbers are epoch milliseconds, and only values above -1 are stored, so -1
                    // or -20 leaves tapDate as the model's default while 0 stores the epoch.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$tapDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // into a date.
                    obj.realmSet$tapDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped whole, so extra JSON keys never cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is read before a missing key is
        // reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'historyKey'.");
        }
        // An existing row with the same historyKey is overwritten, and otherwise a new one is
        // made.
        return realm.copyToRealmOrUpdate(obj);
    }
    public static com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Binds a proxy to an existing row with defaults off, so setters called after creation
        // write normally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy proxyObject = new com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy();
        objectContext.clear();
        return proxyObject;
    }
    public static UsefulMenuHistoryRO copyOrUpdate(Realm realm, UsefulMenuHistoryROColumnInfo columnInfo, UsefulMenuHistoryRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object is either rejected or returned unchanged; frozen and
        // unmanaged objects go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm open on another thread cannot be read here, so this throws
                // instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already belongs to this Realm file, so nothing needs copying; an
                // object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so an object referenced
        // twice in one copy yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UsefulMenuHistoryRO) cachedRealmObject;
        }

        UsefulMenuHistoryRO realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has the key, turning
        // the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UsefulMenuHistoryRO.class);
            long pkColumnIndex = columnInfo.historyKeyColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$historyKey();
            if (value == null) {
                // A null key is searched as a null cell, matching how it was stored.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy();
                    // Cached before update runs, so any repeat of this object during the same copy
                    // gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // The existing row is overwritten with every field of the source object.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }
    public static UsefulMenuHistoryRO copy(Realm realm, UsefulMenuHistoryROColumnInfo columnInfo, UsefulMenuHistoryRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UsefulMenuHistoryRO) cachedRealmObject;
        }

        Table table = realm.getTable(UsefulMenuHistoryRO.class);
        // Gathers all five values and then creates the row in one step, so the primary key is set
        // at creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.historyKeyColKey, newObject.realmGet$historyKey());
        builder.addString(columnInfo.externalIdColKey, newObject.realmGet$externalId());
        builder.addString(columnInfo.functionIdColKey, newObject.realmGet$functionId());
        builder.addInteger(columnInfo.itemCountColKey, newObject.realmGet$itemCount());
        builder.addDate(columnInfo.tapDateColKey, newObject.realmGet$tapDate());

        // newProxyInstance wraps the new row; the proxy is cached under the source object so
        // repeats map to it.
        com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }
    /**
     * Writes straight into the native table without building a proxy and returns the row's object
     * key, which is also recorded in the cache.
     */
    public static long insert(Realm realm, UsefulMenuHistoryRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // An object already managed by this Realm file is not written again; its existing key
            // is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UsefulMenuHistoryRO.class);
        long tableNativePtr = table.getNativePtr();
        UsefulMenuHistoryROColumnInfo columnInfo = (UsefulMenuHistoryROColumnInfo) realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class);
        long pkColumnKey = columnInfo.historyKeyColKey;
        String primaryKeyValue = object.realmGet$historyKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row has this key; a match throws a duplicate-key
        // error, so insert never overwrites.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null strings and a null date are skipped, leaving those cells as the new row was
        // created; the false flag marks each write as not a default.
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
        }
        String realmGet$functionId = object.realmGet$functionId();
        if (realmGet$functionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.functionIdColKey, rowIndex, realmGet$functionId, false);
        }
        // itemCount is always written, since an int field cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, rowIndex, object.realmGet$itemCount(), false);
        java.util.Date realmGet$tapDate = object.realmGet$tapDate();
        if (realmGet$tapDate != null) {
            // The date is stored as epoch milliseconds from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.tapDateColKey, rowIndex, realmGet$tapDate.getTime(), false);
        }
        return rowIndex;
    }
    /**
     * Bulk form of insert: the table, pointer and column keys are looked up once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UsefulMenuHistoryRO.class);
        long tableNativePtr = table.getNativePtr();
        UsefulMenuHistoryROColumnInfo columnInfo = (UsefulMenuHistoryROColumnInfo) realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class);
        long pkColumnKey = columnInfo.historyKeyColKey;
        UsefulMenuHistoryRO object = null;
        while (objects.hasNext()) {
            object = (UsefulMenuHistoryRO) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm file only records its existing key and is
                        // not written.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$historyKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same rule as the single insert: an existing key throws rather than updating.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded right after the row exists, before its other cells are written.
                cache.put(object, rowIndex);
                String realmGet$externalId = object.realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
                }
                String realmGet$functionId = object.realmGet$functionId();
                if (realmGet$functionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.functionIdColKey, rowIndex, realmGet$functionId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, rowIndex, object.realmGet$itemCount(), false);
                java.util.Date realmGet$tapDate = object.realmGet$tapDate();
                if (realmGet$tapDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.tapDateColKey, rowIndex, realmGet$tapDate.getTime(), false);
                }
            }
        }
    }
    /**
     * Unlike insert, an existing row with the key is reused and overwritten instead of raising a
     * duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, UsefulMenuHistoryRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UsefulMenuHistoryRO.class);
        long tableNativePtr = table.getNativePtr();
        UsefulMenuHistoryROColumnInfo columnInfo = (UsefulMenuHistoryROColumnInfo) realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class);
        long pkColumnKey = columnInfo.historyKeyColKey;
        String primaryKeyValue = object.realmGet$historyKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only on a miss, so repeated calls with the same key keep updating one
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$externalId = object.realmGet$externalId();
        if (realmGet$externalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
        } else {
            // Null fields are written as null here, so a source with externalId null clears a
            // stored "A".
            Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, rowIndex, false);
        }
        String realmGet$functionId = object.realmGet$functionId();
        if (realmGet$functionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.functionIdColKey, rowIndex, realmGet$functionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.functionIdColKey, rowIndex, false);
        }
        // itemCount is overwritten every time, even when the source value is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, rowIndex, object.realmGet$itemCount(), false);
        java.util.Date realmGet$tapDate = object.realmGet$tapDate();
        if (realmGet$tapDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.tapDateColKey, rowIndex, realmGet$tapDate.getTime(), false);
        } else {
            // A null date clears the stored date instead of leaving the old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.tapDateColKey, rowIndex, false);
        }
        return rowIndex;
    }
    /**
     * Bulk form of insertOrUpdate: the cache skip and the same-Realm shortcut match the bulk
     * insert, but matching rows are overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UsefulMenuHistoryRO.class);
        long tableNativePtr = table.getNativePtr();
        UsefulMenuHistoryROColumnInfo columnInfo = (UsefulMenuHistoryROColumnInfo) realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class);
        long pkColumnKey = columnInfo.historyKeyColKey;
        UsefulMenuHistoryRO object = null;
        while (objects.hasNext()) {
            object = (UsefulMenuHistoryRO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$historyKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a key with no row creates one; any other key reuses the row it finds.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$externalId = object.realmGet$externalId();
                if (realmGet$externalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalIdColKey, rowIndex, realmGet$externalId, false);
                } else {
                    // As in the single form, null source values are stored as nulls so every
                    // column mirrors the source.
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalIdColKey, rowIndex, false);
                }
                String realmGet$functionId = object.realmGet$functionId();
                if (realmGet$functionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.functionIdColKey, rowIndex, realmGet$functionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.functionIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.itemCountColKey, rowIndex, object.realmGet$itemCount(), false);
                java.util.Date realmGet$tapDate = object.realmGet$tapDate();
                if (realmGet$tapDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.tapDateColKey, rowIndex, realmGet$tapDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tapDateColKey, rowIndex, false);
                }
            }
        }
    }

    public static UsefulMenuHistoryRO createDetachedCopy(UsefulMenuHistoryRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when the depth limit is passed or there is no object, so the copy stops at
        // maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UsefulMenuHistoryRO unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UsefulMenuHistoryRO)cachedObject.object;
            }
            unmanagedObject = (UsefulMenuHistoryRO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new UsefulMenuHistoryRO();
            // Cached before the fields are copied, so repeat references during the same detach
            // share this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies all five values into the plain object; from here on it has no link to the row.
        unmanagedObject.realmSet$historyKey(realmObject.realmGet$historyKey());
        unmanagedObject.realmSet$externalId(realmObject.realmGet$externalId());
        unmanagedObject.realmSet$functionId(realmObject.realmGet$functionId());
        unmanagedObject.realmSet$itemCount(realmObject.realmGet$itemCount());
        unmanagedObject.realmSet$tapDate(realmObject.realmGet$tapDate());
        return unmanagedObject;
    }
    /**
     * Overwrites the row behind realmObject with every field of newObject, including the unchanged
     * key, and returns that same proxy.
     */
    public static UsefulMenuHistoryRO update(Realm realm, UsefulMenuHistoryROColumnInfo columnInfo, UsefulMenuHistoryRO realmObject, UsefulMenuHistoryRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UsefulMenuHistoryRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.historyKeyColKey, newObject.realmGet$historyKey());
        builder.addString(columnInfo.externalIdColKey, newObject.realmGet$externalId());
        builder.addString(columnInfo.functionIdColKey, newObject.realmGet$functionId());
        builder.addInteger(columnInfo.itemCountColKey, newObject.realmGet$itemCount());
        builder.addDate(columnInfo.tapDateColKey, newObject.realmGet$tapDate());
        // Writes to the row found by its primary key; the flags passed to the builder govern how
        // values are set.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm prints this text instead of reading cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A row with key k1, no externalId, functionId f and three items prints
        // UsefulMenuHistoryRO =
        // proxy[{historyKey:k1},{externalId:null},{functionId:f},{itemCount:3},{tapDate:...}].
        StringBuilder stringBuilder = new StringBuilder("UsefulMenuHistoryRO = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("historyKey:");
        stringBuilder.append(realmGet$historyKey() != null ? realmGet$historyKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("externalId:");
        stringBuilder.append(realmGet$externalId() != null ? realmGet$externalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("functionId:");
        stringBuilder.append(realmGet$functionId() != null ? realmGet$functionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemCount:");
        stringBuilder.append(realmGet$itemCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tapDate:");
        // A date prints through Date.toString, and a missing one prints the word null.
        stringBuilder.append(realmGet$tapDate() != null ? realmGet$tapDate() : "null");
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
        // The hash comes from the Realm file path, the table name and the object key, not from
        // field values, so editing a field never changes it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves; a key of 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged UsefulMenuHistoryRO
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy aUsefulMenuHistoryRO = (com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUsefulMenuHistoryRO.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live views of the same row compare unequal, as do views at different Realm
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsefulMenuHistoryRO.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same file, same state and version, and same table: the object key alone decides the
        // rest.
        if (proxyState.getRow$realm().getObjectKey() != aUsefulMenuHistoryRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Same string as the class name used in the schema and in the column-info lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "UsefulMenuHistoryRO";
    }

    @SuppressWarnings("unused")
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the five column keys looked up by property name in the opened schema, so accessors
     * address cells by key instead of by name.
     */
    public static final class UsefulMenuHistoryROColumnInfo extends ColumnInfo {
        public long historyKeyColKey;
        public long externalIdColKey;
        public long functionIdColKey;
        public long itemCountColKey;
        public long tapDateColKey;

        public UsefulMenuHistoryROColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for five columns, one per addColumnDetails call below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsefulMenuHistoryRO");
            // Each call registers a column by property name and returns the key that the accessors
            // use.
            this.historyKeyColKey = addColumnDetails("historyKey", "historyKey", objectSchemaInfo);
            this.externalIdColKey = addColumnDetails("externalId", "externalId", objectSchemaInfo);
            this.functionIdColKey = addColumnDetails("functionId", "functionId", objectSchemaInfo);
            this.itemCountColKey = addColumnDetails("itemCount", "itemCount", objectSchemaInfo);
            this.tapDateColKey = addColumnDetails("tapDate", "tapDate", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, and the keys come over through
         * copy.
         */
        public UsefulMenuHistoryROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Each copy carries its own key fields, so changing them later does not affect this
            // instance.
            return new UsefulMenuHistoryROColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this column-info type, or the casts throw ClassCastException.
            final UsefulMenuHistoryROColumnInfo src = (UsefulMenuHistoryROColumnInfo) rawSrc;
            final UsefulMenuHistoryROColumnInfo dst = (UsefulMenuHistoryROColumnInfo) rawDst;
            dst.historyKeyColKey = src.historyKeyColKey;
            dst.externalIdColKey = src.externalIdColKey;
            dst.functionIdColKey = src.functionIdColKey;
            dst.itemCountColKey = src.itemCountColKey;
            dst.tapDateColKey = src.tapDateColKey;
        }
    }
}
