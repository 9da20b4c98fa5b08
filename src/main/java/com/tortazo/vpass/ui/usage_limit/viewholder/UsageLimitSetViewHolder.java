/*
 * Shows one usage-limit setting row, either for the card holder (no family) or for one family
 * member. bind stores its arguments, and bindStatus then fills the name, the switch and the status
 * icon and text. A user toggle of the switch reaches the listener with familyIndex and
 * adapterPosition, and a tap on the set area reaches onSetClicked with familyIndex.
 * switchListenerEnabled is turned off while the code sets the switch itself, so only user toggles
 * are reported.
 */
package com.tortazo.vpass.ui.usage_limit.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.UsageLimitToggleView;

public class UsageLimitSetViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.usage_limit_user_name)
    public TextView userNameTextView;
    @BindView(R.id.usage_limit_status_icon)
    public ImageView statusIconImageView;
    @BindView(R.id.usage_limit_status_name)
    public TextView statusNameTextView;
    @BindView(R.id.usage_limit_set_button)
    public SwitchCompat usageLimitSetButton;
    @BindView(R.id.usage_limit_set_divider)
    public View divider;

    /**
     * Reacts only to the set-area id and reports familyIndex, which is 0 for the holder's own row.
     */
    public DebouncedOnClickListener areaClickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.usage_limit_set_area) listener.onSetClicked(familyIndex);
        }
    };

    public UsageLimitAdapter.ListClickListener listener;
    public UsageLimit usageLimit;
    public UsageLimitFamily family;
    public boolean isSelf = false;
    public int familyIndex;
    /**
     * Guard read by onSwitchToggled, so that setChecked calls made while binding are not reported.
     */
    public boolean switchListenerEnabled = false;
    public int adapterPosition;
    public boolean readOnly = false;

    public UsageLimitSetViewHolder(@NonNull View itemView, UsageLimitAdapter.ListClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    @OnClick
    public void onClicked(View view) {
        // Calls arrive through the binding's listener on the set area and are passed on to
        // areaClickListener.
        areaClickListener.onClick(view);
    }

    /**
     * 区切り線を表示するか
     */
    public void setDividerVisible(boolean visible) {
        // INVISIBLE keeps the divider's space, so the row height does not change.
        divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * ステータスバインド
     */
    private void bindStatus() {
        Context context = VpassApplication.getInstance().getApplicationContext();
        // Uses the holder's name for the own row and the member's name otherwise, inserted into
        // the suffix format string.
        userNameTextView.setText(String.format(context.getString(R.string.usage_limit_user_name_suffix), isSelf ? usageLimit.getUserNameHon() : family.getUserNameFam()));

        if (isSelf) {
            final boolean autoLockOpen = usageLimit.isAutoLockOpen();
            // When auto lock is open or the row is read-only, the switch is hidden but keeps its
            // space.
            usageLimitSetButton.setVisibility(autoLockOpen || readOnly ? View.INVISIBLE : View.VISIBLE);

            if (autoLockOpen) {
                if (usageLimit.isAllLimited()) {
                    showAllOnStatus(context);
                } else if (usageLimit.isPartLimited()) {
                    showPartOnStatus(context);
                } else if (usageLimit.isNotLimited()) {
                    showOffStatus(context);
                }
            } else {
                // On a recycled holder the listener from the previous bind is still attached, and
                // setChecked would fire it, so reporting is turned off first.
                switchListenerEnabled = false;
                usageLimitSetButton.setChecked(usageLimit.isUsageLimitDisplayOn());
                if (!usageLimit.isUsageLimitDisplayOn()) {
                    showOffStatus(context);
                } else if ("0".equals(usageLimit.getAllUseFlagHon())) {
                    showPartOnStatus(context);
                } else {
                    showAllOnStatus(context);
                }
                switchListenerEnabled = true;
            }
        } else {
            switchListenerEnabled = false;
            // A member's switch is on whenever the member has any limit.
            usageLimitSetButton.setChecked(!family.isNotLimited());

            if (family.isNotLimited()) {
                showOffStatus(context);
            } else if (family.isPartLimited()) {
                showPartOnStatus(context);
            } else {
                showAllOnStatus(context);
            }
            switchListenerEnabled = true;
        }
        // Installed again on every bind, after the guard is back on, so from here on only user
        // toggles reach the listener.
        usageLimitSetButton.setOnCheckedChangeListener((buttonView, isChecked)
                -> onSwitchToggled(buttonView, isChecked));
    }

    /**
     * 全て利用制限中のステータスを表示する
     */
    private void showAllOnStatus(final Context context) {
        statusIconImageView.setImageResource(R.drawable.ic_icon_usage_limit_on);
        statusNameTextView.setText(R.string.usage_limit_all_on);
        // Both limited states use the same icon and red text and differ only in their label.
        statusNameTextView.setTextColor(context.getResources().getColor(R.color.colorDeepRed));
    }

    /**
     * 一部利用制限中のステータスを表示する
     */
    private void showPartOnStatus(final Context context) {
        statusIconImageView.setImageResource(R.drawable.ic_icon_usage_limit_on);
        statusNameTextView.setText(R.string.usage_limit_part_on);
        statusNameTextView.setTextColor(context.getResources().getColor(R.color.colorDeepRed));
    }

    /**
     * 利用制限なしのステータスを表示する
     */
    private void showOffStatus(final Context context) {
        statusIconImageView.setImageResource(R.drawable.ic_icon_usage_limit_off);
        statusNameTextView.setText(R.string.usage_limit_of);
        statusNameTextView.setTextColor(context.getResources().getColor(R.color.colorPrimaryBlack60));
    }

    /**
     * 利用限度額のスイッチが切り替えられた時に呼ばれるメソッド
     */
    private void onSwitchToggled(CompoundButton buttonView, boolean isChecked) {
        // Skips changes made by bindStatus while it sets the checked state.
        if (!switchListenerEnabled) return;

        final UsageLimitToggleView.State state = isChecked ? UsageLimitToggleView.State.STATE_LIMIT_ON : UsageLimitToggleView.State.STATE_LIMIT_OFF;

        listener.onSwitchChanged(familyIndex, adapterPosition, state);
    }

    public void bind(UsageLimit usageLimit, UsageLimitFamily family, int familyIndex, int adapterPosition, boolean readOnly) {
        this.usageLimit = usageLimit;
        this.family = family;
        // A null family means this row belongs to the holder, and bindStatus branches on this.
        this.isSelf = family == null;
        this.familyIndex = familyIndex;
        this.adapterPosition = adapterPosition;
        this.readOnly = readOnly;
        // Runs last because it reads all the fields set above.
        bindStatus();
    }
}
