/*
 * Binds the TopInformationRO model to a Realm table of 18 nullable string columns. The proxy
 * subclass sends every field read and write to a native row, and static helpers create, copy,
 * insert and detach objects. TopInformationROColumnInfo resolves each field name to a column key
 * once per schema. newProxyInstance fills the thread-local object context before constructing a
 * proxy, so realm$injectObjectContext can take the realm, row and column keys from it, and clears
 * the context afterwards. JSON enters through createOrUpdateUsingJsonObject or
 * createUsingJsonStream, and bulk writes go through the insert and insertOrUpdate overloads, whose
 * iterator forms skip objects already in the shared cache. createDetachedCopy copies a managed row
 * back into a plain TopInformationRO.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.TopInformationRO;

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
 * Managed view of one TopInformationRO row. It extends the model so callers keep working with the
 * model type, and it overrides each realmGet$/realmSet$ accessor so values come from and go to the
 * bound row through proxyState instead of Java fields. Within this class, newProxyInstance is the
 * only place that constructs it.
 */
public class com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy extends TopInformationRO
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the 18 persisted fields, looked up by name in a
     * concrete schema. Accessors, copy and the bulk writers index rows with these keys. A key that
     * did not match the open file would address the wrong column, so the keys come from the live
     * schema and not from constants.
     */
    public static final class TopInformationROColumnInfo extends ColumnInfo {
        /**
         * One key per field, set once by the schema constructor or transferred by copy(src, dst).
         * A new key field must be added to both places, or a copied instance keeps it at 0.
         */
        public long billingTitleColKey;
        public long billingAmountColKey;
        public long billingPeriodColKey;
        public long pointAmountColKey;
        public long pointNameColKey;
        public long pointResultCodeColKey;
        public long previousBillingTitleColKey;
        public long previousBillingAmountColKey;
        public long previousBillingPeriodColKey;
        public long previousBillingPeriodYmColKey;
        public long billingShimeFlagColKey;
        public long contractYmColKey;
        public long simeFlagColKey;
        public long simeDateColKey;
        public long creditSumIncentiveColKey;
        public long debitSumIncentiveColKey;
        public long amountResultCodeColKey;
        public long resultCodeColKey;

        /**
         * Looks up the object schema named TopInformationRO and registers each field with
         * addColumnDetails, storing the key it returns. The 18 passed to super equals the number
         * of addColumnDetails calls below. Adding a field means raising that number and adding a
         * key field, a copy line and a schema property to match.
         */
        public TopInformationROColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // This name must be the same literal used in createExpectedObjectSchemaInfo and
            // ClassNameHelper, or the lookup would not reach this model's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TopInformationRO");
            // Each call passes the Java field name and then the stored column name. The two are
            // equal for all 18 fields here, so renaming only one side would break the pairing.
            this.billingTitleColKey = addColumnDetails("billingTitle", "billingTitle", objectSchemaInfo);
            this.billingAmountColKey = addColumnDetails("billingAmount", "billingAmount", objectSchemaInfo);
            this.billingPeriodColKey = addColumnDetails("billingPeriod", "billingPeriod", objectSchemaInfo);
            this.pointAmountColKey = addColumnDetails("pointAmount", "pointAmount", objectSchemaInfo);
            this.pointNameColKey = addColumnDetails("pointName", "pointName", objectSchemaInfo);
            this.pointResultCodeColKey = addColumnDetails("pointResultCode", "pointResultCode", objectSchemaInfo);
            this.previousBillingTitleColKey = addColumnDetails("previousBillingTitle", "previousBillingTitle", objectSchemaInfo);
            this.previousBillingAmountColKey = addColumnDetails("previousBillingAmount", "previousBillingAmount", objectSchemaInfo);
            this.previousBillingPeriodColKey = addColumnDetails("previousBillingPeriod", "previousBillingPeriod", objectSchemaInfo);
            this.previousBillingPeriodYmColKey = addColumnDetails("previousBillingPeriodYm", "previousBillingPeriodYm", objectSchemaInfo);
            this.billingShimeFlagColKey = addColumnDetails("billingShimeFlag", "billingShimeFlag", objectSchemaInfo);
            this.contractYmColKey = addColumnDetails("contractYm", "contractYm", objectSchemaInfo);
            this.simeFlagColKey = addColumnDetails("simeFlag", "simeFlag", objectSchemaInfo);
            this.simeDateColKey = addColumnDetails("simeDate", "simeDate", objectSchemaInfo);
            this.creditSumIncentiveColKey = addColumnDetails("creditSumIncentive", "creditSumIncentive", objectSchemaInfo);
            this.debitSumIncentiveColKey = addColumnDetails("debitSumIncentive", "debitSumIncentive", objectSchemaInfo);
            this.amountResultCodeColKey = addColumnDetails("amountResultCode", "amountResultCode", objectSchemaInfo);
            this.resultCodeColKey = addColumnDetails("resultCode", "resultCode", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class records the mutability flag, then copy(src, this)
         * transfers all 18 keys. src must be a TopInformationROColumnInfo, or the cast inside copy
         * throws ClassCastException.
         */
        public TopInformationROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys, mutable or not as requested, through the
         * copy constructor. The receiver itself is left unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TopInformationROColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key from src to dst field by field. Both arguments are cast to
         * this class first, so passing another ColumnInfo subtype fails at the cast before any key
         * is written.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TopInformationROColumnInfo src = (TopInformationROColumnInfo) rawSrc;
            final TopInformationROColumnInfo dst = (TopInformationROColumnInfo) rawDst;
            dst.billingTitleColKey = src.billingTitleColKey;
            dst.billingAmountColKey = src.billingAmountColKey;
            dst.billingPeriodColKey = src.billingPeriodColKey;
            dst.pointAmountColKey = src.pointAmountColKey;
            dst.pointNameColKey = src.pointNameColKey;
            dst.pointResultCodeColKey = src.pointResultCodeColKey;
            dst.previousBillingTitleColKey = src.previousBillingTitleColKey;
            dst.previousBillingAmountColKey = src.previousBillingAmountColKey;
            dst.previousBillingPeriodColKey = src.previousBillingPeriodColKey;
            dst.previousBillingPeriodYmColKey = src.previousBillingPeriodYmColKey;
            dst.billingShimeFlagColKey = src.billingShimeFlagColKey;
            dst.contractYmColKey = src.contractYmColKey;
            dst.simeFlagColKey = src.simeFlagColKey;
            dst.simeDateColKey = src.simeDateColKey;
            dst.creditSumIncentiveColKey = src.creditSumIncentiveColKey;
            dst.debitSumIncentiveColKey = src.debitSumIncentiveColKey;
            dst.amountResultCodeColKey = src.amountResultCodeColKey;
            dst.resultCodeColKey = src.resultCodeColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call instead of rebuilding the description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's schema, taken from the thread-local context in
     * realm$injectObjectContext. Every accessor dereferences it, so it must be set before any
     * field is touched.
     */
    public TopInformationROColumnInfo columnInfo;
    /**
     * Realm, row, construction state, default-value flag and excluded fields for this object. It
     * stays null until realm$injectObjectContext runs. Accessors, equals, hashCode and toString
     * all read through it.
     */
    public ProxyState<TopInformationRO> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the normal write path instead of
     * the under-construction branch. proxyState is assigned only in realm$injectObjectContext, so
     * that method must already have run when this line executes.
     */
    public com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and flags out of the thread-local context prepared by
     * newProxyInstance. It returns early when proxyState is already set, so a repeated call keeps
     * the first binding. The accept-default-value flag copied here decides whether setters called
     * before construction ends write anything.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The cast assumes the context holds a TopInformationROColumnInfo. newProxyInstance
        // ensures this by passing the schema's column info for TopInformationRO.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopInformationROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TopInformationRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads billingTitle from the bound row by its column key, after checking that the owning
     * Realm is still valid. The schema marks the column as not required, so null here means the
     * stored value is null.
     */
    @Override
    public String realmGet$billingTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingTitleColKey);
    }

    /**
     * Writes billingTitle along one of two paths. While the object is under construction, the
     * value is written only when default values are accepted, and it goes through the table with
     * the default flag set. After construction, the Realm is validated and the write goes through
     * the row. A null value clears the column with setNull instead of storing a string.
     */
    @Override
    public void realmSet$billingTitle(String value) {
        // This branch runs for setter calls made before the constructor has reached
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are refused, as newProxyInstance arranges by passing false, the
                // value is dropped and the row keeps what it already held.
                return;
            }
            // The Row is used here only for its table and object key. The write goes through
            // Table, and the final argument true marks it as a default-value write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billingTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, validity is checked first, so a write against a Realm that is no
        // longer valid fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billingTitleColKey, value);
        }
    }

    /**
     * The schema types billingAmount as STRING, so it comes back as the text that was written,
     * with no conversion on read.
     */
    @Override
    public String realmGet$billingAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingAmountColKey);
    }

    /**
     * Writes billingAmount with the same two-path rule as billingTitle. Example: after
     * construction, realmSet$billingAmount("120") validates the Realm and then calls setString
     * with billingAmountColKey and "120". During construction with defaults refused, the same call
     * stores nothing.
     */
    @Override
    public void realmSet$billingAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here drops the value silently. No exception signals that the write was
                // ignored.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billingAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingAmountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billingAmountColKey, value);
        }
    }

    /**
     * Reads the row by billingPeriodColKey, guarded by the same validity check as the other
     * getters.
     */
    @Override
    public String realmGet$billingPeriod() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingPeriodColKey);
    }

    /**
     * Null is handled on both paths. During construction it goes to Table.setNull with the default
     * flag, and afterwards to Row.setNull. Either way the column ends up null, not holding a
     * string.
     */
    @Override
    public void realmSet$billingPeriod(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingPeriodColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billingPeriodColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingPeriodColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billingPeriodColKey, value);
        }
    }

    /**
     * Reads pointAmount as stored text from the bound row after the validity check.
     */
    @Override
    public String realmGet$pointAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pointAmountColKey);
    }

    /**
     * Example of the construction path: if defaults are refused, the call returns at the accept
     * check and pointAmount in the row is unchanged. If they are accepted, setString on the table
     * writes the value by object key with the default flag true.
     */
    @Override
    public void realmSet$pointAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointAmountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointAmountColKey, value);
        }
    }

    /**
     * Returns pointName from the row keyed by pointNameColKey. A null column reads back as null.
     */
    @Override
    public String realmGet$pointName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pointNameColKey);
    }

    /**
     * Only the post-construction branch calls checkIfValid. The under-construction branch writes
     * through the row's table by object key without that check.
     */
    @Override
    public void realmSet$pointName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointNameColKey, value);
        }
    }

    /**
     * Reads pointResultCode as a string column; no value range is enforced by this code.
     */
    @Override
    public String realmGet$pointResultCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pointResultCodeColKey);
    }

    /**
     * Writes pointResultCode. A null value becomes a real null in the column on both paths,
     * because the schema marks the property as not required.
     */
    @Override
    public void realmSet$pointResultCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointResultCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointResultCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointResultCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointResultCodeColKey, value);
        }
    }

    /**
     * Getter for previousBillingTitle, validated and read from the row like the others.
     */
    @Override
    public String realmGet$previousBillingTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousBillingTitleColKey);
    }

    /**
     * Writes previousBillingTitle. The isUnderConstruction test must come first, because during
     * construction the ordinary row-write path must not be used and only defaults may be stored.
     */
    @Override
    public void realmSet$previousBillingTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousBillingTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.previousBillingTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousBillingTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.previousBillingTitleColKey, value);
        }
    }

    /**
     * Reads previousBillingAmount as text; the column type is STRING like every other column here.
     */
    @Override
    public String realmGet$previousBillingAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousBillingAmountColKey);
    }

    /**
     * Writes previousBillingAmount. After construction the sequence is checkIfValid, then setNull
     * or setString on the row, in that order.
     */
    @Override
    public void realmSet$previousBillingAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousBillingAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.previousBillingAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousBillingAmountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.previousBillingAmountColKey, value);
        }
    }

    /**
     * Reads previousBillingPeriod from the bound row after validating its Realm.
     */
    @Override
    public String realmGet$previousBillingPeriod() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousBillingPeriodColKey);
    }

    /**
     * Writes previousBillingPeriod. Example: realmSet$previousBillingPeriod(null) after
     * construction calls setNull with previousBillingPeriodColKey, and the getter then returns
     * null.
     */
    @Override
    public void realmSet$previousBillingPeriod(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousBillingPeriodColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.previousBillingPeriodColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousBillingPeriodColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.previousBillingPeriodColKey, value);
        }
    }

    /**
     * Reads previousBillingPeriodYm. It is a column separate from previousBillingPeriod, with its
     * own key.
     */
    @Override
    public String realmGet$previousBillingPeriodYm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousBillingPeriodYmColKey);
    }

    /**
     * Writes previousBillingPeriodYm through the same construction and post-construction branches
     * as the other setters, using previousBillingPeriodYmColKey on both paths.
     */
    @Override
    public void realmSet$previousBillingPeriodYm(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousBillingPeriodYmColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.previousBillingPeriodYmColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousBillingPeriodYmColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.previousBillingPeriodYmColKey, value);
        }
    }

    /**
     * Reads billingShimeFlag as a string, not a boolean, exactly as stored.
     */
    @Override
    public String realmGet$billingShimeFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingShimeFlagColKey);
    }

    /**
     * Writes billingShimeFlag. Any string is accepted, since the setter does no validation beyond
     * the Realm check, and null clears the column.
     */
    @Override
    public void realmSet$billingShimeFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingShimeFlagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billingShimeFlagColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingShimeFlagColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.billingShimeFlagColKey, value);
        }
    }

    /**
     * Reads contractYm from the row by contractYmColKey after the validity check.
     */
    @Override
    public String realmGet$contractYm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contractYmColKey);
    }

    /**
     * Writes contractYm. The value is stored as given, with no format check.
     */
    @Override
    public void realmSet$contractYm(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contractYmColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contractYmColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contractYmColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contractYmColKey, value);
        }
    }

    /**
     * Reads simeFlag; it is a separate column from billingShimeFlag with its own key.
     */
    @Override
    public String realmGet$simeFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.simeFlagColKey);
    }

    /**
     * Writes simeFlag under the usual rule: defaults only during construction and only if
     * accepted, validated row writes afterwards.
     */
    @Override
    public void realmSet$simeFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.simeFlagColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.simeFlagColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.simeFlagColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.simeFlagColKey, value);
        }
    }

    /**
     * Reads simeDate from a STRING column, so no date parsing takes place on read.
     */
    @Override
    public String realmGet$simeDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.simeDateColKey);
    }

    /**
     * Writes simeDate as plain text. Null clears the column, and any other value is stored
     * unchanged.
     */
    @Override
    public void realmSet$simeDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.simeDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.simeDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.simeDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.simeDateColKey, value);
        }
    }

    /**
     * Reads creditSumIncentive as stored text from the bound row.
     */
    @Override
    public String realmGet$creditSumIncentive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creditSumIncentiveColKey);
    }

    /**
     * Writes creditSumIncentive. During construction, the default write goes through the table by
     * object key, and the value is kept only when defaults are accepted.
     */
    @Override
    public void realmSet$creditSumIncentive(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creditSumIncentiveColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creditSumIncentiveColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creditSumIncentiveColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.creditSumIncentiveColKey, value);
        }
    }

    /**
     * Reads debitSumIncentive from the row by debitSumIncentiveColKey.
     */
    @Override
    public String realmGet$debitSumIncentive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.debitSumIncentiveColKey);
    }

    /**
     * Writes debitSumIncentive on the same two paths as creditSumIncentive, but to its own column
     * key.
     */
    @Override
    public void realmSet$debitSumIncentive(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.debitSumIncentiveColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.debitSumIncentiveColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.debitSumIncentiveColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.debitSumIncentiveColKey, value);
        }
    }

    /**
     * Reads amountResultCode, validated and keyed like the other getters.
     */
    @Override
    public String realmGet$amountResultCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.amountResultCodeColKey);
    }

    /**
     * Writes amountResultCode. After construction, a Realm that is no longer valid stops the write
     * at checkIfValid.
     */
    @Override
    public void realmSet$amountResultCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountResultCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amountResultCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountResultCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amountResultCodeColKey, value);
        }
    }

    /**
     * Reads resultCode, the last of the 18 columns, from the bound row.
     */
    @Override
    public String realmGet$resultCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resultCodeColKey);
    }

    /**
     * Writes resultCode. A new field needs a column key, a schema property, this getter and setter
     * pair, and entries in copy, both insert forms, both insertOrUpdate forms, both JSON readers,
     * createDetachedCopy and toString.
     */
    @Override
    public void realmSet$resultCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.resultCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resultCodeColKey, value);
        }
    }

    /**
     * Describes the schema this proxy expects: object TopInformationRO with 18 persisted and 0
     * computed properties. Every property is a STRING whose three trailing flags are false,
     * meaning not primary key, not indexed and not required. That is why every accessor accepts
     * and returns null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TopInformationRO", false, 18, 0);
        // Property order matches the addColumnDetails calls and the key fields in
        // TopInformationROColumnInfo. Keeping the three lists aligned makes a missing field easy
        // to spot.
        builder.addPersistedProperty("", "billingTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billingAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billingPeriod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pointAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pointName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pointResultCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "previousBillingTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "previousBillingAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "previousBillingPeriod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "previousBillingPeriodYm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billingShimeFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contractYm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "simeFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "simeDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "creditSumIncentive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "debitSumIncentive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "amountResultCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resultCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once in expectedObjectSchemaInfo, so all callers share the same
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema. Keys are resolved in the constructor, so the
     * schema must already contain the TopInformationRO object schema.
     */
    public static TopInformationROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopInformationROColumnInfo(schemaInfo);
    }

    /**
     * Stored class name. The same literal appears in ClassNameHelper, the schema builder and the
     * column-info lookup.
     */
    public static String getSimpleClassName() {
        return "TopInformationRO";
    }

    /**
     * Exposes the stored class name as a constant, for callers that need it without a method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TopInformationRO";
    }

    /**
     * Creates a new managed TopInformationRO and copies each of the 18 keys that json contains. An
     * absent key leaves that field as created, a key mapped to JSON null stores null, and any
     * other value is read with getString. Example: {"billingTitle":null,"pointName":"P"} stores
     * null in billingTitle and P in pointName and touches no other column.
     */
    public static TopInformationRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // An empty exclusion list is passed, so no field is named for exclusion when the object is
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        TopInformationRO obj = realm.createObjectInternal(TopInformationRO.class, true, excludeFields);

        // has() guards each block because isNull also returns true for a missing key. Without it,
        // an absent key would overwrite the field with null.
        if (json.has("billingTitle")) {
            if (json.isNull("billingTitle")) {
                obj.realmSet$billingTitle(null);
            } else {
                obj.realmSet$billingTitle(json.getString("billingTitle"));
            }
        }
        if (json.has("billingAmount")) {
            if (json.isNull("billingAmount")) {
                obj.realmSet$billingAmount(null);
            } else {
                obj.realmSet$billingAmount(json.getString("billingAmount"));
            }
        }
        if (json.has("billingPeriod")) {
            if (json.isNull("billingPeriod")) {
                obj.realmSet$billingPeriod(null);
            } else {
                obj.realmSet$billingPeriod(json.getString("billingPeriod"));
            }
        }
        if (json.has("pointAmount")) {
            if (json.isNull("pointAmount")) {
                obj.realmSet$pointAmount(null);
            } else {
                obj.realmSet$pointAmount(json.getString("pointAmount"));
            }
        }
        if (json.has("pointName")) {
            if (json.isNull("pointName")) {
                obj.realmSet$pointName(null);
            } else {
                obj.realmSet$pointName(json.getString("pointName"));
            }
        }
        if (json.has("pointResultCode")) {
            if (json.isNull("pointResultCode")) {
                obj.realmSet$pointResultCode(null);
            } else {
                obj.realmSet$pointResultCode(json.getString("pointResultCode"));
            }
        }
        if (json.has("previousBillingTitle")) {
            if (json.isNull("previousBillingTitle")) {
                obj.realmSet$previousBillingTitle(null);
            } else {
                obj.realmSet$previousBillingTitle(json.getString("previousBillingTitle"));
            }
        }
        if (json.has("previousBillingAmount")) {
            if (json.isNull("previousBillingAmount")) {
                obj.realmSet$previousBillingAmount(null);
            } else {
                obj.realmSet$previousBillingAmount(json.getString("previousBillingAmount"));
            }
        }
        if (json.has("previousBillingPeriod")) {
            if (json.isNull("previousBillingPeriod")) {
                obj.realmSet$previousBillingPeriod(null);
            } else {
                obj.realmSet$previousBillingPeriod(json.getString("previousBillingPeriod"));
            }
        }
        if (json.has("previousBillingPeriodYm")) {
            if (json.isNull("previousBillingPeriodYm")) {
                obj.realmSet$previousBillingPeriodYm(null);
            } else {
                obj.realmSet$previousBillingPeriodYm(json.getString("previousBillingPeriodYm"));
            }
        }
        if (json.has("billingShimeFlag")) {
            if (json.isNull("billingShimeFlag")) {
                obj.realmSet$billingShimeFlag(null);
            } else {
                obj.realmSet$billingShimeFlag(json.getString("billingShimeFlag"));
            }
        }
        if (json.has("contractYm")) {
            if (json.isNull("contractYm")) {
                obj.realmSet$contractYm(null);
            } else {
                obj.realmSet$contractYm(json.getString("contractYm"));
            }
        }
        if (json.has("simeFlag")) {
            if (json.isNull("simeFlag")) {
                obj.realmSet$simeFlag(null);
            } else {
                obj.realmSet$simeFlag(json.getString("simeFlag"));
            }
        }
        if (json.has("simeDate")) {
            if (json.isNull("simeDate")) {
                obj.realmSet$simeDate(null);
            } else {
                obj.realmSet$simeDate(json.getString("simeDate"));
            }
        }
        if (json.has("creditSumIncentive")) {
            if (json.isNull("creditSumIncentive")) {
                obj.realmSet$creditSumIncentive(null);
            } else {
                obj.realmSet$creditSumIncentive(json.getString("creditSumIncentive"));
            }
        }
        if (json.has("debitSumIncentive")) {
            if (json.isNull("debitSumIncentive")) {
                obj.realmSet$debitSumIncentive(null);
            } else {
                obj.realmSet$debitSumIncentive(json.getString("debitSumIncentive"));
            }
        }
        if (json.has("amountResultCode")) {
            if (json.isNull("amountResultCode")) {
                obj.realmSet$amountResultCode(null);
            } else {
                obj.realmSet$amountResultCode(json.getString("amountResultCode"));
            }
        }
        if (json.has("resultCode")) {
            if (json.isNull("resultCode")) {
                obj.realmSet$resultCode(null);
            } else {
                obj.realmSet$resultCode(json.getString("resultCode"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object field by field into a plain TopInformationRO, copies it into the Realm
     * with copyToRealm and returns the managed result. Names outside the 18 fields are skipped. A
     * name that appears twice ends with its last value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TopInformationRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object built here is a plain TopInformationRO, not a proxy. The Realm receives its
        // values only at copyToRealm.
        TopInformationRO obj = new TopInformationRO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("billingTitle")) {
                // A JSON null is consumed with skipValue and stored as null. nextString would not
                // accept a null token, so the reader would fail without this branch.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so a numeric
                    // value in the input is stored as a string.
                    obj.realmSet$billingTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$billingTitle(null);
                }
            } else if (name.equals("billingAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$billingAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$billingAmount(null);
                }
            } else if (name.equals("billingPeriod")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$billingPeriod(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$billingPeriod(null);
                }
            } else if (name.equals("pointAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pointAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pointAmount(null);
                }
            } else if (name.equals("pointName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pointName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pointName(null);
                }
            } else if (name.equals("pointResultCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pointResultCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pointResultCode(null);
                }
            } else if (name.equals("previousBillingTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$previousBillingTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$previousBillingTitle(null);
                }
            } else if (name.equals("previousBillingAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$previousBillingAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$previousBillingAmount(null);
                }
            } else if (name.equals("previousBillingPeriod")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$previousBillingPeriod(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$previousBillingPeriod(null);
                }
            } else if (name.equals("previousBillingPeriodYm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$previousBillingPeriodYm(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$previousBillingPeriodYm(null);
                }
            } else if (name.equals("billingShimeFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$billingShimeFlag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$billingShimeFlag(null);
                }
            } else if (name.equals("contractYm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contractYm(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contractYm(null);
                }
            } else if (name.equals("simeFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$simeFlag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$simeFlag(null);
                }
            } else if (name.equals("simeDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$simeDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$simeDate(null);
                }
            } else if (name.equals("creditSumIncentive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$creditSumIncentive(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$creditSumIncentive(null);
                }
            } else if (name.equals("debitSumIncentive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$debitSumIncentive(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$debitSumIncentive(null);
                }
            } else if (name.equals("amountResultCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amountResultCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$amountResultCode(null);
                }
            } else if (name.equals("resultCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$resultCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$resultCode(null);
                }
            } else {
                // skipValue consumes the whole value, nested objects and arrays included, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject expects every name in the object to have been read, which the hasNext loop
        // ensures.
        reader.endObject();
        // Returns the managed copy produced by copyToRealm; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context must be set before construction and cleared
     * after it, so the next construction on this thread cannot see this realm and row. The false
     * argument refuses default values, so any setter call during construction leaves the row
     * untouched.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor reads its state from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The arguments are the realm, the row, the column info for TopInformationRO from the live
        // schema, the accept-default-value flag and the excluded field names.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TopInformationRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy();
        // Cleared once the proxy holds its own ProxyState, which keeps references to the realm and
        // row after the context is emptied.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live, unfrozen managed object of a Realm at the same
     * path, and throws IllegalArgumentException when it belongs to a Realm on another thread.
     * Otherwise it returns the copy already recorded in cache, or makes one with copy. Frozen
     * managed objects skip both checks and are copied like unmanaged ones.
     */
    public static TopInformationRO copyOrUpdate(Realm realm, TopInformationROColumnInfo columnInfo, TopInformationRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // fails even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path on the same thread means the object already lives in this database, so
                // no copy is made. A different path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps a source object to its managed copy, so a source met again in the same
        // operation reuses that copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (TopInformationRO)cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all 18 field values of newObject into one new row through an OsObjectBuilder, wraps
     * the row with newProxyInstance and records the pair in cache. If cache already maps
     * newObject, the earlier copy is returned and no row is created. Values are read through
     * newObject's getters, so plain objects and frozen proxies both work as sources.
     */
    public static TopInformationRO copy(Realm realm, TopInformationROColumnInfo columnInfo, TopInformationRO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (TopInformationRO)realmObjectProxy;
        } else {
            Table table = realm.getTable(TopInformationRO.class);
            // The builder collects the values and creates the object with all of them at once when
            // createNewObject is called. flags are handed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.billingTitleColKey, newObject.realmGet$billingTitle());
            builder.addString(columnInfo.billingAmountColKey, newObject.realmGet$billingAmount());
            builder.addString(columnInfo.billingPeriodColKey, newObject.realmGet$billingPeriod());
            builder.addString(columnInfo.pointAmountColKey, newObject.realmGet$pointAmount());
            builder.addString(columnInfo.pointNameColKey, newObject.realmGet$pointName());
            builder.addString(columnInfo.pointResultCodeColKey, newObject.realmGet$pointResultCode());
            builder.addString(columnInfo.previousBillingTitleColKey, newObject.realmGet$previousBillingTitle());
            builder.addString(columnInfo.previousBillingAmountColKey, newObject.realmGet$previousBillingAmount());
            builder.addString(columnInfo.previousBillingPeriodColKey, newObject.realmGet$previousBillingPeriod());
            builder.addString(columnInfo.previousBillingPeriodYmColKey, newObject.realmGet$previousBillingPeriodYm());
            builder.addString(columnInfo.billingShimeFlagColKey, newObject.realmGet$billingShimeFlag());
            builder.addString(columnInfo.contractYmColKey, newObject.realmGet$contractYm());
            builder.addString(columnInfo.simeFlagColKey, newObject.realmGet$simeFlag());
            builder.addString(columnInfo.simeDateColKey, newObject.realmGet$simeDate());
            builder.addString(columnInfo.creditSumIncentiveColKey, newObject.realmGet$creditSumIncentive());
            builder.addString(columnInfo.debitSumIncentiveColKey, newObject.realmGet$debitSumIncentive());
            builder.addString(columnInfo.amountResultCodeColKey, newObject.realmGet$amountResultCode());
            builder.addString(columnInfo.resultCodeColKey, newObject.realmGet$resultCode());
            // createNewObject returns the new row, which newProxyInstance binds to a fresh proxy.
            com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recorded after creation, so later lookups of newObject in the same operation return
            // this proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row and returns its object key. If object is a live managed object of
     * a Realm at the same path, it returns that object's existing key instead. Only non-null
     * fields are written, so a null field keeps whatever the new row holds. This form records the
     * new key in cache without checking cache first.
     */
    public static long insert(Realm realm, TopInformationRO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        
        // The table pointer and column info are fetched once and reused by every native write
        // below.
        Table table = realm.getTable(TopInformationRO.class);
        long tableNativePtr = table.getNativePtr();
        TopInformationROColumnInfo columnInfo = (TopInformationROColumnInfo)realm.getSchema().getColumnInfo(TopInformationRO.class);
        // The row exists before any value is set. The native set calls then fill it column by
        // column, and their final false marks them as ordinary writes, not default-value writes.
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before its columns are filled.
        cache.put(object, objKey);
        String realmGet$billingTitle = object.realmGet$billingTitle();
        // A null is skipped here rather than written. insertOrUpdate is the form that writes
        // explicit nulls.
        if (realmGet$billingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingTitleColKey, objKey, realmGet$billingTitle, false);
        }

        String realmGet$billingAmount = object.realmGet$billingAmount();
        if (realmGet$billingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingAmountColKey, objKey, realmGet$billingAmount, false);
        }

        String realmGet$billingPeriod = object.realmGet$billingPeriod();
        if (realmGet$billingPeriod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingPeriodColKey, objKey, realmGet$billingPeriod, false);
        }

        String realmGet$pointAmount = object.realmGet$pointAmount();
        if (realmGet$pointAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
        }

        String realmGet$pointName = object.realmGet$pointName();
        if (realmGet$pointName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
        }

        String realmGet$pointResultCode = object.realmGet$pointResultCode();
        if (realmGet$pointResultCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointResultCodeColKey, objKey, realmGet$pointResultCode, false);
        }

        String realmGet$previousBillingTitle = object.realmGet$previousBillingTitle();
        if (realmGet$previousBillingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingTitleColKey, objKey, realmGet$previousBillingTitle, false);
        }

        String realmGet$previousBillingAmount = object.realmGet$previousBillingAmount();
        if (realmGet$previousBillingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingAmountColKey, objKey, realmGet$previousBillingAmount, false);
        }

        String realmGet$previousBillingPeriod = object.realmGet$previousBillingPeriod();
        if (realmGet$previousBillingPeriod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodColKey, objKey, realmGet$previousBillingPeriod, false);
        }

        String realmGet$previousBillingPeriodYm = object.realmGet$previousBillingPeriodYm();
        if (realmGet$previousBillingPeriodYm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodYmColKey, objKey, realmGet$previousBillingPeriodYm, false);
        }

        String realmGet$billingShimeFlag = object.realmGet$billingShimeFlag();
        if (realmGet$billingShimeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingShimeFlagColKey, objKey, realmGet$billingShimeFlag, false);
        }

        String realmGet$contractYm = object.realmGet$contractYm();
        if (realmGet$contractYm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractYmColKey, objKey, realmGet$contractYm, false);
        }

        String realmGet$simeFlag = object.realmGet$simeFlag();
        if (realmGet$simeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simeFlagColKey, objKey, realmGet$simeFlag, false);
        }

        String realmGet$simeDate = object.realmGet$simeDate();
        if (realmGet$simeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simeDateColKey, objKey, realmGet$simeDate, false);
        }

        String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
        if (realmGet$creditSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, objKey, realmGet$creditSumIncentive, false);
        }

        String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
        if (realmGet$debitSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, objKey, realmGet$debitSumIncentive, false);
        }

        String realmGet$amountResultCode = object.realmGet$amountResultCode();
        if (realmGet$amountResultCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountResultCodeColKey, objKey, realmGet$amountResultCode, false);
        }

        String realmGet$resultCode = object.realmGet$resultCode();
        if (realmGet$resultCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultCodeColKey, objKey, realmGet$resultCode, false);
        }

        // Returns the new row's object key, the same value just stored in cache for object.
        return objKey;
    }


    /**
     * Bulk form of insert. It fetches the table and column info once, then handles each object
     * from the iterator: skip it, record an existing key, or create and fill a new row. Every
     * element must be a TopInformationRO, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopInformationRO.class);
        long tableNativePtr = table.getNativePtr();
        TopInformationROColumnInfo columnInfo = (TopInformationROColumnInfo)realm.getSchema().getColumnInfo(TopInformationRO.class);

        while (objects.hasNext()) {
            TopInformationRO object = (TopInformationRO)objects.next();
            // An object already in the shared cache, from earlier in this call or from before it,
            // is not written again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    // A live managed object of a Realm at the same path already has a row, so its
                    // key is recorded and the loop moves on without writing.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                // Example: an iterator yielding A, B, A, all unmanaged, gives A a new row, gives B
                // another, and finds the second A in cache, so two rows result.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$billingTitle = object.realmGet$billingTitle();
                // As in the single insert, null fields are skipped and left as the new row holds
                // them.
                if (realmGet$billingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingTitleColKey, objKey, realmGet$billingTitle, false);
                }

                String realmGet$billingAmount = object.realmGet$billingAmount();
                if (realmGet$billingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingAmountColKey, objKey, realmGet$billingAmount, false);
                }

                String realmGet$billingPeriod = object.realmGet$billingPeriod();
                if (realmGet$billingPeriod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingPeriodColKey, objKey, realmGet$billingPeriod, false);
                }

                String realmGet$pointAmount = object.realmGet$pointAmount();
                if (realmGet$pointAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
                }

                String realmGet$pointName = object.realmGet$pointName();
                if (realmGet$pointName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
                }

                String realmGet$pointResultCode = object.realmGet$pointResultCode();
                if (realmGet$pointResultCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointResultCodeColKey, objKey, realmGet$pointResultCode, false);
                }

                String realmGet$previousBillingTitle = object.realmGet$previousBillingTitle();
                if (realmGet$previousBillingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingTitleColKey, objKey, realmGet$previousBillingTitle, false);
                }

                String realmGet$previousBillingAmount = object.realmGet$previousBillingAmount();
                if (realmGet$previousBillingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingAmountColKey, objKey, realmGet$previousBillingAmount, false);
                }

                String realmGet$previousBillingPeriod = object.realmGet$previousBillingPeriod();
                if (realmGet$previousBillingPeriod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodColKey, objKey, realmGet$previousBillingPeriod, false);
                }

                String realmGet$previousBillingPeriodYm = object.realmGet$previousBillingPeriodYm();
                if (realmGet$previousBillingPeriodYm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodYmColKey, objKey, realmGet$previousBillingPeriodYm, false);
                }

                String realmGet$billingShimeFlag = object.realmGet$billingShimeFlag();
                if (realmGet$billingShimeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingShimeFlagColKey, objKey, realmGet$billingShimeFlag, false);
                }

                String realmGet$contractYm = object.realmGet$contractYm();
                if (realmGet$contractYm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contractYmColKey, objKey, realmGet$contractYm, false);
                }

                String realmGet$simeFlag = object.realmGet$simeFlag();
                if (realmGet$simeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.simeFlagColKey, objKey, realmGet$simeFlag, false);
                }

                String realmGet$simeDate = object.realmGet$simeDate();
                if (realmGet$simeDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.simeDateColKey, objKey, realmGet$simeDate, false);
                }

                String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
                if (realmGet$creditSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, objKey, realmGet$creditSumIncentive, false);
                }

                String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
                if (realmGet$debitSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, objKey, realmGet$debitSumIncentive, false);
                }

                String realmGet$amountResultCode = object.realmGet$amountResultCode();
                if (realmGet$amountResultCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountResultCodeColKey, objKey, realmGet$amountResultCode, false);
                }

                String realmGet$resultCode = object.realmGet$resultCode();
                if (realmGet$resultCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultCodeColKey, objKey, realmGet$resultCode, false);
                }
            }
        }

    }

    /**
     * Same flow as the single insert, except that every field is written: a null value is stored
     * explicitly with nativeSetNull instead of being skipped. A live managed object of a Realm at
     * the same path returns its key with no write, and any other object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, TopInformationRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TopInformationRO.class);
        long tableNativePtr = table.getNativePtr();
        TopInformationROColumnInfo columnInfo = (TopInformationROColumnInfo)realm.getSchema().getColumnInfo(TopInformationRO.class);

        // A new row is created and its key cached before the 18 columns are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$billingTitle = object.realmGet$billingTitle();
        if (realmGet$billingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingTitleColKey, objKey, realmGet$billingTitle, false);
        } else {
            // The explicit null means the stored column matches the object's field exactly, null
            // included.
            Table.nativeSetNull(tableNativePtr, columnInfo.billingTitleColKey, objKey, false);
        }

        String realmGet$billingAmount = object.realmGet$billingAmount();
        if (realmGet$billingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingAmountColKey, objKey, realmGet$billingAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingAmountColKey, objKey, false);
        }

        String realmGet$billingPeriod = object.realmGet$billingPeriod();
        if (realmGet$billingPeriod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingPeriodColKey, objKey, realmGet$billingPeriod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingPeriodColKey, objKey, false);
        }

        String realmGet$pointAmount = object.realmGet$pointAmount();
        if (realmGet$pointAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointAmountColKey, objKey, false);
        }

        String realmGet$pointName = object.realmGet$pointName();
        if (realmGet$pointName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointNameColKey, objKey, false);
        }

        String realmGet$pointResultCode = object.realmGet$pointResultCode();
        if (realmGet$pointResultCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointResultCodeColKey, objKey, realmGet$pointResultCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointResultCodeColKey, objKey, false);
        }

        String realmGet$previousBillingTitle = object.realmGet$previousBillingTitle();
        if (realmGet$previousBillingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingTitleColKey, objKey, realmGet$previousBillingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingTitleColKey, objKey, false);
        }

        String realmGet$previousBillingAmount = object.realmGet$previousBillingAmount();
        if (realmGet$previousBillingAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingAmountColKey, objKey, realmGet$previousBillingAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingAmountColKey, objKey, false);
        }

        String realmGet$previousBillingPeriod = object.realmGet$previousBillingPeriod();
        if (realmGet$previousBillingPeriod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodColKey, objKey, realmGet$previousBillingPeriod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingPeriodColKey, objKey, false);
        }

        String realmGet$previousBillingPeriodYm = object.realmGet$previousBillingPeriodYm();
        if (realmGet$previousBillingPeriodYm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodYmColKey, objKey, realmGet$previousBillingPeriodYm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingPeriodYmColKey, objKey, false);
        }

        String realmGet$billingShimeFlag = object.realmGet$billingShimeFlag();
        if (realmGet$billingShimeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingShimeFlagColKey, objKey, realmGet$billingShimeFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingShimeFlagColKey, objKey, false);
        }

        String realmGet$contractYm = object.realmGet$contractYm();
        if (realmGet$contractYm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractYmColKey, objKey, realmGet$contractYm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractYmColKey, objKey, false);
        }

        String realmGet$simeFlag = object.realmGet$simeFlag();
        if (realmGet$simeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simeFlagColKey, objKey, realmGet$simeFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simeFlagColKey, objKey, false);
        }

        String realmGet$simeDate = object.realmGet$simeDate();
        if (realmGet$simeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simeDateColKey, objKey, realmGet$simeDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simeDateColKey, objKey, false);
        }

        String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
        if (realmGet$creditSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, objKey, realmGet$creditSumIncentive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creditSumIncentiveColKey, objKey, false);
        }

        String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
        if (realmGet$debitSumIncentive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, objKey, realmGet$debitSumIncentive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.debitSumIncentiveColKey, objKey, false);
        }

        String realmGet$amountResultCode = object.realmGet$amountResultCode();
        if (realmGet$amountResultCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountResultCodeColKey, objKey, realmGet$amountResultCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountResultCodeColKey, objKey, false);
        }

        String realmGet$resultCode = object.realmGet$resultCode();
        if (realmGet$resultCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultCodeColKey, objKey, realmGet$resultCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultCodeColKey, objKey, false);
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the iterator insert. Objects
     * already in cache and live managed objects of the same Realm path cause no write. Every other
     * object gets a new row with all 18 columns set, nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopInformationRO.class);
        long tableNativePtr = table.getNativePtr();
        TopInformationROColumnInfo columnInfo = (TopInformationROColumnInfo)realm.getSchema().getColumnInfo(TopInformationRO.class);

        while (objects.hasNext()) {
            TopInformationRO object = (TopInformationRO)objects.next();
            // The cache check makes a repeated instance in the iterator produce one row only.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    // Managed objects already in this Realm keep their row; only their key is
                    // recorded.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                // From here on, the object is unmanaged, frozen, or from another Realm path, so
                // its values are written to a fresh row.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$billingTitle = object.realmGet$billingTitle();
                if (realmGet$billingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingTitleColKey, objKey, realmGet$billingTitle, false);
                } else {
                    // Unlike the iterator insert, a null field is written as null instead of being
                    // left alone.
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingTitleColKey, objKey, false);
                }

                String realmGet$billingAmount = object.realmGet$billingAmount();
                if (realmGet$billingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingAmountColKey, objKey, realmGet$billingAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingAmountColKey, objKey, false);
                }

                String realmGet$billingPeriod = object.realmGet$billingPeriod();
                if (realmGet$billingPeriod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingPeriodColKey, objKey, realmGet$billingPeriod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingPeriodColKey, objKey, false);
                }

                String realmGet$pointAmount = object.realmGet$pointAmount();
                if (realmGet$pointAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pointAmountColKey, objKey, false);
                }

                String realmGet$pointName = object.realmGet$pointName();
                if (realmGet$pointName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pointNameColKey, objKey, false);
                }

                String realmGet$pointResultCode = object.realmGet$pointResultCode();
                if (realmGet$pointResultCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointResultCodeColKey, objKey, realmGet$pointResultCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pointResultCodeColKey, objKey, false);
                }

                String realmGet$previousBillingTitle = object.realmGet$previousBillingTitle();
                if (realmGet$previousBillingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingTitleColKey, objKey, realmGet$previousBillingTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingTitleColKey, objKey, false);
                }

                String realmGet$previousBillingAmount = object.realmGet$previousBillingAmount();
                if (realmGet$previousBillingAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingAmountColKey, objKey, realmGet$previousBillingAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingAmountColKey, objKey, false);
                }

                String realmGet$previousBillingPeriod = object.realmGet$previousBillingPeriod();
                if (realmGet$previousBillingPeriod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodColKey, objKey, realmGet$previousBillingPeriod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingPeriodColKey, objKey, false);
                }

                String realmGet$previousBillingPeriodYm = object.realmGet$previousBillingPeriodYm();
                if (realmGet$previousBillingPeriodYm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousBillingPeriodYmColKey, objKey, realmGet$previousBillingPeriodYm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previousBillingPeriodYmColKey, objKey, false);
                }

                String realmGet$billingShimeFlag = object.realmGet$billingShimeFlag();
                if (realmGet$billingShimeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.billingShimeFlagColKey, objKey, realmGet$billingShimeFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.billingShimeFlagColKey, objKey, false);
                }

                String realmGet$contractYm = object.realmGet$contractYm();
                if (realmGet$contractYm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contractYmColKey, objKey, realmGet$contractYm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contractYmColKey, objKey, false);
                }

                String realmGet$simeFlag = object.realmGet$simeFlag();
                if (realmGet$simeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.simeFlagColKey, objKey, realmGet$simeFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.simeFlagColKey, objKey, false);
                }

                String realmGet$simeDate = object.realmGet$simeDate();
                if (realmGet$simeDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.simeDateColKey, objKey, realmGet$simeDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.simeDateColKey, objKey, false);
                }

                String realmGet$creditSumIncentive = object.realmGet$creditSumIncentive();
                if (realmGet$creditSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creditSumIncentiveColKey, objKey, realmGet$creditSumIncentive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creditSumIncentiveColKey, objKey, false);
                }

                String realmGet$debitSumIncentive = object.realmGet$debitSumIncentive();
                if (realmGet$debitSumIncentive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.debitSumIncentiveColKey, objKey, realmGet$debitSumIncentive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.debitSumIncentiveColKey, objKey, false);
                }

                String realmGet$amountResultCode = object.realmGet$amountResultCode();
                if (realmGet$amountResultCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountResultCodeColKey, objKey, realmGet$amountResultCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountResultCodeColKey, objKey, false);
                }

                String realmGet$resultCode = object.realmGet$resultCode();
                if (realmGet$resultCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultCodeColKey, objKey, realmGet$resultCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultCodeColKey, objKey, false);
                }
            }
        }

    }

    /**
     * Returns a plain TopInformationRO holding the current values of realmObject, or null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed object to
     * its copy and to the smallest depth at which it was reached. Example: with maxDepth 1,
     * currentDepth 2 gives null. A copy cached at minDepth 3 and reached again at depth 1 is
     * refilled, and minDepth becomes 1.
     */
    public static TopInformationRO createDetachedCopy(TopInformationRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            TopInformationRO unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new TopInformationRO();
                // A first visit creates the copy and records it at the current depth before
                // filling it.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // When reached at a depth equal to or deeper than the recorded one, the earlier
                // copy is returned as it is.
                if (!(currentDepth < cachedObject.minDepth)) {
                    return (TopInformationRO)cachedObject.object;
                }
                unmanagedObject = (TopInformationRO)cachedObject.object;
                // The shallower depth is recorded before refilling, so a later visit at this depth
                // or deeper stops at the check above.
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

            // Each value is read through realmObject's getters and set on the plain copy, which
            // keeps no link to the row afterwards.
            unmanagedObject.realmSet$billingTitle(realmObject.realmGet$billingTitle());
            unmanagedObject.realmSet$billingAmount(realmObject.realmGet$billingAmount());
            unmanagedObject.realmSet$billingPeriod(realmObject.realmGet$billingPeriod());
            unmanagedObject.realmSet$pointAmount(realmObject.realmGet$pointAmount());
            unmanagedObject.realmSet$pointName(realmObject.realmGet$pointName());
            unmanagedObject.realmSet$pointResultCode(realmObject.realmGet$pointResultCode());
            unmanagedObject.realmSet$previousBillingTitle(realmObject.realmGet$previousBillingTitle());
            unmanagedObject.realmSet$previousBillingAmount(realmObject.realmGet$previousBillingAmount());
            unmanagedObject.realmSet$previousBillingPeriod(realmObject.realmGet$previousBillingPeriod());
            unmanagedObject.realmSet$previousBillingPeriodYm(realmObject.realmGet$previousBillingPeriodYm());
            unmanagedObject.realmSet$billingShimeFlag(realmObject.realmGet$billingShimeFlag());
            unmanagedObject.realmSet$contractYm(realmObject.realmGet$contractYm());
            unmanagedObject.realmSet$simeFlag(realmObject.realmGet$simeFlag());
            unmanagedObject.realmSet$simeDate(realmObject.realmGet$simeDate());
            unmanagedObject.realmSet$creditSumIncentive(realmObject.realmGet$creditSumIncentive());
            unmanagedObject.realmSet$debitSumIncentive(realmObject.realmGet$debitSumIncentive());
            unmanagedObject.realmSet$amountResultCode(realmObject.realmGet$amountResultCode());
            unmanagedObject.realmSet$resultCode(realmObject.realmGet$resultCode());

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Returns "Invalid object" when the proxy no longer refers to a valid row. Otherwise it
     * returns each field in declaration order as {name:value}, comma separated, inside
     * TopInformationRO = proxy[...], with null printed as the word null. Example with only
     * billingTitle set to T: TopInformationRO =
     * proxy[{billingTitle:T},{billingAmount:null},...,{resultCode:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity test comes first because every getter below calls checkIfValid, which would
        // otherwise fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopInformationRO = proxy[");
        stringBuilder.append("{billingTitle:");
        // Each getter runs twice, once for the null test and once for the value, so each column is
        // read from the row twice.
        stringBuilder.append(realmGet$billingTitle() != null ? realmGet$billingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingAmount:");
        stringBuilder.append(realmGet$billingAmount() != null ? realmGet$billingAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingPeriod:");
        stringBuilder.append(realmGet$billingPeriod() != null ? realmGet$billingPeriod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointAmount:");
        stringBuilder.append(realmGet$pointAmount() != null ? realmGet$pointAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointName:");
        stringBuilder.append(realmGet$pointName() != null ? realmGet$pointName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointResultCode:");
        stringBuilder.append(realmGet$pointResultCode() != null ? realmGet$pointResultCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousBillingTitle:");
        stringBuilder.append(realmGet$previousBillingTitle() != null ? realmGet$previousBillingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousBillingAmount:");
        stringBuilder.append(realmGet$previousBillingAmount() != null ? realmGet$previousBillingAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousBillingPeriod:");
        stringBuilder.append(realmGet$previousBillingPeriod() != null ? realmGet$previousBillingPeriod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousBillingPeriodYm:");
        stringBuilder.append(realmGet$previousBillingPeriodYm() != null ? realmGet$previousBillingPeriodYm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingShimeFlag:");
        stringBuilder.append(realmGet$billingShimeFlag() != null ? realmGet$billingShimeFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractYm:");
        stringBuilder.append(realmGet$contractYm() != null ? realmGet$contractYm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simeFlag:");
        stringBuilder.append(realmGet$simeFlag() != null ? realmGet$simeFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simeDate:");
        stringBuilder.append(realmGet$simeDate() != null ? realmGet$simeDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditSumIncentive:");
        stringBuilder.append(realmGet$creditSumIncentive() != null ? realmGet$creditSumIncentive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitSumIncentive:");
        stringBuilder.append(realmGet$debitSumIncentive() != null ? realmGet$debitSumIncentive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountResultCode:");
        stringBuilder.append(realmGet$amountResultCode() != null ? realmGet$amountResultCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultCode:");
        stringBuilder.append(realmGet$resultCode() != null ? realmGet$resultCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives static helpers access to the realm and row behind this proxy. copyOrUpdate, insert and
     * insertOrUpdate read it to decide whether an object already lives in the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme. These are the same
     * fields equals compares, apart from frozen state and version, so equal proxies get equal
     * hashes. The 64-bit key is folded to 32 bits by XOR of its halves. Example: key 0x100000002
     * gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this class, both Realms share path, frozen state
     * and version, and both rows share table name and object key. A plain TopInformationRO never
     * equals a proxy, because of the getClass test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a model object that is not this exact proxy
        // class compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy aTopInformationRO = (com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTopInformationRO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live object for the same row differ here, as do objects from Realms at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTopInformationRO.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, in the same way as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test: matching path, version and table with different keys
        // still mean different rows.
        if (proxyState.getRow$realm().getObjectKey() != aTopInformationRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
