package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the home tooltip date.
 */
class OnValue9ChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(it: String) {
        activity.apply {
            viewModel.setHomeTooltipDate(it)
        }
    }
}
