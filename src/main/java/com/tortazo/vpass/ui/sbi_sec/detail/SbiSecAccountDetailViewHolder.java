/*
 * Shows one asset detail row. bind writes the combined label, the valuation and, when present, the
 * profit-or-loss text coloured by its sign. Both numbers shrink to fit their TextView through
 * setAutoSizeText.
 */
package com.tortazo.vpass.ui.sbi_sec.detail;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail;

import io.realm.internal.Util;

public class SbiSecAccountDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sbi_sec_account_detail_item_label)
    public TextView label;
    @BindView(R.id.sbi_sec_account_detail_item_valuation)
    public TextView valuation;
    @BindView(R.id.sbi_sec_account_detail_item_profit_loss)
    public TextView profitLoss;

    /**
     * Kept from the item view so bind can resolve colours.
     */
    public Context context;

    public SbiSecAccountDetailViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    /**
     * Turns auto-sizing off and sets the size in sp and the text straight away. After the next
     * layout pass, it switches on uniform auto-sizing between 1 sp and size sp in 1 sp steps, and
     * the listener removes itself so this runs once per call. Resetting first means a recycled
     * view that shrank for a long earlier value starts again at full size.
     */
    private void setAutoSizeText(final TextView textView, final String text, final int size) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, size, 1, TypedValue.COMPLEX_UNIT_SP);
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        textView.setTextSize(size);
        textView.setText(text);
    }

    public void bind(SbiSecAssetsDetail item) {
        String labelText = item.getLabel() + item.getSubLabel();
        label.setText(labelText);
        setAutoSizeText(valuation, item.getValuation(), 18);

        // An empty value hides the view and skips sizing and colouring. Past this check the string
        // has at least one character, so charAt(0) below cannot fail.
        if (Util.isEmptyString(item.getProfitLoss())) {
            profitLoss.setVisibility(View.GONE);
            return;
        } else {
            profitLoss.setVisibility(View.VISIBLE);
        }
        setAutoSizeText(profitLoss, item.getProfitLoss(), 12);

        // Only the first character decides the colour: "+1,200" is blue, "-300" is red, and "0" or
        // any other first character gives black.
        char plusOrMinus = item.getProfitLoss().charAt(0);
        switch (plusOrMinus) {
            case '+':
                profitLoss.setTextColor(ContextCompat.getColor(context, R.color.colorProfitBlue));
                break;
            case '-':
                profitLoss.setTextColor(ContextCompat.getColor(context, R.color.colorLossRed));
                break;
            default:
                profitLoss.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack));
                break;
        }
    }
}
