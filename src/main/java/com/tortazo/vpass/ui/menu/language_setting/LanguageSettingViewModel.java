/*
 * Thin layer the language screen uses to read and store the preferred language through
 * LoginRepository, and to set the boolean preferences "needsMenuList" and "needsSubMenuList" to
 * true. It keeps no state of its own; every call goes to a repository singleton.
 */
package com.tortazo.vpass.ui.menu.language_setting;

import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class LanguageSettingViewModel extends BaseViewModel
{
    public void saveLanguage(String langIdentifier)
    {
        LoginRepository.getInstance().setPreferredLanguage(langIdentifier);
    }

    public String getLanguage()
    {
        return LoginRepository.getInstance().getLanguageOrDefault();
    }

    public void requestMenuListRefresh()
    {
        // Only ever sets the flag to true; nothing in this class clears it.
        CommonRepository.getSharedInstance().saveBooleanPreference("needsMenuList", true);
    }

    public void requestSubMenuListRefresh()
    {
        CommonRepository.getSharedInstance().saveBooleanPreference("needsSubMenuList", true);
    }
}
