/*
 * Maps the model class onto a row of a Realm table through a proxy subclass. Its
 * realmGet$/realmSet$ accessors read and write the row held in proxyState, using column keys
 * cached in the nested column-info class. Static helpers move objects into and out of the table:
 * JSON import from a JSONObject or a stream, copy/copyOrUpdate for copying into a realm,
 * insert/insertOrUpdate for writes by object key, and createDetachedCopy for unmanaged snapshots.
 * The transactionsList list and the balance link are handled by calling the matching helpers of
 * the linked models' proxies, with one identity cache map shared along the call, so each source
 * object maps to exactly one row or copy. A proxy takes its realm, row and column info from the
 * thread-local object context, which newProxyInstance fills just before construction and clears
 * just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy extends com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
    implements RealmObjectProxy {

    /**
     * Holds the six column keys of the table, resolved once per schema so that accessors and
     * insert helpers pass a key to the row and table calls instead of looking columns up by name
     * each time.
     */
    public static final class FaFpayPrepaidInfoROColumnInfo extends ColumnInfo {
        public long inquiryMonthColKey;
        public long inquiryTermColKey;
        public long cardNumberColKey;
        public long transactionsAmountColKey;
        public long transactionsListColKey;
        public long balanceColKey;

        /**
         * Looks each property up in the object schema under its internal name and stores the
         * returned column key; super(6) tells the parent to expect exactly the six columns added
         * below, so a new property needs both a new field here and a larger count.
         */
        public FaFpayPrepaidInfoROColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FaFpayPrepaidInfoRO");
            this.inquiryMonthColKey = addColumnDetails("inquiryMonth", "inquiryMonth", objectSchemaInfo);
            this.inquiryTermColKey = addColumnDetails("inquiryTerm", "inquiryTerm", objectSchemaInfo);
            this.cardNumberColKey = addColumnDetails("cardNumber", "cardNumber", objectSchemaInfo);
            this.transactionsAmountColKey = addColumnDetails("transactionsAmount", "transactionsAmount", objectSchemaInfo);
            this.transactionsListColKey = addColumnDetails("transactionsList", "transactionsList", objectSchemaInfo);
            this.balanceColKey = addColumnDetails("balance", "balance", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the parent copies its own details with the
         * requested mutability, then copy(src, this) transfers the six keys held in this subclass.
         */
        public FaFpayPrepaidInfoROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FaFpayPrepaidInfoROColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this column-info type, so only instances of it may be passed;
         * a column added to the class must also be copied here, or copies made through the copy
         * constructor will miss it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FaFpayPrepaidInfoROColumnInfo src = (FaFpayPrepaidInfoROColumnInfo) rawSrc;
            final FaFpayPrepaidInfoROColumnInfo dst = (FaFpayPrepaidInfoROColumnInfo) rawDst;
            dst.inquiryMonthColKey = src.inquiryMonthColKey;
            dst.inquiryTermColKey = src.inquiryTermColKey;
            dst.cardNumberColKey = src.cardNumberColKey;
            dst.transactionsAmountColKey = src.transactionsAmountColKey;
            dst.transactionsListColKey = src.transactionsListColKey;
            dst.balanceColKey = src.balanceColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call rather than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext with a cast, so the object context must carry column
     * info of this exact type when a proxy is built.
     */
    public FaFpayPrepaidInfoROColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this instance; every accessor goes
     * through it to reach the row.
     */
    public ProxyState<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO> proxyState;
    /**
     * Lazily created wrapper over the row's list column, reused by every later
     * realmGet$transactionsList call on this proxy.
     */
    public RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> transactionsListRealmList;

    /**
     * Marks construction as finished, so realmSet$ calls from here on take the normal write path
     * instead of the default-value path.
     */
    public com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call cannot swap the row; otherwise it
     * copies realm, row, column info, the accept-default flag and the excluded field names from
     * the thread-local context that newProxyInstance prepared.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FaFpayPrepaidInfoROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before each read, so a closed realm or a call from the
     * wrong thread fails here rather than inside the row; the stored string comes back as is,
     * including null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$inquiryMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inquiryMonthColKey);
    }

    /**
     * Two write paths: while construction is unfinished, the write is dropped unless the context
     * accepts default values, and otherwise goes through the table with the default flag set;
     * after construction the realm is checked and the row is written directly. Null clears the
     * column in both paths.
     */
    @Override
    public void realmSet$inquiryMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inquiryMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.inquiryMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inquiryMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inquiryMonthColKey, value);
        }
    }

    /**
     * Same read pattern as realmGet$inquiryMonth, on the inquiryTerm column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$inquiryTerm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inquiryTermColKey);
    }

    /**
     * Same two write paths as realmSet$inquiryMonth, with null clearing the inquiryTerm column.
     */
    @Override
    public void realmSet$inquiryTerm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inquiryTermColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.inquiryTermColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inquiryTermColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inquiryTermColKey, value);
        }
    }

    /**
     * Same read pattern as realmGet$inquiryMonth, on the cardNumber column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardNumberColKey);
    }

    /**
     * Same two write paths as realmSet$inquiryMonth, with null clearing the cardNumber column.
     */
    @Override
    public void realmSet$cardNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardNumberColKey, value);
        }
    }

    /**
     * The column is nullable but getFloat yields a primitive, so isNull is checked first to return
     * null instead of a number; any other value is boxed to a Float.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$transactionsAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.transactionsAmountColKey)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.transactionsAmountColKey);
    }

    /**
     * Follows the string setters' two paths; a null Float clears the column and any other value is
     * unboxed to a primitive float for setFloat.
     */
    @Override
    public void realmSet$transactionsAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionsAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.transactionsAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionsAmountColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.transactionsAmountColKey, value);
        }
    }

    /**
     * The cached RealmList wraps the row's list column and reflects later writes to it, including
     * those made by realmSet$transactionsList, so one wrapper per proxy is enough; the realm check
     * still runs on every call, cached or not.
     */
    @Override
    public RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> realmGet$transactionsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (transactionsListRealmList != null) {
            return transactionsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.transactionsListColKey);
            transactionsListRealmList = new RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO>(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class, osList, proxyState.getRealm$realm());
            return transactionsListRealmList;
        }
    }

    /**
     * Replaces the stored list contents with the elements of value, in order. During construction
     * it returns without writing if defaults are not accepted or the field is excluded, and turns
     * an unmanaged list into one of managed items first. After construction nothing is copied, so
     * each element goes to checkValidObject exactly as the caller gave it.
     */
    @Override
    public void realmSet$transactionsList(RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Names in this set belong to fields the creating caller fills itself, as the JSON
            // object import does for transactionsList when its input has that key.
            if (proxyState.getExcludeFields$realm().contains("transactionsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> original = value;
                // A fresh list is built, so the caller's unmanaged list and its items are left
                // unchanged; nulls and already managed items are carried over as they are,
                // unmanaged ones are replaced by their copyToRealm result.
                value = new RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO>();
                for (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.transactionsListColKey);
        // Example: with 3 stored elements and a value of 3, three setRow calls overwrite the
        // slots; a value of 2 or 4 empties the list and appends each element; a null value empties
        // the list and returns.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the linked object's key is stored in the list; the element must be a proxy
                // for this cast to hold.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptying first covers both a null value and a change in length, so the list ends
            // with exactly the new elements.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link yields null; otherwise the linked row is fetched by its object key as a balance
     * object, with default values not accepted and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.balanceColKey)) {
            return null;
        }
        return (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO) proxyState.getRealm$realm().get(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class, proxyState.getRow$realm().getLink(columnInfo.balanceColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction an excluded balance field is left untouched, an unmanaged value is first
     * copied into the realm, and the link is written through the table with the default flag set.
     * After construction the value is only validated and linked, never copied. The realm is cast
     * to Realm before either path runs.
     */
    @Override
    public void realmSet$balance(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!(proxyState.getExcludeFields$realm().contains("balance"))) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // The argument is replaced by the managed copy, so the object key read below
                    // belongs to a row in this realm.
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.balanceColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.balanceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the link and returns before any validation.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.balanceColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.balanceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the table with six persisted properties and no computed ones: three string columns,
     * one float column, a list link to the transaction table and a single link to the balance
     * table. The three flags on each scalar property are all false, and the nullable reads and
     * writes above depend on these columns accepting null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FaFpayPrepaidInfoRO", false, 6, 0);
        builder.addPersistedProperty("", "inquiryMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "inquiryTerm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transactionsAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedLinkProperty("", "transactionsList", RealmFieldType.LIST, "FaFpayPrepaidTransactionRO");
        builder.addPersistedLinkProperty("", "balance", RealmFieldType.OBJECT, "FaFpayPrepaidBalanceRO");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the realm's schema to resolve this table's column keys; each call builds a new
     * column-info object.
     */
    public static FaFpayPrepaidInfoROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FaFpayPrepaidInfoROColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FaFpayPrepaidInfoRO";
    }

    /**
     * Internal table name, the same one the schema builder and the column lookups use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FaFpayPrepaidInfoRO";
    }

    /**
     * Creates a managed object first and fills it from json afterwards. Only keys present in json
     * are touched; a missing key leaves the field as creation set it, and an explicit JSON null
     * clears it. The update flag is used only for the nested imports of list items and the
     * balance.
     */
    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the input are excluded during creation, so default values
        // assigned to them then are skipped by the setters' exclude checks, and only the JSON
        // values below are stored.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("transactionsList")) {
            excludeFields.add("transactionsList");
        }
        if (json.has("balance")) {
            excludeFields.add("balance");
        }
        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO obj = realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class, true, excludeFields);

        if (json.has("inquiryMonth")) {
            if (json.isNull("inquiryMonth")) {
                obj.realmSet$inquiryMonth(null);
            } else {
                obj.realmSet$inquiryMonth((String) json.getString("inquiryMonth"));
            }
        }
        if (json.has("inquiryTerm")) {
            if (json.isNull("inquiryTerm")) {
                obj.realmSet$inquiryTerm(null);
            } else {
                obj.realmSet$inquiryTerm((String) json.getString("inquiryTerm"));
            }
        }
        if (json.has("cardNumber")) {
            if (json.isNull("cardNumber")) {
                obj.realmSet$cardNumber(null);
            } else {
                obj.realmSet$cardNumber((String) json.getString("cardNumber"));
            }
        }
        if (json.has("transactionsAmount")) {
            if (json.isNull("transactionsAmount")) {
                obj.realmSet$transactionsAmount(null);
            } else {
                // JSON numbers are read as double and narrowed to float: 16777217 becomes
                // 16777216, the nearest float, as a float holds 24 significant bits.
                obj.realmSet$transactionsAmount((float) json.getDouble("transactionsAmount"));
            }
        }
        if (json.has("transactionsList")) {
            if (json.isNull("transactionsList")) {
                obj.realmSet$transactionsList(null);
            } else {
                // Existing elements are cleared before appending, so the stored order matches the
                // JSON array; a value that is not an array makes getJSONArray throw JSONException.
                obj.realmGet$transactionsList().clear();
                JSONArray array = json.getJSONArray("transactionsList");
                for (int i = 0; i < array.length(); i++) {
                    com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO item = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$transactionsList().add(item);
                }
            }
        }
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                obj.realmSet$balance(null);
            } else {
                // The nested object is imported first and then linked, so its row exists before
                // the link to it is written.
                com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO balanceObj = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("balance"), update);
                obj.realmSet$balance(balanceObj);
            }
        }
        return obj;
    }

    /**
     * Reads the JSON object into an unmanaged object while the stream advances, then copies it
     * into the realm at the end; this object's row is written only by the final copyToRealm, after
     * endObject has consumed the closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO obj = new com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("inquiryMonth")) {
                // A JSON null must still be consumed with skipValue, otherwise the reader stays on
                // the value and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inquiryMonth(null);
                } else {
                    obj.realmSet$inquiryMonth((String) reader.nextString());
                }
            } else if (name.equals("inquiryTerm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inquiryTerm(null);
                } else {
                    obj.realmSet$inquiryTerm((String) reader.nextString());
                }
            } else if (name.equals("cardNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cardNumber(null);
                } else {
                    obj.realmSet$cardNumber((String) reader.nextString());
                }
            } else if (name.equals("transactionsAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transactionsAmount(null);
                } else {
                    // nextDouble followed by a cast narrows the number to float, with the same
                    // rounding as in the JSONObject import.
                    obj.realmSet$transactionsAmount((float) reader.nextDouble());
                }
            } else if (name.equals("transactionsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transactionsList(null);
                } else {
                    // A fresh list is attached before the array is read, so each parsed item can
                    // be appended through realmGet$transactionsList.
                    obj.realmSet$transactionsList(new RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO item = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$transactionsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("balance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$balance(null);
                } else {
                    com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO balanceObj = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$balance(balanceObj);
                }
            } else {
                // Values under unknown names are skipped whatever their shape, so extra keys in
                // the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made from obj and its references, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * The context passes acceptDefaultValue as false, so any default-value writes made while the
     * proxy is constructed are dropped and the row's stored contents stay as they are.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Provide the context that realm$injectObjectContext reads during construction
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy proxyObject = new com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy();
        // Clearing right after construction keeps this row and column info from being picked up by
        // the next proxy built on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Rejects non-frozen proxies whose realm runs on another thread, and returns non-frozen
     * proxies of a realm at the same path unchanged, since they already live there. Frozen
     * objects, objects from another file and unmanaged objects fall through to the cache check and
     * then to copy, which receives the update flag unchanged.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO copyOrUpdate(Realm realm, FaFpayPrepaidInfoROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation is returned from the cache, so shared
        // references and cycles in the graph do not produce duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four scalar columns through one OsObjectBuilder, creates the row, wraps it in a
     * proxy, caches it, and only then fills the list and the balance link through that proxy.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO copy(Realm realm, FaFpayPrepaidInfoROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) cachedRealmObject;
        }

        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.inquiryMonthColKey, newObject.realmGet$inquiryMonth());
        builder.addString(columnInfo.inquiryTermColKey, newObject.realmGet$inquiryTerm());
        builder.addString(columnInfo.cardNumberColKey, newObject.realmGet$cardNumber());
        builder.addFloat(columnInfo.transactionsAmountColKey, newObject.realmGet$transactionsAmount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> transactionsListList = newObject.realmGet$transactionsList();
        if (transactionsListList != null) {
            RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> transactionsListManagedList = realmObjectCopy.realmGet$transactionsList();
            // The managed list is cleared before elements are added, so it ends with exactly the
            // source list's elements, in the same order.
            transactionsListManagedList.clear();
            for (int i = 0; i < transactionsListList.size(); i++) {
                com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO transactionsListItem = transactionsListList.get(i);
                // An element already seen in this operation reuses its managed copy; for example,
                // a transaction that appears twice in the source list is copied once and its copy
                // is added twice.
                com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO cachetransactionsList = (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO) cache.get(transactionsListItem);
                if (cachetransactionsList != null) {
                    transactionsListManagedList.add(cachetransactionsList);
                } else {
                    transactionsListManagedList.add(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.FaFpayPrepaidTransactionROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class), transactionsListItem, update, cache, flags));
                }
            }
        }

        // A null balance clears the link on the copy; otherwise the cached or newly copied managed
        // balance is linked through the proxy's normal setter, since construction is already
        // finished.
        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO balanceObj = newObject.realmGet$balance();
        if (balanceObj == null) {
            realmObjectCopy.realmSet$balance(null);
        } else {
            com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO cachebalance = (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO) cache.get(balanceObj);
            if (cachebalance != null) {
                realmObjectCopy.realmSet$balance(cachebalance);
            } else {
                realmObjectCopy.realmSet$balance(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.FaFpayPrepaidBalanceROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class), balanceObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing key, writing nothing, when the object is a non-frozen proxy of a realm
     * at this path. Otherwise it creates a row, writes the non-null scalar values, appends the
     * list elements by key and sets the balance link, inserting any linked object not yet in the
     * cache. The returned key is the new row's.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        FaFpayPrepaidInfoROColumnInfo columnInfo = (FaFpayPrepaidInfoROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        long key = OsObject.createRow(table);
        // The key is cached before links are followed, so a linked object that leads back to this
        // one resolves to this row instead of inserting it again.
        cache.put(object, key);
        String realmGet$inquiryMonth = object.realmGet$inquiryMonth();
        // Null values are skipped rather than written, so the column keeps whatever the newly
        // created row holds.
        if (realmGet$inquiryMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inquiryMonthColKey, key, realmGet$inquiryMonth, false);
        }
        String realmGet$inquiryTerm = object.realmGet$inquiryTerm();
        if (realmGet$inquiryTerm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inquiryTermColKey, key, realmGet$inquiryTerm, false);
        }
        String realmGet$cardNumber = object.realmGet$cardNumber();
        if (realmGet$cardNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNumberColKey, key, realmGet$cardNumber, false);
        }
        Float realmGet$transactionsAmount = object.realmGet$transactionsAmount();
        if (realmGet$transactionsAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.transactionsAmountColKey, key, realmGet$transactionsAmount, false);
        }

        RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> transactionsListList = object.realmGet$transactionsList();
        if (transactionsListList != null) {
            // Opens a native list handle on the new row's list column; keys are appended to it one
            // at a time.
            OsList transactionsListOsList = new OsList(table.getUncheckedRow(key), columnInfo.transactionsListColKey);
            for (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO transactionsListItem : transactionsListList) {
                // Example: a list holding the same transaction twice inserts it once and appends
                // its key twice.
                Long cacheItemIndextransactionsList = cache.get(transactionsListItem);
                if (cacheItemIndextransactionsList == null) {
                    cacheItemIndextransactionsList = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, transactionsListItem, cache);
                }
                transactionsListOsList.addRow(cacheItemIndextransactionsList);
            }
        }

        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO balanceObj = object.realmGet$balance();
        if (balanceObj != null) {
            Long cacheIndexbalance = cache.get(balanceObj);
            if (cacheIndexbalance == null) {
                cacheIndexbalance = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, balanceObj, cache);
            }
            // The link is written by key without any object validation, using the key from the
            // cache or from the nested insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.balanceColKey, key, cacheIndexbalance, false);
        }
        return key;
    }

    /**
     * Uses one table handle and one column info for every object. Objects already in the cache are
     * skipped, so an object yielded twice, or already inserted as a link of an earlier object,
     * gets one row; objects managed by a realm at this path only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        FaFpayPrepaidInfoROColumnInfo columnInfo = (FaFpayPrepaidInfoROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO object = null;
        while (objects.hasNext()) {
            // Each element is cast to the model type, so the iterator must yield only objects of
            // this model.
            object = (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            String realmGet$inquiryMonth = object.realmGet$inquiryMonth();
            if (realmGet$inquiryMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inquiryMonthColKey, key, realmGet$inquiryMonth, false);
            }
            String realmGet$inquiryTerm = object.realmGet$inquiryTerm();
            if (realmGet$inquiryTerm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inquiryTermColKey, key, realmGet$inquiryTerm, false);
            }
            String realmGet$cardNumber = object.realmGet$cardNumber();
            if (realmGet$cardNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNumberColKey, key, realmGet$cardNumber, false);
            }
            Float realmGet$transactionsAmount = object.realmGet$transactionsAmount();
            if (realmGet$transactionsAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.transactionsAmountColKey, key, realmGet$transactionsAmount, false);
            }

            RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> transactionsListList = object.realmGet$transactionsList();
            if (transactionsListList != null) {
                OsList transactionsListOsList = new OsList(table.getUncheckedRow(key), columnInfo.transactionsListColKey);
                for (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO transactionsListItem : transactionsListList) {
                    Long cacheItemIndextransactionsList = cache.get(transactionsListItem);
                    if (cacheItemIndextransactionsList == null) {
                        cacheItemIndextransactionsList = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, transactionsListItem, cache);
                    }
                    transactionsListOsList.addRow(cacheItemIndextransactionsList);
                }
            }

            com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO balanceObj = object.realmGet$balance();
            if (balanceObj != null) {
                Long cacheIndexbalance = cache.get(balanceObj);
                if (cacheIndexbalance == null) {
                    cacheIndexbalance = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, balanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.balanceColKey, key, cacheIndexbalance, false);
            }
        }
    }

    /**
     * Differs from insert by writing null explicitly for null scalars, clearing the link when
     * balance is null and reconciling the list instead of only appending; linked objects go
     * through their own insertOrUpdate. An object not already managed at this path still always
     * gets a newly created row.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        FaFpayPrepaidInfoROColumnInfo columnInfo = (FaFpayPrepaidInfoROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$inquiryMonth = object.realmGet$inquiryMonth();
        if (realmGet$inquiryMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inquiryMonthColKey, key, realmGet$inquiryMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inquiryMonthColKey, key, false);
        }
        String realmGet$inquiryTerm = object.realmGet$inquiryTerm();
        if (realmGet$inquiryTerm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inquiryTermColKey, key, realmGet$inquiryTerm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inquiryTermColKey, key, false);
        }
        String realmGet$cardNumber = object.realmGet$cardNumber();
        if (realmGet$cardNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNumberColKey, key, realmGet$cardNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNumberColKey, key, false);
        }
        Float realmGet$transactionsAmount = object.realmGet$transactionsAmount();
        if (realmGet$transactionsAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.transactionsAmountColKey, key, realmGet$transactionsAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionsAmountColKey, key, false);
        }

        // The list handle is opened before the source list is read, so its current size can be
        // compared with the source size.
        OsList transactionsListOsList = new OsList(table.getUncheckedRow(key), columnInfo.transactionsListColKey);
        RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> transactionsListList = object.realmGet$transactionsList();
        if (transactionsListList != null && transactionsListList.size() == transactionsListOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = transactionsListList.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO transactionsListItem = transactionsListList.get(i);
                Long cacheItemIndextransactionsList = cache.get(transactionsListItem);
                if (cacheItemIndextransactionsList == null) {
                    cacheItemIndextransactionsList = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                }
                transactionsListOsList.setRow(i, cacheItemIndextransactionsList);
            }
        } else {
            // Any other case empties the list first; a null source list leaves it empty.
            transactionsListOsList.removeAll();
            if (transactionsListList != null) {
                for (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO transactionsListItem : transactionsListList) {
                    Long cacheItemIndextransactionsList = cache.get(transactionsListItem);
                    if (cacheItemIndextransactionsList == null) {
                        cacheItemIndextransactionsList = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                    }
                    transactionsListOsList.addRow(cacheItemIndextransactionsList);
                }
            }
        }

        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO balanceObj = object.realmGet$balance();
        if (balanceObj != null) {
            Long cacheIndexbalance = cache.get(balanceObj);
            if (cacheIndexbalance == null) {
                cacheIndexbalance = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, balanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.balanceColKey, key, cacheIndexbalance, false);
        } else {
            // A null balance clears the link explicitly instead of leaving it unwritten.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceColKey, key);
        }
        return key;
    }

    /**
     * Applies the same skip rules as the iterator form of insert: cached objects are skipped and
     * objects already managed at this path only have their key recorded; every remaining object is
     * written as in the single-object insertOrUpdate, creating a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        FaFpayPrepaidInfoROColumnInfo columnInfo = (FaFpayPrepaidInfoROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class);
        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            String realmGet$inquiryMonth = object.realmGet$inquiryMonth();
            if (realmGet$inquiryMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inquiryMonthColKey, key, realmGet$inquiryMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inquiryMonthColKey, key, false);
            }
            String realmGet$inquiryTerm = object.realmGet$inquiryTerm();
            if (realmGet$inquiryTerm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inquiryTermColKey, key, realmGet$inquiryTerm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inquiryTermColKey, key, false);
            }
            String realmGet$cardNumber = object.realmGet$cardNumber();
            if (realmGet$cardNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNumberColKey, key, realmGet$cardNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardNumberColKey, key, false);
            }
            Float realmGet$transactionsAmount = object.realmGet$transactionsAmount();
            if (realmGet$transactionsAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.transactionsAmountColKey, key, realmGet$transactionsAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionsAmountColKey, key, false);
            }

            OsList transactionsListOsList = new OsList(table.getUncheckedRow(key), columnInfo.transactionsListColKey);
            RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> transactionsListList = object.realmGet$transactionsList();
            if (transactionsListList != null && transactionsListList.size() == transactionsListOsList.size()) {
                // Equal lengths: overwrite each element in place.
                int objectCount = transactionsListList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO transactionsListItem = transactionsListList.get(i);
                    Long cacheItemIndextransactionsList = cache.get(transactionsListItem);
                    if (cacheItemIndextransactionsList == null) {
                        cacheItemIndextransactionsList = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                    }
                    transactionsListOsList.setRow(i, (cacheItemIndextransactionsList));
                }
            } else {
                transactionsListOsList.removeAll();
                if (transactionsListList != null) {
                    for (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO transactionsListItem : transactionsListList) {
                        Long cacheItemIndextransactionsList = cache.get(transactionsListItem);
                        if (cacheItemIndextransactionsList == null) {
                            cacheItemIndextransactionsList = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                        }
                        transactionsListOsList.addRow(cacheItemIndextransactionsList);
                    }
                }
            }

            com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO balanceObj = object.realmGet$balance();
            if (balanceObj != null) {
                Long cacheIndexbalance = cache.get(balanceObj);
                if (cacheIndexbalance == null) {
                    cacheIndexbalance = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, balanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.balanceColKey, key, cacheIndexbalance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceColKey, key);
            }
        }
    }

    /**
     * Returns null when the depth bound is passed or the input is null. Each managed object maps
     * to one unmanaged copy through the cache, which also records the smallest depth at which that
     * copy was filled, so shared objects are copied once and cycles end.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO createDetachedCopy(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first filled at depth 2 and met again at depth 1 is refilled
                // and minDepth becomes 1, so its links get one more level; met again at depth 3 it
                // is returned as is.
                return (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) cachedObject.object;
            }
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied by value, so the unmanaged copy no longer follows later changes to
        // the row.
        unmanagedObject.realmSet$inquiryMonth(realmObject.realmGet$inquiryMonth());
        unmanagedObject.realmSet$inquiryTerm(realmObject.realmGet$inquiryTerm());
        unmanagedObject.realmSet$cardNumber(realmObject.realmGet$cardNumber());
        unmanagedObject.realmSet$transactionsAmount(realmObject.realmGet$transactionsAmount());

        // Deep copy of transactionsList
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null instead of being copied; with maxDepth 0 the
            // root copy keeps only its four scalar fields and a null list.
            unmanagedObject.realmSet$transactionsList(null);
        } else {
            RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> managedtransactionsListList = realmObject.realmGet$transactionsList();
            RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO> unmanagedtransactionsListList = new RealmList<com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO>();
            // The new list is attached to the copy before it is filled, so the copy already in the
            // cache carries its list if recursion reaches it again.
            unmanagedObject.realmSet$transactionsList(unmanagedtransactionsListList);
            int nextDepth = currentDepth + 1;
            int size = managedtransactionsListList.size();
            for (int i = 0; i < size; i++) {
                com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO item = com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createDetachedCopy(managedtransactionsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtransactionsListList.add(item);
            }
        }

        // Deep copy of balance
        unmanagedObject.realmSet$balance(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createDetachedCopy(realmObject.realmGet$balance(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or closed realm instead of reading columns. Links
     * are summarised, the list by its size and the balance by its type name or null, so the output
     * stays short however large the linked graph is.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FaFpayPrepaidInfoRO = proxy[");
        stringBuilder.append("{inquiryMonth:");
        stringBuilder.append(realmGet$inquiryMonth() != null ? realmGet$inquiryMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inquiryTerm:");
        stringBuilder.append(realmGet$inquiryTerm() != null ? realmGet$inquiryTerm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardNumber:");
        stringBuilder.append(realmGet$cardNumber() != null ? realmGet$cardNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionsAmount:");
        stringBuilder.append(realmGet$transactionsAmount() != null ? realmGet$transactionsAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionsList:");
        stringBuilder.append("RealmList<FaFpayPrepaidTransactionRO>[").append(realmGet$transactionsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? "FaFpayPrepaidBalanceRO" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme and reads no column
     * values, so editing fields never changes the hash. The long key is folded into an int by
     * xoring its halves: key 5 contributes 5, while key 4294967297 (2^32 + 1) contributes 0.
     */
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

    /**
     * Two proxies are equal only if they are of this exact class and point at the same row: same
     * realm path, same frozen state, same realm version, same table name and same object key.
     * Field values are never compared, so proxies of the same row read at different realm versions
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy aFaFpayPrepaidInfoRO = (com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aFaFpayPrepaidInfoRO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realm versions are compared by version ID, so a frozen proxy and a live proxy of the
        // same version still differ through the frozen check above.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFaFpayPrepaidInfoRO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as longs; equal keys in the same table and realm version mean
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aFaFpayPrepaidInfoRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
