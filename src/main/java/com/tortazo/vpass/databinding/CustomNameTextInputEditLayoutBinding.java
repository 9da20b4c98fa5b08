/*
 * Holds typed references to the views of a layout with two text input fields, each inside a
 * TextInputLayout with a line view below it, plus an error message text and two enclosing
 * LinearLayouts. No view model variable is declared, so the binding only exposes views.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Declares no abstract setter because the layout has no variables; the subclass only supplies
 * views.
 */
public abstract class CustomNameTextInputEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextInputEditText familyNameKana;

  @NonNull
  public final TextInputLayout familyNameLayout;

  @NonNull
  public final View familyNameTextInputLine;

  @NonNull
  public final TextInputEditText givenNameKana;

  @NonNull
  public final TextInputLayout givenNameLayout;

  @NonNull
  public final View givenNameTextInputLine;

  @NonNull
  public final LinearLayout nameInputArea;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass passes views in this exact order. familyNameKana and givenNameKana share a type,
   * as do the two TextInputLayouts and the two line views, so swapping those arguments would
   * compile yet cross the fields.
   */
  public CustomNameTextInputEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMessage, TextInputEditText familyNameKana,
      TextInputLayout familyNameLayout, View familyNameTextInputLine,
      TextInputEditText givenNameKana, TextInputLayout givenNameLayout,
      View givenNameTextInputLine, LinearLayout nameInputArea, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.familyNameKana = familyNameKana;
    this.familyNameLayout = familyNameLayout;
    this.familyNameTextInputLine = familyNameTextInputLine;
    this.givenNameKana = givenNameKana;
    this.givenNameLayout = givenNameLayout;
    this.givenNameTextInputLine = givenNameTextInputLine;
    this.nameInputArea = nameInputArea;
    this.rootLayout = rootLayout;
  }
}
