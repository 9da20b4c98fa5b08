/*
 * Wires the holder's sectionTitle view on construction by finding the TextView by id inside the
 * row view, and clears it again on unbind.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingSectionViewHolder_ViewBinding implements Unbinder {
  public PFMClipSettingSectionViewHolder holder;

  @UiThread
  public PFMClipSettingSectionViewHolder_ViewBinding(PFMClipSettingSectionViewHolder holder, View source) {
    this.holder = holder;

    // Throws if the layout has no view with this id or that view is not a TextView.
    holder.sectionTitle = Utils.findRequiredViewAsType(source, R.id.list_item_section_text, "field 'sectionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFMClipSettingSectionViewHolder holder = this.holder;
    // A second unbind call throws here, because the first one cleared the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.sectionTitle = null;
  }
}
