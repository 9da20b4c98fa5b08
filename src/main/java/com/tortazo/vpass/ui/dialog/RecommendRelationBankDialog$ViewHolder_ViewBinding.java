/*
 * Binds the click handlers for one RecommendRelationBankDialog row. The connect button and the
 * connect-later container both route to the holder's onCLick through debouncing listeners. No view
 * fields are written into the holder. unbind detaches both listeners and clears the target, and
 * throws if it is called a second time.
 */
package com.tortazo.vpass.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class RecommendRelationBankDialog$ViewHolder_ViewBinding implements Unbinder {
  public RecommendRelationBankDialog.ViewHolder target;

  public View viewOneClickConnect;

  public View viewConnectLater;

  @UiThread
  public RecommendRelationBankDialog$ViewHolder_ViewBinding(final RecommendRelationBankDialog.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the row layout lacks this id, naming onCLick in the error message.
    view = Utils.findRequiredView(source, R.id.one_click_connect, "method 'onCLick'");
    viewOneClickConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_later_container, "method 'onCLick'");
    viewConnectLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendRelationBankDialog.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewOneClickConnect.setOnClickListener(null);
    viewOneClickConnect = null;
    viewConnectLater.setOnClickListener(null);
    viewConnectLater = null;
  }
}
