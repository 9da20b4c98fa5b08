/*
 * Holds one billing row: its row, maximum and data indices plus the text value, built from raw
 * ints, from a maximum given as text, or copied field by field from a CreditCardBillingRowRO
 * record.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.service.model.db.CreditCardBillingRowRO;

public class CreditCardBillingRow {
    /**
     * No constructor sets label, so getLabel returns null until this public field is assigned
     * directly.
     */
    public String label;
    public int rowIndex;
    public int maxIndex;
    public int dataIndex;
    public String value;

    public CreditCardBillingRow(int rowIndex, int maxIndex, int dataIndex, String value) {
        this.rowIndex = rowIndex;
        this.maxIndex = maxIndex;
        this.dataIndex = dataIndex;
        this.value = value;
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric text; "12" gives maxIndex 12.
     */
    public CreditCardBillingRow(int rowIndex, String maxIndex, int dataIndex, String value) {
        this(rowIndex, Integer.parseInt(maxIndex), dataIndex, value);
    }

    public CreditCardBillingRow(CreditCardBillingRowRO rowRO) {
        this.rowIndex = rowRO.getRowIndex();
        this.maxIndex = rowRO.getMaxIndex();
        this.dataIndex = rowRO.getDataIndex();
        this.value = rowRO.getValue();
    }

    public String getLabel() {
        return this.label;
    }
}
