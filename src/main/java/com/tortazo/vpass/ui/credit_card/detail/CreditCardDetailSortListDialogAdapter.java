/*
 * Feeds the sort-option dialog's list. Each group passed in is drawn as one row through
 * CreditCardDetailSortListDialogViewHolder, and no child rows are bound. The nested enum maps each
 * row position to a CreditCardDetail.SortType and a display label. The dialog fragment uses that
 * mapping to turn a tapped position into a stored label and a sort request.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import java.util.List;

public class CreditCardDetailSortListDialogAdapter
    extends MultiTypeExpandableRecyclerViewAdapter<CreditCardDetailSortListDialogViewHolder,
        ChildViewHolder> {
  /**
   * Declaration order matters because fromPosition indexes values(): position 0 is newest payment
   * date, 1 oldest, 2 highest amount and 3 lowest amount. Reordering the constants changes which
   * sort a tapped row means.
   */
  public enum CreditCardDetailSortMenu {
      /**
       * Labels are read from string resources through the application instance when the enum class
       * is first initialized. The application must therefore exist by then, and the labels keep
       * the language that was active at that moment.
       */
      PAYMENT_DATE_NEWEST_ORDER(CreditCardDetail.SortType.SORT_PAYMENT_DATE_NEWEST_ORDER, VpassApplication.getInstance().getApplicationContext().getString(R.string.credit_detail_sort_date_newest_order_name)),
      PAYMENT_DATE_OLDEST_ORDER(CreditCardDetail.SortType.SORT_PAYMENT_DATE_OLDEST_ORDER, VpassApplication.getInstance().getApplicationContext().getString(R.string.credit_detail_sort_date_oldest_order_name)),
      AMOUNT_HIGH_ORDER(CreditCardDetail.SortType.SORT_AMOUNT_HIGH_ORDER, VpassApplication.getInstance().getApplicationContext().getString(R.string.credit_detail_sort_amount_high_order_name)),
      AMOUNT_LOW_ORDER(CreditCardDetail.SortType.SORT_AMOUNT_LOW_ORDER, VpassApplication.getInstance().getApplicationContext().getString(R.string.credit_detail_sort_amount_low_order_name));

      public final CreditCardDetail.SortType sortType;
      public final String label;

      CreditCardDetailSortMenu(CreditCardDetail.SortType sortType, String label) {
          this.sortType = sortType;
          this.label = label;
      }

      public String getLabel() { return this.label; }
      public CreditCardDetail.SortType getSortType() { return this.sortType; }

      /**
       * Returns the constant at that index, e.g. 2 gives AMOUNT_HIGH_ORDER, while a position of 4
       * or more gives null.
       */
      public static CreditCardDetailSortMenu fromPosition(int position) {
          if (position < values().length) {
              return values()[position];
          }
          return null;
      }

      /**
       * Builds a new array on every call, in the same order as the declarations.
       */
      public static CreditCardDetailSortMenu[] allMenus() {
          return new CreditCardDetailSortMenu[] {
            PAYMENT_DATE_NEWEST_ORDER,
            PAYMENT_DATE_OLDEST_ORDER,
            AMOUNT_HIGH_ORDER,
            AMOUNT_LOW_ORDER
          };
      }
  }

  public CreditCardDetailSortListDialogAdapter(
      List<? extends ExpandableGroup> groups) {
    super(groups);
  }

  @Override
  public CreditCardDetailSortListDialogViewHolder onCreateGroupViewHolder(
      ViewGroup parent, int viewType) {
    // Inflates with attach set to false because the RecyclerView attaches the row itself.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.credit_card_detail_sort_list_dialog_item, parent, false);

    return new CreditCardDetailSortListDialogViewHolder(view);
  }

  @Override
  public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
    return null;
  }

  @Override
  public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition,
      ExpandableGroup group, int childIndex) {
  }

  @Override
  public void onBindGroupViewHolder(
      CreditCardDetailSortListDialogViewHolder holder, int flatPosition, ExpandableGroup group) {
    // Delegates to the holder, which casts the group to CreditCardDetailSortItem.
    holder.bind(group);
  }
}
