/*
 * Fills one child row of an expandable recycler list with a name, an optional value and an
 * optional money unit. It then styles the row's panel according to where the row sits in its
 * group. bind sets the text and visibility and finishes by calling updateBackground, which uses
 * the State value to choose the rounded drawable, the vertical padding and the extra divider and
 * space.
 */
package com.tortazo.vpass.ui.credit_card.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import io.realm.internal.Util;

public class CreditCardDetailMoreViewHolder extends ChildViewHolder {

    @BindView(R.id.detail_more_area)
    public LinearLayout detailMoreArea;

    @BindView(R.id.card_detail_more_name)
    public TextView cardDetailMoreName;

    @BindView(R.id.card_detail_more_value)
    public TextView cardDetailMoreValue;

    @BindView(R.id.money_unit)
    public TextView moneyUnit;

    @BindView(R.id.divider)
    public View divider;

    @BindView(R.id.divider_second)
    public View dividerSecond;
  @BindView(R.id.space)
  public View space;

    public Context context;

  /**
   * 背景がアプリの背景と異なる場合角に丸みをつけるが、その背景色の位置情報を格納するときに使用する。
   */
  public enum State {
    /**
     * 1段目の背景の場合
     */
    FIRST,
    /**
     * 最後段の背景の場合
     */
    LAST,
    /**
     * それ以外の位置にあるとき
     */
    OTHER,
    /**
     * 単一要素であるとき
     */
    ONLY;

    /**
     * 全要素返します
     * @return 全要素
     */
    public static State[] all() {
      // Builds a new array on every call, in declaration order, so callers may modify it freely.
      return new State[]{FIRST, LAST, OTHER, ONLY};
    }
  }

    public CreditCardDetailMoreViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;

        // Fills the @BindView fields from itemView. bind and updateBackground rely on those
        // fields, so this must run before either of them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(
            boolean showSpace,
            String name,
            String value,
            boolean showBottomLine,
            boolean isAmount,
            State backgroundState) {

        cardDetailMoreName.setText(name);

        // A null or empty value hides the view and blanks its text, so a recycled row never shows
        // a previous row's value.
        if (value != null && !value.isEmpty()) {
            cardDetailMoreValue.setVisibility(View.VISIBLE);
            cardDetailMoreValue.setText(value);
        } else {
            cardDetailMoreValue.setVisibility(View.GONE);
            cardDetailMoreValue.setText("");
        }

        // backgroundState must not be null, since equals is called on it. The divider stays hidden
        // for FIRST and ONLY rows even when showBottomLine is true.
        if (showBottomLine && !backgroundState.equals(State.FIRST) && !backgroundState.equals(State.ONLY)) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        // The money unit is shown only for amount rows that actually have a value.
        if (isAmount && !Util.isEmptyString(value)) {
            moneyUnit.setVisibility(View.VISIBLE);
        } else {
            moneyUnit.setVisibility(View.GONE);
        }

        updateBackground(showSpace, backgroundState);
    }

    private void updateBackground(boolean showSpace, State backgroundState) {
        // Default padding is 0 on top and 4dp at the bottom. FIRST raises the top to 12dp, LAST
        // raises the bottom to 12dp, ONLY raises both, and OTHER keeps the defaults.
        int space = (int) Utils.dpToPx(4.0f, context);
        int topSpace = 0;
        int bottomSpace = space;

        Drawable drawable;
        // Reset on every call so a recycled row shows the space only when the LAST branch turns it
        // on.
        this.space.setVisibility(View.GONE);

        if (backgroundState.equals(State.ONLY)) {
            topSpace = (int) Utils.dpToPx(12.0f, context);
            bottomSpace = (int) Utils.dpToPx(12.0f, context);
            drawable = VpassApplication.getAppContext().getDrawable(R.drawable.panel_gray_bg_radius10);
            dividerSecond.setVisibility(View.VISIBLE);
        } else if (backgroundState.equals(State.FIRST)) {
            topSpace = (int) Utils.dpToPx(12.0f, context);
            drawable = VpassApplication.getAppContext().getDrawable(R.drawable.panel_gray_bg_top_radius10);
            dividerSecond.setVisibility(View.GONE);
        } else if (backgroundState.equals(State.LAST)) {
            bottomSpace = (int) Utils.dpToPx(12.0f, context);
            drawable = VpassApplication.getAppContext().getDrawable(R.drawable.panel_gray_bg_bottom_radius10);
            // For LAST, showSpace swaps the two views: true shows the space and hides the second
            // divider, false does the reverse.
            dividerSecond.setVisibility(showSpace ? View.GONE : View.VISIBLE);
            //表示区分に伴い下の私有エリアは非表示にする
          this.space.setVisibility(showSpace ? View.VISIBLE : View.GONE);
        } else {
            drawable = VpassApplication.getAppContext().getDrawable(R.drawable.panel_gray_bg);
            dividerSecond.setVisibility(View.GONE);
        }

        // Horizontal padding is kept from the layout; only the top and bottom are replaced.
        detailMoreArea.setPadding(
                detailMoreArea.getPaddingLeft(),
                topSpace,
                detailMoreArea.getPaddingRight(),
                bottomSpace);

        detailMoreArea.setBackground(drawable);
    }
}
