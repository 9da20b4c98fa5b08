/*
 * Empty view model that UsageActivity passes to its data binding.
 */
package com.tortazo.vpass.ui.usage;

import com.tortazo.vpass.ui.BaseViewModel;

public class UsageViewModel extends BaseViewModel {
}
