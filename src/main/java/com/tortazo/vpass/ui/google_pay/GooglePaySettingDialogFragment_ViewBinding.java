/*
 * Connects the sheet's layout to its fields. It looks up the Visa label and the two tappable areas
 * and sends both areas' clicks to onViewClicked. unbind later drops those references and
 * listeners.
 */
package com.tortazo.vpass.ui.google_pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class GooglePaySettingDialogFragment_ViewBinding implements Unbinder {
  public GooglePaySettingDialogFragment fragment;

  public View visaSettingAreaView;

  public View idSettingAreaView;

  @UiThread
  public GooglePaySettingDialogFragment_ViewBinding(GooglePaySettingDialogFragment fragment,
      View source) {
    this.fragment = fragment;

    // Butter Knife's required-view lookups throw if the layout lacks the id, naming the field or
    // method in the message.
    fragment.visaSettingLabel = Utils.findRequiredViewAsType(source, R.id.visa_setting, "field 'visaSettingLabel'",
        TextView.class);
    visaSettingAreaView = Utils.findRequiredView(source, R.id.visa_setting_area, "method 'onViewClicked'");
    // Taps pass through Butter Knife's debouncing here and again through the fragment's own
    // DebouncedOnClickListener.
    visaSettingAreaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    idSettingAreaView = Utils.findRequiredView(source, R.id.id_setting_area, "method 'onViewClicked'");
    idSettingAreaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the bindings; a second call does nothing
    GooglePaySettingDialogFragment target = fragment;
    if (target == null) {
      return;
    }
    // Nulling fragment first makes the early return above stop any repeated unbind.
    fragment = null;
    target.visaSettingLabel = null;
    visaSettingAreaView.setOnClickListener(null);
    visaSettingAreaView = null;
    idSettingAreaView.setOnClickListener(null);
    idSettingAreaView = null;
  }

}
