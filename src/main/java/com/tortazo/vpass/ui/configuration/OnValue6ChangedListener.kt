package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the SBI account date.
 */
class OnValue6ChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(it: String) {
        activity.apply {
            viewModel.setSbiAccountDate(it)
        }
    }
}
