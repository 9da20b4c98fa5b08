/*
 * Shows a description row in the settings list, either as plain text or with one clickable phrase.
 * setLinkText wraps the first occurrence of linkSource in message with a ClickableSpan. Tapping
 * the span passes linkJapanese to the adapter's ListClickListener.onTextChanged. setDescription
 * just sets plain text.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;

/**
 * 利用可能額設定リサイクラービュー用のViewHolder
 * リンクテキストを含むdescriptionをバインドする
 */
public class UsageLimitDetailDescriptionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.usage_limit_detail_setting_description)
    public TextView textView;

    public Context context;
    public UsageLimitDetailSettingAdapter.ListClickListener listener;

    public UsageLimitDetailDescriptionViewHolder(@NonNull View itemView, UsageLimitDetailSettingAdapter.ListClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
        context = VpassApplication.getInstance().getApplicationContext();
    }

    public void setLinkText(String message, String linkSource, String linkJapanese) {
        SpannableString spanString = new SpannableString(message);
        spanString = addLinkSpan(spanString, message, linkSource, linkJapanese);
        textView.setText(spanString);
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setDescription(String text) {
        textView.setText(text);
    }
    private SpannableString addLinkSpan (SpannableString spanString, String message, String linkSource, String linkJapanese) {
        // Only the first match is linked. For example, message "see terms" with linkSource "terms"
        // spans characters 4 to 9.
        int indexOfLink = message.indexOf(linkSource);
        int indexStart = indexOfLink;
        int indexEnd = indexOfLink + linkSource.length();

        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onTextChanged(linkJapanese);
            }
        },indexStart,indexEnd,0);
        return spanString;
    }
}
