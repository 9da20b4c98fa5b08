/*
 * Builds a snapshot of how the usage-limit detail screen should display a UsageLimit, and later
 * tells whether a newer UsageLimit would display differently. The constructor runs the resolve
 * methods once and stores their results. These cover the holder's card-use and push types, the
 * mail and LINE flags, the mail state, and one card-use and one push type per family member.
 * hasChanged runs the same resolvers against another UsageLimit and compares the results with the
 * stored fields. The family arrays are indexed by list position, so both objects must list family
 * members in the same order.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.ui.usage_limit.detail.viewholder.UsageLimitDetailSettingAdapter;

public class Check {

	/**
	 * メール通知の状態
	 */
	public enum MailState {

		/**
		 * 必須通知
		 */
		MUST,

		/**
		 * 未登録
		 */
		NON_REGISTERED,

		/**
		 * 任意登録
		 */
		OPTIONAL,

		/**
		 * 未着
		 */
		NON_ARRIVAL,
		;

		/**
		 * All Values
		 */
		public static MailState[] all() {
			// Builds a new array on each call, with the four constants in declaration order.
			return new MailState[]{MUST, NON_REGISTERED, OPTIONAL, NON_ARRIVAL};
		}
	}

	/**
	 * カードのご利用設定 >> HON 設定
	 */
	public UsageLimitDetailSettingAdapter.ItemViewType honSettingType;

	/**
	 * プッシュ通知 >> HON 設定
	 */
	public UsageLimitDetailSettingAdapter.ItemViewType honPushType;

	/**
	 * カードのご利用設定 >> FAM 設定
	 */
	public UsageLimitDetailSettingAdapter.ItemViewType[] familySettingTypes;

	/**
	 * プッシュ通知 >> FAM 設定
	 */
	public UsageLimitDetailSettingAdapter.ItemViewType[] familyPushTypes;

	/**
	 * メール・LINE通知用メールアドレス >> 状態
	 */
	public MailState mailState;

	/**
	 * メール・LINE通知用メールアドレス >> 登録有無フラグ
	 */
	public boolean mailEntryFlag;

	/**
	 * LINE通知有無 >> 登録有無フラグ
	 */
	public boolean lineEntryFlag;

	/**
	 * Each resolver reads only the given usageLimit and no fields, so the order of these
	 * assignments does not change the result.
	 */
	public Check(UsageLimit usageLimit) {
		honSettingType = resolveHonSettingType(usageLimit);

		honPushType = resolveHonPushType(usageLimit);

		// 対象が個別メール通知対象の場合の登録有無フラグを設定
		mailEntryFlag = "0".equals(usageLimit.getMailEntryKbn());

		// メール通知ステータスの設定
		mailState = resolveMailState(usageLimit);

		// 対象がLINE通知対象の場合の登録有無フラグを設定
		lineEntryFlag = "1".equals(usageLimit.getLineEntryKbn());

		// An empty family list gives zero-length arrays and the loop below does nothing; a null
		// list throws here.
		int familyCount = usageLimit.getFamilyUserInfoList().size();
		familySettingTypes = new UsageLimitDetailSettingAdapter.ItemViewType[familyCount];
		familyPushTypes = new UsageLimitDetailSettingAdapter.ItemViewType[familyCount];

		for (int i = 0; i < usageLimit.getFamilyUserInfoList().size(); i++) {
			UsageLimitFamily familyUserInfo = usageLimit.getFamilyUserInfoList().get(i);

			// カードのご利用設定、プッシュ通知のFAM設定を設定
			familySettingTypes[i] = resolveFamilySettingType(familyUserInfo);
			familyPushTypes[i] = resolveFamilyPushType(familyUserInfo);
		}
	}

	/**
	 * メール通知の状態の取得
	 */
	private MailState resolveMailState(UsageLimit usageLimit) {
		// Any combination not matched falls to NON_ARRIVAL, including null flags. Example:
		// optional "1" with regist "0" gives NON_REGISTERED whatever the nondelivery flag is.
		// Optional "0" with regist "0" matches nothing and gives NON_ARRIVAL.
		String mailNoticeOptionalKbn = usageLimit.getMailNoticeOptional();
		String mailAddressRegistFlag = usageLimit.getMailAddressRegistFlag();
		String nondeliveryFlag = usageLimit.getNondeliveryFlag();

		// メール状態による場合分け
		if ("0".equals(mailNoticeOptionalKbn) && "1".equals(mailAddressRegistFlag) && "0".equals(nondeliveryFlag)) {
			return MailState.MUST;
		} else if ("1".equals(mailNoticeOptionalKbn) && "0".equals(mailAddressRegistFlag)) {
			return MailState.NON_REGISTERED;
		} else if ("1".equals(mailNoticeOptionalKbn) && "1".equals(mailAddressRegistFlag) && "0".equals(nondeliveryFlag)) {
			return MailState.OPTIONAL;
		} else {
			return MailState.NON_ARRIVAL;
		}
	}

	/**
	 * カードのご利用設定 >> HON設定
	 */
	private UsageLimitDetailSettingAdapter.ItemViewType resolveHonSettingType(UsageLimit usageLimit) {
		// オートロック設定時はオートロック状態を表示
		if (usageLimit.isAutoLock()) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingAutolock;
		}

		// Auto-lock has already returned above. The display flag is tested as "not equal to 0", so
		// null or any other value counts as shown. All-use "1" gives settingAll; otherwise all-use
		// must be "0" and the net and overseas flags pick the type. Net "0" with overseas "0"
		// falls through to settingNone.
		if (!("0".equals(usageLimit.getUserLimitSetDispFlagHon()) ) && "1".equals(usageLimit.getAllUseFlagHon())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingAll;
		} else if (!("0".equals(usageLimit.getUserLimitSetDispFlagHon()) ) && "0".equals(usageLimit.getAllUseFlagHon()) &&
				"1".equals(usageLimit.getNetShopFlagHon()) && "1".equals(usageLimit.getOverseasStoreFlagHon())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingNetGlobal;
		} else if (!("0".equals(usageLimit.getUserLimitSetDispFlagHon()) ) && "0".equals(usageLimit.getAllUseFlagHon()) &&
				"1".equals(usageLimit.getNetShopFlagHon()) && "0".equals(usageLimit.getOverseasStoreFlagHon())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingNet;
		} else if (!("0".equals(usageLimit.getUserLimitSetDispFlagHon()) ) && "0".equals(usageLimit.getAllUseFlagHon()) &&
				"0".equals(usageLimit.getNetShopFlagHon()) && "1".equals(usageLimit.getOverseasStoreFlagHon())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingGlobal;
		} else {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingNone;
		}
	}

	/**
	 * カードのご利用設定 >> FAM設定
	 */
	private UsageLimitDetailSettingAdapter.ItemViewType resolveFamilySettingType(UsageLimitFamily userInfo) {
		// Unlike the holder, the family display flag must equal "1", so null gives settingNone,
		// and auto-lock is not checked.
		if ("1".equals(userInfo.getUserLimitSetDispFlagFam()) && "1".equals(userInfo.getAllUseFlagFam())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingAll;
		} else if ("1".equals(userInfo.getUserLimitSetDispFlagFam()) && "0".equals(userInfo.getAllUseFlagFam()) &&
				"1".equals(userInfo.getNetShopFlagFam()) && "1".equals(userInfo.getOverseasStoreFlagFam())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingNetGlobal;
		} else if ("1".equals(userInfo.getUserLimitSetDispFlagFam()) && "0".equals(userInfo.getAllUseFlagFam()) &&
				"1".equals(userInfo.getNetShopFlagFam()) && "0".equals(userInfo.getOverseasStoreFlagFam())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingNet;
		} else if ("1".equals(userInfo.getUserLimitSetDispFlagFam()) && "0".equals(userInfo.getAllUseFlagFam()) &&
				"0".equals(userInfo.getNetShopFlagFam()) && "1".equals(userInfo.getOverseasStoreFlagFam())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingGlobal;
		} else {
			return UsageLimitDetailSettingAdapter.ItemViewType.settingNone;
		}
	}

	/**
	 * プッシュ通知 >> HON設定
	 */
	public UsageLimitDetailSettingAdapter.ItemViewType resolveHonPushType(UsageLimit usageLimit) {
		// Only the exact string "1" gives pushHonOnly; null or any other value gives pushNone.
		if ("1".equals(usageLimit.getUserPostSetDispFlagHon())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.pushHonOnly;
		} else {
			return UsageLimitDetailSettingAdapter.ItemViewType.pushNone;
		}
	}

	/**
	 * プッシュ通知 FAM設定
	 */
	private UsageLimitDetailSettingAdapter.ItemViewType resolveFamilyPushType(UsageLimitFamily userInfo) {
		// The post target code is compared with each PostTargetType code in turn, and every branch
		// also needs the display flag "1". The hon target splits on the push check: true gives
		// pushHonOnly, false gives pushHon.
		if ("1".equals(userInfo.getUserPostSetDispFlagFam()) && UsageLimitFamily.PostTargetType.hon.getCode().equals(userInfo.getPostTargetKbnFam())) {
			if (userInfo.isUsageLimitPushCheck()) {
				return UsageLimitDetailSettingAdapter.ItemViewType.pushHonOnly;
			} else {
				return UsageLimitDetailSettingAdapter.ItemViewType.pushHon;
			}
		} else if ("1".equals(userInfo.getUserPostSetDispFlagFam()) && UsageLimitFamily.PostTargetType.family.getCode().equals(userInfo.getPostTargetKbnFam())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.pushFamily;
		} else if ("1".equals(userInfo.getUserPostSetDispFlagFam()) && UsageLimitFamily.PostTargetType.honFamily.getCode().equals(userInfo.getPostTargetKbnFam())) {
			return UsageLimitDetailSettingAdapter.ItemViewType.pushHonFamily;
		} else {
			return UsageLimitDetailSettingAdapter.ItemViewType.pushNone;
		}
	}

	/**
	 * プッシュ通知 FAM設定
	 */
	public UsageLimitDetailSettingAdapter.ItemViewType familyPushTypeAt(UsageLimit usageLimit, int position) {
		// Recomputes from the given object instead of reading familyPushTypes. get throws when
		// position is out of range; null comes back only when the list itself holds a null entry.
		UsageLimitFamily userInfo = usageLimit.getFamilyUserInfoList().get(position);
		if (userInfo != null) {
			return resolveFamilyPushType(userInfo);
		}

		return null;
	}

	/**
	 * カードのご利用設定、プッシュ通知情報の更新有無確認処理
	 */
	public boolean hasChanged(UsageLimit usageLimit) {
		// カードのご利用設定のHON設定の更新有無確認
		if (honSettingType != resolveHonSettingType(usageLimit)) return true;

		// プッシュ通知のHON設定の更新有無確認
		if (honPushType != resolveHonPushType(usageLimit)) return true;

		// カードのご利用設定、プッシュ通知のFAM設定の更新有無確認
		int familyIndex = 0;
		// familyIndex follows the constructor's loop index. A new list longer than the stored
		// arrays throws ArrayIndexOutOfBoundsException.
		for (UsageLimitFamily userInfo : usageLimit.getFamilyUserInfoList()) {
			// Comparing enum constants with != is an identity check, which is correct because each
			// constant is a single instance.
			if (familySettingTypes[familyIndex] != resolveFamilySettingType(userInfo)) return true;
			if (familyPushTypes[familyIndex] != resolveFamilyPushType(userInfo)) return true;
			familyIndex++;
		}

		// メール・LINE通知用メールアドレス登録情報の更新有無確認
		if (("0".equals(usageLimit.getMailEntryKbn())) != mailEntryFlag) return true;

		// LINE通知有無

		return "1".equals(usageLimit.getLineEntryKbn()) != lineEntryFlag;
	}

}
