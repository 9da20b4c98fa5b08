package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO;
import com.tortazo.vpass.shared_library.service.model.db.CreditCardRO;
import com.tortazo.vpass.shared_library.service.model.db.TopInformationRO;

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
 * Stands in for a CreditCardRO that lives in a realm. It extends the model so callers keep using
 * the model type, and it answers every realmGet$/realmSet$ call from the row held in proxyState
 * instead of from Java fields. In this class, each instance is constructed right after the
 * thread-local object context has been set for the row it wraps.
 */
public class com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy extends CreditCardRO
    implements RealmObjectProxy {

    /**
     * Maps each persisted property of CreditCardRO to the column key it has in one opened schema.
     * The keys are resolved once by name in the constructor and then read by every accessor, so
     * each getter or setter only needs a row access with a ready key.
     */
    public static final class CreditCardROColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column. Every find-by-key step in the JSON, copy and
         * insert methods searches this column, either with findFirstString or, for a null key,
         * with findFirstNull.
         */
        public long cardIdentifyKeyColKey;
        public long cardNameColKey;
        public long cardImageFilePathColKey;
        public long memberCodeColKey;
        public long globalIdColKey;
        public long sortIndexColKey;
        public long operationCardColKey;
        public long googlePayColKey;
        public long buttonPopDisplayFlagColKey;
        /**
         * Key of the single-object link column that points at a TopInformationRO row. It is read
         * with isNullLink and getLink, and written with setLink, nullifyLink or the native link
         * calls.
         */
        public long topInformationColKey;
        /**
         * Key of the list column that holds links to CreditCardBillingRO rows. It is opened as an
         * OsList through getModelList or new OsList whenever the list is read or rewritten.
         */
        public long billingListColKey;
        public long zokugaraCodeColKey;
        public long cardKindColKey;
        public long cardCompanyCodeColKey;
        public long teikeiCodeColKey;
        public long teikeiCompany1ColKey;
        public long teikeiCompany2ColKey;
        public long cardBrandColKey;
        public long fpanSuffixColKey;
        public long commonIdFlagColKey;
        public long creditBaseIncentiveColKey;
        public long creditSumIncentiveColKey;
        public long debitBaseIncentiveColKey;
        public long debitSumIncentiveColKey;
        public long needsShowCardImageColKey;
        public long fpayRankChangeFlagColKey;

        /**
         * Resolves all 26 column keys from a live schema. It expects the schema to contain a class
         * named CreditCardRO whose properties carry exactly the names that
         * createExpectedObjectSchemaInfo registers.
         */
        public CreditCardROColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for the 26 properties registered below, which are 24 value
            // columns plus the two link columns. This is the same count that is passed to the
            // schema builder.
            super(26);
            // The class is looked up by its internal name, which is the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME and the value returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CreditCardRO");
            // Each call passes the Java field name and then the stored column name. In every call
            // here the two are identical, so no property is stored under a different name.
            this.cardIdentifyKeyColKey = addColumnDetails("cardIdentifyKey", "cardIdentifyKey", objectSchemaInfo);
            this.cardNameColKey = addColumnDetails("cardName", "cardName", objectSchemaInfo);
            this.cardImageFilePathColKey = addColumnDetails("cardImageFilePath", "cardImageFilePath", objectSchemaInfo);
            this.memberCodeColKey = addColumnDetails("memberCode", "memberCode", objectSchemaInfo);
            this.globalIdColKey = addColumnDetails("globalId", "globalId", objectSchemaInfo);
            this.sortIndexColKey = addColumnDetails("sortIndex", "sortIndex", objectSchemaInfo);
            this.operationCardColKey = addColumnDetails("operationCard", "operationCard", objectSchemaInfo);
            this.googlePayColKey = addColumnDetails("googlePay", "googlePay", objectSchemaInfo);
            this.buttonPopDisplayFlagColKey = addColumnDetails("buttonPopDisplayFlag", "buttonPopDisplayFlag", objectSchemaInfo);
            this.topInformationColKey = addColumnDetails("topInformation", "topInformation", objectSchemaInfo);
            this.billingListColKey = addColumnDetails("billingList", "billingList", objectSchemaInfo);
            this.zokugaraCodeColKey = addColumnDetails("zokugaraCode", "zokugaraCode", objectSchemaInfo);
            this.cardKindColKey = addColumnDetails("cardKind", "cardKind", objectSchemaInfo);
            this.cardCompanyCodeColKey = addColumnDetails("cardCompanyCode", "cardCompanyCode", objectSchemaInfo);
            this.teikeiCodeColKey = addColumnDetails("teikeiCode", "teikeiCode", objectSchemaInfo);
            this.teikeiCompany1ColKey = addColumnDetails("teikeiCompany1", "teikeiCompany1", objectSchemaInfo);
            this.teikeiCompany2ColKey = addColumnDetails("teikeiCompany2", "teikeiCompany2", objectSchemaInfo);
            this.cardBrandColKey = addColumnDetails("cardBrand", "cardBrand", objectSchemaInfo);
            this.fpanSuffixColKey = addColumnDetails("fpanSuffix", "fpanSuffix", objectSchemaInfo);
            this.commonIdFlagColKey = addColumnDetails("commonIdFlag", "commonIdFlag", objectSchemaInfo);
            this.creditBaseIncentiveColKey = addColumnDetails("creditBaseIncentive", "creditBaseIncentive", objectSchemaInfo);
            this.creditSumIncentiveColKey = addColumnDetails("creditSumIncentive", "creditSumIncentive", objectSchemaInfo);
            this.debitBaseIncentiveColKey = addColumnDetails("debitBaseIncentive", "debitBaseIncentive", objectSchemaInfo);
            this.debitSumIncentiveColKey = addColumnDetails("debitSumIncentive", "debitSumIncentive", objectSchemaInfo);
            this.needsShowCardImageColKey = addColumnDetails("needsShowCardImage", "needsShowCardImage", objectSchemaInfo);
            this.fpayRankChangeFlagColKey = addColumnDetails("fpayRankChangeFlag", "fpayRankChangeFlag", objectSchemaInfo);
        }

        /**
         * Copy constructor that copy(boolean) uses. The base class takes src and the requested
         * mutability, and the call below then copies the key fields that are declared only in this
         * subclass.
         */
        public CreditCardROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills the 26 subclass key fields from src. These fields exist only in this class, so
            // this call is what makes the new instance usable by the accessors.
            copy(src, this);
        }

        /**
         * Returns a new column-info object that carries the same keys and the given mutability.
         * This object is only read from and is not changed.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CreditCardROColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key field of rawDst with the matching field of rawSrc. Both arguments
         * must be CreditCardROColumnInfo instances; any other ColumnInfo makes one of the casts
         * below fail with a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CreditCardROColumnInfo src = (CreditCardROColumnInfo) rawSrc;
            final CreditCardROColumnInfo dst = (CreditCardROColumnInfo) rawDst;
            dst.cardIdentifyKeyColKey = src.cardIdentifyKeyColKey;
            dst.cardNameColKey = src.cardNameColKey;
            dst.cardImageFilePathColKey = src.cardImageFilePathColKey;
            dst.memberCodeColKey = src.memberCodeColKey;
            dst.globalIdColKey = src.globalIdColKey;
            dst.sortIndexColKey = src.sortIndexColKey;
            dst.operationCardColKey = src.operationCardColKey;
            dst.googlePayColKey = src.googlePayColKey;
            dst.buttonPopDisplayFlagColKey = src.buttonPopDisplayFlagColKey;
            dst.topInformationColKey = src.topInformationColKey;
            dst.billingListColKey = src.billingListColKey;
            dst.zokugaraCodeColKey = src.zokugaraCodeColKey;
            dst.cardKindColKey = src.cardKindColKey;
            dst.cardCompanyCodeColKey = src.cardCompanyCodeColKey;
            dst.teikeiCodeColKey = src.teikeiCodeColKey;
            dst.teikeiCompany1ColKey = src.teikeiCompany1ColKey;
            dst.teikeiCompany2ColKey = src.teikeiCompany2ColKey;
            dst.cardBrandColKey = src.cardBrandColKey;
            dst.fpanSuffixColKey = src.fpanSuffixColKey;
            dst.commonIdFlagColKey = src.commonIdFlagColKey;
            dst.creditBaseIncentiveColKey = src.creditBaseIncentiveColKey;
            dst.creditSumIncentiveColKey = src.creditSumIncentiveColKey;
            dst.debitBaseIncentiveColKey = src.debitBaseIncentiveColKey;
            dst.debitSumIncentiveColKey = src.debitSumIncentiveColKey;
            dst.needsShowCardImageColKey = src.needsShowCardImageColKey;
            dst.fpayRankChangeFlagColKey = src.fpayRankChangeFlagColKey;
        }
    }

    /**
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo, so
     * every caller receives the same schema description object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its key from here, so this field must be set
     * before any getter or setter runs.
     */
    public CreditCardROColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction-time settings of this object. It is non-null
     * once realm$injectObjectContext has run, and that method treats a non-null value as a sign
     * that it has already run.
     */
    public ProxyState<CreditCardRO> proxyState;
    /**
     * Wrapper around the stored billing list that is built on first use. After
     * realmGet$billingList creates it, every later call returns this same RealmList instead of
     * building a new one.
     */
    public RealmList<CreditCardBillingRO> billingListRealmList;

    /**
     * The body dereferences proxyState, so the object context must already have been injected by
     * the time it runs. Marking construction as finished moves every setter off the construction
     * path and onto the validated path that writes through the row.
     */
    public com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: the column info, realm and row,
     * whether construction-time writes are allowed, and which link fields to skip while the object
     * is being constructed.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second call. Without this check, a later call would replace the realm
        // and row with whatever context happened to be current at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so proxies being built on different threads never see each
        // other's row or settings.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CreditCardROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CreditCardRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every objectContext.set call in this class passes false, because each one wraps a row
        // that already exists. With false, the setters return without writing while the object is
        // still under construction, so stored values stay intact.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only the two link setters read this list, and only while the object is under
        // construction. A link whose name is in the list is skipped during that phase.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key directly from the row. The value can be null, because the schema
     * registers this key column as not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardIdentifyKey() {
        // Every accessor runs this check first, so using the proxy after its realm can no longer
        // be used fails before any row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardIdentifyKeyColKey);
    }

    /**
     * The primary key can never be changed through a proxy. Calls made during construction are
     * ignored, and any later call throws after the validity check. In this class keys are written
     * only when a row is created, through createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$cardIdentifyKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Throws even when value equals the key already stored, because the value is never
        // compared.
        throw new RealmException("Primary key field 'cardIdentifyKey' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; cardName is optional in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardNameColKey);
    }

    /**
     * Writes in two phases, the same way as the other optional string setters. During construction
     * it writes through the table by object key, with the trailing true, and only if the context
     * allows construction-time values. Once construction is finished, it validates the realm and
     * writes through the row. A null value clears the column; it does not store an empty string.
     */
    @Override
    public void realmSet$cardName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Wrapping an existing row passes false here, so a setter call made during
            // construction can't overwrite what is stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this as a default-value write, unlike the plain row
                // setters used after construction.
                row$realm.getTable().setNull(columnInfo.cardNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cardNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // From this point the object is fully built, so each write is checked against the realm's
        // state first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Writes a real null, so a later getter returns null and toString prints "null".
            proxyState.getRow$realm().setNull(columnInfo.cardNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardNameColKey, value);
    }

    /**
     * Plain string read. A row created through insert holds null here unless the source value was
     * non-null, because insert writes only non-null strings.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardImageFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardImageFilePathColKey);
    }

    /**
     * Follows realmSet$cardName exactly, on the cardImageFilePath column. Both JSON readers call
     * it with null when the key is present and its value is null.
     */
    @Override
    public void realmSet$cardImageFilePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cardImageFilePathColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cardImageFilePathColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardImageFilePathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardImageFilePathColKey, value);
    }

    /**
     * Optional string column; a null value is returned as null, and toString prints the word
     * "null" in its place.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$memberCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberCodeColKey);
    }

    /**
     * Has the same default-value and null rules as realmSet$cardName. insertOrUpdate skips this
     * setter and writes null through the native table when the source value is null.
     */
    @Override
    public void realmSet$memberCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.memberCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.memberCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.memberCodeColKey, value);
    }

    /**
     * Optional string column read straight from the row, with no conversion applied.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$globalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.globalIdColKey);
    }

    /**
     * Construction-time writes are flagged as default values, and later writes go through the row.
     * Null clears the column in both phases.
     */
    @Override
    public void realmSet$globalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.globalIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.globalIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.globalIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.globalIdColKey, value);
    }

    /**
     * The column is a required INTEGER column read as a long. Every write in this class passes an
     * int, so the cast returns the value that was written.
     */
    @Override
    public int realmGet$sortIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing cast keeps the low 32 bits. For a value written from an int, those bits
        // hold the whole value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortIndexColKey);
    }

    /**
     * Required int column, so there is no null branch. The JSON readers throw on a null sortIndex
     * before this setter can be reached.
     */
    @Override
    public void realmSet$sortIndex(int value) {
        // While a row is being wrapped, the context allows no construction-time writes, so this
        // branch returns at once and the stored index stays as it is.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.sortIndexColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortIndexColKey, value);
    }

    /**
     * Required boolean column. It can't be null, so the value is returned without a null check.
     */
    @Override
    public boolean realmGet$operationCard() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.operationCardColKey);
    }

    /**
     * Same two-phase write as the other primitive setters. Neither phase has a null case, because
     * Java passes a primitive boolean.
     */
    @Override
    public void realmSet$operationCard(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.operationCardColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.operationCardColKey, value);
    }

    /**
     * Required boolean column, read the same way as operationCard.
     */
    @Override
    public boolean realmGet$googlePay() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.googlePayColKey);
    }

    /**
     * A null value for googlePay in JSON throws in both JSON readers, so this setter only ever
     * receives true or false.
     */
    @Override
    public void realmSet$googlePay(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.googlePayColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.googlePayColKey, value);
    }

    /**
     * Declared as an optional STRING column, so the result is text or null, not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$buttonPopDisplayFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buttonPopDisplayFlagColKey);
    }

    /**
     * Same rules as the other optional string setters: the first phase writes default values by
     * object key, and the second phase validates the realm and writes through the row.
     */
    @Override
    public void realmSet$buttonPopDisplayFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.buttonPopDisplayFlagColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.buttonPopDisplayFlagColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buttonPopDisplayFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.buttonPopDisplayFlagColKey, value);
    }

    /**
     * Returns the linked TopInformationRO, or null when no link is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public TopInformationRO realmGet$topInformation() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link means that no TopInformationRO is attached, so the method returns early
        // without resolving a key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.topInformationColKey)) {
            return null;
        }
        // Looks up the target row by its key and returns an object for it through the realm. The
        // call passes the same false flag and empty exclude list that this class uses when it
        // wraps an existing row.
        return (TopInformationRO) proxyState.getRealm$realm().get(TopInformationRO.class, proxyState.getRow$realm().getLink(columnInfo.topInformationColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction this setter is skipped when construction-time values are not accepted or
     * when the field is excluded, and an unmanaged value is first copied in with copyToRealm.
     * After construction only managed objects of this realm are linked. Null clears the link in
     * both phases.
     */
    @Override
    public void realmSet$topInformation(TopInformationRO value) {
        // The cast to Realm is done before the construction check, so it runs on every call. Only
        // the construction branch uses it, for copyToRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Lets a creator that will set this link itself keep the construction phase from
            // writing a link first.
            if (proxyState.getExcludeFields$realm().contains("topInformation")) {
                return;
            }
            // An unmanaged object has no row to point at, so it is copied into the realm first.
            // The copy, not the caller's object, is the one that gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.topInformationColKey);
                return;
            }
            // Rejects a value that is not an object of this proxy's realm, before its row key is
            // read through the RealmObjectProxy cast.
            proxyState.checkValidObject(value);
            row$realm.getTable().setLink(columnInfo.topInformationColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction there is no copy step, so an unmanaged value fails checkValidObject
        // instead of being inserted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.topInformationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Links by the target's object key, so the link follows that row rather than the Java
        // object.
        proxyState.getRow$realm().setLink(columnInfo.topInformationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns a live RealmList over the stored list column. The list is built on the first call
     * and the same wrapper is reused on later calls.
     */
    @Override
    public RealmList<CreditCardBillingRO> realmGet$billingList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (billingListRealmList != null) {
            // The cached wrapper is returned only after the validity check above, so a stale proxy
            // still fails even when its list is cached.
            return billingListRealmList;
        } else {
            // getModelList opens the native list for this row's billingList column, and the
            // wrapper ties it to this realm and to the CreditCardBillingRO class.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.billingListColKey);
            billingListRealmList = new RealmList<CreditCardBillingRO>(CreditCardBillingRO.class, osList, proxyState.getRealm$realm());
            return billingListRealmList;
        }
    }

    /**
     * Replaces the stored list with the given elements. During construction, the setter returns
     * early when construction-time values are off or the field is excluded, and it rebuilds an
     * unmanaged list so that unmanaged elements are copied in. Unlike the other setters, the
     * construction phase then falls through to the same write code that later calls use.
     */
    @Override
    public void realmSet$billingList(RealmList<CreditCardBillingRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("billingList")) {
                return;
            }
            // A managed list already holds realm rows, so only an unmanaged list needs its
            // elements brought in.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CreditCardBillingRO> original = value;
                value = new RealmList<CreditCardBillingRO>();
                for (CreditCardBillingRO item : original) {
                    // Null items and items that are already managed are kept as they are. Only
                    // unmanaged items go through copyToRealmOrUpdate.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged element is replaced by the managed object that
                        // copyToRealmOrUpdate returns, so the loops below link rows, not the
                        // caller's objects.
                        value.add((CreditCardBillingRO) realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Both phases reach this point, so a list assigned during construction is validated and
        // written in the same way as one assigned later.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.billingListColKey);
        // When the lengths are equal, each slot is overwritten in place. For example, with 3
        // stored and 3 new, setRow runs at indices 0, 1 and 2; with 3 stored and 2 new, the list
        // is cleared and then addRow runs twice. A null value always takes the clearing branch.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly.
            int i = 0;
            for (CreditCardBillingRO linkedObject : value) {
                // Every element must be a managed object of this realm. If this check throws
                // partway through, the slots before that element keep their new values.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Because the list is cleared first, a null value leaves the stored list empty instead
            // of unchanged.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            // Appends the new links in iteration order, so the stored order matches the order of
            // value.
            for (CreditCardBillingRO linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Optional string column; the name is used here as it stands.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$zokugaraCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zokugaraCodeColKey);
    }

    /**
     * Writes the zokugaraCode column under the same construction-time and null rules as the other
     * optional string setters.
     */
    @Override
    public void realmSet$zokugaraCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.zokugaraCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.zokugaraCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zokugaraCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zokugaraCodeColKey, value);
    }

    /**
     * Optional string read, and null is a legal result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardKind() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardKindColKey);
    }

    /**
     * Same two-phase string write. An explicit JSON null reaches this setter as null and clears
     * the column.
     */
    @Override
    public void realmSet$cardKind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cardKindColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cardKindColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardKindColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardKindColKey, value);
    }

    /**
     * Optional string column that is read without any conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCompanyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardCompanyCodeColKey);
    }

    /**
     * Follows the shared pattern: construction-time writes are flagged as defaults, and later
     * writes are validated and go through the row.
     */
    @Override
    public void realmSet$cardCompanyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cardCompanyCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cardCompanyCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCompanyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCompanyCodeColKey, value);
    }

    /**
     * Returns the stored teikeiCode string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teikeiCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teikeiCodeColKey);
    }

    /**
     * Writes teikeiCode. A null value clears the column in both phases, and insert skips the
     * column entirely when the value is null.
     */
    @Override
    public void realmSet$teikeiCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teikeiCodeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.teikeiCodeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teikeiCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teikeiCodeColKey, value);
    }

    /**
     * Optional string column read by its own column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teikeiCompany1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teikeiCompany1ColKey);
    }

    /**
     * Same rules as the neighbouring string setters, applied to the teikeiCompany1 column.
     */
    @Override
    public void realmSet$teikeiCompany1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teikeiCompany1ColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.teikeiCompany1ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teikeiCompany1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teikeiCompany1ColKey, value);
    }

    /**
     * Optional string column read by its own column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teikeiCompany2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teikeiCompany2ColKey);
    }

    /**
     * Same rules as teikeiCompany1, applied to the teikeiCompany2 column.
     */
    @Override
    public void realmSet$teikeiCompany2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teikeiCompany2ColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.teikeiCompany2ColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teikeiCompany2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teikeiCompany2ColKey, value);
    }

    /**
     * Optional string; the value is returned exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardBrandColKey);
    }

    /**
     * Two-phase string write to the cardBrand column, with null clearing it.
     */
    @Override
    public void realmSet$cardBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cardBrandColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cardBrandColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardBrandColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardBrandColKey, value);
    }

    /**
     * Optional string column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fpanSuffix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fpanSuffixColKey);
    }

    /**
     * Writes fpanSuffix under the shared string-setter rules. The JSON readers pass null through
     * rather than rejecting it, because the column is optional.
     */
    @Override
    public void realmSet$fpanSuffix(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fpanSuffixColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.fpanSuffixColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fpanSuffixColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fpanSuffixColKey, value);
    }

    /**
     * Although named as a flag, this column is an optional string, so callers get text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commonIdFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commonIdFlagColKey);
    }

    /**
     * Writes the commonIdFlag string; it follows the same default-value and null rules as
     * cardName.
     */
    @Override
    public void realmSet$commonIdFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.commonIdFlagColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.commonIdFlagColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commonIdFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commonIdFlagColKey, value);
    }

    /**
     * Optional string column. Its value is held as text, and no number conversion happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$creditBaseIncentive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creditBaseIncentiveColKey);
    }

    /**
     * Stores the text as given under the shared string-setter rules, with null clearing the
     * column.
     */
    @Override
    public void realmSet$creditBaseIncentive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.creditBaseIncentiveColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.creditBaseIncentiveColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditBaseIncentiveColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creditBaseIncentiveColKey, value);
    }

    /**
     * Optional string column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$creditSumIncentive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creditSumIncentiveColKey);
    }

    /**
     * Two-phase string write to the creditSumIncentive column.
     */
    @Override
    public void realmSet$creditSumIncentive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.creditSumIncentiveColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.creditSumIncentiveColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditSumIncentiveColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creditSumIncentiveColKey, value);
    }

    /**
     * Optional string column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$debitBaseIncentive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debitBaseIncentiveColKey);
    }

    /**
     * Same rules as the credit incentive setters, applied to the debitBaseIncentive column.
     */
    @Override
    public void realmSet$debitBaseIncentive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.debitBaseIncentiveColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.debitBaseIncentiveColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.debitBaseIncentiveColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.debitBaseIncentiveColKey, value);
    }

    /**
     * Optional string column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$debitSumIncentive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debitSumIncentiveColKey);
    }

    /**
     * Two-phase string write to the debitSumIncentive column, with null clearing it.
     */
    @Override
    public void realmSet$debitSumIncentive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.debitSumIncentiveColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.debitSumIncentiveColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.debitSumIncentiveColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.debitSumIncentiveColKey, value);
    }

    /**
     * Required boolean column, and the last of the four non-nullable properties.
     */
    @Override
    public boolean realmGet$needsShowCardImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needsShowCardImageColKey);
    }

    /**
     * Same two-phase write as operationCard. A null value in JSON throws before this setter is
     * reached.
     */
    @Override
    public void realmSet$needsShowCardImage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.needsShowCardImageColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.needsShowCardImageColKey, value);
    }

    /**
     * Optional string column, and the last property in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fpayRankChangeFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fpayRankChangeFlagColKey);
    }

    /**
     * Same rules as the other optional string setters, applied to the fpayRankChangeFlag column.
     */
    @Override
    public void realmSet$fpayRankChangeFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fpayRankChangeFlagColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.fpayRankChangeFlagColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fpayRankChangeFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fpayRankChangeFlagColKey, value);
    }

    /**
     * Builds a one-line dump of the form CreditCardRO = proxy[{name:value},...] that covers all 26
     * properties in schema order. Linked data is summarised rather than expanded, so printing
     * never walks into TopInformationRO or the billing rows.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose row or realm can no longer be read prints a fixed marker, so the getters
        // below are never called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable getter below is called twice, once for the null test and once for the
        // value, while primitive values are appended directly.
        StringBuilder stringBuilder = new StringBuilder("CreditCardRO = proxy[");
        stringBuilder.append("{cardIdentifyKey:");
        stringBuilder.append(realmGet$cardIdentifyKey() != null ? realmGet$cardIdentifyKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardName:");
        stringBuilder.append(realmGet$cardName() != null ? realmGet$cardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardImageFilePath:");
        stringBuilder.append(realmGet$cardImageFilePath() != null ? realmGet$cardImageFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberCode:");
        stringBuilder.append(realmGet$memberCode() != null ? realmGet$memberCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalId:");
        stringBuilder.append(realmGet$globalId() != null ? realmGet$globalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationCard:");
        stringBuilder.append(realmGet$operationCard());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{googlePay:");
        stringBuilder.append(realmGet$googlePay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonPopDisplayFlag:");
        stringBuilder.append(realmGet$buttonPopDisplayFlag() != null ? realmGet$buttonPopDisplayFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topInformation:");
        // Shows only whether the link is present: the type name when it is set, and "null"
        // otherwise.
        stringBuilder.append(realmGet$topInformation() != null ? "TopInformationRO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingList:");
        // Shows the list only by its size; for example, three linked rows print as
        // RealmList<CreditCardBillingRO>[3].
        stringBuilder.append("RealmList<CreditCardBillingRO>[").append(realmGet$billingList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zokugaraCode:");
        stringBuilder.append(realmGet$zokugaraCode() != null ? realmGet$zokugaraCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardKind:");
        stringBuilder.append(realmGet$cardKind() != null ? realmGet$cardKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardCompanyCode:");
        stringBuilder.append(realmGet$cardCompanyCode() != null ? realmGet$cardCompanyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teikeiCode:");
        stringBuilder.append(realmGet$teikeiCode() != null ? realmGet$teikeiCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teikeiCompany1:");
        stringBuilder.append(realmGet$teikeiCompany1() != null ? realmGet$teikeiCompany1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teikeiCompany2:");
        stringBuilder.append(realmGet$teikeiCompany2() != null ? realmGet$teikeiCompany2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardBrand:");
        stringBuilder.append(realmGet$cardBrand() != null ? realmGet$cardBrand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fpanSuffix:");
        stringBuilder.append(realmGet$fpanSuffix() != null ? realmGet$fpanSuffix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commonIdFlag:");
        stringBuilder.append(realmGet$commonIdFlag() != null ? realmGet$commonIdFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditBaseIncentive:");
        stringBuilder.append(realmGet$creditBaseIncentive() != null ? realmGet$creditBaseIncentive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditSumIncentive:");
        stringBuilder.append(realmGet$creditSumIncentive() != null ? realmGet$creditSumIncentive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitBaseIncentive:");
        stringBuilder.append(realmGet$debitBaseIncentive() != null ? realmGet$debitBaseIncentive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitSumIncentive:");
        stringBuilder.append(realmGet$debitSumIncentive() != null ? realmGet$debitSumIncentive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needsShowCardImage:");
        stringBuilder.append(realmGet$needsShowCardImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fpayRankChangeFlag:");
        stringBuilder.append(realmGet$fpayRankChangeFlag() != null ? realmGet$fpayRankChangeFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to the realm and row behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, made up of the realm file path, the table name and
     * the object key, not the field values. Proxies that equals treats as equal share all three
     * values and so get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 mixing: result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
        // keyHash, where a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5; key 4294967297 (2^32 + 1) gives (2^32
        // + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file, at the same version and with the same frozen state. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        // A proxy is always equal to itself, so the row lookups below are skipped in that case.
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged CreditCardRO is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy aCreditCardRO = (com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCreditCardRO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are kept apart.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions make otherwise identical rows unequal; for example, two frozen
        // proxies of one row taken at different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCreditCardRO.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule as for the path, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check: the row key must match within the matched table.
        if (proxyState.getRow$realm().getObjectKey() != aCreditCardRO.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Describes the table that this proxy expects: its name, 24 value properties and 2 links, in
     * the same order that toString prints them. Each addPersistedProperty call passes a public
     * name (empty here), the internal name and the type, followed by the primary-key, indexed and
     * required flags.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false, 26, 0 arguments mean not embedded, 26 persisted properties and no computed
        // ones; the 26 matches the number of calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CreditCardRO", false, 26, 0);
        // The only primary key. It is not required, so a null key is a legal value, which is why
        // every lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "cardIdentifyKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "cardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardImageFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "memberCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "globalId", RealmFieldType.STRING, false, false, false);
        // sortIndex, operationCard, googlePay and needsShowCardImage are the four required
        // columns. They are also the four fields whose null JSON values throw in both JSON
        // readers.
        builder.addPersistedProperty("", "sortIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "operationCard", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "googlePay", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "buttonPopDisplayFlag", RealmFieldType.STRING, false, false, false);
        // Link properties pass the name of the target class in place of the flags.
        builder.addPersistedLinkProperty("", "topInformation", RealmFieldType.OBJECT, "TopInformationRO");
        // The LIST type makes billingList an ordered list of links to CreditCardBillingRO rows.
        builder.addPersistedLinkProperty("", "billingList", RealmFieldType.LIST, "CreditCardBillingRO");
        builder.addPersistedProperty("", "zokugaraCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardKind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardCompanyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teikeiCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teikeiCompany1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teikeiCompany2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardBrand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fpanSuffix", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "commonIdFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creditBaseIncentive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creditSumIncentive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "debitBaseIncentive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "debitSumIncentive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "needsShowCardImage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "fpayRankChangeFlag", RealmFieldType.STRING, false, false, false);
        // build() seals the description; the static field above keeps the result.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the key mappings for one concrete schema. The schema must already contain the
     * CreditCardRO class described above.
     */
    public static CreditCardROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreditCardROColumnInfo(schemaInfo);
    }

    /**
     * The class name used both as the table's internal name and as the prefix in toString.
     */
    public static String getSimpleClassName() {
        return "CreditCardRO";
    }

    /**
     * Holds the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CreditCardRO";
    }

    /**
     * No alias is used; this is the same empty string that is passed as the public name to the
     * schema builder.
     */
    public static final String NO_ALIAS = "";

    /**
     * Creates or updates a managed CreditCardRO from a JSONObject. With update true, a row with
     * the same key is reused if one exists; otherwise a new row is created with that key. Then
     * each property present in the JSON is written, and absent properties keep their stored or
     * initial values. Links are built recursively through the target types' own JSON methods with
     * the same update flag.
     */
    @SuppressWarnings("cast")
    public static CreditCardRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 2 fits the only two names that can be added: topInformation and
        // billingList.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy obj = null;
        // The lookup happens only when updating; with update false the method goes straight to
        // creating a row.
        if (update) {
            Table table = realm.getTable(CreditCardRO.class);
            long pkColumnKey = ((CreditCardROColumnInfo) realm.getSchema().getColumnInfo(CreditCardRO.class)).cardIdentifyKeyColKey;
            long objKey = Table.NO_MATCH;
            // In org.json, isNull is also true when the key is absent, so a missing key and a null
            // key both search for the row whose key is null.
            if (json.isNull("cardIdentifyKey")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("cardIdentifyKey"));
            }
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with construction-time writes off and nothing excluded.
                    // The finally block clears the thread-local context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(CreditCardRO.class), false, Collections.<String> emptyList());
                    obj = new com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating, or when no row matched the key.
        if (obj == null) {
            // Marking a link field as excluded keeps construction from writing it, because the
            // value from the JSON is written further down.
            if (json.has("topInformation")) {
                excludeFields.add("topInformation");
            }
            if (json.has("billingList")) {
                excludeFields.add("billingList");
            }
            // The key is checked only here, so an update that found a row can proceed without it.
            // Creating a row requires the key to be present, even if its value is null.
            if (!json.has("cardIdentifyKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
            }
            if (json.isNull("cardIdentifyKey")) {
                // An explicit null key creates the row with a null primary key, which the optional
                // key column allows.
                obj = (com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy) realm.createObjectInternal(CreditCardRO.class, null, true, excludeFields);
            } else {
                obj = (com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy) realm.createObjectInternal(CreditCardRO.class, json.getString("cardIdentifyKey"), true, excludeFields);
            }
        }

        // The pattern for every optional string: an absent key leaves the column alone, a JSON
        // null clears it, and any other value is read with getString.
        if (json.has("cardName")) {
            if (json.isNull("cardName")) {
                obj.realmSet$cardName(null);
            } else {
                obj.realmSet$cardName((String) json.getString("cardName"));
            }
        }
        if (json.has("cardImageFilePath")) {
            if (json.isNull("cardImageFilePath")) {
                obj.realmSet$cardImageFilePath(null);
            } else {
                obj.realmSet$cardImageFilePath((String) json.getString("cardImageFilePath"));
            }
        }
        if (json.has("memberCode")) {
            if (json.isNull("memberCode")) {
                obj.realmSet$memberCode(null);
            } else {
                obj.realmSet$memberCode((String) json.getString("memberCode"));
            }
        }
        if (json.has("globalId")) {
            if (json.isNull("globalId")) {
                obj.realmSet$globalId(null);
            } else {
                obj.realmSet$globalId((String) json.getString("globalId"));
            }
        }
        // Required fields reject null outright. When this throws, properties already written
        // earlier in this call stay written on this object.
        if (json.has("sortIndex")) {
            if (json.isNull("sortIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
            } else {
                obj.realmSet$sortIndex((int) json.getInt("sortIndex"));
            }
        }
        if (json.has("operationCard")) {
            if (json.isNull("operationCard")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationCard' to null.");
            } else {
                obj.realmSet$operationCard((boolean) json.getBoolean("operationCard"));
            }
        }
        if (json.has("googlePay")) {
            if (json.isNull("googlePay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'googlePay' to null.");
            } else {
                obj.realmSet$googlePay((boolean) json.getBoolean("googlePay"));
            }
        }
        if (json.has("buttonPopDisplayFlag")) {
            if (json.isNull("buttonPopDisplayFlag")) {
                obj.realmSet$buttonPopDisplayFlag(null);
            } else {
                obj.realmSet$buttonPopDisplayFlag((String) json.getString("buttonPopDisplayFlag"));
            }
        }
        // A non-null value first becomes a managed TopInformationRO through that type's JSON
        // method and is then linked. After construction the setter only links managed objects.
        if (json.has("topInformation")) {
            if (json.isNull("topInformation")) {
                obj.realmSet$topInformation(null);
            } else {
                // Passes the same update flag, so the nested object is created or updated under
                // the same rule as its parent.
                TopInformationRO topInformationObj = com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("topInformation"), update);
                obj.realmSet$topInformation(topInformationObj);
            }
        }
        // A JSON null clears the stored list. An array replaces it: the list is emptied first, and
        // then each element is created or updated and appended in array order, so an empty array
        // leaves the list empty.
        if (json.has("billingList")) {
            if (json.isNull("billingList")) {
                obj.realmSet$billingList(null);
            } else {
                // Clearing happens before any element is built, so elements that were stored
                // earlier are unlinked even if building a later element throws.
                obj.realmGet$billingList().clear();
                JSONArray array = json.getJSONArray("billingList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through CreditCardBillingRO's own JSON method with the
                    // same update flag, and the managed result is appended.
                    CreditCardBillingRO item = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$billingList().add(item);
                }
            }
        }
        if (json.has("zokugaraCode")) {
            if (json.isNull("zokugaraCode")) {
                obj.realmSet$zokugaraCode(null);
            } else {
                obj.realmSet$zokugaraCode((String) json.getString("zokugaraCode"));
            }
        }
        if (json.has("cardKind")) {
            if (json.isNull("cardKind")) {
                obj.realmSet$cardKind(null);
            } else {
                obj.realmSet$cardKind((String) json.getString("cardKind"));
            }
        }
        if (json.has("cardCompanyCode")) {
            if (json.isNull("cardCompanyCode")) {
                obj.realmSet$cardCompanyCode(null);
            } else {
                obj.realmSet$cardCompanyCode((String) json.getString("cardCompanyCode"));
            }
        }
        if (json.has("teikeiCode")) {
            if (json.isNull("teikeiCode")) {
                obj.realmSet$teikeiCode(null);
            } else {
                obj.realmSet$teikeiCode((String) json.getString("teikeiCode"));
            }
        }
        if (json.has("teikeiCompany1")) {
            if (json.isNull("teikeiCompany1")) {
                obj.realmSet$teikeiCompany1(null);
            } else {
                obj.realmSet$teikeiCompany1((String) json.getString("teikeiCompany1"));
            }
        }
        if (json.has("teikeiCompany2")) {
            if (json.isNull("teikeiCompany2")) {
                obj.realmSet$teikeiCompany2(null);
            } else {
                obj.realmSet$teikeiCompany2((String) json.getString("teikeiCompany2"));
            }
        }
        if (json.has("cardBrand")) {
            if (json.isNull("cardBrand")) {
                obj.realmSet$cardBrand(null);
            } else {
                obj.realmSet$cardBrand((String) json.getString("cardBrand"));
            }
        }
        if (json.has("fpanSuffix")) {
            if (json.isNull("fpanSuffix")) {
                obj.realmSet$fpanSuffix(null);
            } else {
                obj.realmSet$fpanSuffix((String) json.getString("fpanSuffix"));
            }
        }
        if (json.has("commonIdFlag")) {
            if (json.isNull("commonIdFlag")) {
                obj.realmSet$commonIdFlag(null);
            } else {
                obj.realmSet$commonIdFlag((String) json.getString("commonIdFlag"));
            }
        }
        if (json.has("creditBaseIncentive")) {
            if (json.isNull("creditBaseIncentive")) {
                obj.realmSet$creditBaseIncentive(null);
            } else {
                obj.realmSet$creditBaseIncentive((String) json.getString("creditBaseIncentive"));
            }
        }
        if (json.has("creditSumIncentive")) {
            if (json.isNull("creditSumIncentive")) {
                obj.realmSet$creditSumIncentive(null);
            } else {
                obj.realmSet$creditSumIncentive((String) json.getString("creditSumIncentive"));
            }
        }
        if (json.has("debitBaseIncentive")) {
            if (json.isNull("debitBaseIncentive")) {
                obj.realmSet$debitBaseIncentive(null);
            } else {
                obj.realmSet$debitBaseIncentive((String) json.getString("debitBaseIncentive"));
            }
        }
        if (json.has("debitSumIncentive")) {
            if (json.isNull("debitSumIncentive")) {
                obj.realmSet$debitSumIncentive(null);
            } else {
                obj.realmSet$debitSumIncentive((String) json.getString("debitSumIncentive"));
            }
        }
        if (json.has("needsShowCardImage")) {
            if (json.isNull("needsShowCardImage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needsShowCardImage' to null.");
            } else {
                obj.realmSet$needsShowCardImage((boolean) json.getBoolean("needsShowCardImage"));
            }
        }
        if (json.has("fpayRankChangeFlag")) {
            if (json.isNull("fpayRankChangeFlag")) {
                obj.realmSet$fpayRankChangeFlag(null);
            } else {
                obj.realmSet$fpayRankChangeFlag((String) json.getString("fpayRankChangeFlag"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged CreditCardRO, then stores it with
     * copyToRealmOrUpdate, so a row with the same key is updated. Unknown names are skipped,
     * nested objects are read by the link types' own stream methods, and the primary key must
     * appear, even if only as null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CreditCardRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when cardIdentifyKey has been read, whether its value was null or not; it is checked
        // only after the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        // The setters here act on an unmanaged object, so nothing is written to the realm until
        // the final copy.
        final CreditCardRO obj = new CreditCardRO();
        // The reader must be positioned at the start of an object; a different token makes this
        // call fail.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardIdentifyKey")) {
                // A null token still has to be consumed with skipValue so that the reader moves
                // past it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardIdentifyKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardIdentifyKey(null);
                }
                // Seeing the key at all is enough, so an explicit null key satisfies the check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cardName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardName(null);
                }
            } else if (name.equals("cardImageFilePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardImageFilePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardImageFilePath(null);
                }
            } else if (name.equals("memberCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$memberCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$memberCode(null);
                }
            } else if (name.equals("globalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$globalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$globalId(null);
                }
            } else if (name.equals("sortIndex")) {
                // A required integer is read with nextInt, and a null value is never turned into
                // 0.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sortIndex((int) reader.nextInt());
                } else {
                    // The null token is consumed before the throw, but the reader is left inside
                    // the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortIndex' to null.");
                }
            } else if (name.equals("operationCard")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operationCard((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationCard' to null.");
                }
            } else if (name.equals("googlePay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$googlePay((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'googlePay' to null.");
                }
            } else if (name.equals("buttonPopDisplayFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$buttonPopDisplayFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$buttonPopDisplayFlag(null);
                }
            } else if (name.equals("topInformation")) {
                // The null case is checked first here, because the non-null branch hands the
                // reader on to TopInformationRO's own stream method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topInformation(null);
                } else {
                    TopInformationRO topInformationObj = com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$topInformation(topInformationObj);
                }
            } else if (name.equals("billingList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$billingList(null);
                } else {
                    // Starts a fresh list and then appends one parsed element per array entry. The
                    // array's brackets are consumed here, around the loop.
                    obj.realmSet$billingList(new RealmList<CreditCardBillingRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CreditCardBillingRO item = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$billingList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("zokugaraCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$zokugaraCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$zokugaraCode(null);
                }
            } else if (name.equals("cardKind")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardKind((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardKind(null);
                }
            } else if (name.equals("cardCompanyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCompanyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCompanyCode(null);
                }
            } else if (name.equals("teikeiCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$teikeiCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$teikeiCode(null);
                }
            } else if (name.equals("teikeiCompany1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$teikeiCompany1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$teikeiCompany1(null);
                }
            } else if (name.equals("teikeiCompany2")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$teikeiCompany2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$teikeiCompany2(null);
                }
            } else if (name.equals("cardBrand")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardBrand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardBrand(null);
                }
            } else if (name.equals("fpanSuffix")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fpanSuffix((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fpanSuffix(null);
                }
            } else if (name.equals("commonIdFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commonIdFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commonIdFlag(null);
                }
            } else if (name.equals("creditBaseIncentive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creditBaseIncentive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$creditBaseIncentive(null);
                }
            } else if (name.equals("creditSumIncentive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creditSumIncentive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$creditSumIncentive(null);
                }
            } else if (name.equals("debitBaseIncentive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$debitBaseIncentive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$debitBaseIncentive(null);
                }
            } else if (name.equals("debitSumIncentive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$debitSumIncentive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$debitSumIncentive(null);
                }
            } else if (name.equals("needsShowCardImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$needsShowCardImage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needsShowCardImage' to null.");
                }
            } else if (name.equals("fpayRankChangeFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fpayRankChangeFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fpayRankChangeFlag(null);
                }
            } else {
                // Unknown properties are skipped whole, including any nested objects or arrays
                // they contain.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for the caller.
        reader.endObject();
        // A complete object is still rejected without the key, because copyToRealmOrUpdate uses
        // the key to find or create the row.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
        }
        // Copies the unmanaged object in, updating any row that has the same key, and returns the
        // managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed CreditCardRO for object in realm. A live proxy already in this realm file
     * is returned unchanged, and one from another thread is refused. Otherwise the cache is
     * checked; then, with update true, a row with the same key is looked up and overwritten by
     * update. With no match, or with update false, copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static CreditCardRO copyOrUpdate(Realm realm, CreditCardROColumnInfo columnInfo, CreditCardRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // An object is bound to its realm's thread, so a proxy from another thread can't
                // be read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm file, so returning
                // it avoids a second row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check because the update branch below uses it to wrap the found
        // row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made for it in this call tree, so
        // an object reached twice, or through a cycle, ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CreditCardRO) cachedRealmObject;
        }

        com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy realmObjectCopy = null;
        // Looks up the row by primary key; a null key is matched with findFirstNull.
        if (update) {
            Table table = realm.getTable(CreditCardRO.class);
            long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
            String value = object.realmGet$cardIdentifyKey();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // With no existing row the method falls back to copy, and update becomes false for
            // every nested copyOrUpdate that copy makes.
            if (objKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // Wraps the found row with construction-time writes off, so building the proxy
                    // leaves the stored values untouched.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy();
                    // The proxy is cached before update runs, so nested objects that point back at
                    // this one reuse it instead of recursing.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row that was found, while copy builds a new one.
        return (update) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All value columns go in through one
     * OsObjectBuilder, and then the links are set on the new proxy. If this source was already
     * copied, the cached copy is returned instead.
     */
    public static CreditCardRO copy(Realm realm, CreditCardROColumnInfo columnInfo, CreditCardRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be reached without going through copyOrUpdate's
        // cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CreditCardRO) cachedRealmObject;
        }

        // The caller's flags are passed on to the builder and to every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CreditCardRO.class), flags);
        // The key is written together with the other values when the row is created, because the
        // setter refuses any change later.
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());
        builder.addString(columnInfo.cardImageFilePathColKey, newObject.realmGet$cardImageFilePath());
        builder.addString(columnInfo.memberCodeColKey, newObject.realmGet$memberCode());
        builder.addString(columnInfo.globalIdColKey, newObject.realmGet$globalId());
        builder.addInteger(columnInfo.sortIndexColKey, newObject.realmGet$sortIndex());
        builder.addBoolean(columnInfo.operationCardColKey, newObject.realmGet$operationCard());
        builder.addBoolean(columnInfo.googlePayColKey, newObject.realmGet$googlePay());
        builder.addString(columnInfo.buttonPopDisplayFlagColKey, newObject.realmGet$buttonPopDisplayFlag());
        builder.addString(columnInfo.zokugaraCodeColKey, newObject.realmGet$zokugaraCode());
        builder.addString(columnInfo.cardKindColKey, newObject.realmGet$cardKind());
        builder.addString(columnInfo.cardCompanyCodeColKey, newObject.realmGet$cardCompanyCode());
        builder.addString(columnInfo.teikeiCodeColKey, newObject.realmGet$teikeiCode());
        builder.addString(columnInfo.teikeiCompany1ColKey, newObject.realmGet$teikeiCompany1());
        builder.addString(columnInfo.teikeiCompany2ColKey, newObject.realmGet$teikeiCompany2());
        builder.addString(columnInfo.cardBrandColKey, newObject.realmGet$cardBrand());
        builder.addString(columnInfo.fpanSuffixColKey, newObject.realmGet$fpanSuffix());
        builder.addString(columnInfo.commonIdFlagColKey, newObject.realmGet$commonIdFlag());
        builder.addString(columnInfo.creditBaseIncentiveColKey, newObject.realmGet$creditBaseIncentive());
        builder.addString(columnInfo.creditSumIncentiveColKey, newObject.realmGet$creditSumIncentive());
        builder.addString(columnInfo.debitBaseIncentiveColKey, newObject.realmGet$debitBaseIncentive());
        builder.addString(columnInfo.debitSumIncentiveColKey, newObject.realmGet$debitSumIncentive());
        builder.addBoolean(columnInfo.needsShowCardImageColKey, newObject.realmGet$needsShowCardImage());
        builder.addString(columnInfo.fpayRankChangeFlagColKey, newObject.realmGet$fpayRankChangeFlag());

        // createNewObject makes the row, and newProxyInstance wraps it with construction-time
        // writes off.
        com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are copied, so a link cycle back to this object resolves to this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally handle relationships
        TopInformationRO topInformationObj = newObject.realmGet$topInformation();
        // Links are set through the proxy's own setter, which after construction accepts only
        // managed objects of this realm.
        if (topInformationObj == null) {
            realmObjectCopy.realmSet$topInformation(null);
        } else {
            TopInformationRO cachetopInformation = (TopInformationRO) cache.get(topInformationObj);
            if (cachetopInformation != null) {
                realmObjectCopy.realmSet$topInformation(cachetopInformation);
            } else {
                // A target that is not cached is copied or updated with the same update flag,
                // which is false whenever this copy was reached from copyOrUpdate.
                realmObjectCopy.realmSet$topInformation(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.TopInformationROColumnInfo) realm.getSchema().getColumnInfo(TopInformationRO.class), topInformationObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; otherwise the list is cleared
        // and refilled in source order.
        RealmList<CreditCardBillingRO> billingListList = newObject.realmGet$billingList();
        if (billingListList != null) {
            RealmList<CreditCardBillingRO> billingListRealmList = realmObjectCopy.realmGet$billingList();
            billingListRealmList.clear();
            for (int i = 0; i < billingListList.size(); i++) {
                CreditCardBillingRO billingListItem = billingListList.get(i);
                // Looks up the cache for each element, so an element that appears twice links to
                // the same copied row.
                CreditCardBillingRO cachebillingList = (CreditCardBillingRO) cache.get(billingListItem);
                if (cachebillingList != null) {
                    billingListRealmList.add(cachebillingList);
                } else {
                    billingListRealmList.add(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class), billingListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object directly through native table calls, without building a proxy, and
     * returns its row key. A managed, non-frozen object already in this realm file just returns
     * its existing key. A second row with the same primary key is refused, not updated. Links are
     * inserted recursively with the same cache, which maps each object already written to its row
     * key.
     */
    public static long insert(Realm realm, CreditCardRO object, Map<RealmModel,Long> cache) {
        // For a frozen object the existing key is not reused, so its values are inserted again and
        // go through the duplicate-key check below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native table pointer and column info are fetched once and used for every write that
        // follows.
        Table table = realm.getTable(CreditCardRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardROColumnInfo columnInfo = (CreditCardROColumnInfo) realm.getSchema().getColumnInfo(CreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$cardIdentifyKey();
        // A null key is searched for as null, because the key column is optional.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row and writes its key in one step; the other columns are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching key throws here, and the row that was found is not written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed, so later lookups in the same cache find this key.
        cache.put(object, rowIndex);
        String realmGet$cardName = object.realmGet$cardName();
        // Null strings are skipped because the row is brand new, so its optional columns are left
        // as they were created.
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
        }
        String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
        if (realmGet$cardImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
        }
        String realmGet$memberCode = object.realmGet$memberCode();
        if (realmGet$memberCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberCodeColKey, rowIndex, realmGet$memberCode, false);
        }
        String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
        }
        // Required columns have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, object.realmGet$sortIndex(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.operationCardColKey, rowIndex, object.realmGet$operationCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.googlePayColKey, rowIndex, object.realmGet$googlePay(), false);
        String realmGet$buttonPopDisplayFlag = object.realmGet$buttonPopDisplayFlag();
        if (realmGet$buttonPopDisplayFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonPopDisplayFlagColKey, rowIndex, realmGet$buttonPopDisplayFlag, false);
        }

        TopInformationRO topInformationObj = object.realmGet$topInformation();
        // The link is written only when present; a null link leaves the new row's link unset.
        if (topInformationObj != null) {
            Long cachetopInformation = cache.get(topInformationObj);
            if (cachetopInformation == null) {
                // A target that is not cached is inserted through TopInformationRO's own insert
                // with the shared cache, which returns the target's row key.
                cachetopInformation = com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, topInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topInformationColKey, rowIndex, cachetopInformation, false);
        }

        RealmList<CreditCardBillingRO> billingListList = object.realmGet$billingList();
        if (billingListList != null) {
            // Wraps the new row's list column natively. Elements are appended in source order, and
            // each one is inserted first if it is not yet cached.
            OsList billingListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingListColKey);
            for (CreditCardBillingRO billingListItem : billingListList) {
                Long cacheItemIndexbillingList = cache.get(billingListItem);
                if (cacheItemIndexbillingList == null) {
                    cacheItemIndexbillingList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, billingListItem, cache);
                }
                billingListOsList.addRow(cacheItemIndexbillingList);
            }
        }

        String realmGet$zokugaraCode = object.realmGet$zokugaraCode();
        if (realmGet$zokugaraCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zokugaraCodeColKey, rowIndex, realmGet$zokugaraCode, false);
        }
        String realmGet$cardKind = object.realmGet$cardKind();
        if (realmGet$cardKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardKindColKey, rowIndex, realmGet$cardKind, false);
        }
        String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
        if (realmGet$cardCompanyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
        }
        String realmGet$teikeiCode = object.realmGet$teikeiCode();
        if (realmGet$teikeiCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teikeiCodeColKey, rowIndex, realmGet$teikeiCode, false);
        }
        String realmGet$teikeiCompany1 = object.realmGet$teikeiCompany1();
        if (realmGet$teikeiCompany1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany1ColKey, rowIndex, realmGet$teikeiCompany1, false);
        }
        String realmGet$teikeiCompany2 = object.realmGet$teikeiCompany2();
        if (realmGet$teikeiCompany2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany2ColKey, rowIndex, realmGet$teikeiCompany2, false);
        }
        String realmGet$cardBrand = object.realmGet$cardBrand();
        if (realmGet$cardBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBrandColKey, rowIndex, realmGet$cardBrand, false);
        }
        String realmGet$fpanSuffix = object.realmGet$fpanSuffix();
        if (realmGet$fpanSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fpanSuffixColKey, rowIndex, realmGet$fpanSuffix, false);
        }
        String realmGet$commonIdFlag = object.realmGet$commonIdFlag();
        if (realmGet$commonIdFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonIdFlagColKey, rowIndex, realmGet$commonIdFlag, false);
        }
        String realmGet$creditBaseIncentive = object.realmGet$creditBaseIncentive();
        if (realmGet$creditBaseIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditBaseIncentiveColKey, rowIndex, realmGet$creditBaseIncentive, false);
        }
        String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
        if (realmGet$creditSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, rowIndex, realmGet$creditSumIncentive, false);
        }
        String realmGet$debitBaseIncentive = object.realmGet$debitBaseIncentive();
        if (realmGet$debitBaseIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitBaseIncentiveColKey, rowIndex, realmGet$debitBaseIncentive, false);
        }
        String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
        if (realmGet$debitSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, rowIndex, realmGet$debitSumIncentive, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needsShowCardImageColKey, rowIndex, object.realmGet$needsShowCardImage(), false);
        String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
        if (realmGet$fpayRankChangeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, rowIndex, realmGet$fpayRankChangeFlag, false);
        }
        // The key of the row that was just created.
        return rowIndex;
    }

    /**
     * Batch form of insert, which fetches the table, column info and key column once for all
     * objects. Objects already in the cache are skipped, managed objects of this realm only record
     * their key, and every other object becomes a new row, with a duplicate key throwing as in the
     * single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreditCardRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardROColumnInfo columnInfo = (CreditCardROColumnInfo) realm.getSchema().getColumnInfo(CreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        CreditCardRO object = null;
        // Every element is cast to CreditCardRO, so the iterator must hold only that type.
        while (objects.hasNext()) {
            object = (CreditCardRO) objects.next();
            // Skips any object already written in this call tree, including repeats in the same
            // iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Records the managed object's existing key, so links from later objects can
                    // point at it.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$cardIdentifyKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Rows inserted earlier in this batch are found too, so two distinct objects
                    // with the same key make the second one throw.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
                }
                String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
                if (realmGet$cardImageFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
                }
                String realmGet$memberCode = object.realmGet$memberCode();
                if (realmGet$memberCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberCodeColKey, rowIndex, realmGet$memberCode, false);
                }
                String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, object.realmGet$sortIndex(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.operationCardColKey, rowIndex, object.realmGet$operationCard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.googlePayColKey, rowIndex, object.realmGet$googlePay(), false);
                String realmGet$buttonPopDisplayFlag = object.realmGet$buttonPopDisplayFlag();
                if (realmGet$buttonPopDisplayFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buttonPopDisplayFlagColKey, rowIndex, realmGet$buttonPopDisplayFlag, false);
                }

                TopInformationRO topInformationObj = object.realmGet$topInformation();
                if (topInformationObj != null) {
                    Long cachetopInformation = cache.get(topInformationObj);
                    if (cachetopInformation == null) {
                        cachetopInformation = com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, topInformationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.topInformationColKey, rowIndex, cachetopInformation, false);
                }

                RealmList<CreditCardBillingRO> billingListList = object.realmGet$billingList();
                if (billingListList != null) {
                    OsList billingListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingListColKey);
                    for (CreditCardBillingRO billingListItem : billingListList) {
                        Long cacheItemIndexbillingList = cache.get(billingListItem);
                        if (cacheItemIndexbillingList == null) {
                            cacheItemIndexbillingList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, billingListItem, cache);
                        }
                        billingListOsList.addRow(cacheItemIndexbillingList);
                    }
                }

                String realmGet$zokugaraCode = object.realmGet$zokugaraCode();
                if (realmGet$zokugaraCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zokugaraCodeColKey, rowIndex, realmGet$zokugaraCode, false);
                }
                String realmGet$cardKind = object.realmGet$cardKind();
                if (realmGet$cardKind != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardKindColKey, rowIndex, realmGet$cardKind, false);
                }
                String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
                if (realmGet$cardCompanyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
                }
                String realmGet$teikeiCode = object.realmGet$teikeiCode();
                if (realmGet$teikeiCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teikeiCodeColKey, rowIndex, realmGet$teikeiCode, false);
                }
                String realmGet$teikeiCompany1 = object.realmGet$teikeiCompany1();
                if (realmGet$teikeiCompany1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany1ColKey, rowIndex, realmGet$teikeiCompany1, false);
                }
                String realmGet$teikeiCompany2 = object.realmGet$teikeiCompany2();
                if (realmGet$teikeiCompany2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany2ColKey, rowIndex, realmGet$teikeiCompany2, false);
                }
                String realmGet$cardBrand = object.realmGet$cardBrand();
                if (realmGet$cardBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBrandColKey, rowIndex, realmGet$cardBrand, false);
                }
                String realmGet$fpanSuffix = object.realmGet$fpanSuffix();
                if (realmGet$fpanSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fpanSuffixColKey, rowIndex, realmGet$fpanSuffix, false);
                }
                String realmGet$commonIdFlag = object.realmGet$commonIdFlag();
                if (realmGet$commonIdFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commonIdFlagColKey, rowIndex, realmGet$commonIdFlag, false);
                }
                String realmGet$creditBaseIncentive = object.realmGet$creditBaseIncentive();
                if (realmGet$creditBaseIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditBaseIncentiveColKey, rowIndex, realmGet$creditBaseIncentive, false);
                }
                String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
                if (realmGet$creditSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, rowIndex, realmGet$creditSumIncentive, false);
                }
                String realmGet$debitBaseIncentive = object.realmGet$debitBaseIncentive();
                if (realmGet$debitBaseIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debitBaseIncentiveColKey, rowIndex, realmGet$debitBaseIncentive, false);
                }
                String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
                if (realmGet$debitSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, rowIndex, realmGet$debitSumIncentive, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needsShowCardImageColKey, rowIndex, object.realmGet$needsShowCardImage(), false);
                String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
                if (realmGet$fpayRankChangeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, rowIndex, realmGet$fpayRankChangeFlag, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object by primary key through native calls, without building a
     * proxy. Unlike insert, a matching key reuses that row, and every column is rewritten: null
     * strings clear their columns, a null link is nullified, and the billing list is rebuilt from
     * the source. Links go through the targets' own insertOrUpdate with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, CreditCardRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CreditCardRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardROColumnInfo columnInfo = (CreditCardROColumnInfo) realm.getSchema().getColumnInfo(CreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$cardIdentifyKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // An existing key raises no error; the row that was found is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
        } else {
            // The row may hold an old value, so null has to be written explicitly here, unlike in
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, rowIndex, false);
        }
        String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
        if (realmGet$cardImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, false);
        }
        String realmGet$memberCode = object.realmGet$memberCode();
        if (realmGet$memberCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberCodeColKey, rowIndex, realmGet$memberCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberCodeColKey, rowIndex, false);
        }
        String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, object.realmGet$sortIndex(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.operationCardColKey, rowIndex, object.realmGet$operationCard(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.googlePayColKey, rowIndex, object.realmGet$googlePay(), false);
        String realmGet$buttonPopDisplayFlag = object.realmGet$buttonPopDisplayFlag();
        if (realmGet$buttonPopDisplayFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonPopDisplayFlagColKey, rowIndex, realmGet$buttonPopDisplayFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonPopDisplayFlagColKey, rowIndex, false);
        }

        TopInformationRO topInformationObj = object.realmGet$topInformation();
        if (topInformationObj != null) {
            Long cachetopInformation = cache.get(topInformationObj);
            if (cachetopInformation == null) {
                cachetopInformation = com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, topInformationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topInformationColKey, rowIndex, cachetopInformation, false);
        } else {
            // Clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.topInformationColKey, rowIndex);
        }

        // Opened before the source list is read, so its current size can be compared below.
        OsList billingListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingListColKey);
        RealmList<CreditCardBillingRO> billingListList = object.realmGet$billingList();
        // Uses the same in-place rule as realmSet$billingList: equal sizes overwrite slot by slot,
        // and anything else clears the list and appends. A null source list leaves the stored list
        // empty.
        if (billingListList != null && billingListList.size() == billingListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = billingListList.size();
            for (int i = 0; i < objects; i++) {
                CreditCardBillingRO billingListItem = billingListList.get(i);
                Long cacheItemIndexbillingList = cache.get(billingListItem);
                if (cacheItemIndexbillingList == null) {
                    cacheItemIndexbillingList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, billingListItem, cache);
                }
                // setRow replaces the link at index i and leaves the list's length unchanged.
                billingListOsList.setRow(i, cacheItemIndexbillingList);
            }
        } else {
            // For example, a stored list of 4 links and a source of 2 ends up with exactly the 2
            // new links.
            billingListOsList.removeAll();
            if (billingListList != null) {
                for (CreditCardBillingRO billingListItem : billingListList) {
                    Long cacheItemIndexbillingList = cache.get(billingListItem);
                    if (cacheItemIndexbillingList == null) {
                        cacheItemIndexbillingList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, billingListItem, cache);
                    }
                    billingListOsList.addRow(cacheItemIndexbillingList);
                }
            }
        }

        String realmGet$zokugaraCode = object.realmGet$zokugaraCode();
        if (realmGet$zokugaraCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zokugaraCodeColKey, rowIndex, realmGet$zokugaraCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zokugaraCodeColKey, rowIndex, false);
        }
        String realmGet$cardKind = object.realmGet$cardKind();
        if (realmGet$cardKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardKindColKey, rowIndex, realmGet$cardKind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardKindColKey, rowIndex, false);
        }
        String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
        if (realmGet$cardCompanyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, false);
        }
        String realmGet$teikeiCode = object.realmGet$teikeiCode();
        if (realmGet$teikeiCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teikeiCodeColKey, rowIndex, realmGet$teikeiCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teikeiCodeColKey, rowIndex, false);
        }
        String realmGet$teikeiCompany1 = object.realmGet$teikeiCompany1();
        if (realmGet$teikeiCompany1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany1ColKey, rowIndex, realmGet$teikeiCompany1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teikeiCompany1ColKey, rowIndex, false);
        }
        String realmGet$teikeiCompany2 = object.realmGet$teikeiCompany2();
        if (realmGet$teikeiCompany2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany2ColKey, rowIndex, realmGet$teikeiCompany2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teikeiCompany2ColKey, rowIndex, false);
        }
        String realmGet$cardBrand = object.realmGet$cardBrand();
        if (realmGet$cardBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardBrandColKey, rowIndex, realmGet$cardBrand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardBrandColKey, rowIndex, false);
        }
        String realmGet$fpanSuffix = object.realmGet$fpanSuffix();
        if (realmGet$fpanSuffix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fpanSuffixColKey, rowIndex, realmGet$fpanSuffix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fpanSuffixColKey, rowIndex, false);
        }
        String realmGet$commonIdFlag = object.realmGet$commonIdFlag();
        if (realmGet$commonIdFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonIdFlagColKey, rowIndex, realmGet$commonIdFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commonIdFlagColKey, rowIndex, false);
        }
        String realmGet$creditBaseIncentive = object.realmGet$creditBaseIncentive();
        if (realmGet$creditBaseIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditBaseIncentiveColKey, rowIndex, realmGet$creditBaseIncentive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditBaseIncentiveColKey, rowIndex, false);
        }
        String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
        if (realmGet$creditSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, rowIndex, realmGet$creditSumIncentive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditSumIncentiveColKey, rowIndex, false);
        }
        String realmGet$debitBaseIncentive = object.realmGet$debitBaseIncentive();
        if (realmGet$debitBaseIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitBaseIncentiveColKey, rowIndex, realmGet$debitBaseIncentive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.debitBaseIncentiveColKey, rowIndex, false);
        }
        String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
        if (realmGet$debitSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, rowIndex, realmGet$debitSumIncentive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.debitSumIncentiveColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needsShowCardImageColKey, rowIndex, object.realmGet$needsShowCardImage(), false);
        String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
        if (realmGet$fpayRankChangeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, rowIndex, realmGet$fpayRankChangeFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, column info and key column are fetched once, and
     * then each object that is not already cached is matched by key and either overwritten or
     * created, under the single-object rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreditCardRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardROColumnInfo columnInfo = (CreditCardROColumnInfo) realm.getSchema().getColumnInfo(CreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        CreditCardRO object = null;
        while (objects.hasNext()) {
            object = (CreditCardRO) objects.next();
            // The cache check makes repeats in the iterator, and objects already written as link
            // targets, skip all writes.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$cardIdentifyKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // Rows created earlier in this batch are found by key, so a later object with the
                // same key overwrites the values of the earlier one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, rowIndex, false);
                }
                String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
                if (realmGet$cardImageFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, false);
                }
                String realmGet$memberCode = object.realmGet$memberCode();
                if (realmGet$memberCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberCodeColKey, rowIndex, realmGet$memberCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberCodeColKey, rowIndex, false);
                }
                String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortIndexColKey, rowIndex, object.realmGet$sortIndex(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.operationCardColKey, rowIndex, object.realmGet$operationCard(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.googlePayColKey, rowIndex, object.realmGet$googlePay(), false);
                String realmGet$buttonPopDisplayFlag = object.realmGet$buttonPopDisplayFlag();
                if (realmGet$buttonPopDisplayFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buttonPopDisplayFlagColKey, rowIndex, realmGet$buttonPopDisplayFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buttonPopDisplayFlagColKey, rowIndex, false);
                }

                TopInformationRO topInformationObj = object.realmGet$topInformation();
                if (topInformationObj != null) {
                    Long cachetopInformation = cache.get(topInformationObj);
                    if (cachetopInformation == null) {
                        cachetopInformation = com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, topInformationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.topInformationColKey, rowIndex, cachetopInformation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.topInformationColKey, rowIndex);
                }

                // Each object's list is rebuilt against its own row, so list contents never carry
                // over from one object to the next.
                OsList billingListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingListColKey);
                RealmList<CreditCardBillingRO> billingListList = object.realmGet$billingList();
                if (billingListList != null && billingListList.size() == billingListOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectsCount = billingListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CreditCardBillingRO billingListItem = billingListList.get(i);
                        Long cacheItemIndexbillingList = cache.get(billingListItem);
                        if (cacheItemIndexbillingList == null) {
                            cacheItemIndexbillingList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, billingListItem, cache);
                        }
                        billingListOsList.setRow(i, cacheItemIndexbillingList);
                    }
                } else {
                    billingListOsList.removeAll();
                    if (billingListList != null) {
                        for (CreditCardBillingRO billingListItem : billingListList) {
                            Long cacheItemIndexbillingList = cache.get(billingListItem);
                            if (cacheItemIndexbillingList == null) {
                                cacheItemIndexbillingList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, billingListItem, cache);
                            }
                            billingListOsList.addRow(cacheItemIndexbillingList);
                        }
                    }
                }

                String realmGet$zokugaraCode = object.realmGet$zokugaraCode();
                if (realmGet$zokugaraCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zokugaraCodeColKey, rowIndex, realmGet$zokugaraCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.zokugaraCodeColKey, rowIndex, false);
                }
                String realmGet$cardKind = object.realmGet$cardKind();
                if (realmGet$cardKind != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardKindColKey, rowIndex, realmGet$cardKind, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardKindColKey, rowIndex, false);
                }
                String realmGet$cardCompanyCode = object.realmGet$cardCompanyCode();
                if (realmGet$cardCompanyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, realmGet$cardCompanyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCompanyCodeColKey, rowIndex, false);
                }
                String realmGet$teikeiCode = object.realmGet$teikeiCode();
                if (realmGet$teikeiCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teikeiCodeColKey, rowIndex, realmGet$teikeiCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teikeiCodeColKey, rowIndex, false);
                }
                String realmGet$teikeiCompany1 = object.realmGet$teikeiCompany1();
                if (realmGet$teikeiCompany1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany1ColKey, rowIndex, realmGet$teikeiCompany1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teikeiCompany1ColKey, rowIndex, false);
                }
                String realmGet$teikeiCompany2 = object.realmGet$teikeiCompany2();
                if (realmGet$teikeiCompany2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.teikeiCompany2ColKey, rowIndex, realmGet$teikeiCompany2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.teikeiCompany2ColKey, rowIndex, false);
                }
                String realmGet$cardBrand = object.realmGet$cardBrand();
                if (realmGet$cardBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardBrandColKey, rowIndex, realmGet$cardBrand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardBrandColKey, rowIndex, false);
                }
                String realmGet$fpanSuffix = object.realmGet$fpanSuffix();
                if (realmGet$fpanSuffix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fpanSuffixColKey, rowIndex, realmGet$fpanSuffix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fpanSuffixColKey, rowIndex, false);
                }
                String realmGet$commonIdFlag = object.realmGet$commonIdFlag();
                if (realmGet$commonIdFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commonIdFlagColKey, rowIndex, realmGet$commonIdFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commonIdFlagColKey, rowIndex, false);
                }
                String realmGet$creditBaseIncentive = object.realmGet$creditBaseIncentive();
                if (realmGet$creditBaseIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditBaseIncentiveColKey, rowIndex, realmGet$creditBaseIncentive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creditBaseIncentiveColKey, rowIndex, false);
                }
                String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
                if (realmGet$creditSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, rowIndex, realmGet$creditSumIncentive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creditSumIncentiveColKey, rowIndex, false);
                }
                String realmGet$debitBaseIncentive = object.realmGet$debitBaseIncentive();
                if (realmGet$debitBaseIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debitBaseIncentiveColKey, rowIndex, realmGet$debitBaseIncentive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.debitBaseIncentiveColKey, rowIndex, false);
                }
                String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
                if (realmGet$debitSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, rowIndex, realmGet$debitSumIncentive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.debitSumIncentiveColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needsShowCardImageColKey, rowIndex, object.realmGet$needsShowCardImage(), false);
                String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
                if (realmGet$fpayRankChangeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, rowIndex, realmGet$fpayRankChangeFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set with construction-time
     * writes off and no excluded fields, the constructor reads it, and it is cleared right
     * afterwards.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's schema, so the proxy uses the keys of the file it
        // belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CreditCardRO.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy();
        // Clearing stops the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row behind realmObject with every property of newObject, links included, in
     * one OsObjectBuilder pass, and returns realmObject. Link targets come from the cache or from
     * copyOrUpdate with update true.
     */
    public static CreditCardRO update(Realm realm, CreditCardROColumnInfo columnInfo, CreditCardRO realmObject, CreditCardRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CreditCardRO.class);
        // The builder works on the CreditCardRO table and takes the caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written as well. When called from copyOrUpdate, it is the same key that
        // located realmObject.
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());
        builder.addString(columnInfo.cardImageFilePathColKey, newObject.realmGet$cardImageFilePath());
        builder.addString(columnInfo.memberCodeColKey, newObject.realmGet$memberCode());
        builder.addString(columnInfo.globalIdColKey, newObject.realmGet$globalId());
        builder.addInteger(columnInfo.sortIndexColKey, newObject.realmGet$sortIndex());
        builder.addBoolean(columnInfo.operationCardColKey, newObject.realmGet$operationCard());
        builder.addBoolean(columnInfo.googlePayColKey, newObject.realmGet$googlePay());
        builder.addString(columnInfo.buttonPopDisplayFlagColKey, newObject.realmGet$buttonPopDisplayFlag());

        TopInformationRO topInformationObj = newObject.realmGet$topInformation();
        if (topInformationObj == null) {
            // A null link is written as null, which clears any stored link.
            builder.addNull(columnInfo.topInformationColKey);
        } else {
            TopInformationRO cachetopInformation = (TopInformationRO) cache.get(topInformationObj);
            if (cachetopInformation != null) {
                builder.addObject(columnInfo.topInformationColKey, cachetopInformation);
            } else {
                // Nested objects are passed update true, the same as the update this object is
                // receiving.
                builder.addObject(columnInfo.topInformationColKey, com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.TopInformationROColumnInfo) realm.getSchema().getColumnInfo(TopInformationRO.class), topInformationObj, true, cache, flags));
            }
        }

        RealmList<CreditCardBillingRO> billingListList = newObject.realmGet$billingList();
        if (billingListList != null) {
            // The managed targets are first gathered into an unmanaged RealmList, and the builder
            // then writes the whole list in one step.
            RealmList<CreditCardBillingRO> billingListManagedCopy = new  RealmList<CreditCardBillingRO>();
            for (int i = 0; i < billingListList.size(); i++) {
                CreditCardBillingRO billingListItem = billingListList.get(i);
                CreditCardBillingRO cachebillingList = (CreditCardBillingRO) cache.get(billingListItem);
                if (cachebillingList != null) {
                    billingListManagedCopy.add(cachebillingList);
                } else {
                    billingListManagedCopy.add(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class), billingListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.billingListColKey, billingListManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears the stored list
            // instead of keeping it.
            builder.addObjectList(columnInfo.billingListColKey, new  RealmList<CreditCardBillingRO>());
        }

        builder.addString(columnInfo.zokugaraCodeColKey, newObject.realmGet$zokugaraCode());
        builder.addString(columnInfo.cardKindColKey, newObject.realmGet$cardKind());
        builder.addString(columnInfo.cardCompanyCodeColKey, newObject.realmGet$cardCompanyCode());
        builder.addString(columnInfo.teikeiCodeColKey, newObject.realmGet$teikeiCode());
        builder.addString(columnInfo.teikeiCompany1ColKey, newObject.realmGet$teikeiCompany1());
        builder.addString(columnInfo.teikeiCompany2ColKey, newObject.realmGet$teikeiCompany2());
        builder.addString(columnInfo.cardBrandColKey, newObject.realmGet$cardBrand());
        builder.addString(columnInfo.fpanSuffixColKey, newObject.realmGet$fpanSuffix());
        builder.addString(columnInfo.commonIdFlagColKey, newObject.realmGet$commonIdFlag());
        builder.addString(columnInfo.creditBaseIncentiveColKey, newObject.realmGet$creditBaseIncentive());
        builder.addString(columnInfo.creditSumIncentiveColKey, newObject.realmGet$creditSumIncentive());
        builder.addString(columnInfo.debitBaseIncentiveColKey, newObject.realmGet$debitBaseIncentive());
        builder.addString(columnInfo.debitSumIncentiveColKey, newObject.realmGet$debitSumIncentive());
        builder.addBoolean(columnInfo.needsShowCardImageColKey, newObject.realmGet$needsShowCardImage());
        builder.addString(columnInfo.fpayRankChangeFlagColKey, newObject.realmGet$fpayRankChangeFlag());
        // Applies every collected value to the existing row in a single call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in, which now reads the new values from its row.
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of a managed CreditCardRO, following links to at most maxDepth
     * levels; deeper links come out null. The cache maps each managed object to its copy and to
     * the shallowest depth it was copied at, so shared or cyclic links map to a single copy.
     */
    public static CreditCardRO createDetachedCopy(CreditCardRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops the recursion: past maxDepth, or for a null link, the caller gets null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so the same row reached by two paths is looked
        // up once.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CreditCardRO unmanagedObject;
        // On the first visit, the new unmanaged object is registered before its fields are filled,
        // so a cycle back to it finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new CreditCardRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so its links
                // reach at least as deep and it is reused as it is.
                return (CreditCardRO) cachedObject.object;
            }
            // The object was seen before only at a greater depth, so its links were cut shorter,
            // and the same instance is refilled from this shallower depth. For example, if it was
            // first met at depth 2 with maxDepth 3 and then at depth 1, minDepth becomes 1 and its
            // links reach one level further.
            unmanagedObject = (CreditCardRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        CreditCardRO unmanagedCopy = unmanagedObject;
        CreditCardRO realmSource = realmObject;
        // Value fields are copied through the setters of the unmanaged object. The primary key is
        // included, which works here even though it can't be set on a managed object.
        unmanagedCopy.realmSet$cardIdentifyKey(realmSource.realmGet$cardIdentifyKey());
        unmanagedCopy.realmSet$cardName(realmSource.realmGet$cardName());
        unmanagedCopy.realmSet$cardImageFilePath(realmSource.realmGet$cardImageFilePath());
        unmanagedCopy.realmSet$memberCode(realmSource.realmGet$memberCode());
        unmanagedCopy.realmSet$globalId(realmSource.realmGet$globalId());
        unmanagedCopy.realmSet$sortIndex(realmSource.realmGet$sortIndex());
        unmanagedCopy.realmSet$operationCard(realmSource.realmGet$operationCard());
        unmanagedCopy.realmSet$googlePay(realmSource.realmGet$googlePay());
        unmanagedCopy.realmSet$buttonPopDisplayFlag(realmSource.realmGet$buttonPopDisplayFlag());

        // Deep copy of topInformation
        unmanagedCopy.realmSet$topInformation(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createDetachedCopy(realmSource.realmGet$topInformation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of billingList
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is set to null rather than empty, as with a link
            // that has been cut off. For example, maxDepth 0 gives a copy with value fields only,
            // with topInformation null (because depth 1 > 0) and billingList null.
            unmanagedCopy.realmSet$billingList(null);
        } else {
            // Below the limit, every element is copied one level deeper, in its original order.
            RealmList<CreditCardBillingRO> managedbillingListList = realmSource.realmGet$billingList();
            RealmList<CreditCardBillingRO> unmanagedbillingListList = new RealmList<CreditCardBillingRO>();
            // The new list is attached before it is filled, and the loop then fills it through the
            // local reference.
            unmanagedCopy.realmSet$billingList(unmanagedbillingListList);
            int nextDepth = currentDepth + 1;
            int size = managedbillingListList.size();
            for (int i = 0; i < size; i++) {
                // Elements go through CreditCardBillingRO's own detached-copy method with the
                // shared cache, so an element listed twice maps to one copy.
                CreditCardBillingRO item = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createDetachedCopy(managedbillingListList.get(i), nextDepth, maxDepth, cache);
                unmanagedbillingListList.add(item);
            }
        }

        unmanagedCopy.realmSet$zokugaraCode(realmSource.realmGet$zokugaraCode());
        unmanagedCopy.realmSet$cardKind(realmSource.realmGet$cardKind());
        unmanagedCopy.realmSet$cardCompanyCode(realmSource.realmGet$cardCompanyCode());
        unmanagedCopy.realmSet$teikeiCode(realmSource.realmGet$teikeiCode());
        unmanagedCopy.realmSet$teikeiCompany1(realmSource.realmGet$teikeiCompany1());
        unmanagedCopy.realmSet$teikeiCompany2(realmSource.realmGet$teikeiCompany2());
        unmanagedCopy.realmSet$cardBrand(realmSource.realmGet$cardBrand());
        unmanagedCopy.realmSet$fpanSuffix(realmSource.realmGet$fpanSuffix());
        unmanagedCopy.realmSet$commonIdFlag(realmSource.realmGet$commonIdFlag());
        unmanagedCopy.realmSet$creditBaseIncentive(realmSource.realmGet$creditBaseIncentive());
        unmanagedCopy.realmSet$creditSumIncentive(realmSource.realmGet$creditSumIncentive());
        unmanagedCopy.realmSet$debitBaseIncentive(realmSource.realmGet$debitBaseIncentive());
        unmanagedCopy.realmSet$debitSumIncentive(realmSource.realmGet$debitSumIncentive());
        unmanagedCopy.realmSet$needsShowCardImage(realmSource.realmGet$needsShowCardImage());
        unmanagedCopy.realmSet$fpayRankChangeFlag(realmSource.realmGet$fpayRankChangeFlag());

        // unmanagedObject and unmanagedCopy are the same instance, which is returned once all
        // fields are filled.
        return unmanagedObject;
    }
}
