/*
 * Keeps the activity reference for its whole life and calls the view model setter once per
 * invocation, passing the text as given.
 */
package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the SBI account date.
 */
class SbiAccountDateChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(value: String) {
        activity.apply {
            viewModel.setSbiAccountDate(value)
        }
    }
}
