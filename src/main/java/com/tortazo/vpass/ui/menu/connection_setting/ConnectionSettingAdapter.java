/*
 * Shows one row per prepaid card, inflating setting_connection_prepaid_item for each holder. Every
 * holder gets the same disconnect listener, so a tap on any row reports that row's card to one
 * listener.
 */
package com.tortazo.vpass.ui.menu.connection_setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;

import java.util.List;

public class ConnectionSettingAdapter extends RecyclerView.Adapter {

    public List<PrepaidCard> prepaidCards;
    public ConnectionSettingViewHolder.DisconnectionClickListener disconnectionListener;

    public ConnectionSettingAdapter(List<PrepaidCard> prepaidCards, ConnectionSettingViewHolder.DisconnectionClickListener disconnectionListener) {
        this.prepaidCards = prepaidCards;
        this.disconnectionListener = disconnectionListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return prepaidCards == null ? 0 : prepaidCards.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrepaidCard prepaidCard = prepaidCards.get(position);
        // The cast holds because onCreateViewHolder only ever creates ConnectionSettingViewHolder.
        ConnectionSettingViewHolder settingHolder = ((ConnectionSettingViewHolder)holder);
        settingHolder.bindPrepaidCard(prepaidCard);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_connection_prepaid_item,
                parent, false);

        return new ConnectionSettingViewHolder(view, disconnectionListener);
    }

}
