/*
 * Observes three view model streams: the current card fills the top section, the other cards fill
 * the history list, and loading drives the pull-to-refresh spinner; non-null errors are shown as
 * well. loadStampCards starts the first load and a pull calls fetchStampCards. Clicks mostly open
 * gift or help URLs, and gift URLs are read from the current card at click time. The adapters
 * report back through the StampHistoryListener and StampListener callbacks. Stamp counts are saved
 * only when the screen is finishing.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.ui.BaseActivity;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Stamp card screen: the card in progress with its stamp grid and present buttons, below it the
 * other cards still on display. Pull to refresh fetches the cards again; leaving the screen stores
 * the shown stamp counts so the next visit animates only new stamps.
 */
public class StampCardActivity extends BaseActivity implements StampCardAdapter.StampHistoryListener, StampAdapter.StampListener {

    /**
     * Grid width for the stamp list and for each card adapter, so both lay out stamps five to a
     * row.
     */
    private static final int STAMP_ICONS_PER_ROW = 5;

    public Toolbar toolbar;
    public TextView messageText;
    public ConstraintLayout messageCategory;
    public RecyclerView stampList;
    public TextView stampCardName;
    public TextView stampCardCompleteName;
    public TextView stampDisplayEndDate;
    public TextView stampCompleteDisplayEndDate;
    public TextView stampShowPresentThisTime;
    public TextView stampShowPresent;
    public RecyclerView historyList;
    public ConstraintLayout stampHistory;
    public ConstraintLayout topCardContainer;
    public ConstraintLayout stampCardCompleteContainer;
    public NestedScrollView container;
    public ConstraintLayout stampCardSection;
    public ConstraintLayout stampMessageSection;
    public TextView notificationSettingDescription;
    public LottieAnimationView presentBanner;
    public LottieAnimationView presentBannerBottom;
    public ConstraintLayout stampBanner;
    public ConstraintLayout stampBannerBottom;
    public LinearLayout stampBannerLinear;
    public LinearLayout stampBannerBottomLinear;
    public TextView stampHistoryTitle;
    public SwipeRefreshLayout pullRefreshLayout;

    public StampCardViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stamp_card_activity);
        ButterKnife.bind(this);
        // ViewModelProvider keeps the same view model across configuration changes, so loaded
        // cards survive a rotation.
        viewModel = new ViewModelProvider(this).get(StampCardViewModel.class);

        stampList.setLayoutManager(new GridLayoutManager(this, STAMP_ICONS_PER_ROW));
        historyList.setLayoutManager(new LinearLayoutManager(this));
        pullRefreshLayout.setOnRefreshListener(viewModel::fetchStampCards);

        viewModel.getCurrentCard().observe(this, this::showCurrentCard);
        viewModel.getStampCards().observe(this, this::showOtherCards);
        // A null loading value counts as not loading.
        viewModel.getLoading().observe(this, loading -> pullRefreshLayout.setRefreshing(Boolean.TRUE.equals(loading)));
        viewModel.errorMessageObservable.observe(this, errorMessage -> {
            // Null messages are skipped, so clearing the error shows nothing.
            if (errorMessage != null) {
                showError(StampCardActivity.class.getSimpleName(), errorMessage);
            }
        });

        viewModel.loadStampCards();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a finishing pause saves the counts, so a rotation or another screen opened on top
        // doesn't mark the shown stamps as seen.
        if (isFinishing()) {
            viewModel.savePrevStampCounts();
        }
    }

    private void showCurrentCard(StampCard card) {
        // The gift banners open the current card's gift: they show with the card.
        if (card == null) {
            stampCardSection.setVisibility(View.GONE);
            stampBanner.setVisibility(View.GONE);
            stampBannerBottom.setVisibility(View.GONE);
            return;
        }
        stampCardSection.setVisibility(View.VISIBLE);
        stampBanner.setVisibility(View.VISIBLE);
        stampBannerBottom.setVisibility(View.VISIBLE);
        // The complete and in-progress layouts each get the same name and end date, and only one
        // of the two containers shows.
        boolean complete = card.isComplete();
        topCardContainer.setVisibility(complete ? View.GONE : View.VISIBLE);
        stampCardCompleteContainer.setVisibility(complete ? View.VISIBLE : View.GONE);
        stampCardName.setText(card.getStampCardName());
        stampCardCompleteName.setText(card.getStampCardName());
        // The end date is formatted into stamp_display_end_date once and set on both layouts.
        String endDate = getString(R.string.stamp_display_end_date, card.getDisplayEndDate());
        stampDisplayEndDate.setText(endDate);
        stampCompleteDisplayEndDate.setText(endDate);
        // The first present button stays hidden once it was used.
        stampShowPresentThisTime.setVisibility(card.isFirstPresentBtnDisable() ? View.GONE : View.VISIBLE);
        // Each card emission gets a new StampAdapter, with this activity as its StampListener.
        stampList.setAdapter(new StampAdapter(card, STAMP_ICONS_PER_ROW, this));
    }

    private void showOtherCards(List<StampCard> cards) {
        // A null or empty list hides the history section, but the list is still passed to a new
        // adapter.
        boolean empty = cards == null || cards.isEmpty();
        stampHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        historyList.setAdapter(new StampCardAdapter(cards, STAMP_ICONS_PER_ROW, this));
    }

    /**
     * Null when there is no current card; openUrl then receives null.
     */
    private String currentGiftUrl() {
        StampCard card = viewModel.getCurrentCard().getValue();
        return card == null ? null : card.getGiftUrl();
    }

    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_button) {
            finish();
        } else if (id == R.id.stamp_show_present_this_time) {
            // The first present button disables itself in the view model before the gift opens.
            viewModel.disableFirstPresentButton();
            openUrl(currentGiftUrl());
        } else if (id == R.id.stamp_show_present || id == R.id.stamp_complete_show_present) {
            openUrl(currentGiftUrl());
        } else if (id == R.id.stamp_banner_linear || id == R.id.stamp_banner_bottom_linear) {
            // The banners open the card's gift contents URL, not its gift URL, and do nothing when
            // there is no card.
            StampCard card = viewModel.getCurrentCard().getValue();
            if (card != null) {
                openUrl(card.getGiftContentsUrl());
            }
        } else if (id == R.id.stamp_show_transaction || id == R.id.stamp_complete_show_transaction) {
            // Scrolls the outer scroll view to the top of the history section.
            container.smoothScrollTo(0, stampHistory.getTop());
        } else if (id == R.id.stamp_notification_setting_link) {
            openUrl(getString(R.string.tortazo_use_contents_notification_setting_url));
        } else if (id == R.id.stamp_warning_link || id == R.id.stamp_complete_warning_link || id == R.id.stamp_info) {
            openUrl(getString(R.string.tortazo_self_control_usage_url));
        }
    }

    @Override
    public void onGiftUrlOpened(String giftUrl) {
        openUrl(giftUrl);
    }

    @Override
    public void onGiftContentsOpened(String giftContentUrl) {
        openUrl(giftContentUrl);
    }

    @Override
    public void onTransactionsRequested(int stampCardId, int stampOffset) {
        // The screen has no separate transaction list: it scrolls to the requested card.
        List<StampCard> cards = viewModel.getStampCards().getValue();
        if (cards == null) {
            return;
        }
        // Finds the card's index by id and scrolls both the page and the history list. For
        // example, id 7 at index 2 scrolls the page to the history section and the list to row 2;
        // an unknown id or no list does nothing.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getStampCardId() == stampCardId) {
                container.smoothScrollTo(0, stampHistory.getTop());
                historyList.smoothScrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public void onStampSelected(int position) {
        StampCard card = viewModel.getCurrentCard().getValue();
        // A stamp tap opens the gift only when the current card is complete.
        if (card != null && card.isComplete()) {
            openUrl(card.getGiftUrl());
        }
    }

    @Override
    public void onAnimationsReady(List<LottieAnimationView> animations) {
        StampCard card = viewModel.getCurrentCard().getValue();
        // A missing card, or one already reporting isCompleteFlip, skips playback; otherwise every
        // animation handed over is started.
        if (card == null || card.isCompleteFlip()) {
            return;
        }
        for (LottieAnimationView animation : animations) {
            animation.playAnimation();
        }
        // Called right after playback starts, not when it ends.
        viewModel.completeFlip();
    }
}
