package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the view model's home date.
 */
class OnValue7ChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(it: String) {
        activity.apply {
            viewModel.setHomeDate(it)
        }
    }
}
