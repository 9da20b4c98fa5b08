/*
 * Shows a spinner-style DatePicker inside a framework AlertDialog and passes the chosen date to a
 * DatePickerDialog.OnDateSetListener when the close button is pressed. The factory methods store
 * the initial date and optional bounds in fields. onCreateDialog applies them after ButterKnife
 * binds dateSpinner, and a year of 0 in any of the three settings skips that setting. Cancel
 * closes without calling the listener.
 */
package com.tortazo.vpass.ui.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;

import java.util.Calendar;

public class SpinnerDatePickerDialog extends BaseDialog {
    /**
     * Called from onPositiveClick; may be null, in which case closing reports nothing.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;
    public int year;
    /**
     * Passed straight to updateDate, so it is 0-based like Calendar months.
     */
    public int month;
    public int day;
    /**
     * Left at 0 by newInstance, which turns the lower bound off; maxYear at 0 turns the upper
     * bound off in the same way.
     */
    public int minYear;
    public int minMonth;
    public int minDay;
    public int maxYear;
    public int maxMonth;
    public int maxDay;
    @BindView(R.id.date_spinner)
    public DatePicker dateSpinner;

    /**
     * Sets only the initial date; with year 0 the picker keeps its default date.
     */
    public static SpinnerDatePickerDialog newInstance(DatePickerDialog.OnDateSetListener dateSetListener, int year, int month, int day){
        SpinnerDatePickerDialog picker = new SpinnerDatePickerDialog();
        picker.dateSetListener = dateSetListener;
        picker.year = year;
        picker.month = month;
        picker.day = day;
        return picker;
    }

    public static SpinnerDatePickerDialog newInstanceWithLimits(DatePickerDialog.OnDateSetListener dateSetListener, int year, int month, int day,
            int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        SpinnerDatePickerDialog picker = new SpinnerDatePickerDialog();
        picker.dateSetListener = dateSetListener;
        picker.year = year;
        picker.month = month;
        picker.day = day;
        picker.minYear = minYear;
        picker.minMonth = minMonth;
        picker.minDay = minDay;
        picker.maxYear = maxYear;
        picker.maxMonth = maxMonth;
        picker.maxDay = maxDay;
        return picker;
    }

    public SpinnerDatePickerDialog(){

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.Theme_AppCompat_Light_Dialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.spinner_date_picker_dialog, null);
        builder.setView(view);
        // dateSpinner is null until this bind, so the date and bound settings below must come
        // after it.
        ButterKnife.bind(this,view);
        if(year>0){
            dateSpinner.updateDate(year, month, day);
        }
        // Limit months are 1-based, Calendar months are 0-based
        if(minYear>0){
            Calendar calendar = Calendar.getInstance();
            // For example, minMonth 4 becomes Calendar month 3; the time of day stays at the
            // current clock time, since only the date fields are set.
            calendar.set(minYear, minMonth-1 , minDay);
            dateSpinner.setMinDate(calendar.getTimeInMillis());
        }
        if(maxYear>0){
            Calendar calendar = Calendar.getInstance();
            calendar.set(maxYear, maxMonth-1 , maxDay);
            dateSpinner.setMaxDate(calendar.getTimeInMillis());
        }
        // The positive button carries the close label but is the one that reports the date.
        builder.setPositiveButton(getResources().getText(R.string.action_close), positiveClickListener);
        // A null listener means cancel just dismisses the dialog.
        builder.setNegativeButton(getResources().getText(R.string.action_cancel), null);

        return builder.create();
    }

    /**
     * A field initializer, so it exists before onCreateDialog passes it to the builder.
     */
    public DialogInterface.OnClickListener positiveClickListener = (DialogInterface dialog, int which) -> onPositiveClick(dialog, which);

    private void onPositiveClick(DialogInterface dialog, int which) {
        if (dateSetListener != null) {
            // Reports the picker's current values; the month is 0-based, as DatePicker returns it.
            dateSetListener.onDateSet(dateSpinner, dateSpinner.getYear(), dateSpinner.getMonth(), dateSpinner.getDayOfMonth());
        }
    }
}
