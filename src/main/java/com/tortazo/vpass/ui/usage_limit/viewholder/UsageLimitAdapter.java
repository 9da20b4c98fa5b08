/*
 * Turns one UsageLimit into a fixed list of row kinds for a RecyclerView, and creates and binds a
 * holder for each row. The constructor builds the list: a card row, the holder's own setting row,
 * an auto-lock row only when auto lock is open, then either one row per family member or a single
 * exceeded row, and finally a description row. getItemViewType hands out each kind's enum ordinal,
 * and onCreateViewHolder turns that ordinal back into a layout and a holder class.
 * onBindViewHolder reads the current limit and readOnly at each bind, but the row list stays as it
 * was computed from the constructor's limit.
 */
package com.tortazo.vpass.ui.usage_limit.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.ui.usage_limit.UsageLimitToggleListener;
import com.tortazo.vpass.view.UsageLimitToggleView;

import java.util.ArrayList;
import java.util.List;

public class UsageLimitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not final: setLimit swaps it, and every bind reads it again.
     */
    public UsageLimit limit;
    public final CreditCard card;
    public final ListClickListener listClickListener;
    public final UsageLimitToggleListener toggleListener;
    // カードリストのビュータイプ( サポートセンター / 支払い超過利用あり / ご本人様 / 本会員様ファミリー / 補足説明）
    public final List<ItemViewType> itemTypes = new ArrayList<>();
    /**
     * Passed to the own-settings row only, where true hides its switch.
     */
    public boolean readOnly = false;

    public UsageLimitAdapter(UsageLimit limit, CreditCard card, ListClickListener listClickListener, UsageLimitToggleListener toggleListener) {
        this.limit = limit;
        this.card = card;
        this.listClickListener = listClickListener;
        this.toggleListener = toggleListener;

        // The card row is always first, so it is always at position 0.
        itemTypes.add(ItemViewType.card);
        // The two branches differ only in the autoLock row after setHon. Example: auto lock open
        // with two family members gives card, setHon, autoLock, setFamily, setFamily, description,
        // which is six rows with the family rows at 3 and 4.
        if (limit.isAutoLockOpen()) {
            itemTypes.add(ItemViewType.setHon);
            itemTypes.add(ItemViewType.autoLock);
            // A family list wins over the exceeded flag, so at most one of the two kinds appears.
            // The loop variable is not read; it only adds one row per entry.
            if (limit.hasFamily()) {
                for (UsageLimitFamily family : limit.getFamilyUserInfoList()) {
                    itemTypes.add(ItemViewType.setFamily);
                }
            } else if (limit.hasFamilyExceeded()) {
                itemTypes.add(ItemViewType.exceeded);
            }
            itemTypes.add(ItemViewType.description);
        } else {
            itemTypes.add(ItemViewType.setHon);
            if (limit.hasFamily()) {
                for (UsageLimitFamily family : limit.getFamilyUserInfoList()) {
                    itemTypes.add(ItemViewType.setFamily);
                }
            } else if (limit.hasFamilyExceeded()) {
                itemTypes.add(ItemViewType.exceeded);
            }
            itemTypes.add(ItemViewType.description);
        }
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is decoded again by fromIndex in onCreateViewHolder, so both sides follow
        // the current constant order.
        return itemTypes.get(position).ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each position matches exactly one kind. Each cast relies on onCreateViewHolder having
        // built the matching holder class for that kind.
        if (itemTypes.get(position) == ItemViewType.card) {
            final UsageLimitCardViewHolder cardViewHolder = (UsageLimitCardViewHolder) holder;
            cardViewHolder.bind(card, limit.isAutoLockOpen());
        }
        if (itemTypes.get(position) == ItemViewType.setHon) {
            final UsageLimitSetViewHolder setViewHolder = (UsageLimitSetViewHolder) holder;
            // A null family marks this row as the holder's own, and 0 is its id.
            setViewHolder.bind(limit, null, 0, position, readOnly);
        }
        if (itemTypes.get(position) == ItemViewType.setFamily) {
            final UsageLimitSetViewHolder setViewHolder = (UsageLimitSetViewHolder) holder;
            // ファミリー利用限度額設定の最後の1件の場合、その次にDividerは表示されないため、Dividerを非表示にする。
            if((limit.isAutoLockOpen() && position == (limit.getFamilyUserInfoList().size() + 2))
                    || (!limit.isAutoLockOpen() && position == (limit.getFamilyUserInfoList().size() + 1))) {
                // Example: with auto lock open and two members, the rows are at 3 and 4, and 2 + 2
                // = 4 is the last. Without auto lock they are at 2 and 3, and 2 + 1 = 3.
                setViewHolder.setDividerVisible(false);
            }
            // The offset from the first family row picks the member. Position 4 minus first row 3
            // gives index 1, the second member. Family ids are 1-based because 0 is used for the
            // holder's own row.
            final int familyIndex = position - itemTypes.indexOf(ItemViewType.setFamily);
            setViewHolder.bind(limit, limit.getFamilyUserInfoList().get(familyIndex), familyIndex + 1, position, readOnly);
        }
        if (itemTypes.get(position) == ItemViewType.autoLock) {
            final UsageLimitAutoLockViewHolder autoLockViewHolder = (UsageLimitAutoLockViewHolder) holder;
            // This row exists only with auto lock open, where it always sits at position 2, so the
            // holder receives id 0 and position 1.
            autoLockViewHolder.bind(limit, toggleListener, 0, position - 1, false);
            if (limit.getLimitState() == UsageLimit.LimitState.AUTO_LOCK_TEMP_OFF) {
                // The temporary-off state is layered on top of the normal binding.
                autoLockViewHolder.showTemporaryOff();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(ItemViewType.getLayoutRes(ItemViewType.fromIndex(viewType)), parent, false);

        if (ItemViewType.fromIndex(viewType) == ItemViewType.card) {
            return new UsageLimitCardViewHolder(itemView);    // create card view holder
        } else if (ItemViewType.fromIndex(viewType) == ItemViewType.autoLock) {
            return new UsageLimitAutoLockViewHolder(itemView);    // create auto lock view holder
        } else if (ItemViewType.fromIndex(viewType) == ItemViewType.setHon || ItemViewType.fromIndex(viewType) == ItemViewType.setFamily) {
            return new UsageLimitSetViewHolder(itemView, listClickListener);    // create set view holder
        } else {
            // Description and exceeded rows show only their layout's static content, so a plain
            // holder with nothing to bind is enough.
            return new RecyclerView.ViewHolder(itemView) {
            };    // create empty view holder
        }
    }

    public void refreshAutoLockItem() {
        // The auto-lock row is found by kind, because its position depends on the row list built
        // at construction.
        notifyItemChanged(itemTypes.indexOf(ItemViewType.autoLock));
    }

    public enum ItemViewType {
        /**
         * カード
         */
        card(R.layout.usage_limit_card_item),

        /**
         * ご本人様
         */
        setHon(R.layout.usage_limit_set_item),

        /**
         * 自動ロック
         */
        autoLock(R.layout.usage_limit_auto_lock),

        /**
         * ファミリー
         */
        setFamily(R.layout.usage_limit_set_item),

        /**
         * 補足説明文
         */
        description(R.layout.usage_limit_description_item),

        /**
         * サポートセンター / 支払い超過利用あり
         */
        exceeded(R.layout.usage_limit_family_exceeded_item);


        /**
         * setHon and setFamily share a layout but remain separate view types.
         */
        public final int layoutRes;

        ItemViewType(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public static int getLayoutRes(ItemViewType itemViewType) {
            return itemViewType.layoutRes;
        }

        public static ItemViewType ofOrdinal(int ordinal) {
            // An ordinal outside the constants throws ArrayIndexOutOfBoundsException.
            return ItemViewType.values()[ordinal];
        }

        /**
         * ViewTypeのインデックスからItemTypeに変換して返す
         */
        public static ItemViewType fromIndex(int ordinal) {
            return ofOrdinal(ordinal);
        }
    }

    public void setReadOnly(boolean readOnly) {
        // Takes effect on the next bind and does not notify the adapter.
        this.readOnly = readOnly;
    }

    public void setLimit(UsageLimit usageLimit) {
        // Does not rebuild itemTypes or notify, so rows change only when the adapter rebinds them.
        this.limit = usageLimit;
    }

    /**
     * 設定エリアのタップとスイッチの切り替えを通知するリスナー
     */
    public interface ListClickListener {
        /**
         * The id is 0 for the holder's own row and 1-based for family members. adapterPosition is
         * the position captured at bind time.
         */
        void onSwitchChanged(int id, int adapterPosition, UsageLimitToggleView.State state);

        void onSetClicked(int id);
    }
}
