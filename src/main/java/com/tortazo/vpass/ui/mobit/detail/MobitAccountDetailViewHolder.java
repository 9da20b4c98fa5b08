/*
 * Renders one detail row as a normal transaction line, a zero-items placeholder or an error panel,
 * chosen by the item's view type. For normal rows bindDetail fills the title, message, amount and
 * date, passing the amount through setAutoSizeText so shrink-to-fit waits until after layout.
 * Error rows go through showErrorState, which sizes the row and, just before drawing, shrinks the
 * image so image and text fit.
 */
package com.tortazo.vpass.ui.mobit.detail;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.MobitDetail;

public class MobitAccountDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.normal_layout)
    public ConstraintLayout normalLayout;

    @BindView(R.id.mobit_type_title)
    public TextView typeLabel;

    @BindView(R.id.mobit_detail_item_title)
    public TextView label;

    @BindView(R.id.mobit_detail_item_price)
    public TextView price;

    @BindView(R.id.mobit_detail_item_money_unit)
    public TextView unit;

    @BindView(R.id.mobit_detail_item_date)
    public TextView detailDate;

    @BindView(R.id.divider)
    public View divider;

    @BindView(R.id.zero_detail_layout)
    public ConstraintLayout zeroDetailLayout;

    @BindView(R.id.error_layout)
    public ConstraintLayout errorLayout;

    @BindView(R.id.error_image)
    public ImageView errorImage;

    @BindView(R.id.error_text)
    public TextView errorText;

    /**
     * Kept from the item view for colors, drawables and dp conversion.
     */
    public Context context;

    public MobitAccountDetailViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = view.getContext();
    }

    /**
     * Resets the view to a fixed textSize in sp with the new text, then after the next layout
     * turns on uniform auto-sizing from 1sp up to textSize in 1sp steps, so long amounts shrink to
     * the measured width.
     */
    private void setAutoSizeText(TextView textView, String text, int textSize){
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        textView, 1, textSize, 1,
                        TypedValue.COMPLEX_UNIT_SP);
                // The listener removes itself, so each bind adds exactly one pass.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Auto-sizing left on from an earlier bind of this recycled holder would make setTextSize
        // have no effect, so it is switched off first.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        textView.setTextSize(textSize);
        textView.setText(text);
    }

    public void bindDetail(MobitDetail detail) {
        // Exactly one of the three layouts is visible for NORMAL, ZERO or ERROR.
        normalLayout.setVisibility(
                detail.getViewType() == MobitDetail.ViewType.NORMAL ? View.VISIBLE : View.GONE);
        zeroDetailLayout.setVisibility(
                detail.getViewType() == MobitDetail.ViewType.ZERO ? View.VISIBLE : View.GONE);
        errorLayout.setVisibility(
                detail.getViewType() == MobitDetail.ViewType.ERROR ? View.VISIBLE : View.GONE);

        if (detail.getViewType() != MobitDetail.ViewType.NORMAL) {
            divider.setVisibility(View.GONE);

            // Returning true consumes every touch on the placeholder and error layouts, so taps on
            // them go no further.
            zeroDetailLayout.setOnTouchListener((v, p) -> true);
            errorLayout.setOnTouchListener((v, p) -> true);

            if (detail.getViewType() == MobitDetail.ViewType.ERROR) {
                showErrorState(detail);
            }

            // Non-normal rows stop here, leaving the hidden normal fields with whatever an earlier
            // bind set.
            return;
        }

        divider.setVisibility(View.VISIBLE);

        final String type = detail.getTitle();
        typeLabel.setText(type);

        String title = detail.getMessage();
        label.setText(title);

        String amount = detail.getSubMessage();

        final int color;
        // Only a title exactly equal to this literal colors price and unit orange; every other
        // title uses black.
        if ("返済".equals(type)) {
            color = R.color.colorMobitOrange;
        } else {
            color = R.color.colorBlack;
        }

        price.setTextColor(ContextCompat.getColor(context, color));
        unit.setTextColor(ContextCompat.getColor(context, color));

        setAutoSizeText(price, amount,20);

        String date = detail.getFootnote();

        // An empty footnote is shown as is; otherwise it is read as yyyyMMdd and shown as
        // yyyy.MM.dd.
        if (!date.isEmpty()) {
            date = Utils.convertDate(date, "yyyyMMdd", "yyyy.MM.dd");
        }

        detailDate.setText(date);
    }

    private void showErrorState(MobitDetail detail) {
        ViewGroup.LayoutParams layoutParams = errorLayout.getLayoutParams();
        // getErrorRowHeight is used as the layout height in pixels here and again in the image sizing
        // below.
        layoutParams.height = detail.getErrorRowHeight();
        errorLayout.setLayoutParams(layoutParams);

        // Error code 3 picks the network image; every other code gets the general credit image.
        if (detail.getError().getCode() == 3) {
            errorImage.setImageDrawable(context.getDrawable(R.drawable.ic_error_network_credit));
        } else {
            errorImage.setImageDrawable(context.getDrawable(R.drawable.ic_error_credit));
        }

        errorText.setText(detail.getError().getMessage());

        errorText.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the sizing runs only on the first pre-draw after each
                        // bind.
                        errorText.getViewTreeObserver().removeOnPreDrawListener(this);

                        int originalImageHeight = errorImage.getDrawable().getIntrinsicHeight();

                        int textHeight = errorText.getHeight();

                        // Simplifies to errorRowHeight - 32dp - textHeight - 40dp, the room left for
                        // the image. For example, errorRowHeight 600, 32dp = 96px, 40dp = 120px and
                        // text 84px give diff 300.
                        int diff = originalImageHeight
                                - ((int)Utils.dpToPx(32, context)
                                + textHeight
                                + originalImageHeight
                                + (int)Utils.dpToPx(40, context)
                                - detail.getErrorRowHeight());

                        float ratio = (float) diff / (float) originalImageHeight;

                        ViewGroup.LayoutParams params = errorImage.getLayoutParams();
                        // The cap keeps the image from growing past its drawable size: with diff
                        // 300, an intrinsic height of 200 gives ratio 1.5 and stays 200, while 400
                        // gives ratio 0.75 and becomes 300.
                        params.height = Math.min((int) ((float) originalImageHeight * ratio),
                                originalImageHeight);
                        errorImage.setLayoutParams(params);

                        // Returning true lets this frame draw, and setLayoutParams asks for a new
                        // layout with the new height.
                        return true;
                    }
        });
    }
}
