/*
 * Each invocation calls the setter once; nothing is parsed here, so partial text reaches the view
 * model as given.
 */
package com.tortazo.vpass.ui.configuration

/**
 * Forwards each edited value unchanged to the home tooltip date.
 */
class HomeTooltipDateChangedListener(private val activity: ConfigurationActivity) : ((String) -> Unit) {
    override fun invoke(value: String) {
        activity.apply {
            viewModel.setHomeTooltipDate(value)
        }
    }
}
