/*
 * Group row holder for the point-exchange icon list: it shows one CreditCardPointExchangeIcon and
 * reports taps on the row to a ClickIconListener set by its owner. Binding stores the icon. A tap
 * goes through onClick, which ignores it until an icon has been bound, and then through a
 * debounced listener that checks the view id before passing that icon to the owner's listener.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCardPointExchangeIcon;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import io.realm.internal.Util;

public class CreditCardCommonPointUsedEasyViewHolder extends GroupViewHolder {

    @BindView(R.id.icon_image)
    public ImageView iconImage;

    @BindView(R.id.icon_name)
    public TextView iconName;

    public DebouncedOnClickListener clickListener;
    public CreditCardPointExchangeIcon selectedIcon;
    /**
     * Must be set before a tap on an icon row reaches the click path, which calls it directly.
     */
    public ClickIconListener clickIconListener;

    public interface ClickIconListener {
        void onIconClicked(CreditCardPointExchangeIcon icon);
    }

    public CreditCardCommonPointUsedEasyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Created once per holder and reused for every icon the holder is rebound to.
        this.clickListener = this.createClickListener();
    }

    private DebouncedOnClickListener createClickListener() {
        return new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Only the row with id icon_list_item is acted on; taps on other views fall
                // through without effect.
                switch (v.getId()) {
                    case R.id.icon_list_item:
                        getClickIconListener(CreditCardCommonPointUsedEasyViewHolder.this)
                                .onIconClicked(getSelectedIcon(CreditCardCommonPointUsedEasyViewHolder.this));
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public void setClickIconListener(ClickIconListener listener) {
        this.clickIconListener = listener;
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // A holder that has not been bound yet has no icon to report, so the tap is dropped.
        if (selectedIcon == null) {
            return;
        }

        clickListener.onClick(v);
    }

    /**
     * Expects a CreditCardPointExchangeIcon; any other group type fails the cast.
     */
    public void bindIcon(ExpandableGroup icon) {
        this.selectedIcon = (CreditCardPointExchangeIcon) icon;

        // With an empty title, selectedIcon is still updated, and the image and text are cleared
        // so a recycled holder does not show the previous icon.
        if (Util.isEmptyString(selectedIcon.getIconTitle())) {
            iconImage.setImageDrawable(null);
            iconName.setText("");
            return;
        }

        iconImage.setImageResource(selectedIcon.getIconResId());
        iconName.setText(selectedIcon.getIconTitle());
    }

    /**
     * Static accessors used by the anonymous listener to read the holder's fields at tap time, so
     * a rebound holder reports its latest icon.
     */
    public static CreditCardPointExchangeIcon getSelectedIcon(CreditCardCommonPointUsedEasyViewHolder holder) {
        return holder.selectedIcon;
    }

    public static ClickIconListener getClickIconListener(CreditCardCommonPointUsedEasyViewHolder holder) {
        return holder.clickIconListener;
    }
}
