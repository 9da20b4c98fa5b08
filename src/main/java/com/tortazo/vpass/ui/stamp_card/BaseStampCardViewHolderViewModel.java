/*
 * Persistence helpers for markGiftReceived, each passing the card to the StampCardRepository
 * singleton.
 */
package com.tortazo.vpass.ui.stamp_card;

import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.repository.StampCardRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class BaseStampCardViewHolderViewModel extends BaseViewModel {

    public void saveGiftReceived(StampCard stampCard) {
        StampCardRepository.getInstance().updateStampCard(stampCard);
    }

    /**
     * The disabled first present button is saved through removeStampCard, not updateStampCard.
     */
    public void saveFirstPresentDisabled(StampCard stampCard) {
        StampCardRepository.getInstance().removeStampCard(stampCard);
    }
}
