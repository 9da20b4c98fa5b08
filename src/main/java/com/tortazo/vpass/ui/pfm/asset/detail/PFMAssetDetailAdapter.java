/*
 * RecyclerView adapter for asset detail rows. On construction it totals each month's positive and
 * non-positive amounts across native rows and writes them into every native row, modifying the
 * list passed in. Rows are drawn by PFMAssetDetailViewHolder. Visible rows report their
 * transaction id to ChildClickListener when clicked. setItems replaces the list without this
 * aggregation.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMDetailRow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PFMAssetDetailAdapter extends RecyclerView.Adapter {

    public interface ChildClickListener {
        public void onItemClick(long id);
    }

    public List<PFMDetailRow> items;
    /**
     * Null means no row gets a click handler.
     */
    public ChildClickListener childClickListener = null;

    public PFMAssetDetailAdapter(List<PFMDetailRow> _items, ChildClickListener _childClickListener) {
        // The stored list is the same object the caller passed, now with balance and adjusted
        // amount overwritten on native rows.
        items = aggregateMonthlyTotals(_items);
        childClickListener = _childClickListener;
    }

    /**
     * _items must be non-null, and every native row's date text must have at least seven
     * characters, or substring throws. Example: native rows in one month with amounts 500, -200
     * and -100 give a positive total of 500 and a negative total of -300; each of those rows gets
     * balance 500 and adjusted amount -300.
     */
    private List<PFMDetailRow> aggregateMonthlyTotals(List<PFMDetailRow> _items){
        if (_items.size() > 0){
            Map<String, Double> positiveAmounts = new HashMap<>();
            Map<String, Double> negativeAmounts = new HashMap<>();

            // 毎月の支出額,入金額を算出
            for (PFMDetailRow item : _items) {
                // isNativeの行のみ集計
                if(item.isNative()) {
                    double amount;
                    String key = item.getDateText().substring(0, 7);

                    // 正の値の集計
                    if ((amount = item.getAmount()) > 0.0) {
                        if (positiveAmounts.containsKey(key)) {
                            amount += positiveAmounts.get(key);
                        }
                        positiveAmounts.put(key, amount);
                        // 負の値の集計
                    } else {
                        if (negativeAmounts.containsKey(key)) {
                            amount += negativeAmounts.get(key);
                        }
                        negativeAmounts.put(key, amount);
                    }
                }
            }

            // 各項目に月ごとの集計値を挿入
            int index = 0;
            for (PFMDetailRow item : _items) {
                if(item.isNative()) {
                    String date = item.getDateText().substring(0, 7);

                    if (positiveAmounts.containsKey(date)) {
                        _items.get(index).setBalance(positiveAmounts.get(date));
                    } else {
                        // A month that has only non-positive amounts gets a balance of 0.
                        _items.get(index).setBalance(0.0);// 値がない場合は0を挿入
                    }

                    if (negativeAmounts.containsKey(date)) {
                        _items.get(index).setAdjustedAmount(negativeAmounts.get(date));
                    } else {
                        _items.get(index).setAdjustedAmount(0.0);// 値がない場合は0を挿入
                    }
                }

                index++;
            }
        }
        return _items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        if(items == null)
            return 0;
        else
            return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfm_asset_detail_item, parent, false);
        return new PFMAssetDetailViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PFMAssetDetailViewHolder viewHolder = (PFMAssetDetailViewHolder) holder;
        final PFMDetailRow item = items.get(position);

        viewHolder.bind(item);

        // The listener is set or cleared on every bind because holders are recycled; otherwise a
        // handler from an earlier row could fire for this one.
        if(childClickListener != null && item.getVisible() == true) {
            holder.itemView.setOnClickListener(v -> {
                onItemClicked(item, v);
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void onItemClicked(PFMDetailRow item, View v) {
        // Passes the row's transaction id, not its adapter position.
        childClickListener.onItemClick(item.getTransactionId());
    }

    /**
     * Skips monthly aggregation and does not notify the adapter; the caller must trigger a refresh
     * itself.
     */
    public void setItems(List<PFMDetailRow> _items) {
        items = _items;
    }
}
