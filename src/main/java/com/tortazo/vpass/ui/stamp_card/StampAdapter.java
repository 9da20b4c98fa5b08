/*
 * Builds the stamp cells for one card and binds each to a StampViewHolder in a grid. The
 * constructor sorts the card's stamp states, swaps Off and Last at the card's end, and pads with
 * Empty to fill whole grid rows. The resulting list is not rebuilt afterwards. During the first
 * pass of binding, each holder's animation view is collected, and the listener receives the list
 * when the final position is bound.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.util.ArrayUtils;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.StampCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StampAdapter extends RecyclerView.Adapter {

    public interface StampListener {
        /**
         * スタンプをタップしたコールバック
         */
        void onStampSelected(int position);

        /**
         * すべてのスタンプ用のアニメーションが取得でき、アニメーションが更新可能になったタイミングでコールバック
         */
        void onAnimationsReady(List<LottieAnimationView> animations);
    }

    public StampCard stampCard;

    public List<StampCard.StampState> stampStates;

    public StampListener listener;

    /**
     * Filled in the order holders are bound until animationsAdded turns true, and not cleared
     * afterwards.
     */
    public List<LottieAnimationView> animations;

    /**
     * Guards the one-time collection, so later binds add no views and fire no second callback.
     */
    public boolean animationsAdded;

    public StampAdapter(StampCard stampCard, int spanCount, StampListener listener) {
        this.stampCard = stampCard;
        this.listener = listener;
        this.animations = new ArrayList<>();
        this.animationsAdded = false;

        List<StampCard.StampState> updatedStampList = new ArrayList<>();

        // The card's list is copied into a new sorted list, so the swaps and padding below work on
        // that copy.
        updatedStampList.addAll(sortStates(stampCard.getStampList()));

        int lastIndex = updatedStampList.size() - 1;

        /*
            このループでは「スタンプカードの最後」をチェックして、Off と Last を入れ替えます。
            カードの最後 = 最後のスタンプ || 次のスタンプが Empty
         */
        for (int i = 0; i <= lastIndex; i++) {

            // Each replacement removes and re-adds at the same index, so the size, and with it
            // lastIndex, never changes during the loop. In a sorted run ending in Off followed by
            // Empty, the Off becomes Last. An Off in the final slot also becomes Last.
            if (updatedStampList.get(i) == StampCard.StampState.Off) {
                if (i == lastIndex || updatedStampList.get(i + 1) == StampCard.StampState.Empty) {
                    updatedStampList.remove(i);
                    updatedStampList.add(i, StampCard.StampState.Last);
                }
            } else {
                // A Last that is directly followed by Empty becomes Off. A Last in the final slot,
                // or one followed by any other state, is kept.
                if (updatedStampList.get(i) == StampCard.StampState.Last) {
                    if (i != lastIndex && updatedStampList.get(i + 1) == StampCard.StampState.Empty) {
                        updatedStampList.remove(i);
                        updatedStampList.add(i, StampCard.StampState.Off);
                    }
                }
            }
        }

        // Padding runs after the swaps, so the added Empty cells never count as a card end.
        // Example: 10 states with spanCount 4 leave 10 % 4 = 2, so two Empty cells are added,
        // giving 12 cells in 3 full rows. A spanCount of 0 throws ArithmeticException here.
        while ((updatedStampList.size() % spanCount) > 0) {
            updatedStampList.add(StampCard.StampState.Empty);
        }

        stampStates = updatedStampList;
    }

    /**
     * Orders states by their enum declaration order, so cells appear grouped by state rather than
     * in the card's own order.
     */
    private List<StampCard.StampState> sortStates(List<StampCard.StampState> stampStates) {
        StampCard.StampState[] stampStateArray = stampStates.toArray(new StampCard.StampState[stampStates.size()]);
        Arrays.sort(stampStateArray);
        return ArrayUtils.toArrayList(stampStateArray);
    }

    @Override
    public int getItemCount() {
        if (stampStates == null) {
            return 0;
        }

        return stampStates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StampViewHolder holder = (StampViewHolder)viewHolder;
        holder.bindStamp(stampStates.get(position), position + 1, stampCard);
        if (!animationsAdded) {
            animations.add(holder.stampAnimation);
            // The callback is raised from the bind of the last position, with whatever views were
            // collected up to then, and at most once per adapter.
            if (stampStates != null && position == stampStates.size() - 1) {
                listener.onAnimationsReady(animations);
                animationsAdded = true;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stamp_item, parent, false);
        // Every cell holder receives the same listener the adapter was built with.
        return new StampViewHolder(parent.getContext(), view, listener);
    }

    public List<StampCard.StampState> getStampStates() {
        return stampStates;
    }
}
