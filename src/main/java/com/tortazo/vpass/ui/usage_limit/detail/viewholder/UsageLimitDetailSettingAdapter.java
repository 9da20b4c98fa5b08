/*
 * Builds and maintains the rows of a RecyclerView that shows usage-limit settings for one card
 * user: the card holder when position is 0, otherwise family member position - 1. Each row is an
 * ItemViewType enum constant held in items. Its ordinal is the view type, and the constant also
 * carries the layout, a group that picks the view holder and binding logic, and a mutable title.
 * The constructor assembles the card, an optional toggle, and the setting, push and push-type
 * sections from UsageLimit flags and the selections in Check. Later, onUsageLimitChanged and
 * onSelectionChanged remove or append whole sections and issue matching range notifications, and
 * the row lists they build read Check as it stands at that moment.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.ui.usage_limit.UsageLimitToggleListener;
import com.tortazo.vpass.ui.usage_limit.detail.Check;
import com.tortazo.vpass.ui.usage_limit.viewholder.UsageLimitAutoLockViewHolder;
import com.tortazo.vpass.view.UsageLimitToggleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are identified only by enum constant, so indexOf finds the first equal entry and removeAll
 * drops every equal entry. Section arithmetic elsewhere therefore relies on each constant
 * appearing at most once.
 */
public class UsageLimitDetailSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Ordered rows; an index in this list is the adapter position. Sections are appended as card,
     * toggle, settings, push, push type, and the range offsets in the change methods depend on
     * that order.
     */
    public List<ItemViewType> items = new ArrayList<>();

    /**
     * 0 selects the card holder. Any other value n selects family member n - 1, both in
     * getFamilyUserInfoList and in the per-family arrays of Check. This is not the position
     * parameter of onBindViewHolder, which is a row index.
     */
    public int position;
    public UsageLimit usageLimit;
    /**
     * Replaced in the constructor only when position is not 0, so for the holder this empty
     * instance stays. The family-only rows that read its name (pushHonFamily, pushFamily) are
     * built only when position is not 0.
     */
    public UsageLimitFamily family = new UsageLimitFamily();
    public CreditCard creditCard;

    public ListClickListener listener;
    /**
     * Application context used for string lookups; the activity field is handed separately to rows
     * that need an Activity.
     */
    public Context context;
    /**
     * Selection state shared with the caller: the chosen setting and push types per user, the mail
     * state and the entry flags. Bound rows read it directly, so it has to be updated before a row
     * is notified.
     */
    public Check check;

    public Activity activity;

    /**
     * Coarse grouping that onCreateViewHolder and onBindViewHolder switch on. card and toggle use
     * none and are matched by identity instead.
     */
    public enum ItemViewGroupType {
        header,
        toggle,
        setting,
        autoLock,
        push,
        pushType,
        description,
        none
    }

    /**
     * Row kinds. The ordinal doubles as the RecyclerView view type, and both directions use the
     * ordinal, so the declared order only has to stay consistent at runtime. A constant whose
     * group matches no branch, as autoLock does, gets a bare ViewHolder that is inflated but never
     * bound.
     */
    public enum ItemViewType {

        card(R.layout.usage_limit_detail_setting_card_item),
        toggle(R.layout.usage_limit_auto_lock),

        settingHeader(R.layout.usage_limit_detail_setting_header_item, ItemViewGroupType.header),
        settingAutolock(R.layout.usage_limit_detail_setting_auto_lock, ItemViewGroupType.autoLock),
        settingAll(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.setting),
        settingNetGlobal(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.setting),
        settingNet(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.setting),
        settingGlobal(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.setting),
        settingNone(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.setting),
        settingDescription(R.layout.usage_limit_detail_setting_description_item, ItemViewGroupType.description),

        pushHeader(R.layout.usage_limit_detail_setting_header_item, ItemViewGroupType.header),
        pushHonFamily(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.push),
        pushHon(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.push),
        pushHonOnly(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.push),
        pushFamily(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.push),
        pushNone(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.push),

        pushTypeHeader(R.layout.usage_limit_detail_setting_header_item, ItemViewGroupType.header),
        pushTypeApp(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.pushType),
        pushTypeMail(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.pushType),
        pushTypeLine(R.layout.usage_limit_detail_setting_item, ItemViewGroupType.pushType),
        pushTypeDescription(R.layout.usage_limit_detail_setting_description_item, ItemViewGroupType.description);

        public final int layoutId;
        public final ItemViewGroupType group;
        /**
         * Mutable field on a singleton enum constant, so it is shared by every adapter instance in
         * the process. The build methods overwrite it each time they add a row, and constants that
         * are never given a title return null from titleOf.
         */
        public String title;

        ItemViewType(int layoutId) {
            this.layoutId = layoutId;
            this.group = ItemViewGroupType.none;
        }

        ItemViewType(int layoutId, ItemViewGroupType type) {
            this.layoutId = layoutId;
            this.group = type;
        }

        /**
         * Turns a view type back into its constant. The argument is an ordinal from
         * getItemViewType, not an adapter position, and an out-of-range value throws
         * ArrayIndexOutOfBoundsException.
         */
        public static ItemViewType fromPosition(int position) {
            return fromIndex(position);
        }

        public static ItemViewType fromIndex(int index) {
            return ItemViewType.values()[index];
        }

        public static int layoutOf(ItemViewType type) {
            return type.layoutId;
        }

        public static ItemViewGroupType groupOf(ItemViewType type) {
            return type.group;
        }

        public static String titleOf(ItemViewType type) {
            return type.title;
        }

        /**
         * Returns the same constant, so a row can be titled and added in one expression.
         */
        public ItemViewType setTitle(String title) {
            this.title = title;
            return this;
        }

        public ItemViewGroupType getGroupType() {
            return group;
        }
    }

    /**
     * Fills items once from the given state. For example, position 0 with isAutoLock and
     * isAutoLockOpen both true gives card, toggle, settingHeader, settingAutolock and
     * settingDescription. Push rows follow only if the holder's setting in Check is not
     * settingNone.
     */
    public UsageLimitDetailSettingAdapter(UsageLimit usageLimit, CreditCard creditCard, int position, Check check, ListClickListener listener, Activity activity) {
        this.usageLimit = usageLimit;
        this.creditCard = creditCard;
        this.position = position;
        this.check = check;
        this.listener = listener;
        this.context = VpassApplication.getInstance().getApplicationContext();
        this.activity = activity;
        // The family list is offset by one from position, so position 1 reads element 0. A
        // position past the end of the list throws IndexOutOfBoundsException.
        if (position != 0) {
            family = usageLimit.getFamilyUserInfoList().get(position - 1);
        }
        items.add(ItemViewType.card);

        // The toggle row exists only for the holder and only while auto lock is open; the change
        // methods locate it to compute insert offsets.
        if (position == 0 && usageLimit.isAutoLockOpen()) {
            items.add(ItemViewType.toggle);
        }

        if (usageLimit.isAutoLock() && position == 0) {
            if (usageLimit.isAutoLockOpen()) {
                items.addAll(buildSettingItems(true));
            } else {
                items.addAll(buildAllSettingItems());
            }
        } else if (!usageLimit.isAutoLock() && !"0".equals(usageLimit.getUserLimitSetDispFlagHon()) || position != 0) {
            if (usageLimit.isAutoLockOpen()) {
                items.addAll(buildSettingItems(false));
            } else {
                items.addAll(buildAllSettingItems());
            }
        } else if (position == 0 && !usageLimit.isAutoLockOpen()) {
            items.addAll(buildAllSettingItems());
        }

        // Push rows follow only when the current user's setting choice is not settingNone.
        // Push-type rows follow only for the holder, and only with a push choice other than
        // pushNone.
        if (hasSettingOption()) {
            items.addAll(buildPushItems());

            if (shouldShowPushType()) {
                items.addAll(buildPushTypeItems());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is an ordinal, so it is mapped back to its constant to find the layout.
        // Constants sharing a layout still get distinct view types, so recycling stays separate
        // per constant.
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemViewType.layoutOf(ItemViewType.fromPosition(viewType)), parent, false);
        if (ItemViewType.fromPosition(viewType) == ItemViewType.card) {
            return new UsageLimitDetailCardViewHolder(view);
        } else if (ItemViewType.fromPosition(viewType) == ItemViewType.toggle) {
            return new UsageLimitAutoLockViewHolder(view);
        } else if (ItemViewType.groupOf(ItemViewType.fromPosition(viewType)) == ItemViewGroupType.header) {
            return new UsageLimitDetailHeaderViewHolder(view);
        } else if (ItemViewType.groupOf(ItemViewType.fromPosition(viewType)) == ItemViewGroupType.setting || ItemViewType.groupOf(ItemViewType.fromPosition(viewType)) == ItemViewGroupType.push || ItemViewType.groupOf(ItemViewType.fromPosition(viewType)) == ItemViewGroupType.pushType) {
            return new UsageLimitDetailSettingViewHolder(view, listener);
        } else if (ItemViewType.groupOf(ItemViewType.fromPosition(viewType)) == ItemViewGroupType.description) {
            return new UsageLimitDetailDescriptionViewHolder(view, listener);
        } else {
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each constant has a unique ordinal, which fromPosition decodes again in
        // onCreateViewHolder.
        return items.get(position).ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (items.get(position) == ItemViewType.card) {
            UsageLimitDetailCardViewHolder usageLimitDetailCardViewHolder = (UsageLimitDetailCardViewHolder) holder;

            if (this.position == 0) {
                usageLimitDetailCardViewHolder.bindCard(creditCard, usageLimit.getUserNameHon(), true);
            } else {
                usageLimitDetailCardViewHolder.bindCard(creditCard, family.getUserNameFam(), false);
            }
        }

        if (ItemViewType.groupOf(items.get(position)) == ItemViewGroupType.header) {
            UsageLimitDetailHeaderViewHolder usageLimitDetailHeaderViewHolder = (UsageLimitDetailHeaderViewHolder) holder;
            usageLimitDetailHeaderViewHolder.setTitle(ItemViewType.titleOf(items.get(position)));
        }

        if (items.get(position) == ItemViewType.toggle) {
            UsageLimitAutoLockViewHolder usageLimitAutoLockViewHolder = (UsageLimitAutoLockViewHolder) holder;
            // position - 1 here comes from the row-index parameter, not the field; with the toggle
            // at row 1 it is 0. Both callbacks forward to the adapter's listener.
            usageLimitAutoLockViewHolder.bind(usageLimit, new UsageLimitToggleListener() {
                @Override
                public void onToggleStateChanged(int state, int reason, @NonNull UsageLimitToggleView.State value) {
                    getListener(UsageLimitDetailSettingAdapter.this).onToggleStateChanged(value);
                }

                @Override
                public void onToggleMessageError(@NonNull String value) {
                    getListener(UsageLimitDetailSettingAdapter.this).onTextChanged(value);
                }
            }, 0, position - 1, true);
            usageLimitAutoLockViewHolder.hideAutoLockView();

            // After the auto-lock view is hidden, the temporary-off display is added only when the
            // limit state is AUTO_LOCK_TEMP_OFF.
            if (usageLimit.getLimitState() == UsageLimit.LimitState.AUTO_LOCK_TEMP_OFF) {
                usageLimitAutoLockViewHolder.showTemporaryOff();
            }
        }

        if (ItemViewType.groupOf(items.get(position)) == ItemViewGroupType.setting) {
            boolean isChecked = false;
            if (this.position == 0) {
                // A setting row is checked when Check holds this exact constant for the current
                // user; family users read their slot at this.position - 1.
                isChecked = check.honSettingType == items.get(position);
            } else {
                isChecked = check.familySettingTypes[this.position - 1] == items.get(position);
            }
            // Row position - 1 always exists, because setting rows come after the card at row 0.
            // The first row under a header gets no divider.
            boolean showDivider = ItemViewType.groupOf(items.get(position - 1)) != ItemViewGroupType.header;
            UsageLimitDetailSettingViewHolder usageLimitDetailSettingViewHolder = (UsageLimitDetailSettingViewHolder) holder;
            usageLimitDetailSettingViewHolder.bindCircleItem(items.get(position), ItemViewType.titleOf(items.get(position)), isChecked);
            usageLimitDetailSettingViewHolder.setDividerVisible(showDivider);
        }

        if (ItemViewType.groupOf(items.get(position)) == ItemViewGroupType.push) {
            boolean isChecked = false;
            if (this.position == 0) {
                // Same rule as for setting rows: the row is checked when Check holds this constant
                // as the user's push choice.
                isChecked = check.honPushType == items.get(position);
            } else {
                isChecked = check.familyPushTypes[this.position - 1] == items.get(position);
            }

            boolean showDivider = ItemViewType.groupOf(items.get(position - 1)) != ItemViewGroupType.header;

            UsageLimitDetailSettingViewHolder usageLimitDetailSettingViewHolder = (UsageLimitDetailSettingViewHolder) holder;

            if (items.get(position) == ItemViewType.pushHonFamily) {
                // The title is built by String.format from a resource pattern and the user names,
                // so the pattern decides how many names appear.
                usageLimitDetailSettingViewHolder.bindCircleItem(items.get(position), String.format(context.getString(R.string.usage_limit_detail_push_two), usageLimit.getUserNameHon(), family.getUserNameFam()), isChecked);
            } else if (items.get(position) == ItemViewType.pushHon) {
                usageLimitDetailSettingViewHolder.bindCircleItem(items.get(position), String.format(context.getString(R.string.usage_limit_detail_push_one), usageLimit.getUserNameHon()), isChecked);
            } else if (items.get(position) == ItemViewType.pushHonOnly) {
                // pushHonOnly stands in for pushHon when the three-choice list is not shown, so a
                // family selection stored as pushHon still marks this row.
                if (this.position != 0 && check.familyPushTypes[this.position - 1] == ItemViewType.pushHon) {
                    isChecked = true;
                }
                usageLimitDetailSettingViewHolder.bindCircleItem(items.get(position), String.format(context.getString(R.string.usage_limit_detail_push_one_only), usageLimit.getUserNameHon()), isChecked);
            } else if (items.get(position) == ItemViewType.pushFamily) {
                usageLimitDetailSettingViewHolder.bindCircleItem(items.get(position), String.format(context.getString(R.string.usage_limit_detail_push_one), family.getUserNameFam()), isChecked);
            } else if (items.get(position) == ItemViewType.pushNone) {
                usageLimitDetailSettingViewHolder.bindCircleItem(items.get(position), context.getString(R.string.usage_limit_detail_push_none), isChecked);
            }
            usageLimitDetailSettingViewHolder.setDividerVisible(showDivider);
        }

        if (ItemViewType.groupOf(items.get(position)) == ItemViewGroupType.description) {
            UsageLimitDetailDescriptionViewHolder usageLimitDetailDescriptionViewHolder = (UsageLimitDetailDescriptionViewHolder) holder;
            // pushTypeDescription gets its text, link label and URL from resources. Every other
            // description shows the title stored on its constant.
            if (items.get(position) == ItemViewType.pushTypeDescription) {
                usageLimitDetailDescriptionViewHolder.setLinkText(context.getString(R.string.usage_limit_notify_line_description), context.getString(R.string.link_text), context.getString(R.string.tortazo_linkage_line_url));
            } else {
                usageLimitDetailDescriptionViewHolder.setDescription(ItemViewType.titleOf(items.get(position)));
            }
        }

        if (ItemViewType.groupOf(items.get(position)) == ItemViewGroupType.pushType) {
            boolean showDivider = ItemViewType.groupOf(items.get(position - 1)) != ItemViewGroupType.header;

            UsageLimitDetailSettingViewHolder usageLimitDetailSettingViewHolder = (UsageLimitDetailSettingViewHolder) holder;

            if (items.get(position) == ItemViewType.pushTypeApp) {
                usageLimitDetailSettingViewHolder.bindWithLink(items.get(position), context.getString(R.string.usage_limit_notify_app), context.getString(R.string.usage_limit_notify_app_confirm), context.getString(R.string.usage_limit_notify_app_confirm_link), activity);
            } else if (items.get(position) == ItemViewType.pushTypeMail) {
                // The mail row depends on Check.mailState. MUST shows the masked address with a
                // change label and a true flag. NON_REGISTERED shows the not-registered message
                // with a register label. OPTIONAL binds a sub text with mailEntryFlag. Any other
                // state shows the non-arrival message with a change label.
                if (check.mailState == Check.MailState.MUST) {
                    usageLimitDetailSettingViewHolder.bindWithChangeAddress(items.get(position), context.getString(R.string.usage_limit_notify_mail), usageLimit.getMaskingMailAddress(), context.getString(R.string.label_change_email), true);
                } else if (check.mailState == Check.MailState.NON_REGISTERED) {
                    usageLimitDetailSettingViewHolder.bindWithChangeAddress(items.get(position), context.getString(R.string.usage_limit_notify_mail), context.getString(R.string.usage_limit_not_registered_message), context.getString(R.string.label_register_email), false);
                } else if (check.mailState == Check.MailState.OPTIONAL) {
                    usageLimitDetailSettingViewHolder.bindWithSubText(items.get(position), context.getString(R.string.usage_limit_notify_mail), check.mailEntryFlag, usageLimit.getMaskingMailAddress());
                } else {
                    usageLimitDetailSettingViewHolder.bindWithChangeAddress(items.get(position), context.getString(R.string.usage_limit_notify_mail), context.getString(R.string.usage_limit_non_arrival_email_message), context.getString(R.string.label_change_email), false);
                }
            } else if (items.get(position) == ItemViewType.pushTypeLine) {
                // bindCircleItem sets the plain text first. It is then replaced by a copy whose
                // last character is drawn gray, while the checked state comes from lineEntryFlag.
                usageLimitDetailSettingViewHolder.bindCircleItem(items.get(position), context.getString(R.string.usage_limit_notify_line), check.lineEntryFlag);
                SpannableStringBuilder span = new SpannableStringBuilder(context.getString(R.string.usage_limit_notify_line));
                span.setSpan(new ForegroundColorSpan(Color.GRAY), span.length() - 1, span.length(), 0);
                usageLimitDetailSettingViewHolder.textView.setText(span);
            }
            usageLimitDetailSettingViewHolder.setDividerVisible(showDivider);
        }
    }

    /**
     * Builds the full six-choice setting section, settingNone included, between a header and a
     * description. The titles are written onto the shared constants each time.
     */
    private List<ItemViewType> buildAllSettingItems() {
        List<ItemViewType> items = new ArrayList<>();

        items.add(ItemViewType.settingHeader.setTitle(context.getString(R.string.usage_limit_detail_setting_header)));
        items.add(ItemViewType.settingAll.setTitle(context.getString(R.string.usage_limit_detail_setting_all)));
        items.add(ItemViewType.settingNetGlobal.setTitle(context.getString(R.string.usage_limit_detail_setting_net_global)));
        items.add(ItemViewType.settingNet.setTitle(context.getString(R.string.usage_limit_detail_setting_net)));
        items.add(ItemViewType.settingGlobal.setTitle(context.getString(R.string.usage_limit_detail_setting_global)));
        items.add(ItemViewType.settingNone.setTitle(context.getString(R.string.usage_limit_detail_setting_none)));
        items.add(ItemViewType.settingDescription.setTitle(context.getString(R.string.usage_limit_description)));

        return items;
    }

    /**
     * true gives a single auto-lock row between the header and the description. false gives the
     * choices without settingNone for the holder and with it for family members; for the holder
     * that is 6 rows: header, four choices, description.
     */
    private List<ItemViewType> buildSettingItems(boolean isAutoLock) {
        List<ItemViewType> items = new ArrayList<>();

        if (isAutoLock) {
            items.add(ItemViewType.settingHeader.setTitle(context.getString(R.string.usage_limit_detail_setting_header)));
            items.add(ItemViewType.settingAutolock);
            items.add(ItemViewType.settingDescription.setTitle(context.getString(R.string.usage_limit_description)));
        } else {
            items.add(ItemViewType.settingHeader.setTitle(context.getString(R.string.usage_limit_detail_setting_header)));
            items.add(ItemViewType.settingAll.setTitle(context.getString(R.string.usage_limit_detail_setting_all)));
            items.add(ItemViewType.settingNetGlobal.setTitle(context.getString(R.string.usage_limit_detail_setting_net_global)));
            items.add(ItemViewType.settingNet.setTitle(context.getString(R.string.usage_limit_detail_setting_net)));
            items.add(ItemViewType.settingGlobal.setTitle(context.getString(R.string.usage_limit_detail_setting_global)));
            if (position != 0) {
                items.add(ItemViewType.settingNone.setTitle(context.getString(R.string.usage_limit_detail_setting_none)));
            }
            items.add(ItemViewType.settingDescription.setTitle(context.getString(R.string.usage_limit_description)));
        }

        return items;
    }

    /**
     * Always starts with the header and ends with pushNone. In between come either three choices,
     * for a family member whose push check is off, or pushHonOnly, so the section is 5 rows or 3.
     */
    private List<ItemViewType> buildPushItems() {
        List<ItemViewType> items = new ArrayList<>();
        items.add(ItemViewType.pushHeader.setTitle(context.getString(R.string.usage_limit_detail_push_header)));
        if (isFamilyPushUnchecked()) {
            items.add(ItemViewType.pushHonFamily);
            items.add(ItemViewType.pushHon);
            items.add(ItemViewType.pushFamily);
        } else {
            items.add(ItemViewType.pushHonOnly);
        }
        items.add(ItemViewType.pushNone);
        return items;
    }

    /**
     * True when the current user's setting choice is anything other than settingNone, a null
     * choice included.
     */
    private boolean hasSettingOption() {
        return position == 0 ? check.honSettingType != ItemViewType.settingNone
                : check.familySettingTypes[position - 1] != ItemViewType.settingNone;
    }

    private boolean isFamilyPushUnchecked() {
        return position != 0 && !family.isUsageLimitPushCheck();
    }

    /**
     * Push-type rows are only ever shown for the holder, and only while a push choice other than
     * pushNone is held.
     */
    private boolean shouldShowPushType() {
        return position == 0 && check.honPushType != ItemViewType.pushNone;
    }

    /**
     * The app and mail rows are always added. The line row and its description are added only when
     * getLineNoticeOpen is not "0", and a null value also counts as not "0".
     */
    private List<ItemViewType> buildPushTypeItems() {
        List<ItemViewType> items = new ArrayList<>();
        items.add(ItemViewType.pushTypeHeader.setTitle(context.getString(R.string.usage_limit_notify_title)));
        items.add(ItemViewType.pushTypeApp);
        items.add(ItemViewType.pushTypeMail);
        if (!"0".equals(usageLimit.getLineNoticeOpen())) {
            items.add(ItemViewType.pushTypeLine);
            items.add(ItemViewType.pushTypeDescription.setTitle(context.getString(R.string.usage_limit_notify_line_description)));
        }
        return items;
    }

    /**
     * Static accessor that the anonymous toggle listener in onBindViewHolder uses to reach the
     * listener field.
     */
    public static ListClickListener getListener(UsageLimitDetailSettingAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Only swaps the reference; no rows are rebuilt or notified, so visible rows change only after
     * a later notify.
     */
    public void setUsageLimit(UsageLimit usageLimit) {
        this.usageLimit = usageLimit;
    }

    /**
     * For the holder, rebuilds every row after the toggle: it removes all setting, push and
     * push-type constants, notifies the removed range starting just after the toggle, then appends
     * a fresh section set. Calls for family members, or with a limit whose auto lock is closed,
     * return at once without replacing usageLimit.
     */
    public void onUsageLimitChanged(UsageLimit usageLimit) {
        if (position != 0 || !usageLimit.isAutoLockOpen()) {
            return;
        }

        this.usageLimit = usageLimit;

        items.contains(ItemViewType.settingAutolock);

        // Collects every constant these sections can contain. removeAll drops whichever of them
        // are present, so candidates absent from items have no effect.
        List<ItemViewType> previous = buildSettingItems(false);
        previous.addAll(buildSettingItems(true));

        if (!usageLimit.isAutoLockOpen()) {
            previous.add(ItemViewType.settingAutolock);
        }

        previous.addAll(buildPushTypeItems());
        previous.addAll(buildPushItems());
        // Counting before and after removeAll gives the real number of removed rows, even when
        // some candidates were not in items.
        int sizeBeforeRemoval = items.size();
        items.removeAll(previous);
        // The removed count is the number of rows that actually left the list.
        notifyItemRangeRemoved(items.indexOf(ItemViewType.toggle) + 1, sizeBeforeRemoval - items.size());

        List<ItemViewType> current = buildSettingItems(false);
        List<ItemViewType> otherItems = buildPushItems();

        // With auto lock on, the auto-lock section and the push rows are inserted, plus the push
        // types when shouldShowPushType holds. Example: with card and toggle at rows 0 and 1 and
        // holder push choice pushNone, rows 2 to 7 become settingHeader, settingAutolock,
        // settingDescription, pushHeader, pushHonOnly and pushNone.
        if (usageLimit.isAutoLock()) {
            List<ItemViewType> settingItems;
            if (usageLimit.isAutoLockOpen()) {
                settingItems = buildSettingItems(true);
            } else {
                settingItems = buildAllSettingItems();
            }
            settingItems.addAll(otherItems);
            if (shouldShowPushType()) {
                settingItems.addAll(buildPushTypeItems());
            }
            items.addAll(settingItems);
            notifyItemRangeInserted(items.indexOf(ItemViewType.toggle) + 1, settingItems.size());
        } else if (usageLimit.isNotLimited()) {
            // nop
        } else {
            // Inserts only when items holds just the card and toggle, as after the removal above.
            // The setting rows are the holder's choice list without settingNone, followed by the
            // push rows.
            if (items.size() == 2) {
                current.addAll(otherItems);
                if (shouldShowPushType()){
                    current.addAll(buildPushTypeItems());
                }
                items.addAll(current);
                notifyItemRangeInserted(items.indexOf(ItemViewType.toggle) + 1, current.size());
            }
        }
        // Redraws settingAll so its checked state matches the new limit.
        notifyItemChanged(items.indexOf(ItemViewType.settingAll));
    }

    /**
     * Only swaps the reference, like setUsageLimit; rows pick up the new state at their next bind.
     */
    public void setCheck(Check check) {
        this.check = check;
    }

    public void refreshToggle() {
        notifyItemChanged(items.indexOf(ItemViewType.toggle));
    }

    /**
     * Takes the previously and newly checked rows, either of which may be null. The old row is
     * redrawn, then a section is added or removed when the choice crosses settingNone or pushNone.
     * Finally the new row is redrawn at its possibly shifted index.
     */
    public void onSelectionChanged(@Nullable ItemViewType oldCheckItem, @Nullable ItemViewType newCheckItem) {
        if (oldCheckItem != null) {
            notifyItemChanged(items.indexOf(oldCheckItem));
        }

        if (newCheckItem != null) {
            // Choosing settingNone drops the push and push-type rows. They sit directly after
            // settingDescription, which is where the removed range starts.
            if (newCheckItem == ItemViewType.settingNone) {
                List<ItemViewType> previous = buildPushItems();
                previous.addAll(buildPushTypeItems());
                int sizeBeforeRemoval = items.size();
                items.removeAll(previous);
                notifyItemRangeRemoved(items.indexOf(ItemViewType.settingDescription) + 1, sizeBeforeRemoval - items.size());
            } else if (oldCheckItem == ItemViewType.settingNone && newCheckItem.getGroupType() == ItemViewGroupType.setting) {
                List<ItemViewType> otherItems = buildPushItems();

                if (!usageLimit.isAutoLockOpen() && shouldShowPushType()) {
                    otherItems.addAll(buildPushTypeItems());
                }
                items.addAll(otherItems);
                notifyItemRangeInserted(items.indexOf(ItemViewType.settingDescription) + 1, otherItems.size());
            } else if (newCheckItem == ItemViewType.pushNone && position == 0) {
                List<ItemViewType> pushType = buildPushTypeItems();
                items.removeAll(pushType);
                // Push-type rows start after settingDescription and the push rows. Example: holder
                // with auto lock closed and no toggle has settingDescription at row 7 and push
                // rows at 8 to 10, so the range starts at 7 + 3 + 1 = 11.
                notifyItemRangeRemoved(items.indexOf(ItemViewType.settingDescription) + buildPushItems().size() + 1, pushType.size());
            } else if (oldCheckItem == ItemViewType.pushNone && newCheckItem.getGroupType() == ItemViewGroupType.push && position == 0) {
                // The reverse of the branch above: moving from pushNone to another push choice
                // appends the push-type rows at the same offset.
                List<ItemViewType> pushTypeItems = buildPushTypeItems();
                items.addAll(pushTypeItems);
                notifyItemRangeInserted(items.indexOf(ItemViewType.settingDescription) + buildPushItems().size() + 1, pushTypeItems.size());
            }
            notifyItemChanged(items.indexOf(newCheckItem));
        }
    }

    /**
     * Redraws the app notification row, for instance after its confirmation state changes outside
     * the adapter.
     */
    public void refreshPushTypeApp() {
        notifyItemChanged(items.indexOf(ItemViewType.pushTypeApp));
    }

    /**
     * Callbacks to the hosting screen. The adapter itself forwards toggle state changes and toggle
     * error text, and passes the listener on to the setting and description holders.
     */
    public interface ListClickListener {
        void onItemClicked(@NonNull ItemViewType itemViewType);

        void onToggleStateChanged(@NonNull UsageLimitToggleView.State value);

        void onTextChanged(@NonNull String value);

        void onIntentRequested(@NonNull Intent value, int requestCode);

        void onConfirmed();
    }
}
