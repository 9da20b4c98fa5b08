/*
 * Binds a PFMClipSettingAddAccountViewHolder to its item view. The edit icon is a required view
 * and gets a debouncing listener that calls onClicked. Three other views are required lookups,
 * while the divider is optional. unbind nulls all five fields and removes the listener, and it can
 * run only once.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMClipSettingAddAccountViewHolder_ViewBinding implements Unbinder {
  public PFMClipSettingAddAccountViewHolder target;

  public View clipEditView;

  @UiThread
  public PFMClipSettingAddAccountViewHolder_ViewBinding(PFMClipSettingAddAccountViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pfm_clip_edit, "field 'clipEditImageView' and method 'onClicked'");
    target.clipEditImageView = Utils.castView(view, R.id.pfm_clip_edit, "field 'clipEditImageView'", ImageView.class);
    clipEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.pfm_clip_main_title, "field 'name'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.pfm_clip_sub_title, "field 'accountName'", TextView.class);
    target.sortImageView = Utils.findRequiredViewAsType(source, R.id.pfm_clip_sort, "field 'sortImageView'", ImageView.class);
    // Plain findViewById leaves divider null when the layout has no view with this id, which
    // matches the @Nullable field instead of failing.
    target.divider = source.findViewById(R.id.clip_edit_divider);
  }

  @Override
  public void unbind() {
    PFMClipSettingAddAccountViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipEditImageView = null;
    target.name = null;
    target.accountName = null;
    target.sortImageView = null;
    target.divider = null;

    // Removing the listener drops its reference to the holder.
    clipEditView.setOnClickListener(null);
    clipEditView = null;
  }
}
