/*
 * Shows the sort dialog for the credit card detail list and reports the choice. onCreateView
 * creates a new view model and binds the views. It then builds one CreditCardDetailSortItem per
 * entry of a string-array resource, marks the entry equal to the stored setting, and hands the
 * items to the adapter. Tapping row N stores the enum label for position N, dismisses the dialog,
 * and passes that row's SortType to the listener. Tapping clear stores an empty setting and passes
 * SORT_NONE. The setting is kept as a string preference through the view model, so it carries over
 * between openings.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail;
import com.tortazo.vpass.shared_library.service.model.CreditCardDetailSortItem;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.List;

public class CreditCardDetailSortListDialogFragment extends ListDialogFragment {
    /**
     * Receives the chosen SortType after the dialog has dismissed itself. If no listener is set, a
     * choice is only stored, not reported.
     */
    public interface Listener {
        void onSortSelected(CreditCardDetail.SortType sortType);
    };

    public Listener listener;
    public CreditCardDetailSortListDialogViewModel viewModel;
    /**
     * Created in initClickListener, which onCreateView calls before any tap can reach
     * onViewClicked.
     */
    public DebouncedOnClickListener clickListener;

    @BindView(R.id.list)
    public RecyclerView listView;
    @BindView(R.id.title_clear)
    public TextView titleClear;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        this.viewModel = new CreditCardDetailSortListDialogViewModel();
        View view = inflater.inflate(R.layout.credit_card_detail_sort_list_dialog, container, false);
        ButterKnife.bind(this, view);

        // Has to run before the clear item can be tapped, since onViewClicked forwards to
        // clickListener.
        initClickListener();
        listView.setLayoutManager(new LinearLayoutManager(this.getContext()));

        // 「クリア」項目のTextColorを変更する
        if (Util.isEmptyString(viewModel.getSortSetting())) {
            titleClear.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimaryBlack60));
            titleClear.setEnabled(false);
        }
        else {
            titleClear.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorPrimaryGreen));
            titleClear.setEnabled(true);
        }

        // sort listを生成
        final String[] sortMenuList = getResources().getStringArray(R.array.credit_card_detail_sort_list);
        List<CreditCardDetailSortItem> items = new ArrayList<>();
        for (String item : sortMenuList) {
            // Selection is an exact string match between the stored setting and each resource
            // entry, and every equal entry is marked.
            if (item.equals(viewModel.getSortSetting())) {
                items.add(new CreditCardDetailSortItem(item, true));
            }
            else {
                items.add(new CreditCardDetailSortItem(item, false));
            }
        }
        CreditCardDetailSortListDialogAdapter adapter = new CreditCardDetailSortListDialogAdapter(items);
        this.listView.setAdapter(adapter);
        // The position passed in is the adapter position of the tapped group, which
        // onSortMenuSelected reads through the enum's order.
        adapter.setOnGroupClickListener(position -> onSortMenuSelected(position));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // empty
    }

    @OnClick({R.id.title_clear})
    public void onViewClicked(View view) {
        clickListener.onClick(view);
    }

    private boolean onSortMenuSelected(int position) {
        // Stores the label, then dismisses, then notifies. For example, position 1 stores the
        // oldest-payment-date label and sends SORT_PAYMENT_DATE_OLDEST_ORDER.
        viewModel.setSortSetting(CreditCardDetailSortListDialogAdapter.CreditCardDetailSortMenu.fromPosition(position).getLabel());
        dismiss();
        if (listener != null) {
            listener.onSortSelected(CreditCardDetailSortListDialogAdapter.CreditCardDetailSortMenu.fromPosition(position).getSortType());
        }
        return false;
    }

    public static CreditCardDetailSortListDialogFragment newInstance() {
        return new CreditCardDetailSortListDialogFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void initClickListener() {
        this.clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()){
                    case R.id.title_clear:
                        // The empty string is what disables the clear item the next time the
                        // dialog is built.
                        viewModel.setSortSetting("");
                        dismiss();
                        if (listener != null) {
                            listener.onSortSelected(CreditCardDetail.SortType.SORT_NONE);
                        }
                        break;
                }
            }
        };
    }
}
