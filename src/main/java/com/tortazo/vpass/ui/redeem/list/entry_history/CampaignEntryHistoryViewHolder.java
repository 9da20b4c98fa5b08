/*
 * Shows one entry history row and decides, when the row is tapped, which URL to open and whether
 * it is external. bind stores the entry in the history field, which both the tap handler and a
 * one-shot pre-draw listener read later. The pre-draw step shortens external titles and adds an
 * icon once the title has been laid out. Taps reach the handler through the generated binding and
 * then through this class's own debounced listener.
 */
package com.tortazo.vpass.ui.redeem.list.entry_history;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory;
import com.tortazo.vpass.ui.redeem.list.CampaignItemClickListener;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.EllipsizeIconTextView;

public class CampaignEntryHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.campaign_period)
    public TextView campaignPeriod;

    @BindView(R.id.campaign_title)
    public EllipsizeIconTextView campaignTitle;

    public Context context;

    /**
     * Set by bind and read on tap and before drawing; it stays null until the first bind.
     */
    public RedeemCampaignEntryHistory history;

    // 各キャンペーン項目のリンク先を開く処理
    public CampaignItemClickListener itemClickListener;

    public CampaignEntryHistoryViewHolder(Context context, @NonNull View itemView, CampaignItemClickListener itemClickListener) {
        super(itemView);
        this.context = context;
        this.itemClickListener = itemClickListener;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.campaign_container)
    public void onClicked(View view) {
        // The generated binding wraps this call in a DebouncingOnClickListener, and the call is
        // then passed to the DebouncedOnClickListener below before any item listener runs.
        clickListener.onClick(view);
    }

    // 連続タップを抑えるためのクリックリスナー
    public final DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.campaign_container:
                    // Example: a valid URI that is not a production URL opens outside the app
                    // using the URL path; a production URL opens in the app using that same path;
                    // anything else, such as an invalid path, opens in the app using
                    // getCampaignUrl instead.
                    boolean isExternal = !Utils.isProductionUrl(history.getCampaignUrlPath())
                        && Utils.isValidUri(history.getCampaignUrlPath());
                    if (isExternal) {
                        itemClickListener.onItemClick(history.getCampaignUrlPath(), true);
                    } else if (Utils.isProductionUrl(history.getCampaignUrlPath())) {
                        itemClickListener.onItemClick(history.getCampaignUrlPath(), false);
                    } else {
                        itemClickListener.onItemClick(history.getCampaignUrl(), false);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    public void bind(RedeemCampaignEntryHistory entry) {
        // The title view shows the campaign id and the period view shows the campaign name.
        campaignTitle.setText(entry.getCampaignId());
        campaignPeriod.setText(entry.getCampaignName());

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        itemView.measure(widthSpec, heightSpec);
        // When a recycled holder is bound again this field is replaced, so later taps and the
        // pre-draw check use the newest entry.
        this.history = entry;

        // 外部リンクの場合、タイトルをアイコン付きで省略表示する
        // タイトルの長さ調整はレイアウト後でないと行えないため、描画直前に処理する
        campaignTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // This is the same external test the tap handler uses, so only rows that open
                // outside the app get the icon.
                if (!Utils.isProductionUrl(history.getCampaignUrlPath())
                        && Utils.isValidUri(history.getCampaignUrlPath())) {
                    campaignTitle.ellipsizeWithIcon();
                }
                // The listener removes itself so the adjustment runs once per bind; returning true
                // lets the frame draw.
                campaignTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

    }
}
