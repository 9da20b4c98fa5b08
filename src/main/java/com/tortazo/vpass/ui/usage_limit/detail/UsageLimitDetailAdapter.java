/*
 * Backs a ViewPager with one page for the holder at position 0 and one page per family member
 * after it. Each page is a UsageLimitDetailSettingFragment created from its position. Tab titles
 * are the matching user's name, shortened by formatTabTitle.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;

import java.util.Objects;

/**
 * カードのご利用設定 詳細画面用ViewPager Adapter
 */
public class UsageLimitDetailAdapter extends FragmentPagerAdapter {

	/**
	 * Context
	 */
	public Context context;

	public UsageLimit usageLimit;

	public UsageLimitDetailAdapter(Context context, @NonNull FragmentManager fm, int behavior, UsageLimit usageLimit) {
		super(fm, behavior);
		this.context = context;
		this.usageLimit = usageLimit;
	}

	@Override
	public int getCount() {
		// The extra page is the holder's, so family member i shows at page i + 1.
		return usageLimit.getFamilyUserInfoList().size() + 1;
	}

	@Override
	public Fragment getItem(int position) {
		return UsageLimitDetailSettingFragment.newInstance(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (position == 0) {
			return formatTabTitle(usageLimit.getUserNameHon());
		} else {
			// Shifts back by one because page 0 is the holder; requireNonNull throws on a null
			// list entry.
			UsageLimitFamily family = usageLimit.getFamilyUserInfoList().get(position - 1);
			Objects.requireNonNull(family);
			return formatTabTitle(family.getUserNameFam());
		}
	}

	/**
	 * A space at index 1 to 4 is removed before length checks and put back at the same index
	 * afterwards. Example: "ab cdef" becomes "abcdef", is cut to "abcde" with the end-leader
	 * string, and the space is reinserted, giving "ab cde" plus the leader. A name under 5
	 * characters, such as "abc", gets the user-name suffix formatted with "". A null name throws
	 * at indexOf.
	 */
	private String formatTabTitle(String name) {
		int space = name.indexOf(" ");
		if (space > 0 && space < 5) {
			name = name.replaceAll(" ", "");
		}
		String userNameSuffix = String.format(context.getString(R.string.usage_limit_user_name_suffix), "");
		if (name.length() >= 5) {
			name = name.substring(0, 5); // 5文字以降は切り詰め
			userNameSuffix = context.getString(R.string.usage_limit_name_end_leader); // 5文字以上の場合は末尾記号をつける
		}
		StringBuilder result = new StringBuilder();
		result.append(name);
		result.append(userNameSuffix);
		if (space > 0 && space < 5) {
			result.insert(space, " ");
		}

		return result.toString();
	}
}
