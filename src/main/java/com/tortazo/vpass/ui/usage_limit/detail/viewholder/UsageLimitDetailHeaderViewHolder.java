/*
 * Header row holder that binds its title TextView with ButterKnife in the constructor and sets the
 * header text through setTitle.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;

/**
 * 利用可能額設定（明細あり）リサイクラービュー用のViewHolder
 * ヘッダーをバインドする
 */
public class UsageLimitDetailHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.usage_limit_detail_setting_header_title)
    public TextView textView;

    public UsageLimitDetailHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setTitle(String text){
        textView.setText(text);
    }
}
