/*
 * Holds typed references to the views of the language_setting_fragment layout: a back button, plus
 * an image and a tappable area for each of English and Japanese. The static factories inflate that
 * layout or bind a view that already exists, always through the library with
 * R.layout.language_setting_fragment. Omitted components are replaced by
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortazo.vpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.R;

public abstract class LanguageSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;

  @NonNull
  public final ImageView englishImage;

  @NonNull
  public final View englishSettingArea;

  @NonNull
  public final ImageView japaneseImage;

  @NonNull
  public final View japaneseSettingArea;

  /**
   * Only the two images are typed as ImageView; the back button and both setting areas are plain
   * Views, so only View methods are available on them without a cast.
   */
  protected LanguageSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, ImageView englishImage, View englishSettingArea, ImageView japaneseImage, View japaneseSettingArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.englishImage = englishImage;
    this.englishSettingArea = englishSettingArea;
    this.japaneseImage = japaneseImage;
    this.japaneseSettingArea = japaneseSettingArea;
  }

  @NonNull
  public static LanguageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component form of the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageSettingFragmentBinding>inflateInternal(inflater, R.layout.language_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root, which the caller must add to a container.
    return ViewDataBinding.<LanguageSettingFragmentBinding>inflateInternal(inflater, R.layout.language_setting_fragment, null, false, component);
  }

  public static LanguageSettingFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a language_setting_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LanguageSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result to this type.
    return (LanguageSettingFragmentBinding)bind(component, view, R.layout.language_setting_fragment);
  }
}
