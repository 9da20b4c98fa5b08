/*
 * Maps a StampCard model object onto one row of the StampCard table in a Realm database, and back
 * again. StampCardColumnInfo resolves each property name to a column key once per schema. Every
 * realmGet$/realmSet$ accessor then reads or writes the bound row through proxyState using those
 * keys. The static methods move whole objects into the table: from a JSONObject or a streaming
 * JsonReader, by copying a plain object (copyOrUpdate, then copy or update), or by writing native
 * table cells directly (insert, insertOrUpdate). createDetachedCopy goes the other way, to a plain
 * object. Each bulk path threads an identity cache through itself and the StampCardTransaction
 * proxy, so an object met twice, directly or through the stamps list, ends up as one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.model.StampCardTransaction;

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
 * A StampCard whose property values live in a database row rather than in Java fields; the only
 * instance state is the column map, the proxy state that binds it to a row, and a cached wrapper
 * for the stamps list.
 */
public class com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy extends StampCard
    implements RealmObjectProxy {

    /**
     * Holds one long column key per persisted property. Keys are assigned by the stored schema, so
     * they are looked up by name at run time and never hard-coded; every accessor and static
     * writer in this class indexes the row with them.
     */
    public static final class StampCardColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column; copyOrUpdate, createOrUpdateUsingJsonObject,
         * insert and insertOrUpdate search this column to find an existing row.
         */
        public long primaryKeyColKey;
        public long stampCardIdColKey;
        public long stampCardNameColKey;
        public long stampCardDescriptionColKey;
        public long giftContentsUrlColKey;
        public long displayStartDateColKey;
        public long displayEndDateColKey;
        public long inProgressColKey;
        public long maxStampCountColKey;
        public long stampCountColKey;
        public long giftUrlColKey;
        /**
         * Key of a list-of-links column pointing at StampCardTransaction rows; it is read with
         * getModelList into an OsList rather than with a scalar getter.
         */
        public long stampsColKey;
        public long isFirstPresentBtnDisableColKey;
        public long prevStampCountColKey;
        public long isOpenedColKey;
        public long isCompleteFlipColKey;
        public long stampCardStatusColKey;
        public long outerIdColKey;

        /**
         * The 18 passed to super is the column count and matches the 18 addColumnDetails calls
         * below. Adding a persisted property means raising this count, adding a key field, a call
         * here and a line in copy(ColumnInfo, ColumnInfo).
         */
        public StampCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // The class name looked up here must match the one used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // schema lookup finds a different or no table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StampCard");
            // Each call pairs the Java property name with the stored column name, which are the
            // same for every property of this class, and returns the key that the row accessors
            // use.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.stampCardIdColKey = addColumnDetails("stampCardId", "stampCardId", objectSchemaInfo);
            this.stampCardNameColKey = addColumnDetails("stampCardName", "stampCardName", objectSchemaInfo);
            this.stampCardDescriptionColKey = addColumnDetails("stampCardDescription", "stampCardDescription", objectSchemaInfo);
            this.giftContentsUrlColKey = addColumnDetails("giftContentsUrl", "giftContentsUrl", objectSchemaInfo);
            this.displayStartDateColKey = addColumnDetails("displayStartDate", "displayStartDate", objectSchemaInfo);
            this.displayEndDateColKey = addColumnDetails("displayEndDate", "displayEndDate", objectSchemaInfo);
            this.inProgressColKey = addColumnDetails("inProgress", "inProgress", objectSchemaInfo);
            this.maxStampCountColKey = addColumnDetails("maxStampCount", "maxStampCount", objectSchemaInfo);
            this.stampCountColKey = addColumnDetails("stampCount", "stampCount", objectSchemaInfo);
            this.giftUrlColKey = addColumnDetails("giftUrl", "giftUrl", objectSchemaInfo);
            this.stampsColKey = addColumnDetails("stamps", "stamps", objectSchemaInfo);
            this.isFirstPresentBtnDisableColKey = addColumnDetails("isFirstPresentBtnDisable", "isFirstPresentBtnDisable", objectSchemaInfo);
            this.prevStampCountColKey = addColumnDetails("prevStampCount", "prevStampCount", objectSchemaInfo);
            this.isOpenedColKey = addColumnDetails("isOpened", "isOpened", objectSchemaInfo);
            this.isCompleteFlipColKey = addColumnDetails("isCompleteFlip", "isCompleteFlip", objectSchemaInfo);
            this.stampCardStatusColKey = addColumnDetails("stampCardStatus", "stampCardStatus", objectSchemaInfo);
            this.outerIdColKey = addColumnDetails("outerId", "outerId", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes over the shared state and the mutable flag, then
         * copy(src, this) fills in the 18 keys from src.
         */
        public StampCardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces a copy with the same keys, so callers can hold a mutable or an immutable
            // snapshot of this mapping as the flag asks.
            return new StampCardColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be StampCardColumnInfo, or the casts throw
            // ClassCastException; a key left out of this list would keep whatever dst already had,
            // which is 0 for a fresh instance.
            final StampCardColumnInfo src = (StampCardColumnInfo) rawSrc;
            final StampCardColumnInfo dst = (StampCardColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.stampCardIdColKey = src.stampCardIdColKey;
            dst.stampCardNameColKey = src.stampCardNameColKey;
            dst.stampCardDescriptionColKey = src.stampCardDescriptionColKey;
            dst.giftContentsUrlColKey = src.giftContentsUrlColKey;
            dst.displayStartDateColKey = src.displayStartDateColKey;
            dst.displayEndDateColKey = src.displayEndDateColKey;
            dst.inProgressColKey = src.inProgressColKey;
            dst.maxStampCountColKey = src.maxStampCountColKey;
            dst.stampCountColKey = src.stampCountColKey;
            dst.giftUrlColKey = src.giftUrlColKey;
            dst.stampsColKey = src.stampsColKey;
            dst.isFirstPresentBtnDisableColKey = src.isFirstPresentBtnDisableColKey;
            dst.prevStampCountColKey = src.prevStampCountColKey;
            dst.isOpenedColKey = src.isOpenedColKey;
            dst.isCompleteFlipColKey = src.isCompleteFlipColKey;
            dst.stampCardStatusColKey = src.stampCardStatusColKey;
            dst.outerIdColKey = src.outerIdColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and null before that; every accessor dereferences it, so a
     * proxy whose context was never injected cannot read or write any property.
     */
    public StampCardColumnInfo columnInfo;
    /**
     * Binds this proxy to a realm and a row and carries the construction-time settings (whether
     * default values are accepted and which fields are excluded); a non-null value marks the proxy
     * as already injected.
     */
    public ProxyState<StampCard> proxyState;
    /**
     * Lazily created by realmGet$stamps and then reused, so repeated calls return the same
     * RealmList instance over the same underlying OsList.
     */
    public RealmList<StampCardTransaction> stampsRealmList;

    public com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must have run before it,
        // or this line throws NullPointerException. Once construction is marked finished,
        // isUnderConstruction() turns false and the setters stop taking their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: a second call keeps the realm and row bound the first time.
        if (this.proxyState != null) {
            return;
        }

        // The context was filled by objectContext.set(...) in newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject just before the proxy was constructed. Those callers clear
        // it afterwards, so a proxy built with no context set gets whatever the context holds at
        // that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes whoever filled the context passed StampCard's column info, which every
        // caller in this class does via getColumnInfo(StampCard.class).
        this.columnInfo = (StampCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StampCard>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings only matter while the object is under construction:
        // acceptDefaultValue decides whether setters store their values at all, and excludeFields
        // lets realmSet$stamps skip a list that the caller will fill itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$primaryKey() {
        // Every getter checks the realm before touching the row, so use of a realm that can no
        // longer be accessed fails with Realm's own error instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The primary key column is declared nullable in createExpectedObjectSchemaInfo, so this
        // can return null for a row created with a null key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(String value) {
        // While the row is being created the key is already written by createObjectInternal or the
        // object builder, so a constructor-time assignment is dropped without error.
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set when the object is created
            return;
        }
        // The validity check runs first, so a realm that is no longer accessible reports that
        // rather than the primary key message below.
        proxyState.getRealm$realm().checkIfValid();
        // Any change after creation is refused; to change the key, a new object with the new key
        // must be created and the old one removed.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$stampCardId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit integers and the cast keeps only the low 32 bits, so a stored
        // 4294967297 (2^32 + 1) would read back as 1; values written through the int setters
        // always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampCardIdColKey);
    }

    @Override
    public void realmSet$stampCardId(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the creating call asked not to accept default values, assignments made during
            // construction are dropped and the column keeps what the creator wrote.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the table with the trailing flag set to
            // true, unlike the plain row write used once the object is finished.
            row.getTable().setLong(columnInfo.stampCardIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // An int always widens to long without loss, so every int round-trips through this column
        // unchanged.
        proxyState.getRow$realm().setLong(columnInfo.stampCardIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$stampCardName() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column: returns null when the cell was set to null or never written.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampCardNameColKey);
    }

    @Override
    public void realmSet$stampCardName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a real null cell, which the schema allows because this
            // column is not required; the same rule holds in the non-construction branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.stampCardNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stampCardNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null take separate row calls because the string setter needs a value;
        // callers may pass null freely to clear the name.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stampCardNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stampCardNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$stampCardDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the description column; null is a valid result for this optional column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampCardDescriptionColKey);
    }

    @Override
    public void realmSet$stampCardDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the cell during construction, matching what the plain setter below does
            // after construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.stampCardDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stampCardDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null description becomes a null cell rather than an empty string,
        // so readers can tell the two apart.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stampCardDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stampCardDescriptionColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$giftContentsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column read straight from the row; no checking or parsing of the stored
        // text is done here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.giftContentsUrlColKey);
    }

    @Override
    public void realmSet$giftContentsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction-time write, gated by the accept-default-value flag like every other
            // setter in this class.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftContentsUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.giftContentsUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null values are handled the same way as for the other optional string
        // columns.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftContentsUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.giftContentsUrlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The start date is stored and returned as plain text; no date parsing happens in this
        // class.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayStartDateColKey);
    }

    @Override
    public void realmSet$displayStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null start date becomes a null cell; the text is never validated as a date on the
            // way in.
            if (value == null) {
                row.getTable().setNull(columnInfo.displayStartDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayStartDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write; a null clears the stored start date.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayStartDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayStartDateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        // End date, stored as plain text like the start date.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayEndDateColKey);
    }

    @Override
    public void realmSet$displayEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null handling during construction mirrors the start date column.
            if (value == null) {
                row.getTable().setNull(columnInfo.displayEndDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayEndDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write of the end date; null clears it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayEndDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayEndDateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$inProgress() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so the row always holds a value and this never has to represent
        // a missing one.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inProgressColKey);
    }

    @Override
    public void realmSet$inProgress(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Same accept-default-value gate as the other construction-time writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.inProgressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Immediate write to the bound row once the object is fully built.
        proxyState.getRow$realm().setBoolean(columnInfo.inProgressColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$maxStampCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing as stampCardId: only the low 32 bits of the stored long are
        // returned.
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxStampCountColKey);
    }

    @Override
    public void realmSet$maxStampCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes of the maximum count are dropped unless default values are
            // accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxStampCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // No range check is made here; negative counts or a count above stampCount are stored as
        // given.
        proxyState.getRow$realm().setLong(columnInfo.maxStampCountColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$stampCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer column narrowed to int on read, like the other counters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampCountColKey);
    }

    @Override
    public void realmSet$stampCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // Gate for construction-time writes of the current count.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stampCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Written independently of maxStampCount and prevStampCount; this class keeps no relation
        // between the three counters.
        proxyState.getRow$realm().setLong(columnInfo.stampCountColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$giftUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column; null when unset.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.giftUrlColKey);
    }

    @Override
    public void realmSet$giftUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null gift URL is stored as a null cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.giftUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.giftUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the stored URL.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.giftUrlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<StampCardTransaction> realmGet$stamps() {
        // Checked on every call, including when the cached list is returned, so a stale realm
        // fails here rather than later inside the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stampsRealmList != null) {
            // The cached wrapper stays bound to this row's list, so changes made through it are
            // seen by every holder of the same instance.
            return stampsRealmList;
        } else {
            // The OsList is the native list on this row's stamps column; the RealmList built on it
            // is managed and writes straight into that column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stampsColKey);
            stampsRealmList = new RealmList<StampCardTransaction>(StampCardTransaction.class, osList, proxyState.getRealm$realm());
            return stampsRealmList;
        }
    }

    @Override
    public void realmSet$stamps(RealmList<StampCardTransaction> value) {
        // During construction, null is handled below like any other value; only the two early
        // exits here can drop the assignment.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("stamps")) {
                // The field is excluded when the caller fills the list itself, as
                // createOrUpdateUsingJsonObject does when its JSON contains stamps, so the value
                // is left alone.
                return;
            }
            // Only an unmanaged list is rebuilt: null items and items already managed are kept as
            // they are, and every other item is copied into the realm with copyToRealm, so the
            // rows written below all exist in this realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StampCardTransaction> original = value;
                value = new RealmList<StampCardTransaction>();
                for (StampCardTransaction item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction branch has no return, so construction-time lists fall through to this
        // same write path after their items have been made managed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stampsColKey);
        // If the new list has exactly as many items as the stored list, each slot is overwritten
        // in place with setRow; for example, 3 stored and 3 given means three setRow calls and no
        // removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StampCardTransaction linkedObject = value.get(i);
                // Each item is checked before its proxy state is read, so an item that does not
                // belong here is rejected before any row key is taken from it.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // On a size mismatch the stored list is emptied first; for example, 3 stored and 2
            // given means removeAll then two addRow calls in the given order.
            osList.removeAll();
            // A null list leaves the column as an empty list, since the removal above has already
            // run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StampCardTransaction linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the linked row's key; the list stores links only, so the
                // StampCardTransaction rows themselves are not copied.
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFirstPresentBtnDisable() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean; always present in the row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFirstPresentBtnDisableColKey);
    }

    @Override
    public void realmSet$isFirstPresentBtnDisable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time write gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFirstPresentBtnDisableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write to the bound row.
        proxyState.getRow$realm().setBoolean(columnInfo.isFirstPresentBtnDisableColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$prevStampCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int on read like the other counters; this class never derives it from
        // stampCount.
        return (int) proxyState.getRow$realm().getLong(columnInfo.prevStampCountColKey);
    }

    @Override
    public void realmSet$prevStampCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time write gate for the previous count.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.prevStampCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Stored as given; nothing here compares it with stampCount.
        proxyState.getRow$realm().setLong(columnInfo.prevStampCountColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isOpened() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean flag read from the row.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOpenedColKey);
    }

    @Override
    public void realmSet$isOpened(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time write gate for the opened flag.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Written directly; no other column changes with it.
        proxyState.getRow$realm().setBoolean(columnInfo.isOpenedColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isCompleteFlip() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean flag.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCompleteFlipColKey);
    }

    @Override
    public void realmSet$isCompleteFlip(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time write gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCompleteFlipColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction write of the flag.
        proxyState.getRow$realm().setBoolean(columnInfo.isCompleteFlipColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$stampCardStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Required integer narrowed to int; the meaning of the numeric values is not interpreted
        // anywhere in this class.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampCardStatusColKey);
    }

    @Override
    public void realmSet$stampCardStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time write gate for the status.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stampCardStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Stored as given, with no range check.
        proxyState.getRow$realm().setLong(columnInfo.stampCardStatusColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$outerId() {
        proxyState.getRealm$realm().checkIfValid();
        // Optional string column; may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outerIdColKey);
    }

    @Override
    public void realmSet$outerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null outer id becomes a null cell during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.outerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.outerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the stored outer id.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.outerIdColKey, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built once at class initialisation, not a fresh builder
        // result.
        return expectedObjectSchemaInfo;
    }

    public static StampCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema; the result is what
        // realm$injectObjectContext later reads from the object context.
        return new StampCardColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The same class name used for the schema lookup and the table, and is independent of the
        // Java class name of this proxy.
        return "StampCard";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the stored class name as a compile-time constant for code that needs it without
         * calling a method.
         */
        public static final String INTERNAL_CLASS_NAME = "StampCard";
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 18 matches the 18 persisted properties added below; the properties are listed
        // in the same order as the column keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StampCard", false, 18, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, false);
        // Required integer: stored as non-null, which is why the JSON paths reject a null
        // stampCardId.
        builder.addPersistedProperty("", "stampCardId", RealmFieldType.INTEGER, false, false, true);
        // Optional string, so null is stored as a null cell; all six string properties other than
        // the primary key are declared this way.
        builder.addPersistedProperty("", "stampCardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stampCardDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftContentsUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayEndDate", RealmFieldType.STRING, false, false, false);
        // Required boolean, so JSON null is rejected for it, like the other booleans and integers.
        builder.addPersistedProperty("", "inProgress", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "maxStampCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stampCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "giftUrl", RealmFieldType.STRING, false, false, false);
        // A list of links to the StampCardTransaction table, which must exist in the same schema
        // for this property to resolve.
        builder.addPersistedLinkProperty("", "stamps", RealmFieldType.LIST, "StampCardTransaction");
        builder.addPersistedProperty("", "isFirstPresentBtnDisable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "prevStampCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCompleteFlip", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "stampCardStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "outerId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates or updates one StampCard from a JSONObject: with update set it first reuses a row
     * whose primary key matches, otherwise it creates a new row, then it copies every field
     * present in the JSON. Fields absent from the JSON are not touched. Each required field set to
     * JSON null throws, and fields earlier in the order below have already been written by then.
     */
    @SuppressWarnings("cast")
    public static StampCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because stamps is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy obj = null;
        // Only the update path searches for an existing row; without update a duplicate key goes
        // to createObjectInternal unchanged.
        if (update) {
            Table table = realm.getTable(StampCard.class);
            StampCardColumnInfo columnInfo = (StampCardColumnInfo) realm.getSchema().getColumnInfo(StampCard.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull also returns true when the key is missing, so update-mode JSON
            // without primaryKey searches for the row whose key is null.
            if (json.isNull("primaryKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            // On a match the proxy is bound to that row through the object context, so the setters
            // below overwrite it in place.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the context even if construction throws, so later proxies on
                // this thread do not pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(StampCard.class), false, Collections.<String> emptyList());
                    obj = new com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON brings its own stamps, they are excluded from the creation step,
            // because the loop further down fills the list itself.
            if (json.has("stamps")) {
                excludeFields.add("stamps");
            }
            // Checked only when no existing row was reused: a new object must name its key, though
            // an explicit JSON null is accepted below.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // A JSON null key creates the row with a null primary key, which the schema
                // allows.
                obj = (com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy) realm.createObjectInternal(StampCard.class, null, true, excludeFields);
            } else {
                obj = (com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy) realm.createObjectInternal(StampCard.class, json.getString("primaryKey"), true, excludeFields);
            }
        }

        // Each field is optional in the JSON, but when present a required field may not be null;
        // for example, {"stampCardId": null} throws, while omitting stampCardId leaves the stored
        // value as it was.
        if (json.has("stampCardId")) {
            if (json.isNull("stampCardId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stampCardId' to null.");
            } else {
                // JSONObject.getInt throws JSONException if the value cannot be read as a number.
                obj.realmSet$stampCardId((int) json.getInt("stampCardId"));
            }
        }
        if (json.has("stampCardName")) {
            if (json.isNull("stampCardName")) {
                // An explicit JSON null clears the name; an absent key leaves it unchanged.
                obj.realmSet$stampCardName(null);
            } else {
                obj.realmSet$stampCardName((String) json.getString("stampCardName"));
            }
        }
        if (json.has("stampCardDescription")) {
            if (json.isNull("stampCardDescription")) {
                obj.realmSet$stampCardDescription(null);
            } else {
                obj.realmSet$stampCardDescription((String) json.getString("stampCardDescription"));
            }
        }
        if (json.has("giftContentsUrl")) {
            if (json.isNull("giftContentsUrl")) {
                obj.realmSet$giftContentsUrl(null);
            } else {
                obj.realmSet$giftContentsUrl((String) json.getString("giftContentsUrl"));
            }
        }
        if (json.has("displayStartDate")) {
            if (json.isNull("displayStartDate")) {
                obj.realmSet$displayStartDate(null);
            } else {
                obj.realmSet$displayStartDate((String) json.getString("displayStartDate"));
            }
        }
        if (json.has("displayEndDate")) {
            if (json.isNull("displayEndDate")) {
                obj.realmSet$displayEndDate(null);
            } else {
                obj.realmSet$displayEndDate((String) json.getString("displayEndDate"));
            }
        }
        if (json.has("inProgress")) {
            if (json.isNull("inProgress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inProgress' to null.");
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean.
                obj.realmSet$inProgress((boolean) json.getBoolean("inProgress"));
            }
        }
        if (json.has("maxStampCount")) {
            if (json.isNull("maxStampCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxStampCount' to null.");
            } else {
                obj.realmSet$maxStampCount((int) json.getInt("maxStampCount"));
            }
        }
        if (json.has("stampCount")) {
            if (json.isNull("stampCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stampCount' to null.");
            } else {
                obj.realmSet$stampCount((int) json.getInt("stampCount"));
            }
        }
        if (json.has("giftUrl")) {
            if (json.isNull("giftUrl")) {
                obj.realmSet$giftUrl(null);
            } else {
                obj.realmSet$giftUrl((String) json.getString("giftUrl"));
            }
        }
        if (json.has("stamps")) {
            // JSON null empties the stored list through realmSet$stamps(null); it does not delete
            // the linked StampCardTransaction rows.
            if (json.isNull("stamps")) {
                obj.realmSet$stamps(null);
            } else {
                // The existing links are cleared first, so the result holds exactly the array's
                // items in array order; for example, a stored list of 3 and an array of 2 leaves 2
                // links.
                obj.realmGet$stamps().clear();
                JSONArray array = json.getJSONArray("stamps");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the StampCardTransaction proxy's own JSON import
                    // with the same update flag, and the returned object is linked.
                    StampCardTransaction item = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$stamps().add(item);
                }
            }
        }
        if (json.has("isFirstPresentBtnDisable")) {
            if (json.isNull("isFirstPresentBtnDisable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFirstPresentBtnDisable' to null.");
            } else {
                obj.realmSet$isFirstPresentBtnDisable((boolean) json.getBoolean("isFirstPresentBtnDisable"));
            }
        }
        if (json.has("prevStampCount")) {
            if (json.isNull("prevStampCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prevStampCount' to null.");
            } else {
                obj.realmSet$prevStampCount((int) json.getInt("prevStampCount"));
            }
        }
        if (json.has("isOpened")) {
            if (json.isNull("isOpened")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpened' to null.");
            } else {
                obj.realmSet$isOpened((boolean) json.getBoolean("isOpened"));
            }
        }
        if (json.has("isCompleteFlip")) {
            if (json.isNull("isCompleteFlip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleteFlip' to null.");
            } else {
                obj.realmSet$isCompleteFlip((boolean) json.getBoolean("isCompleteFlip"));
            }
        }
        if (json.has("stampCardStatus")) {
            if (json.isNull("stampCardStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stampCardStatus' to null.");
            } else {
                obj.realmSet$stampCardStatus((int) json.getInt("stampCardStatus"));
            }
        }
        if (json.has("outerId")) {
            if (json.isNull("outerId")) {
                obj.realmSet$outerId(null);
            } else {
                obj.realmSet$outerId((String) json.getString("outerId"));
            }
        }
        // The returned proxy is bound to the created or updated row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain StampCard, then stores it with a single
     * copyToRealmOrUpdate call. Because of that call, a row with the same primary key is
     * overwritten instead of rejected. Unknown names are skipped, and a missing primaryKey is only
     * detected after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static StampCard createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set as soon as primaryKey is seen, even with a null value; only its absence is rejected
        // after reading.
        boolean jsonHasPrimaryKey = false;
        final StampCard obj = new StampCard();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek inspects the next token without consuming it; the null branch calls
                // skipValue so the reader moves past the null before the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("stampCardId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stampCardId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing; the object read so far is
                    // dropped and nothing has been written to the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stampCardId' to null.");
                }
            } else if (name.equals("stampCardName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stampCardName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stampCardName(null);
                }
            } else if (name.equals("stampCardDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stampCardDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stampCardDescription(null);
                }
            } else if (name.equals("giftContentsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$giftContentsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$giftContentsUrl(null);
                }
            } else if (name.equals("displayStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayStartDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayStartDate(null);
                }
            } else if (name.equals("displayEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayEndDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayEndDate(null);
                }
            } else if (name.equals("inProgress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$inProgress((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inProgress' to null.");
                }
            } else if (name.equals("maxStampCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maxStampCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxStampCount' to null.");
                }
            } else if (name.equals("stampCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stampCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stampCount' to null.");
                }
            } else if (name.equals("giftUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$giftUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$giftUrl(null);
                }
            } else if (name.equals("stamps")) {
                // A JSON null sets the list to null on the plain object; an array builds a new
                // list, so a repeated stamps key replaces the earlier one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stamps(null);
                } else {
                    obj.realmSet$stamps(new RealmList<StampCardTransaction>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the StampCardTransaction proxy's own
                        // stream parser, which consumes exactly one object from the reader.
                        StampCardTransaction item = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$stamps().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isFirstPresentBtnDisable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isFirstPresentBtnDisable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFirstPresentBtnDisable' to null.");
                }
            } else if (name.equals("prevStampCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$prevStampCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prevStampCount' to null.");
                }
            } else if (name.equals("isOpened")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isOpened((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpened' to null.");
                }
            } else if (name.equals("isCompleteFlip")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCompleteFlip((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCompleteFlip' to null.");
                }
            } else if (name.equals("stampCardStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stampCardStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stampCardStatus' to null.");
                }
            } else if (name.equals("outerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$outerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$outerId(null);
                }
            } else {
                // skipValue also skips nested objects and arrays, so unknown fields of any shape
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has consumed the whole object whichever way this
        // ends.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // copyToRealmOrUpdate inserts the object or overwrites the row with the same primary key,
        // and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: the context is filled, the constructor reads it
     * through realm$injectObjectContext, and then it is cleared. Unlike the other callers, the
     * clear is not in a finally block.
     */
    public static com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StampCard.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static StampCard copyOrUpdate(Realm realm, StampCardColumnInfo columnInfo, StampCard object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object is returned as is when it already belongs to a realm at the
        // same path; frozen objects skip this check and are copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object bound to a realm on another thread cannot be linked here, so the call
            // fails before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this call tree, so an object
        // reached twice, for example through two stamps lists, becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StampCard) cachedRealmObject;
        }

        com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by the object's primary key; a miss turns the call
        // into a plain copy, and a hit binds a proxy to that row.
        if (canUpdate) {
            Table table = realm.getTable(StampCard.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = object.realmGet$primaryKey();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy();
                    // The proxy is cached before update runs, so a reference back to this object
                    // met while updating its links resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row; copy creates a new row and passes the original
        // update flag on to the linked StampCardTransaction objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static StampCard copy(Realm realm, StampCardColumnInfo columnInfo, StampCard newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps one row per source object even when copy is reached
        // from several parents.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StampCard) cachedRealmObject;
        }

        Table table = realm.getTable(StampCard.class);
        // The builder gathers every scalar value and then creates the row in one step, primary key
        // included.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.stampCardIdColKey, newObject.realmGet$stampCardId());
        builder.addString(columnInfo.stampCardNameColKey, newObject.realmGet$stampCardName());
        builder.addString(columnInfo.stampCardDescriptionColKey, newObject.realmGet$stampCardDescription());
        builder.addString(columnInfo.giftContentsUrlColKey, newObject.realmGet$giftContentsUrl());
        builder.addString(columnInfo.displayStartDateColKey, newObject.realmGet$displayStartDate());
        builder.addString(columnInfo.displayEndDateColKey, newObject.realmGet$displayEndDate());
        builder.addBoolean(columnInfo.inProgressColKey, newObject.realmGet$inProgress());
        builder.addInteger(columnInfo.maxStampCountColKey, newObject.realmGet$maxStampCount());
        builder.addInteger(columnInfo.stampCountColKey, newObject.realmGet$stampCount());
        builder.addString(columnInfo.giftUrlColKey, newObject.realmGet$giftUrl());
        builder.addBoolean(columnInfo.isFirstPresentBtnDisableColKey, newObject.realmGet$isFirstPresentBtnDisable());
        builder.addInteger(columnInfo.prevStampCountColKey, newObject.realmGet$prevStampCount());
        builder.addBoolean(columnInfo.isOpenedColKey, newObject.realmGet$isOpened());
        builder.addBoolean(columnInfo.isCompleteFlipColKey, newObject.realmGet$isCompleteFlip());
        builder.addInteger(columnInfo.stampCardStatusColKey, newObject.realmGet$stampCardStatus());
        builder.addString(columnInfo.outerIdColKey, newObject.realmGet$outerId());

        // Create the underlying object and cache it before setting the list references
        com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are copied means a StampCardTransaction that refers back to
        // this card finds this proxy instead of making a second card.
        cache.put(newObject, managedCopy);

        RealmList<StampCardTransaction> stampsUnmanagedList = newObject.realmGet$stamps();
        // A null source list leaves the new row with whatever list the creation step gave it; only
        // a non-null list is copied.
        if (stampsUnmanagedList != null) {
            RealmList<StampCardTransaction> stampsManagedList = managedCopy.realmGet$stamps();
            // Cleared so the managed list ends up holding exactly the source items, in source
            // order.
            stampsManagedList.clear();
            for (int i = 0; i < stampsUnmanagedList.size(); i++) {
                StampCardTransaction stampsUnmanagedItem = stampsUnmanagedList.get(i);
                // Items already copied in this call tree are linked through the cache; the others
                // are copied or updated with the same update flag and flags set.
                StampCardTransaction cachestamps = (StampCardTransaction) cache.get(stampsUnmanagedItem);
                if (cachestamps != null) {
                    stampsManagedList.add(cachestamps);
                } else {
                    stampsManagedList.add(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.StampCardTransactionColumnInfo) realm.getSchema().getColumnInfo(StampCardTransaction.class), stampsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The managed proxy is returned, not the source object, which stays unmanaged.
        return managedCopy;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding state so other proxies and Realm can read this object's realm and
        // row.
        return this.proxyState;
    }

    /**
     * Overwrites the existing row that realmObject is bound to with every value of newObject,
     * including the primary key and the full stamps list, and returns realmObject.
     */
    public static StampCard update(Realm realm, StampCardColumnInfo columnInfo, StampCard realmObject, StampCard newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(StampCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.stampCardIdColKey, newObject.realmGet$stampCardId());
        builder.addString(columnInfo.stampCardNameColKey, newObject.realmGet$stampCardName());
        builder.addString(columnInfo.stampCardDescriptionColKey, newObject.realmGet$stampCardDescription());
        builder.addString(columnInfo.giftContentsUrlColKey, newObject.realmGet$giftContentsUrl());
        builder.addString(columnInfo.displayStartDateColKey, newObject.realmGet$displayStartDate());
        builder.addString(columnInfo.displayEndDateColKey, newObject.realmGet$displayEndDate());
        builder.addBoolean(columnInfo.inProgressColKey, newObject.realmGet$inProgress());
        builder.addInteger(columnInfo.maxStampCountColKey, newObject.realmGet$maxStampCount());
        builder.addInteger(columnInfo.stampCountColKey, newObject.realmGet$stampCount());
        builder.addString(columnInfo.giftUrlColKey, newObject.realmGet$giftUrl());

        // The whole list is rebuilt from newObject; a null list becomes an empty one below, so
        // update clears links rather than keeping them.
        RealmList<StampCardTransaction> stampsList = newObject.realmGet$stamps();
        if (stampsList != null) {
            RealmList<StampCardTransaction> stampsManagedCopy = new RealmList<StampCardTransaction>();
            for (int i = 0; i < stampsList.size(); i++) {
                StampCardTransaction stampsItem = stampsList.get(i);
                StampCardTransaction cachestamps = (StampCardTransaction) cache.get(stampsItem);
                if (cachestamps != null) {
                    stampsManagedCopy.add(cachestamps);
                } else {
                    // Linked items here are always copied with update set to true, so a
                    // StampCardTransaction with a known key overwrites its stored row.
                    stampsManagedCopy.add(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.StampCardTransactionColumnInfo) realm.getSchema().getColumnInfo(StampCardTransaction.class), stampsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stampsColKey, stampsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.stampsColKey, new RealmList<StampCardTransaction>());
        }

        builder.addBoolean(columnInfo.isFirstPresentBtnDisableColKey, newObject.realmGet$isFirstPresentBtnDisable());
        builder.addInteger(columnInfo.prevStampCountColKey, newObject.realmGet$prevStampCount());
        builder.addBoolean(columnInfo.isOpenedColKey, newObject.realmGet$isOpened());
        builder.addBoolean(columnInfo.isCompleteFlipColKey, newObject.realmGet$isCompleteFlip());
        builder.addInteger(columnInfo.stampCardStatusColKey, newObject.realmGet$stampCardStatus());
        builder.addString(columnInfo.outerIdColKey, newObject.realmGet$outerId());

        // Applies all gathered values to the existing row in one step; realmObject is already
        // bound to that row, so it reflects the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes one object straight into native table cells without building proxies and returns its
     * row key. A managed object already in this realm returns its own key, and a plain object
     * whose primary key already exists throws.
     */
    public static long insert(Realm realm, StampCard object, Map<RealmModel, Long> cache) {
        // Frozen objects and objects from a realm at another path fall through and are inserted as
        // new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StampCard.class);
        long tableNativePtr = table.getNativePtr();
        StampCardColumnInfo columnInfo = (StampCardColumnInfo) realm.getSchema().getColumnInfo(StampCard.class);
        long primaryKeyColKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched with findFirstNull, since null is a legal key for this table.
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKeyValue);
        } else {
            // Only a brand-new key is accepted; an existing one throws here before any column of
            // the new object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the links are written, so a later lookup of this object in
        // the same cache returns the row instead of inserting it again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampCardIdColKey, objKey, object.realmGet$stampCardId(), false);
        // Null strings are skipped rather than written as nulls, because the row was just created
        // and has not yet had a value stored in that column.
        String realmGet$stampCardName = object.realmGet$stampCardName();
        if (realmGet$stampCardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampCardNameColKey, objKey, realmGet$stampCardName, false);
        }
        String realmGet$stampCardDescription = object.realmGet$stampCardDescription();
        if (realmGet$stampCardDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampCardDescriptionColKey, objKey, realmGet$stampCardDescription, false);
        }
        String realmGet$giftContentsUrl = object.realmGet$giftContentsUrl();
        if (realmGet$giftContentsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftContentsUrlColKey, objKey, realmGet$giftContentsUrl, false);
        }
        String realmGet$displayStartDate = object.realmGet$displayStartDate();
        if (realmGet$displayStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStartDateColKey, objKey, realmGet$displayStartDate, false);
        }
        String realmGet$displayEndDate = object.realmGet$displayEndDate();
        if (realmGet$displayEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayEndDateColKey, objKey, realmGet$displayEndDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inProgressColKey, objKey, object.realmGet$inProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxStampCountColKey, objKey, object.realmGet$maxStampCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampCountColKey, objKey, object.realmGet$stampCount(), false);
        String realmGet$giftUrl = object.realmGet$giftUrl();
        if (realmGet$giftUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftUrlColKey, objKey, realmGet$giftUrl, false);
        }

        RealmList<StampCardTransaction> stampsList = object.realmGet$stamps();
        if (stampsList != null) {
            // The list is built on the new row; each item reuses its cached row key or is inserted
            // through the StampCardTransaction proxy, then appended in source order.
            OsList stampsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stampsColKey);
            for (StampCardTransaction stampsItem : stampsList) {
                Long cacheItemIndexstamps = cache.get(stampsItem);
                if (cacheItemIndexstamps == null) {
                    cacheItemIndexstamps = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, stampsItem, cache);
                }
                stampsOsList.addRow(cacheItemIndexstamps);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstPresentBtnDisableColKey, objKey, object.realmGet$isFirstPresentBtnDisable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prevStampCountColKey, objKey, object.realmGet$prevStampCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, object.realmGet$isOpened(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteFlipColKey, objKey, object.realmGet$isCompleteFlip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampCardStatusColKey, objKey, object.realmGet$stampCardStatus(), false);
        String realmGet$outerId = object.realmGet$outerId();
        if (realmGet$outerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, objKey, realmGet$outerId, false);
        }
        return objKey;
    }

    /**
     * Inserts many objects with the same per-object rules as the single insert, sharing one cache
     * so objects seen earlier in the batch, directly or as links, are not inserted again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StampCard.class);
        long tableNativePtr = table.getNativePtr();
        StampCardColumnInfo columnInfo = (StampCardColumnInfo) realm.getSchema().getColumnInfo(StampCard.class);
        long primaryKeyColKey = columnInfo.primaryKeyColKey;
        StampCard object = null;
        while (objects.hasNext()) {
            // The iterator must yield StampCard objects, or the cast throws.
            object = (StampCard) objects.next();
            // Objects already in the cache were handled earlier in this batch or in a linked
            // insert and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in this realm is recorded under its own row key and nothing
                    // is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColKey, primaryKeyValue);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKeyValue);
                } else {
                    // A duplicate key throws as in the single insert; rows written for earlier
                    // objects in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampCardIdColKey, objKey, object.realmGet$stampCardId(), false);
                String realmGet$stampCardName = object.realmGet$stampCardName();
                if (realmGet$stampCardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stampCardNameColKey, objKey, realmGet$stampCardName, false);
                }
                String realmGet$stampCardDescription = object.realmGet$stampCardDescription();
                if (realmGet$stampCardDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stampCardDescriptionColKey, objKey, realmGet$stampCardDescription, false);
                }
                String realmGet$giftContentsUrl = object.realmGet$giftContentsUrl();
                if (realmGet$giftContentsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftContentsUrlColKey, objKey, realmGet$giftContentsUrl, false);
                }
                String realmGet$displayStartDate = object.realmGet$displayStartDate();
                if (realmGet$displayStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayStartDateColKey, objKey, realmGet$displayStartDate, false);
                }
                String realmGet$displayEndDate = object.realmGet$displayEndDate();
                if (realmGet$displayEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayEndDateColKey, objKey, realmGet$displayEndDate, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inProgressColKey, objKey, object.realmGet$inProgress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxStampCountColKey, objKey, object.realmGet$maxStampCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampCountColKey, objKey, object.realmGet$stampCount(), false);
                String realmGet$giftUrl = object.realmGet$giftUrl();
                if (realmGet$giftUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftUrlColKey, objKey, realmGet$giftUrl, false);
                }

                RealmList<StampCardTransaction> stampsList = object.realmGet$stamps();
                if (stampsList != null) {
                    OsList stampsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stampsColKey);
                    for (StampCardTransaction stampsItem : stampsList) {
                        Long cacheItemIndexstamps = cache.get(stampsItem);
                        if (cacheItemIndexstamps == null) {
                            cacheItemIndexstamps = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, stampsItem, cache);
                        }
                        stampsOsList.addRow(cacheItemIndexstamps);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstPresentBtnDisableColKey, objKey, object.realmGet$isFirstPresentBtnDisable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.prevStampCountColKey, objKey, object.realmGet$prevStampCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, object.realmGet$isOpened(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteFlipColKey, objKey, object.realmGet$isCompleteFlip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampCardStatusColKey, objKey, object.realmGet$stampCardStatus(), false);
                String realmGet$outerId = object.realmGet$outerId();
                if (realmGet$outerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, objKey, realmGet$outerId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is overwritten instead of
     * rejected, and null strings are written as nulls so stored values get cleared.
     */
    public static long insertOrUpdate(Realm realm, StampCard object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StampCard.class);
        long tableNativePtr = table.getNativePtr();
        StampCardColumnInfo columnInfo = (StampCardColumnInfo) realm.getSchema().getColumnInfo(StampCard.class);
        long primaryKeyColKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColKey, primaryKeyValue);
        }
        // A miss creates the row; a hit keeps objKey and every column below overwrites that row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampCardIdColKey, objKey, object.realmGet$stampCardId(), false);
        String realmGet$stampCardName = object.realmGet$stampCardName();
        if (realmGet$stampCardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampCardNameColKey, objKey, realmGet$stampCardName, false);
        } else {
            // Unlike insert, a null name is written out, because the row may already hold an older
            // value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.stampCardNameColKey, objKey, false);
        }
        String realmGet$stampCardDescription = object.realmGet$stampCardDescription();
        if (realmGet$stampCardDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stampCardDescriptionColKey, objKey, realmGet$stampCardDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stampCardDescriptionColKey, objKey, false);
        }
        String realmGet$giftContentsUrl = object.realmGet$giftContentsUrl();
        if (realmGet$giftContentsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftContentsUrlColKey, objKey, realmGet$giftContentsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftContentsUrlColKey, objKey, false);
        }
        String realmGet$displayStartDate = object.realmGet$displayStartDate();
        if (realmGet$displayStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStartDateColKey, objKey, realmGet$displayStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayStartDateColKey, objKey, false);
        }
        String realmGet$displayEndDate = object.realmGet$displayEndDate();
        if (realmGet$displayEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayEndDateColKey, objKey, realmGet$displayEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayEndDateColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inProgressColKey, objKey, object.realmGet$inProgress(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxStampCountColKey, objKey, object.realmGet$maxStampCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampCountColKey, objKey, object.realmGet$stampCount(), false);
        String realmGet$giftUrl = object.realmGet$giftUrl();
        if (realmGet$giftUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftUrlColKey, objKey, realmGet$giftUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftUrlColKey, objKey, false);
        }

        // The stored list is read before being changed, because its size decides between
        // overwriting slots and rebuilding.
        OsList stampsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stampsColKey);
        RealmList<StampCardTransaction> stampsList = object.realmGet$stamps();
        // Equal sizes overwrite each slot in place; for example, 2 stored and 2 given gives two
        // setRow calls. Any other size, or a null list, empties the list first.
        if (stampsList != null && stampsList.size() == stampsOsList.size()) {
            int objectCount = stampsList.size();
            for (int i = 0; i < objectCount; i++) {
                StampCardTransaction stampsItem = stampsList.get(i);
                Long cacheItemIndexstamps = cache.get(stampsItem);
                if (cacheItemIndexstamps == null) {
                    // Linked items are inserted or updated recursively, so an item whose key
                    // already exists is overwritten instead of raising a duplicate error.
                    cacheItemIndexstamps = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, stampsItem, cache);
                }
                stampsOsList.setRow(i, cacheItemIndexstamps);
            }
        } else {
            stampsOsList.removeAll();
            // After the removal a null list leaves the column empty; otherwise items are appended
            // in source order.
            if (stampsList != null) {
                for (StampCardTransaction stampsItem : stampsList) {
                    Long cacheItemIndexstamps = cache.get(stampsItem);
                    if (cacheItemIndexstamps == null) {
                        cacheItemIndexstamps = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, stampsItem, cache);
                    }
                    stampsOsList.addRow(cacheItemIndexstamps);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstPresentBtnDisableColKey, objKey, object.realmGet$isFirstPresentBtnDisable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prevStampCountColKey, objKey, object.realmGet$prevStampCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, object.realmGet$isOpened(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteFlipColKey, objKey, object.realmGet$isCompleteFlip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stampCardStatusColKey, objKey, object.realmGet$stampCardStatus(), false);
        String realmGet$outerId = object.realmGet$outerId();
        if (realmGet$outerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, objKey, realmGet$outerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outerIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: every object is inserted or overwritten by primary key, with
     * one shared cache so repeated objects are written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StampCard.class);
        long tableNativePtr = table.getNativePtr();
        StampCardColumnInfo columnInfo = (StampCardColumnInfo) realm.getSchema().getColumnInfo(StampCard.class);
        long primaryKeyColKey = columnInfo.primaryKeyColKey;
        StampCard object = null;
        while (objects.hasNext()) {
            object = (StampCard) objects.next();
            // Objects already recorded in the cache, directly or as links from earlier items, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColKey, primaryKeyValue);
                }
                // No duplicate check here: an existing key is simply reused and its row
                // overwritten.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampCardIdColKey, objKey, object.realmGet$stampCardId(), false);
                String realmGet$stampCardName = object.realmGet$stampCardName();
                if (realmGet$stampCardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stampCardNameColKey, objKey, realmGet$stampCardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stampCardNameColKey, objKey, false);
                }
                String realmGet$stampCardDescription = object.realmGet$stampCardDescription();
                if (realmGet$stampCardDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stampCardDescriptionColKey, objKey, realmGet$stampCardDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stampCardDescriptionColKey, objKey, false);
                }
                String realmGet$giftContentsUrl = object.realmGet$giftContentsUrl();
                if (realmGet$giftContentsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftContentsUrlColKey, objKey, realmGet$giftContentsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giftContentsUrlColKey, objKey, false);
                }
                String realmGet$displayStartDate = object.realmGet$displayStartDate();
                if (realmGet$displayStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayStartDateColKey, objKey, realmGet$displayStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayStartDateColKey, objKey, false);
                }
                String realmGet$displayEndDate = object.realmGet$displayEndDate();
                if (realmGet$displayEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayEndDateColKey, objKey, realmGet$displayEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayEndDateColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inProgressColKey, objKey, object.realmGet$inProgress(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxStampCountColKey, objKey, object.realmGet$maxStampCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampCountColKey, objKey, object.realmGet$stampCount(), false);
                String realmGet$giftUrl = object.realmGet$giftUrl();
                if (realmGet$giftUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftUrlColKey, objKey, realmGet$giftUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giftUrlColKey, objKey, false);
                }

                OsList stampsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.stampsColKey);
                RealmList<StampCardTransaction> stampsList = object.realmGet$stamps();
                // Same in-place versus rebuild choice as in the single insertOrUpdate, based on
                // the current size of the stored list.
                if (stampsList != null && stampsList.size() == stampsOsList.size()) {
                    int objectCount = stampsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        StampCardTransaction stampsItem = stampsList.get(i);
                        Long cacheItemIndexstamps = cache.get(stampsItem);
                        if (cacheItemIndexstamps == null) {
                            cacheItemIndexstamps = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, stampsItem, cache);
                        }
                        stampsOsList.setRow(i, cacheItemIndexstamps);
                    }
                } else {
                    stampsOsList.removeAll();
                    if (stampsList != null) {
                        for (StampCardTransaction stampsItem : stampsList) {
                            Long cacheItemIndexstamps = cache.get(stampsItem);
                            if (cacheItemIndexstamps == null) {
                                cacheItemIndexstamps = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, stampsItem, cache);
                            }
                            stampsOsList.addRow(cacheItemIndexstamps);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFirstPresentBtnDisableColKey, objKey, object.realmGet$isFirstPresentBtnDisable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.prevStampCountColKey, objKey, object.realmGet$prevStampCount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedColKey, objKey, object.realmGet$isOpened(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCompleteFlipColKey, objKey, object.realmGet$isCompleteFlip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stampCardStatusColKey, objKey, object.realmGet$stampCardStatus(), false);
                String realmGet$outerId = object.realmGet$outerId();
                if (realmGet$outerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, objKey, realmGet$outerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outerIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed StampCard into a plain object, following stamps links down to maxDepth. The
     * cache records the shallowest depth at which each source was copied, so a shared or circular
     * reference reuses one plain object. Returns null when the depth limit is already passed or
     * the source is null.
     */
    public static StampCard createDetachedCopy(StampCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StampCard unmanagedObject;
        // First visit: a new plain object is cached together with its depth before its fields are
        // filled, so a cycle back to this card returns this object.
        if (cachedObject == null) {
            unmanagedObject = new StampCard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StampCard)cachedObject.object;
            }
            unmanagedObject = (StampCard)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StampCard unmanagedCopy = unmanagedObject;
        StampCard realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$stampCardId(realmSource.realmGet$stampCardId());
        unmanagedCopy.realmSet$stampCardName(realmSource.realmGet$stampCardName());
        unmanagedCopy.realmSet$stampCardDescription(realmSource.realmGet$stampCardDescription());
        unmanagedCopy.realmSet$giftContentsUrl(realmSource.realmGet$giftContentsUrl());
        unmanagedCopy.realmSet$displayStartDate(realmSource.realmGet$displayStartDate());
        unmanagedCopy.realmSet$displayEndDate(realmSource.realmGet$displayEndDate());
        unmanagedCopy.realmSet$inProgress(realmSource.realmGet$inProgress());
        unmanagedCopy.realmSet$maxStampCount(realmSource.realmGet$maxStampCount());
        unmanagedCopy.realmSet$stampCount(realmSource.realmGet$stampCount());
        unmanagedCopy.realmSet$giftUrl(realmSource.realmGet$giftUrl());

        // Deep copy of stamps
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$stamps(null);
        } else {
            RealmList<StampCardTransaction> managedstampsList = realmSource.realmGet$stamps();
            RealmList<StampCardTransaction> unmanagedstampsList = new RealmList<StampCardTransaction>();
            // The list is attached before it is filled, so the plain object already holds it while
            // its items are copied.
            unmanagedCopy.realmSet$stamps(unmanagedstampsList);
            int nextDepth = currentDepth + 1;
            int size = managedstampsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the StampCardTransaction proxy with
                // the shared cache; an item past the limit comes back as null and is still added.
                StampCardTransaction item = com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createDetachedCopy(managedstampsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstampsList.add(item);
            }
        }

        unmanagedCopy.realmSet$isFirstPresentBtnDisable(realmSource.realmGet$isFirstPresentBtnDisable());
        unmanagedCopy.realmSet$prevStampCount(realmSource.realmGet$prevStampCount());
        unmanagedCopy.realmSet$isOpened(realmSource.realmGet$isOpened());
        unmanagedCopy.realmSet$isCompleteFlip(realmSource.realmGet$isCompleteFlip());
        unmanagedCopy.realmSet$stampCardStatus(realmSource.realmGet$stampCardStatus());
        unmanagedCopy.realmSet$outerId(realmSource.realmGet$outerId());

        // Returns the cached plain object, filled in by the steps above.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose realm is no longer valid prints as "Invalid
        // object" instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StampCard = proxy[");
        stringBuilder.append("{primaryKey:");
        // Null strings print as the word null.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampCardId:");
        stringBuilder.append(realmGet$stampCardId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampCardName:");
        stringBuilder.append(realmGet$stampCardName() != null ? realmGet$stampCardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampCardDescription:");
        stringBuilder.append(realmGet$stampCardDescription() != null ? realmGet$stampCardDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftContentsUrl:");
        stringBuilder.append(realmGet$giftContentsUrl() != null ? realmGet$giftContentsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayStartDate:");
        stringBuilder.append(realmGet$displayStartDate() != null ? realmGet$displayStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayEndDate:");
        stringBuilder.append(realmGet$displayEndDate() != null ? realmGet$displayEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inProgress:");
        stringBuilder.append(realmGet$inProgress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxStampCount:");
        stringBuilder.append(realmGet$maxStampCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampCount:");
        stringBuilder.append(realmGet$stampCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftUrl:");
        stringBuilder.append(realmGet$giftUrl() != null ? realmGet$giftUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stamps:");
        // Only the list size is printed, not its items; for example, three linked transactions
        // give RealmList<StampCardTransaction>[3].
        stringBuilder.append("RealmList<StampCardTransaction>[").append(realmGet$stamps().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFirstPresentBtnDisable:");
        stringBuilder.append(realmGet$isFirstPresentBtnDisable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevStampCount:");
        stringBuilder.append(realmGet$prevStampCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpened:");
        stringBuilder.append(realmGet$isOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompleteFlip:");
        stringBuilder.append(realmGet$isCompleteFlip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampCardStatus:");
        stringBuilder.append(realmGet$stampCardStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outerId:");
        stringBuilder.append(realmGet$outerId() != null ? realmGet$outerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the row key, the same identity
        // equals compares, so equal proxies get equal hashes whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its upper and lower halves; for example, key 5 adds
        // 5, and 17 seeds the usual 31-times chain.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain StampCard with the same
        // values is not.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy aStampCard = (com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy)o;

        io.realm.BaseRealm otherRealm = ((RealmObjectProxy)aStampCard).realmGet$proxyState().getRealm$realm();

        io.realm.BaseRealm thisRealm = ((RealmObjectProxy)this).realmGet$proxyState().getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different realm paths mean different databases, so the rows cannot be the same object.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        boolean frozen1 = thisRealm.isFrozen();
        boolean frozen2 = otherRealm.isFrozen();
        // A frozen and a live view of the same row are treated as different objects.
        if (frozen1 != frozen2) {
            return false;
        }

        // Both realms must be at the same version, so two frozen snapshots taken at different
        // times are not equal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = ((RealmObjectProxy)this).realmGet$proxyState().getRow$realm().getTable().getName();
        String tableName2 = ((RealmObjectProxy)aStampCard).realmGet$proxyState().getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Last, the row keys must match; with the path, frozen state, version and table all equal,
        // that identifies a single row.
        if (((RealmObjectProxy) this).realmGet$proxyState().getRow$realm().getObjectKey()
                != ((RealmObjectProxy)aStampCard).realmGet$proxyState().getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
