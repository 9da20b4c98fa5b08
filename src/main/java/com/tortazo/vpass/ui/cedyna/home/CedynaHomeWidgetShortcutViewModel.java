/*
 * Gives a widget-shortcut screen the Cedyna login record and top-screen data, both fetched
 * synchronously from the CedynaRepository singleton. Each method returns null when that singleton
 * is not available.
 */
package com.tortazo.vpass.ui.cedyna.home;

import com.tortazo.vpass.shared_library.service.model.CedynaTop;
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.ui.cedyna.CedynaBaseViewModel;

public final class CedynaHomeWidgetShortcutViewModel extends CedynaBaseViewModel {

    /**
     * Cedynaのログイン情報を取得する
     * @return CedynaLoginInfo
     */
    public final CedynaLoginInfoRO getCedynaLoginInfo2() {
        CedynaRepository cedynaRepository = CedynaRepository.Companion.getInstance();
        if (cedynaRepository != null) {
            return cedynaRepository.getLoginInfo();
        } else {
            return null;
        }
    }

    /**
     * CedynaTopを取得する
     * @return CedynaTop
     */
    public final CedynaTop getCedynaTop() {
        CedynaRepository cedynaRepository = CedynaRepository.Companion.getInstance();
        if (cedynaRepository != null) {
            // The top data is looked up by the id that getCedynaviId() returns from the base view
            // model.
            return cedynaRepository.getTop(getCedynaviId());
        }
        return null;
    }
}
