/*
 * Exposes the home ID-link-needed flag from the HomeRepository singleton; the connect widget reads
 * it to order its service items.
 */
package com.tortazo.vpass.ui.home;

import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class HomeWidgetConnectViewHolderViewModel extends BaseViewModel {

    /**
     * ホームのIDリンク要否フラグを取得.
     */
    public boolean isHomeFlagOn() {
        return HomeRepository.getInstance().isIdLinkNeeded();
    }
}
