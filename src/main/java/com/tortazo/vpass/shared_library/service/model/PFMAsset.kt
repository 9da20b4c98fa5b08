/*
 * Represents one asset as an expandable list group whose children are its PFMAssetDetail entries.
 * It keeps its display name, amount, code and selection state alongside the group's own name and
 * items.
 */
package com.tortazo.vpass.shared_library.service.model

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PFMAsset(
        name: String,
        val amount: Double,
        items: List<PFMAssetDetail>?,
        val timestamp: Long,
        assetCode: String,
        var enabled: Boolean,
        var sequence: Long,
        var aggregationStatus: String
) : ExpandableGroup<PFMAssetDetail>(name, items) {
    enum class AssetType(val value: String) {
        BankAccount("BankAccount"),
        CreditCard("CreditCard"),
        Investment("Investment"),
        StoredValue("StoredValue"),
        Point("Point");
    }

    var assetName: String = name
    var selected: Boolean = false
    /** Mirrors the list row's expanded state (PFMAssetAdapter), so a rebound row keeps it. */
    var isExpanded: Boolean = false
    var assetCode = assetCode

    /**
     * Scans items in order and returns true at the first detail whose needsConversion() is false;
     * an empty list gives false.
     */
    fun hasForeignDetail(): Boolean {
        for (detail in this.items) {
            if (!detail!!.needsConversion()) {
                return true
            }
        }

        return false
    }

    companion object {
    }
}
