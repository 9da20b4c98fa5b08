/*
 * Holds one connect item view. bind copies a Setting's background, icon, add visibility and check
 * visibility into the views, and decides whether the item accepts taps. A tap on the item
 * container goes through the debounced listener and reaches the ClickConnectListener with the
 * bound Setting. Both bind and setListener must have run before a tap arrives, because that click
 * path reads setting and listener.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.home.HomeWidgetConnectViewHolder.OuterServiceWidgetData;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Connectウィジェットアイテム
 */
public class HomeWidgetConnectListViewHolder extends GroupViewHolder {

    @BindView(R.id.connect_image)
    public ImageView iconImage;

    @BindView(R.id.add_connect)
    public ImageView addImage;

    @BindView(R.id.check_connect)
    public ImageView checkImage;

    @BindView(R.id.connect_item)
    public ConstraintLayout background;

    public ClickConnectListener listener;
    public OuterServiceWidgetData.Setting setting;

    public HomeWidgetConnectListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    @OnClick
    public void onClick(View view) {
        // The click is not handled here but passed to debounceClickListener, whose
        // onDebouncedClick acts on the item container id only.
        debounceClickListener.onClick(view);
    }

    public DebouncedOnClickListener debounceClickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {

            // Only the connect_item container reacts; any other view id falls through with no
            // effect.
            switch (v.getId()) {
                case R.id.connect_item:
                    listener.onConnectItemClick(setting);
                    break;
            }
        }
    };

    public void bind(OuterServiceWidgetData.Setting setting, boolean isFirst, boolean isLast) {
        this.setting = setting;

        // Taps are accepted only when the setting is clickable and not loading, so an item whose
        // state is still being read cannot reach the listener.
        background.setClickable(setting.isClickable() && !setting.loading);

        background.setBackground(setting.getBackground());

        iconImage.setImageResource(setting.getIconRes());

        addImage.setVisibility(setting.getAddVisibility());

        checkImage.setVisibility(setting.getCheckVisibility());
    }

    public void setListener(ClickConnectListener listener) {
        this.listener = listener;
    }

    public interface ClickConnectListener {
        void onConnectItemClick(OuterServiceWidgetData.Setting setting);
    }
}
