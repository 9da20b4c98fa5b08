/*
 * Writes the DatePicker with id date_spinner into SpinnerDatePickerDialog.dateSpinner, throwing if
 * the layout lacks it, and clears that field on unbind. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.tortazo.vpass.ui.dialog;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class SpinnerDatePickerDialog_ViewBinding implements Unbinder {
  public SpinnerDatePickerDialog target;

  @UiThread
  public SpinnerDatePickerDialog_ViewBinding(SpinnerDatePickerDialog target, View source) {
    this.target = target;

    target.dateSpinner = Utils.findRequiredViewAsType(source, R.id.date_spinner, "field 'dateSpinner'", DatePicker.class);
  }

  @Override
  public void unbind() {
    SpinnerDatePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSpinner = null;
  }
}
