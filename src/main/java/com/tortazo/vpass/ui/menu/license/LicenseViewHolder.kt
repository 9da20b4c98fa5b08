/*
 * Binds one license row. bind casts the group to LicenseItem and fills in the header and body
 * text, and showLastDivider hides spacer and shows spacerLast on the final row.
 */
package com.tortazo.vpass.ui.menu.license

import android.view.View
import com.tortazo.vpass.databinding.LicenseListItemBinding
import com.tortazo.vpass.shared_library.service.model.LicenseItem
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class LicenseViewHolder(val binding: LicenseListItemBinding) : GroupViewHolder(binding.root) {

    fun bind(group :ExpandableGroup<*>) {
        // Any group that is not a LicenseItem throws ClassCastException here.
        val item = group as LicenseItem
        binding.licenseHeader.text = item.getGroupTitle()
        binding.licenseBody.text = item.getLicenseText()
    }

    fun showLastDivider() {
        binding.spacer.visibility = View.GONE
        binding.spacerLast.visibility = View.VISIBLE
    }
}
