/*
 * Row holder for one bank account transaction in an expandable RecyclerView. ButterKnife fills
 * five views in the constructor, and bindDetailItem copies one BankAccountDetail's name, amount,
 * balance, date and direction into them.
 */
package com.tortazo.vpass.ui.bank_account.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class BankAccountDetailViewHolder extends GroupViewHolder {
  @BindView(R.id.bank_account_detail_item_title)
  public TextView title;

  @BindView(R.id.bank_account_detail_item_amount)
  public TextView amount;

  @BindView(R.id.bank_account_detail_item_date)
  public TextView date;

  @BindView(R.id.bank_account_detail_item_balance)
  public TextView balance;

  @BindView(R.id.bank_account_detail_type)
  public ImageView type;

  public BankAccountDetailViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * The group must be a BankAccountDetail, otherwise the cast throws ClassCastException. The
   * amount is shown without a sign, so -1200 displays as formatted 1200, and the minus or plus
   * icon carries the direction. The date goes from yyyy-MM-dd to yy.MM.dd, dropping the century.
   */
  public void bindDetailItem(ExpandableGroup group) {
    BankAccountDetail item = (BankAccountDetail) group;
    Context context = VpassApplication.getInstance();

    title.setText(item.getDisplayName());
    amount.setText(Utils.formatLongValue(Math.abs(item.getAmount())));
    // Shown as the balance label, a space, the formatted balance, then the yen suffix.
    balance.setText(context.getString(R.string.label_balance) + String.format(" %s円", Utils.formatLongValue(item.getBalance())));
    date.setText(Utils.convertDate(item.getDate(), "yyyy-MM-dd", "yy.MM.dd"));

    type.setImageResource(item.isWithdrawal() ? R.drawable.ic_minus : R.drawable.ic_plus);
  }
}
