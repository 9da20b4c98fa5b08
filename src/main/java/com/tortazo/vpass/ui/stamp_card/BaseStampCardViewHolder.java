/*
 * Records that a stamp card's gift was received. The holder updates flags on the given StampCard
 * object in place, and its own view model writes each change through StampCardRepository.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.shared_library.service.model.StampCard;

public class BaseStampCardViewHolder extends RecyclerView.ViewHolder {
    public BaseStampCardViewHolderViewModel viewModel = new BaseStampCardViewHolderViewModel();
    public BaseStampCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * スタンプカードのプレゼントを受け取った際に呼ばれます。
     * スタンプカードのプレゼントを受け取った状態に変更します。
     * @param currentStampCard 即時受け取りがなされたスタンプカード
     */
    public void markGiftReceived(StampCard currentStampCard) {
        // Only a card whose first present button is still enabled is changed and saved, so a
        // second call makes no repository call here.
        if (!currentStampCard.isFirstPresentBtnDisable()) {
            currentStampCard.setFirstPresentBtnDisable(true);
            viewModel.saveFirstPresentDisabled(currentStampCard);
        }

        // A card in state Other keeps its state and is not saved. Any other state becomes
        // GiftReceived and is saved, even when it already was GiftReceived.
        if (currentStampCard.getStampCardState() != StampCard.StampCardState.Other) {
            currentStampCard.setStampCardState(StampCard.StampCardState.GiftReceived);
            viewModel.saveGiftReceived(currentStampCard);
        }
    }
}
