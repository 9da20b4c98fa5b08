/*
 * Holds what the notification prompt needs. ShowImage ties each place the prompt can appear to its
 * message text and its preference key. setInductionShown writes true under that key in the shared
 * CommonRepository. areNotificationsEnabled forwards to Utils, so the dialog reads it through its
 * view model.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class NotificationInductionDialogViewModel extends BaseViewModel {

    /**
     * Where the induction is shown: its message and the preference that keeps it from showing
     * again (the screens check the same keys before they open it).
     */
    public enum ShowImage {
        usageLimit("notificationInduction", R.string.dialog_notification_induction_usage_limit),
        usageDetail("usageDetailNotificationInduction", R.string.dialog_notification_induction_usage_detail),
        usageAmount("usageAmountNotificationInduction", R.string.dialog_notification_induction_usage_amount);

        /**
         * Each constant has its own key, so marking one constant as shown writes none of the other
         * keys.
         */
        public final String preferenceKey;
        public final int messageId;

        ShowImage(String preferenceKey, int messageId) {
            this.preferenceKey = preferenceKey;
            this.messageId = messageId;
        }
    }

    public void setInductionShown(ShowImage showImage) {
        CommonRepository.getSharedInstance().saveBooleanPreference(showImage.preferenceKey, true);
    }

    public boolean areNotificationsEnabled() {
        return Utils.areNotificationsEnabled();
    }
}
