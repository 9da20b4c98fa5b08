/*
 * Expandable list adapter that shows each PFMPayment as a group row inflated from
 * pfm_payment_item. Every group holder comes from onCreateGroupViewHolder as a
 * PFMPaymentViewHolder. Each bind hooks that holder's setting image and bank-account-add layout to
 * listeners holding this adapter and the bound group. PaymentListener is the callback interface
 * the fragment implements for those two actions, and it is kept in paymentListener.
 */
package com.tortazo.vpass.ui.pfm.credit_card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMPayment;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class PFMPaymentAdapter extends MultiTypeExpandableRecyclerViewAdapter {

  public final PaymentListener paymentListener;

  public PFMPaymentAdapter(List<PFMPayment> groups, PaymentListener paymentListener) {
    super(groups);
    this.paymentListener = paymentListener;
  }

  @Override
  public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindChildViewHolder(ChildViewHolder viewHolder, int flatPosition,
                                    ExpandableGroup group, int childIndex) {
  }

  public void bindPaymentGroupViewHolder(PFMPaymentViewHolder viewHolder,
      int flatPosition, ExpandableGroup group) {
    viewHolder.bindGroup(group);
    // Listeners are replaced on every bind, so a recycled holder reports the group it currently
    // shows rather than an earlier one.
    viewHolder.settingImage.setOnClickListener(new SettingClickListener(this, group));
    viewHolder.bankAccountAddLayout.setOnClickListener(new BankAccountAddClickListener(this, group));
  }

  @Override
  public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.pfm_payment_item, parent, false);
    return new PFMPaymentViewHolder(parent.getContext(), view);
  }

  @Override
  public void onBindGroupViewHolder(GroupViewHolder viewHolder,
      int flatPosition, ExpandableGroup group) {
    // The cast holds because onCreateGroupViewHolder creates only PFMPaymentViewHolder instances.
    bindPaymentGroupViewHolder((PFMPaymentViewHolder) viewHolder, flatPosition, group);
  }

    public void clearPayments() {
        // Empties the group list in place and redraws, leaving the adapter attached but showing no
        // rows.
        this.expandableList.groups.clear();
        this.notifyDataSetChanged();
    }

    public interface PaymentListener {
        void onSettingClick(View itemView, long timestamp);
        void onBankAccountAddClick(View itemView, long timestamp);
    }
}
