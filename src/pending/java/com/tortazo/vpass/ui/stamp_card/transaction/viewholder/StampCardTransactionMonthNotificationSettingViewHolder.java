/*
 * Shows a notification-setting notice with a description and a link. A click on the link view
 * reaches onClicked through the binding and is passed on to clickListener. When the clicked id is
 * the link id, the listener receives the setting URL read from the string resources.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.stamp_card.transaction.StampCardTransactionMonthAdapter;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class StampCardTransactionMonthNotificationSettingViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.stamp_card_transaction_month_notification_setting_description)
    public TextView notificationSettingDescription;
    public StampCardTransactionMonthAdapter.ListClickListener listener;
    public Context context;

    /**
     * context and listener are assigned before binding. clickListener is a field initializer, so
     * it already exists by then, because initializers run right after super returns.
     */
    public StampCardTransactionMonthNotificationSettingViewHolder(@NonNull View itemView, Context context, StampCardTransactionMonthAdapter.ListClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void setDescription(String description) {
        notificationSettingDescription.setText(description);
    }

    @OnClick
    public void onClicked(View view){
        clickListener.onClick(view);
    }

    public DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Only the link id is handled; clicks from any other view are ignored.
            if(v.getId() == R.id.stamp_card_transaction_month__notification_setting_link) {
                listener.onLinkClicked(context.getString(R.string.tortazo_use_contents_notification_setting_url));
            }
        }
    };
}
