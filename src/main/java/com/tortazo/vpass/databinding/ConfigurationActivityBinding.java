/*
 * Declares the field set for a configuration screen. It has three public @Bindable values: a
 * ConfigurationViewModel, a ConfigMode and a ReleaseCookieType. Alongside them are final view
 * references: root and header layouts, sixteen numbered row layouts, one Button, twenty TextViews,
 * thirteen EditTexts, seven SwitchMaterial toggles, twelve RadioButtons in three RadioGroups, and
 * nine divider Views. A subclass must implement setViewModel and supply every view to the
 * constructor in its declared order. getViewModel returns whatever the viewModel field last held.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting;
import com.tortazo.vpass.ui.configuration.ConfigurationViewModel;

public abstract class ConfigurationActivityBinding extends ViewDataBinding {
  @Bindable
  public ConfigurationViewModel viewModel;

  /**
   * Has no setter or getter in this class, so it is read and written as a plain public field and
   * starts as null.
   */
  @Bindable
  public ConfigurationSetting.ConfigMode configMode;

  /**
   * Also starts as null; its enum type is nested in ConfigurationSetting, like ConfigMode.
   */
  @Bindable
  public ConfigurationSetting.ReleaseCookieType releaseCookieType;

  /**
   * rootLayout and headerLayout stand apart from the sixteen row layouts, which run from
   * firstRowLayout to sixteenthRowLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout firstRowLayout;

  /**
   * dividerView is separate from the eight numbered dividers, dividerOne through dividerEight,
   * declared further down.
   */
  @NonNull
  public final View dividerView;

  /**
   * There are five labelText fields but only four each of valueText and hintText, so a loop
   * indexing these groups together would run past the shorter ones.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final ConstraintLayout secondRowLayout;

  @NonNull
  public final ConstraintLayout thirdRowLayout;

  /**
   * The inputEdit numbering runs from 1 to 13 across the class; inputEdit5 onward are declared
   * among the later rows.
   */
  @NonNull
  public final EditText inputEdit1;

  @NonNull
  public final EditText inputEdit2;

  @NonNull
  public final EditText inputEdit3;

  @NonNull
  public final EditText inputEdit4;

  @NonNull
  public final ConstraintLayout fourthRowLayout;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final ConstraintLayout fifthRowLayout;

  @NonNull
  public final ConstraintLayout sixthRowLayout;

  @NonNull
  public final ConstraintLayout seventhRowLayout;

  @NonNull
  public final EditText inputEdit5;

  @NonNull
  public final EditText inputEdit6;

  @NonNull
  public final EditText inputEdit7;

  @NonNull
  public final EditText inputEdit8;

  @NonNull
  public final ConstraintLayout eighthRowLayout;

  @NonNull
  public final TextView hintText1;

  @NonNull
  public final TextView hintText2;

  @NonNull
  public final TextView hintText3;

  @NonNull
  public final TextView hintText4;

  @NonNull
  public final ConstraintLayout ninthRowLayout;

  @NonNull
  public final EditText inputEdit9;

  /**
   * switchOne to switchSeven are the only SwitchMaterial fields; each reference stays fixed, while
   * its checked state lives in the view itself.
   */
  @NonNull
  public final SwitchMaterial switchOne;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final SwitchMaterial switchTwo;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final SwitchMaterial switchThree;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final ConstraintLayout tenthRowLayout;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final EditText inputEdit10;

  @NonNull
  public final TextView captionText1;

  @NonNull
  public final ConstraintLayout eleventhRowLayout;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final TextView captionText2;

  @NonNull
  public final EditText inputEdit11;

  @NonNull
  public final ConstraintLayout twelfthRowLayout;

  @NonNull
  public final TextView captionText3;

  @NonNull
  public final ConstraintLayout thirteenthRowLayout;

  @NonNull
  public final ConstraintLayout fourteenthRowLayout;

  @NonNull
  public final TextView captionText4;

  @NonNull
  public final ConstraintLayout fifteenthRowLayout;

  @NonNull
  public final TextView captionText5;

  @NonNull
  public final ConstraintLayout sixteenthRowLayout;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final EditText inputEdit12;

  @NonNull
  public final TextView captionText6;

  /**
   * radioOne to radioFour are declared before the three RadioGroups and radioFive to radioTwelve
   * after them; these fields do not record which group holds which button.
   */
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  /**
   * A RadioGroup keeps single selection only among its own child buttons, so buttons in different
   * groups can be checked at the same time.
   */
  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  @NonNull
  public final RadioGroup radioGroupThree;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final RadioButton radioSeven;

  @NonNull
  public final RadioButton radioEight;

  @NonNull
  public final RadioButton radioNine;

  @NonNull
  public final RadioButton radioTen;

  @NonNull
  public final RadioButton radioEleven;

  @NonNull
  public final RadioButton radioTwelve;

  @NonNull
  public final SwitchMaterial switchFour;

  @NonNull
  public final SwitchMaterial switchFive;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final SwitchMaterial switchSix;

  @NonNull
  public final SwitchMaterial switchSeven;

  @NonNull
  public final View dividerEight;

  /**
   * inputEdit13 is both the last field and the last constructor argument.
   */
  @NonNull
  public final EditText inputEdit13;

  /**
   * Copies each view argument into its same-named field. Many parameters share a type, such as
   * twenty TextViews, thirteen EditTexts and sixteen row ConstraintLayouts. A caller that
   * misorders them still compiles but binds the wrong views.
   */
  public ConfigurationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      Button actionButton, TextView titleText, ConstraintLayout firstRowLayout, View dividerView,
      TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4,
      TextView labelText5, ConstraintLayout secondRowLayout, ConstraintLayout thirdRowLayout,
      EditText inputEdit1, EditText inputEdit2, EditText inputEdit3, EditText inputEdit4,
      ConstraintLayout fourthRowLayout, TextView valueText1, TextView valueText2,
      TextView valueText3, TextView valueText4, ConstraintLayout fifthRowLayout,
      ConstraintLayout sixthRowLayout, ConstraintLayout seventhRowLayout, EditText inputEdit5,
      EditText inputEdit6, EditText inputEdit7, EditText inputEdit8,
      ConstraintLayout eighthRowLayout, TextView hintText1, TextView hintText2, TextView hintText3,
      TextView hintText4, ConstraintLayout ninthRowLayout, EditText inputEdit9,
      SwitchMaterial switchOne, View dividerOne, SwitchMaterial switchTwo, View dividerTwo,
      SwitchMaterial switchThree, View dividerThree, ConstraintLayout tenthRowLayout,
      View dividerFour, EditText inputEdit10, TextView captionText1,
      ConstraintLayout eleventhRowLayout, View dividerFive, TextView captionText2,
      EditText inputEdit11, ConstraintLayout twelfthRowLayout, TextView captionText3,
      ConstraintLayout thirteenthRowLayout, ConstraintLayout fourteenthRowLayout,
      TextView captionText4, ConstraintLayout fifteenthRowLayout, TextView captionText5,
      ConstraintLayout sixteenthRowLayout, View dividerSix, EditText inputEdit12,
      TextView captionText6, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree,
      RadioButton radioFour, RadioGroup radioGroupOne, RadioGroup radioGroupTwo,
      RadioGroup radioGroupThree, RadioButton radioFive, RadioButton radioSix,
      RadioButton radioSeven, RadioButton radioEight, RadioButton radioNine, RadioButton radioTen,
      RadioButton radioEleven, RadioButton radioTwelve, SwitchMaterial switchFour,
      SwitchMaterial switchFive, View dividerSeven, SwitchMaterial switchSix,
      SwitchMaterial switchSeven, View dividerEight, EditText inputEdit13) {
    // Java requires the super call to run first. It stores the binding component and root and
    // sizes the observer slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.firstRowLayout = firstRowLayout;
    this.dividerView = dividerView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.inputEdit1 = inputEdit1;
    this.inputEdit2 = inputEdit2;
    this.inputEdit3 = inputEdit3;
    this.inputEdit4 = inputEdit4;
    this.fourthRowLayout = fourthRowLayout;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    this.seventhRowLayout = seventhRowLayout;
    this.inputEdit5 = inputEdit5;
    this.inputEdit6 = inputEdit6;
    this.inputEdit7 = inputEdit7;
    this.inputEdit8 = inputEdit8;
    this.eighthRowLayout = eighthRowLayout;
    this.hintText1 = hintText1;
    this.hintText2 = hintText2;
    this.hintText3 = hintText3;
    this.hintText4 = hintText4;
    this.ninthRowLayout = ninthRowLayout;
    this.inputEdit9 = inputEdit9;
    this.switchOne = switchOne;
    this.dividerOne = dividerOne;
    this.switchTwo = switchTwo;
    this.dividerTwo = dividerTwo;
    this.switchThree = switchThree;
    this.dividerThree = dividerThree;
    this.tenthRowLayout = tenthRowLayout;
    this.dividerFour = dividerFour;
    this.inputEdit10 = inputEdit10;
    this.captionText1 = captionText1;
    this.eleventhRowLayout = eleventhRowLayout;
    this.dividerFive = dividerFive;
    this.captionText2 = captionText2;
    this.inputEdit11 = inputEdit11;
    this.twelfthRowLayout = twelfthRowLayout;
    this.captionText3 = captionText3;
    this.thirteenthRowLayout = thirteenthRowLayout;
    this.fourteenthRowLayout = fourteenthRowLayout;
    this.captionText4 = captionText4;
    this.fifteenthRowLayout = fifteenthRowLayout;
    this.captionText5 = captionText5;
    this.sixteenthRowLayout = sixteenthRowLayout;
    this.dividerSix = dividerSix;
    this.inputEdit12 = inputEdit12;
    this.captionText6 = captionText6;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.radioGroupThree = radioGroupThree;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.radioNine = radioNine;
    this.radioTen = radioTen;
    this.radioEleven = radioEleven;
    this.radioTwelve = radioTwelve;
    this.switchFour = switchFour;
    this.switchFive = switchFive;
    this.dividerSeven = dividerSeven;
    this.switchSix = switchSix;
    this.switchSeven = switchSeven;
    this.dividerEight = dividerEight;
    this.inputEdit13 = inputEdit13;
  }

  /**
   * Left to the concrete binding, which decides how the value is stored and whether a rebind
   * follows; null is accepted.
   */
  public abstract void setViewModel(@Nullable ConfigurationViewModel viewModel);

  /**
   * Returns the field directly, so it stays null until setViewModel or a direct write assigns it.
   */
  @Nullable
  public ConfigurationViewModel getViewModel() {
    return viewModel;
  }
}
