package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the view model's credit card date.
 */
class OnValue5ChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(it: String) {
        activity.apply {
            viewModel.setCreditCardDate(it)
        }
    }
}
