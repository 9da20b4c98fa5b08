/*
 * Maps the PFMCreditCardPayment model onto a Realm table row with four columns: an integer primary
 * key creditCardId, a required integer bankId and two nullable strings. A proxy instance reads and
 * writes its row through column keys held in a PFMCreditCardPaymentColumnInfo. Proxies are only
 * built after the thread-local BaseRealm.objectContext has been filled with the realm, row and
 * column info, and that context is cleared once the constructor returns. The static helpers turn
 * JSON, unmanaged objects and iterators into rows, by creating a new row or by finding an existing
 * one by creditCardId. The reverse path, createDetachedCopy, copies a managed row back into a
 * plain PFMCreditCardPayment.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment;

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
 * Subclasses the model so every field access goes through realmGet$/realmSet$ overrides that hit
 * the backing row instead of Java fields; an instance is only usable once
 * realm$injectObjectContext has set proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy extends PFMCreditCardPayment
    implements RealmObjectProxy {

    /**
     * Resolves each persisted property name to its column key in the "PFMCreditCardPayment" object
     * schema, so the accessors below can address columns by key rather than by name.
     */
    public static final class PFMCreditCardPaymentColumnInfo extends ColumnInfo {
        public long creditCardIdColKey;
        public long creditCardEntityKeyColKey;
        public long bankIdColKey;
        public long bankEntityKeyColKey;

        public PFMCreditCardPaymentColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below; adding a persisted
            // field needs both a new call and a larger count.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PFMCreditCardPayment");
            this.creditCardIdColKey = addColumnDetails("creditCardId", "creditCardId", objectSchemaInfo);
            this.creditCardEntityKeyColKey = addColumnDetails("creditCardEntityKey", "creditCardEntityKey", objectSchemaInfo);
            this.bankIdColKey = addColumnDetails("bankId", "bankId", objectSchemaInfo);
            this.bankEntityKeyColKey = addColumnDetails("bankEntityKey", "bankEntityKey", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy(src, this) carries over the four keys, so src
         * must be a PFMCreditCardPaymentColumnInfo or the cast in copy throws ClassCastException.
         */
        public PFMCreditCardPaymentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PFMCreditCardPaymentColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PFMCreditCardPaymentColumnInfo src = (PFMCreditCardPaymentColumnInfo) rawSrc;
            final PFMCreditCardPaymentColumnInfo dst = (PFMCreditCardPaymentColumnInfo) rawDst;
            dst.creditCardIdColKey = src.creditCardIdColKey;
            dst.creditCardEntityKeyColKey = src.creditCardEntityKeyColKey;
            dst.bankIdColKey = src.bankIdColKey;
            dst.bankEntityKeyColKey = src.bankEntityKeyColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, equals and
     * hashCode dereference them without a null check.
     */
    public PFMCreditCardPaymentColumnInfo columnInfo;
    public ProxyState<PFMCreditCardPayment> proxyState;

    public com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy() {
        // Relies on proxyState already being set by realm$injectObjectContext before this body
        // runs; the factory paths below fill BaseRealm.objectContext just before calling new so
        // that context is available. Marking construction finished switches the setters from the
        // default-value branch to the checked-write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run once per instance, so a second call cannot swap the
        // row or realm under an existing proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller filled just before constructing this proxy;
        // if it was not set, the proxy picks up whatever realm and row that context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PFMCreditCardPaymentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PFMCreditCardPayment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$creditCardId() {
        // Each getter validates the owning Realm before the row read, so a proxy used after its
        // Realm becomes unusable fails here rather than reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.creditCardIdColKey);
    }

    @Override
    public void realmSet$creditCardId(long value) {
        // While under construction the assignment is dropped, because the key was already fixed
        // when the row was created with it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once constructed the primary key is immutable: any call, even with the current value,
        // throws after the validity check.
        throw new RealmException("Primary key field 'creditCardId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$creditCardEntityKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creditCardEntityKeyColKey);
    }

    @Override
    public void realmSet$creditCardEntityKey(String value) {
        // During construction a field initialiser's value is written only when acceptDefaultValue
        // is set; otherwise the row keeps what the creation path stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes straight through the table with the row's object key; the trailing true
                // flag marks the write as a default value, matching the construction-time branch.
                row.getTable().setNull(columnInfo.creditCardEntityKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creditCardEntityKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path: null clears the nullable column, any other string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditCardEntityKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.creditCardEntityKeyColKey, value);
        }
    }

    @Override
    public long realmGet$bankId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.bankIdColKey);
    }

    @Override
    public void realmSet$bankId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Same default-value rule as the string setters; bankId is a primitive, so there is no
            // null branch here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bankIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value is written directly to the row once the Realm passes the
        // validity check.
        proxyState.getRow$realm().setLong(columnInfo.bankIdColKey, value);
    }

    @Override
    public String realmGet$bankEntityKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bankEntityKeyColKey);
    }

    @Override
    public void realmSet$bankEntityKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // Mirrors realmSet$creditCardEntityKey: ignored during construction unless defaults
            // are accepted, then null or string stored with the default flag.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankEntityKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bankEntityKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null maps to setNull because the bankEntityKey column is declared non-required in the
        // schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankEntityKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bankEntityKeyColKey, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info by looking the column keys up in the given schema; the schema must
     * contain a "PFMCreditCardPayment" object schema for the lookups to succeed.
     */
    public static PFMCreditCardPaymentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PFMCreditCardPaymentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PFMCreditCardPayment";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PFMCreditCardPayment";
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 equals the number of addPersistedProperty calls that follow; it must change
        // with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PFMCreditCardPayment", false, 4, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "creditCardId", RealmFieldType.INTEGER, true, false, true);
        // Strings are neither primary, indexed nor required, so null is a legal stored value; the
        // integer columns are required.
        builder.addPersistedProperty("", "creditCardEntityKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bankId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bankEntityKey", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * With update=true and a non-null creditCardId matching a row, that row is wrapped and
     * patched; otherwise a new row is created. Only keys present in the JSON are written, so
     * absent keys leave existing values alone. Example: update=true,
     * {"creditCardId":5,"bankId":7}, row 5 exists: it is wrapped, bankId becomes 7, both entity
     * keys are kept.
     */
    public static PFMCreditCardPayment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list: no field is skipped when createObjectInternal builds the row.
        final List<String> excludeFields = Collections.<String> emptyList();

        PFMCreditCardPayment obj = null;
        if (update) {
            Table table = realm.getTable(PFMCreditCardPayment.class);
            PFMCreditCardPaymentColumnInfo columnInfo = (PFMCreditCardPaymentColumnInfo) realm.getSchema().getColumnInfo(PFMCreditCardPayment.class);
            long pkColumnKey = columnInfo.creditCardIdColKey;
            long objKey = Table.NO_MATCH;
            if (!json.isNull("creditCardId")) {
                // Only a non-null key is looked up; a null or absent creditCardId keeps objKey at
                // NO_MATCH and falls through to creation.
                objKey = table.findFirstLong(pkColumnKey, json.getLong("creditCardId"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just for the constructor and cleared in finally, so a
                    // failing construction cannot leave this row in the thread-local slot for the
                    // next proxy.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(PFMCreditCardPayment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation needs the key present, even if null; a JSON without creditCardId throws
            // before any row is made.
            if (!json.has("creditCardId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creditCardId'.");
            }
            if (json.isNull("creditCardId")) {
                // A JSON null primary key is passed on to createObjectInternal as null.
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy) realm.createObjectInternal(PFMCreditCardPayment.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy) realm.createObjectInternal(PFMCreditCardPayment.class, json.getLong("creditCardId"), true, excludeFields);
            }
        }

        // Setters go through the managed proxy, so each write lands directly in the row.
        if (json.has("creditCardEntityKey")) {
            if (json.isNull("creditCardEntityKey")) {
                obj.realmSet$creditCardEntityKey(null);
            } else {
                obj.realmSet$creditCardEntityKey(json.getString("creditCardEntityKey"));
            }
        }
        if (json.has("bankId")) {
            if (json.isNull("bankId")) {
                // bankId is required, so an explicit JSON null is rejected rather than turned into
                // 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'bankId' to null.");
            } else {
                obj.realmSet$bankId(json.getLong("bankId"));
            }
        }
        if (json.has("bankEntityKey")) {
            if (json.isNull("bankEntityKey")) {
                obj.realmSet$bankEntityKey(null);
            } else {
                obj.realmSet$bankEntityKey(json.getString("bankEntityKey"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged PFMCreditCardPayment field by field, then copies it
     * with copyToRealmOrUpdate, so a row with the same creditCardId is updated rather than
     * duplicated.
     */
    @TargetApi(11)
    public static PFMCreditCardPayment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PFMCreditCardPayment obj = new PFMCreditCardPayment();
        // Tracks whether the key was seen, since the stream is read once and cannot be checked
        // afterwards like a JSONObject.
        boolean foundCreditCardId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("creditCardId")) {
                // skipValue consumes the null token before the exception, unlike the JSONObject
                // path, which passes a null key on to object creation.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creditCardId' to null.");
                } else {
                    // The object is unmanaged here, so this sets the model field itself.
                    obj.realmSet$creditCardId(reader.nextLong());
                    foundCreditCardId = true;
                }
            } else if (name.equals("creditCardEntityKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$creditCardEntityKey(null);
                } else {
                    obj.realmSet$creditCardEntityKey(reader.nextString());
                }
            } else if (name.equals("bankId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bankId' to null.");
                } else {
                    obj.realmSet$bankId(reader.nextLong());
                }
            } else if (name.equals("bankEntityKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bankEntityKey(null);
                } else {
                    obj.realmSet$bankEntityKey(reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON properties are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the full object has been
        // read.
        if (!foundCreditCardId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creditCardId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context for the constructor and
     * clearing it right after.
     */
    public static com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PFMCreditCardPayment.class), false, Collections.<String> emptyList());
        io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy obj = new io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an unfrozen managed object of the same Realm file unchanged and rejects one owned by
     * a Realm on another thread. Otherwise it uses the cache to share one copy per source object,
     * then updates the row with the same creditCardId when update is set and one exists, or copies
     * into a new row.
     */
    public static PFMCreditCardPayment copyOrUpdate(Realm realm, PFMCreditCardPaymentColumnInfo columnInfo, PFMCreditCardPayment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) cachedRealmObject.realmGet$proxyState().getRealm$realm());

                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so the
        // same instance reached twice yields a single row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PFMCreditCardPayment) cachedRealmObject;
        }

        PFMCreditCardPayment realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PFMCreditCardPayment.class);
            long pkColumnKey = columnInfo.creditCardIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$creditCardId());
            // No row with this key: update falls back to copy, which creates a new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy();
                    // Cached before update runs, so later references to the same source object in
                    // this operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Adds every column value to an OsObjectBuilder and lets it create the row in one step, then
     * wraps the new row via newProxyInstance and caches it against the source object.
     */
    public static PFMCreditCardPayment copy(Realm realm, PFMCreditCardPaymentColumnInfo columnInfo, PFMCreditCardPayment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PFMCreditCardPayment) cachedRealmObject;
        }

        // The builder is created with the caller's import flags.
        Table table = realm.getTable(PFMCreditCardPayment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.creditCardIdColKey, newObject.realmGet$creditCardId());
        builder.addString(columnInfo.creditCardEntityKeyColKey, newObject.realmGet$creditCardEntityKey());
        builder.addInteger(columnInfo.bankIdColKey, newObject.realmGet$bankId());
        builder.addString(columnInfo.bankEntityKeyColKey, newObject.realmGet$bankEntityKey());

        // Create the underlying object and cache it
        io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without building proxies, returning
     * the new row's object key. An object already managed by this Realm file returns its existing
     * key; a creditCardId that already exists throws a duplicate key error.
     */
    public static long insert(Realm realm, PFMCreditCardPayment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PFMCreditCardPayment.class);
        long tableNativePtr = table.getNativePtr();
        PFMCreditCardPaymentColumnInfo columnInfo = (PFMCreditCardPaymentColumnInfo) realm.getSchema().getColumnInfo(PFMCreditCardPayment.class);
        long pkColumnKey = columnInfo.creditCardIdColKey;
        // The long key is boxed here, and a boxed long is never null, so the lookup below always
        // runs.
        Object primaryKeyValue = object.realmGet$creditCardId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$creditCardId());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$creditCardId());
        } else {
            // Plain insert never overwrites: a matching key is an error, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the other columns are written so any later lookup of this object within
        // the same operation finds its key.
        cache.put(object, objKey);
        String realmGet$creditCardEntityKey = object.realmGet$creditCardEntityKey();
        // Null strings are skipped because the row was just created; insertOrUpdate must write the
        // null explicitly instead.
        if (realmGet$creditCardEntityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardEntityKeyColKey, objKey, realmGet$creditCardEntityKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bankIdColKey, objKey, object.realmGet$bankId(), false);
        String realmGet$bankEntityKey = object.realmGet$bankEntityKey();
        if (realmGet$bankEntityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankEntityKeyColKey, objKey, realmGet$bankEntityKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that reuses one table, pointer and column info for all objects; objects
     * already in the cache are passed over, so repeats in the iterator are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PFMCreditCardPayment.class);
        long tableNativePtr = table.getNativePtr();
        PFMCreditCardPaymentColumnInfo columnInfo = (PFMCreditCardPaymentColumnInfo) realm.getSchema().getColumnInfo(PFMCreditCardPayment.class);
        long pkColumnKey = columnInfo.creditCardIdColKey;
        PFMCreditCardPayment object = null;
        while (objects.hasNext()) {
            object = (PFMCreditCardPayment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is only recorded with its existing key; no
                    // columns are written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$creditCardId();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$creditCardId());
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$creditCardId());
                } else {
                    // One duplicate key stops the batch; rows written for earlier objects are not
                    // undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$creditCardEntityKey = object.realmGet$creditCardEntityKey();
                if (realmGet$creditCardEntityKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardEntityKeyColKey, objKey, realmGet$creditCardEntityKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bankIdColKey, objKey, object.realmGet$bankId(), false);
                String realmGet$bankEntityKey = object.realmGet$bankEntityKey();
                if (realmGet$bankEntityKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankEntityKeyColKey, objKey, realmGet$bankEntityKey, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same creditCardId is reused and overwritten instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm realm, PFMCreditCardPayment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PFMCreditCardPayment.class);
        long tableNativePtr = table.getNativePtr();
        PFMCreditCardPaymentColumnInfo columnInfo = (PFMCreditCardPaymentColumnInfo) realm.getSchema().getColumnInfo(PFMCreditCardPayment.class);
        long pkColumnKey = columnInfo.creditCardIdColKey;
        long objKey = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$creditCardId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$creditCardId());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$creditCardId());
        }
        cache.put(object, objKey);
        String realmGet$creditCardEntityKey = object.realmGet$creditCardEntityKey();
        if (realmGet$creditCardEntityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditCardEntityKeyColKey, objKey, realmGet$creditCardEntityKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditCardEntityKeyColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bankIdColKey, objKey, object.realmGet$bankId(), false);
        String realmGet$bankEntityKey = object.realmGet$bankEntityKey();
        if (realmGet$bankEntityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankEntityKeyColKey, objKey, realmGet$bankEntityKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankEntityKeyColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping and managed-object handling as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PFMCreditCardPayment.class);
        long tableNativePtr = table.getNativePtr();
        PFMCreditCardPaymentColumnInfo columnInfo = (PFMCreditCardPaymentColumnInfo) realm.getSchema().getColumnInfo(PFMCreditCardPayment.class);
        long pkColumnKey = columnInfo.creditCardIdColKey;
        PFMCreditCardPayment object = null;
        while (objects.hasNext()) {
            object = (PFMCreditCardPayment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$creditCardId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$creditCardId());
                }
                // A missing key creates the row; a found key reuses it, so running the batch twice
                // leaves one row per creditCardId with the latest values.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$creditCardId());
                }
                cache.put(object, objKey);
                String realmGet$creditCardEntityKey = object.realmGet$creditCardEntityKey();
                if (realmGet$creditCardEntityKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditCardEntityKeyColKey, objKey, realmGet$creditCardEntityKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creditCardEntityKeyColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.bankIdColKey, objKey, object.realmGet$bankId(), false);
                String realmGet$bankEntityKey = object.realmGet$bankEntityKey();
                if (realmGet$bankEntityKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankEntityKeyColKey, objKey, realmGet$bankEntityKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankEntityKeyColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PFMCreditCardPayment, bounded by maxDepth and
     * sharing copies through the cache. Example: currentDepth 1 with maxDepth 0 returns null;
     * depth 0 with maxDepth 0 copies all four fields, since this type has no object links.
     */
    public static PFMCreditCardPayment createDetachedCopy(PFMCreditCardPayment realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PFMCreditCardPayment unmanagedObject;
        // A first encounter records the new copy together with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new PFMCreditCardPayment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PFMCreditCardPayment)cachedObject.object;
            }
            // Reached at a smaller depth than before: the cached copy is reused but refilled, and
            // minDepth is lowered so deeper later visits return it as is.
            unmanagedObject = (PFMCreditCardPayment)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row, so the source Realm must still be valid at this
        // point.
        unmanagedObject.realmSet$creditCardId(realmObject.realmGet$creditCardId());
        unmanagedObject.realmSet$creditCardEntityKey(realmObject.realmGet$creditCardEntityKey());
        unmanagedObject.realmSet$bankId(realmObject.realmGet$bankId());
        unmanagedObject.realmSet$bankEntityKey(realmObject.realmGet$bankEntityKey());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the row whose creditCardId matches newObject using the builder,
     * then returns the already-wrapped proxy, which now sees the new values.
     */
    public static PFMCreditCardPayment update(Realm realm, PFMCreditCardPaymentColumnInfo columnInfo, PFMCreditCardPayment realmObject, PFMCreditCardPayment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PFMCreditCardPayment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.creditCardIdColKey, newObject.realmGet$creditCardId());
        builder.addString(columnInfo.creditCardEntityKeyColKey, newObject.realmGet$creditCardEntityKey());
        builder.addInteger(columnInfo.bankIdColKey, newObject.realmGet$bankId());
        builder.addString(columnInfo.bankEntityKeyColKey, newObject.realmGet$bankEntityKey());

        // The builder finds the target row through the primary key value added above, so
        // creditCardId must be part of the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Deleted or closed rows are reported as text instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: PFMCreditCardPayment =
        // proxy[{creditCardId:5},{creditCardEntityKey:null},{bankId:7},{bankEntityKey:abc}].
        StringBuilder stringBuilder = new StringBuilder("PFMCreditCardPayment = proxy[");
        stringBuilder.append("{creditCardId:");
        stringBuilder.append(realmGet$creditCardId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditCardEntityKey:");
        stringBuilder.append(realmGet$creditCardEntityKey() != null ? realmGet$creditCardEntityKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankId:");
        stringBuilder.append(realmGet$bankId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankEntityKey:");
        stringBuilder.append(realmGet$bankEntityKey() != null ? realmGet$bankEntityKey() : "null");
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
        // Hashes the Realm path, table name and object key, the identity parts equals compares, so
        // objects that are equal give the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves before mixing
        // it in with the usual 31 multiplier.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged PFMCreditCardPayment
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy aPFMCreditCardPayment = (com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy)o;

        BaseRealm otherRealm = aPFMCreditCardPayment.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // A frozen and a live view of the same row are treated as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different Realm versions are unequal even when they point at the same
        // row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPFMCreditCardPayment.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Finally the object keys must match, so two proxies are equal only when they name the
        // same row, in the same table and file, at the same version and frozen state.
        if (proxyState.getRow$realm().getObjectKey() != aPFMCreditCardPayment.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
