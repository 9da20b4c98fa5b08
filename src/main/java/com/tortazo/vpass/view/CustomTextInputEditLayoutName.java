/*
 * Provides a two-field name entry widget for family and given names that turns hiragana into
 * katakana, checks each field against a letter-or-katakana pattern plus a combined length limit,
 * and reports the result through one shared error message and per-field underline views. The
 * constructor resolves colours and binds the child views. The owner then picks labels with
 * setType, colours with setInputEditColorType, and the current field with setInputEditNameType or
 * focusFamilyName. Focus changes on either field reach onFocusChange, which converts both texts,
 * resizes and recolours the underlines and updates the error state, while setNameTextChanged adds
 * a watcher that runs the same checks as the user types. The validators read the live field text,
 * so they work only once binding has filled the view fields.
 */
package com.tortazo.vpass.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ibm.icu.text.Transliterator;
import com.tortazo.vpass.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 氏名入力ウィジェットのViewクラス
 */
public class CustomTextInputEditLayoutName extends LinearLayout {

    /**
     * Matches one or more ASCII letters or characters of the Unicode Katakana block
     * (U+30A0–U+30FF); hiragana, digits, spaces and empty text do not match, so the validators
     * accept an empty field separately.
     */
    public final Pattern namePattern = Pattern.compile("^[a-zA-Z\\u30a0-\\u30ff]+$");
    public InputEditType editType;
    /**
     * Decides which field onFocusChange treats as the current one; it is read instead of the View
     * argument, so the highlighted field follows this value.
     */
    public InputEditNameType nameType;
    /**
     * Null until setInputEditColorType is called; every check compares against VPOINT, so null
     * behaves like OTHER and yields green.
     */
    public InputEditColorType colorType;
    /**
     * Colours resolved once in the constructor: gray for idle underlines, VPOINT blue or green for
     * the active one, red for errors and black60 for neutral message text.
     */
    public int lineGrayColor;
    public int primaryGreenColor;
    public int vpointBlueColor;
    public int black60Color;
    public int lossRedColor;

    /**
     * Filled by the bind call in the constructor; this and every view field below stay null before
     * then.
     */
    @BindView(R.id.name_layout)
    public LinearLayout nameLayout;

    // 姓全体
    @BindView(R.id.family_name_layout)
    public TextInputLayout familyNameLayout;
    @BindView(R.id.family_name_kana)
    public TextInputEditText familyNameKana;

    // 名全体
    @BindView(R.id.given_name_layout)
    public TextInputLayout givenNameLayout;
    @BindView(R.id.given_name_kana)
    public TextInputEditText givenNameKana;

    /**
     * One message shared by both fields; its empty text is the "no error" signal that
     * onFocusChange checks when focus leaves.
     */
    @BindView(R.id.error_message)
    public TextView errorMessage;

    @BindView(R.id.family_name_text_input_line)
    public View familyNameTextInputLine;
    @BindView(R.id.given_name_text_input_line)
    public View givenNameTextInputLine;

    /**
     * 氏名入力の種別
     */
    public enum InputEditType {
        NONE,

        FA_PASSWORD;

        /**
         * InputEditType種類すべてを取得
         *
         * @return 氏名入力ウィジェットの種別一覧
         */
        public static InputEditType[] getAll() {
            // Returns a fresh array holding both constants in declaration order, the same content
            // as values().
            return new InputEditType[] {NONE, FA_PASSWORD};
        }
    }

    /**
     * 氏名入力ウィジェットの種別
     */
    public enum InputEditNameType {

        FAMILY,
        GIVEN;

        /**
         * InputEditNameType種類すべてを取得
         *
         * @return 入力ウィジェットの種別一覧
         */
        public static InputEditNameType[] getAll() {
            return new InputEditNameType[] {FAMILY, GIVEN};
        }
    }

    /**
     * 氏名入力カラーの種別
     */
    public enum InputEditColorType {

        VPOINT,
        OTHER;

        /**
         * InputEditColorType種類すべてを取得
         *
         * @return 氏名入力カラーの種別一覧
         */
        public static InputEditColorType[] getAll() {
            return new InputEditColorType[] {VPOINT, OTHER};
        }
    }

    /*
     * コンストラクタ
     */
    public CustomTextInputEditLayoutName(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.lineGrayColor = getResources().getColor(R.color.colorLineGray);
        this.primaryGreenColor = getResources().getColor(R.color.colorPrimaryGreen);
        this.vpointBlueColor = ContextCompat.getColor(getContext(), R.color.colorVpointBlue);
        this.black60Color = getResources().getColor(R.color.colorPrimaryBlack60);
        this.lossRedColor = getResources().getColor(R.color.colorLossRed);
        // inflate with attachToRoot true adds the layout to this widget and returns the widget, so
        // binding runs against it; getResource is called from the constructor, so an override runs
        // before any subclass fields are set.
        ButterKnife.bind(this, inflater.inflate(this.getResource(), this, true));
    }

    /**
     * 表示するリソースを取得
     *
     * @return レイアウトリソースID
     */
    public int getResource() {
        return R.layout.custom_name_text_input_edit_layout;
    }

    /**
     * {@link View#setOnFocusChangeListener(View.OnFocusChangeListener)}で呼ばれる処理。
     * フォーカスが当たったとき、もしくは外れたときの動作を定義する
     *
     * @param v        フォーカスが当たったView
     * @param hasFocus フォーカス当たった状態か否か
     */
    @OnFocusChange
    public void onFocusChange(View v, boolean hasFocus) {
        // The field chosen by nameType, not v, is styled as current; both kana fields reach this
        // method through the same focus forwarding.
        TextInputLayout targetEditL;
        View targetLine;

        if (nameType == InputEditNameType.FAMILY) {
            targetEditL = this.familyNameLayout;
        } else {
            targetEditL = this.givenNameLayout;
        }

        if (nameType == InputEditNameType.FAMILY) {
            targetLine = this.familyNameTextInputLine;
        } else {
            targetLine = this.givenNameTextInputLine;
        }

        // Both fields are converted on every focus event, e.g. "やまだ" becomes "ヤマダ"; setText runs
        // only when the conversion changed something, so unchanged text fires no text watchers.
        String familyNameKanaConvert = convertKana(familyNameKana.getText().toString());
        String givenNameKanaConvert = convertKana(givenNameKana.getText().toString());

        // 対象の下線を選択色にする
        targetLine.setBackgroundColor(
            this.colorType == InputEditColorType.VPOINT ? vpointBlueColor : primaryGreenColor);

        // カナ変換をする
        if (!familyNameKanaConvert.equals(familyNameKana.getText().toString())) {
            familyNameKana.setText(familyNameKanaConvert);
        }

        // カナ変換をする
        if (!givenNameKanaConvert.equals(givenNameKana.getText().toString())) {
            givenNameKana.setText(givenNameKanaConvert);
        }

        // 選択中のもののみ太くする
        if (hasFocus) {
            if (nameType == InputEditNameType.FAMILY) {
                ViewGroup.LayoutParams targetLp =
                    this.familyNameTextInputLine.getLayoutParams();
                // The focused line becomes 1.8dp and the other 1.0dp; at density 2.0, dpToPx gives
                // 4px and 2px.
                targetLp.height = dpToPx(1.8f);
                this.familyNameTextInputLine.setLayoutParams(targetLp);

                ViewGroup.LayoutParams targetLp2 =
                    givenNameTextInputLine.getLayoutParams();
                targetLp2.height = dpToPx(1.0f);
                givenNameTextInputLine.setLayoutParams(targetLp2);
            } else {
                ViewGroup.LayoutParams targetLp =
                    givenNameTextInputLine.getLayoutParams();
                targetLp.height = dpToPx(1.8f);
                givenNameTextInputLine.setLayoutParams(targetLp);

                ViewGroup.LayoutParams targetLp2 =
                    this.familyNameTextInputLine.getLayoutParams();
                targetLp2.height = dpToPx(1.0f);
                this.familyNameTextInputLine.setLayoutParams(targetLp2);
            }
        } else {
            // On focus loss only the line of the field chosen by nameType is thinned; the other
            // keeps its height.
            ViewGroup.LayoutParams targetLp =
                targetLine.getLayoutParams();
            targetLp.height = dpToPx(1.0f);
            targetLine.setLayoutParams(targetLp);
        }

        // While a field is focused, the message colour depends only on the other field: red if
        // that field fails the pattern, gray otherwise.
        if (hasFocus) {
            // エラーメッセージを黒色に変更
            errorMessage.setTextColor(black60Color);

            // もう一方の入力欄が不正な場合は赤色にする
            if ((nameType == InputEditNameType.FAMILY && !isGivenNameKanaValid() || nameType ==
                InputEditNameType.GIVEN && !isFamilyNameKanaValid())) {
                errorMessage.setTextColor(lossRedColor);
            } else {
                // エラーメッセージを黒色に変更
                errorMessage.setTextColor(black60Color);
            }
        } else {
            // エラーメッセージ表示の変更
            if (!isFamilyNameKanaValid() || !isGivenNameKanaValid() || !isWithinLengthLimit()) {
                errorMessage.setVisibility(VISIBLE);
                errorMessage.setText(R.string.error_message_user_name_failure);
            } else {
                errorMessage.setVisibility(INVISIBLE);
                errorMessage.setText("");
            }
            errorMessage.setTextColor(lossRedColor);
        }

        // 下線とエラー表示の変更
        if (hasFocus) {
            // フォーカスが当たった欄の下線を選択色に
            targetEditL.setErrorEnabled(false);
            targetLine.setBackgroundColor(this.colorType == InputEditColorType.VPOINT ?
                vpointBlueColor : primaryGreenColor);
            if (nameType == InputEditNameType.FAMILY) {
                givenNameLayout.setErrorEnabled(!isGivenNameKanaValid());
                if (!isGivenNameKanaValid()) {
                    givenNameLayout.setErrorTextAppearance(R.style.text_small_sub_error);
                    // A single space turns on the layout's error state without visible wording,
                    // since the actual text is shown in errorMessage.
                    givenNameLayout.setError(" ");
                    givenNameTextInputLine.setBackgroundColor(lossRedColor);
                } else {
                    givenNameTextInputLine.setBackgroundColor(lineGrayColor);
                }
            } else if (nameType == InputEditNameType.GIVEN) {
                familyNameLayout.setErrorEnabled(!isFamilyNameKanaValid());
                if (!isFamilyNameKanaValid()) {
                    familyNameLayout.setErrorTextAppearance(R.style.text_small_sub_error);
                    familyNameLayout.setError(" ");
                    familyNameTextInputLine.setBackgroundColor(lossRedColor);
                } else {
                    familyNameTextInputLine.setBackgroundColor(lineGrayColor);
                }
            }
        } else {
            // Empty text means the block above found both patterns and the length valid, so only
            // the target field is reset to gray.
            if (errorMessage.getText() == null || errorMessage.getText().length() == 0) {
                targetEditL.setErrorEnabled(false);
                targetLine.setBackgroundColor(lineGrayColor);
            } else {
                boolean isFamilyNameEnable = isFamilyNameKanaValid();
                boolean isGivenNameEnable = isGivenNameKanaValid();
                // Each layout's error state follows its own pattern check; a length-only failure
                // leaves both layouts without errors and both lines gray.
                familyNameLayout.setErrorEnabled(!isFamilyNameEnable);
                givenNameLayout.setErrorEnabled(!isGivenNameEnable);
                // 不正な入力欄にエラー表示をする
                if (!isFamilyNameEnable) {
                    familyNameLayout.setErrorTextAppearance(R.style.text_small_sub_error);
                    familyNameLayout.setError(" ");
                    familyNameTextInputLine.setBackgroundColor(lossRedColor);
                }
                if (!isGivenNameEnable) {
                    givenNameLayout.setErrorTextAppearance(R.style.text_small_sub_error);
                    givenNameLayout.setError(" ");
                    givenNameTextInputLine.setBackgroundColor(lossRedColor);
                }

                // Valid lines go back to gray, undoing red left by an earlier pass; invalid lines
                // end red.
                familyNameTextInputLine.setBackgroundColor(isFamilyNameEnable ? lineGrayColor : lossRedColor);
                givenNameTextInputLine.setBackgroundColor(isGivenNameEnable ? lineGrayColor : lossRedColor);
            }
        }
    }

    /**
     * 選択しているViewの色種別を設定
     *
     * @param colorType 色
     */
    public void setInputEditColorType(InputEditColorType colorType) {
        // Only VPOINT changes anything visible here; OTHER keeps the default hint and cursor
        // colours and only gives onFocusChange its green underline.
        this.colorType = colorType;
        if (this.colorType == InputEditColorType.VPOINT) {
            // ラベルをVpoint用の青色に
            familyNameLayout.setHintTextColor(ColorStateList.valueOf(vpointBlueColor));
            givenNameLayout.setHintTextColor(ColorStateList.valueOf(vpointBlueColor));
            // カーソルをVpoint用の青色に (Android バージョン10以降では setTextCursorDrawable メソッド で対応可)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                givenNameKana.setTextCursorDrawable(R.drawable.style_vpoint_cursor);
                familyNameKana.setTextCursorDrawable(R.drawable.style_vpoint_cursor);
            }
        }
    }

    /**
     * 選択しているViewの種別を設定
     *
     * @param type 種別
     */
    public void setInputEditNameType(InputEditNameType type) {
        // Plain setter; no view is restyled until the next focus change.
        nameType = type;
    }

    /**
     * TextChangeイベントを設定する。
     *
     * @param textInputEdit 監視対象のEditText
     */
    public void setNameTextChanged(TextInputEditText textInputEdit) {
        // Each call adds another watcher, so calling it twice for one field runs the checks twice
        // per edit.
        textInputEdit.addTextChangedListener(new TextWatcher() {

            /** 改定前文字数 */
            public int lastLength = 0;

            /** 削除が発生したかのフラグ  */
            public boolean ignoreNext = false;

            // The old length lets afterTextChanged spot deletions: "ヤマダ" (3) shortened to "ヤマ" (2)
            // counts as one.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 改定前文字数を記録
                lastLength = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count 0 means the edit inserted no characters, so it is handled like a deletion.
                if (count == 0) {
                    ignoreNext = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // 削除対応
                if (s.toString().length() < lastLength || ignoreNext) {
                    ignoreNext = false;
                    if (isFamilyNameKanaValid() && isGivenNameKanaValid() && isWithinLengthLimit()) {
                        errorMessage.setVisibility(INVISIBLE);
                        errorMessage.setText("");
                    }
                    return;
                }

                // 変換中(下線あり)でない場合に自動カナ変換
                boolean hasUnderline = false;
                // Text that still carries an UnderlineSpan is treated as being composed and left
                // unconverted until the underline is gone.
                Object[] spans = s.getSpans(0, s.length(), Object.class);
                if (spans != null) {
                    for (Object span : spans) {
                        if (span instanceof UnderlineSpan) {
                            hasUnderline = true;
                            break;
                        }
                    }
                }
                if (!hasUnderline) {
                    String afterString = convertKana(textInputEdit.getText().toString());
                    // カナ変換をする
                    if (!afterString.equals(textInputEdit.getText().toString())) {
                        // setText fires this watcher again; that nested pass finds the text
                        // already in katakana, makes no further setText, and the recursion stops.
                        textInputEdit.setText(afterString);
                        // After the whole text is replaced, the caret is put after the last
                        // character.
                        textInputEdit.setSelection(textInputEdit.getText().length());
                    }
                }

                // エラーメッセージ表示の変更
                if (s.length() != 0 && (!isFamilyNameKanaValid() || !isGivenNameKanaValid() ||
                    !isWithinLengthLimit())) {
                    // エラーの場合はエラーメッセージを表示する
                    errorMessage.setVisibility(VISIBLE);
                    errorMessage.setText(R.string.error_message_user_name_failure);
                } else {
                    // 問題ない場合は非表示
                    errorMessage.setVisibility(INVISIBLE);
                    errorMessage.setText("");
                }
            }
        });
    }

    /**
     * Edit種類の設定
     * 表示要件により異なるため
     *
     * @param type Edit種類
     */
    public void setType(InputEditType type) {
        this.editType = type;

        // NONE puts the labels on the TextInputLayouts as floating hints; FA_PASSWORD clears those
        // and shows hints inside the edit texts. Any other value, including null, leaves the hints
        // as they were.
        if (type == InputEditType.NONE) {
            // 登録名(姓・名)
            familyNameLayout.setHint(R.string.fpay_prepaid_user_family_name_hint);
            givenNameLayout.setHint(R.string.fpay_prepaid_user_given_name_hint);

            familyNameKana.setHint(null);
            givenNameKana.setHint(null);
        } else if (type == InputEditType.FA_PASSWORD) {
            // 氏名
            familyNameLayout.setHint(null);
            givenNameLayout.setHint(null);

            familyNameKana.setHint(R.string.label_common_reset_password_family_name_kana);
            givenNameKana.setHint(R.string.label_common_reset_password_first_name_kana);
        }
    }

    /**
     * 長押しメニューの制御
     *
     * 氏名はカット・コピー・共有させない
     */
    public void disableCopyCutMenu() {
        // MultiChoiceModeListener extends ActionMode.Callback, so one instance serves as the
        // selection callback for both fields; the list-only callback is left empty.
        AbsListView.MultiChoiceModeListener multiChoiceModeListener =
            new AbsListView.MultiChoiceModeListener() {

                @Override
                public void onItemCheckedStateChanged(ActionMode mode, int position, long id,
                                                      boolean checked) {
                }

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // カットを非表示
                    MenuItem cutItem = menu.findItem(android.R.id.cut);
                    if (cutItem != null) {
                        cutItem.setVisible(false);
                    }
                    // コピーを非表示
                    MenuItem copyItem = menu.findItem(android.R.id.copy);
                    if (copyItem != null) {
                        copyItem.setVisible(false);
                    }
                    // 共有を非表示
                    MenuItem shareItem = menu.findItem(android.R.id.shareText);
                    if (shareItem != null) {
                        shareItem.setVisible(false);
                    }
                    // Returning true lets the selection mode start with its remaining items; false
                    // would suppress the whole menu.
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // false tells the framework the menu was not changed on refresh.
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    // false leaves clicks on the remaining items to the default text handling.
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            };
        familyNameKana.setCustomSelectionActionModeCallback(multiChoiceModeListener);
        givenNameKana.setCustomSelectionActionModeCallback(multiChoiceModeListener);
    }

    /**
     * 入力桁数チェック
     *
     * @return 入力桁数が20まで
     */
    public Boolean isWithinLengthLimit() {
        // Counts the UTF-16 chars of both fields together, so 12 + 9 = 21 fails while 10 + 10
        // passes; empty fields count as 0.
        return (familyNameKana.getText().toString() + givenNameKana.getText().toString()).length() <= 20;
    }

    /**
     * ひらがなをカタカナに変換
     *
     * @param target 変換対象の文字列
     * @return 変換後の文字列
     */
    public String convertKana(String target) {
        // ひらがなからカタカナへの変換
        Transliterator converter =
            Transliterator.getInstance("Hiragana-Katakana");
        return converter.transliterate(target);
    }

    /**
     * 姓全体のバリデーション
     *
     * @return 入力チェックOKか否か
     */
    public Boolean isFamilyNameKanaValid() {
        Matcher matcher = this.namePattern.matcher(familyNameKana.getText().toString());
        // Empty text counts as valid, so an untouched field shows no error; isInputValid adds the
        // non-empty requirement.
        return (familyNameKana.getText().toString().isEmpty() || matcher.matches());
    }

    /**
     * 名全体のバリデーション
     *
     * @return 入力チェックOKか否か
     */
    public Boolean isGivenNameKanaValid() {
        Matcher matcher = this.namePattern.matcher(givenNameKana.getText().toString());
        return (givenNameKana.getText().toString().isEmpty() || matcher.matches());
    }

    /**
     * 氏名入力チェック
     *
     * @return 問題ないか否か
     */
    public Boolean isInputValid() {
        // The only check that rejects empty fields; it also needs both patterns to match and the
        // 20-char combined limit.
        return !familyNameKana.getText().toString().isEmpty() &&
            !givenNameKana.getText().toString().isEmpty() &&
            isFamilyNameKanaValid() && isGivenNameKanaValid() && isWithinLengthLimit();
    }

    /**
     * dpをpxへ変換
     *
     * @param dp dp値
     * @return px値
     */
    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 1.8dp at density 3.0 gives 5.4
        // + 0.5 = 5.9, so 5px.
        return (int) (dp * density + 0.5);
    }

    /**
     * 先頭の姓入力欄にフォーカスを移す
     */
    public void focusFamilyName() {
        familyNameKana.requestFocus();
        // Marks the family field as current as well, so later focus handling styles that field.
        setInputEditNameType(InputEditNameType.FAMILY);
    }
}
