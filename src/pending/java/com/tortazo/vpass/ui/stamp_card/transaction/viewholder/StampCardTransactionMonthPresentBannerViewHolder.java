/*
 * Shows a stamp card's gift banner in one of four states and routes banner clicks to the adapter's
 * listener. The constructor binds the views and records their layout defaults. bind chooses a
 * state from the card's counts and card state, and applyState resets every view to those defaults
 * before styling it for the chosen state. applyState also stores the state, the card's URL and the
 * card in fields, which the debounced click listener reads later. A click therefore acts on
 * whatever the last bind displayed.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.ui.stamp_card.BaseStampCardViewHolder;
import com.tortazo.vpass.ui.stamp_card.transaction.StampCardTransactionMonthAdapter;
import com.tortazo.vpass.view.DebouncedOnClickListener;

/**
 * Banner showing how close the card is to its gift, in one of four BannerStates.
 */
public class StampCardTransactionMonthPresentBannerViewHolder extends BaseStampCardViewHolder {

    @BindView(R.id.present_message)
    public TextView presentMessage;
    @BindView(R.id.chevron)
    public ImageView chevron;
    @BindView(R.id.stamp_item)
    public ImageView stampItem;
    @BindView(R.id.stamp_number)
    public TextView stampNumber;
    @BindView(R.id.stamp_over)
    public ImageView stampOver;
    @BindView(R.id.stamp_no_animation)
    public ImageView stampNoAnimation;
    @BindView(R.id.banner_area)
    public ConstraintLayout stampBannerArea;
    @BindView(R.id.stamp_image_area)
    public ConstraintLayout stampImageArea;

    /**
     * Resources, drawables and strings are all loaded through this context, so it must be non-null
     * before the first bind.
     */
    public Context context;
    public StampCardTransactionMonthAdapter.ListClickListener listener;
    /**
     * Click target set by applyState: the gift contents URL in most states, the gift URL only in
     * Completed.
     */
    public String url;
    /**
     * Written only by applyState. The click handler reads it to choose between onBannerClicked,
     * onLinkClicked or nothing.
     */
    public BannerState state;
    public StampCard card;

    /**
     * These values are read from the inflated layout once, in the constructor. A recycled holder
     * can be restored to them before each state applies its own changes. Without them, a Completed
     * card's white filters and green background would remain on a later InProgress card.
     */
    private final Drawable defaultBannerBackground;
    private final Drawable defaultImageAreaBackground;
    private final Drawable defaultStampItemImage;
    private final Drawable defaultStampNoAnimationImage;
    private final boolean defaultBannerClickable;
    private final int defaultChevronVisibility;
    private final int defaultStampItemVisibility;
    private final int defaultStampNoAnimationVisibility;

    public StampCardTransactionMonthPresentBannerViewHolder(@NonNull View itemView, Context context, StampCardTransactionMonthAdapter.ListClickListener listener) {
        super(itemView);
        // The bound views are null until this runs, so the default captures below must come after
        // it.
        ButterKnife.bind(this, itemView);
        defaultBannerBackground = stampBannerArea.getBackground();
        defaultImageAreaBackground = stampImageArea.getBackground();
        defaultStampItemImage = stampItem.getDrawable();
        defaultStampNoAnimationImage = stampNoAnimation.getDrawable();
        defaultBannerClickable = stampBannerArea.isClickable();
        defaultChevronVisibility = chevron.getVisibility();
        defaultStampItemVisibility = stampItem.getVisibility();
        defaultStampNoAnimationVisibility = stampNoAnimation.getVisibility();
        this.listener = listener;
        this.context = context;
    }

    /**
     * Picks the state from the counts. Take max 10. Count 3 while in progress gives InProgress.
     * Count 0 gives NotInProgressORNoStamps, even while in progress. Count 10 or more gives
     * Received if the card state is GiftReceived, otherwise Completed.
     */
    public void bind(StampCard card) {
        // This local variable shadows the field of the same name. The field changes only inside
        // applyState.
        BannerState state;
        this.card = card;
        // The test is strict, so a count equal to the maximum, or above it, falls to the full
        // branch. With max 10, a count of 10 or 12 is full and 9 is not.
        if (card.getStampCount() < card.getMaxStampCount()) {
            if (card.getInProgress() && card.getStampCount() != 0) {
                state = BannerState.InProgress;
            } else {
                state = BannerState.NotInProgressORNoStamps;
            }
        } else {
            if (card.getStampCardState() == StampCard.StampCardState.GiftReceived) {
                state = BannerState.Received;
            } else {
                state = BannerState.Completed;
            }
        }
        applyState(state);
    }

    /**
     * Clicks are passed on to the debounced listener, which filters them by view id and by the
     * current state.
     */
    @OnClick
    public void onClicked(View view) {
        clickListener.onClick(view);
    }


    /**
     * state is stored first so the click handler acts on what is shown. Every state starts with
     * the goal icon, the number hidden and the gift contents URL. Only Completed swaps in the gift
     * URL.
     */
    private void applyState(BannerState newState) {
        state = newState;
        // This reset must run before the switch. Each case changes only some views and relies on
        // the rest already being at their defaults.
        stampBannerArea.setBackground(defaultBannerBackground);
        stampImageArea.setBackground(defaultImageAreaBackground);
        stampBannerArea.setClickable(defaultBannerClickable);
        chevron.setVisibility(defaultChevronVisibility);
        chevron.clearColorFilter();
        stampOver.clearColorFilter();
        stampItem.setVisibility(defaultStampItemVisibility);
        stampItem.setImageDrawable(defaultStampItemImage);
        stampItem.clearColorFilter();
        stampNoAnimation.setVisibility(defaultStampNoAnimationVisibility);
        stampNoAnimation.setImageDrawable(defaultStampNoAnimationImage);
        stampNoAnimation.clearColorFilter();
        // No case makes the number visible again, so this view stays invisible in all four states.
        stampNumber.setVisibility(View.INVISIBLE);
        stampOver.setVisibility(View.VISIBLE);
        // Every state starts from this goal icon. Only Completed tints it, which it does through
        // stampOver's colour filter.
        stampOver.setImageDrawable(context.getDrawable(R.drawable.stamp_default_goal));
        url = card.getGiftContentsUrl();
        switch (newState) {
            case InProgress: {
                // Remaining stamps: max 10 and count 3 shows 7.
                setMessage(String.format(context.getString(R.string.stamp_show_transaction_banner_in_progress), String.valueOf(card.getMaxStampCount() - card.getStampCount())));
                setMessageColor(R.color.colorPrimaryGreen);
                break;
            }
            case Received: {
                setBannerBackground(R.drawable.ripple_button_white);
                setMessage(context.getString(R.string.stamp_show_transaction_banner_completed));
                setMessageColor(R.color.colorBlack);
                chevron.setVisibility(View.GONE);
                // Received has no click action, and the click handler also ignores this state.
                stampBannerArea.setClickable(false);
                stampItem.setVisibility(View.GONE);
                stampNoAnimation.setVisibility(View.VISIBLE);
                stampNoAnimation.setImageDrawable(context.getDrawable(R.drawable.stamp_green_background));
                // SRC_IN keeps the drawable's shape and replaces its colours with the gray, so the
                // green background drawable appears gray here.
                stampNoAnimation.setColorFilter(ContextCompat.getColor(context, R.color.colorWhiteGray), PorterDuff.Mode.SRC_IN);
                break;
            }
            case NotInProgressORNoStamps: {
                setMessage(context.getString(R.string.stamp_show_present_this_time));
                setMessageColor(R.color.colorPrimaryGreen);
                break;
            }
            case Completed: {
                url = card.getGiftUrl();
                setBannerBackground(R.drawable.button_green_bg);
                setMessage(context.getString(R.string.stamp_complete_show_present));
                setMessageColor(R.color.colorWhite);
                chevron.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                stampOver.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                stampItem.setVisibility(View.VISIBLE);
                stampItem.setImageDrawable(context.getDrawable(R.drawable.ic_stamp_circle));
                stampItem.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                // Unlike Received, no colour filter is applied here, so this drawable keeps its
                // own colours.
                stampNoAnimation.setImageDrawable(context.getDrawable(R.drawable.stamp_green_background));
                stampNoAnimation.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Both this helper and setMessageColor write only presentMessage.
     */
    private void setMessage(CharSequence message) {
        presentMessage.setText(message);
    }

    /**
     * The argument is a colour resource id such as R.color.colorWhite, not a packed colour value.
     * It is resolved through the context's resources on each call.
     */
    private void setMessageColor(int color) {
        presentMessage.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Each view loads its own Drawable, since one instance holds only a single view callback.
     */
    private void setBannerBackground(int drawable) {
        stampBannerArea.setBackground(context.getDrawable(drawable));
        stampImageArea.setBackground(context.getDrawable(drawable));
    }

    /**
     * Field initializers run before the rest of the constructor body, so this listener exists
     * before any click can reach onClicked. Only clicks on banner_area are acted on, and a
     * Received state takes no action.
     */
    public DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Before the first bind, state is null and no branch runs.
            if (v.getId() == R.id.banner_area) {
                if (state == BannerState.Completed) {
                    // The card from the last bind is marked before the listener is called.
                    markGiftReceived(card);
                    // The URL passed here is the gift URL, because applyState replaces the default
                    // URL in Completed.
                    listener.onBannerClicked(url);
                } else if (state == BannerState.NotInProgressORNoStamps || state == BannerState.InProgress) {
                    // In these two states the URL is the gift contents URL set at the start of
                    // applyState.
                    listener.onLinkClicked(url);
                }
            }
        }
    };


    /**
     * The constants are tested with == in both the switch and the click handler, so renaming a
     * constant means updating both places.
     */
    public enum BannerState {
        NotInProgressORNoStamps,
        InProgress,
        Completed,
        Received;

        /**
         * Returns a new array in declaration order on each call, the same order as values().
         */
        public static BannerState[] allValues() {
            return new BannerState[]{NotInProgressORNoStamps, InProgress, Completed, Received};
        }
    }
}
