/*
 * Holds no state of its own: each method reads or writes through the CommonRepository,
 * DirectRepository, HomeRepository or VpassPreference singletons, so results can change between
 * calls. HomeWidgetDirectViewHolder calls the read methods during bindData to choose what the
 * direct widget shows. Two methods write back: one records whether the widget is shown, and one
 * clears the delete-message flag once it has been acted on.
 */
package com.tortazo.vpass.ui.home;

import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class HomeWidgetDirectViewHolderViewModel extends BaseViewModel {

    /** 日曜深夜アイコンフラグ.
     * @return true:表示ON, false:表示OFF
     */
    public boolean isSundayNightFlag() {
        CommonRepository commonRepository = CommonRepository.getSharedInstance();
        return commonRepository.hasPreference("bankAccountSundayNightFlag");
    }

    /** dLink連携状態取得
     * @return true：dLink連携済み、false：未連携
     */
    public boolean isDirectAccountAvailable() {
        return DirectRepository.getInstance().isDirectAuthorized();
    }

    public boolean shouldShowDeleteMessage(){
        VpassPreference pref = VpassPreference.getInstance();
        return pref.isFlagEnabled("needShowDeleteDirectMessage");
    }

    /**
     * すでにDirectへログインできているかを判断する.
     *
     * @return true: ログイン済み, false: 未ログイン
     */
    public boolean isDirectLoadFailed() {
        // Returns DirectRepository's connected state; the direct holder applies its FA_ERROR
        // hiding rule only when this is false.
        return DirectRepository.getInstance().isConnectedDirect();
    }

    public String getIdRegistrationStatus() {
        CommonRepository commonRepository = CommonRepository.getSharedInstance();
        // HomeWidgetDirectViewHolder compares this string with the FA_ERROR code.
        return commonRepository.getStringPreference("idRegistrationStatus");
    }

    public void clearDeleteMessageFlag(){
        VpassPreference pref = VpassPreference.getInstance();
        // Writing false means shouldShowDeleteMessage returns false on later binds until the flag
        // is set again.
        pref.saveAppPreferenceFlag("needShowDeleteDirectMessage", false);
    }

    public void setDirectWidgetShown(Boolean shown) {
        CommonRepository commonRepository = CommonRepository.getSharedInstance();
        // Stored as the string "1" or "0" rather than as a boolean; a null argument throws
        // NullPointerException when it is unboxed.
        commonRepository.saveString("showDirectWidget", shown ? "1" : "0");
    }

    /**
     * リンクバナーを表示するか.
     *
     * @return true:表示, false:非表示
     */
    public boolean isLinkBannerNeeded() {
        // The same HomeRepository flag that orders the connect widget's items decides here whether
        // the SMBC link banner shows.
        boolean idlinkNeeded = HomeRepository.getInstance().isIdLinkNeeded();
        return idlinkNeeded;
    }
}
