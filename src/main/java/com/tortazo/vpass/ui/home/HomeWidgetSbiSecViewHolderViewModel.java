/*
 * Reports whether the repository singleton exists and has the feature enabled, which the widget
 * holder checks before showing data.
 */
package com.tortazo.vpass.ui.home;

import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public final class HomeWidgetSbiSecViewHolderViewModel extends BaseViewModel {
    public final boolean isConnected() {
        SbiSecRepository instance = SbiSecRepository.Companion.getInstance();
        return instance != null && instance.isSbiSecEnabled();
    }
}
