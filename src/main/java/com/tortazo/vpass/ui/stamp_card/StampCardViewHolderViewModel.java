/*
 * Persists a stamp card's expanded or collapsed state by passing the card to StampCardRepository's
 * saveStampCardForUser.
 */
package com.tortazo.vpass.ui.stamp_card;

import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class StampCardViewHolderViewModel extends BaseViewModel {

    public void saveExpandState(StampCard stampCard) {
        StampCardRepository.getInstance().saveStampCardForUser(stampCard);
    }

}
