/*
 * Maps a model of six nullable string fields onto rows of the VersionUpInfoCedyna table in a Realm
 * database, so that reads and writes on a managed instance go to its row instead of to Java
 * fields. Static helpers describe the expected schema, resolve column keys at runtime, build
 * managed objects from JSON or from plain instances, write batches of objects as new rows, and
 * copy managed objects back out into detached plain instances. A new proxy learns its realm, row
 * and column keys through the thread-local BaseRealm.objectContext: newProxyInstance fills that
 * context, constructs the proxy so realm$injectObjectContext can read it, then clears it. Getters,
 * and setters once construction has finished, call checkIfValid on the owning realm before
 * touching the row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna;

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
 * Extends the model so a managed row can be handed out wherever a VersionUpInfoCedyna is expected,
 * and implements RealmObjectProxy so library code can reach its proxyState; the overridden
 * realmGet$ and realmSet$ methods replace plain field access with row access.
 */
public class com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy extends VersionUpInfoCedyna
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the six columns as read from a live schema, not as fixed numbers,
     * because a key belongs to the file it was read from. The copy methods let the library
     * duplicate a ColumnInfo as a mutable or immutable snapshot without looking the columns up
     * again.
     */
    public static final class VersionUpInfoCedynaColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque long passed to Row and Table calls; the six fields stay correct
         * only if the schema constructor and copy(ColumnInfo, ColumnInfo) both set every one of
         * them.
         */
        public long forceVersionUpTargetAppVersionCedynaColKey;
        public long forceVersionUpMessageCedynaColKey;
        public long optionalVersionUpTargetAppVersionCedynaColKey;
        public long optionalVersionUpMessageCedynaColKey;
        public long storeUrlCedynaColKey;
        public long storePopupLabelCedynaColKey;

        public VersionUpInfoCedynaColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is sized for six column entries, matching the six addColumnDetails
            // calls below; a new persisted field needs both a larger count and a new call.
            super(6);
            // The lookup uses the internal class name, which must match the name given in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // columns of this class are not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VersionUpInfoCedyna");
            // addColumnDetails pairs the Java field name with the internal column name, identical
            // for every field here, and returns the key that the schema holds for that column.
            this.forceVersionUpTargetAppVersionCedynaColKey = addColumnDetails("forceVersionUpTargetAppVersionCedyna", "forceVersionUpTargetAppVersionCedyna", objectSchemaInfo);
            this.forceVersionUpMessageCedynaColKey = addColumnDetails("forceVersionUpMessageCedyna", "forceVersionUpMessageCedyna", objectSchemaInfo);
            this.optionalVersionUpTargetAppVersionCedynaColKey = addColumnDetails("optionalVersionUpTargetAppVersionCedyna", "optionalVersionUpTargetAppVersionCedyna", objectSchemaInfo);
            this.optionalVersionUpMessageCedynaColKey = addColumnDetails("optionalVersionUpMessageCedyna", "optionalVersionUpMessageCedyna", objectSchemaInfo);
            this.storeUrlCedynaColKey = addColumnDetails("storeUrlCedyna", "storeUrlCedyna", objectSchemaInfo);
            this.storePopupLabelCedynaColKey = addColumnDetails("storePopupLabelCedyna", "storePopupLabelCedyna", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own bookkeeping with the requested
         * mutability, then copy(src, this) brings over the six subclass keys, which the base class
         * does not know about.
         */
        public VersionUpInfoCedynaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VersionUpInfoCedynaColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VersionUpInfoCedynaColumnInfo src = (VersionUpInfoCedynaColumnInfo) rawSrc;
            final VersionUpInfoCedynaColumnInfo dst = (VersionUpInfoCedynaColumnInfo) rawDst;
            dst.forceVersionUpTargetAppVersionCedynaColKey = src.forceVersionUpTargetAppVersionCedynaColKey;
            dst.forceVersionUpMessageCedynaColKey = src.forceVersionUpMessageCedynaColKey;
            dst.optionalVersionUpTargetAppVersionCedynaColKey = src.optionalVersionUpTargetAppVersionCedynaColKey;
            dst.optionalVersionUpMessageCedynaColKey = src.optionalVersionUpMessageCedynaColKey;
            dst.storeUrlCedynaColKey = src.storeUrlCedynaColKey;
            dst.storePopupLabelCedynaColKey = src.storePopupLabelCedynaColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm this proxy belongs to; set once by realm$injectObjectContext and
     * read by every getter and setter to address the right column.
     */
    public VersionUpInfoCedynaColumnInfo columnInfo;
    /**
     * Ties the proxy to its realm and row and records whether construction has finished; it stays
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<VersionUpInfoCedyna> proxyState;

    /**
     * The body needs proxyState to be set already, which means realm$injectObjectContext must have
     * run with the context that newProxyInstance prepares; marking construction finished moves
     * every setter from the default-value path to the normal checked write.
     */
    public com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context on the first call; later calls
     * return at once because proxyState is no longer null, so a proxy stays bound to the row it
     * first received.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled on this thread beforehand, as newProxyInstance does
        // with objectContext.set, because every value below is read from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VersionUpInfoCedynaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VersionUpInfoCedyna>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row; the
        // exclude list is kept in proxyState next to it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the cell from the row on every call, so the result follows the realm's current
     * version; a null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$forceVersionUpTargetAppVersionCedyna() {
        // checkIfValid throws if the realm has been closed or is used from a thread other than its
        // own, before any row access happens.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forceVersionUpTargetAppVersionCedynaColKey);
    }

    /**
     * Two write paths: during construction the value goes through the Table with the default flag
     * set and no validity check; afterwards the realm is checked and the Row performs an ordinary
     * write. A null value becomes a null cell, which the schema permits because the column is not
     * required.
     */
    public void realmSet$forceVersionUpTargetAppVersionCedyna(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused, as newProxyInstance arranges, an assignment made while
            // the proxy is still being constructed is dropped, so it cannot overwrite data already
            // stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true on the Table writes below marks the value as a default rather than
            // an ordinary edit.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forceVersionUpTargetAppVersionCedynaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.forceVersionUpTargetAppVersionCedynaColKey, row.getObjectKey(), value, true);
            return;
        }
        // Reached once construction has finished; the check comes before the write so a closed
        // realm or wrong thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forceVersionUpTargetAppVersionCedynaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.forceVersionUpTargetAppVersionCedynaColKey, value);
    }

    /**
     * Same read pattern as the first getter, for the forceVersionUpMessageCedyna column.
     */
    @SuppressWarnings("cast")
    public String realmGet$forceVersionUpMessageCedyna() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forceVersionUpMessageCedynaColKey);
    }

    /**
     * Same two-path write as realmSet$forceVersionUpTargetAppVersionCedyna, aimed at the
     * forceVersionUpMessageCedyna column; null is stored as a null cell.
     */
    public void realmSet$forceVersionUpMessageCedyna(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forceVersionUpMessageCedynaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.forceVersionUpMessageCedynaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forceVersionUpMessageCedynaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.forceVersionUpMessageCedynaColKey, value);
    }

    /**
     * Same read pattern, for the optionalVersionUpTargetAppVersionCedyna column.
     */
    @SuppressWarnings("cast")
    public String realmGet$optionalVersionUpTargetAppVersionCedyna() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optionalVersionUpTargetAppVersionCedynaColKey);
    }

    /**
     * Same two-path write, aimed at the optionalVersionUpTargetAppVersionCedyna column;
     * assignments during construction are dropped unless default values are accepted.
     */
    public void realmSet$optionalVersionUpTargetAppVersionCedyna(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionalVersionUpTargetAppVersionCedynaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, value);
    }

    /**
     * Same read pattern, for the optionalVersionUpMessageCedyna column.
     */
    @SuppressWarnings("cast")
    public String realmGet$optionalVersionUpMessageCedyna() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optionalVersionUpMessageCedynaColKey);
    }

    /**
     * Same two-path write, aimed at the optionalVersionUpMessageCedyna column.
     */
    public void realmSet$optionalVersionUpMessageCedyna(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionalVersionUpMessageCedynaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optionalVersionUpMessageCedynaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionalVersionUpMessageCedynaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optionalVersionUpMessageCedynaColKey, value);
    }

    /**
     * Same read pattern, for the storeUrlCedyna column; the string is returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$storeUrlCedyna() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeUrlCedynaColKey);
    }

    /**
     * Same two-path write, aimed at the storeUrlCedyna column; the value is stored as given, with
     * no format check.
     */
    public void realmSet$storeUrlCedyna(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeUrlCedynaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeUrlCedynaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeUrlCedynaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeUrlCedynaColKey, value);
    }

    /**
     * Same read pattern, for the storePopupLabelCedyna column.
     */
    @SuppressWarnings("cast")
    public String realmGet$storePopupLabelCedyna() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storePopupLabelCedynaColKey);
    }

    /**
     * Same two-path write, aimed at the storePopupLabelCedyna column.
     */
    public void realmSet$storePopupLabelCedyna(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storePopupLabelCedynaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storePopupLabelCedynaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storePopupLabelCedynaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storePopupLabelCedynaColKey, value);
    }

    /**
     * Declares the table shape this code expects: six persisted string properties and no computed
     * ones, matching the counts passed to the Builder. The three false flags on each property mean
     * it is neither a primary key, nor indexed, nor required, so every column accepts null. With
     * no primary key, rows are told apart only by object key, and the insert helpers below add a
     * new row for each object they write.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VersionUpInfoCedyna", false, 6, 0);
        builder.addPersistedProperty("", "forceVersionUpTargetAppVersionCedyna", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "forceVersionUpMessageCedyna", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optionalVersionUpTargetAppVersionCedyna", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "optionalVersionUpMessageCedyna", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storeUrlCedyna", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storePopupLabelCedyna", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialisation, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema it is given; a separate result is needed per schema,
     * because keys differ from file to file.
     */
    public static VersionUpInfoCedynaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VersionUpInfoCedynaColumnInfo(schemaInfo);
    }

    /**
     * Must return the same internal class name used by ColumnInfo lookups and the schema
     * description.
     */
    public static String getSimpleClassName() {
        return "VersionUpInfoCedyna";
    }

    /**
     * Exposes the internal class name as a constant; it must match getSimpleClassName and the name
     * used in the schema description.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VersionUpInfoCedyna";
    }

    /**
     * Creates a managed object first, then applies each of the six keys found in json. A key
     * missing from json leaves its column as the new row holds it, while an explicit JSON null
     * stores null. Creating a row means this has to run inside a write transaction on the realm.
     */
    @SuppressWarnings("cast")
    public static VersionUpInfoCedyna createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts default values, so assignments made while the new proxy is
        // constructed are written into the fresh row.
        VersionUpInfoCedyna obj = realm.createObjectInternal(VersionUpInfoCedyna.class, true, excludeFields);

        if (json.has("forceVersionUpTargetAppVersionCedyna")) {
            // Testing isNull before reading means an explicit JSON null is stored as a real null
            // rather than being handed to getString.
            if (json.isNull("forceVersionUpTargetAppVersionCedyna")) {
                obj.realmSet$forceVersionUpTargetAppVersionCedyna(null);
            } else {
                // getString coerces values that are not strings, so a JSON number 3 is stored as
                // the text "3".
                obj.realmSet$forceVersionUpTargetAppVersionCedyna((String) json.getString("forceVersionUpTargetAppVersionCedyna"));
            }
        }
        if (json.has("forceVersionUpMessageCedyna")) {
            if (json.isNull("forceVersionUpMessageCedyna")) {
                obj.realmSet$forceVersionUpMessageCedyna(null);
            } else {
                obj.realmSet$forceVersionUpMessageCedyna((String) json.getString("forceVersionUpMessageCedyna"));
            }
        }
        if (json.has("optionalVersionUpTargetAppVersionCedyna")) {
            if (json.isNull("optionalVersionUpTargetAppVersionCedyna")) {
                obj.realmSet$optionalVersionUpTargetAppVersionCedyna(null);
            } else {
                obj.realmSet$optionalVersionUpTargetAppVersionCedyna((String) json.getString("optionalVersionUpTargetAppVersionCedyna"));
            }
        }
        if (json.has("optionalVersionUpMessageCedyna")) {
            if (json.isNull("optionalVersionUpMessageCedyna")) {
                obj.realmSet$optionalVersionUpMessageCedyna(null);
            } else {
                obj.realmSet$optionalVersionUpMessageCedyna((String) json.getString("optionalVersionUpMessageCedyna"));
            }
        }
        if (json.has("storeUrlCedyna")) {
            if (json.isNull("storeUrlCedyna")) {
                obj.realmSet$storeUrlCedyna(null);
            } else {
                obj.realmSet$storeUrlCedyna((String) json.getString("storeUrlCedyna"));
            }
        }
        if (json.has("storePopupLabelCedyna")) {
            if (json.isNull("storePopupLabelCedyna")) {
                obj.realmSet$storePopupLabelCedyna(null);
            } else {
                obj.realmSet$storePopupLabelCedyna((String) json.getString("storePopupLabelCedyna"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain instance, then copies it into the realm in one step;
     * the reader must be positioned at the start of an object, and copyToRealm needs an open write
     * transaction. Unknown names are skipped, so extra keys do not fail the parse.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static VersionUpInfoCedyna createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance: its setters write ordinary fields, and no realm is touched until
        // copyToRealm at the end.
        VersionUpInfoCedyna obj = new VersionUpInfoCedyna();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("forceVersionUpTargetAppVersionCedyna")) {
                // Peeking keeps a NULL token away from nextString, which does not accept it;
                // skipValue then consumes the null before null is stored.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$forceVersionUpTargetAppVersionCedyna((String) reader.nextString());
                } else {
                    // The null token must be consumed here, or the next nextName call would find a
                    // value where it expects a name.
                    reader.skipValue();
                    obj.realmSet$forceVersionUpTargetAppVersionCedyna(null);
                }
            } else if (name.equals("forceVersionUpMessageCedyna")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$forceVersionUpMessageCedyna((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$forceVersionUpMessageCedyna(null);
                }
            } else if (name.equals("optionalVersionUpTargetAppVersionCedyna")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$optionalVersionUpTargetAppVersionCedyna((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$optionalVersionUpTargetAppVersionCedyna(null);
                }
            } else if (name.equals("optionalVersionUpMessageCedyna")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$optionalVersionUpMessageCedyna((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$optionalVersionUpMessageCedyna(null);
                }
            } else if (name.equals("storeUrlCedyna")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$storeUrlCedyna((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$storeUrlCedyna(null);
                }
            } else if (name.equals("storePopupLabelCedyna")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$storePopupLabelCedyna((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$storePopupLabelCedyna(null);
                }
            } else {
                // skipValue consumes a whole value, nested objects and arrays included, so unknown
                // keys of any shape leave the reader at the next name.
                reader.skipValue();
            }
        }
        // After the loop hasNext is false, so the closing brace of this object is the next token
        // that endObject expects.
        reader.endObject();
        // copyToRealm writes a new row from obj and returns a managed proxy; obj itself stays a
        // plain object.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes newObject's six values into a new row through OsObjectBuilder and returns a managed
     * proxy bound to it. The cache maps each source object to the proxy already made for it during
     * this operation, so a source reached twice produces one row.
     */
    public static VersionUpInfoCedyna copy(Realm realm, VersionUpInfoCedynaColumnInfo columnInfo, VersionUpInfoCedyna newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache before building means a repeated source returns the existing proxy
        // instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VersionUpInfoCedyna) cachedRealmObject;
        }

        Table table = realm.getTable(VersionUpInfoCedyna.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.forceVersionUpTargetAppVersionCedynaColKey, newObject.realmGet$forceVersionUpTargetAppVersionCedyna());
        // The getters run on newObject, which may be a plain instance reading fields or a proxy of
        // another realm reading its own row.
        builder.addString(columnInfo.forceVersionUpMessageCedynaColKey, newObject.realmGet$forceVersionUpMessageCedyna());
        builder.addString(columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, newObject.realmGet$optionalVersionUpTargetAppVersionCedyna());
        builder.addString(columnInfo.optionalVersionUpMessageCedynaColKey, newObject.realmGet$optionalVersionUpMessageCedyna());
        builder.addString(columnInfo.storeUrlCedynaColKey, newObject.realmGet$storeUrlCedyna());
        builder.addString(columnInfo.storePopupLabelCedynaColKey, newObject.realmGet$storePopupLabelCedyna());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Binds a proxy to the row just created; storing it in the cache before returning lets
        // later references to the same source reuse it.
        com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns newObject itself when it is already managed by a realm at the same path; throws
     * IllegalArgumentException when its realm belongs to another thread; otherwise returns a
     * cached copy or makes a new one through copy. Frozen objects skip these checks and are
     * copied.
     */
    public static VersionUpInfoCedyna copyOrUpdate(Realm realm, VersionUpInfoCedynaColumnInfo columnInfo, VersionUpInfoCedyna newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) newObject;
            // A proxy whose realm is null is not attached to any realm and falls through to the
            // copy path.
            if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so newObject is already stored there and is
                // returned without adding a row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation returns its earlier proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VersionUpInfoCedyna) cachedRealmObject;
        }

        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Copies a managed object into a plain instance, bounded by depth and shared through the
     * cache. With maxDepth 0, a call at depth 0 copies and any call at depth 1 returns null. An
     * object cached at minDepth 2 and met again at depth 1 reuses the same instance, refills it
     * and lowers minDepth to 1; meeting it later at depth 3 returns the cached instance untouched.
     */
    public static VersionUpInfoCedyna createDetachedCopy(VersionUpInfoCedyna realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input and a depth past the limit both give null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        VersionUpInfoCedyna unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The new instance is registered before its fields are filled, so any later visit of the
        // same source in this call finds it.
        if (cachedObject == null) {
            unmanagedObject = new VersionUpInfoCedyna();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same or a greater depth than before adds nothing, so the instance
                // built earlier is returned as is.
                return (VersionUpInfoCedyna) cachedObject.object;
            }
            // Keeping the same instance means anyone who already holds it sees the refilled
            // values.
            unmanagedObject = (VersionUpInfoCedyna) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row, so the source's realm must still be valid; each
        // setter writes a plain field of the copy.
        unmanagedObject.realmSet$forceVersionUpTargetAppVersionCedyna(realmObject.realmGet$forceVersionUpTargetAppVersionCedyna());
        unmanagedObject.realmSet$forceVersionUpMessageCedyna(realmObject.realmGet$forceVersionUpMessageCedyna());
        unmanagedObject.realmSet$optionalVersionUpTargetAppVersionCedyna(realmObject.realmGet$optionalVersionUpTargetAppVersionCedyna());
        unmanagedObject.realmSet$optionalVersionUpMessageCedyna(realmObject.realmGet$optionalVersionUpMessageCedyna());
        unmanagedObject.realmSet$storeUrlCedyna(realmObject.realmGet$storeUrlCedyna());
        unmanagedObject.realmSet$storePopupLabelCedyna(realmObject.realmGet$storePopupLabelCedyna());

        return unmanagedObject;
    }

    /**
     * The order matters: fill the context, construct the proxy, clear the context. Clearing right
     * after construction keeps this realm and row from being picked up by a proxy built later on
     * the same thread.
     */
    public static com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from this realm's own schema, so the proxy addresses columns as they
        // exist in this file; false refuses default values and the exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VersionUpInfoCedyna.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object key of the row that holds the object's data. A proxy already managed by a
     * realm at the same path returns its own key with nothing written; any other object gets a new
     * row, is cached under that key, and has each non-null field written. No proxy is built, only
     * the key is returned.
     */
    public static long insert(Realm realm, VersionUpInfoCedyna object, Map<RealmModel, Long> cache) {
        // Frozen objects skip the same-realm shortcut and are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VersionUpInfoCedyna.class);
        // The native pointer and column keys are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativePtr();
        VersionUpInfoCedynaColumnInfo columnInfo = (VersionUpInfoCedynaColumnInfo) realm.getSchema().getColumnInfo(VersionUpInfoCedyna.class);
        // createRow adds an empty row and returns its key; the key is cached before any field is
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$forceVersionUpTargetAppVersionCedyna = object.realmGet$forceVersionUpTargetAppVersionCedyna();
        // A null value is skipped rather than written, so the column keeps whatever the new row
        // was created with; the trailing false marks the write as ordinary, not a default.
        if (realmGet$forceVersionUpTargetAppVersionCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$forceVersionUpTargetAppVersionCedyna, false);
        }
        String realmGet$forceVersionUpMessageCedyna = object.realmGet$forceVersionUpMessageCedyna();
        if (realmGet$forceVersionUpMessageCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpMessageCedynaColKey, objKey, realmGet$forceVersionUpMessageCedyna, false);
        }
        String realmGet$optionalVersionUpTargetAppVersionCedyna = object.realmGet$optionalVersionUpTargetAppVersionCedyna();
        if (realmGet$optionalVersionUpTargetAppVersionCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$optionalVersionUpTargetAppVersionCedyna, false);
        }
        String realmGet$optionalVersionUpMessageCedyna = object.realmGet$optionalVersionUpMessageCedyna();
        if (realmGet$optionalVersionUpMessageCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpMessageCedynaColKey, objKey, realmGet$optionalVersionUpMessageCedyna, false);
        }
        String realmGet$storeUrlCedyna = object.realmGet$storeUrlCedyna();
        if (realmGet$storeUrlCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUrlCedynaColKey, objKey, realmGet$storeUrlCedyna, false);
        }
        String realmGet$storePopupLabelCedyna = object.realmGet$storePopupLabelCedyna();
        if (realmGet$storePopupLabelCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storePopupLabelCedynaColKey, objKey, realmGet$storePopupLabelCedyna, false);
        }
        return objKey;
    }

    /**
     * Writes many objects as new rows, recording each object's key in the cache. An object already
     * in the cache is skipped, so a duplicate in the iterator, or one handled earlier in the same
     * operation, is written once. Every element must be a VersionUpInfoCedyna or the cast throws
     * ClassCastException; an empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VersionUpInfoCedyna.class);
        long tableNativePtr = table.getNativePtr();
        VersionUpInfoCedynaColumnInfo columnInfo = (VersionUpInfoCedynaColumnInfo) realm.getSchema().getColumnInfo(VersionUpInfoCedyna.class);
        VersionUpInfoCedyna object = null;
        while (objects.hasNext()) {
            object = (VersionUpInfoCedyna) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy already managed by a realm at the same path is recorded with its
                // existing key and not written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // continue skips the row creation and field writes for this object.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Null fields are skipped below, as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$forceVersionUpTargetAppVersionCedyna = object.realmGet$forceVersionUpTargetAppVersionCedyna();
                if (realmGet$forceVersionUpTargetAppVersionCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$forceVersionUpTargetAppVersionCedyna, false);
                }
                String realmGet$forceVersionUpMessageCedyna = object.realmGet$forceVersionUpMessageCedyna();
                if (realmGet$forceVersionUpMessageCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpMessageCedynaColKey, objKey, realmGet$forceVersionUpMessageCedyna, false);
                }
                String realmGet$optionalVersionUpTargetAppVersionCedyna = object.realmGet$optionalVersionUpTargetAppVersionCedyna();
                if (realmGet$optionalVersionUpTargetAppVersionCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$optionalVersionUpTargetAppVersionCedyna, false);
                }
                String realmGet$optionalVersionUpMessageCedyna = object.realmGet$optionalVersionUpMessageCedyna();
                if (realmGet$optionalVersionUpMessageCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpMessageCedynaColKey, objKey, realmGet$optionalVersionUpMessageCedyna, false);
                }
                String realmGet$storeUrlCedyna = object.realmGet$storeUrlCedyna();
                if (realmGet$storeUrlCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeUrlCedynaColKey, objKey, realmGet$storeUrlCedyna, false);
                }
                String realmGet$storePopupLabelCedyna = object.realmGet$storePopupLabelCedyna();
                if (realmGet$storePopupLabelCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storePopupLabelCedynaColKey, objKey, realmGet$storePopupLabelCedyna, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null field is written as an explicit
     * null instead of being skipped. A proxy already managed by a realm at the same path returns
     * its key without writing; every other object gets a new row, since there is no primary key to
     * find an existing one.
     */
    public static long insertOrUpdate(Realm realm, VersionUpInfoCedyna object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VersionUpInfoCedyna.class);
        long tableNativePtr = table.getNativePtr();
        VersionUpInfoCedynaColumnInfo columnInfo = (VersionUpInfoCedynaColumnInfo) realm.getSchema().getColumnInfo(VersionUpInfoCedyna.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$forceVersionUpTargetAppVersionCedyna = object.realmGet$forceVersionUpTargetAppVersionCedyna();
        if (realmGet$forceVersionUpTargetAppVersionCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$forceVersionUpTargetAppVersionCedyna, false);
        } else {
            // An explicit null ensures the column ends up null no matter what the new row held
            // when it was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.forceVersionUpTargetAppVersionCedynaColKey, objKey, false);
        }
        String realmGet$forceVersionUpMessageCedyna = object.realmGet$forceVersionUpMessageCedyna();
        if (realmGet$forceVersionUpMessageCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpMessageCedynaColKey, objKey, realmGet$forceVersionUpMessageCedyna, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forceVersionUpMessageCedynaColKey, objKey, false);
        }
        String realmGet$optionalVersionUpTargetAppVersionCedyna = object.realmGet$optionalVersionUpTargetAppVersionCedyna();
        if (realmGet$optionalVersionUpTargetAppVersionCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$optionalVersionUpTargetAppVersionCedyna, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, objKey, false);
        }
        String realmGet$optionalVersionUpMessageCedyna = object.realmGet$optionalVersionUpMessageCedyna();
        if (realmGet$optionalVersionUpMessageCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpMessageCedynaColKey, objKey, realmGet$optionalVersionUpMessageCedyna, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionalVersionUpMessageCedynaColKey, objKey, false);
        }
        String realmGet$storeUrlCedyna = object.realmGet$storeUrlCedyna();
        if (realmGet$storeUrlCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeUrlCedynaColKey, objKey, realmGet$storeUrlCedyna, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeUrlCedynaColKey, objKey, false);
        }
        String realmGet$storePopupLabelCedyna = object.realmGet$storePopupLabelCedyna();
        if (realmGet$storePopupLabelCedyna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storePopupLabelCedynaColKey, objKey, realmGet$storePopupLabelCedyna, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storePopupLabelCedynaColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same flow as the batch insert, with null fields written as explicit nulls; objects already
     * in the cache are skipped and same-realm proxies keep their existing keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VersionUpInfoCedyna.class);
        long tableNativePtr = table.getNativePtr();
        VersionUpInfoCedynaColumnInfo columnInfo = (VersionUpInfoCedynaColumnInfo) realm.getSchema().getColumnInfo(VersionUpInfoCedyna.class);
        VersionUpInfoCedyna object = null;
        while (objects.hasNext()) {
            object = (VersionUpInfoCedyna) objects.next();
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
                String realmGet$forceVersionUpTargetAppVersionCedyna = object.realmGet$forceVersionUpTargetAppVersionCedyna();
                if (realmGet$forceVersionUpTargetAppVersionCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$forceVersionUpTargetAppVersionCedyna, false);
                } else {
                    // As in the single-object insertOrUpdate, a null field is written as null
                    // rather than skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.forceVersionUpTargetAppVersionCedynaColKey, objKey, false);
                }
                String realmGet$forceVersionUpMessageCedyna = object.realmGet$forceVersionUpMessageCedyna();
                if (realmGet$forceVersionUpMessageCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.forceVersionUpMessageCedynaColKey, objKey, realmGet$forceVersionUpMessageCedyna, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forceVersionUpMessageCedynaColKey, objKey, false);
                }
                String realmGet$optionalVersionUpTargetAppVersionCedyna = object.realmGet$optionalVersionUpTargetAppVersionCedyna();
                if (realmGet$optionalVersionUpTargetAppVersionCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, objKey, realmGet$optionalVersionUpTargetAppVersionCedyna, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionalVersionUpTargetAppVersionCedynaColKey, objKey, false);
                }
                String realmGet$optionalVersionUpMessageCedyna = object.realmGet$optionalVersionUpMessageCedyna();
                if (realmGet$optionalVersionUpMessageCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionalVersionUpMessageCedynaColKey, objKey, realmGet$optionalVersionUpMessageCedyna, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionalVersionUpMessageCedynaColKey, objKey, false);
                }
                String realmGet$storeUrlCedyna = object.realmGet$storeUrlCedyna();
                if (realmGet$storeUrlCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeUrlCedynaColKey, objKey, realmGet$storeUrlCedyna, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeUrlCedynaColKey, objKey, false);
                }
                String realmGet$storePopupLabelCedyna = object.realmGet$storePopupLabelCedyna();
                if (realmGet$storePopupLabelCedyna != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storePopupLabelCedynaColKey, objKey, realmGet$storePopupLabelCedyna, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storePopupLabelCedynaColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Gives library code access to this proxy's state through RealmObjectProxy; it returns null
     * until realm$injectObjectContext has run.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose realm was closed, returns
        // early, so none of the getters below run.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists every field in order, with null written as the word null; for example, with only
        // storeUrlCedyna set to x, the output ends with
        // {storeUrlCedyna:x},{storePopupLabelCedyna:null}]. Each non-null getter is called twice,
        // once to test and once to append.
        StringBuilder stringBuilder = new StringBuilder("VersionUpInfoCedyna = proxy[");
        stringBuilder.append("{forceVersionUpTargetAppVersionCedyna:");
        stringBuilder.append(realmGet$forceVersionUpTargetAppVersionCedyna() != null ? realmGet$forceVersionUpTargetAppVersionCedyna() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forceVersionUpMessageCedyna:");
        stringBuilder.append(realmGet$forceVersionUpMessageCedyna() != null ? realmGet$forceVersionUpMessageCedyna() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionalVersionUpTargetAppVersionCedyna:");
        stringBuilder.append(realmGet$optionalVersionUpTargetAppVersionCedyna() != null ? realmGet$optionalVersionUpTargetAppVersionCedyna() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionalVersionUpMessageCedyna:");
        stringBuilder.append(realmGet$optionalVersionUpMessageCedyna() != null ? realmGet$optionalVersionUpMessageCedyna() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeUrlCedyna:");
        stringBuilder.append(realmGet$storeUrlCedyna() != null ? realmGet$storeUrlCedyna() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storePopupLabelCedyna:");
        stringBuilder.append(realmGet$storePopupLabelCedyna() != null ? realmGet$storePopupLabelCedyna() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal when they share file path, frozen state, realm version, table name and
     * object key, so the same row seen from two versions, or one frozen and one live, is unequal.
     * The getClass check means a plain VersionUpInfoCedyna never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy aVersionUpInfoCedyna = (com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVersionUpInfoCedyna.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and one null against one non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared through sharedRealm, so proxies of the same row taken at
        // different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVersionUpInfoCedyna.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are longs and compared by value.
        if (proxyState.getRow$realm().getObjectKey() != aVersionUpInfoCedyna.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key, fields that equals also compares, so equal proxies
     * always hash alike; proxies that differ only in version or frozen state share a hash, which
     * still leaves equals and hashCode consistent.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each term; with a null path and a null table
        // name, the result before the key term is 17 * 31 * 31 = 16337.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves; a key of
        // 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
