package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the view model's debug date.
 */
class OnValue8ChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(it: String) {
        activity.apply {
            viewModel.setDebugDate(it)
        }
    }
}
