/*
 * Connects LanguageSettingFragment's two image fields and its click handler to the views of an
 * inflated layout, and releases them again. The constructor looks up each view by id and fails if
 * it is missing or of the wrong type. It routes clicks on the back button and both setting rows
 * through a DebouncingOnClickListener to target.onClicked. unbind clears everything and may
 * succeed only once per instance.
 */
package com.tortazo.vpass.ui.menu.language_setting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class LanguageSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  public LanguageSettingFragment target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  public View viewBackButton;

  public View viewEnglishSettingArea;

  public View viewJapaneseSettingArea;

  @UiThread
  public LanguageSettingFragment_ViewBinding(final LanguageSettingFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not an ImageView; the quoted text names the
    // field in that error message.
    target.japaneseImage = Utils.findRequiredViewAsType(source, R.id.japanese_image, "field 'japaneseImage'", ImageView.class);
    target.englishImage = Utils.findRequiredViewAsType(source, R.id.english_image, "field 'englishImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
    viewBackButton = view;
    // Each click goes to the fragment's onClicked, which passes it on to the fragment's own
    // debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.japanese_setting_area, "method 'onClicked'");
    viewJapaneseSettingArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.english_setting_area, "method 'onClicked'");
    viewEnglishSettingArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSettingFragment target = this.target;
    // A repeated unbind fails here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not touch these image fields after unbind, since they are now null.
    target.japaneseImage = null;
    target.englishImage = null;

    // Clearing each listener drops the anonymous class that holds the fragment.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewJapaneseSettingArea.setOnClickListener(null);
    viewJapaneseSettingArea = null;
    viewEnglishSettingArea.setOnClickListener(null);
    viewEnglishSettingArea = null;
  }
}
