/*
 * Binds the expiration holder's date, amount and bar views. All three are required, so a missing
 * id fails at bind time with the quoted field name. unbind nulls them and can run only once.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingExprationViewHolder_ViewBinding implements Unbinder {
  public PFMClipSettingExprationViewHolder target;

  @UiThread
  public PFMClipSettingExprationViewHolder_ViewBinding(PFMClipSettingExprationViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.pfm_point_expiration_date, "field 'date'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.pfm_point_expiration_amount, "field 'amount'", TextView.class);
    // The bar is bound without a cast, so any View type with this id is accepted.
    target.bar = Utils.findRequiredView(source, R.id.pfm_divider, "field 'bar'");
  }

  @Override
  public void unbind() {
    PFMClipSettingExprationViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.amount = null;
    target.bar = null;
  }
}
