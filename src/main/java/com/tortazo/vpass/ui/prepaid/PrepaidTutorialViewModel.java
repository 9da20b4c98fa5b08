/*
 * View model for the tutorial screen; adds nothing to BaseViewModel.
 */
package com.tortazo.vpass.ui.prepaid;

import com.tortazo.vpass.ui.BaseViewModel;

public class PrepaidTutorialViewModel extends BaseViewModel {
}
