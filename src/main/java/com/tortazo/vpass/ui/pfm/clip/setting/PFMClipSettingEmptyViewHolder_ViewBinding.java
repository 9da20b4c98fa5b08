/*
 * Binds the empty-row holder's single message view, failing at bind time if that id is missing,
 * and nulls the field again on unbind.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingEmptyViewHolder_ViewBinding implements Unbinder {
  public PFMClipSettingEmptyViewHolder target;

  @UiThread
  public PFMClipSettingEmptyViewHolder_ViewBinding(PFMClipSettingEmptyViewHolder target,
      View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.list_item_section_text, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    PFMClipSettingEmptyViewHolder target = this.target;
    // Throws on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
  }
}
