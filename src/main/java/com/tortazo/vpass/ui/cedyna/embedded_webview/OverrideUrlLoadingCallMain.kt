/*
 * Callback that switches the view's CedynaMainActivity to its home tab; a context of any other
 * type throws ClassCastException.
 */
package com.tortazo.vpass.ui.cedyna.embedded_webview

import com.tortazo.vpass.ui.cedyna.CedynaMainActivity

class OverrideUrlLoadingCallMain(private val view: android.view.View): (() -> Unit) {
    override fun invoke() { this.callMainActivity() }

    fun callMainActivity() {
        (view.context as CedynaMainActivity).selectHomeTab()
    }
}
