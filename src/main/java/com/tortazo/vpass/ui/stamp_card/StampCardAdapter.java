/*
 * Supplies one StampCardViewHolder per stamp card. Each holder gets the same column count and
 * history listener, so every card lays its stamps out in rows of equal width and reports taps to
 * one place.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.StampCard;

import java.util.List;

public class StampCardAdapter extends RecyclerView.Adapter {

    /**
     * Implemented by the screen hosting the list. Card holders call it to open a gift URL, gift
     * contents, or a card's stamp history starting at a given offset.
     */
    public interface StampHistoryListener {
        /**
         * スタンプカードのプレゼント受け取りがタップされた
         */
        void onGiftUrlOpened(String giftUrl);

        /**
         * スタンプカードのコンテンツが選択された
         */
        void onGiftContentsOpened(String giftContentUrl);

        /**
         * スタンプカードの履歴が選択された
         */
        void onTransactionsRequested(int stampCardId, int stampOffset);
    }

    /**
     * Used as given; a null list shows zero rows.
     */
    public List<StampCard> cards;
    public final StampHistoryListener historyListener;

    /**
     * Column count handed to every card's stamp grid at bind time, and also used there to pad each
     * card's stamps to whole rows.
     */
    public int spanCount;

    public StampCardAdapter(List<StampCard> cards, int stampIconsPerRow, StampHistoryListener stampHistoryListener) {
        this.cards = cards;
        this.spanCount = stampIconsPerRow;
        historyListener = stampHistoryListener;
    }

    @Override
    public int getItemCount() {
        if (cards == null) {
            return 0;
        }

        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder is created by onCreateViewHolder below, so the cast always holds.
        StampCardViewHolder holder = (StampCardViewHolder)viewHolder;
        holder.bindStampCard(cards.get(position), spanCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row comes from the stamp_card layout. The holder keeps the parent's context for
        // strings and for its grid layout manager.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stamp_card, parent, false);
        return new StampCardViewHolder(parent.getContext(), view, historyListener);
    }
}
