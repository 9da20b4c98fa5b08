/*
 * Supplies the card-group dialog with its row list and the logged-in card id, both read from
 * CedynaRepository.
 */
package com.tortazo.vpass.ui.cedyna.card_group

import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository
import com.tortazo.vpass.ui.cedyna.CedynaBaseViewModel

class CedynaCardGroupListViewModel : CedynaBaseViewModel() {

    fun getCardGroupsWithAddItems() : ArrayList<CedynaCardGroup> {
        // The cast requires a repository instance holding an ArrayList. The login-switch row, when
        // present, is added before the add-card row, so both come after every real card.
        val groups = CedynaRepository.getInstance()?.cardGroups as ArrayList<CedynaCardGroup>
        if (hasLoginOption()) {
            val loginSwitchItem = CedynaCardGroup()
            loginSwitchItem.cardAdditionalMode = CedynaCardGroup.AdditionalMode.LOGIN_SWITCH.code
            groups.add(loginSwitchItem)
        }
        groups.add(CedynaCardGroup().apply {
            cardAdditionalMode = CedynaCardGroup.AdditionalMode.CARD_ADD.code
        })
        return groups
    }

    fun getLoginCedynaviId(): String? {
        return CedynaRepository.getInstance()?.getLoginInfo()?.cedynaviId
    }

}
