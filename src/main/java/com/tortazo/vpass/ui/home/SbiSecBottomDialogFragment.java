/*
 * Bottom-sheet dialog that offers a link to an external page and closes on most taps. onCreate
 * sets a translucent style, onCreateView inflates the layout and binds it so bound clicks reach
 * onViewClicked, and onViewCreated sets the slide animation on the dialog window. onViewClicked
 * hands each click to the listener built by initClickListener, which decides whether to open the
 * browser and whether to dismiss. An optional caller-supplied dismiss listener is told before the
 * base class handles dismissal.
 */
package com.tortazo.vpass.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class SbiSecBottomDialogFragment extends ListDialogFragment {
  /**
   * Rebuilt by initClickListener, which both onCreateView and onViewCreated call. It must exist
   * before any click, since onViewClicked uses it directly.
   */
  public DebouncedOnClickListener clickListener;
  public DialogInterface.OnDismissListener dismissListener;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.sbi_sec_bottom_dialog, container, false);
    ButterKnife.bind(this, view);
    initClickListener();

    return view;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The caller's listener runs before super.onDismiss; a null value means no listener was
    // registered.
    if(dismissListener != null){
      dismissListener.onDismiss(dialog);
    }
    super.onDismiss(dialog);
  }

  @OnClick
  public void onViewClicked(View view) {
    clickListener.onClick(view);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    initClickListener();
    Window dialogWindow = getDialog().getWindow();
    dialogWindow.setWindowAnimations(R.style.bottom_sheet_dialog_animation);
  }

  public void initClickListener(){
    clickListener = new  DebouncedOnClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        // Taps on the sheet itself must not close the dialog
        if (view.getId() == R.id.sbi_sec_bottom_dialog) {
          return;
        }else if (view.getId() == R.id.sbi_sec_vpoint_induction_button) {
          ((BaseActivity) getActivity()).openInBrowser(getContext().getString(R.string.sbi_sec_vpoint_induction_url));
        }
        // Reached for the background and, after the browser call, for the induction button, so
        // both close the sheet.
        dismiss();
      }
    };
  }

  /**
   * onDismiss reads this field each time, so a listener set any time before dismissal is the one
   * notified.
   */
  public void setDismissListener(DialogInterface.OnDismissListener dismissListener){
    this.dismissListener = dismissListener;
  }

}
