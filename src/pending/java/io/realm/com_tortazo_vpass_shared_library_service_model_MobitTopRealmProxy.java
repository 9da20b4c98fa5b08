/*
 * Stores a MobitTop in a Realm table with nineteen nullable string columns. Each
 * realmGet$/realmSet$ pair reads or writes one column of the bound Row, using column keys looked
 * up once into MobitTopColumnInfo. The static helpers move data in and out of the database: JSON
 * import, copy and copyOrUpdate through an OsObjectBuilder, insert and insertOrUpdate writing
 * straight to the native table, and createDetachedCopy building a plain MobitTop from a managed
 * one. A proxy works only after realm$injectObjectContext has taken the realm, row and column info
 * from the shared object context, which newProxyInstance fills before construction and clears
 * afterwards. equals and hashCode compare database identity, not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.MobitTop;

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

public class com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy extends MobitTop
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the nineteen persisted MobitTop properties, looked up by
     * property name in an opened file's schema. Every getter, setter and bulk writer in this class
     * addresses the row through these keys. Adding a property therefore needs a field here, a
     * lookup in the schema constructor and a line in copy(ColumnInfo, ColumnInfo).
     */
    public static final class MobitTopColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field is set by the schema constructor and copied one by one in copy. The
         * values come from the file's schema at runtime rather than being fixed in code.
         */
        public long payDayColKey;
        public long curAmountColKey;
        public long balanceColKey;
        public long availableAmtColKey;
        public long alertMsgColKey;
        public long incAmtFlgColKey;
        public long webCashingNoFlgColKey;
        public long incomeDocMessageColKey;
        public long regulationDispMessageColKey;
        public long contractDayChangeFlgColKey;
        public long incAmtResultStatusColKey;
        public long repaymentChangeFlgColKey;
        public long repaymentMessageColKey;
        public long yuchoDisplayFlgColKey;
        public long tCardExchangeDisplayFlgColKey;
        public long tIdCooperateTextColKey;
        public long nextPayChangeFlgColKey;
        public long nextDueDateChangeFlgColKey;
        public long payMethodChgFlgColKey;

        /**
         * Resolves every key from the MobitTop object schema of an opened file. The 19 passed to
         * super matches the nineteen addColumnDetails calls below, so change both together when
         * the model gains or loses a property.
         */
        public MobitTopColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // The lookup uses the internal class name "MobitTop", the same string that
            // getSimpleClassName and ClassNameHelper return, so the three must agree or the schema
            // lookup finds a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobitTop");
            // Both names passed here are identical for every property. The returned key is what
            // the accessors, copy and the insert methods later use to address this column.
            this.payDayColKey = addColumnDetails("payDay", "payDay", objectSchemaInfo);
            this.curAmountColKey = addColumnDetails("curAmount", "curAmount", objectSchemaInfo);
            this.balanceColKey = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.availableAmtColKey = addColumnDetails("availableAmt", "availableAmt", objectSchemaInfo);
            this.alertMsgColKey = addColumnDetails("alertMsg", "alertMsg", objectSchemaInfo);
            this.incAmtFlgColKey = addColumnDetails("incAmtFlg", "incAmtFlg", objectSchemaInfo);
            this.webCashingNoFlgColKey = addColumnDetails("webCashingNoFlg", "webCashingNoFlg", objectSchemaInfo);
            this.incomeDocMessageColKey = addColumnDetails("incomeDocMessage", "incomeDocMessage", objectSchemaInfo);
            this.regulationDispMessageColKey = addColumnDetails("regulationDispMessage", "regulationDispMessage", objectSchemaInfo);
            this.contractDayChangeFlgColKey = addColumnDetails("contractDayChangeFlg", "contractDayChangeFlg", objectSchemaInfo);
            this.incAmtResultStatusColKey = addColumnDetails("incAmtResultStatus", "incAmtResultStatus", objectSchemaInfo);
            this.repaymentChangeFlgColKey = addColumnDetails("repaymentChangeFlg", "repaymentChangeFlg", objectSchemaInfo);
            this.repaymentMessageColKey = addColumnDetails("repaymentMessage", "repaymentMessage", objectSchemaInfo);
            this.yuchoDisplayFlgColKey = addColumnDetails("yuchoDisplayFlg", "yuchoDisplayFlg", objectSchemaInfo);
            this.tCardExchangeDisplayFlgColKey = addColumnDetails("tCardExchangeDisplayFlg", "tCardExchangeDisplayFlg", objectSchemaInfo);
            this.tIdCooperateTextColKey = addColumnDetails("tIdCooperateText", "tIdCooperateText", objectSchemaInfo);
            this.nextPayChangeFlgColKey = addColumnDetails("nextPayChangeFlg", "nextPayChangeFlg", objectSchemaInfo);
            this.nextDueDateChangeFlgColKey = addColumnDetails("nextDueDateChangeFlg", "nextDueDateChangeFlg", objectSchemaInfo);
            this.payMethodChgFlgColKey = addColumnDetails("payMethodChgFlg", "payMethodChgFlg", objectSchemaInfo);
        }

        /**
         * The base constructor handles mutability, and copy(src, this) then moves all nineteen
         * keys across. src must be a MobitTopColumnInfo, or the cast inside copy throws
         * ClassCastException.
         */
        public MobitTopColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same keys, mutable or not as requested, by way of the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MobitTopColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the matching key from src, and both must be
         * MobitTopColumnInfo instances. A property left out of this list would keep its previous
         * key in dst while all the others change.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MobitTopColumnInfo src = (MobitTopColumnInfo) rawSrc;
            final MobitTopColumnInfo dst = (MobitTopColumnInfo) rawDst;
            dst.payDayColKey = src.payDayColKey;
            dst.curAmountColKey = src.curAmountColKey;
            dst.balanceColKey = src.balanceColKey;
            dst.availableAmtColKey = src.availableAmtColKey;
            dst.alertMsgColKey = src.alertMsgColKey;
            dst.incAmtFlgColKey = src.incAmtFlgColKey;
            dst.webCashingNoFlgColKey = src.webCashingNoFlgColKey;
            dst.incomeDocMessageColKey = src.incomeDocMessageColKey;
            dst.regulationDispMessageColKey = src.regulationDispMessageColKey;
            dst.contractDayChangeFlgColKey = src.contractDayChangeFlgColKey;
            dst.incAmtResultStatusColKey = src.incAmtResultStatusColKey;
            dst.repaymentChangeFlgColKey = src.repaymentChangeFlgColKey;
            dst.repaymentMessageColKey = src.repaymentMessageColKey;
            dst.yuchoDisplayFlgColKey = src.yuchoDisplayFlgColKey;
            dst.tCardExchangeDisplayFlgColKey = src.tCardExchangeDisplayFlgColKey;
            dst.tIdCooperateTextColKey = src.tIdCooperateTextColKey;
            dst.nextPayChangeFlgColKey = src.nextPayChangeFlgColKey;
            dst.nextDueDateChangeFlgColKey = src.nextDueDateChangeFlgColKey;
            dst.payMethodChgFlgColKey = src.payMethodChgFlgColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded. getExpectedObjectSchemaInfo hands out this same
     * instance instead of building a new one on each call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * This field and proxyState stay null until realm$injectObjectContext runs. Any accessor
     * called before then fails with a NullPointerException on proxyState.
     */
    public MobitTopColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded-field list for this
     * managed object, and also whether construction has finished. Every setter branches on that
     * last state.
     */
    public ProxyState<MobitTop> proxyState;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * run first. Marking construction finished moves the setters from the construction path to the
     * normal checked write path.
     */
    public com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy. The early return makes a second call do
     * nothing, so the proxy keeps its first realm and row instead of rebinding to whatever context
     * is current at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context read here is the one newProxyInstance sets just before constructing this
        // object and clears just after, so this read must happen between those two steps.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries MobitTop's column info. newProxyInstance arranges
        // this by asking the schema for MobitTop.class.
        this.columnInfo = (MobitTopColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MobitTop>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy state to the static helpers. copyOrUpdate, insert and insertOrUpdate read
     * its realm and row to tell whether an object is already managed by the target file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the payDay column of the bound row and returns null when the column holds null.
     * checkIfValid runs first, so use of a realm that can no longer be read fails there instead of
     * on the row.
     */
    @Override
    public java.lang.String realmGet$payDay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.payDayColKey);
    }

    /**
     * Has three paths. During construction with default values refused, the write is dropped.
     * During construction with defaults accepted, the value goes to the table marked as a default.
     * After construction, the realm is checked and the value or a null is written to the row.
     */
    @Override
    public void realmSet$payDay(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning here leaves the column exactly as the row already holds it. Any value
                // assigned while the proxy is being built, such as a field initializer in the
                // model class, is discarded.
                return;
            }
            // Construction writes go through the row's Table with the object key rather than
            // through Row's own setters. The trailing true marks the stored value as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payDayColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write checks the realm before touching the row, matching the
        // getter.
        proxyState.getRealm$realm().checkIfValid();
        // null is stored as an explicit null. createExpectedObjectSchemaInfo declares this column
        // as not required, so the row accepts a null here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payDayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payDayColKey, value);
    }

    /**
     * Same checked read as realmGet$payDay, for the curAmount column. The value is returned as
     * stored text, with no numeric parsing.
     */
    @Override
    public java.lang.String realmGet$curAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.curAmountColKey);
    }

    /**
     * Same three-way write as realmSet$payDay, for curAmount. When construction refuses default
     * values, the assignment is silently ignored.
     */
    @Override
    public void realmSet$curAmount(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Only reached during construction with defaults accepted. The null and non-null
            // branches both pass true so the stored value counts as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.curAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.curAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.curAmountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.curAmountColKey, value);
    }

    /**
     * Checked read of the balance column, stored and returned as a string or null.
     */
    @Override
    public java.lang.String realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.balanceColKey);
    }

    /**
     * Same three-way write as realmSet$payDay, for balance. Outside construction, checkIfValid
     * must succeed before the row is changed.
     */
    @Override
    public void realmSet$balance(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.balanceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.balanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.balanceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.balanceColKey, value);
    }

    /**
     * Checked read of the availableAmt column. A closed or otherwise unusable realm makes
     * checkIfValid fail before the read.
     */
    @Override
    public java.lang.String realmGet$availableAmt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.availableAmtColKey);
    }

    /**
     * Writes availableAmt by the same rules as the other setters: dropped, written as a default,
     * or written after a validity check, depending on construction state and the default-value
     * flag.
     */
    @Override
    public void realmSet$availableAmt(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableAmtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.availableAmtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column to null rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableAmtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.availableAmtColKey, value);
    }

    /**
     * Checked read of the alertMsg column, returning null when nothing has been stored.
     */
    @Override
    public java.lang.String realmGet$alertMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alertMsgColKey);
    }

    /**
     * Writes alertMsg. During construction the default-value flag alone decides whether the value
     * reaches the row.
     */
    @Override
    public void realmSet$alertMsg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alertMsgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alertMsgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alertMsgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alertMsgColKey, value);
    }

    /**
     * Checked read of the incAmtFlg column. The flag is kept as text, so callers compare strings
     * rather than booleans.
     */
    @Override
    public java.lang.String realmGet$incAmtFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.incAmtFlgColKey);
    }

    /**
     * Writes incAmtFlg through the same three paths as every setter in this class. Null is stored
     * as a real null in each path.
     */
    @Override
    public void realmSet$incAmtFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incAmtFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.incAmtFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incAmtFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incAmtFlgColKey, value);
    }

    /**
     * Checked read of the webCashingNoFlg column, stored as text.
     */
    @Override
    public java.lang.String realmGet$webCashingNoFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webCashingNoFlgColKey);
    }

    /**
     * Writes webCashingNoFlg. A null during construction with defaults accepted goes through
     * Table.setNull marked as a default.
     */
    @Override
    public void realmSet$webCashingNoFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webCashingNoFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.webCashingNoFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webCashingNoFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.webCashingNoFlgColKey, value);
    }

    /**
     * Checked read of the incomeDocMessage column.
     */
    @Override
    public java.lang.String realmGet$incomeDocMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.incomeDocMessageColKey);
    }

    /**
     * Writes incomeDocMessage. When construction refuses defaults, nothing is written and the row
     * keeps its current value.
     */
    @Override
    public void realmSet$incomeDocMessage(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incomeDocMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.incomeDocMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incomeDocMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incomeDocMessageColKey, value);
    }

    /**
     * Checked read of the regulationDispMessage column.
     */
    @Override
    public java.lang.String realmGet$regulationDispMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.regulationDispMessageColKey);
    }

    /**
     * Writes regulationDispMessage by the shared rule: construction state first, then the
     * default-value flag, then a validity check before the row write.
     */
    @Override
    public void realmSet$regulationDispMessage(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regulationDispMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regulationDispMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regulationDispMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regulationDispMessageColKey, value);
    }

    /**
     * Checked read of the contractDayChangeFlg column, held as a string flag.
     */
    @Override
    public java.lang.String realmGet$contractDayChangeFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contractDayChangeFlgColKey);
    }

    /**
     * Writes contractDayChangeFlg. After construction, the value goes through Row.setString, and a
     * null goes through Row.setNull.
     */
    @Override
    public void realmSet$contractDayChangeFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contractDayChangeFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contractDayChangeFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contractDayChangeFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contractDayChangeFlgColKey, value);
    }

    /**
     * Checked read of the incAmtResultStatus column; the status is stored and returned as text.
     */
    @Override
    public java.lang.String realmGet$incAmtResultStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.incAmtResultStatusColKey);
    }

    /**
     * Writes incAmtResultStatus with the same three-way logic as realmSet$payDay.
     */
    @Override
    public void realmSet$incAmtResultStatus(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incAmtResultStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.incAmtResultStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incAmtResultStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incAmtResultStatusColKey, value);
    }

    /**
     * Checked read of the repaymentChangeFlg column.
     */
    @Override
    public java.lang.String realmGet$repaymentChangeFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.repaymentChangeFlgColKey);
    }

    /**
     * Writes repaymentChangeFlg. The construction branch always returns early, so the validity
     * check and row write below run only after construction.
     */
    @Override
    public void realmSet$repaymentChangeFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentChangeFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentChangeFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentChangeFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentChangeFlgColKey, value);
    }

    /**
     * Checked read of the repaymentMessage column.
     */
    @Override
    public java.lang.String realmGet$repaymentMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.repaymentMessageColKey);
    }

    /**
     * Writes repaymentMessage. During construction with defaults accepted, the write goes to the
     * table by object key and is marked as a default.
     */
    @Override
    public void realmSet$repaymentMessage(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentMessageColKey, value);
    }

    /**
     * Checked read of the yuchoDisplayFlg column, kept as text.
     */
    @Override
    public java.lang.String realmGet$yuchoDisplayFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.yuchoDisplayFlgColKey);
    }

    /**
     * Writes yuchoDisplayFlg by the same construction-aware rules as every other setter here.
     */
    @Override
    public void realmSet$yuchoDisplayFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yuchoDisplayFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.yuchoDisplayFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yuchoDisplayFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yuchoDisplayFlgColKey, value);
    }

    /**
     * Checked read of the tCardExchangeDisplayFlg column.
     */
    @Override
    public java.lang.String realmGet$tCardExchangeDisplayFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tCardExchangeDisplayFlgColKey);
    }

    /**
     * Writes tCardExchangeDisplayFlg. A write is ignored during construction when the context
     * refuses default values.
     */
    @Override
    public void realmSet$tCardExchangeDisplayFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tCardExchangeDisplayFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tCardExchangeDisplayFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tCardExchangeDisplayFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tCardExchangeDisplayFlgColKey, value);
    }

    /**
     * Checked read of the tIdCooperateText column.
     */
    @Override
    public java.lang.String realmGet$tIdCooperateText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tIdCooperateTextColKey);
    }

    /**
     * Writes tIdCooperateText. After construction the realm is validated first, then the string or
     * a null is written to the row.
     */
    @Override
    public void realmSet$tIdCooperateText(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tIdCooperateTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tIdCooperateTextColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tIdCooperateTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tIdCooperateTextColKey, value);
    }

    /**
     * Checked read of the nextPayChangeFlg column.
     */
    @Override
    public java.lang.String realmGet$nextPayChangeFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextPayChangeFlgColKey);
    }

    /**
     * Writes nextPayChangeFlg with the same three-way logic as realmSet$payDay.
     */
    @Override
    public void realmSet$nextPayChangeFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextPayChangeFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextPayChangeFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextPayChangeFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextPayChangeFlgColKey, value);
    }

    /**
     * Checked read of the nextDueDateChangeFlg column.
     */
    @Override
    public java.lang.String realmGet$nextDueDateChangeFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextDueDateChangeFlgColKey);
    }

    /**
     * Writes nextDueDateChangeFlg. Null handling is the same in each path: an explicit null is
     * stored, never an empty string.
     */
    @Override
    public void realmSet$nextDueDateChangeFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextDueDateChangeFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextDueDateChangeFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextDueDateChangeFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextDueDateChangeFlgColKey, value);
    }

    /**
     * Checked read of the payMethodChgFlg column, the last of the nineteen.
     */
    @Override
    public java.lang.String realmGet$payMethodChgFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.payMethodChgFlgColKey);
    }

    /**
     * Writes payMethodChgFlg. The construction branch and the normal branch each handle null
     * separately before writing a string.
     */
    @Override
    public void realmSet$payMethodChgFlg(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payMethodChgFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payMethodChgFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payMethodChgFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payMethodChgFlgColKey, value);
    }

    /**
     * Describes the schema this class expects: class MobitTop with room for 19 persisted and 0
     * computed properties. Each property is a STRING that is not a primary key, not indexed and
     * not required, so it accepts null. The property list must match MobitTopColumnInfo's
     * constructor and the 19 passed to its super.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MobitTop", false, 19, 0);
        builder.addPersistedProperty("", "payDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "curAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "balance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "availableAmt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alertMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "incAmtFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webCashingNoFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "incomeDocMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "regulationDispMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contractDayChangeFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "incAmtResultStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "repaymentChangeFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "repaymentMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "yuchoDisplayFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tCardExchangeDisplayFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tIdCooperateText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nextPayChangeFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nextDueDateChangeFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "payMethodChgFlg", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class is loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates the column-key holder for an opened file's schema, which must contain the MobitTop
     * class with these nineteen columns.
     */
    public static MobitTopColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MobitTopColumnInfo(schemaInfo);
    }

    /**
     * Internal class name, the same string used in the schema lookups and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "MobitTop";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MobitTop";
    }

    /**
     * Creates a new managed MobitTop and fills it from a JSONObject. A key missing from the JSON
     * leaves its column untouched, an explicit JSON null stores null, and any other value is read
     * with getString. Because the object is managed, every write needs an open write transaction,
     * as for any Realm change.
     */
    public static MobitTop createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The object comes back managed and fully constructed, so each setter below takes the
        // checked path and writes straight to its column.
        MobitTop obj = realm.createObjectInternal(MobitTop.class, true, Collections.emptyList());
        // Both has and isNull are checked, so a missing key and a key explicitly set to null are
        // handled differently.
        if (json.has("payDay")) {
            if (json.isNull("payDay")) {
                obj.realmSet$payDay(null);
            } else {
                obj.realmSet$payDay(json.getString("payDay"));
            }
        }
        if (json.has("curAmount")) {
            if (json.isNull("curAmount")) {
                obj.realmSet$curAmount(null);
            } else {
                obj.realmSet$curAmount(json.getString("curAmount"));
            }
        }
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                obj.realmSet$balance(null);
            } else {
                obj.realmSet$balance(json.getString("balance"));
            }
        }
        if (json.has("availableAmt")) {
            if (json.isNull("availableAmt")) {
                obj.realmSet$availableAmt(null);
            } else {
                obj.realmSet$availableAmt(json.getString("availableAmt"));
            }
        }
        if (json.has("alertMsg")) {
            if (json.isNull("alertMsg")) {
                obj.realmSet$alertMsg(null);
            } else {
                obj.realmSet$alertMsg(json.getString("alertMsg"));
            }
        }
        if (json.has("incAmtFlg")) {
            if (json.isNull("incAmtFlg")) {
                obj.realmSet$incAmtFlg(null);
            } else {
                obj.realmSet$incAmtFlg(json.getString("incAmtFlg"));
            }
        }
        if (json.has("webCashingNoFlg")) {
            if (json.isNull("webCashingNoFlg")) {
                obj.realmSet$webCashingNoFlg(null);
            } else {
                obj.realmSet$webCashingNoFlg(json.getString("webCashingNoFlg"));
            }
        }
        if (json.has("incomeDocMessage")) {
            if (json.isNull("incomeDocMessage")) {
                obj.realmSet$incomeDocMessage(null);
            } else {
                obj.realmSet$incomeDocMessage(json.getString("incomeDocMessage"));
            }
        }
        if (json.has("regulationDispMessage")) {
            if (json.isNull("regulationDispMessage")) {
                obj.realmSet$regulationDispMessage(null);
            } else {
                obj.realmSet$regulationDispMessage(json.getString("regulationDispMessage"));
            }
        }
        if (json.has("contractDayChangeFlg")) {
            if (json.isNull("contractDayChangeFlg")) {
                obj.realmSet$contractDayChangeFlg(null);
            } else {
                obj.realmSet$contractDayChangeFlg(json.getString("contractDayChangeFlg"));
            }
        }
        if (json.has("incAmtResultStatus")) {
            if (json.isNull("incAmtResultStatus")) {
                obj.realmSet$incAmtResultStatus(null);
            } else {
                obj.realmSet$incAmtResultStatus(json.getString("incAmtResultStatus"));
            }
        }
        if (json.has("repaymentChangeFlg")) {
            if (json.isNull("repaymentChangeFlg")) {
                obj.realmSet$repaymentChangeFlg(null);
            } else {
                obj.realmSet$repaymentChangeFlg(json.getString("repaymentChangeFlg"));
            }
        }
        if (json.has("repaymentMessage")) {
            if (json.isNull("repaymentMessage")) {
                obj.realmSet$repaymentMessage(null);
            } else {
                obj.realmSet$repaymentMessage(json.getString("repaymentMessage"));
            }
        }
        if (json.has("yuchoDisplayFlg")) {
            if (json.isNull("yuchoDisplayFlg")) {
                obj.realmSet$yuchoDisplayFlg(null);
            } else {
                obj.realmSet$yuchoDisplayFlg(json.getString("yuchoDisplayFlg"));
            }
        }
        if (json.has("tCardExchangeDisplayFlg")) {
            if (json.isNull("tCardExchangeDisplayFlg")) {
                obj.realmSet$tCardExchangeDisplayFlg(null);
            } else {
                obj.realmSet$tCardExchangeDisplayFlg(json.getString("tCardExchangeDisplayFlg"));
            }
        }
        if (json.has("tIdCooperateText")) {
            if (json.isNull("tIdCooperateText")) {
                obj.realmSet$tIdCooperateText(null);
            } else {
                obj.realmSet$tIdCooperateText(json.getString("tIdCooperateText"));
            }
        }
        if (json.has("nextPayChangeFlg")) {
            if (json.isNull("nextPayChangeFlg")) {
                obj.realmSet$nextPayChangeFlg(null);
            } else {
                obj.realmSet$nextPayChangeFlg(json.getString("nextPayChangeFlg"));
            }
        }
        if (json.has("nextDueDateChangeFlg")) {
            if (json.isNull("nextDueDateChangeFlg")) {
                obj.realmSet$nextDueDateChangeFlg(null);
            } else {
                obj.realmSet$nextDueDateChangeFlg(json.getString("nextDueDateChangeFlg"));
            }
        }
        if (json.has("payMethodChgFlg")) {
            if (json.isNull("payMethodChgFlg")) {
                obj.realmSet$payMethodChgFlg(null);
            } else {
                obj.realmSet$payMethodChgFlg(json.getString("payMethodChgFlg"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain MobitTop, then copies it into the realm in one step.
     * Unknown names are skipped, JSON null stores null, and other values are read with nextString.
     * nextString accepts strings and numbers and throws for anything else, such as a nested
     * object.
     */
    @TargetApi(11)
    public static MobitTop createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Parsing into an unmanaged instance keeps the database out of the loop. Only the
        // copyToRealm call at the end writes a row, so a parse failure part way through adds no
        // row.
        MobitTop obj = new MobitTop();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("payDay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$payDay(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$payDay(null);
                }
            } else if (name.equals("curAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$curAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$curAmount(null);
                }
            } else if (name.equals("balance")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$balance(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$balance(null);
                }
            } else if (name.equals("availableAmt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$availableAmt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$availableAmt(null);
                }
            } else if (name.equals("alertMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$alertMsg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$alertMsg(null);
                }
            } else if (name.equals("incAmtFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$incAmtFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$incAmtFlg(null);
                }
            } else if (name.equals("webCashingNoFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$webCashingNoFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$webCashingNoFlg(null);
                }
            } else if (name.equals("incomeDocMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$incomeDocMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$incomeDocMessage(null);
                }
            } else if (name.equals("regulationDispMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$regulationDispMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$regulationDispMessage(null);
                }
            } else if (name.equals("contractDayChangeFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contractDayChangeFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contractDayChangeFlg(null);
                }
            } else if (name.equals("incAmtResultStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$incAmtResultStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$incAmtResultStatus(null);
                }
            } else if (name.equals("repaymentChangeFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentChangeFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentChangeFlg(null);
                }
            } else if (name.equals("repaymentMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentMessage(null);
                }
            } else if (name.equals("yuchoDisplayFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$yuchoDisplayFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$yuchoDisplayFlg(null);
                }
            } else if (name.equals("tCardExchangeDisplayFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tCardExchangeDisplayFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tCardExchangeDisplayFlg(null);
                }
            } else if (name.equals("tIdCooperateText")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tIdCooperateText(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tIdCooperateText(null);
                }
            } else if (name.equals("nextPayChangeFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nextPayChangeFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nextPayChangeFlg(null);
                }
            } else if (name.equals("nextDueDateChangeFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nextDueDateChangeFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nextDueDateChangeFlg(null);
                }
            } else if (name.equals("payMethodChgFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$payMethodChgFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$payMethodChgFlg(null);
                }
            } else {
                // A name this model does not know is skipped together with its whole value,
                // including any nested object or array.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader positioned just after
        // this object.
        reader.endObject();
        // Callers receive the managed copy returned by copyToRealm, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by realm for the given MobitTop. That is the object itself when an
     * unfrozen proxy already lives in the same file, an earlier copy from cache, or else a fresh
     * copy made by copy.
     */
    public static MobitTop copyOrUpdate(Realm realm, MobitTopColumnInfo columnInfo,
            MobitTop object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this shortcut and go on to the cache
        // lookup and copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check. An object from the same file but
                // from another thread's instance is therefore rejected, not returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made during the current operation. An object
        // reached twice is therefore copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MobitTop) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all nineteen values from newObject, creates a row holding them in a single builder
     * call, and wraps that row in a new proxy.
     */
    public static MobitTop copy(Realm realm, MobitTopColumnInfo columnInfo, MobitTop newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be called without copyOrUpdate, so the cache is checked here as
        // well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MobitTop) cachedRealmObject;
        }

        Table table = realm.getTable(MobitTop.class);
        // The builder collects the column values and creates the row with all of them at once. The
        // import flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // newObject may be unmanaged or a proxy from another file. In the second case each getter
        // also runs that realm's validity check.
        builder.addString(columnInfo.payDayColKey, newObject.realmGet$payDay());
        builder.addString(columnInfo.curAmountColKey, newObject.realmGet$curAmount());
        builder.addString(columnInfo.balanceColKey, newObject.realmGet$balance());
        builder.addString(columnInfo.availableAmtColKey, newObject.realmGet$availableAmt());
        builder.addString(columnInfo.alertMsgColKey, newObject.realmGet$alertMsg());
        builder.addString(columnInfo.incAmtFlgColKey, newObject.realmGet$incAmtFlg());
        builder.addString(columnInfo.webCashingNoFlgColKey, newObject.realmGet$webCashingNoFlg());
        builder.addString(columnInfo.incomeDocMessageColKey, newObject.realmGet$incomeDocMessage());
        builder.addString(columnInfo.regulationDispMessageColKey, newObject.realmGet$regulationDispMessage());
        builder.addString(columnInfo.contractDayChangeFlgColKey, newObject.realmGet$contractDayChangeFlg());
        builder.addString(columnInfo.incAmtResultStatusColKey, newObject.realmGet$incAmtResultStatus());
        builder.addString(columnInfo.repaymentChangeFlgColKey, newObject.realmGet$repaymentChangeFlg());
        builder.addString(columnInfo.repaymentMessageColKey, newObject.realmGet$repaymentMessage());
        builder.addString(columnInfo.yuchoDisplayFlgColKey, newObject.realmGet$yuchoDisplayFlg());
        builder.addString(columnInfo.tCardExchangeDisplayFlgColKey, newObject.realmGet$tCardExchangeDisplayFlg());
        builder.addString(columnInfo.tIdCooperateTextColKey, newObject.realmGet$tIdCooperateText());
        builder.addString(columnInfo.nextPayChangeFlgColKey, newObject.realmGet$nextPayChangeFlg());
        builder.addString(columnInfo.nextDueDateChangeFlgColKey, newObject.realmGet$nextDueDateChangeFlg());
        builder.addString(columnInfo.payMethodChgFlgColKey, newObject.realmGet$payMethodChgFlg());

        // newProxyInstance binds a fresh proxy to the created row. Putting it in the cache
        // afterwards makes later references to newObject reuse this proxy.
        com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Inserts one object without creating a proxy and returns its object key. An unfrozen proxy
     * already in this file returns its existing key. Otherwise a new row is created and only the
     * non-null fields are written; null fields are not touched.
     */
    public static long insert(Realm realm, MobitTop object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cacheTarget = (RealmObjectProxy) object;
            if (cacheTarget.realmGet$proxyState().getRealm$realm() != null && cacheTarget.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cacheTarget.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitTop.class);
        // The native table pointer and the column info are looked up once and reused for every
        // column write that follows.
        long tableNativePtr = table.getNativePtr();
        MobitTopColumnInfo columnInfo = (MobitTopColumnInfo) realm.getSchema().getColumnInfo(MobitTop.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded in cache as soon as the row exists, before any column is written.
        cache.put(object, objKey);
        String realmGet$payDay = object.realmGet$payDay();
        if (realmGet$payDay != null) {
            // The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
        }
        String realmGet$curAmount = object.realmGet$curAmount();
        if (realmGet$curAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
        }
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
        }
        String realmGet$availableAmt = object.realmGet$availableAmt();
        if (realmGet$availableAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
        }
        String realmGet$alertMsg = object.realmGet$alertMsg();
        if (realmGet$alertMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertMsgColKey, objKey, realmGet$alertMsg, false);
        }
        String realmGet$incAmtFlg = object.realmGet$incAmtFlg();
        if (realmGet$incAmtFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incAmtFlgColKey, objKey, realmGet$incAmtFlg, false);
        }
        String realmGet$webCashingNoFlg = object.realmGet$webCashingNoFlg();
        if (realmGet$webCashingNoFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webCashingNoFlgColKey, objKey, realmGet$webCashingNoFlg, false);
        }
        String realmGet$incomeDocMessage = object.realmGet$incomeDocMessage();
        if (realmGet$incomeDocMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incomeDocMessageColKey, objKey, realmGet$incomeDocMessage, false);
        }
        String realmGet$regulationDispMessage = object.realmGet$regulationDispMessage();
        if (realmGet$regulationDispMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regulationDispMessageColKey, objKey, realmGet$regulationDispMessage, false);
        }
        String realmGet$contractDayChangeFlg = object.realmGet$contractDayChangeFlg();
        if (realmGet$contractDayChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractDayChangeFlgColKey, objKey, realmGet$contractDayChangeFlg, false);
        }
        String realmGet$incAmtResultStatus = object.realmGet$incAmtResultStatus();
        if (realmGet$incAmtResultStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incAmtResultStatusColKey, objKey, realmGet$incAmtResultStatus, false);
        }
        String realmGet$repaymentChangeFlg = object.realmGet$repaymentChangeFlg();
        if (realmGet$repaymentChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentChangeFlgColKey, objKey, realmGet$repaymentChangeFlg, false);
        }
        String realmGet$repaymentMessage = object.realmGet$repaymentMessage();
        if (realmGet$repaymentMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentMessageColKey, objKey, realmGet$repaymentMessage, false);
        }
        String realmGet$yuchoDisplayFlg = object.realmGet$yuchoDisplayFlg();
        if (realmGet$yuchoDisplayFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yuchoDisplayFlgColKey, objKey, realmGet$yuchoDisplayFlg, false);
        }
        String realmGet$tCardExchangeDisplayFlg = object.realmGet$tCardExchangeDisplayFlg();
        if (realmGet$tCardExchangeDisplayFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tCardExchangeDisplayFlgColKey, objKey, realmGet$tCardExchangeDisplayFlg, false);
        }
        String realmGet$tIdCooperateText = object.realmGet$tIdCooperateText();
        if (realmGet$tIdCooperateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tIdCooperateTextColKey, objKey, realmGet$tIdCooperateText, false);
        }
        String realmGet$nextPayChangeFlg = object.realmGet$nextPayChangeFlg();
        if (realmGet$nextPayChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextPayChangeFlgColKey, objKey, realmGet$nextPayChangeFlg, false);
        }
        String realmGet$nextDueDateChangeFlg = object.realmGet$nextDueDateChangeFlg();
        if (realmGet$nextDueDateChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextDueDateChangeFlgColKey, objKey, realmGet$nextDueDateChangeFlg, false);
        }
        String realmGet$payMethodChgFlg = object.realmGet$payMethodChgFlg();
        if (realmGet$payMethodChgFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payMethodChgFlgColKey, objKey, realmGet$payMethodChgFlg, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert, where the table pointer and column info are fetched once for the whole
     * iterator. Objects already in cache are skipped. Unfrozen proxies already in this file are
     * only recorded with their existing key. Every other object gets a new row with its non-null
     * fields written, and callers read the keys back from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MobitTop.class);
        long tableNativePtr = table.getNativePtr();
        MobitTopColumnInfo columnInfo = (MobitTopColumnInfo) realm.getSchema().getColumnInfo(MobitTop.class);
        MobitTop object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything that is not a
            // MobitTop.
            object = (MobitTop) objects.next();
            // An object that appears twice in the iterator, by the map's key equality, produces
            // only one row; its later occurrences are skipped here.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cacheTarget = (RealmObjectProxy) object;
                if (cacheTarget.realmGet$proxyState().getRealm$realm() != null && cacheTarget.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cacheTarget.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created for each remaining object, and its key is recorded before the
            // fields are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$payDay = object.realmGet$payDay();
            if (realmGet$payDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
            }
            String realmGet$curAmount = object.realmGet$curAmount();
            if (realmGet$curAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
            }
            String realmGet$balance = object.realmGet$balance();
            if (realmGet$balance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
            }
            String realmGet$availableAmt = object.realmGet$availableAmt();
            if (realmGet$availableAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
            }
            String realmGet$alertMsg = object.realmGet$alertMsg();
            if (realmGet$alertMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alertMsgColKey, objKey, realmGet$alertMsg, false);
            }
            String realmGet$incAmtFlg = object.realmGet$incAmtFlg();
            if (realmGet$incAmtFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incAmtFlgColKey, objKey, realmGet$incAmtFlg, false);
            }
            String realmGet$webCashingNoFlg = object.realmGet$webCashingNoFlg();
            if (realmGet$webCashingNoFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webCashingNoFlgColKey, objKey, realmGet$webCashingNoFlg, false);
            }
            String realmGet$incomeDocMessage = object.realmGet$incomeDocMessage();
            if (realmGet$incomeDocMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incomeDocMessageColKey, objKey, realmGet$incomeDocMessage, false);
            }
            String realmGet$regulationDispMessage = object.realmGet$regulationDispMessage();
            if (realmGet$regulationDispMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regulationDispMessageColKey, objKey, realmGet$regulationDispMessage, false);
            }
            String realmGet$contractDayChangeFlg = object.realmGet$contractDayChangeFlg();
            if (realmGet$contractDayChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contractDayChangeFlgColKey, objKey, realmGet$contractDayChangeFlg, false);
            }
            String realmGet$incAmtResultStatus = object.realmGet$incAmtResultStatus();
            if (realmGet$incAmtResultStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incAmtResultStatusColKey, objKey, realmGet$incAmtResultStatus, false);
            }
            String realmGet$repaymentChangeFlg = object.realmGet$repaymentChangeFlg();
            if (realmGet$repaymentChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repaymentChangeFlgColKey, objKey, realmGet$repaymentChangeFlg, false);
            }
            String realmGet$repaymentMessage = object.realmGet$repaymentMessage();
            if (realmGet$repaymentMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repaymentMessageColKey, objKey, realmGet$repaymentMessage, false);
            }
            String realmGet$yuchoDisplayFlg = object.realmGet$yuchoDisplayFlg();
            if (realmGet$yuchoDisplayFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yuchoDisplayFlgColKey, objKey, realmGet$yuchoDisplayFlg, false);
            }
            String realmGet$tCardExchangeDisplayFlg = object.realmGet$tCardExchangeDisplayFlg();
            if (realmGet$tCardExchangeDisplayFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tCardExchangeDisplayFlgColKey, objKey, realmGet$tCardExchangeDisplayFlg, false);
            }
            String realmGet$tIdCooperateText = object.realmGet$tIdCooperateText();
            if (realmGet$tIdCooperateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tIdCooperateTextColKey, objKey, realmGet$tIdCooperateText, false);
            }
            String realmGet$nextPayChangeFlg = object.realmGet$nextPayChangeFlg();
            if (realmGet$nextPayChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextPayChangeFlgColKey, objKey, realmGet$nextPayChangeFlg, false);
            }
            String realmGet$nextDueDateChangeFlg = object.realmGet$nextDueDateChangeFlg();
            if (realmGet$nextDueDateChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextDueDateChangeFlgColKey, objKey, realmGet$nextDueDateChangeFlg, false);
            }
            String realmGet$payMethodChgFlg = object.realmGet$payMethodChgFlg();
            if (realmGet$payMethodChgFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payMethodChgFlgColKey, objKey, realmGet$payMethodChgFlg, false);
            }
        }
    }

    /**
     * Like the single insert, except that null fields are written as explicit nulls, so every
     * column of the new row is set from the object. Each object not already managed by this file
     * gets a new row; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, MobitTop object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cacheTarget = (RealmObjectProxy) object;
            if (cacheTarget.realmGet$proxyState().getRealm$realm() != null && cacheTarget.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cacheTarget.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitTop.class);
        long tableNativePtr = table.getNativePtr();
        MobitTopColumnInfo columnInfo = (MobitTopColumnInfo) realm.getSchema().getColumnInfo(MobitTop.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$payDay = object.realmGet$payDay();
        if (realmGet$payDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
        } else {
            // Here a null field becomes an explicit null, whereas insert leaves such a column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.payDayColKey, objKey, false);
        }
        String realmGet$curAmount = object.realmGet$curAmount();
        if (realmGet$curAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.curAmountColKey, objKey, false);
        }
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceColKey, objKey, false);
        }
        String realmGet$availableAmt = object.realmGet$availableAmt();
        if (realmGet$availableAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableAmtColKey, objKey, false);
        }
        String realmGet$alertMsg = object.realmGet$alertMsg();
        if (realmGet$alertMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alertMsgColKey, objKey, realmGet$alertMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alertMsgColKey, objKey, false);
        }
        String realmGet$incAmtFlg = object.realmGet$incAmtFlg();
        if (realmGet$incAmtFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incAmtFlgColKey, objKey, realmGet$incAmtFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incAmtFlgColKey, objKey, false);
        }
        String realmGet$webCashingNoFlg = object.realmGet$webCashingNoFlg();
        if (realmGet$webCashingNoFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webCashingNoFlgColKey, objKey, realmGet$webCashingNoFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webCashingNoFlgColKey, objKey, false);
        }
        String realmGet$incomeDocMessage = object.realmGet$incomeDocMessage();
        if (realmGet$incomeDocMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incomeDocMessageColKey, objKey, realmGet$incomeDocMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incomeDocMessageColKey, objKey, false);
        }
        String realmGet$regulationDispMessage = object.realmGet$regulationDispMessage();
        if (realmGet$regulationDispMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regulationDispMessageColKey, objKey, realmGet$regulationDispMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regulationDispMessageColKey, objKey, false);
        }
        String realmGet$contractDayChangeFlg = object.realmGet$contractDayChangeFlg();
        if (realmGet$contractDayChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractDayChangeFlgColKey, objKey, realmGet$contractDayChangeFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractDayChangeFlgColKey, objKey, false);
        }
        String realmGet$incAmtResultStatus = object.realmGet$incAmtResultStatus();
        if (realmGet$incAmtResultStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incAmtResultStatusColKey, objKey, realmGet$incAmtResultStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incAmtResultStatusColKey, objKey, false);
        }
        String realmGet$repaymentChangeFlg = object.realmGet$repaymentChangeFlg();
        if (realmGet$repaymentChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentChangeFlgColKey, objKey, realmGet$repaymentChangeFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentChangeFlgColKey, objKey, false);
        }
        String realmGet$repaymentMessage = object.realmGet$repaymentMessage();
        if (realmGet$repaymentMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentMessageColKey, objKey, realmGet$repaymentMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentMessageColKey, objKey, false);
        }
        String realmGet$yuchoDisplayFlg = object.realmGet$yuchoDisplayFlg();
        if (realmGet$yuchoDisplayFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yuchoDisplayFlgColKey, objKey, realmGet$yuchoDisplayFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yuchoDisplayFlgColKey, objKey, false);
        }
        String realmGet$tCardExchangeDisplayFlg = object.realmGet$tCardExchangeDisplayFlg();
        if (realmGet$tCardExchangeDisplayFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tCardExchangeDisplayFlgColKey, objKey, realmGet$tCardExchangeDisplayFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tCardExchangeDisplayFlgColKey, objKey, false);
        }
        String realmGet$tIdCooperateText = object.realmGet$tIdCooperateText();
        if (realmGet$tIdCooperateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tIdCooperateTextColKey, objKey, realmGet$tIdCooperateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tIdCooperateTextColKey, objKey, false);
        }
        String realmGet$nextPayChangeFlg = object.realmGet$nextPayChangeFlg();
        if (realmGet$nextPayChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextPayChangeFlgColKey, objKey, realmGet$nextPayChangeFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextPayChangeFlgColKey, objKey, false);
        }
        String realmGet$nextDueDateChangeFlg = object.realmGet$nextDueDateChangeFlg();
        if (realmGet$nextDueDateChangeFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextDueDateChangeFlgColKey, objKey, realmGet$nextDueDateChangeFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextDueDateChangeFlgColKey, objKey, false);
        }
        String realmGet$payMethodChgFlg = object.realmGet$payMethodChgFlg();
        if (realmGet$payMethodChgFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payMethodChgFlgColKey, objKey, realmGet$payMethodChgFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payMethodChgFlgColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form that uses the same skip rules as the iterator insert and the same
     * write-every-column rule as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MobitTop.class);
        long tableNativePtr = table.getNativePtr();
        MobitTopColumnInfo columnInfo = (MobitTopColumnInfo) realm.getSchema().getColumnInfo(MobitTop.class);
        MobitTop object = null;
        while (objects.hasNext()) {
            object = (MobitTop) objects.next();
            // Repeated objects are skipped, so each distinct object adds at most one row per call.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cacheTarget = (RealmObjectProxy) object;
                if (cacheTarget.realmGet$proxyState().getRealm$realm() != null && cacheTarget.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cacheTarget.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$payDay = object.realmGet$payDay();
            if (realmGet$payDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
            } else {
                // Every one of the nineteen columns is written for each new row, with null fields
                // stored as explicit nulls.
                Table.nativeSetNull(tableNativePtr, columnInfo.payDayColKey, objKey, false);
            }
            String realmGet$curAmount = object.realmGet$curAmount();
            if (realmGet$curAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.curAmountColKey, objKey, false);
            }
            String realmGet$balance = object.realmGet$balance();
            if (realmGet$balance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.balanceColKey, objKey, false);
            }
            String realmGet$availableAmt = object.realmGet$availableAmt();
            if (realmGet$availableAmt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availableAmtColKey, objKey, false);
            }
            String realmGet$alertMsg = object.realmGet$alertMsg();
            if (realmGet$alertMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alertMsgColKey, objKey, realmGet$alertMsg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alertMsgColKey, objKey, false);
            }
            String realmGet$incAmtFlg = object.realmGet$incAmtFlg();
            if (realmGet$incAmtFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incAmtFlgColKey, objKey, realmGet$incAmtFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.incAmtFlgColKey, objKey, false);
            }
            String realmGet$webCashingNoFlg = object.realmGet$webCashingNoFlg();
            if (realmGet$webCashingNoFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webCashingNoFlgColKey, objKey, realmGet$webCashingNoFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webCashingNoFlgColKey, objKey, false);
            }
            String realmGet$incomeDocMessage = object.realmGet$incomeDocMessage();
            if (realmGet$incomeDocMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incomeDocMessageColKey, objKey, realmGet$incomeDocMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.incomeDocMessageColKey, objKey, false);
            }
            String realmGet$regulationDispMessage = object.realmGet$regulationDispMessage();
            if (realmGet$regulationDispMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regulationDispMessageColKey, objKey, realmGet$regulationDispMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regulationDispMessageColKey, objKey, false);
            }
            String realmGet$contractDayChangeFlg = object.realmGet$contractDayChangeFlg();
            if (realmGet$contractDayChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contractDayChangeFlgColKey, objKey, realmGet$contractDayChangeFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contractDayChangeFlgColKey, objKey, false);
            }
            String realmGet$incAmtResultStatus = object.realmGet$incAmtResultStatus();
            if (realmGet$incAmtResultStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incAmtResultStatusColKey, objKey, realmGet$incAmtResultStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.incAmtResultStatusColKey, objKey, false);
            }
            String realmGet$repaymentChangeFlg = object.realmGet$repaymentChangeFlg();
            if (realmGet$repaymentChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repaymentChangeFlgColKey, objKey, realmGet$repaymentChangeFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repaymentChangeFlgColKey, objKey, false);
            }
            String realmGet$repaymentMessage = object.realmGet$repaymentMessage();
            if (realmGet$repaymentMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repaymentMessageColKey, objKey, realmGet$repaymentMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repaymentMessageColKey, objKey, false);
            }
            String realmGet$yuchoDisplayFlg = object.realmGet$yuchoDisplayFlg();
            if (realmGet$yuchoDisplayFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yuchoDisplayFlgColKey, objKey, realmGet$yuchoDisplayFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yuchoDisplayFlgColKey, objKey, false);
            }
            String realmGet$tCardExchangeDisplayFlg = object.realmGet$tCardExchangeDisplayFlg();
            if (realmGet$tCardExchangeDisplayFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tCardExchangeDisplayFlgColKey, objKey, realmGet$tCardExchangeDisplayFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tCardExchangeDisplayFlgColKey, objKey, false);
            }
            String realmGet$tIdCooperateText = object.realmGet$tIdCooperateText();
            if (realmGet$tIdCooperateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tIdCooperateTextColKey, objKey, realmGet$tIdCooperateText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tIdCooperateTextColKey, objKey, false);
            }
            String realmGet$nextPayChangeFlg = object.realmGet$nextPayChangeFlg();
            if (realmGet$nextPayChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextPayChangeFlgColKey, objKey, realmGet$nextPayChangeFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nextPayChangeFlgColKey, objKey, false);
            }
            String realmGet$nextDueDateChangeFlg = object.realmGet$nextDueDateChangeFlg();
            if (realmGet$nextDueDateChangeFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextDueDateChangeFlgColKey, objKey, realmGet$nextDueDateChangeFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nextDueDateChangeFlgColKey, objKey, false);
            }
            String realmGet$payMethodChgFlg = object.realmGet$payMethodChgFlg();
            if (realmGet$payMethodChgFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payMethodChgFlgColKey, objKey, realmGet$payMethodChgFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payMethodChgFlgColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged MobitTop that holds the current values of a managed one, and returns
     * null past maxDepth or for a null input. The cache records the smallest depth at which each
     * source was seen. A hit at the same or a greater depth returns the earlier copy, while a hit
     * at a smaller depth refills that copy and lowers minDepth.
     */
    public static MobitTop createDetachedCopy(MobitTop realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 only the top-level call at depth 0 makes a copy, and a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MobitTop unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MobitTop();
            // The copy is registered before its fields are filled, so a later visit to the same
            // source finds it in the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MobitTop) cachedObject.object;
            }
            unmanagedObject = (MobitTop) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter on the managed source checks its realm before reading, so a closed realm
        // makes this copy fail with an exception.
        unmanagedObject.realmSet$payDay(realmObject.realmGet$payDay());
        unmanagedObject.realmSet$curAmount(realmObject.realmGet$curAmount());
        unmanagedObject.realmSet$balance(realmObject.realmGet$balance());
        unmanagedObject.realmSet$availableAmt(realmObject.realmGet$availableAmt());
        unmanagedObject.realmSet$alertMsg(realmObject.realmGet$alertMsg());
        unmanagedObject.realmSet$incAmtFlg(realmObject.realmGet$incAmtFlg());
        unmanagedObject.realmSet$webCashingNoFlg(realmObject.realmGet$webCashingNoFlg());
        unmanagedObject.realmSet$incomeDocMessage(realmObject.realmGet$incomeDocMessage());
        unmanagedObject.realmSet$regulationDispMessage(realmObject.realmGet$regulationDispMessage());
        unmanagedObject.realmSet$contractDayChangeFlg(realmObject.realmGet$contractDayChangeFlg());
        unmanagedObject.realmSet$incAmtResultStatus(realmObject.realmGet$incAmtResultStatus());
        unmanagedObject.realmSet$repaymentChangeFlg(realmObject.realmGet$repaymentChangeFlg());
        unmanagedObject.realmSet$repaymentMessage(realmObject.realmGet$repaymentMessage());
        unmanagedObject.realmSet$yuchoDisplayFlg(realmObject.realmGet$yuchoDisplayFlg());
        unmanagedObject.realmSet$tCardExchangeDisplayFlg(realmObject.realmGet$tCardExchangeDisplayFlg());
        unmanagedObject.realmSet$tIdCooperateText(realmObject.realmGet$tIdCooperateText());
        unmanagedObject.realmSet$nextPayChangeFlg(realmObject.realmGet$nextPayChangeFlg());
        unmanagedObject.realmSet$nextDueDateChangeFlg(realmObject.realmGet$nextDueDateChangeFlg());
        unmanagedObject.realmSet$payMethodChgFlg(realmObject.realmGet$payMethodChgFlg());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It fills the object context with the realm, the row,
     * MobitTop's column info, false for accepting default values and no excluded fields. It then
     * constructs the proxy, whose injection reads that context, and clears the context afterwards.
     */
    public static com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Because the default-value flag is false, any field assignments made while the proxy is
        // being built are dropped by the setters instead of overwriting the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MobitTop.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy();
        // Clearing right after construction means a later, unrelated construction cannot pick up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Produces "MobitTop = proxy[" followed by each column as {name:value}, separated by commas,
     * with a null value shown as the text null. An object that is no longer valid gives "Invalid
     * object" without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MobitTop = proxy[");
        stringBuilder.append("{payDay:");
        // A non-null column is read twice, once for the test and once for the append, and each
        // read runs the realm validity check.
        stringBuilder.append(realmGet$payDay() != null ? realmGet$payDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curAmount:");
        stringBuilder.append(realmGet$curAmount() != null ? realmGet$curAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? realmGet$balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableAmt:");
        stringBuilder.append(realmGet$availableAmt() != null ? realmGet$availableAmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertMsg:");
        stringBuilder.append(realmGet$alertMsg() != null ? realmGet$alertMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incAmtFlg:");
        stringBuilder.append(realmGet$incAmtFlg() != null ? realmGet$incAmtFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webCashingNoFlg:");
        stringBuilder.append(realmGet$webCashingNoFlg() != null ? realmGet$webCashingNoFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incomeDocMessage:");
        stringBuilder.append(realmGet$incomeDocMessage() != null ? realmGet$incomeDocMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regulationDispMessage:");
        stringBuilder.append(realmGet$regulationDispMessage() != null ? realmGet$regulationDispMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractDayChangeFlg:");
        stringBuilder.append(realmGet$contractDayChangeFlg() != null ? realmGet$contractDayChangeFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incAmtResultStatus:");
        stringBuilder.append(realmGet$incAmtResultStatus() != null ? realmGet$incAmtResultStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentChangeFlg:");
        stringBuilder.append(realmGet$repaymentChangeFlg() != null ? realmGet$repaymentChangeFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentMessage:");
        stringBuilder.append(realmGet$repaymentMessage() != null ? realmGet$repaymentMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yuchoDisplayFlg:");
        stringBuilder.append(realmGet$yuchoDisplayFlg() != null ? realmGet$yuchoDisplayFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tCardExchangeDisplayFlg:");
        stringBuilder.append(realmGet$tCardExchangeDisplayFlg() != null ? realmGet$tCardExchangeDisplayFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tIdCooperateText:");
        stringBuilder.append(realmGet$tIdCooperateText() != null ? realmGet$tIdCooperateText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextPayChangeFlg:");
        stringBuilder.append(realmGet$nextPayChangeFlg() != null ? realmGet$nextPayChangeFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDueDateChangeFlg:");
        stringBuilder.append(realmGet$nextDueDateChangeFlg() != null ? realmGet$nextDueDateChangeFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payMethodChgFlg:");
        stringBuilder.append(realmGet$payMethodChgFlg() != null ? realmGet$payMethodChgFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the file path, table name and object key with the usual 17 and 31 scheme, so field
     * values play no part. The 64-bit key is folded to 32 bits by XORing its high half into its
     * low half. For example, with the same path and table, key 1 adds 1 and key 2 adds 2 in the
     * last step.
     */
    @Override
    public int hashCode() {
        // Requires a bound proxyState. Unlike toString, there is no validity check before these
        // reads.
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
     * Two proxies are equal only when they share the file path, frozen state, realm version, table
     * name and object key. Because of the class comparison, an unmanaged MobitTop never equals a
     * proxy. Everything compared in hashCode is also required here, so equal proxies have equal
     * hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy aMobitTop = (com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMobitTop.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as a match; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aMobitTop.proxyState.getRealm$realm().isFrozen()) return false;
        // The same row seen through two instances at different versions compares unequal, even
        // when its stored values are identical.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMobitTop.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMobitTop.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test, so two different rows in the same table and snapshot
        // are never equal.
        if (proxyState.getRow$realm().getObjectKey() != aMobitTop.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
