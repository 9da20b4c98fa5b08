/*
 * A (String) -> Unit object: empty or partial text is passed on as given, with no parsing here.
 */
package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the view model's home date.
 */
class HomeDateChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(value: String) {
        activity.apply {
            viewModel.setHomeDate(value)
        }
    }
}
