/*
 * Maps AuthenticationPhoneNumber objects onto a Realm table row with four string columns and moves
 * their values between that row, JSON input and plain Java objects.
 * AuthenticationPhoneNumberColumnInfo resolves each column key once from the schema. Each proxy
 * then reads and writes its own row through those keys and through proxyState, which holds the
 * owning Realm and row. Static helpers build managed objects from JSON objects or streams, copy or
 * insert unmanaged objects into the table, and copy managed objects back out as unmanaged ones.
 * The copy and insert paths share a caller-supplied cache map, so a source object seen twice in
 * one operation produces a single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass whose realmGet$ and realmSet$ accessors go to a database row instead of Java
 * fields. newProxyInstance creates instances after it has filled the thread-local object context.
 */
public class com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy extends AuthenticationPhoneNumber
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the four persisted properties, so accessors address
     * columns by key instead of by name.
     */
    public static final class AuthenticationPhoneNumberColumnInfo extends ColumnInfo {
        public long verificationFlagColKey;
        public long addVerificateDivisionColKey;
        public long callNumberColKey;
        public long callMessageColKey;

        /**
         * super(4) sizes the base for four columns. Each addColumnDetails call looks up a property
         * by name in the AuthenticationPhoneNumber object schema and returns its key. These names
         * must match the ones added in createExpectedObjectSchemaInfo.
         */
        public AuthenticationPhoneNumberColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthenticationPhoneNumber");
            this.verificationFlagColKey = addColumnDetails("verificationFlag", "verificationFlag", objectSchemaInfo);
            this.addVerificateDivisionColKey = addColumnDetails("addVerificateDivision", "addVerificateDivision", objectSchemaInfo);
            this.callNumberColKey = addColumnDetails("callNumber", "callNumber", objectSchemaInfo);
            this.callMessageColKey = addColumnDetails("callMessage", "callMessage", objectSchemaInfo);
        }

        /**
         * The base constructor records the mutability, and copy then fills the four keys from src.
         */
        public AuthenticationPhoneNumberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AuthenticationPhoneNumberColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AuthenticationPhoneNumberColumnInfo instances, or the casts throw
         * ClassCastException. All four keys in dst are overwritten.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AuthenticationPhoneNumberColumnInfo src = (AuthenticationPhoneNumberColumnInfo) rawSrc;
            final AuthenticationPhoneNumberColumnInfo dst = (AuthenticationPhoneNumberColumnInfo) rawDst;
            dst.verificationFlagColKey = src.verificationFlagColKey;
            dst.addVerificateDivisionColKey = src.addVerificateDivisionColKey;
            dst.callNumberColKey = src.callNumberColKey;
            dst.callMessageColKey = src.callMessageColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread-local context in realm$injectObjectContext. Every getter and setter
     * reads its column key from here.
     */
    public AuthenticationPhoneNumberColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which is the only place in this class that
     * assigns it. It holds the Realm, the row, the accept-default flag and the excluded fields.
     */
    public ProxyState<AuthenticationPhoneNumber> proxyState;

    public com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy() {
        // proxyState must already be set when this line runs. Marking construction finished
        // changes the branch the setters take through isUnderConstruction.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return means a second call keeps the first Realm and row instead of reading
        // the context again.
        if (this.proxyState != null) {
            return;
        }

        // This reads what newProxyInstance stored on this thread, so it only gets a row when it
        // runs between objectContext.set and objectContext.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthenticationPhoneNumberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AuthenticationPhoneNumber>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$verificationFlag() {
        // The owning Realm is validated before the row is read. The result can be null because the
        // column allows nulls.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verificationFlagColKey);
    }

    public void realmSet$verificationFlag(String value) {
        // During construction a value is written only if the context accepted default values;
        // otherwise it is silently dropped. The write goes through the Table with the row's object
        // key rather than through the Row setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verificationFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.verificationFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated first. A null value maps to setNull and any
        // other value to setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verificationFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.verificationFlagColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$addVerificateDivision() {
        // Same validate-then-read steps as realmGet$verificationFlag, applied to the
        // addVerificateDivision column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addVerificateDivisionColKey);
    }

    public void realmSet$addVerificateDivision(String value) {
        // Same construction, default-value and null rules as realmSet$verificationFlag, applied to
        // the addVerificateDivision column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addVerificateDivisionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addVerificateDivisionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addVerificateDivisionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addVerificateDivisionColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$callNumber() {
        // Same validate-then-read steps as realmGet$verificationFlag, applied to the callNumber
        // column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callNumberColKey);
    }

    public void realmSet$callNumber(String value) {
        // Same construction, default-value and null rules as realmSet$verificationFlag, applied to
        // the callNumber column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.callNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.callNumberColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$callMessage() {
        // Same validate-then-read steps as realmGet$verificationFlag, applied to the callMessage
        // column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callMessageColKey);
    }

    public void realmSet$callMessage(String value) {
        // Same construction, default-value and null rules as realmSet$verificationFlag, applied to
        // the callMessage column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.callMessageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.callMessageColKey, value);
    }

    /**
     * Describes the table this class expects. The counts 4 and 0 given to the builder must agree
     * with the four addPersistedProperty calls below. Each property name must match the one
     * AuthenticationPhoneNumberColumnInfo looks up.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AuthenticationPhoneNumber", false, 4, 0);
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
     * Keys come from the live schemaInfo passed in, not from expectedObjectSchemaInfo, so they
     * reflect the table as it exists in the file.
     */
    public static AuthenticationPhoneNumberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthenticationPhoneNumberColumnInfo(schemaInfo);
    }

    /**
     * Must stay identical to the name used in the schema lookups and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "AuthenticationPhoneNumber";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AuthenticationPhoneNumber";
    }

    /**
     * Creates the managed object first, then fills it from json through the proxy's own setters.
     */
    @SuppressWarnings("cast")
    public static AuthenticationPhoneNumber createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        AuthenticationPhoneNumber obj = realm.createObjectInternal(AuthenticationPhoneNumber.class, true, Collections.<String>emptyList());

        // has() is false for an absent key, so that column keeps whatever value it got at
        // creation. isNull() is true for a JSON null, which is stored as null. Example:
        // {"callNumber": null} touches only callNumber, setting it to null.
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
     * Parses one JSON object into an unmanaged instance and copies it into the Realm only after
     * parsing ends. An IOException thrown mid-stream therefore leaves no partial row from this
     * call.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AuthenticationPhoneNumber createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AuthenticationPhoneNumber obj = new AuthenticationPhoneNumber();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("verificationFlag")) {
                // A NULL token has to be consumed with skipValue, because nextString does not
                // accept a NULL token.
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
                // skipValue also skips nested objects and arrays, so unknown keys of any shape do
                // not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned by copyToRealm is what the caller gets; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    public static com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the realm, row and column info to the proxy constructor through the thread-local context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from the Realm's schema, so the proxy uses the keys of the
        // table it is bound to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AuthenticationPhoneNumber.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy();
        // Clearing immediately after construction stops a later proxy built on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a non-frozen proxy already in a Realm with the same
     * path. It throws IllegalArgumentException when that proxy's Realm runs on another thread.
     * Frozen proxies and plain objects fall through to the cache lookup, then to copy.
     */
    public static AuthenticationPhoneNumber copyOrUpdate(Realm realm, AuthenticationPhoneNumberColumnInfo columnInfo, AuthenticationPhoneNumber object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied in the same operation, so its managed copy is
        // reused instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AuthenticationPhoneNumber) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Gathers the four field values in an OsObjectBuilder, creates one row from them and wraps
     * that row in a proxy. The cache check is repeated here, so direct callers also get reuse.
     */
    public static AuthenticationPhoneNumber copy(Realm realm, AuthenticationPhoneNumberColumnInfo columnInfo, AuthenticationPhoneNumber newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (AuthenticationPhoneNumber) realmObjectProxy;
        }

        Table table = realm.getTable(AuthenticationPhoneNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.verificationFlagColKey, newObject.realmGet$verificationFlag());
        builder.addString(columnInfo.addVerificateDivisionColKey, newObject.realmGet$addVerificateDivision());
        builder.addString(columnInfo.callNumberColKey, newObject.realmGet$callNumber());
        builder.addString(columnInfo.callMessageColKey, newObject.realmGet$callMessage());

        com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching by source object makes later references to newObject in the same operation
        // resolve to this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its object key without building a proxy. A non-frozen proxy
     * already in a Realm with the same path is not copied; its existing key is returned instead.
     * Null fields are skipped, so those columns keep the value the new row was created with.
     */
    public static long insert(Realm realm, AuthenticationPhoneNumber object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        AuthenticationPhoneNumberColumnInfo columnInfo = (AuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(AuthenticationPhoneNumber.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before the fields are written; callers read the key for each object
        // back from cache.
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
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once for
     * the whole iterator. Objects already in cache are skipped, so a duplicate in the iterator
     * yields one row. Proxies already in the same Realm are cached with their existing key and not
     * copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        AuthenticationPhoneNumberColumnInfo columnInfo = (AuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(AuthenticationPhoneNumber.class);
        AuthenticationPhoneNumber object = null;
        while (objects.hasNext()) {
            object = (AuthenticationPhoneNumber) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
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
    }

    /**
     * Follows the same steps as insert, except that null fields are written as explicit nulls with
     * nativeSetNull instead of being skipped. All four columns of the new row are therefore set.
     */
    public static long insertOrUpdate(Realm realm, AuthenticationPhoneNumber object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        AuthenticationPhoneNumberColumnInfo columnInfo = (AuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(AuthenticationPhoneNumber.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$verificationFlag = object.realmGet$verificationFlag();
        if (realmGet$verificationFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verificationFlagColKey, objKey, realmGet$verificationFlag, false);
        } else {
            // An explicit null is written here, where insert would leave the column as created.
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
     * Batch form of insertOrUpdate, with the same cache and same-Realm rules as the batch insert.
     * Null fields become explicit nulls, as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AuthenticationPhoneNumber.class);
        long tableNativePtr = table.getNativePtr();
        AuthenticationPhoneNumberColumnInfo columnInfo = (AuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(AuthenticationPhoneNumber.class);
        AuthenticationPhoneNumber object = null;
        while (objects.hasNext()) {
            object = (AuthenticationPhoneNumber) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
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
    }

    /**
     * Produces an unmanaged copy of realmObject, limited by depth. Example: currentDepth 0 with
     * maxDepth 0 copies the fields, while currentDepth 1 with maxDepth 0 returns null. The cache
     * maps each source to its copy and to the smallest depth at which it was reached.
     */
    public static AuthenticationPhoneNumber createDetachedCopy(AuthenticationPhoneNumber realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AuthenticationPhoneNumber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AuthenticationPhoneNumber();
            // Storing currentDepth lets a later visit at a shallower depth refill this same copy
            // instead of creating another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AuthenticationPhoneNumber) cachedObject.object;
            }
            unmanagedObject = (AuthenticationPhoneNumber) cachedObject.object;
            // Lowering minDepth before the refill means a later visit at this depth or deeper
            // returns the cached copy.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so the source's Realm must still be valid
        // while copying.
        unmanagedObject.realmSet$verificationFlag(realmObject.realmGet$verificationFlag());
        unmanagedObject.realmSet$addVerificateDivision(realmObject.realmGet$addVerificateDivision());
        unmanagedObject.realmSet$callNumber(realmObject.realmGet$callNumber());
        unmanagedObject.realmSet$callMessage(realmObject.realmGet$callMessage());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" instead of reading a deleted or closed object. Otherwise each field
     * is written as {name:value}, with the text null for a null value. Example with only
     * callNumber set to 123: AuthenticationPhoneNumber =
     * proxy[{verificationFlag:null},{addVerificateDivision:null},{callNumber:123},{callMessage:null}].
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AuthenticationPhoneNumber = proxy[");
        stringBuilder.append("{verificationFlag:");
        stringBuilder.append(realmGet$verificationFlag() != null ? realmGet$verificationFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addVerificateDivision:");
        stringBuilder.append(realmGet$addVerificateDivision() != null ? realmGet$addVerificateDivision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callNumber:");
        stringBuilder.append(realmGet$callNumber() != null ? realmGet$callNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callMessage:");
        stringBuilder.append(realmGet$callMessage() != null ? realmGet$callMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState through the RealmObjectProxy interface. The copy and insert helpers above
     * use it to find a proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash uses only the Realm path, table name and object key. Two proxies for the same row
     * therefore hash alike even when equals separates them by version, which keeps hashing
     * consistent with equals. Example: objKey 5 folds to 5 because its upper 32 bits are zero,
     * giving 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, Realm path, frozen state, version, table
     * name and object key. Distinct rows holding identical field values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy aAuthenticationPhoneNumber = (com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAuthenticationPhoneNumber.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions of the Realm compare unequal at this
        // check.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAuthenticationPhoneNumber.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aAuthenticationPhoneNumber.proxyState.getRow$realm().getObjectKey();
    }
}
