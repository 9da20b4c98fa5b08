/*
 * Stores the model's thirty-one nullable string properties in a Realm table, with each model
 * instance backed by one row. The nested column-info class looks up every property name once per
 * schema and keeps the column key it gets back. The accessor pairs then read and write the bound
 * row through those keys, so the proxy needs its realm, row and column info injected before any
 * accessor runs. Static helpers build the expected schema, turn JSON objects or streams into rows,
 * copy plain instances in through an object builder, bulk insert through native setters keyed by a
 * per-call cache, and copy managed rows back out to plain objects. Equality and hashing use realm
 * path, table name and object key, never field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.MobitBalance;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclass of the model whose realmGet$ and realmSet$ methods read and write a database row
 * through proxyState and columnInfo. It implements RealmObjectProxy so the library can reach that
 * state through realmGet$proxyState. Instances are only bound to a row through newProxyInstance,
 * which stages the row in the thread's object context before construction.
 */
public class com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy extends MobitBalance
    implements RealmObjectProxy {

    /**
     * Passed as the first name argument for the class and for every property in
     * createExpectedObjectSchemaInfo; no other member here reads it.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed back unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the table this proxy's row lives in, set by realm$injectObjectContext from
     * the thread's object context. Every getter and setter reads its key from here, so it has to
     * be set before the first access.
     */
    public MobitBalanceColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded fields. It stays null
     * until realm$injectObjectContext fills it, and the constructor calls into it without a check,
     * so injection has to have happened by then.
     */
    public ProxyState<MobitBalance> proxyState;

    /**
     * Maps each property to its column key in one schema. Keys are found by name when the object
     * is built, can be copied into a mutable or immutable twin, and are read by every accessor,
     * insert path and copy path in the outer class.
     */
    public static final class MobitBalanceColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, in the same order as the schema builder lists them. The
         * values come from the schema at runtime, so nothing should assume fixed numbers for them.
         */
        public long normalMsgColKey;
        public long bankNameColKey;
        public long bankBranchColKey;
        public long bankAcctLabelColKey;
        public long bankAcctNumColKey;
        public long userNameColKey;
        public long availableAmtColKey;
        public long repaymentAmountMsgColKey;
        public long limitAmtColKey;
        public long balanceColKey;
        public long intTotalColKey;
        public long normalIntColKey;
        public long normalIntDayColKey;
        public long nopayIntColKey;
        public long delayIntColKey;
        public long delayDayColKey;
        public long deficiencyColKey;
        public long totalFeeColKey;
        public long keepAmtColKey;
        /**
         * Note the two similar fields: repaymentAmountMsgColKey and repaymentAmountColKey are
         * separate columns, and a mix-up would quietly write one property's value into the other.
         */
        public long repaymentAmountColKey;
        public long payDayColKey;
        public long curAmountColKey;
        public long repaymentBankNameColKey;
        public long repaymentBankBranchColKey;
        public long repaymentBankAcctKindColKey;
        public long repaymentBankAcctNoColKey;
        public long repaymentUserNameColKey;
        public long repaymentJpbankKigouColKey;
        public long repaymentJpbankNoColKey;
        public long repaymentCdColKey;
        /**
         * Last key; the superclass was sized for thirty-one entries, so a new key after this one
         * also needs that count raised.
         */
        public long accountTransRequestFlagColKey;

        /**
         * Looks up this class's object schema by table name and registers each property, keeping
         * the key each call returns. The 31 handed to the superclass is the number of properties
         * registered below. Adding a property means raising it and adding matching lines to copy
         * and to createExpectedObjectSchemaInfo.
         */
        public MobitBalanceColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            // The table name has to match the one used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the lookup finds a different schema or
            // none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobitBalance");
            // Each call passes the Java field name and the stored column name, which are equal for
            // every property here, and keeps the key the superclass returns for later reads and
            // writes.
            this.normalMsgColKey = addColumnDetails("normalMsg", "normalMsg", objectSchemaInfo);
            this.bankNameColKey = addColumnDetails("bankName", "bankName", objectSchemaInfo);
            this.bankBranchColKey = addColumnDetails("bankBranch", "bankBranch", objectSchemaInfo);
            this.bankAcctLabelColKey = addColumnDetails("bankAcctLabel", "bankAcctLabel", objectSchemaInfo);
            this.bankAcctNumColKey = addColumnDetails("bankAcctNum", "bankAcctNum", objectSchemaInfo);
            this.userNameColKey = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.availableAmtColKey = addColumnDetails("availableAmt", "availableAmt", objectSchemaInfo);
            this.repaymentAmountMsgColKey = addColumnDetails("repaymentAmountMsg", "repaymentAmountMsg", objectSchemaInfo);
            this.limitAmtColKey = addColumnDetails("limitAmt", "limitAmt", objectSchemaInfo);
            this.balanceColKey = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.intTotalColKey = addColumnDetails("intTotal", "intTotal", objectSchemaInfo);
            this.normalIntColKey = addColumnDetails("normalInt", "normalInt", objectSchemaInfo);
            this.normalIntDayColKey = addColumnDetails("normalIntDay", "normalIntDay", objectSchemaInfo);
            this.nopayIntColKey = addColumnDetails("nopayInt", "nopayInt", objectSchemaInfo);
            this.delayIntColKey = addColumnDetails("delayInt", "delayInt", objectSchemaInfo);
            this.delayDayColKey = addColumnDetails("delayDay", "delayDay", objectSchemaInfo);
            // From here on the pattern repeats unchanged; the order of these calls does not have
            // to match any other list, as each key is stored in its own field.
            this.deficiencyColKey = addColumnDetails("deficiency", "deficiency", objectSchemaInfo);
            this.totalFeeColKey = addColumnDetails("totalFee", "totalFee", objectSchemaInfo);
            this.keepAmtColKey = addColumnDetails("keepAmt", "keepAmt", objectSchemaInfo);
            this.repaymentAmountColKey = addColumnDetails("repaymentAmount", "repaymentAmount", objectSchemaInfo);
            this.payDayColKey = addColumnDetails("payDay", "payDay", objectSchemaInfo);
            this.curAmountColKey = addColumnDetails("curAmount", "curAmount", objectSchemaInfo);
            this.repaymentBankNameColKey = addColumnDetails("repaymentBankName", "repaymentBankName", objectSchemaInfo);
            this.repaymentBankBranchColKey = addColumnDetails("repaymentBankBranch", "repaymentBankBranch", objectSchemaInfo);
            this.repaymentBankAcctKindColKey = addColumnDetails("repaymentBankAcctKind", "repaymentBankAcctKind", objectSchemaInfo);
            this.repaymentBankAcctNoColKey = addColumnDetails("repaymentBankAcctNo", "repaymentBankAcctNo", objectSchemaInfo);
            this.repaymentUserNameColKey = addColumnDetails("repaymentUserName", "repaymentUserName", objectSchemaInfo);
            this.repaymentJpbankKigouColKey = addColumnDetails("repaymentJpbankKigou", "repaymentJpbankKigou", objectSchemaInfo);
            this.repaymentJpbankNoColKey = addColumnDetails("repaymentJpbankNo", "repaymentJpbankNo", objectSchemaInfo);
            this.repaymentCdColKey = addColumnDetails("repaymentCd", "repaymentCd", objectSchemaInfo);
            // Last registration; a property missing from this list would leave its key field at
            // the long default and point its accessors at the wrong column.
            this.accountTransRequestFlagColKey = addColumnDetails("accountTransRequestFlag", "accountTransRequestFlag", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass takes the mutable flag, then copy fills every key field
         * from src. src has to be an instance of this class, because copy casts it.
         */
        public MobitBalanceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, made mutable or not as asked. The library
         * uses it when it needs a separate snapshot of the mapping.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MobitBalanceColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both casts throw ClassCastException if either
         * argument is another ColumnInfo subclass. A key field left out of this list stays unset
         * in every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MobitBalanceColumnInfo src = (MobitBalanceColumnInfo) rawSrc;
            final MobitBalanceColumnInfo dst = (MobitBalanceColumnInfo) rawDst;
            dst.normalMsgColKey = src.normalMsgColKey;
            dst.bankNameColKey = src.bankNameColKey;
            dst.bankBranchColKey = src.bankBranchColKey;
            dst.bankAcctLabelColKey = src.bankAcctLabelColKey;
            dst.bankAcctNumColKey = src.bankAcctNumColKey;
            dst.userNameColKey = src.userNameColKey;
            dst.availableAmtColKey = src.availableAmtColKey;
            dst.repaymentAmountMsgColKey = src.repaymentAmountMsgColKey;
            dst.limitAmtColKey = src.limitAmtColKey;
            dst.balanceColKey = src.balanceColKey;
            dst.intTotalColKey = src.intTotalColKey;
            dst.normalIntColKey = src.normalIntColKey;
            dst.normalIntDayColKey = src.normalIntDayColKey;
            dst.nopayIntColKey = src.nopayIntColKey;
            dst.delayIntColKey = src.delayIntColKey;
            dst.delayDayColKey = src.delayDayColKey;
            dst.deficiencyColKey = src.deficiencyColKey;
            dst.totalFeeColKey = src.totalFeeColKey;
            dst.keepAmtColKey = src.keepAmtColKey;
            dst.repaymentAmountColKey = src.repaymentAmountColKey;
            dst.payDayColKey = src.payDayColKey;
            dst.curAmountColKey = src.curAmountColKey;
            dst.repaymentBankNameColKey = src.repaymentBankNameColKey;
            dst.repaymentBankBranchColKey = src.repaymentBankBranchColKey;
            dst.repaymentBankAcctKindColKey = src.repaymentBankAcctKindColKey;
            dst.repaymentBankAcctNoColKey = src.repaymentBankAcctNoColKey;
            dst.repaymentUserNameColKey = src.repaymentUserNameColKey;
            dst.repaymentJpbankKigouColKey = src.repaymentJpbankKigouColKey;
            dst.repaymentJpbankNoColKey = src.repaymentJpbankNoColKey;
            dst.repaymentCdColKey = src.repaymentCdColKey;
            dst.accountTransRequestFlagColKey = src.accountTransRequestFlagColKey;
        }
    }

    /**
     * Only marks construction as finished. From then on the setters take their live branch,
     * validating the realm and writing the row directly instead of going through the default-value
     * path.
     */
    public com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread object context that newProxyInstance
     * sets just before constructing a proxy. The early return makes any later call do nothing, so
     * a proxy keeps the row it was first bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is kept per thread, so it holds the realm, row and column info that
        // newProxyInstance staged on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context carrying this class's column info. newProxyInstance makes
        // sure of that by asking the schema for the model's column info.
        this.columnInfo = (MobitBalanceColumnInfo) context.getColumnInfo();
        // A fresh state object per proxy; it is never shared between proxies, so setting its row
        // here affects only this instance.
        this.proxyState = new ProxyState<MobitBalance>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while the proxy is still under construction write their
        // value as a default or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored for the library; none of the accessors shown here read it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the realm is open and used on its own thread, then reads the
     * string cell straight from the row, so each call sees the current stored value. A null cell
     * comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$normalMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalMsgColKey);
    }

    /**
     * Two paths. While under construction the value is written through the table and marked as a
     * default, or dropped when defaults are off. After construction the realm is validated and the
     * row cell is set or cleared directly.
     */
    public void realmSet$normalMsg(String value) {
        // True only between the proxy's creation and setConstructionFinished in the constructor.
        if (proxyState.isUnderConstruction()) {
            // With defaults off, a value assigned during construction is discarded and the cell
            // keeps what the row already had; newProxyInstance binds existing rows this way.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null is stored as a null cell. The schema allows this because every property was
            // registered as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.normalMsgColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the write as a default value, not an explicit change; the
            // live branch below does not pass that flag.
            row.getTable().setString(columnInfo.normalMsgColKey, row.getObjectKey(), value, true);
            return;
        }
        // The realm check runs before the write, so a closed realm or a call from the wrong thread
        // throws before anything changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing rather than writing an empty string keeps null and empty text apart when
            // the value is read back.
            proxyState.getRow$realm().setNull(columnInfo.normalMsgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalMsgColKey, value);
    }

    /**
     * Reads bankName live from the row; the SuppressWarnings covers the explicit String cast,
     * which is there only for uniformity with the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$bankName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankNameColKey);
    }

    /**
     * Same two-path logic as every setter: default write during construction, validated direct
     * write after. Passing null clears bankName rather than storing text.
     */
    public void realmSet$bankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bankNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankNameColKey, value);
    }

    /**
     * Returns the bankBranch cell as stored, or null; it throws if the realm was closed, because
     * of the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$bankBranch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankBranchColKey);
    }

    /**
     * Writes bankBranch. Under construction, the row is reached through its table and object key,
     * because the proxy is not yet in its live state.
     */
    public void realmSet$bankBranch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankBranchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bankBranchColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankBranchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankBranchColKey, value);
    }

    /**
     * Reads bankAcctLabel; no caching takes place, so two calls can differ if the row changed in
     * between.
     */
    @SuppressWarnings("cast")
    public String realmGet$bankAcctLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankAcctLabelColKey);
    }

    /**
     * Writes bankAcctLabel; during construction with defaults turned off this call has no effect
     * at all.
     */
    public void realmSet$bankAcctLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankAcctLabelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bankAcctLabelColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankAcctLabelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankAcctLabelColKey, value);
    }

    /**
     * Returns the stored bankAcctNum text unchanged; this class does no parsing or formatting on
     * it.
     */
    @SuppressWarnings("cast")
    public String realmGet$bankAcctNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bankAcctNumColKey);
    }

    /**
     * Writes bankAcctNum as plain text; no check on its length or content is made here.
     */
    public void realmSet$bankAcctNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankAcctNumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bankAcctNumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankAcctNumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankAcctNumColKey, value);
    }

    /**
     * Reads userName from the bound row through its column key.
     */
    @SuppressWarnings("cast")
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNameColKey);
    }

    /**
     * Writes userName; a null clears the cell in both the construction and the live branch.
     */
    public void realmSet$userName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameColKey, value);
    }

    /**
     * availableAmt is kept as a string column, so callers get text back and do any numeric
     * handling themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$availableAmt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.availableAmtColKey);
    }

    /**
     * Writes availableAmt as given. A value such as "1200" is stored as that exact text, with no
     * conversion to a number.
     */
    public void realmSet$availableAmt(String value) {
        if (proxyState.isUnderConstruction()) {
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableAmtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.availableAmtColKey, value);
    }

    /**
     * Reads repaymentAmountMsg, a column separate from repaymentAmount.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentAmountMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentAmountMsgColKey);
    }

    /**
     * Writes repaymentAmountMsg; its key is repaymentAmountMsgColKey, not the similar
     * repaymentAmountColKey.
     */
    public void realmSet$repaymentAmountMsg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentAmountMsgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentAmountMsgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentAmountMsgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentAmountMsgColKey, value);
    }

    /**
     * Reads limitAmt as text from the row after the usual validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$limitAmt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitAmtColKey);
    }

    /**
     * Writes limitAmt; only the live branch validates the realm before writing.
     */
    public void realmSet$limitAmt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitAmtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitAmtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitAmtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitAmtColKey, value);
    }

    /**
     * Reads balance; a cell that was never written comes back however the fresh row left it.
     */
    @SuppressWarnings("cast")
    public String realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.balanceColKey);
    }

    /**
     * Writes balance. Under construction the write carries the default flag; afterwards it is an
     * ordinary set on the row.
     */
    public void realmSet$balance(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * Reads intTotal as stored; the getter performs no arithmetic.
     */
    @SuppressWarnings("cast")
    public String realmGet$intTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intTotalColKey);
    }

    /**
     * Writes intTotal exactly as given, or clears it for null.
     */
    public void realmSet$intTotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intTotalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.intTotalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intTotalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.intTotalColKey, value);
    }

    /**
     * Reads normalInt from its own column through normalIntColKey.
     */
    @SuppressWarnings("cast")
    public String realmGet$normalInt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalIntColKey);
    }

    /**
     * Writes normalInt; the live write needs a realm that is open and used on this thread.
     */
    public void realmSet$normalInt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalIntColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalIntColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalIntColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalIntColKey, value);
    }

    /**
     * Reads normalIntDay as a string, whatever format the writer used.
     */
    @SuppressWarnings("cast")
    public String realmGet$normalIntDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalIntDayColKey);
    }

    /**
     * Writes normalIntDay; like every property here it accepts null, so there is no required-field
     * error path.
     */
    public void realmSet$normalIntDay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalIntDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalIntDayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalIntDayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalIntDayColKey, value);
    }

    /**
     * Reads nopayInt, a name used as it stands in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$nopayInt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nopayIntColKey);
    }

    /**
     * Writes nopayInt through the construction or the live branch, depending on proxy state.
     */
    public void realmSet$nopayInt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nopayIntColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nopayIntColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nopayIntColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nopayIntColKey, value);
    }

    /**
     * Reads delayInt from the row after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$delayInt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayIntColKey);
    }

    /**
     * Writes delayInt; with defaults off during construction the value is dropped.
     */
    public void realmSet$delayInt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delayIntColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.delayIntColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayIntColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.delayIntColKey, value);
    }

    /**
     * Reads delayDay as text from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$delayDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.delayDayColKey);
    }

    /**
     * Writes delayDay; null becomes a null cell, not an empty string.
     */
    public void realmSet$delayDay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delayDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.delayDayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayDayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.delayDayColKey, value);
    }

    /**
     * Reads deficiency; throws if the realm is no longer valid.
     */
    @SuppressWarnings("cast")
    public String realmGet$deficiency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deficiencyColKey);
    }

    /**
     * Writes deficiency; the construction branch returns right after its write, so the live-branch
     * validity check never runs for it.
     */
    public void realmSet$deficiency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deficiencyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deficiencyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deficiencyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deficiencyColKey, value);
    }

    /**
     * Reads totalFee as stored in the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$totalFee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalFeeColKey);
    }

    /**
     * Writes totalFee as a string; callers are responsible for any number formatting.
     */
    public void realmSet$totalFee(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalFeeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalFeeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalFeeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalFeeColKey, value);
    }

    /**
     * Reads keepAmt through keepAmtColKey.
     */
    @SuppressWarnings("cast")
    public String realmGet$keepAmt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keepAmtColKey);
    }

    /**
     * Writes keepAmt; both branches end after a single write or clear.
     */
    public void realmSet$keepAmt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keepAmtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.keepAmtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keepAmtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keepAmtColKey, value);
    }

    /**
     * Reads repaymentAmount, the amount column rather than the message column.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentAmountColKey);
    }

    /**
     * Writes repaymentAmount; the key used is repaymentAmountColKey.
     */
    public void realmSet$repaymentAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentAmountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentAmountColKey, value);
    }

    /**
     * Reads payDay as text; this class does not parse dates.
     */
    @SuppressWarnings("cast")
    public String realmGet$payDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payDayColKey);
    }

    /**
     * Writes payDay as given; a string in any format is accepted.
     */
    public void realmSet$payDay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payDayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payDayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payDayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payDayColKey, value);
    }

    /**
     * Reads curAmount live from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$curAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.curAmountColKey);
    }

    /**
     * Writes curAmount; under construction the row is reached through its table, after
     * construction through the row directly.
     */
    public void realmSet$curAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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
     * Reads repaymentBankName; separate from bankName, with its own column key.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentBankName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentBankNameColKey);
    }

    /**
     * Writes repaymentBankName; bankName is a different column and is left untouched.
     */
    public void realmSet$repaymentBankName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentBankNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentBankNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentBankNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentBankNameColKey, value);
    }

    /**
     * Reads repaymentBankBranch through its own key.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentBankBranch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentBankBranchColKey);
    }

    /**
     * Writes repaymentBankBranch; a null clears the cell.
     */
    public void realmSet$repaymentBankBranch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentBankBranchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentBankBranchColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentBankBranchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentBankBranchColKey, value);
    }

    /**
     * Reads repaymentBankAcctKind as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentBankAcctKind() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentBankAcctKindColKey);
    }

    /**
     * Writes repaymentBankAcctKind with no check against any set of allowed values.
     */
    public void realmSet$repaymentBankAcctKind(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentBankAcctKindColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentBankAcctKindColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentBankAcctKindColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentBankAcctKindColKey, value);
    }

    /**
     * Reads repaymentBankAcctNo from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentBankAcctNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentBankAcctNoColKey);
    }

    /**
     * Writes repaymentBankAcctNo as plain text.
     */
    public void realmSet$repaymentBankAcctNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentBankAcctNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentBankAcctNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentBankAcctNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentBankAcctNoColKey, value);
    }

    /**
     * Reads repaymentUserName, distinct from userName.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentUserName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentUserNameColKey);
    }

    /**
     * Writes repaymentUserName; userName keeps its own value.
     */
    public void realmSet$repaymentUserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentUserNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentUserNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentUserNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentUserNameColKey, value);
    }

    /**
     * Reads repaymentJpbankKigou, a name used as it stands in the schema.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentJpbankKigou() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentJpbankKigouColKey);
    }

    /**
     * Writes repaymentJpbankKigou through the usual two-path setter.
     */
    public void realmSet$repaymentJpbankKigou(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentJpbankKigouColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentJpbankKigouColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentJpbankKigouColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentJpbankKigouColKey, value);
    }

    /**
     * Reads repaymentJpbankNo from its column.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentJpbankNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentJpbankNoColKey);
    }

    /**
     * Writes repaymentJpbankNo; null clears the cell.
     */
    public void realmSet$repaymentJpbankNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentJpbankNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentJpbankNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentJpbankNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentJpbankNoColKey, value);
    }

    /**
     * Reads repaymentCd as stored text.
     */
    @SuppressWarnings("cast")
    public String realmGet$repaymentCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repaymentCdColKey);
    }

    /**
     * Writes repaymentCd; no mapping or check of the code value happens here.
     */
    public void realmSet$repaymentCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.repaymentCdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.repaymentCdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.repaymentCdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.repaymentCdColKey, value);
    }

    /**
     * Reads accountTransRequestFlag as a string, not a boolean, so callers compare text.
     */
    @SuppressWarnings("cast")
    public String realmGet$accountTransRequestFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountTransRequestFlagColKey);
    }

    /**
     * Writes accountTransRequestFlag as text. For example, storing "1" and later reading it back
     * gives "1", never a boolean true.
     */
    public void realmSet$accountTransRequestFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountTransRequestFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountTransRequestFlagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountTransRequestFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountTransRequestFlagColKey, value);
    }

    /**
     * Describes the table this class expects: its name, thirty-one persisted string properties and
     * no computed ones. The three booleans on each property are primary key, indexed and required,
     * and all are false. So the table has no key to match rows on, no index, and every column
     * accepts null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false marks the class as not embedded; 31 and 0 size the builder for the persisted
        // and computed properties that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MobitBalance", false, 31, 0);
        // Property names here have to match the names in MobitBalanceColumnInfo exactly, because
        // column keys are later looked up by them.
        builder.addPersistedProperty(NO_ALIAS, "normalMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bankBranch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bankAcctLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bankAcctNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "availableAmt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentAmountMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "limitAmt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "balance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "intTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalInt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalIntDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nopayInt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delayInt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delayDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deficiency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalFee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "keepAmt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "payDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "curAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentBankName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentBankBranch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentBankAcctKind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentBankAcctNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentUserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentJpbankKigou", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentJpbankNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "repaymentCd", RealmFieldType.STRING, false, false, false);
        // Last of the thirty-one; adding a property means adding it here, in the column-info class
        // and in every copy and insert path.
        builder.addPersistedProperty(NO_ALIAS, "accountTransRequestFlag", RealmFieldType.STRING, false, false, false);
        // The result is kept in the static field, so this runs once per class load.
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info for the given schema, resolving every key by name at that point.
     */
    public static MobitBalanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MobitBalanceColumnInfo(schemaInfo);
    }

    /**
     * Table name used by the library to refer to this class; it has to match the one in the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "MobitBalance";
    }

    /**
     * Holds the table name as a constant, equal to the one returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MobitBalance";
    }

    /**
     * Creates a new managed object first, then copies each known key from the JSON object. An
     * absent key leaves the column as created, an explicit JSON null clears it, and any other
     * value is written from json.getString. Keys that are not listed are ignored. The update
     * argument is not read in this method.
     */
    @SuppressWarnings("cast")
    public static MobitBalance createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so any column can receive a value from the JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row exists before any JSON is read; fields are filled afterwards, one by one,
        // through the proxy setters.
        MobitBalance obj = realm.createObjectInternal(MobitBalance.class, true, excludeFields);

        // has() is tested first so a missing key leaves the column alone, while isNull() tells an
        // explicit null apart from a value.
        if (json.has("normalMsg")) {
            if (json.isNull("normalMsg")) {
                obj.realmSet$normalMsg(null);
            } else {
                // getString throws JSONException if the value cannot be read as a string; fields
                // handled earlier have already been written by then.
                obj.realmSet$normalMsg(json.getString("normalMsg"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                obj.realmSet$bankName(null);
            } else {
                obj.realmSet$bankName(json.getString("bankName"));
            }
        }
        if (json.has("bankBranch")) {
            if (json.isNull("bankBranch")) {
                obj.realmSet$bankBranch(null);
            } else {
                obj.realmSet$bankBranch(json.getString("bankBranch"));
            }
        }
        if (json.has("bankAcctLabel")) {
            if (json.isNull("bankAcctLabel")) {
                obj.realmSet$bankAcctLabel(null);
            } else {
                obj.realmSet$bankAcctLabel(json.getString("bankAcctLabel"));
            }
        }
        if (json.has("bankAcctNum")) {
            if (json.isNull("bankAcctNum")) {
                obj.realmSet$bankAcctNum(null);
            } else {
                obj.realmSet$bankAcctNum(json.getString("bankAcctNum"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                obj.realmSet$userName(null);
            } else {
                obj.realmSet$userName(json.getString("userName"));
            }
        }
        if (json.has("availableAmt")) {
            if (json.isNull("availableAmt")) {
                obj.realmSet$availableAmt(null);
            } else {
                obj.realmSet$availableAmt(json.getString("availableAmt"));
            }
        }
        if (json.has("repaymentAmountMsg")) {
            if (json.isNull("repaymentAmountMsg")) {
                obj.realmSet$repaymentAmountMsg(null);
            } else {
                obj.realmSet$repaymentAmountMsg(json.getString("repaymentAmountMsg"));
            }
        }
        if (json.has("limitAmt")) {
            if (json.isNull("limitAmt")) {
                obj.realmSet$limitAmt(null);
            } else {
                obj.realmSet$limitAmt(json.getString("limitAmt"));
            }
        }
        // Same pattern for balance: missing leaves it, null clears it, anything else is set as a
        // string.
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                obj.realmSet$balance(null);
            } else {
                obj.realmSet$balance(json.getString("balance"));
            }
        }
        if (json.has("intTotal")) {
            if (json.isNull("intTotal")) {
                obj.realmSet$intTotal(null);
            } else {
                obj.realmSet$intTotal(json.getString("intTotal"));
            }
        }
        if (json.has("normalInt")) {
            if (json.isNull("normalInt")) {
                obj.realmSet$normalInt(null);
            } else {
                obj.realmSet$normalInt(json.getString("normalInt"));
            }
        }
        if (json.has("normalIntDay")) {
            if (json.isNull("normalIntDay")) {
                obj.realmSet$normalIntDay(null);
            } else {
                obj.realmSet$normalIntDay(json.getString("normalIntDay"));
            }
        }
        if (json.has("nopayInt")) {
            if (json.isNull("nopayInt")) {
                obj.realmSet$nopayInt(null);
            } else {
                obj.realmSet$nopayInt(json.getString("nopayInt"));
            }
        }
        if (json.has("delayInt")) {
            if (json.isNull("delayInt")) {
                obj.realmSet$delayInt(null);
            } else {
                obj.realmSet$delayInt(json.getString("delayInt"));
            }
        }
        if (json.has("delayDay")) {
            if (json.isNull("delayDay")) {
                obj.realmSet$delayDay(null);
            } else {
                obj.realmSet$delayDay(json.getString("delayDay"));
            }
        }
        if (json.has("deficiency")) {
            if (json.isNull("deficiency")) {
                obj.realmSet$deficiency(null);
            } else {
                obj.realmSet$deficiency(json.getString("deficiency"));
            }
        }
        if (json.has("totalFee")) {
            if (json.isNull("totalFee")) {
                obj.realmSet$totalFee(null);
            } else {
                obj.realmSet$totalFee(json.getString("totalFee"));
            }
        }
        if (json.has("keepAmt")) {
            if (json.isNull("keepAmt")) {
                obj.realmSet$keepAmt(null);
            } else {
                obj.realmSet$keepAmt(json.getString("keepAmt"));
            }
        }
        // repaymentAmount and repaymentAmountMsg are separate keys in the JSON as well as in the
        // table.
        if (json.has("repaymentAmount")) {
            if (json.isNull("repaymentAmount")) {
                obj.realmSet$repaymentAmount(null);
            } else {
                obj.realmSet$repaymentAmount(json.getString("repaymentAmount"));
            }
        }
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
        if (json.has("repaymentBankName")) {
            if (json.isNull("repaymentBankName")) {
                obj.realmSet$repaymentBankName(null);
            } else {
                obj.realmSet$repaymentBankName(json.getString("repaymentBankName"));
            }
        }
        if (json.has("repaymentBankBranch")) {
            if (json.isNull("repaymentBankBranch")) {
                obj.realmSet$repaymentBankBranch(null);
            } else {
                obj.realmSet$repaymentBankBranch(json.getString("repaymentBankBranch"));
            }
        }
        if (json.has("repaymentBankAcctKind")) {
            if (json.isNull("repaymentBankAcctKind")) {
                obj.realmSet$repaymentBankAcctKind(null);
            } else {
                obj.realmSet$repaymentBankAcctKind(json.getString("repaymentBankAcctKind"));
            }
        }
        if (json.has("repaymentBankAcctNo")) {
            if (json.isNull("repaymentBankAcctNo")) {
                obj.realmSet$repaymentBankAcctNo(null);
            } else {
                obj.realmSet$repaymentBankAcctNo(json.getString("repaymentBankAcctNo"));
            }
        }
        if (json.has("repaymentUserName")) {
            if (json.isNull("repaymentUserName")) {
                obj.realmSet$repaymentUserName(null);
            } else {
                obj.realmSet$repaymentUserName(json.getString("repaymentUserName"));
            }
        }
        if (json.has("repaymentJpbankKigou")) {
            if (json.isNull("repaymentJpbankKigou")) {
                obj.realmSet$repaymentJpbankKigou(null);
            } else {
                obj.realmSet$repaymentJpbankKigou(json.getString("repaymentJpbankKigou"));
            }
        }
        if (json.has("repaymentJpbankNo")) {
            if (json.isNull("repaymentJpbankNo")) {
                obj.realmSet$repaymentJpbankNo(null);
            } else {
                obj.realmSet$repaymentJpbankNo(json.getString("repaymentJpbankNo"));
            }
        }
        if (json.has("repaymentCd")) {
            if (json.isNull("repaymentCd")) {
                obj.realmSet$repaymentCd(null);
            } else {
                obj.realmSet$repaymentCd(json.getString("repaymentCd"));
            }
        }
        // Last field read; once it is handled, the object holds every listed value present in the
        // input.
        if (json.has("accountTransRequestFlag")) {
            if (json.isNull("accountTransRequestFlag")) {
                obj.realmSet$accountTransRequestFlag(null);
            } else {
                obj.realmSet$accountTransRequestFlag(json.getString("accountTransRequestFlag"));
            }
        }
        // Returns the managed proxy created at the start, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged instance, then copies it into
     * the realm in a single step. Unlike the JSONObject path, this method writes nothing to the
     * realm until the whole object has been read, so a parse error leaves no row from this call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static MobitBalance createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, not a proxy, so the setters below touch no database row.
        final MobitBalance obj = new MobitBalance();
        // The stream has to be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Names are handled in whatever order they appear; a name seen twice keeps the last value
        // read.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("normalMsg")) {
                // peek guards against a null token, which nextString would reject. The null is
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number and returns its text, so a numeric value
                    // such as 1200 is stored as the string "1200".
                    obj.realmSet$normalMsg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$normalMsg(null);
                }
            } else if (name.equals("bankName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bankName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bankName(null);
                }
            } else if (name.equals("bankBranch")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bankBranch(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bankBranch(null);
                }
            } else if (name.equals("bankAcctLabel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bankAcctLabel(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bankAcctLabel(null);
                }
            } else if (name.equals("bankAcctNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bankAcctNum(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bankAcctNum(null);
                }
            } else if (name.equals("userName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userName(null);
                }
            } else if (name.equals("availableAmt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$availableAmt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$availableAmt(null);
                }
            } else if (name.equals("repaymentAmountMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentAmountMsg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentAmountMsg(null);
                }
            } else if (name.equals("limitAmt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$limitAmt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$limitAmt(null);
                }
            } else if (name.equals("balance")) {
                // Same null-or-string handling for balance as for every other name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$balance(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$balance(null);
                }
            } else if (name.equals("intTotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$intTotal(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$intTotal(null);
                }
            } else if (name.equals("normalInt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$normalInt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$normalInt(null);
                }
            } else if (name.equals("normalIntDay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$normalIntDay(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$normalIntDay(null);
                }
            } else if (name.equals("nopayInt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nopayInt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nopayInt(null);
                }
            } else if (name.equals("delayInt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$delayInt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$delayInt(null);
                }
            } else if (name.equals("delayDay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$delayDay(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$delayDay(null);
                }
            } else if (name.equals("deficiency")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deficiency(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deficiency(null);
                }
            } else if (name.equals("totalFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$totalFee(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$totalFee(null);
                }
            } else if (name.equals("keepAmt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$keepAmt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$keepAmt(null);
                }
            } else if (name.equals("repaymentAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentAmount(null);
                }
            } else if (name.equals("payDay")) {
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
            } else if (name.equals("repaymentBankName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentBankName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentBankName(null);
                }
            } else if (name.equals("repaymentBankBranch")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentBankBranch(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentBankBranch(null);
                }
            } else if (name.equals("repaymentBankAcctKind")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentBankAcctKind(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentBankAcctKind(null);
                }
            } else if (name.equals("repaymentBankAcctNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentBankAcctNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentBankAcctNo(null);
                }
            } else if (name.equals("repaymentUserName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentUserName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentUserName(null);
                }
            } else if (name.equals("repaymentJpbankKigou")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentJpbankKigou(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentJpbankKigou(null);
                }
            } else if (name.equals("repaymentJpbankNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentJpbankNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentJpbankNo(null);
                }
            } else if (name.equals("repaymentCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$repaymentCd(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$repaymentCd(null);
                }
            } else if (name.equals("accountTransRequestFlag")) {
                // Last known name; any later unlisted name falls through to the skip branch.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountTransRequestFlag(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountTransRequestFlag(null);
                }
            } else {
                // An unknown name's whole value is skipped, including any nested object or array,
                // so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Throws if the object is not properly closed, before anything is copied into the realm.
        reader.endObject();
        // copyToRealm returns the managed copy; obj itself stays an unmanaged instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It stages the realm, row and schema column info in the
     * thread's object context, builds the proxy, then clears the context so no later construction
     * picks up stale values.
     */
    public static com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // The proxy constructor picks up its realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns default values off, so no setter call during construction writes into the
        // row being wrapped; the empty list means no fields are excluded.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MobitBalance.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy();
        // Cleared straight after construction, so the staged row cannot be bound to another proxy
        // by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when a realm at the same path on this thread already manages it.
     * It rejects managed objects from another thread, reuses an earlier copy found in the cache,
     * and otherwise copies the fields into a new row. The update flag is passed on to copy.
     */
    public static MobitBalance copyOrUpdate(Realm realm, MobitBalanceColumnInfo columnInfo, MobitBalance object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut; they are always copied, or taken from the
        // cache, even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unmanaged object has no realm and falls through to the copy path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so an object from another thread fails even
                // if both realms open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives here; returning it
                // avoids a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one copy operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MobitBalance) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies all thirty-one values from the source into an OsObjectBuilder, creates the row in one
     * call, wraps it with newProxyInstance and records the pair in the cache. The source may be
     * unmanaged or managed elsewhere, because values are read through its getters.
     */
    public static MobitBalance copy(Realm realm, MobitBalanceColumnInfo columnInfo, MobitBalance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here, since copy can be called without going through copyOrUpdate first.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MobitBalance) cachedRealmObject;
        }

        Table table = realm.getTable(MobitBalance.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.normalMsgColKey, newObject.realmGet$normalMsg());
        // Null getter results are passed on unchanged, so each missing value becomes a null cell
        // in the new row.
        builder.addString(columnInfo.bankNameColKey, newObject.realmGet$bankName());
        builder.addString(columnInfo.bankBranchColKey, newObject.realmGet$bankBranch());
        builder.addString(columnInfo.bankAcctLabelColKey, newObject.realmGet$bankAcctLabel());
        builder.addString(columnInfo.bankAcctNumColKey, newObject.realmGet$bankAcctNum());
        builder.addString(columnInfo.userNameColKey, newObject.realmGet$userName());
        builder.addString(columnInfo.availableAmtColKey, newObject.realmGet$availableAmt());
        builder.addString(columnInfo.repaymentAmountMsgColKey, newObject.realmGet$repaymentAmountMsg());
        builder.addString(columnInfo.limitAmtColKey, newObject.realmGet$limitAmt());
        builder.addString(columnInfo.balanceColKey, newObject.realmGet$balance());
        builder.addString(columnInfo.intTotalColKey, newObject.realmGet$intTotal());
        builder.addString(columnInfo.normalIntColKey, newObject.realmGet$normalInt());
        builder.addString(columnInfo.normalIntDayColKey, newObject.realmGet$normalIntDay());
        builder.addString(columnInfo.nopayIntColKey, newObject.realmGet$nopayInt());
        builder.addString(columnInfo.delayIntColKey, newObject.realmGet$delayInt());
        builder.addString(columnInfo.delayDayColKey, newObject.realmGet$delayDay());
        builder.addString(columnInfo.deficiencyColKey, newObject.realmGet$deficiency());
        builder.addString(columnInfo.totalFeeColKey, newObject.realmGet$totalFee());
        builder.addString(columnInfo.keepAmtColKey, newObject.realmGet$keepAmt());
        builder.addString(columnInfo.repaymentAmountColKey, newObject.realmGet$repaymentAmount());
        builder.addString(columnInfo.payDayColKey, newObject.realmGet$payDay());
        builder.addString(columnInfo.curAmountColKey, newObject.realmGet$curAmount());
        builder.addString(columnInfo.repaymentBankNameColKey, newObject.realmGet$repaymentBankName());
        builder.addString(columnInfo.repaymentBankBranchColKey, newObject.realmGet$repaymentBankBranch());
        builder.addString(columnInfo.repaymentBankAcctKindColKey, newObject.realmGet$repaymentBankAcctKind());
        builder.addString(columnInfo.repaymentBankAcctNoColKey, newObject.realmGet$repaymentBankAcctNo());
        builder.addString(columnInfo.repaymentUserNameColKey, newObject.realmGet$repaymentUserName());
        builder.addString(columnInfo.repaymentJpbankKigouColKey, newObject.realmGet$repaymentJpbankKigou());
        builder.addString(columnInfo.repaymentJpbankNoColKey, newObject.realmGet$repaymentJpbankNo());
        builder.addString(columnInfo.repaymentCdColKey, newObject.realmGet$repaymentCd());
        // All thirty-one columns are staged before the row exists, so the object appears with
        // every field set at once.
        builder.addString(columnInfo.accountTransRequestFlagColKey, newObject.realmGet$accountTransRequestFlag());

        // The only point where a row is created in this method; any failure before it leaves the
        // table unchanged.
        UncheckedRow row = builder.createNewObject();
        // The new row is wrapped with defaults off, so constructing the proxy writes nothing to
        // it.
        com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before returning lets later references to the same source in this operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row with native setters and returns its object key, without
     * building a proxy. An object already managed by a realm at the same path is not copied; its
     * own key is returned. Null values are skipped, leaving those cells as the fresh row holds
     * them.
     */
    public static long insert(Realm realm, MobitBalance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the realm path decides whether the object is already present here; frozen
            // objects were excluded by the check just before.
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                 && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
               return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitBalance.class);
        // The native pointer and the column info are fetched once and reused for every field write
        // below.
        long tableNativePtr = table.getNativePtr();
        MobitBalanceColumnInfo columnInfo = (MobitBalanceColumnInfo) realm.getSchema().getColumnInfo(MobitBalance.class);
        // Key of the new row; it goes into the cache before any field is written and is also the
        // return value.
        long objKey = OsObject.createRow(table);
        // Recording the key lets the caller map this object to its row when it meets the same
        // object again.
        cache.put(object, objKey);
        // Each value is read once into a local and written only if it is not null.
        String realmGet$normalMsg = object.realmGet$normalMsg();
        if (realmGet$normalMsg != null) {
            // The final false marks the write as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
        }
        String realmGet$bankName = object.realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
        }
        String realmGet$bankBranch = object.realmGet$bankBranch();
        if (realmGet$bankBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankBranchColKey, objKey, realmGet$bankBranch, false);
        }
        String realmGet$bankAcctLabel = object.realmGet$bankAcctLabel();
        if (realmGet$bankAcctLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAcctLabelColKey, objKey, realmGet$bankAcctLabel, false);
        }
        String realmGet$bankAcctNum = object.realmGet$bankAcctNum();
        if (realmGet$bankAcctNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAcctNumColKey, objKey, realmGet$bankAcctNum, false);
        }
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
        }
        String realmGet$availableAmt = object.realmGet$availableAmt();
        if (realmGet$availableAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
        }
        String realmGet$repaymentAmountMsg = object.realmGet$repaymentAmountMsg();
        if (realmGet$repaymentAmountMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountMsgColKey, objKey, realmGet$repaymentAmountMsg, false);
        }
        String realmGet$limitAmt = object.realmGet$limitAmt();
        if (realmGet$limitAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitAmtColKey, objKey, realmGet$limitAmt, false);
        }
        // balance follows the same pattern: a null skips the write and leaves the fresh row's cell
        // as it is.
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
        }
        String realmGet$intTotal = object.realmGet$intTotal();
        if (realmGet$intTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intTotalColKey, objKey, realmGet$intTotal, false);
        }
        String realmGet$normalInt = object.realmGet$normalInt();
        if (realmGet$normalInt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalIntColKey, objKey, realmGet$normalInt, false);
        }
        String realmGet$normalIntDay = object.realmGet$normalIntDay();
        if (realmGet$normalIntDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalIntDayColKey, objKey, realmGet$normalIntDay, false);
        }
        String realmGet$nopayInt = object.realmGet$nopayInt();
        if (realmGet$nopayInt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nopayIntColKey, objKey, realmGet$nopayInt, false);
        }
        String realmGet$delayInt = object.realmGet$delayInt();
        if (realmGet$delayInt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayIntColKey, objKey, realmGet$delayInt, false);
        }
        String realmGet$delayDay = object.realmGet$delayDay();
        if (realmGet$delayDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayDayColKey, objKey, realmGet$delayDay, false);
        }
        String realmGet$deficiency = object.realmGet$deficiency();
        if (realmGet$deficiency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deficiencyColKey, objKey, realmGet$deficiency, false);
        }
        String realmGet$totalFee = object.realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        }
        String realmGet$keepAmt = object.realmGet$keepAmt();
        if (realmGet$keepAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keepAmtColKey, objKey, realmGet$keepAmt, false);
        }
        String realmGet$repaymentAmount = object.realmGet$repaymentAmount();
        if (realmGet$repaymentAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountColKey, objKey, realmGet$repaymentAmount, false);
        }
        String realmGet$payDay = object.realmGet$payDay();
        if (realmGet$payDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
        }
        String realmGet$curAmount = object.realmGet$curAmount();
        if (realmGet$curAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
        }
        String realmGet$repaymentBankName = object.realmGet$repaymentBankName();
        if (realmGet$repaymentBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankNameColKey, objKey, realmGet$repaymentBankName, false);
        }
        String realmGet$repaymentBankBranch = object.realmGet$repaymentBankBranch();
        if (realmGet$repaymentBankBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankBranchColKey, objKey, realmGet$repaymentBankBranch, false);
        }
        String realmGet$repaymentBankAcctKind = object.realmGet$repaymentBankAcctKind();
        if (realmGet$repaymentBankAcctKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctKindColKey, objKey, realmGet$repaymentBankAcctKind, false);
        }
        String realmGet$repaymentBankAcctNo = object.realmGet$repaymentBankAcctNo();
        if (realmGet$repaymentBankAcctNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctNoColKey, objKey, realmGet$repaymentBankAcctNo, false);
        }
        String realmGet$repaymentUserName = object.realmGet$repaymentUserName();
        if (realmGet$repaymentUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentUserNameColKey, objKey, realmGet$repaymentUserName, false);
        }
        String realmGet$repaymentJpbankKigou = object.realmGet$repaymentJpbankKigou();
        if (realmGet$repaymentJpbankKigou != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankKigouColKey, objKey, realmGet$repaymentJpbankKigou, false);
        }
        String realmGet$repaymentJpbankNo = object.realmGet$repaymentJpbankNo();
        if (realmGet$repaymentJpbankNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankNoColKey, objKey, realmGet$repaymentJpbankNo, false);
        }
        String realmGet$repaymentCd = object.realmGet$repaymentCd();
        if (realmGet$repaymentCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentCdColKey, objKey, realmGet$repaymentCd, false);
        }
        String realmGet$accountTransRequestFlag = object.realmGet$accountTransRequestFlag();
        if (realmGet$accountTransRequestFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTransRequestFlagColKey, objKey, realmGet$accountTransRequestFlag, false);
        }
        // Returns the new row's key, the same value just stored in the cache.
        return objKey;
    }

    /**
     * Runs the single-object insert logic for every element of the iterator, with the table,
     * pointer and column info fetched once for the batch. Elements already in the cache are
     * skipped, so a repeated object yields only one row. Managed objects from the same path are
     * cached under their own key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MobitBalance.class);
        long tableNativePtr = table.getNativePtr();
        MobitBalanceColumnInfo columnInfo = (MobitBalanceColumnInfo) realm.getSchema().getColumnInfo(MobitBalance.class);
        // Reassigned on each turn; every element has to be a MobitBalance, or the cast throws
        // ClassCastException.
        MobitBalance object = null;
        while (objects.hasNext()) {
            object = (MobitBalance) objects.next();
            // For example, iterating [a, b, a] with an empty cache inserts a and b and skips the
            // second a, giving two new rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                     && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                       // The existing key is cached, so a later duplicate of this object is
                       // skipped by the containsKey test.
                       cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // No field is written, because the row already exists in this realm.
                        continue;
                    }
                }
                // A new row for each element not seen before; its key goes into the cache before
                // the fields are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // As in the single insert, nulls are skipped and only non-null strings are
                // written.
                String realmGet$normalMsg = object.realmGet$normalMsg();
                if (realmGet$normalMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
                }
                String realmGet$bankName = object.realmGet$bankName();
                if (realmGet$bankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
                }
                String realmGet$bankBranch = object.realmGet$bankBranch();
                if (realmGet$bankBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankBranchColKey, objKey, realmGet$bankBranch, false);
                }
                String realmGet$bankAcctLabel = object.realmGet$bankAcctLabel();
                if (realmGet$bankAcctLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankAcctLabelColKey, objKey, realmGet$bankAcctLabel, false);
                }
                String realmGet$bankAcctNum = object.realmGet$bankAcctNum();
                if (realmGet$bankAcctNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankAcctNumColKey, objKey, realmGet$bankAcctNum, false);
                }
                String realmGet$userName = object.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
                }
                String realmGet$availableAmt = object.realmGet$availableAmt();
                if (realmGet$availableAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
                }
                String realmGet$repaymentAmountMsg = object.realmGet$repaymentAmountMsg();
                if (realmGet$repaymentAmountMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountMsgColKey, objKey, realmGet$repaymentAmountMsg, false);
                }
                String realmGet$limitAmt = object.realmGet$limitAmt();
                if (realmGet$limitAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitAmtColKey, objKey, realmGet$limitAmt, false);
                }
                // Same skip-on-null handling for balance inside the batch.
                String realmGet$balance = object.realmGet$balance();
                if (realmGet$balance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
                }
                String realmGet$intTotal = object.realmGet$intTotal();
                if (realmGet$intTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intTotalColKey, objKey, realmGet$intTotal, false);
                }
                String realmGet$normalInt = object.realmGet$normalInt();
                if (realmGet$normalInt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalIntColKey, objKey, realmGet$normalInt, false);
                }
                String realmGet$normalIntDay = object.realmGet$normalIntDay();
                if (realmGet$normalIntDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalIntDayColKey, objKey, realmGet$normalIntDay, false);
                }
                String realmGet$nopayInt = object.realmGet$nopayInt();
                if (realmGet$nopayInt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nopayIntColKey, objKey, realmGet$nopayInt, false);
                }
                String realmGet$delayInt = object.realmGet$delayInt();
                if (realmGet$delayInt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delayIntColKey, objKey, realmGet$delayInt, false);
                }
                String realmGet$delayDay = object.realmGet$delayDay();
                if (realmGet$delayDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delayDayColKey, objKey, realmGet$delayDay, false);
                }
                String realmGet$deficiency = object.realmGet$deficiency();
                if (realmGet$deficiency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deficiencyColKey, objKey, realmGet$deficiency, false);
                }
                String realmGet$totalFee = object.realmGet$totalFee();
                if (realmGet$totalFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
                }
                String realmGet$keepAmt = object.realmGet$keepAmt();
                if (realmGet$keepAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keepAmtColKey, objKey, realmGet$keepAmt, false);
                }
                String realmGet$repaymentAmount = object.realmGet$repaymentAmount();
                if (realmGet$repaymentAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountColKey, objKey, realmGet$repaymentAmount, false);
                }
                String realmGet$payDay = object.realmGet$payDay();
                if (realmGet$payDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
                }
                String realmGet$curAmount = object.realmGet$curAmount();
                if (realmGet$curAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
                }
                String realmGet$repaymentBankName = object.realmGet$repaymentBankName();
                if (realmGet$repaymentBankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankNameColKey, objKey, realmGet$repaymentBankName, false);
                }
                String realmGet$repaymentBankBranch = object.realmGet$repaymentBankBranch();
                if (realmGet$repaymentBankBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankBranchColKey, objKey, realmGet$repaymentBankBranch, false);
                }
                String realmGet$repaymentBankAcctKind = object.realmGet$repaymentBankAcctKind();
                if (realmGet$repaymentBankAcctKind != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctKindColKey, objKey, realmGet$repaymentBankAcctKind, false);
                }
                String realmGet$repaymentBankAcctNo = object.realmGet$repaymentBankAcctNo();
                if (realmGet$repaymentBankAcctNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctNoColKey, objKey, realmGet$repaymentBankAcctNo, false);
                }
                String realmGet$repaymentUserName = object.realmGet$repaymentUserName();
                if (realmGet$repaymentUserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentUserNameColKey, objKey, realmGet$repaymentUserName, false);
                }
                String realmGet$repaymentJpbankKigou = object.realmGet$repaymentJpbankKigou();
                if (realmGet$repaymentJpbankKigou != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankKigouColKey, objKey, realmGet$repaymentJpbankKigou, false);
                }
                String realmGet$repaymentJpbankNo = object.realmGet$repaymentJpbankNo();
                if (realmGet$repaymentJpbankNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankNoColKey, objKey, realmGet$repaymentJpbankNo, false);
                }
                String realmGet$repaymentCd = object.realmGet$repaymentCd();
                if (realmGet$repaymentCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentCdColKey, objKey, realmGet$repaymentCd, false);
                }
                String realmGet$accountTransRequestFlag = object.realmGet$accountTransRequestFlag();
                if (realmGet$accountTransRequestFlag != null) {
                    // Last column written for this element; the loop then moves on to the next
                    // one.
                    Table.nativeSetString(tableNativePtr, columnInfo.accountTransRequestFlagColKey, objKey, realmGet$accountTransRequestFlag, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written: a null value is stored as an explicit null cell
     * instead of being skipped. A new row is created for every object not already managed at the
     * same path, because the table has no primary key to match an existing row on.
     */
    public static long insertOrUpdate(Realm realm, MobitBalance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same shortcut as insert: a live object from the same path returns its own key and
            // nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                 && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitBalance.class);
        long tableNativePtr = table.getNativePtr();
        MobitBalanceColumnInfo columnInfo = (MobitBalanceColumnInfo) realm.getSchema().getColumnInfo(MobitBalance.class);
        // Always a fresh row; no lookup for an existing row takes place.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each value is read once; non-null values are written and nulls are cleared explicitly.
        String realmGet$normalMsg = object.realmGet$normalMsg();
        if (realmGet$normalMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
        } else {
            // The explicit null makes the cell's state independent of what a new row would hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.normalMsgColKey, objKey, false);
        }
        String realmGet$bankName = object.realmGet$bankName();
        if (realmGet$bankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
        }
        String realmGet$bankBranch = object.realmGet$bankBranch();
        if (realmGet$bankBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankBranchColKey, objKey, realmGet$bankBranch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankBranchColKey, objKey, false);
        }
        String realmGet$bankAcctLabel = object.realmGet$bankAcctLabel();
        if (realmGet$bankAcctLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAcctLabelColKey, objKey, realmGet$bankAcctLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankAcctLabelColKey, objKey, false);
        }
        String realmGet$bankAcctNum = object.realmGet$bankAcctNum();
        if (realmGet$bankAcctNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAcctNumColKey, objKey, realmGet$bankAcctNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankAcctNumColKey, objKey, false);
        }
        String realmGet$userName = object.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, objKey, false);
        }
        String realmGet$availableAmt = object.realmGet$availableAmt();
        if (realmGet$availableAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableAmtColKey, objKey, false);
        }
        String realmGet$repaymentAmountMsg = object.realmGet$repaymentAmountMsg();
        if (realmGet$repaymentAmountMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountMsgColKey, objKey, realmGet$repaymentAmountMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentAmountMsgColKey, objKey, false);
        }
        String realmGet$limitAmt = object.realmGet$limitAmt();
        if (realmGet$limitAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitAmtColKey, objKey, realmGet$limitAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitAmtColKey, objKey, false);
        }
        // balance is either set to its text or explicitly cleared, never left as created.
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceColKey, objKey, false);
        }
        String realmGet$intTotal = object.realmGet$intTotal();
        if (realmGet$intTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intTotalColKey, objKey, realmGet$intTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intTotalColKey, objKey, false);
        }
        String realmGet$normalInt = object.realmGet$normalInt();
        if (realmGet$normalInt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalIntColKey, objKey, realmGet$normalInt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalIntColKey, objKey, false);
        }
        String realmGet$normalIntDay = object.realmGet$normalIntDay();
        if (realmGet$normalIntDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalIntDayColKey, objKey, realmGet$normalIntDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalIntDayColKey, objKey, false);
        }
        String realmGet$nopayInt = object.realmGet$nopayInt();
        if (realmGet$nopayInt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nopayIntColKey, objKey, realmGet$nopayInt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nopayIntColKey, objKey, false);
        }
        String realmGet$delayInt = object.realmGet$delayInt();
        if (realmGet$delayInt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayIntColKey, objKey, realmGet$delayInt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayIntColKey, objKey, false);
        }
        String realmGet$delayDay = object.realmGet$delayDay();
        if (realmGet$delayDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayDayColKey, objKey, realmGet$delayDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayDayColKey, objKey, false);
        }
        String realmGet$deficiency = object.realmGet$deficiency();
        if (realmGet$deficiency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deficiencyColKey, objKey, realmGet$deficiency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deficiencyColKey, objKey, false);
        }
        String realmGet$totalFee = object.realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
        }
        String realmGet$keepAmt = object.realmGet$keepAmt();
        if (realmGet$keepAmt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keepAmtColKey, objKey, realmGet$keepAmt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keepAmtColKey, objKey, false);
        }
        String realmGet$repaymentAmount = object.realmGet$repaymentAmount();
        if (realmGet$repaymentAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountColKey, objKey, realmGet$repaymentAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentAmountColKey, objKey, false);
        }
        String realmGet$payDay = object.realmGet$payDay();
        if (realmGet$payDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payDayColKey, objKey, false);
        }
        String realmGet$curAmount = object.realmGet$curAmount();
        if (realmGet$curAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.curAmountColKey, objKey, false);
        }
        String realmGet$repaymentBankName = object.realmGet$repaymentBankName();
        if (realmGet$repaymentBankName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankNameColKey, objKey, realmGet$repaymentBankName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankNameColKey, objKey, false);
        }
        String realmGet$repaymentBankBranch = object.realmGet$repaymentBankBranch();
        if (realmGet$repaymentBankBranch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankBranchColKey, objKey, realmGet$repaymentBankBranch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankBranchColKey, objKey, false);
        }
        String realmGet$repaymentBankAcctKind = object.realmGet$repaymentBankAcctKind();
        if (realmGet$repaymentBankAcctKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctKindColKey, objKey, realmGet$repaymentBankAcctKind, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankAcctKindColKey, objKey, false);
        }
        String realmGet$repaymentBankAcctNo = object.realmGet$repaymentBankAcctNo();
        if (realmGet$repaymentBankAcctNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctNoColKey, objKey, realmGet$repaymentBankAcctNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankAcctNoColKey, objKey, false);
        }
        String realmGet$repaymentUserName = object.realmGet$repaymentUserName();
        if (realmGet$repaymentUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentUserNameColKey, objKey, realmGet$repaymentUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentUserNameColKey, objKey, false);
        }
        String realmGet$repaymentJpbankKigou = object.realmGet$repaymentJpbankKigou();
        if (realmGet$repaymentJpbankKigou != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankKigouColKey, objKey, realmGet$repaymentJpbankKigou, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentJpbankKigouColKey, objKey, false);
        }
        String realmGet$repaymentJpbankNo = object.realmGet$repaymentJpbankNo();
        if (realmGet$repaymentJpbankNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankNoColKey, objKey, realmGet$repaymentJpbankNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentJpbankNoColKey, objKey, false);
        }
        String realmGet$repaymentCd = object.realmGet$repaymentCd();
        if (realmGet$repaymentCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repaymentCdColKey, objKey, realmGet$repaymentCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repaymentCdColKey, objKey, false);
        }
        String realmGet$accountTransRequestFlag = object.realmGet$accountTransRequestFlag();
        if (realmGet$accountTransRequestFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTransRequestFlagColKey, objKey, realmGet$accountTransRequestFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountTransRequestFlagColKey, objKey, false);
        }
        // Returns the key of the row just written and cached.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the same cache and same-path checks as the batch insert, but
     * every column of each new row is set to its value or to an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MobitBalance.class);
        long tableNativePtr = table.getNativePtr();
        MobitBalanceColumnInfo columnInfo = (MobitBalanceColumnInfo) realm.getSchema().getColumnInfo(MobitBalance.class);
        MobitBalance object = null;
        while (objects.hasNext()) {
            object = (MobitBalance) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                     && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path live object is recorded with its existing key and its fields
                        // are not touched.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // One new row per element that reaches this point.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // Every column gets a value or an explicit null, unlike the batch insert, which
                // skips nulls.
                String realmGet$normalMsg = object.realmGet$normalMsg();
                if (realmGet$normalMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalMsgColKey, objKey, false);
                }
                String realmGet$bankName = object.realmGet$bankName();
                if (realmGet$bankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankNameColKey, objKey, realmGet$bankName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankNameColKey, objKey, false);
                }
                String realmGet$bankBranch = object.realmGet$bankBranch();
                if (realmGet$bankBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankBranchColKey, objKey, realmGet$bankBranch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankBranchColKey, objKey, false);
                }
                String realmGet$bankAcctLabel = object.realmGet$bankAcctLabel();
                if (realmGet$bankAcctLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankAcctLabelColKey, objKey, realmGet$bankAcctLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankAcctLabelColKey, objKey, false);
                }
                String realmGet$bankAcctNum = object.realmGet$bankAcctNum();
                if (realmGet$bankAcctNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankAcctNumColKey, objKey, realmGet$bankAcctNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankAcctNumColKey, objKey, false);
                }
                String realmGet$userName = object.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameColKey, objKey, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameColKey, objKey, false);
                }
                String realmGet$availableAmt = object.realmGet$availableAmt();
                if (realmGet$availableAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availableAmtColKey, objKey, realmGet$availableAmt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableAmtColKey, objKey, false);
                }
                String realmGet$repaymentAmountMsg = object.realmGet$repaymentAmountMsg();
                if (realmGet$repaymentAmountMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountMsgColKey, objKey, realmGet$repaymentAmountMsg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentAmountMsgColKey, objKey, false);
                }
                String realmGet$limitAmt = object.realmGet$limitAmt();
                if (realmGet$limitAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitAmtColKey, objKey, realmGet$limitAmt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitAmtColKey, objKey, false);
                }
                // balance follows the same set-or-clear rule.
                String realmGet$balance = object.realmGet$balance();
                if (realmGet$balance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.balanceColKey, objKey, realmGet$balance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.balanceColKey, objKey, false);
                }
                String realmGet$intTotal = object.realmGet$intTotal();
                if (realmGet$intTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intTotalColKey, objKey, realmGet$intTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intTotalColKey, objKey, false);
                }
                String realmGet$normalInt = object.realmGet$normalInt();
                if (realmGet$normalInt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalIntColKey, objKey, realmGet$normalInt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalIntColKey, objKey, false);
                }
                String realmGet$normalIntDay = object.realmGet$normalIntDay();
                if (realmGet$normalIntDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.normalIntDayColKey, objKey, realmGet$normalIntDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.normalIntDayColKey, objKey, false);
                }
                String realmGet$nopayInt = object.realmGet$nopayInt();
                if (realmGet$nopayInt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nopayIntColKey, objKey, realmGet$nopayInt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nopayIntColKey, objKey, false);
                }
                String realmGet$delayInt = object.realmGet$delayInt();
                if (realmGet$delayInt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delayIntColKey, objKey, realmGet$delayInt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.delayIntColKey, objKey, false);
                }
                String realmGet$delayDay = object.realmGet$delayDay();
                if (realmGet$delayDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.delayDayColKey, objKey, realmGet$delayDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.delayDayColKey, objKey, false);
                }
                String realmGet$deficiency = object.realmGet$deficiency();
                if (realmGet$deficiency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deficiencyColKey, objKey, realmGet$deficiency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deficiencyColKey, objKey, false);
                }
                String realmGet$totalFee = object.realmGet$totalFee();
                if (realmGet$totalFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
                }
                String realmGet$keepAmt = object.realmGet$keepAmt();
                if (realmGet$keepAmt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keepAmtColKey, objKey, realmGet$keepAmt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keepAmtColKey, objKey, false);
                }
                String realmGet$repaymentAmount = object.realmGet$repaymentAmount();
                if (realmGet$repaymentAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentAmountColKey, objKey, realmGet$repaymentAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentAmountColKey, objKey, false);
                }
                String realmGet$payDay = object.realmGet$payDay();
                if (realmGet$payDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payDayColKey, objKey, realmGet$payDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.payDayColKey, objKey, false);
                }
                String realmGet$curAmount = object.realmGet$curAmount();
                if (realmGet$curAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.curAmountColKey, objKey, realmGet$curAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.curAmountColKey, objKey, false);
                }
                String realmGet$repaymentBankName = object.realmGet$repaymentBankName();
                if (realmGet$repaymentBankName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankNameColKey, objKey, realmGet$repaymentBankName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankNameColKey, objKey, false);
                }
                String realmGet$repaymentBankBranch = object.realmGet$repaymentBankBranch();
                if (realmGet$repaymentBankBranch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankBranchColKey, objKey, realmGet$repaymentBankBranch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankBranchColKey, objKey, false);
                }
                String realmGet$repaymentBankAcctKind = object.realmGet$repaymentBankAcctKind();
                if (realmGet$repaymentBankAcctKind != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctKindColKey, objKey, realmGet$repaymentBankAcctKind, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankAcctKindColKey, objKey, false);
                }
                String realmGet$repaymentBankAcctNo = object.realmGet$repaymentBankAcctNo();
                if (realmGet$repaymentBankAcctNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentBankAcctNoColKey, objKey, realmGet$repaymentBankAcctNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentBankAcctNoColKey, objKey, false);
                }
                String realmGet$repaymentUserName = object.realmGet$repaymentUserName();
                if (realmGet$repaymentUserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentUserNameColKey, objKey, realmGet$repaymentUserName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentUserNameColKey, objKey, false);
                }
                String realmGet$repaymentJpbankKigou = object.realmGet$repaymentJpbankKigou();
                if (realmGet$repaymentJpbankKigou != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankKigouColKey, objKey, realmGet$repaymentJpbankKigou, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentJpbankKigouColKey, objKey, false);
                }
                String realmGet$repaymentJpbankNo = object.realmGet$repaymentJpbankNo();
                if (realmGet$repaymentJpbankNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentJpbankNoColKey, objKey, realmGet$repaymentJpbankNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentJpbankNoColKey, objKey, false);
                }
                String realmGet$repaymentCd = object.realmGet$repaymentCd();
                if (realmGet$repaymentCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.repaymentCdColKey, objKey, realmGet$repaymentCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.repaymentCdColKey, objKey, false);
                }
                String realmGet$accountTransRequestFlag = object.realmGet$accountTransRequestFlag();
                if (realmGet$accountTransRequestFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountTransRequestFlagColKey, objKey, realmGet$accountTransRequestFlag, false);
                } else {
                    // Last column cleared or set; the element is then finished.
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountTransRequestFlagColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain model instance, using a cache to keep one copy per
     * source. It returns null past the depth limit or for a null input. A cached copy is reused
     * when it was made at the same or a shallower depth, and is refilled when it is met again at a
     * shallower depth.
     */
    public static MobitBalance createDetachedCopy(MobitBalance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, maxDepth 0 with currentDepth 1 returns null, as does a null realmObject at
        // any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MobitBalance unmanagedObject;
        // First visit: a new unmanaged instance is recorded with the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new MobitBalance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MobitBalance)cachedObject.object;
            }
            unmanagedObject = (MobitBalance)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a proxy of a Realm instance; an unmanaged argument would
        // fail here. The local is not read again below.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        MobitBalance unmanagedCopy = unmanagedObject;
        MobitBalance realmSource = realmObject;
        // Values are read live from the source row and assigned to the plain instance, so the copy
        // does not change if the row does later.
        unmanagedCopy.realmSet$normalMsg(realmSource.realmGet$normalMsg());
        unmanagedCopy.realmSet$bankName(realmSource.realmGet$bankName());
        unmanagedCopy.realmSet$bankBranch(realmSource.realmGet$bankBranch());
        unmanagedCopy.realmSet$bankAcctLabel(realmSource.realmGet$bankAcctLabel());
        unmanagedCopy.realmSet$bankAcctNum(realmSource.realmGet$bankAcctNum());
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        unmanagedCopy.realmSet$availableAmt(realmSource.realmGet$availableAmt());
        unmanagedCopy.realmSet$repaymentAmountMsg(realmSource.realmGet$repaymentAmountMsg());
        unmanagedCopy.realmSet$limitAmt(realmSource.realmGet$limitAmt());
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
        unmanagedCopy.realmSet$intTotal(realmSource.realmGet$intTotal());
        unmanagedCopy.realmSet$normalInt(realmSource.realmGet$normalInt());
        unmanagedCopy.realmSet$normalIntDay(realmSource.realmGet$normalIntDay());
        unmanagedCopy.realmSet$nopayInt(realmSource.realmGet$nopayInt());
        unmanagedCopy.realmSet$delayInt(realmSource.realmGet$delayInt());
        unmanagedCopy.realmSet$delayDay(realmSource.realmGet$delayDay());
        unmanagedCopy.realmSet$deficiency(realmSource.realmGet$deficiency());
        unmanagedCopy.realmSet$totalFee(realmSource.realmGet$totalFee());
        unmanagedCopy.realmSet$keepAmt(realmSource.realmGet$keepAmt());
        unmanagedCopy.realmSet$repaymentAmount(realmSource.realmGet$repaymentAmount());
        unmanagedCopy.realmSet$payDay(realmSource.realmGet$payDay());
        unmanagedCopy.realmSet$curAmount(realmSource.realmGet$curAmount());
        unmanagedCopy.realmSet$repaymentBankName(realmSource.realmGet$repaymentBankName());
        unmanagedCopy.realmSet$repaymentBankBranch(realmSource.realmGet$repaymentBankBranch());
        unmanagedCopy.realmSet$repaymentBankAcctKind(realmSource.realmGet$repaymentBankAcctKind());
        unmanagedCopy.realmSet$repaymentBankAcctNo(realmSource.realmGet$repaymentBankAcctNo());
        unmanagedCopy.realmSet$repaymentUserName(realmSource.realmGet$repaymentUserName());
        unmanagedCopy.realmSet$repaymentJpbankKigou(realmSource.realmGet$repaymentJpbankKigou());
        unmanagedCopy.realmSet$repaymentJpbankNo(realmSource.realmGet$repaymentJpbankNo());
        unmanagedCopy.realmSet$repaymentCd(realmSource.realmGet$repaymentCd());
        // With only string properties, depth matters just for reusing the cache; there are no
        // linked objects to follow.
        unmanagedCopy.realmSet$accountTransRequestFlag(realmSource.realmGet$accountTransRequestFlag());

        // Returns the filled instance, which is also stored in the cache.
        return unmanagedObject;
    }

    /**
     * Lists every property as {name:value} in schema order inside a "MobitBalance = proxy[" prefix
     * and closing "]". A null cell prints as the word null, and an object that is no longer valid
     * yields a fixed text instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below validate the realm and could otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output begins "MobitBalance = proxy[{normalMsg:null},{bankName:...}" and goes on
        // in the same order as the schema.
        StringBuilder stringBuilder = new StringBuilder("MobitBalance = proxy[");
        stringBuilder.append("{normalMsg:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // column is read two times.
        stringBuilder.append(realmGet$normalMsg() != null ? realmGet$normalMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankName:");
        stringBuilder.append(realmGet$bankName() != null ? realmGet$bankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankBranch:");
        stringBuilder.append(realmGet$bankBranch() != null ? realmGet$bankBranch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankAcctLabel:");
        stringBuilder.append(realmGet$bankAcctLabel() != null ? realmGet$bankAcctLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankAcctNum:");
        stringBuilder.append(realmGet$bankAcctNum() != null ? realmGet$bankAcctNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userName:");
        stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableAmt:");
        stringBuilder.append(realmGet$availableAmt() != null ? realmGet$availableAmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentAmountMsg:");
        stringBuilder.append(realmGet$repaymentAmountMsg() != null ? realmGet$repaymentAmountMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitAmt:");
        stringBuilder.append(realmGet$limitAmt() != null ? realmGet$limitAmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Account and amount values appear in full in this text, so anything that logs it records
        // them as they are.
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? realmGet$balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intTotal:");
        stringBuilder.append(realmGet$intTotal() != null ? realmGet$intTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalInt:");
        stringBuilder.append(realmGet$normalInt() != null ? realmGet$normalInt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalIntDay:");
        stringBuilder.append(realmGet$normalIntDay() != null ? realmGet$normalIntDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nopayInt:");
        stringBuilder.append(realmGet$nopayInt() != null ? realmGet$nopayInt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayInt:");
        stringBuilder.append(realmGet$delayInt() != null ? realmGet$delayInt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayDay:");
        stringBuilder.append(realmGet$delayDay() != null ? realmGet$delayDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deficiency:");
        stringBuilder.append(realmGet$deficiency() != null ? realmGet$deficiency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFee:");
        stringBuilder.append(realmGet$totalFee() != null ? realmGet$totalFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keepAmt:");
        stringBuilder.append(realmGet$keepAmt() != null ? realmGet$keepAmt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentAmount:");
        stringBuilder.append(realmGet$repaymentAmount() != null ? realmGet$repaymentAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payDay:");
        stringBuilder.append(realmGet$payDay() != null ? realmGet$payDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curAmount:");
        stringBuilder.append(realmGet$curAmount() != null ? realmGet$curAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentBankName:");
        stringBuilder.append(realmGet$repaymentBankName() != null ? realmGet$repaymentBankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentBankBranch:");
        stringBuilder.append(realmGet$repaymentBankBranch() != null ? realmGet$repaymentBankBranch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentBankAcctKind:");
        stringBuilder.append(realmGet$repaymentBankAcctKind() != null ? realmGet$repaymentBankAcctKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentBankAcctNo:");
        stringBuilder.append(realmGet$repaymentBankAcctNo() != null ? realmGet$repaymentBankAcctNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentUserName:");
        stringBuilder.append(realmGet$repaymentUserName() != null ? realmGet$repaymentUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentJpbankKigou:");
        stringBuilder.append(realmGet$repaymentJpbankKigou() != null ? realmGet$repaymentJpbankKigou() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentJpbankNo:");
        stringBuilder.append(realmGet$repaymentJpbankNo() != null ? realmGet$repaymentJpbankNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repaymentCd:");
        stringBuilder.append(realmGet$repaymentCd() != null ? realmGet$repaymentCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Last entry; unlike the others it is not followed by a comma.
        stringBuilder.append("{accountTransRequestFlag:");
        stringBuilder.append(realmGet$accountTransRequestFlag() != null ? realmGet$accountTransRequestFlag() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the library; null until the object context has been injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from realm path, table name and object key, so two proxies for the same row hash alike
     * while field values play no part. It needs a bound realm and row, or it throws.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination: each part is added in turn after the running result is
        // multiplied by 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For a key of 0x100000002, the high word 1 XOR the low
        // word 2 gives 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of a realm
     * with the same path, frozen state and version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        // Same instance: equal without touching the realm.
        if (this == o) return true;
        // Comparing classes means a plain unmanaged model is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy aMobitBalance = (com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy)o;

        BaseRealm otherRealm = aMobitBalance.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different realm files, or one path null and the other not, means unequal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Two snapshots of the same row at different versions also compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) ) { return false; }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMobitBalance.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-aware test as the paths.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Finally the object keys have to match exactly; this is the check that tells rows in the
        // same table apart.
        if (proxyState.getRow$realm().getObjectKey() != aMobitBalance.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
