/*
 * Reads and writes the stored sort label under a single preference key through the shared
 * CommonRepository, so each new instance sees the last saved choice; an empty value stands for no
 * sort.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class CreditCardDetailSortListDialogViewModel extends BaseViewModel {
    public String getSortSetting() {
        return CommonRepository.getSharedInstance().getStringPreference("creditCardDetailSortSetting");
    }

    public void setSortSetting(String value) {
        CommonRepository.getSharedInstance().setStringPreference("creditCardDetailSortSetting", value);
    }
}
