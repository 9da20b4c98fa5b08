/*
 * Holds one row showing a blank placeholder stamp. It binds four views and, while it is being
 * built, hides the stamp image and the overlay and shows a gray number 1 on an oval background.
 */
package com.tortazo.vpass.ui.stamp_card.transaction.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;

public class StampCardTransactionMonthEmptyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.stamp_item)
    public ImageView stampItem;
    @BindView(R.id.stamp_number)
    public TextView stampNumber;
    @BindView(R.id.stamp_over)
    public ImageView stampOver;
    @BindView(R.id.stamp_no_animation)
    public ImageView stampNoAnimation;
    public Context context;

    public StampCardTransactionMonthEmptyViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        // Rendering happens once here and there is no bind method, so a recycled holder keeps this
        // same look. It needs ButterKnife.bind to run and the context to be set first.
        renderEmptyStamp();
    }

    private void renderEmptyStamp() {
        // GONE, unlike INVISIBLE, takes the stamp image and the overlay out of the layout, so only
        // the static image is left.
        stampItem.setVisibility(View.GONE);
        stampNumber.setTextColor(context.getResources().getColor(R.color.colorGray2));
        stampNumber.setText(String.valueOf(1));
        stampOver.setVisibility(View.GONE);
        stampNoAnimation.setImageDrawable(context.getDrawable(R.drawable.stamp_oval));
        stampNoAnimation.setVisibility(View.VISIBLE);

    }
}
