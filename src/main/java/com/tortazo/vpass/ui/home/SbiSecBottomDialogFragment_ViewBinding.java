/*
 * Binds the bottom dialog's three clickable views (the background, the sheet and the induction
 * button) to the fragment's onViewClicked through debounced listeners. None of these views is
 * stored on the fragment, so the three View fields are the only references unbind uses to detach
 * the listeners. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.tortazo.vpass.ui.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class SbiSecBottomDialogFragment_ViewBinding implements Unbinder {
  public SbiSecBottomDialogFragment target;

  public View dialogBackgroundView;

  public View dialogView;

  public View vpointInductionButtonView;

  @UiThread
  public SbiSecBottomDialogFragment_ViewBinding(final SbiSecBottomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing ID throws IllegalStateException during construction, so the inflated layout must
    // define all three views.
    view = Utils.findRequiredView(source, R.id.sbi_sec_bottom_dialog_background, "method 'onViewClicked'");
    dialogBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sheet has its own listener so taps on it are handed to onViewClicked, which returns for
    // this ID without dismissing.
    view = Utils.findRequiredView(source, R.id.sbi_sec_bottom_dialog, "method 'onViewClicked'");
    dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbi_sec_vpoint_induction_button, "method 'onViewClicked'");
    vpointInductionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SbiSecBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    dialogBackgroundView.setOnClickListener(null);
    dialogBackgroundView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
    vpointInductionButtonView.setOnClickListener(null);
    vpointInductionButtonView = null;
  }
}
