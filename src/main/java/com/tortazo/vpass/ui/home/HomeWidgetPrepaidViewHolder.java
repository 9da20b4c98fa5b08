/*
 * Shows one prepaid-card widget on the home screen in one of two states: a normal card with name
 * and amount, or an error panel with a message, an optional action button and an optional more
 * icon. bindCardData picks the state from whether errorMessage is empty and swaps the visibility
 * of the two sets of views. bindSetting shows a loading skeleton over the card until the setting
 * reports it is loaded. Every click on a bound view is forwarded to the inherited click listener.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import io.realm.internal.Util;

public class HomeWidgetPrepaidViewHolder extends HomeWidgetBaseViewHolder {
    @BindView(R.id.widget_prepaid)
    public ConstraintLayout widgetPrepaid;
    @BindView(R.id.prepaid_card_name)
    public TextView prepaidCardName;
    @BindView(R.id.prepaid_card_amount)
    public TextView prepaidCardAmount;
    @BindView(R.id.widget_prepaid_card)
    public ConstraintLayout widgetPrepaidCard;
    @BindView(R.id.widget_prepaid_error_description_area)
    public ConstraintLayout widgetPrepaidErrorDescriptionArea;
    @BindView(R.id.prepaid_name_area)
    public ConstraintLayout prepaidCardNameArea;
    @BindView(R.id.prepaid_error_name_area)
    public ConstraintLayout prepaidCardErrorNameArea;
    @BindView(R.id.widget_prepaid_error_title)
    public TextView prepaidCardErrorTitle;
    @BindView(R.id.prepaid_error_action)
    public Button widgetPrepaidErrorAction;
    @BindView(R.id.prepaid_error_message)
    public TextView prepaidErrorDescription;
    @BindView(R.id.prepaid_icon_more_error)
    public ImageView prepaidIconMoreError;
    /**
     * Created the first time a loading placeholder is requested, then reused.
     */
    public SkeletonScreen skeletonScreen;

    /**
     * Last data passed to bindCardData, stored even when it is null.
     */
    public PrepaidCardWidgetData cardData;

    public HomeWidgetPrepaidViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The card starts non-clickable; only a bind without an error message turns clicking on.
        widgetPrepaidCard.setClickable(false);
    }

    /**
     * Hiding before the skeleton has ever been shown does nothing, since there is nothing to hide.
     */
    private void toggleSkeleton(boolean show) {
        if (show) {
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(widgetPrepaidCard)
                        .load(R.layout.home_fragment_skeleton_prepaid_card)
                        .color(R.color.skeletonShimmer)
                        .show();
            } else {
                skeletonScreen.show();
            }
        } else {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        // clickListener comes from the base holder; the view passed through lets it tell the card,
        // the error action and the more icons apart.
        clickListener.onClick(view);
    }

    public static class PrepaidCardWidgetData {
        /**
         * Non-static inner class, so each instance belongs to a card data object; the field
         * initializer below creates it with that owner.
         */
        public class MenuSetting {
            public boolean enabled = false;
            public boolean selected = false;
            /** The action sheet offers "add a card" (fewer than five cards) and "card list" (two or more). */
            public boolean addition = false;
            public boolean list = false;
        }

        public String cardName;
        public String amount;
        public boolean amountVisible;
        public PrepaidCardWidgetData.MenuSetting menuSetting = new PrepaidCardWidgetData.MenuSetting();
        public String errorMessage = "";
        public boolean errorActionVisible;
        public boolean iconMoreHidden;
    }

    @Override
    public void bindData(Object data) {
        // Data that is not card data throws a ClassCastException here; null passes the cast.
        bindCardData((PrepaidCardWidgetData) data);
    }

    public void bindCardData(PrepaidCardWidgetData data) {
        // Stored before the null check, so binding null clears the saved data but leaves the views
        // as they were.
        this.cardData = data;

        if (data == null) {
            return;
        }
        if(widgetPrepaidCard == null){
            return;
        }

        // エラーあり
        if (!Util.isEmptyString(data.errorMessage)) {
            // メッセージ・アクションエリア表示
            if (data.errorActionVisible) {
                // アクションボタン表示
                widgetPrepaidErrorAction.setVisibility(View.VISIBLE);
            } else {
                // アクションボタン非表示
                widgetPrepaidErrorAction.setVisibility(View.GONE);
            }
            // The error action and the more icon are shown independently, so an error panel may
            // show either, both or neither.
            if (data.iconMoreHidden) {
                // iconMore非表示
                prepaidIconMoreError.setVisibility(View.GONE);
            } else {
                // iconMore表示
                prepaidIconMoreError.setVisibility(View.VISIBLE);
            }
            // エラーメッセージ
            prepaidErrorDescription.setText(data.errorMessage);
            // In the error state, the description panel and the error name area replace the card
            // area and the name area.
            widgetPrepaidErrorDescriptionArea.setVisibility(View.VISIBLE);
            // カードエリア非表示
            widgetPrepaid.setVisibility(View.GONE);
            // カード名前エリア非表示
            prepaidCardNameArea.setVisibility(View.GONE);
            // エラーカード名エリア表示
            prepaidCardErrorNameArea.setVisibility(View.VISIBLE);
            prepaidCardErrorTitle.setVisibility(View.VISIBLE);
        } else {
            // エラーなし
            // カードエリア表示
            widgetPrepaid.setVisibility(View.VISIBLE);
            // カード名前エリア表示
            prepaidCardNameArea.setVisibility(View.VISIBLE);
            // エラーカード名エリア非表示
            prepaidCardErrorNameArea.setVisibility(View.GONE);
            // メッセージ・アクションエリア非表示
            widgetPrepaidErrorDescriptionArea.setVisibility(View.GONE);
            // カードタップ可能
            widgetPrepaidCard.setClickable(true);
        }
        // カード名称
        prepaidCardName.setText(data.cardName);

        // When the amount is hidden, the placeholder string resource is shown instead of the
        // amount text.
        if (data.amountVisible) {
            this.prepaidCardAmount.setText(data.amount);
        } else {
            this.prepaidCardAmount.setText(prepaidCardAmount.getContext().getText(R.string.home_amount_invisible));
        }
    }

    /**
     * Example: a setting not yet loaded shows the skeleton, and a later call with a loaded setting
     * hides it.
     */
    @Override
    public void bindSetting(HomeWidgetSetting setting) {
        super.bindSetting(setting);
        toggleSkeleton(!setting.isLoaded());
    }

}
