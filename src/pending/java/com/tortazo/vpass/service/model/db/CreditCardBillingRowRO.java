/*
 * Persists one entry of a billing statement's detail list as a serializable Realm object: three
 * integer indices and a string value, copied from a CreditCardBillingRow under a fresh random UUID
 * key.
 */
package com.tortazo.vpass.service.model.db;

import com.tortazo.vpass.service.model.CreditCardBillingRow;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.UUID;

public class CreditCardBillingRowRO extends RealmObject implements Serializable {

    @PrimaryKey
    public String id;
    public int rowIndex;
    public int maxIndex;
    public int dataIndex;
    public String value;

    public CreditCardBillingRowRO() {
        // The no-argument constructor also generates a key, so every instance has a unique id even
        // before any field is set.
        this.id = UUID.randomUUID().toString();
    }

    /**
     * The source row must be non-null; the indices and value are copied unchanged, with no range
     * checks.
     */
    public CreditCardBillingRowRO(CreditCardBillingRow row) {
        this.id = UUID.randomUUID().toString();

        this.rowIndex = row.rowIndex;
        this.maxIndex = row.maxIndex;
        this.dataIndex = row.dataIndex;
        this.value = row.value;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public String getId() {
        return id;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public String getValue() {
        return value;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    /**
     * Overwriting the generated key makes this object stand for whichever stored record has that
     * key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
