/*
 * Reads account lists of several kinds from a Realm that the caller passes in, and orders clip
 * setting rows by position or by name.
 */
package com.tortazo.vpass.shared_library.service.data.local.moneytree;

import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount;
import com.tortazo.vpass.shared_library.service.model.MTPointAccount;
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow;

import io.realm.Realm;

import java.util.List;

public interface MoneytreeOrder {
    List<MTAccount> getAccounts(Realm realm);
    List<MTAccount> getLinkedAccounts(Realm realm);
    /**
     * Has the two-argument, int-returning shape of Comparator.compare, so this method and
     * compareByName can be passed as method references when sorting rows.
     */
    int compareByPosition(PFMClipSettingRow lhs, PFMClipSettingRow rhs);
    int compareByName(PFMClipSettingRow lhs, PFMClipSettingRow rhs);
    List<MTAccount> getStoredValueAccounts(Realm realm);
    List<MTAccount> getBankAccounts(Realm realm);
    List<MTInvestmentAccount> getInvestmentAccounts(Realm realm);
    List<MTAccount> getSavingsAccounts(Realm realm);
    List<MTAccount> getPendingAccounts(Realm realm);
    List<MTPointAccount> getPointAccounts(Realm realm);
}
