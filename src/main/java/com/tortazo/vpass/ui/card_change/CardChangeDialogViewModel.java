/*
 * Stores the card-change tap flag in shared preferences and reads the login type, each through a
 * repository singleton that may be absent.
 */
package com.tortazo.vpass.ui.card_change;

import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public final class CardChangeDialogViewModel extends BaseViewModel {

    // カード変更のタップアクションフラグをセットする
    public final void setCardChangeTapFlag(boolean flag) {
        CommonRepository repository = CommonRepository.Companion.getSharedInstance();
        // Without a shared repository the flag is not stored and no error is raised.
        if (repository != null) {
            repository.setBooleanPreference("cardChangeTapFlag", flag);
        }
    }

    // ログインタイプ取得
    public final Integer getLoginCode(){
        LoginRepository repository = LoginRepository.Companion.getInstance();
        // Returns null, not a default code, when no LoginRepository instance exists, so callers
        // must check before unboxing.
        return repository != null ? Integer.valueOf(repository.getLoginType()) : null;
    }
}
