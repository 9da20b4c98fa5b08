/*
 * Connects ConfigurationActivity to its layout. Each of four table rows is stored in its field and
 * gets a debouncing click listener that calls onClicked with the tapped view. Four text views are
 * bound without listeners. The IP-address EditText is stored and watched, so every text change
 * goes to the activity's onTextChanged. unbind removes the listeners and the watcher and may be
 * called only once.
 */
package com.tortazo.vpass.ui.configuration;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class ConfigurationActivity_ViewBinding implements Unbinder {
  public ConfigurationActivity target;

  public View row01View;

  public View row02View;

  public View row03View;

  public View row04View;

  /**
   * Kept so that unbind can remove the same watcher instance from the IP-address field.
   */
  public TextWatcher ipAddressWatcher;

  public View ipAddressView;

  @UiThread
  public ConfigurationActivity_ViewBinding(ConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // Each row is looked up once and serves as both the field value and the click source; a
    // missing id throws and names the field and the method.
    view = Utils.findRequiredView(source, R.id.row_01, "field 'row01' and method 'onClicked'");
    target.row01 = Utils.castView(view, R.id.row_01, "field 'row01'", TableRow.class);
    row01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_02, "field 'row02' and method 'onClicked'");
    target.row02 = Utils.castView(view, R.id.row_02, "field 'row02'", TableRow.class);
    row02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_03, "field 'row03' and method 'onClicked'");
    target.row03 = Utils.castView(view, R.id.row_03, "field 'row03'", TableRow.class);
    row03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_04, "field 'row04' and method 'onClicked'");
    target.row04 = Utils.castView(view, R.id.row_04, "field 'row04'", TableRow.class);
    row04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The text views get no listener, so no view of theirs is kept for unbind.
    target.textRow01 = Utils.findRequiredViewAsType(source, R.id.text_row_01, "field 'textRow01'", TextView.class);
    target.textRow02 = Utils.findRequiredViewAsType(source, R.id.text_row_02, "field 'textRow02'", TextView.class);
    target.textRow03 = Utils.findRequiredViewAsType(source, R.id.text_row_03, "field 'textRow03'", TextView.class);
    target.textRow04 = Utils.findRequiredViewAsType(source, R.id.text_row_04, "field 'textRow04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ip_address, "field 'ipAddress' and method 'onTextChanged'");
    target.ipAddress = Utils.castView(view, R.id.ip_address, "field 'ipAddress'", EditText.class);
    ipAddressView = view;
    // Only onTextChanged is forwarded, with its text, start, before and count arguments unchanged;
    // the before and after callbacks do nothing.
    ipAddressWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(ipAddressWatcher);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    row01View.setOnClickListener(null);
    row01View = null;
    row02View.setOnClickListener(null);
    row02View = null;
    row03View.setOnClickListener(null);
    row03View = null;
    row04View.setOnClickListener(null);
    row04View = null;
    ((TextView) ipAddressView).removeTextChangedListener(ipAddressWatcher);
    ipAddressWatcher = null;
    ipAddressView = null;
  }
}
