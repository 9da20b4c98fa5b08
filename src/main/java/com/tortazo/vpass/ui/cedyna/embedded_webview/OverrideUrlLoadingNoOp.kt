/*
 * Do-nothing callback; @JvmField exposes the shared instance as a static Java field.
 */
package com.tortazo.vpass.ui.cedyna.embedded_webview

class OverrideUrlLoadingNoOp : (() -> Unit) {
    override fun invoke() { this.noOp() }
    fun noOp() {}
    companion object {
        @JvmField
        val instance = OverrideUrlLoadingNoOp()
    }
}
