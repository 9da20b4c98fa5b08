/*
 * Shows one stamp card: its name, display end date, a grid of stamps from StampAdapter, a present
 * button chosen by completion, and a collapsible stamp and transaction area. bindStampCard stores
 * the card and fills the views, and every later click reads that stored card. Clicks pass through
 * one debounced listener that routes by view id, either to the history listener or, for expanding,
 * to flipping and saving the card's opened flag.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.List;

public class StampCardViewHolder extends BaseStampCardViewHolder {

    /**
     * Null until bindStampCard sets it. The click handler and applyExpandedState both read it, so
     * they depend on a prior bind.
     */
    public StampCard stampCard;
    public Context context;

    public final StampCardAdapter.StampHistoryListener historyListener;

    public DebouncedOnClickListener clickListener;

    @BindView(R.id.stamp_flag) public ConstraintLayout stampFlag;
    @BindView(R.id.spacer) public View spacer;
    @BindView(R.id.stamp_warning_link) public ConstraintLayout stampWarningLink;
    @BindView(R.id.stamp_card_name) public TextView stampCardName;
    @BindView(R.id.stamp_list) public RecyclerView stampList;
    @BindView(R.id.stamp_present_expire) public TextView stampDisplayEndDate;

    @BindView(R.id.stamp_show_present_this_time) public TextView stampShowPresentThisTime;
    @BindView(R.id.stamp_show_present) public TextView stampShowPresent;
    @BindView(R.id.label_stamp_expand_description) public TextView labelStampExpandDescription;
    @BindView(R.id.stamp_expand_chevron) public ImageView stampExpandChevron;
    @BindView(R.id.stamp_expand_link) public ConstraintLayout stampExpandLink;
    @BindView(R.id.stamp_transaction_area) public ConstraintLayout stampTransactionArea;
    public StampCardViewHolderViewModel stampCardViewModel;

    public StampCardViewHolder(Context context, @NonNull View itemView, StampCardAdapter.StampHistoryListener listener) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        historyListener = listener;
        initClickListener();
        stampCardViewModel = new StampCardViewHolderViewModel();
    }

    /**
     * stamp_show_transaction is wired for clicks here even though no field binds it.
     */
    @OnClick(
            { R.id.stamp_expand_link,
              R.id.stamp_show_present_this_time,
              R.id.stamp_show_present,
              R.id.stamp_show_transaction,
            }
    )
    public void onClicked(View view) {
        // Hands the click to the debounced listener, so rapid repeated taps are filtered before
        // the id switch runs.
        clickListener.onClick(view);
    }

    private void initClickListener() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.stamp_expand_link:
                        // The flag is changed on the in-memory card and saved before the views are
                        // updated. applyExpandedState reads the same object.
                        stampCard.setOpened(!stampCard.isOpened());
                        stampCardViewModel.saveExpandState(stampCard);

                        applyExpandedState();
                        break;
                    case R.id.stamp_show_present_this_time:
                        historyListener.onGiftContentsOpened(stampCard.getGiftContentsUrl());
                        break;
                    // Only the full present button marks the gift received. The this-time button
                    // above just opens the contents URL.
                    case R.id.stamp_show_present:
                        historyListener.onGiftUrlOpened(stampCard.getGiftUrl());
                        markGiftReceived(stampCard);
                        break;
                    case R.id.stamp_show_transaction:
                        // Offset 0 requests the history from the start, while a tapped stamp
                        // passes its adapter position instead.
                        historyListener.onTransactionsRequested(stampCard.getStampCardId(), 0);
                        break;
                }
            }
        };
    }

    public void bindStampCard(StampCard card, int spanCount) {
        // A null card returns without touching the views, leaving whatever the previous bind
        // showed.
        if (card != null) {
            spacer.setVisibility(View.GONE);
            stampFlag.setVisibility(View.GONE);
            stampWarningLink.setVisibility(View.GONE);
            stampExpandLink.setVisibility(View.VISIBLE);

            // A new layout manager and StampAdapter are created on each bind, so a reused row
            // always shows the current card's stamps with the current spanCount.
            GridLayoutManager manager = new GridLayoutManager(context, spanCount);
            stampList.setLayoutManager(manager);
            stampList.setHasFixedSize(true);

            stampCard = card;

            StampAdapter adapter = new StampAdapter(card, spanCount, new StampAdapter.StampListener() {
                @Override
                public void onStampSelected(int position) {
                    historyListener.onTransactionsRequested(card.getStampCardId(), position);
                }

                @Override
                public void onAnimationsReady(List<LottieAnimationView> animations) {}
            });
            stampList.setAdapter(adapter);
            stampList.setFocusable(false);

            stampCardName.setText(card.getStampCardName());

            // Rewrites the end date from dash-separated to dot-separated year, month and day
            // before inserting it into the stamp_display_end_date format string.
            String formattedDate = Utils.convertDate(card.getDisplayEndDate(), "yyyy-MM-dd", "yyyy.MM.dd");
            stampDisplayEndDate.setText(String.format(context.getString(R.string.stamp_display_end_date), formattedDate));

            // Exactly one present button shows: the full present for a complete card, the
            // this-time present otherwise.
            if (card.isComplete()) {
                stampShowPresent.setVisibility(View.VISIBLE);
                stampShowPresentThisTime.setVisibility(View.GONE);
            } else {
                stampShowPresent.setVisibility(View.GONE);
                stampShowPresentThisTime.setVisibility(View.VISIBLE);
            }

            applyExpandedState();
        }
    }

    /**
     * Open shows the stamp grid and transaction area and turns the chevron to 270 degrees. Closed
     * hides both, uses the expand label and turns the chevron to 90. It is called both on bind and
     * after each toggle.
     */
    private void applyExpandedState() {
        if (stampCard.isOpened()) {
            stampList.setVisibility(View.VISIBLE);
            labelStampExpandDescription.setText(context.getString(R.string.stamp_shrink_link_label));
            stampExpandChevron.setRotation(270);
            stampTransactionArea.setVisibility(View.VISIBLE);
        } else {
            stampList.setVisibility(View.GONE);
            labelStampExpandDescription.setText(context.getString(R.string.stamp_expand_link_label));
            stampExpandChevron.setRotation(90);
            stampTransactionArea.setVisibility(View.GONE);
        }
    }
}
