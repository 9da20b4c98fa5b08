/*
 * Keeps the selection state of the usage limit detail screen and writes each choice into the
 * inherited completeRequest. updateUsageLimit or resetCheck rebuilds currentCheck from usageLimit,
 * and this must happen before any apply or get method runs, because they all dereference
 * currentCheck. applySetting sends holder position 0 to applyHonSetting and every other position
 * to applyFamilySetting, which uses index position - 1 for both the request list and the Check
 * arrays. getSelectedType reads those selections back for the adapter. setToggleState records the
 * last toggle state, and applyToggleState reads it.
 */
package com.tortazo.vpass.ui.usage_limit.detail;

import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteFamilyRequestContent;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.shared_library.service.repository.PushNoticeRepository;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.usage_limit.UsageLimitBaseViewModel;
import com.tortazo.vpass.ui.usage_limit.detail.viewholder.UsageLimitDetailSettingAdapter.ItemViewGroupType;
import com.tortazo.vpass.ui.usage_limit.detail.viewholder.UsageLimitDetailSettingAdapter.ItemViewType;
import com.tortazo.vpass.view.UsageLimitToggleView.State;

/**
 * 利用可能額設定（明細あり）のViewModel
 */
public class UsageLimitDetailViewModel extends UsageLimitBaseViewModel {

    /**
     * Selections for the hon row and the family rows. It is replaced as a whole by
     * updateUsageLimit and resetCheck, so applying or reading selections before either has run
     * fails on null.
     */
    public Check currentCheck;
    /** Fragmentの表示＆選択状態 */
    public int pageIndex = 0;
    /** 自動ロックトグル項目の状態 */
    public State toggleState = null;

    @Override
    public void updateUsageLimit(UsageLimit usageLimit) {
        super.updateUsageLimit(usageLimit);
        // Built from the passed value, so any selections made under the previous usage limit are
        // discarded.
        currentCheck = new Check(usageLimit);
    }

    /**
     * Sends the new state through setSingle at index 0, then sets the hon post flag. LIMIT_OFF
     * gives "0". AUTO_LOCK_TEMP_OFF gives "1" only when honPushType is pushHonOnly. Leaving
     * LIMIT_OFF for another state gives "1". Any other state uses the pushHonOnly test. For
     * example, going from LIMIT_OFF to AUTO_LOCK gives "1", but going from LIMIT_OFF to
     * AUTO_LOCK_TEMP_OFF follows honPushType.
     */
    public void applyToggleState(State state) {
        completeRequest.setSingle(state, 0, usageLimit);
        if (state == State.STATE_LIMIT_OFF) {
            completeRequest.setUserPostInputFlagHon("0");
        } else if (state == State.STATE_AUTO_LOCK_TEMP_OFF) {
            completeRequest.setUserPostInputFlagHon(currentCheck.honPushType == ItemViewType.pushHonOnly ? "1" : "0");
        } else if (toggleState == State.STATE_LIMIT_OFF) {
            completeRequest.setUserPostInputFlagHon("1");
        } else {
            completeRequest.setUserPostInputFlagHon(currentCheck.honPushType == ItemViewType.pushHonOnly ? "1" : "0");
        }
    }

    public boolean isPushNoticeEnabled() {
        return PushNoticeRepository.getInstance().isNoticeTypeOne();
    }

    /**
     * Updates the family entry for holder position 1 or higher. A setting choice rewrites the four
     * input flags and stores the setting. A push choice only stores the push type. Afterwards the
     * post flag and post target are recomputed from the stored pair, whatever was chosen.
     */
    private void applyFamilySetting(ItemViewType prevType, ItemViewType nowType, int position) {
        // Position 1 maps to element 0, matching the familySettingTypes and familyPushTypes
        // arrays.
        UsageLimitCompleteFamilyRequestContent request = completeRequest.getFamilyUserInputInfoList().get(position - 1);
        if (nowType.getGroupType() == ItemViewGroupType.setting) {
            request.setUserLimitInputFlagFam(userLimitFlag(nowType));
            request.setAllUseInputFlagFam(allUseFlag(nowType));
            request.setNetShopInputFlagFam(netShopFlag(nowType));
            request.setOverseasStoreInputFlagFam(overseasStoreFlag(nowType));
            currentCheck.familySettingTypes[position - 1] = nowType;
            if (prevType == ItemViewType.settingNone) {
                // On leaving settingNone, the push type is reloaded from usageLimit for this
                // family index instead of keeping the value stored in the array.
                currentCheck.familyPushTypes[position - 1] = currentCheck.familyPushTypeAt(usageLimit, position - 1);
            }
        } else if (nowType.getGroupType() == ItemViewGroupType.push) {
            currentCheck.familyPushTypes[position - 1] = nowType;
        }

        // The post flag is "0" whenever the setting is settingNone, whatever the push type.
        // Otherwise it is "1" unless the push type is pushNone.
        if (currentCheck.familySettingTypes[position - 1] == ItemViewType.settingNone) {
            request.setUserPostInputFlagFam("0");
        } else {
            request.setUserPostInputFlagFam(currentCheck.familyPushTypes[position - 1] != ItemViewType.pushNone ? "1" : "0");
        }

        // The hon target code applies to settingNone and to pushHon, pushNone or pushHonOnly.
        // pushFamily and pushHonFamily get their own codes. Any other push type leaves the
        // request's target as it was.
        if ((currentCheck.familySettingTypes[position - 1] == ItemViewType.settingNone)
                || (currentCheck.familyPushTypes[position - 1] == ItemViewType.pushHon ||
                currentCheck.familyPushTypes[position - 1] == ItemViewType.pushNone ||
                currentCheck.familyPushTypes[position - 1] == ItemViewType.pushHonOnly)) {
            request.setPostTargetInputKbnFam(UsageLimitFamily.PostTargetType.hon.getCode());
        } else {
            if (currentCheck.familyPushTypes[position - 1] == ItemViewType.pushFamily) {
                request.setPostTargetInputKbnFam(UsageLimitFamily.PostTargetType.family.getCode());
            } else if (currentCheck.familyPushTypes[position - 1] == ItemViewType.pushHonFamily) {
                request.setPostTargetInputKbnFam(UsageLimitFamily.PostTargetType.honFamily.getCode());
            }
        }
    }

    /**
     * Each flag helper maps a setting choice to "1" or "0". settingAll sets all-use, net shop and
     * overseas. settingNetGlobal sets net shop and overseas. settingNet sets only net shop, and
     * settingGlobal sets only overseas. The user limit flag is "1" for every type except
     * settingNone.
     */
    private String allUseFlag(ItemViewType nowType) {
        return ItemViewType.settingAll == nowType ? "1" : "0";
    }
    private String netShopFlag(ItemViewType nowType) {
        return ItemViewType.settingAll == nowType || ItemViewType.settingNetGlobal == nowType || ItemViewType.settingNet == nowType ? "1" : "0";
    }

    private String overseasStoreFlag(ItemViewType nowType) {
        return ItemViewType.settingAll == nowType || ItemViewType.settingNetGlobal == nowType || ItemViewType.settingGlobal == nowType
                ? "1" : "0";
    }

    private String userLimitFlag(ItemViewType nowType) {
        return ItemViewType.settingNone == nowType ? "0" : "1";
    }

    /**
     * Counterpart of applyFamilySetting for the hon row, writing to completeRequest's top-level
     * fields. It also handles the mail and LINE notice toggles, which belong to neither the
     * setting group nor the push group.
     */
    private void applyHonSetting(ItemViewType prevType, ItemViewType nowType) {
        if (nowType.getGroupType() == ItemViewGroupType.setting) {
            completeRequest.setUserLimitInputFlagHon(userLimitFlag(nowType));
            completeRequest.setAllUseInputFlag(allUseFlag(nowType));
            completeRequest.setNetShopInputFlag(netShopFlag(nowType));
            completeRequest.setOverseasStoreInputFlag(overseasStoreFlag(nowType));
            currentCheck.honSettingType = nowType;
            if (prevType == ItemViewType.settingNone) {
                // As on the family side, leaving settingNone re-derives the push type from
                // usageLimit.
                currentCheck.honPushType = currentCheck.resolveHonPushType(usageLimit);
            }
        } else if (nowType.getGroupType() == ItemViewGroupType.push) {
            currentCheck.honPushType = nowType;
        } else if (nowType == ItemViewType.pushTypeMail) {
            // メール
            completeRequest.setNoticeWaySetting("0".equals(completeRequest.getNoticeWaySetting()) ? "1" : "0");
            currentCheck.mailEntryFlag = "0".equals(completeRequest.getNoticeWaySetting());
        } else if (nowType == ItemViewType.pushTypeLine) {
            // Line
            completeRequest.setLineEntrySetting("0".equals(completeRequest.getLineEntrySetting()) ? "1" : "0");
            currentCheck.lineEntryFlag = "1".equals(completeRequest.getLineEntrySetting());
        }
        // Runs after every branch, including the mail and LINE toggles. The hon post flag is "1"
        // only when a setting other than settingNone is chosen together with pushHonOnly.
        if (currentCheck.honSettingType == ItemViewType.settingNone) {
            completeRequest.setUserPostInputFlagHon("0");
        } else {
            completeRequest.setUserPostInputFlagHon(currentCheck.honPushType == ItemViewType.pushHonOnly ? "1" : "0");
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public Check getCheck() {
        return currentCheck;
    }

    public boolean isHonChecked() {
        return currentCheck.hasChanged(usageLimit);
    }


    public void setPageIndex(int index) {
        this.pageIndex = index;
    }

    /**
     * SwitchButtonのステートをセットします。
     * 選択時の動作がステートによって異なるのでこのタイミングで制御します。
     *
     * @param limitState 利用限度額ステート
     */
    public void setToggleState(UsageLimit.LimitState limitState) {
        // Any limit state not listed falls through to STATE_LIMIT_ON. A null limitState throws
        // NullPointerException at the switch.
        switch(limitState) {
            case LIMIT_OFF:
                toggleState = State.STATE_LIMIT_OFF;
                break;
            case AUTO_LOCK:
                toggleState = State.STATE_AUTO_LOCK;
                break;
            case AUTO_LOCK_TEMP_OFF:
                toggleState = State.STATE_AUTO_LOCK_TEMP_OFF;
                break;
            default:
                toggleState = State.STATE_LIMIT_ON;
                break;
        }

    }

    public void applySetting(ItemViewType prevType, ItemViewType nowType, int holderPosition) {
        // Position 0 is always the hon row. Positions from 1 up are family rows.
        if (holderPosition == 0) {
            applyHonSetting(prevType, nowType);
        } else {
            applyFamilySetting(prevType, nowType, holderPosition);
        }
    }

    public void updateUsefulMenu(String usefulMenu) {
        UsefulMenuRepository.getInstance().recordUsage(usefulMenu);
    }

    /**
     * Only the group of the passed type matters. It returns null when that group is neither
     * setting nor push.
     */
    public ItemViewType getSelectedType(ItemViewType groupType, int position) {
        if (groupType.getGroupType() == ItemViewGroupType.setting) {
            // 利用可能額設定項目の場合
            if (position == 0) {
                return currentCheck.honSettingType;
            } else {
                return currentCheck.familySettingTypes[position - 1];
            }
        } else if (groupType.getGroupType() == ItemViewGroupType.push) {
            // 通知設定項目の場合
            if (position == 0) {
                return currentCheck.honPushType;
            } else {
                return currentCheck.familyPushTypes[position - 1];
            }
        }
        return null;
    }

    public void resetCheck() {
        // Rebuilds only the selections. Flags already written into completeRequest keep their
        // values.
        currentCheck = new Check(usageLimit);
    }

    public void enablePushNotice() {
        PushNoticeRepository.getInstance().registerTerminalWithTutorial(true, null);
    }
}
