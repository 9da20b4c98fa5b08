/*
 * Shows two tappable date texts seeded from the arguments. Tapping one opens a spinner date picker
 * set to that text's date, and the picked date is written back into the same text. The search
 * button collects both texts as they stand into a Bundle, closes the dialog and calls the parent.
 */
package com.tortazo.vpass.ui.bank_account.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.ui.dialog.SpinnerDatePickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the date range of a transaction search. It opens with the range in force (display
 * pattern yyyy年M月d日) and hands the chosen one back, in the same pattern under "startDate" and
 * "endDate", to the parent fragment, which must implement Listener.
 */
public class SearchDialogFragment extends DialogFragment {

    public interface Listener {
        void onDateRangeSelected(Bundle searchSetting);
    }

    public TextView startDateView, endDateView;

    /**
     * startDate and endDate seed the two texts and must already be in the display pattern, since
     * pickDate parses them with it.
     */
    public static SearchDialogFragment newInstance(String startDate, String endDate, String keyword, String category) {
        SearchDialogFragment fragment = new SearchDialogFragment();
        Bundle args = new Bundle();
        args.putString("startDate", startDate);
        args.putString("endDate", endDate);
        args.putString("keyword", keyword);
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_dialog_fragment, container, false);
        startDateView = view.findViewById(R.id.search_start_date);
        endDateView = view.findViewById(R.id.search_end_date);
        startDateView.setText(requireArguments().getString("startDate"));
        endDateView.setText(requireArguments().getString("endDate"));
        startDateView.setOnClickListener(v -> pickDate(startDateView));
        endDateView.setOnClickListener(v -> pickDate(endDateView));
        view.findViewById(R.id.search_button).setOnClickListener(v -> search());
        return view;
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        // When parseDate returns null, the calendar keeps the current time, so the picker opens on
        // today.
        Date date = Utils.parseDate("yyyy年M月d日", target.getText().toString());
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar months count from 0, so the picker reports month 0 for the first month and it
        // is written as 1月; day is already 1-based and is written as given.
        SpinnerDatePickerDialog.newInstance((picker, year, month, day) -> target.setText(String.format("%d年%d月%d日", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show(getChildFragmentManager(), "search_date_picker");
    }

    private void search() {
        Bundle searchSetting = new Bundle();
        searchSetting.putString("startDate", startDateView.getText().toString());
        searchSetting.putString("endDate", endDateView.getText().toString());
        // requireParentFragment throws when the dialog was not shown through a fragment's child
        // manager, and the cast throws if that parent lacks Listener.
        dismiss();
        ((Listener) requireParentFragment()).onDateRangeSelected(searchSetting);
    }
}
