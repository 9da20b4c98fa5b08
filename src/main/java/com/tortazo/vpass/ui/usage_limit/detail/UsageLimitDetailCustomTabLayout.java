/*
 * Sizes the tabs once, after their custom views have been laid out. onInflated registers a
 * pre-draw listener that runs adjustTabWidths. That method sums the tab widths and compares them,
 * plus the padding, with the screen width. If they fit, it either sets tab mode 1 or widens each
 * tab evenly; if they do not, it sets mode 0 and may widen every tab by one tab's padding.
 * firstDraw limits the work to one pass, and setFirstDraw(true) arms it again for the next draw.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.view.CustomTabLayout;

/**
 * カードのご利用設定 詳細画面用カスタムTabLayout
 */
public class UsageLimitDetailCustomTabLayout extends CustomTabLayout {

	/**
	 * タブの左右パディング(dp)
	 */
	public int tabPaddingDp = 8;

	/**
	 * 初回描画のフラグ
	 * trueの場合、描画前にタブの幅を調整する
	 */
	public boolean firstDraw = true;

	public UsageLimitDetailCustomTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isFirstDraw() {
		return this.firstDraw;
	}

	public void setFirstDraw(boolean isFirstDraw) {
		this.firstDraw = isFirstDraw;
	}

	@Override
	public int getResource() {
		return R.layout.usage_limit_custom_tab_layout;
	}

	@Override
	public void onInflated(Context context, View view) {
		// The listener stays registered and fires before every draw; the firstDraw flag makes all
		// later calls no-ops.
		view.getViewTreeObserver().addOnPreDrawListener(() -> adjustTabWidths(context));
	}

	/**
	 * タブの幅を調整する
	 */
	private boolean adjustTabWidths(Context context) {
		if (this.firstDraw) {
			int tabCount = tabLayout.getTabCount();

			// 各タブの幅の合計と最大幅を取得する
			int totalTabWidths = 0;
			int totalTabWidthsIgnoreLast = 0;	// 一番右のタブを除く
			int maxWidth = 0;
			for (int i = 0; i < tabCount; i++) {
				int currentTabWidth = getTabAt(i).getCustomView().getWidth();
				totalTabWidths += currentTabWidth;
				if (i < tabCount - 1) totalTabWidthsIgnoreLast += currentTabWidth;
				if (maxWidth < currentTabWidth) {
					maxWidth = currentTabWidth;
				}
			}

			// 画面の幅
			int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

			// 全タブの左右のパディング合計(px)
			int tabPaddings = (int) Utils.dpToPx(tabPaddingDp * 2 * tabCount, context);

			// Example at 2 px per dp with three tabs: the paddings are 96 px. With widths 200, 250
			// and 300 on a 1080 px screen, 750 + 96 < 1080. The even width (1080 - 96) / 3 = 328
			// is above the maximum of 300, so mode 1 is set.
			if (deviceWidth > totalTabWidths + tabPaddings) {
				// タブの幅の合計が画面幅より小さい場合
				if (tabCount > 0) {
					int remainingWidth = deviceWidth - tabPaddings;
					int averageWidth = remainingWidth / tabCount; // 各タブの均等幅
					if (averageWidth > maxWidth) {
						// 各タブの均等幅が最大タブ幅より大きい場合は固定表示にする
						tabLayout.setTabMode(1);
					} else {
						// With a widest tab of 350 in that example, the total is 896, so each tab
						// grows by (1080 - 896) / 3 = 61 px after integer division.
						int extraSpacePerTab = (deviceWidth - (totalTabWidths + tabPaddings)) / tabCount; // 各タブに均等に割り当てる余白
						for (int i = 0; i < tabCount; i++) {
							int existingWidth = getTabAt(i).getCustomView().getWidth();
							TextView textView = getTabAt(i).getCustomView().findViewById(android.R.id.text1);
							textView.setWidth(existingWidth + extraSpacePerTab);
						}
					}
				}
			} else {
				// 画面に収まらない場合はスクロール表示にする
				tabLayout.setTabMode(0);

				// Here the widths of every tab except the last, with their paddings, are compared
				// with the screen width. If they come within one tab's padding of it, every tab
				// grows by that padding.
				int extraWidth = (int) Utils.dpToPx(this.tabPaddingDp * 2 * (tabCount-1), context);	// 一番右のタブを除くパディング合計
				int borderLineFlatWidth = (int) Utils.dpToPx(this.tabPaddingDp * 2, context);	// 1タブ分のパディング
				if (Math.abs(deviceWidth - (extraWidth + totalTabWidthsIgnoreLast)) < borderLineFlatWidth) {
					for (int i = 0; i < tabCount; i++) {
						int existingWidth = getTabAt(i).getCustomView().getWidth();
						int appendValue = (int) Utils.dpToPx(this.tabPaddingDp * 2, context);	// 1タブ分のパディングを幅へ追加
						TextView textView = getTabAt(i).getCustomView().findViewById(android.R.id.text1);
						textView.setWidth(existingWidth + appendValue);
					}
				}
			}

			// Cleared after any pass, even with zero tabs. Returning true lets the current draw go
			// ahead.
			this.firstDraw = false;
		}
		return true;
	}
}
