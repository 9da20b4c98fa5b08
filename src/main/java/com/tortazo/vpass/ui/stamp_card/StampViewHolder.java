/*
 * Shows one stamp slot of a card and reports taps on it. bindStamp records the slot's state and
 * position, draws the position number scaled to its own measured height, and then picks which of
 * the overlay image, the number and the Lottie animation are visible for that state. Taps on the
 * overlay or the animation pass through a debounced listener and reach
 * StampListener.onStampSelected only when the stored state reports isOn.
 */
package com.tortazo.vpass.ui.stamp_card;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class StampViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    @BindView(R.id.stamp_item)
    public ImageView stampItem;
    @BindView(R.id.stamp_number)
    public TextView stampNumber;
    @BindView(R.id.stamp_over)
    public ImageView stampOver;
    @BindView(R.id.stamp_animation)
    public LottieAnimationView stampAnimation;

    /**
     * Set by bindStamp and read by the click listener.
     */
    public StampCard.StampState state;
    public int position;
    /**
     * Taken once from the inflated layout, before any bind changes the size, so every bind can
     * start again from the same base.
     */
    private float baseTextSize;

    public StampAdapter.StampListener listener;

    public StampViewHolder(Context context, @NonNull View itemView, StampAdapter.StampListener listener) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        baseTextSize = stampNumber.getTextSize();
        // The served lottie has no setScale: the view scales the animation to its bounds instead.
        stampAnimation.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.listener = listener;
    }

    /**
     * ButterKnife routes clicks on both ids here, and they then pass through clickListener's own
     * debounce.
     */
    @OnClick({R.id.stamp_animation, R.id.stamp_over})
    public void onClicked(final View view) {
        clickListener.onClick(view);
    }

    public DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch(v.getId()) {
                case R.id.stamp_animation:
                case R.id.stamp_over:
                    if(state.isOn()){
                        listener.onStampSelected(position);
                    }
                    break;
            }
        }
    };

    public void bindStamp(StampCard.StampState state, int position, StampCard card) {

        // With a null state the holder keeps whatever the previous bind showed.
        if(state == null) return;

        this.state = state;
        this.position = position;

        stampNumber.setText(String.valueOf(position));
        stampNumber.requestLayout();
        stampNumber.invalidate();
        // Resetting to the base size before measuring keeps repeated binds of a recycled holder
        // from growing the text. measure(0, 0) is unbounded in both directions, so for example a
        // base size of 30px that measures 40px tall gives 40px text on every bind.
        stampNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
        stampNumber.measure(0, 0);

        int height = stampNumber.getMeasuredHeight();
        stampNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, height);

        // The Last case swaps in the goal image, so the stamped image is restored on every bind to
        // keep a recycled holder from still showing the goal image.
        stampOver.setImageDrawable(context.getDrawable(R.drawable.stamped));
        // Hidden by default; only TurnOn on an in-progress card shows it.
        stampAnimation.setVisibility(View.INVISIBLE);

        switch(state) {

            //スタンプ押印済み
            case On:
                stampOver.setVisibility(View.VISIBLE);
                stampNumber.setVisibility(View.GONE);
                break;
            //スタンプアニメーション用　フラグがON ->　アニメーションを行う
            case TurnOn:
                // A TurnOn slot on a card that is not in progress is shown as already stamped,
                // with no animation.
                if(card.getInProgress()) {
                    stampOver.setVisibility(View.INVISIBLE);
                    stampNumber.setVisibility(View.VISIBLE);
                    stampAnimation.setVisibility(View.VISIBLE);
                } else {
                    stampOver.setVisibility(View.VISIBLE);
                    stampNumber.setVisibility(View.INVISIBLE);
                }
                break;
                //スタンプ未押印
                case Off:
                stampOver.setVisibility(View.INVISIBLE);
                stampNumber.setVisibility(View.VISIBLE);
                break;
            //コンプリート
            case Last:
                stampOver.setVisibility(View.VISIBLE);
                stampNumber.setVisibility(View.GONE);
                stampOver.setImageDrawable(context.getDrawable(R.drawable.stamp_default_goal));
                break;
            case Empty:
                stampOver.setVisibility(View.INVISIBLE);
                stampNumber.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
