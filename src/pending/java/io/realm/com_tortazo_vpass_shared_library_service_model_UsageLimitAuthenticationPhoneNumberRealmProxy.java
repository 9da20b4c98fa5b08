/*
 * Maps the persisted UsageLimitAuthenticationPhoneNumber model, which has four nullable string
 * properties, onto Realm's storage so that managed instances read and write table rows instead of
 * Java fields. The nested column-info class resolves each property name to a column key once per
 * schema, and every accessor goes through that key on the row held in proxyState. The static
 * methods are the entry points Realm uses to build objects from JSON, copy or insert unmanaged
 * objects into a Realm, and make detached copies. Many of them take a cache map so that an object
 * met twice in one operation produces only one row or copy. Proxy construction depends on a
 * thread-local object context: newProxyInstance fills it, the constructor chain reads it through
 * realm$injectObjectContext, and newProxyInstance clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber;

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
 * 利用上限認証用電話番号モデル
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy extends UsageLimitAuthenticationPhoneNumber
implements RealmObjectProxy {

    /**
     * Binds this proxy to the Realm, row, column keys, default-value policy and excluded fields
     * held in the current thread's object context. The context must already be filled, as
     * newProxyInstance does before it constructs a proxy; if it is not, the values read here do
     * not belong to this object.
     */
    @Override
    public void realm$injectObjectContext() {
        // The binding happens at most once, so a second call never replaces the row or column keys
        // of a proxy that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so construction and binding have to happen on the thread
        // that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UsageLimitAuthenticationPhoneNumberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UsageLimitAuthenticationPhoneNumber>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key for each of the four properties, resolved by name against a schema, so
     * accessors can reach a column without looking up its name on every call.
     */
    public static final class UsageLimitAuthenticationPhoneNumberColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the schema it was resolved against; copy(...) transfers
         * keys from one instance to another.
         */
        public long verificationFlagColKey;
        public long addVerificateDivisionColKey;
        public long callNumberColKey;
        public long callMessageColKey;

        /**
         * Looks up the object schema under the internal class name and records one column key per
         * persisted property. The names passed here must match those declared in
         * createExpectedObjectSchemaInfo, or the lookup will not find the column.
         */
        public UsageLimitAuthenticationPhoneNumberColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 equals the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsageLimitAuthenticationPhoneNumber");
            this.verificationFlagColKey = addColumnDetails("verificationFlag", "verificationFlag", objectSchemaInfo);
            this.addVerificateDivisionColKey = addColumnDetails("addVerificateDivision", "addVerificateDivision", objectSchemaInfo);
            this.callNumberColKey = addColumnDetails("callNumber", "callNumber", objectSchemaInfo);
            this.callMessageColKey = addColumnDetails("callMessage", "callMessage", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, mutable or not as requested, then copies the four
         * keys across with copy(src, this).
         */
        public UsageLimitAuthenticationPhoneNumberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, so a caller can hold a snapshot with its own
         * mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UsageLimitAuthenticationPhoneNumberColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this nested class; any other ColumnInfo type makes
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UsageLimitAuthenticationPhoneNumberColumnInfo src = (UsageLimitAuthenticationPhoneNumberColumnInfo) rawSrc;
            final UsageLimitAuthenticationPhoneNumberColumnInfo dst = (UsageLimitAuthenticationPhoneNumberColumnInfo) rawDst;
            dst.verificationFlagColKey = src.verificationFlagColKey;
            dst.addVerificateDivisionColKey = src.addVerificateDivisionColKey;
            dst.callNumberColKey = src.callNumberColKey;
            dst.callMessageColKey = src.callMessageColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Set by realm$injectObjectContext; every accessor dereferences it, so it must be bound before
     * the first get or set.
     */
    public UsageLimitAuthenticationPhoneNumberColumnInfo columnInfo;
    /**
     * Tracks the Realm, row and construction state for this proxy; realmGet$proxyState exposes it
     * to the static helpers and to equals and hashCode.
     */
    public ProxyState<UsageLimitAuthenticationPhoneNumber> proxyState;
    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo, so every caller sees
     * the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState must already be bound by realm$injectObjectContext before this body runs, or this
     * line throws NullPointerException. Marking construction as finished switches the setters from
     * the under-construction path to direct row writes.
     */
    public com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Describes the table Realm expects for this model: four string properties with the same names
     * that the column info looks up. Adding or renaming a property means changing this method, the
     * column info, and every accessor and static helper together.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UsageLimitAuthenticationPhoneNumber", false, 4, 0);
        builder.addPersistedProperty("", "verificationFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addVerificateDivision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "callNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "callMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys for a concrete schema; the keys depend on that schema, so they are not
     * cached across schemas.
     */
    public static UsageLimitAuthenticationPhoneNumberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UsageLimitAuthenticationPhoneNumberColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME and as the schema builder;
     * these must stay equal for the table to be found.
     */
    public static String getSimpleClassName() {
        return "UsageLimitAuthenticationPhoneNumber";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UsageLimitAuthenticationPhoneNumber";
    }

    /**
     * Checks that the owning Realm is still usable, then reads the string straight from the row; a
     * null column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$verificationFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verificationFlagColKey);
    }

    /**
     * Writes go to the row, not to a Java field. While the proxy is being built, the write is
     * either dropped or stored through the table. After that, it goes through the row once the
     * Realm has been checked.
     */
    @Override
    public void realmSet$verificationFlag(String value) {
        // During construction, default values set while the object is initialised must not
        // overwrite the stored row. newProxyInstance passes false for accepting defaults, so a
        // proxy wrapping an existing row keeps that row's values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table by object key because the row accessor is not yet usable in
            // the normal way while construction is in progress.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verificationFlagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.verificationFlagColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, the Realm must be valid and the caller is expected to be inside a
        // write transaction for the row write to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verificationFlagColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.verificationFlagColKey, value);
        }
    }

    /**
     * Reads this column the same way realmGet$verificationFlag reads its own.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addVerificateDivision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addVerificateDivisionColKey);
    }

    /**
     * Works like realmSet$verificationFlag against the addVerificateDivision column: dropped or
     * written through the table during construction, written to the row afterwards.
     */
    @Override
    public void realmSet$addVerificateDivision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addVerificateDivisionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addVerificateDivisionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addVerificateDivisionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addVerificateDivisionColKey, value);
        }
    }

    /**
     * Reads the callNumber column through the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$callNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callNumberColKey);
    }

    /**
     * Works like the other setters: null becomes a null column and any other value is stored as
     * given.
     */
    @Override
    public void realmSet$callNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.callNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.callNumberColKey, value);
        }
    }

    /**
     * Reads the callMessage column through the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$callMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callMessageColKey);
    }

    /**
     * Works like the other setters; keys come from columnInfo, so this proxy must be bound to the
     * schema of the Realm it writes to.
     */
    @Override
    public void realmSet$callMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.callMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.callMessageColKey, value);
        }
    }

    /**
     * Creates a managed object first and then applies only the keys present in the JSON. A missing
     * key leaves that column as created, and an explicit JSON null stores null. The update flag is
     * not consulted, so every call adds a new object.
     */
    @SuppressWarnings("cast")
    public static UsageLimitAuthenticationPhoneNumber createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is managed from the start, so this must run inside a write transaction on the
        // Realm passed in.
        UsageLimitAuthenticationPhoneNumber obj = realm.createObjectInternal(UsageLimitAuthenticationPhoneNumber.class, true, excludeFields);
        // A key that is present with a null value takes the isNull branch, so it never reaches
        // getString.
        if (json.has("verificationFlag")) {
            if (json.isNull("verificationFlag")) {
                obj.realmSet$verificationFlag(null);
            } else {
                obj.realmSet$verificationFlag((String) json.getString("verificationFlag"));
            }
        }
        if (json.has("addVerificateDivision")) {
            if (json.isNull("addVerificateDivision")) {
                obj.realmSet$addVerificateDivision(null);
            } else {
                obj.realmSet$addVerificateDivision((String) json.getString("addVerificateDivision"));
            }
        }
        if (json.has("callNumber")) {
            if (json.isNull("callNumber")) {
                obj.realmSet$callNumber(null);
            } else {
                obj.realmSet$callNumber((String) json.getString("callNumber"));
            }
        }
        if (json.has("callMessage")) {
            if (json.isNull("callMessage")) {
                obj.realmSet$callMessage(null);
            } else {
                obj.realmSet$callMessage((String) json.getString("callMessage"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and then copies it into the Realm in one
     * step. For example, {"callNumber":"x","other":1} sets callNumber to "x", skips "other", and
     * leaves the remaining three properties null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UsageLimitAuthenticationPhoneNumber createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts from an unmanaged instance, so the setters on it run before any row exists.
        UsageLimitAuthenticationPhoneNumber obj = new UsageLimitAuthenticationPhoneNumber();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("verificationFlag")) {
                // A null token must still be consumed with skipValue, or the reader would stay on
                // it and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$verificationFlag(null);
                } else {
                    obj.realmSet$verificationFlag((String) reader.nextString());
                }
            } else if (name.equals("addVerificateDivision")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addVerificateDivision(null);
                } else {
                    obj.realmSet$addVerificateDivision((String) reader.nextString());
                }
            } else if (name.equals("callNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$callNumber(null);
                } else {
                    obj.realmSet$callNumber((String) reader.nextString());
                }
            } else if (name.equals("callMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$callMessage(null);
                } else {
                    obj.realmSet$callMessage((String) reader.nextString());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are consumed whole so that
                // parsing can continue with the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The row is created only after the whole object has been read, so a parse error part-way
        // through adds nothing to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged if it is already live in this same Realm. Otherwise it returns
     * the copy already made in this operation, or makes a new one. Frozen objects skip the first
     * check and are always copied.
     */
    public static UsageLimitAuthenticationPhoneNumber copyOrUpdate(Realm realm, UsageLimitAuthenticationPhoneNumberColumnInfo columnInfo, UsageLimitAuthenticationPhoneNumber object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects are tied to the thread of their Realm, so a live object from
                // another thread is rejected instead of being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them, so a second reference to the
        // same source returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UsageLimitAuthenticationPhoneNumber) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all four values through the getters, so the source can be unmanaged, frozen or from
     * another Realm. It then creates one new row, wraps it in a proxy and records it in the cache.
     */
    public static UsageLimitAuthenticationPhoneNumber copy(Realm realm, UsageLimitAuthenticationPhoneNumberColumnInfo columnInfo, UsageLimitAuthenticationPhoneNumber newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UsageLimitAuthenticationPhoneNumber) cachedRealmObject;
        }

        // The table and the column keys in columnInfo must come from the same Realm, since the
        // builder writes by key.
        Table table = realm.getTable(UsageLimitAuthenticationPhoneNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.verificationFlagColKey, newObject.realmGet$verificationFlag());
        builder.addString(columnInfo.addVerificateDivisionColKey, newObject.realmGet$addVerificateDivision());
        builder.addString(columnInfo.callNumberColKey, newObject.realmGet$callNumber());
        builder.addString(columnInfo.callMessageColKey, newObject.realmGet$callMessage());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        // The proxy is bound to the new row with default values refused, so its initialisation
        // cannot overwrite the values the builder just wrote.
        com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets later references to newObject in the same operation resolve to
        // this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row and returns its object key without creating a proxy. An object
     * already live in this Realm is not written again; its existing key is returned. Unlike the
     * batch form, this form does not look the object up in the cache first.
     */
    public static long insert(Realm realm, UsageLimitAuthenticationPhoneNumber object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only the file path is compared here, so an object from another Realm file, or a
            // frozen one, is always inserted as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UsageLimitAuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        UsageLimitAuthenticationPhoneNumberColumnInfo columnInfo = (UsageLimitAuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(UsageLimitAuthenticationPhoneNumber.class);
        // A new row is created on every call that gets this far; nothing looks for an existing row
        // with equal values.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache already holds the key of
        // the row being filled.
        cache.put(object, objKey);
        String realmGet$verificationFlag = object.realmGet$verificationFlag();
        // Null values are skipped, so those columns keep whatever the new row starts with instead
        // of receiving an explicit null.
        if (realmGet$verificationFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verificationFlagColKey, objKey, realmGet$verificationFlag, false);
        }
        String realmGet$addVerificateDivision = object.realmGet$addVerificateDivision();
        if (realmGet$addVerificateDivision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addVerificateDivisionColKey, objKey, realmGet$addVerificateDivision, false);
        }
        String realmGet$callNumber = object.realmGet$callNumber();
        if (realmGet$callNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, objKey, realmGet$callNumber, false);
        }
        String realmGet$callMessage = object.realmGet$callMessage();
        if (realmGet$callMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
        }
        return objKey;
    }

    /**
     * Inserts a sequence of objects, resolving the table and column keys once for the whole batch.
     * The cache doubles as a seen-set: an object that appears twice in the iterator yields one
     * row, and its key is recorded the first time.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UsageLimitAuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        UsageLimitAuthenticationPhoneNumberColumnInfo columnInfo = (UsageLimitAuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(UsageLimitAuthenticationPhoneNumber.class);
        UsageLimitAuthenticationPhoneNumber object = null;
        while (objects.hasNext()) {
            object = (UsageLimitAuthenticationPhoneNumber) objects.next();
            // Objects already handled in this operation, by this call or by an earlier one sharing
            // the cache, are skipped without writing anything.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already live in this Realm adds no row; its existing key is cached so
            // later lookups resolve to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row, filled with its non-null values only.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$verificationFlag = object.realmGet$verificationFlag();
            if (realmGet$verificationFlag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verificationFlagColKey, objKey, realmGet$verificationFlag, false);
            }
            String realmGet$addVerificateDivision = object.realmGet$addVerificateDivision();
            if (realmGet$addVerificateDivision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addVerificateDivisionColKey, objKey, realmGet$addVerificateDivision, false);
            }
            String realmGet$callNumber = object.realmGet$callNumber();
            if (realmGet$callNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, objKey, realmGet$callNumber, false);
            }
            String realmGet$callMessage = object.realmGet$callMessage();
            if (realmGet$callMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
            }
        }
    }

    /**
     * Same flow as the single insert, but every column is written, and nulls are stored explicitly
     * with setNull. The result is a new row even for an object whose values match an existing row.
     */
    public static long insertOrUpdate(Realm realm, UsageLimitAuthenticationPhoneNumber object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UsageLimitAuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        UsageLimitAuthenticationPhoneNumberColumnInfo columnInfo = (UsageLimitAuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(UsageLimitAuthenticationPhoneNumber.class);
        // A row is always created here, so calling this twice with the same unmanaged object adds
        // two rows unless the caller checks the cache.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$verificationFlag = object.realmGet$verificationFlag();
        if (realmGet$verificationFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verificationFlagColKey, objKey, realmGet$verificationFlag, false);
        } else {
            // Writing the null explicitly makes every column of the new row reflect the source
            // object, including properties that are null.
            Table.nativeSetNull(tableNativePtr, columnInfo.verificationFlagColKey, objKey, false);
        }
        String realmGet$addVerificateDivision = object.realmGet$addVerificateDivision();
        if (realmGet$addVerificateDivision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addVerificateDivisionColKey, objKey, realmGet$addVerificateDivision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addVerificateDivisionColKey, objKey, false);
        }
        String realmGet$callNumber = object.realmGet$callNumber();
        if (realmGet$callNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, objKey, realmGet$callNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callNumberColKey, objKey, false);
        }
        String realmGet$callMessage = object.realmGet$callMessage();
        if (realmGet$callMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callMessageColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: table and keys are resolved once, cached objects are skipped,
     * and each new row gets all four columns, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UsageLimitAuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        UsageLimitAuthenticationPhoneNumberColumnInfo columnInfo = (UsageLimitAuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(UsageLimitAuthenticationPhoneNumber.class);
        UsageLimitAuthenticationPhoneNumber object = null;
        while (objects.hasNext()) {
            object = (UsageLimitAuthenticationPhoneNumber) objects.next();
            // Skipping cached objects keeps a duplicate in the iterator from producing a second
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$verificationFlag = object.realmGet$verificationFlag();
            if (realmGet$verificationFlag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verificationFlagColKey, objKey, realmGet$verificationFlag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verificationFlagColKey, objKey, false);
            }
            String realmGet$addVerificateDivision = object.realmGet$addVerificateDivision();
            if (realmGet$addVerificateDivision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addVerificateDivisionColKey, objKey, realmGet$addVerificateDivision, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addVerificateDivisionColKey, objKey, false);
            }
            String realmGet$callNumber = object.realmGet$callNumber();
            if (realmGet$callNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callNumberColKey, objKey, realmGet$callNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.callNumberColKey, objKey, false);
            }
            String realmGet$callMessage = object.realmGet$callMessage();
            if (realmGet$callMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.callMessageColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object so it can be used outside the Realm. Depth
     * limits how deep the copy reaches; here it only decides whether this object is copied at all.
     * For example, with maxDepth 0 a call at depth 0 returns a copy and a call at depth 1 returns
     * null.
     */
    public static UsageLimitAuthenticationPhoneNumber createDetachedCopy(UsageLimitAuthenticationPhoneNumber realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source gives null, and so does exceeding maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UsageLimitAuthenticationPhoneNumber unmanagedObject;
        // On the first visit, the empty copy is cached together with the depth it was reached at,
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new UsageLimitAuthenticationPhoneNumber();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was already copied at this depth or a shallower one, that copy is
                // reused as is. For example, a copy cached at depth 1 is returned for a later
                // visit at depth 2.
                return (UsageLimitAuthenticationPhoneNumber)cachedObject.object;
            }
            // If the object is now reached at a shallower depth, such as 1 after being cached at
            // 2, the same instance is refilled and its recorded depth is lowered to 1.
            unmanagedObject = (UsageLimitAuthenticationPhoneNumber) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$verificationFlag(realmObject.realmGet$verificationFlag());
        unmanagedObject.realmSet$addVerificateDivision(realmObject.realmGet$addVerificateDivision());
        unmanagedObject.realmSet$callNumber(realmObject.realmGet$callNumber());
        unmanagedObject.realmSet$callMessage(realmObject.realmGet$callMessage());

        return unmanagedObject;
    }

    /**
     * Creates a proxy over an existing row. The steps must stay in this order: fill the
     * thread-local context, construct (which binds from that context), then clear the context.
     */
    public static com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting defaults makes the setters drop writes made during
        // construction, so the row keeps its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UsageLimitAuthenticationPhoneNumber.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy();
        // Clearing the context afterwards keeps later constructions on this thread from binding to
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they point to the same row of the same table, in the same
     * Realm file, at the same transaction version, and are both frozen or both live. Field values
     * are not compared, so two different rows holding identical strings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy aUsageLimitAuthenticationPhoneNumber = (com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aUsageLimitAuthenticationPhoneNumber.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy over the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check means the same row seen from Realm instances at different versions is
        // not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsageLimitAuthenticationPhoneNumber.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final identity check once the file, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aUsageLimitAuthenticationPhoneNumber.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, the table name and the row's object key with the usual
     * 31-multiplier scheme. Equal proxies share all three, so they hash alike; field values and
     * version are left out, so the hash stays stable while the row's contents change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its upper half into its lower half. For
        // example, key 5 contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Produces text such as UsageLimitAuthenticationPhoneNumber =
     * proxy[{verificationFlag:a},{addVerificateDivision:null},{callNumber:b},{callMessage:null}],
     * reading each value live from the row.
     */
    @Override
    public String toString() {
        // The check comes first so that printing a deleted or closed object returns a fixed
        // message instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UsageLimitAuthenticationPhoneNumber = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("verificationFlag");
        stringBuilder.append(":");
        // A null column is printed as the text null, which looks the same as a stored string
        // "null".
        stringBuilder.append(realmGet$verificationFlag() != null ? realmGet$verificationFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("addVerificateDivision");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$addVerificateDivision() != null ? realmGet$addVerificateDivision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("callNumber");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$callNumber() != null ? realmGet$callNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("callMessage");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$callMessage() != null ? realmGet$callMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
