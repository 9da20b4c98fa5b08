/*
 * Displays and handles one `HomeWidgetSetting` row on the edit screen. `setSetting` stores the
 * setting and redraws. The redraw resets all title, banner and container views, shows those for
 * the widget type, then picks the icon, grab bar, message styling, divider and attention text from
 * the setting's flags and status. Clicks from bound views pass the `onClick` gate and then the
 * debounced listener. A tap on the message box reports the widget type, and a tap on the icon or
 * icon container reports the setting for removal. Touches on the grab bar start or end a drag
 * through the host `HomeEditActivity`, which must be the item view's context.
 */
package com.tortazo.vpass.ui.home.edit;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.dialog.MultilineDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class HomeEditWidgetViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.widget_title_smbc_banner)
    public ConstraintLayout SMBCBanner;
    @BindView(R.id.widget_title_sbi_banner)
    public ConstraintLayout SbiBanner;
    @BindView(R.id.attention_message)
    public TextView attentionMessage;
    @BindView(R.id.message_chevron)
    public ImageView chevron;
    @BindView(R.id.connect_box)
    public ConstraintLayout connectBox;
    @BindView(R.id.divider)
    public View divider;
    /**
     * Read only by `updateView` for the divider, so it must be set before `setSetting` to take
     * effect on that draw.
     */
    public boolean first = false;
    @BindView(R.id.grabbar_container)
    public FrameLayout grabbarContainer;
    @BindView(R.id.widget_item_icon)
    public ImageView itemIcon;
    @BindView(R.id.widget_item_name)
    public TextView itemName;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.message_box)
    public ConstraintLayout messageBox;
    @BindView(R.id.message_contaner)
    public ConstraintLayout messageContainer;
    /**
     * Shimmer placeholder laid over `messageBox` while a visible setting is not loaded; it is
     * hidden at the start of each redraw.
     */
    public SkeletonScreen skeletonScreen;
    @BindView(R.id.widget_title_mobit)
    public ImageView titleMobit;
    @BindView(R.id.widget_title_moneytree)
    public ConstraintLayout titleMoneytree;
    @BindView(R.id.widget_title_prepaid)
    public ImageView titlePrepaid;
    @BindView(R.id.widget_title_smbc)
    public ImageView titleSMBC;
    @BindView(R.id.widget_title_sbi_sec)
    public ImageView titleSbiSec;

    public ButtuonPushListener buttonPushListener;
    public RemoveItemListener removeItemListener;

    /**
     * Delegates to `onGrabTouch`; `onTouched` is the only caller.
     */
    @SuppressLint("ClickableViewAccessibility") public View.OnTouchListener touchListener = (v, event) -> onGrabTouch(v, event);
    /**
     * Built once per holder; clicks reach it only through `onClick`.
     */
    public DebouncedOnClickListener clickListener;
    public HomeWidgetSetting setting;

    public interface ButtuonPushListener {
        void onButtonPush(HomeWidgetSetting.WidgetType widgetType);
    }

    public interface RemoveItemListener {
        void onRemoveItem(HomeWidgetSetting homeWidgetSetting);
    }

    public HomeEditWidgetViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.clickListener = createClickListener();
    }

    private DebouncedOnClickListener createClickListener() {
        return new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Routing by id: `icon_container` skips the outer block and falls to the remove
                // call. `message_box` reports a button push and returns. `widget_item_icon` also
                // reaches remove, and any other id does nothing.
                int id = v.getId();
                if (id != R.id.icon_container) {
                    if (id == R.id.message_box) {
                        // The listeners are not null-checked, so a click after a bind with a null
                        // listener throws.
                        HomeEditWidgetViewHolder.getButtonPushListener(HomeEditWidgetViewHolder.this).onButtonPush(HomeEditWidgetViewHolder.getSetting(HomeEditWidgetViewHolder.this).getWidgetType());
                        return;
                    }
                    if (id != R.id.widget_item_icon) {
                        return;
                    }
                }
                HomeEditWidgetViewHolder.getRemoveItemListener(HomeEditWidgetViewHolder.this).onRemoveItem(HomeEditWidgetViewHolder.getSetting(HomeEditWidgetViewHolder.this));
            }
        };
    }

    public static ButtuonPushListener getButtonPushListener(HomeEditWidgetViewHolder holder) {
        return holder.buttonPushListener;
    }

    public static RemoveItemListener getRemoveItemListener(HomeEditWidgetViewHolder holder) {
        return holder.removeItemListener;
    }

    /**
     * Clicks are ignored until a setting is bound and loaded (rows without data, marked hidden, always are).
     */
    @OnClick
    public void onClick(View v) {
        HomeWidgetSetting homeWidgetSetting = this.setting;
        // Hidden rows pass even when not loaded, matching `updateView`, which draws no skeleton
        // for them.
        if (homeWidgetSetting != null && (homeWidgetSetting.isLoaded() || homeWidgetSetting.isHidden())) {
            this.clickListener.onClick(v);
        }
    }

    @Optional
    @OnTouch
    public void onTouched(View view, MotionEvent motionEvent) {
        // The return value is discarded; the binding reports every grab bar touch as handled no
        // matter what `onGrabTouch` decides.
        this.touchListener.onTouch(view, motionEvent);
    }

    /**
     * Only the grab bar reacts. ACTION_DOWN starts the drag and ACTION_UP clears the
     * pressed state; every other action is consumed without effect.
     */
    private boolean onGrabTouch(View v, MotionEvent event) {
        // For any other view the touch is reported as unhandled.
        if (v.getId() != R.id.grabbar_container) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startGrab();
            return true;
        } else if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        } else {
            endGrab();
            return true;
        }
    }

    /**
     * Casts the item view's context to `HomeEditActivity`, so this throws if the row is inflated
     * with any other context.
     */
    private void startGrab() {
        ((HomeEditActivity) this.itemView.getContext()).startItemDrag(this);
    }

    /**
     * Uses the same cast as `startGrab` and passes this holder to the activity's
     * `clearPressedState`.
     */
    private void endGrab() {
        ((HomeEditActivity) this.itemView.getContext()).clearPressedState(this);
    }

    /**
     * A null setting leaves every view as it was.
     */
    private void updateView() {
        if (this.setting != null) {
            SkeletonScreen skeletonScreen = this.skeletonScreen;
            // Holders are reused, so a shimmer from an earlier unloaded setting is removed before
            // deciding whether this one needs it.
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            // Only rows that are neither loaded nor hidden get the shimmer.
            if (!this.setting.isLoaded() && !this.setting.isHidden()) {
                this.skeletonScreen = Skeleton.bind(this.messageBox).load(R.layout.home_edit_widget_item_skeleton).color(R.color.skeletonShimmer).show();
            }
            // Reset before the switch: itemName goes INVISIBLE, and every title, banner and
            // container goes GONE. Each case then shows only its own views, and a type with no
            // case keeps all of them hidden.
            this.itemName.setVisibility(View.INVISIBLE);
            this.titleMoneytree.setVisibility(View.GONE);
            this.titleSbiSec.setVisibility(View.GONE);
            this.SbiBanner.setVisibility(View.GONE);
            this.titleMobit.setVisibility(View.GONE);
            this.titlePrepaid.setVisibility(View.GONE);
            this.titleSMBC.setVisibility(View.GONE);
            this.SMBCBanner.setVisibility(View.GONE);
            this.messageContainer.setVisibility(View.GONE);
            // The message text is set for every type, even when its container stays hidden below.
            this.message.setText(this.setting.getMessage());
            this.connectBox.setVisibility(View.GONE);
            switch (this.setting.getWidgetType()) {
                case SMBC:
                    // When the message equals the `label_connect_yet` string, the banner replaces
                    // both the title and the message container.
                    if (VpassApplication.getAppContext().getText(R.string.label_connect_yet).equals(this.setting.getMessage())) {
                        this.SMBCBanner.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        this.messageContainer.setVisibility(View.VISIBLE);
                        this.titleSMBC.setVisibility(View.VISIBLE);
                        break;
                    }
                case Connect:
                    this.itemName.setText(R.string.o_home_edit__label__external_cooperation_service);
                    this.messageContainer.setVisibility(View.GONE);
                    this.itemName.setVisibility(View.VISIBLE);
                    // The connect box shows only for rows that are not hidden.
                    this.connectBox.setVisibility(this.setting.isHidden() ? View.GONE : View.VISIBLE);
                    break;
                case Mobit:
                    // Only the title shows; `messageContainer` keeps the GONE from the reset.
                    this.titleMobit.setVisibility(View.VISIBLE);
                    break;
                case MoneyTree:
                    this.messageContainer.setVisibility(View.VISIBLE);
                    this.titleMoneytree.setVisibility(View.VISIBLE);
                    break;
                case PrepaidCard:
                    this.messageContainer.setVisibility(View.VISIBLE);
                    this.titlePrepaid.setVisibility(View.VISIBLE);
                    break;
                case SbiSec:
                    if (VpassApplication.getAppContext().getText(R.string.label_connect_yet).equals(this.setting.getMessage())) {
                        this.SbiBanner.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        // Unlike SMBC, the connected state shows just the title, with no message
                        // container.
                        this.titleSbiSec.setVisibility(View.VISIBLE);
                        break;
                    }
                case UsefulMenu:
                    this.itemName.setText(R.string.o_home_edit__label__useful_menus);
                    this.messageContainer.setVisibility(View.GONE);
                    this.itemName.setVisibility(View.VISIBLE);
                    break;
                case Column:
                    this.itemName.setText(R.string.o_home_edit__label__column);
                    this.messageContainer.setVisibility(View.GONE);
                    this.itemName.setVisibility(View.VISIBLE);
                    break;
            }
            // Hidden and enabled rows get the remove icon and a visible grab bar, so only they can
            // be dragged. Hidden and disabled rows get the disabled remove icon, and other rows
            // get the add icon; neither gets a grab bar.
            if (this.setting.isHidden()) {
                if (this.setting.isEnabled()) {
                    this.itemIcon.setImageDrawable(VpassApplication.getAppContext().getDrawable(R.drawable.ic_icon_remove));
                    this.grabbarContainer.setVisibility(View.VISIBLE);
                } else {
                    this.itemIcon.setImageDrawable(VpassApplication.getAppContext().getDrawable(R.drawable.ic_icon_remove_distable));
                    this.grabbarContainer.setVisibility(View.GONE);
                }
            } else {
                this.itemIcon.setImageDrawable(VpassApplication.getAppContext().getDrawable(R.drawable.ic_icon_add_circle));
                this.grabbarContainer.setVisibility(View.GONE);
            }
            // Active rows get a green outline, a clickable box, green text and a chevron. Inactive
            // rows get a gray outline and gray text, and their box is not clickable.
            if (this.setting.isActive()) {
                this.messageBox.setBackground(VpassApplication.getAppContext().getDrawable(R.drawable.button_white_green_line_only));
                this.messageBox.setClickable(true);
                this.message.setTextColor(VpassApplication.getAppContext().getResources().getColor(R.color.colorPrimaryGreen));
                this.chevron.setVisibility(View.VISIBLE);
                // The chevron points at 0 degrees for the empty and nonLiquidAccount statuses, and
                // is turned 90 degrees for all others.
                if (this.setting.getStatus() == HomeWidgetSetting.ResultStatus.empty || this.setting.getStatus() == HomeWidgetSetting.ResultStatus.nonLiquidAccount) {
                    this.chevron.setRotation(0.0f);
                } else {
                    this.chevron.setRotation(90.0f);
                }
            } else {
                this.messageBox.setBackground(VpassApplication.getAppContext().getDrawable(R.drawable.button_white_gray_line_only));
                this.messageBox.setClickable(false);
                this.message.setTextColor(VpassApplication.getAppContext().getResources().getColor(R.color.colorButtonGrayFont));
                this.chevron.setVisibility(View.GONE);
            }
            // The divider is INVISIBLE, keeping its space, only for a first row that is not
            // hidden. For example, position 0 and not hidden gives INVISIBLE, while position 0 and
            // hidden gives VISIBLE.
            if (!this.first || this.setting.isHidden()) {
                this.divider.setVisibility(View.VISIBLE);
            } else {
                this.divider.setVisibility(View.INVISIBLE);
            }
            if (this.setting.getStatus() == HomeWidgetSetting.ResultStatus.nonLiquidAccount || this.setting.getStatus() == HomeWidgetSetting.ResultStatus.empty) {
                this.attentionMessage.setVisibility(View.VISIBLE);
                this.attentionMessage.setText(buildAttentionMessage());
                // `LinkMovementMethod` is what lets the ClickableSpan in the text receive taps.
                this.attentionMessage.setMovementMethod(LinkMovementMethod.getInstance());
                // Returning skips the line below, which would hide the attention message again.
                return;
            }
            this.attentionMessage.setVisibility(View.GONE);
        }
    }

    private SpannableStringBuilder buildAttentionMessage() {
        // The text is split on '#': the middle part becomes a link that opens a dialog.
        String[] messages = this.itemView.getContext().getString(R.string.o_home_edit__moneytree_desc__unsupported_account_type).split("#", -1);
        // Casts the context to `HomeEditActivity`, as `startGrab` does, because the dialog needs
        // its fragment manager.
        final HomeEditActivity activity = (HomeEditActivity) this.itemView.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(messages[0]);
        builder.append(messages[1]);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MultilineDialog alert = new MultilineDialog();
                alert.setMessage(activity.getString(R.string.home_edit_attention_dialog_message));
                alert.setTitle(activity.getString(R.string.home_edit_attention_dialog_title));
                alert.setPositiveButton("閉じる", null);
                alert.show(activity.getSupportFragmentManager(), "a");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The superclass applies the default link style first; the color and underline
                // then override it.
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.colorPrimaryGreen));
                ds.setUnderlineText(true);
            }
        }, messages[0].length(), messages[0].length() + messages[1].length(), 33);
        builder.append(messages[2]);
        return builder;
    }

    public static HomeWidgetSetting getSetting(HomeEditWidgetViewHolder holder) {
        return holder.setting;
    }

    /**
     * Redraws immediately, so `setFirst` has to come earlier; the adapter calls them in that
     * order.
     */
    public void setSetting(HomeWidgetSetting setting) {
        this.setting = setting;
        updateView();
    }

    public void setRemoveItemListener(RemoveItemListener listener) {
        this.removeItemListener = listener;
    }

    /**
     * Does not redraw on its own, so the change shows only on the next `setSetting`.
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setButtonPushListener(ButtuonPushListener buttonPushListener) {
        this.buttonPushListener = buttonPushListener;
    }
}
