/*
 * Opens a URL chosen by a map entry when invoked, so one class can serve any number of menu items.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.ui.BaseActivity

class OpenEntryUrlAction(
    private val fragment: FpayMenuFragment,
    private val entry: Map.Entry<Int, Int>
) : (Unit) -> Unit {
    /**
     * Only the entry's value is read, as a string resource id resolved through the fragment; the
     * key plays no part here.
     */
    override fun invoke(it: Unit) {
        (fragment.requireActivity() as BaseActivity)
            .openInBrowser(fragment.getString(entry.value))
    }
}
