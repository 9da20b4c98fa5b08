/*
 * Maps CardCompany model objects onto rows of the CardCompany table in a Realm database. A proxy
 * subclass reads and writes each property straight from its bound row, while static helpers
 * create, copy, update, insert and detach objects. The helpers here that construct a proxy
 * directly put the Realm, row and column info into the thread-local BaseRealm.objectContext first,
 * so realm$injectObjectContext can pick them up, and clear it afterwards. Column keys come from
 * CardCompanyColumnInfo, resolved against the schema described in createExpectedObjectSchemaInfo,
 * where cardCompanyKey is a nullable string primary key and favoriteOrder is a required integer.
 * Writers find rows by that key, JSON readers go through the same setters or through
 * copyToRealmOrUpdate, and copy, update and the insert variants carry a cache keyed by source
 * object so that an object met twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.CardCompany;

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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy
        extends CardCompany implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the ten persisted CardCompany properties, so
     * accessors can address a cell by key instead of by name. The keys are resolved at runtime
     * from whatever schema is passed in, which is why each proxy reads them from the instance
     * handed over in the object context rather than from static state.
     */
    public static final class CardCompanyColumnInfo extends ColumnInfo {
        public long cardCompanyKeyColKey;
        public long displayOrderColKey;
        public long cardCompanyCodeColKey;
        public long cardCompanyNameColKey;
        public long cardCompanyAreaColKey;
        public long cardCompanyInfoColKey;
        public long cardCompanyInfoMsgColKey;
        public long cardCompanyInfoDetailsColKey;
        public long groupCardCompanyCodeColKey;
        public long favoriteOrderColKey;

        /**
         * Resolves every key from the CardCompany entry of the opened schema. super(10) sizes the
         * base for ten columns, matching the ten properties added in
         * createExpectedObjectSchemaInfo. Adding a property therefore means raising both counts,
         * adding a key field, adding an addColumnDetails call here and a line in copy.
         */
        public CardCompanyColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CardCompany");
            // addColumnDetails takes the Java field name, then the stored column name, and returns
            // that column's key. Every column here uses the same string for both names.
            this.cardCompanyKeyColKey = addColumnDetails("cardCompanyKey", "cardCompanyKey", objectSchemaInfo);
            this.displayOrderColKey = addColumnDetails("displayOrder", "displayOrder", objectSchemaInfo);
            this.cardCompanyCodeColKey = addColumnDetails("cardCompanyCode", "cardCompanyCode", objectSchemaInfo);
            this.cardCompanyNameColKey = addColumnDetails("cardCompanyName", "cardCompanyName", objectSchemaInfo);
            this.cardCompanyAreaColKey = addColumnDetails("cardCompanyArea", "cardCompanyArea", objectSchemaInfo);
            this.cardCompanyInfoColKey = addColumnDetails("cardCompanyInfo", "cardCompanyInfo", objectSchemaInfo);
            this.cardCompanyInfoMsgColKey = addColumnDetails("cardCompanyInfoMsg", "cardCompanyInfoMsg", objectSchemaInfo);
            this.cardCompanyInfoDetailsColKey = addColumnDetails("cardCompanyInfoDetails", "cardCompanyInfoDetails", objectSchemaInfo);
            this.groupCardCompanyCodeColKey = addColumnDetails("groupCardCompanyCode", "groupCardCompanyCode", objectSchemaInfo);
            this.favoriteOrderColKey = addColumnDetails("favoriteOrder", "favoriteOrder", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor receives the mutable flag, then copy moves
         * the ten keys over, so the new instance starts with exactly the same keys as src.
         */
        public CardCompanyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CardCompanyColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CardCompanyColumnInfo src = (CardCompanyColumnInfo) rawSrc;
            final CardCompanyColumnInfo dst = (CardCompanyColumnInfo) rawDst;
            dst.cardCompanyKeyColKey = src.cardCompanyKeyColKey;
            dst.displayOrderColKey = src.displayOrderColKey;
            dst.cardCompanyCodeColKey = src.cardCompanyCodeColKey;
            dst.cardCompanyNameColKey = src.cardCompanyNameColKey;
            dst.cardCompanyAreaColKey = src.cardCompanyAreaColKey;
            dst.cardCompanyInfoColKey = src.cardCompanyInfoColKey;
            dst.cardCompanyInfoMsgColKey = src.cardCompanyInfoMsgColKey;
            dst.cardCompanyInfoDetailsColKey = src.cardCompanyInfoDetailsColKey;
            dst.groupCardCompanyCodeColKey = src.groupCardCompanyCodeColKey;
            dst.favoriteOrderColKey = src.favoriteOrderColKey;
        }
    }

    /**
     * Passed as the alias argument both for the class entry and for each property in
     * createExpectedObjectSchemaInfo.
     */
    @SuppressWarnings("unused")
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled in only by realm$injectObjectContext. The constructor and every accessor dereference
     * proxyState, and the accessors dereference columnInfo, without a null check.
     */
    public CardCompanyColumnInfo columnInfo;
    public ProxyState<CardCompany> proxyState;
    /**
     * Cache for realmGet$groupCardCompanyCode, so repeated calls on one proxy return the same
     * RealmList instead of wrapping the native list again.
     */
    public RealmList<String> groupCardCompanyCodeRealmList;

    /**
     * Marks construction as finished. Until then isUnderConstruction is true and the setters take
     * their construction branch. proxyState is dereferenced here, so realm$injectObjectContext
     * must have run before this body, with an object context set on the current thread.
     */
    public com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CardCompanyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CardCompany>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyKey() {
        // checkIfValid throws when the owning Realm instance can no longer be used here, for
        // example after it was closed, so a stale proxy fails before any cell is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so an empty cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyKeyColKey);
    }

    @Override
    public void realmSet$cardCompanyKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validity is checked before the primary-key error, so a proxy whose Realm is closed
        // reports that problem first.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'cardCompanyKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayOrderColKey);
    }

    @Override
    public void realmSet$displayOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the table using the row's object key. Its
            // trailing true marks the write as a default value, unlike the Row setters used after
            // construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayOrderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as an empty cell rather than rejected, because displayOrder is declared
        // nullable in the schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayOrderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayOrderColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyCodeColKey);
    }

    @Override
    public void realmSet$cardCompanyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCompanyCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardCompanyCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCompanyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCompanyCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyNameColKey);
    }

    @Override
    public void realmSet$cardCompanyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCompanyNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardCompanyNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCompanyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCompanyNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyArea() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyAreaColKey);
    }

    @Override
    public void realmSet$cardCompanyArea(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCompanyAreaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardCompanyAreaColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCompanyAreaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCompanyAreaColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyInfoColKey);
    }

    @Override
    public void realmSet$cardCompanyInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCompanyInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardCompanyInfoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCompanyInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCompanyInfoColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyInfoMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyInfoMsgColKey);
    }

    @Override
    public void realmSet$cardCompanyInfoMsg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCompanyInfoMsgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardCompanyInfoMsgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCompanyInfoMsgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCompanyInfoMsgColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyInfoDetails() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyInfoDetailsColKey);
    }

    @Override
    public void realmSet$cardCompanyInfoDetails(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCompanyInfoDetailsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardCompanyInfoDetailsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCompanyInfoDetailsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCompanyInfoDetailsColKey, value);
    }

    @Override
    public RealmList<String> realmGet$groupCardCompanyCode() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupCardCompanyCodeRealmList != null) {
            return groupCardCompanyCodeRealmList;
        } else {
            // The requested type STRING_LIST must match the type the schema declares for this
            // column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupCardCompanyCodeColKey, RealmFieldType.STRING_LIST);
            groupCardCompanyCodeRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return groupCardCompanyCodeRealmList;
        }
    }

    @Override
    public void realmSet$groupCardCompanyCode(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields comes from the object context. createOrUpdateUsingJsonObject adds this
            // name when the JSON carries the list, because it writes the list from the JSON later.
            if (!proxyState.getExcludeFields$realm().contains("groupCardCompanyCode")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupCardCompanyCodeColKey, RealmFieldType.STRING_LIST);
                // removeAll must come first so that the result equals value exactly; without it
                // the new elements would be appended after the old ones.
                osList.removeAll();
                if (value == null) {
                    return;
                }
                for (String linkedObject : value) {
                    if (linkedObject == null) {
                        osList.addNull();
                    } else {
                        osList.addString(linkedObject);
                    }
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupCardCompanyCodeColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Example: a stored list [X, Y] and a value of [A, null] end up as [A, null].
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$favoriteOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.favoriteOrderColKey);
    }

    @Override
    public void realmSet$favoriteOrder(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.favoriteOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.favoriteOrderColKey, value);
    }

    /**
     * Describes the CardCompany table as this class expects it. The 10 passed to the builder
     * matches the number of persisted properties added below. cardCompanyKey is the primary key
     * and is nullable because its isRequired argument is false. favoriteOrder is the only required
     * property, which is why both JSON readers reject null for it.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CardCompany", false, 10, 0);
        // arguments: alias, name, type, isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "cardCompanyKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "displayOrder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardCompanyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardCompanyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardCompanyArea", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardCompanyInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardCompanyInfoMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardCompanyInfoDetails", RealmFieldType.STRING, false, false, false);
        // The list property has its own trailing required flag, false here, and the writers in
        // this class do store null elements through addNull.
        builder.addPersistedValueListProperty(NO_ALIAS, "groupCardCompanyCode", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "favoriteOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys for the given opened schema; a proxy later receives such an instance
     * through the object context.
     */
    public static CardCompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardCompanyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CardCompany";
    }

    /**
     * Holds the internal table name as a constant. It has to match the "CardCompany" name used in
     * the schema and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CardCompany";
    }

    @SuppressWarnings("cast")
    public static CardCompany createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity is 1 because only the string list can ever be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CardCompany.class);
            long pkColumnKey = ((CardCompanyColumnInfo) realm.getSchema().getColumnInfo(CardCompany.class)).cardCompanyKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing entirely. An update whose
            // JSON lacks cardCompanyKey therefore searches for the row whose key is null; if there
            // is none, the creation branch below throws for the missing key.
            if (json.isNull("cardCompanyKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("cardCompanyKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false refuses default values and the empty list excludes nothing, so
                    // binding a proxy to the existing row leaves its data untouched. The finally
                    // block clears the thread-local context even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CardCompany.class), false, Collections.emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The list is excluded during creation so that the construction-time setter does not
            // replace it; setRealmListWithJsonObject fills it from the JSON further down.
            if (json.has("groupCardCompanyCode")) {
                excludeFields.add("groupCardCompanyCode");
            }
            if (json.has("cardCompanyKey")) {
                if (json.isNull("cardCompanyKey")) {
                    // A JSON null key creates an object whose primary key is null, which the
                    // nullable key column allows.
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy) realm.createObjectInternal(CardCompany.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy) realm.createObjectInternal(CardCompany.class, json.getString("cardCompanyKey"), true, excludeFields);
                }
            } else {
                // Only reached when no existing row was reused, either because update was false or
                // because the lookup found nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardCompanyKey'.");
            }
        }
        if (json.has("displayOrder")) {
            if (json.isNull("displayOrder")) {
                obj.realmSet$displayOrder(null);
            } else {
                obj.realmSet$displayOrder((String) json.getString("displayOrder"));
            }
        }
        if (json.has("cardCompanyCode")) {
            if (json.isNull("cardCompanyCode")) {
                obj.realmSet$cardCompanyCode(null);
            } else {
                obj.realmSet$cardCompanyCode((String) json.getString("cardCompanyCode"));
            }
        }
        if (json.has("cardCompanyName")) {
            if (json.isNull("cardCompanyName")) {
                obj.realmSet$cardCompanyName(null);
            } else {
                obj.realmSet$cardCompanyName((String) json.getString("cardCompanyName"));
            }
        }
        if (json.has("cardCompanyArea")) {
            if (json.isNull("cardCompanyArea")) {
                obj.realmSet$cardCompanyArea(null);
            } else {
                obj.realmSet$cardCompanyArea((String) json.getString("cardCompanyArea"));
            }
        }
        if (json.has("cardCompanyInfo")) {
            if (json.isNull("cardCompanyInfo")) {
                obj.realmSet$cardCompanyInfo(null);
            } else {
                obj.realmSet$cardCompanyInfo((String) json.getString("cardCompanyInfo"));
            }
        }
        if (json.has("cardCompanyInfoMsg")) {
            if (json.isNull("cardCompanyInfoMsg")) {
                obj.realmSet$cardCompanyInfoMsg(null);
            } else {
                obj.realmSet$cardCompanyInfoMsg((String) json.getString("cardCompanyInfoMsg"));
            }
        }
        if (json.has("cardCompanyInfoDetails")) {
            if (json.isNull("cardCompanyInfoDetails")) {
                obj.realmSet$cardCompanyInfoDetails(null);
            } else {
                obj.realmSet$cardCompanyInfoDetails((String) json.getString("cardCompanyInfoDetails"));
            }
        }
        // Called whether or not the JSON contains the list key. The helper receives the update
        // flag and the key name and works out from the JSON what to write.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$groupCardCompanyCode(), json, "groupCardCompanyCode", update);
        if (json.has("favoriteOrder")) {
            // favoriteOrder is required, so an explicit null is an error. The properties above may
            // already have been written to obj when this throws.
            if (json.isNull("favoriteOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'favoriteOrder' to null.");
            } else {
                // org.json's getInt also converts numeric strings and fractional numbers, so "5"
                // is accepted as 5 and 3.7 becomes 3.
                obj.realmSet$favoriteOrder((int) json.getInt("favoriteOrder"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static CardCompany createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CardCompany obj = new CardCompany();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardCompanyKey")) {
                // peek distinguishes an explicit null from a value. The null token still has to be
                // consumed with skipValue, or the reader would stay on it and the next nextName
                // call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyKey(null);
                }
                // Set even for a null key, so {"cardCompanyKey":null} passes the check after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("displayOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayOrder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayOrder(null);
                }
            } else if (name.equals("cardCompanyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyCode(null);
                }
            } else if (name.equals("cardCompanyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyName(null);
                }
            } else if (name.equals("cardCompanyArea")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyArea((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyArea(null);
                }
            } else if (name.equals("cardCompanyInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyInfo(null);
                }
            } else if (name.equals("cardCompanyInfoMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyInfoMsg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyInfoMsg(null);
                }
            } else if (name.equals("cardCompanyInfoDetails")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyInfoDetails((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyInfoDetails(null);
                }
            } else if (name.equals("groupCardCompanyCode")) {
                // The helper consumes the whole JSON array, and the list it returns replaces any
                // value obj already had.
                obj.realmSet$groupCardCompanyCode(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("favoriteOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$favoriteOrder((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before the import fails. Nothing has reached the
                    // Realm yet, because obj is still a plain unmanaged object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'favoriteOrder' to null.");
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the reader is already past the
        // object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardCompanyKey'.");
        }
        // Runs the same primary-key lookup and overwrite as copyOrUpdate with update set.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a bound proxy without changing its data. copy uses it on the row it
     * has just created. clear afterwards keeps this row from leaking into the next proxy
     * constructed on the same thread.
     */
    public static com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CardCompany.class), false, Collections.emptyList());
        com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CardCompany for object. A live proxy from a Realm at the same path is
     * returned as it is, and a proxy from a Realm on another thread throws. Frozen objects and
     * proxies from a Realm at another path are treated like unmanaged data. With update set, a row
     * holding the same key is reused and overwritten through update; otherwise, or when no such
     * row exists, copy creates a new row.
     */
    public static CardCompany copyOrUpdate(Realm realm, CardCompanyColumnInfo columnInfo, CardCompany object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object taken from this very Realm is
        // looked up by key or copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their results for the whole import, so the same source
        // instance reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardCompany) cachedRealmObject;
        }

        CardCompany realmObject = null;
        // canUpdate drops to false below when no row has the key, which turns the call into a
        // plain copy; the original update flag is still passed on to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CardCompany.class);
            long pkColumnKey = columnInfo.cardCompanyKeyColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$cardCompanyKey();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy();
                    // The proxy is cached before update writes the fields, so a later lookup of
                    // the same source object in this import finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all ten properties of newObject at once through OsObjectBuilder,
     * binds a proxy to it and caches it. The flags from the caller are handed to the builder
     * unchanged. A source object already in the cache is returned without creating anything.
     */
    public static CardCompany copy(Realm realm, CardCompanyColumnInfo columnInfo, CardCompany newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CardCompany) cachedRealmObject;
        }

        Table table = realm.getTable(CardCompany.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cardCompanyKeyColKey, newObject.realmGet$cardCompanyKey());
        builder.addString(columnInfo.displayOrderColKey, newObject.realmGet$displayOrder());
        builder.addString(columnInfo.cardCompanyCodeColKey, newObject.realmGet$cardCompanyCode());
        builder.addString(columnInfo.cardCompanyNameColKey, newObject.realmGet$cardCompanyName());
        builder.addString(columnInfo.cardCompanyAreaColKey, newObject.realmGet$cardCompanyArea());
        builder.addString(columnInfo.cardCompanyInfoColKey, newObject.realmGet$cardCompanyInfo());
        builder.addString(columnInfo.cardCompanyInfoMsgColKey, newObject.realmGet$cardCompanyInfoMsg());
        builder.addString(columnInfo.cardCompanyInfoDetailsColKey, newObject.realmGet$cardCompanyInfoDetails());
        builder.addStringList(columnInfo.groupCardCompanyCodeColKey, newObject.realmGet$groupCardCompanyCode());
        builder.addInteger(columnInfo.favoriteOrderColKey, newObject.realmGet$favoriteOrder());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance refuses default values, so binding to the row that was just created
        // cannot overwrite the values the builder wrote.
        com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its object key without creating a proxy. A
     * non-frozen managed object from a Realm at the same path is not inserted again; its current
     * key is returned instead. An existing row with the same primary key, null included, goes to
     * throwDuplicatePrimaryKeyException rather than being reused.
     */
    public static long insert(Realm realm, CardCompany object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CardCompany.class);
        // The native setters below take this raw pointer, a column key and the row's object key.
        long tableNativePtr = table.getNativePtr();
        CardCompanyColumnInfo columnInfo = (CardCompanyColumnInfo) realm.getSchema().getColumnInfo(CardCompany.class);
        long pkColumnKey = columnInfo.cardCompanyKeyColKey;
        // The value held in rowIndex is the same kind of key as getObjectKey returns in the
        // shortcut above, and it is what the native setters address and what this method returns.
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$cardCompanyKey();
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
        // Records the source object under its new key in the caller's cache. The iterator overload
        // uses the cache to skip objects it has already handled.
        cache.put(object, rowIndex);
        String realmGet$displayOrder = object.realmGet$displayOrder();
        // The row is new, so a null property is simply not written, unlike insertOrUpdate, which
        // writes nulls explicitly.
        if (realmGet$displayOrder != null) {
            // The trailing false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, realmGet$displayOrder, false);
        }
        String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
        if (realmGet$cardCompanyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
        }
        String realmGet$cardCompanyName = object.realmGet$cardCompanyName();
        if (realmGet$cardCompanyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyNameColKey, rowIndex, realmGet$cardCompanyName, false);
        }
        String realmGet$cardCompanyArea = object.realmGet$cardCompanyArea();
        if (realmGet$cardCompanyArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyAreaColKey, rowIndex, realmGet$cardCompanyArea, false);
        }
        String realmGet$cardCompanyInfo = object.realmGet$cardCompanyInfo();
        if (realmGet$cardCompanyInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoColKey, rowIndex, realmGet$cardCompanyInfo, false);
        }
        String realmGet$cardCompanyInfoMsg = object.realmGet$cardCompanyInfoMsg();
        if (realmGet$cardCompanyInfoMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoMsgColKey, rowIndex, realmGet$cardCompanyInfoMsg, false);
        }
        String realmGet$cardCompanyInfoDetails = object.realmGet$cardCompanyInfoDetails();
        if (realmGet$cardCompanyInfoDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoDetailsColKey, rowIndex, realmGet$cardCompanyInfoDetails, false);
        }

        // A null list writes nothing. Otherwise elements are appended in order, with null elements
        // kept as nulls.
        RealmList<String> groupCardCompanyCodeList = object.realmGet$groupCardCompanyCode();
        if (groupCardCompanyCodeList != null) {
            OsList groupCardCompanyCodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCardCompanyCodeColKey);
            for (String groupCardCompanyCodeItem : groupCardCompanyCodeList) {
                if (groupCardCompanyCodeItem == null) {
                    groupCardCompanyCodeOsList.addNull();
                } else {
                    groupCardCompanyCodeOsList.addString(groupCardCompanyCodeItem);
                }
            }
        }
        // favoriteOrder is always written, since a primitive int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.favoriteOrderColKey, rowIndex, object.realmGet$favoriteOrder(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its pointer, the column info and the key column are
     * resolved once, then each object goes through the same steps as in the single overload.
     * Objects already in cache are skipped, so an element repeated in objects is inserted once
     * instead of failing the duplicate check. Two distinct objects that share a key still do, for
     * example two unmanaged objects both keyed A.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CardCompany.class);
        long tableNativePtr = table.getNativePtr();
        CardCompanyColumnInfo columnInfo = (CardCompanyColumnInfo) realm.getSchema().getColumnInfo(CardCompany.class);
        long pkColumnKey = columnInfo.cardCompanyKeyColKey;
        CardCompany object = null;
        while (objects.hasNext()) {
            object = (CardCompany) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is recorded under its current key and is
                        // not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$cardCompanyKey();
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
                String realmGet$displayOrder = object.realmGet$displayOrder();
                if (realmGet$displayOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, realmGet$displayOrder, false);
                }
                String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
                if (realmGet$cardCompanyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
                }
                String realmGet$cardCompanyName = object.realmGet$cardCompanyName();
                if (realmGet$cardCompanyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyNameColKey, rowIndex, realmGet$cardCompanyName, false);
                }
                String realmGet$cardCompanyArea = object.realmGet$cardCompanyArea();
                if (realmGet$cardCompanyArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyAreaColKey, rowIndex, realmGet$cardCompanyArea, false);
                }
                String realmGet$cardCompanyInfo = object.realmGet$cardCompanyInfo();
                if (realmGet$cardCompanyInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoColKey, rowIndex, realmGet$cardCompanyInfo, false);
                }
                String realmGet$cardCompanyInfoMsg = object.realmGet$cardCompanyInfoMsg();
                if (realmGet$cardCompanyInfoMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoMsgColKey, rowIndex, realmGet$cardCompanyInfoMsg, false);
                }
                String realmGet$cardCompanyInfoDetails = object.realmGet$cardCompanyInfoDetails();
                if (realmGet$cardCompanyInfoDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoDetailsColKey, rowIndex, realmGet$cardCompanyInfoDetails, false);
                }

                RealmList<String> groupCardCompanyCodeList = object.realmGet$groupCardCompanyCode();
                if (groupCardCompanyCodeList != null) {
                    OsList groupCardCompanyCodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCardCompanyCodeColKey);
                    for (String groupCardCompanyCodeItem : groupCardCompanyCodeList) {
                        if (groupCardCompanyCodeItem == null) {
                            groupCardCompanyCodeOsList.addNull();
                        } else {
                            groupCardCompanyCodeOsList.addString(groupCardCompanyCodeItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.favoriteOrderColKey, rowIndex, object.realmGet$favoriteOrder(), false);
            }
        }
    }

    /**
     * Works like insert, except that a row with the same primary key is reused instead of
     * rejected, and every column is overwritten from object: null strings become empty cells and
     * the list is cleared before it is refilled. Example: a stored row A with name X and an object
     * keyed A with a null name leave row A with a null name.
     */
    public static long insertOrUpdate(Realm realm, CardCompany object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CardCompany.class);
        long tableNativePtr = table.getNativePtr();
        CardCompanyColumnInfo columnInfo = (CardCompanyColumnInfo) realm.getSchema().getColumnInfo(CardCompany.class);
        long pkColumnKey = columnInfo.cardCompanyKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$cardCompanyKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when the key is unknown; either way the same overwrite steps
            // follow.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$displayOrder = object.realmGet$displayOrder();
        if (realmGet$displayOrder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, realmGet$displayOrder, false);
        } else {
            // Unlike insert, a null value empties the cell, because a reused row may already hold
            // data.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, false);
        }
        String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
        if (realmGet$cardCompanyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, false);
        }
        String realmGet$cardCompanyName = object.realmGet$cardCompanyName();
        if (realmGet$cardCompanyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyNameColKey, rowIndex, realmGet$cardCompanyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyNameColKey, rowIndex, false);
        }
        String realmGet$cardCompanyArea = object.realmGet$cardCompanyArea();
        if (realmGet$cardCompanyArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyAreaColKey, rowIndex, realmGet$cardCompanyArea, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyAreaColKey, rowIndex, false);
        }
        String realmGet$cardCompanyInfo = object.realmGet$cardCompanyInfo();
        if (realmGet$cardCompanyInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoColKey, rowIndex, realmGet$cardCompanyInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyInfoColKey, rowIndex, false);
        }
        String realmGet$cardCompanyInfoMsg = object.realmGet$cardCompanyInfoMsg();
        if (realmGet$cardCompanyInfoMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoMsgColKey, rowIndex, realmGet$cardCompanyInfoMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyInfoMsgColKey, rowIndex, false);
        }
        String realmGet$cardCompanyInfoDetails = object.realmGet$cardCompanyInfoDetails();
        if (realmGet$cardCompanyInfoDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoDetailsColKey, rowIndex, realmGet$cardCompanyInfoDetails, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyInfoDetailsColKey, rowIndex, false);
        }

        // Always obtained and cleared, so the stored list ends up equal to the object's list, and
        // empty when that list is null.
        OsList groupCardCompanyCodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCardCompanyCodeColKey);
        groupCardCompanyCodeOsList.removeAll();
        RealmList<String> groupCardCompanyCodeList = object.realmGet$groupCardCompanyCode();
        if (groupCardCompanyCodeList != null) {
            for (String groupCardCompanyCodeItem : groupCardCompanyCodeList) {
                if (groupCardCompanyCodeItem == null) {
                    groupCardCompanyCodeOsList.addNull();
                } else {
                    groupCardCompanyCodeOsList.addString(groupCardCompanyCodeItem);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.favoriteOrderColKey, rowIndex, object.realmGet$favoriteOrder(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same steps for each object. Objects already in cache
     * are skipped, so an element repeated in objects is written once. Two distinct objects with
     * the same key both write to one row, and the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CardCompany.class);
        long tableNativePtr = table.getNativePtr();
        CardCompanyColumnInfo columnInfo = (CardCompanyColumnInfo) realm.getSchema().getColumnInfo(CardCompany.class);
        long pkColumnKey = columnInfo.cardCompanyKeyColKey;
        CardCompany object = null;
        while (objects.hasNext()) {
            object = (CardCompany) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is only recorded under its current key;
                        // its row is not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$cardCompanyKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$displayOrder = object.realmGet$displayOrder();
                if (realmGet$displayOrder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, realmGet$displayOrder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayOrderColKey, rowIndex, false);
                }
                String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
                if (realmGet$cardCompanyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, false);
                }
                String realmGet$cardCompanyName = object.realmGet$cardCompanyName();
                if (realmGet$cardCompanyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyNameColKey, rowIndex, realmGet$cardCompanyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyNameColKey, rowIndex, false);
                }
                String realmGet$cardCompanyArea = object.realmGet$cardCompanyArea();
                if (realmGet$cardCompanyArea != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyAreaColKey, rowIndex, realmGet$cardCompanyArea, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyAreaColKey, rowIndex, false);
                }
                String realmGet$cardCompanyInfo = object.realmGet$cardCompanyInfo();
                if (realmGet$cardCompanyInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoColKey, rowIndex, realmGet$cardCompanyInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyInfoColKey, rowIndex, false);
                }
                String realmGet$cardCompanyInfoMsg = object.realmGet$cardCompanyInfoMsg();
                if (realmGet$cardCompanyInfoMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoMsgColKey, rowIndex, realmGet$cardCompanyInfoMsg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyInfoMsgColKey, rowIndex, false);
                }
                String realmGet$cardCompanyInfoDetails = object.realmGet$cardCompanyInfoDetails();
                if (realmGet$cardCompanyInfoDetails != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyInfoDetailsColKey, rowIndex, realmGet$cardCompanyInfoDetails, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyInfoDetailsColKey, rowIndex, false);
                }

                // Cleared before refilling so the stored list matches this object's list exactly.
                OsList groupCardCompanyCodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupCardCompanyCodeColKey);
                groupCardCompanyCodeOsList.removeAll();
                RealmList<String> groupCardCompanyCodeList = object.realmGet$groupCardCompanyCode();
                if (groupCardCompanyCodeList != null) {
                    for (String groupCardCompanyCodeItem : groupCardCompanyCodeList) {
                        if (groupCardCompanyCodeItem == null) {
                            groupCardCompanyCodeOsList.addNull();
                        } else {
                            groupCardCompanyCodeOsList.addString(groupCardCompanyCodeItem);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.favoriteOrderColKey, rowIndex, object.realmGet$favoriteOrder(), false);
            }
        }
    }

    /**
     * Produces an unmanaged CardCompany holding realmObject's values, usable outside the Realm.
     * Returns null when realmObject is null or when currentDepth exceeds maxDepth. The cache is
     * keyed by source object: a copy made at the same or a shallower depth is reused, and one
     * first made deeper is refilled. Example: a copy cached at minDepth 2 is refilled by a call at
     * depth 1, which sets minDepth to 1, and is returned unchanged by a call at depth 3.
     */
    public static CardCompany createDetachedCopy(CardCompany realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CardCompany unmanagedObject;
        if (cachedObject == null) {
            // Object not in cache, create a detached object
            unmanagedObject = new CardCompany();
            // Put the detached object into the cache before we start filling it to avoid infinite recursion
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CardCompany)cachedObject.object;
            }
            // The cached instance is refilled in place, so references already handed out see the
            // values read at the shallower depth.
            unmanagedObject = (CardCompany)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        CardCompany unmanagedCopy = unmanagedObject;
        CardCompany realmSource = realmObject;
        // The primary key is copied like any other value. unmanagedCopy is a plain CardCompany, so
        // this call does not reach this class's override, which throws.
        unmanagedCopy.realmSet$cardCompanyKey(realmSource.realmGet$cardCompanyKey());
        unmanagedCopy.realmSet$displayOrder(realmSource.realmGet$displayOrder());
        unmanagedCopy.realmSet$cardCompanyCode(realmSource.realmGet$cardCompanyCode());
        unmanagedCopy.realmSet$cardCompanyName(realmSource.realmGet$cardCompanyName());
        unmanagedCopy.realmSet$cardCompanyArea(realmSource.realmGet$cardCompanyArea());
        unmanagedCopy.realmSet$cardCompanyInfo(realmSource.realmGet$cardCompanyInfo());
        unmanagedCopy.realmSet$cardCompanyInfoMsg(realmSource.realmGet$cardCompanyInfoMsg());
        unmanagedCopy.realmSet$cardCompanyInfoDetails(realmSource.realmGet$cardCompanyInfoDetails());

        // Deep copy of groupCardCompanyCode
        unmanagedCopy.realmSet$groupCardCompanyCode(new RealmList<String>());
        // addAll copies the string elements into the new unmanaged list, so the detached copy does
        // not share the managed list and keeps its values after the Realm is closed.
        unmanagedCopy.realmGet$groupCardCompanyCode().addAll(realmSource.realmGet$groupCardCompanyCode());
        unmanagedCopy.realmSet$favoriteOrder(realmSource.realmGet$favoriteOrder());

        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject is bound to with all ten properties of newObject and
     * returns realmObject itself. copyOrUpdate calls this only after finding a row that holds
     * newObject's primary key. The caller's flags go to the builder unchanged.
     */
    public static CardCompany update(Realm realm, CardCompanyColumnInfo columnInfo, CardCompany realmObject, CardCompany newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CardCompany.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cardCompanyKeyColKey, newObject.realmGet$cardCompanyKey());
        builder.addString(columnInfo.displayOrderColKey, newObject.realmGet$displayOrder());
        builder.addString(columnInfo.cardCompanyCodeColKey, newObject.realmGet$cardCompanyCode());
        builder.addString(columnInfo.cardCompanyNameColKey, newObject.realmGet$cardCompanyName());
        builder.addString(columnInfo.cardCompanyAreaColKey, newObject.realmGet$cardCompanyArea());
        builder.addString(columnInfo.cardCompanyInfoColKey, newObject.realmGet$cardCompanyInfo());
        builder.addString(columnInfo.cardCompanyInfoMsgColKey, newObject.realmGet$cardCompanyInfoMsg());
        builder.addString(columnInfo.cardCompanyInfoDetailsColKey, newObject.realmGet$cardCompanyInfoDetails());
        builder.addStringList(columnInfo.groupCardCompanyCodeColKey, newObject.realmGet$groupCardCompanyCode());
        builder.addInteger(columnInfo.favoriteOrderColKey, newObject.realmGet$favoriteOrder());

        // Every property is passed to the builder, nulls included, so this replaces the stored
        // values rather than merging with them.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardCompany = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("cardCompanyKey:");
        stringBuilder.append(realmGet$cardCompanyKey() != null ? realmGet$cardCompanyKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("displayOrder:");
        stringBuilder.append(realmGet$displayOrder() != null ? realmGet$displayOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardCompanyCode:");
        stringBuilder.append(realmGet$cardCompanyCode() != null ? realmGet$cardCompanyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardCompanyName:");
        stringBuilder.append(realmGet$cardCompanyName() != null ? realmGet$cardCompanyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardCompanyArea:");
        stringBuilder.append(realmGet$cardCompanyArea() != null ? realmGet$cardCompanyArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardCompanyInfo:");
        stringBuilder.append(realmGet$cardCompanyInfo() != null ? realmGet$cardCompanyInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardCompanyInfoMsg:");
        stringBuilder.append(realmGet$cardCompanyInfoMsg() != null ? realmGet$cardCompanyInfoMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardCompanyInfoDetails:");
        stringBuilder.append(realmGet$cardCompanyInfoDetails() != null ? realmGet$cardCompanyInfoDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("groupCardCompanyCode:");
        stringBuilder.append("RealmList<String>[").append(realmGet$groupCardCompanyCode().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("favoriteOrder:");
        stringBuilder.append(realmGet$favoriteOrder());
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

        com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy aCardCompany = (com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy)o;

        BaseRealm otherRealm = aCardCompany.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row of Realms at different versions compare unequal here, although
        // hashCode does not include the version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCardCompany.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCardCompany.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
