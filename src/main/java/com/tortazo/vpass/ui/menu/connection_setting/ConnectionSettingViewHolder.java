package com.tortazo.vpass.ui.menu.connection_setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.view.DebouncedOnClickListener;

/**
 * class for binding individual prepaid card values
 */
public class ConnectionSettingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.prepaid_card_item) public ConstraintLayout prepaidItem;

    @BindView(R.id.item_name) public TextView itemName;

    public PrepaidCard prepaidCard;
    /**
     * Set once in the constructor; the adapter passes the same listener to every row.
     */
    public DisconnectionClickListener disconnectionListener;

    /**
     * listens for a click on the prepaid card
     * and passes the card to the disconnect listener
     */
    public DebouncedOnClickListener prepaidItemClickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Only prepaid_card_item triggers a disconnect; clicks from other views are ignored.
            if (v.getId() == R.id.prepaid_card_item) {
                // Passes the card bound last, so a recycled holder reports the card of its current
                // row.
                disconnectionListener.onDisconnectClicked(prepaidCard);
            }
        }
    };

    /**
     * sets up card value bindings and listener
     * @param itemView - prepaid card view
     * @param listener - prepaid card disconnect listener
     */
    public ConnectionSettingViewHolder(@NonNull View itemView, DisconnectionClickListener listener) {
        super(itemView);
        // Must run before bindPrepaidCard, since itemName is null until the views are bound.
        ButterKnife.bind(this, itemView);
        this.disconnectionListener = listener;
    }

    /**
     * perform click action when view is clicked
     * @param view - prepaid card item view
     */
    @OnClick(R.id.prepaid_card_item)
    public void onClicked(View view) {
        // Delegates to prepaidItemClickListener so the id check and disconnect handling stay in
        // one place.
        prepaidItemClickListener.onClick(view);
    }

    /**
     * sets up card values
     * @param prepaidCard - a prepaid card object
     */
    public void bindPrepaidCard(PrepaidCard prepaidCard) {
        this.prepaidCard = prepaidCard;
        // An invalid card shows the failure text instead of its name but stays clickable for
        // disconnection.
        if (prepaidCard.isValid()) {
            itemName.setText(prepaidCard.getName());
        } else {
            itemName.setText(itemView.getContext().getString(R.string.prepaid_card_connection_failure));
        }

    }

    /**
     * action for cards disconnect click listener
     */
    public interface DisconnectionClickListener {
        void onDisconnectClicked(PrepaidCard prepaidCard);
    }
}
