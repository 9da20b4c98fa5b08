package com.tortazo.vpass.ui.mobit;

import com.tortazo.vpass.ui.BaseViewModel;

/**
 * View model bound to the mobit login switch screen (its binding variable "viewModel").
 */
public class MobitCardLoginViewModel extends BaseViewModel {
}
