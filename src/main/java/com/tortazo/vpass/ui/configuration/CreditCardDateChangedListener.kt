/*
 * As a (String) -> Unit it stands in for a lambda; viewModel is read from the activity on every
 * call.
 */
package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the view model's credit card date.
 */
class CreditCardDateChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(value: String) {
        activity.apply {
            viewModel.setCreditCardDate(value)
        }
    }
}
