/*
 * Drives the home widget for the direct bank account. bindData takes a DirectWidgetData and reads
 * flags through HomeWidgetDirectViewHolderViewModel. Depending on those, it hides the widget,
 * applies element visibility and error content, shows account details, or shows an SMBC link
 * banner. A skeleton placeholder covers the account area from bindSetting until either the account
 * path or the no-account path hides it. bindData also writes back through the view model, storing
 * whether the widget is shown and clearing the delete-message flag, so binding has effects beyond
 * the views.
 */
package com.tortazo.vpass.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

/**
 * Direct用ウィジェットのViewHolder.
 */
public class HomeWidgetDirectViewHolder extends HomeWidgetBaseViewHolder {

    /** サービス種別"direct"のウィジェットデータ. */

    public static class DirectWidgetData {

        /**
         * detailVisibility drives both the detail area and the menu area when applyVisibility
         * runs.
         */
        public class ElementVisibility {
            public boolean amountVisible;
            public int detailVisibility = View.VISIBLE;
            public int descriptionVisibility = View.GONE;
        }

        /**
         * The defaults give empty text, no icon, no tag and a hidden action button.
         */
        public class ErrorData {
            public Drawable icon;
            public String message = "";
            public boolean actionVisible = false;
            public String actionText = "";
            public Object actionTag = null;
        }

        public ElementVisibility elementVisibility = new ElementVisibility();
        public BankAccount bankAccount = null;
        public boolean isLoaded = false;
        public String amountText = "";
        /**
         * bindData overwrites this from the view model on every bind that gets past the FA_ERROR
         * check.
         */
        public boolean isSundayNight = false;
        public ErrorData errorData = new ErrorData();
    }

    @BindView(R.id.widget_bank_account)
    public ConstraintLayout widgetBankAccount;

    @BindView(R.id.widget_bank_account_menu)
    public ConstraintLayout widgetBankAccountMenu;

    @BindView(R.id.widget_bank_account_detail)
    public ConstraintLayout widgetBankAccountDetail;

    @BindView(R.id.bank_account_name)
    public TextView bankAccountName;

    @BindView(R.id.bank_account_branch_code)
    public TextView bankAccountBranchCode;

    @BindView(R.id.bank_account_branch_name)
    public TextView bankAccountBranchName;

    @BindView(R.id.bank_account_amount)
    public TextView bankAccountAmount;

    @BindView(R.id.bank_account_amount_unit)
    public TextView bankAccountAmountUnit;

    @BindView(R.id.widget_bank_account_error_description)
    public ConstraintLayout widgetBankAccountErrorDescription;

    @BindView(R.id.widget_bank_account_error_message)
    public TextView widgetBankAccountErrorMessage;

    @BindView(R.id.widget_bank_account_error_action)
    public Button widgetBankAccountErrorAction;

    @BindView(R.id.widget_debit_card)
    public ConstraintLayout widgetDebitCard;

    @BindView(R.id.smbc_link_widget)
    public FrameLayout smbcLinkBannerArea;

    @BindView(R.id.home_fragment_bank_accounts_list)
    public ConstraintLayout bankAccountsList;

    @BindView(R.id.sunday_night_warning)
    public ConstraintLayout sundayNightWarningArea;

    @BindView(R.id.smbc_olive_logo)
    public ImageView smbcOliveLogo;

    /** Direct用データ. */
    public DirectWidgetData widgetData;

    /**
     * Created on the first request to show it, then reused for later shows and hides.
     */
    public SkeletonScreen skeletonScreen;

    public HomeWidgetDirectViewHolderViewModel viewModel;

    /** Constructor.
     * @param itemView : Viewの本体.
     */
    public HomeWidgetDirectViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The account area starts unclickable; bindAccount enables it once account details are
        // shown.
        widgetBankAccount.setClickable(false);

        viewModel = new HomeWidgetDirectViewHolderViewModel();

    }

    /** 日曜深夜案内を更新 */
    private void updateSundayNightWarning() {
        // Reads widgetData, so it must run only after bindData has stored the data.
        if (widgetData.isSundayNight) {
            sundayNightWarningArea.setVisibility(View.VISIBLE);
        } else {
            sundayNightWarningArea.setVisibility(View.GONE);
        }
    }

    /** Direct口座情報の表示.
     * @param bankAccount : 口座情報.
     */
    private void bindAccount(BankAccount bankAccount) {

        // Account details are loaded at this point, so the skeleton is hidden.
        setSkeletonVisible(false);

        // hide or show if no account
        if (bankAccount != null) {
            // With no account, the list is hidden, and the return below leaves the name, branch
            // and amount views holding whatever they showed before.
            bankAccountsList.setVisibility(View.VISIBLE);
        } else {
            bankAccountsList.setVisibility(View.GONE);
        }

        if (null == bankAccount) {
            return;
        }

        bankAccountName.setText(bankAccount.formatAccountTypeName());
        bankAccountBranchCode.setText(bankAccount.getBranchCode());
        bankAccountBranchName.setText(bankAccount.formatBranchName());

        widgetDebitCard.setVisibility(View.VISIBLE);

        // When the amount is hidden, a fixed string resource replaces the formatted amount text.
        if (widgetData.elementVisibility.amountVisible) {
            bankAccountAmount.setText(widgetData.amountText);
        } else {
            bankAccountAmount.setText(bankAccountAmount.getContext().getText(R.string.home_amount_invisible));
        }

        // Taps on the account area are enabled only once an account has been bound.
        widgetBankAccount.setClickable(true);

        // Runs after bindError so the Sunday-night area matches the current flag even though
        // bindError hid it.
        updateSundayNightWarning();

        // FpayDebit
        smbcOliveLogo.setVisibility(bankAccount.getFpayDebit() ? View.VISIBLE : View.GONE);
    }

    /** エラーメッセージ等の表示.
     * @param errorData : エラー情報.
     */
    private void bindError(DirectWidgetData.ErrorData errorData) {
        // Null error data leaves every error view as it was.
        if (null == errorData) {
            return;
        }
        widgetBankAccountErrorMessage.setText(errorData.message);
        // The icon becomes the left drawable of the action button at its own size; a null icon
        // removes it.
        widgetBankAccountErrorAction.setCompoundDrawablesWithIntrinsicBounds(errorData.icon, null, null, null);
        widgetBankAccountErrorAction.setText(errorData.actionText);
        // actionTag rides on the button, so it can be read from the view that onClick receives.
        widgetBankAccountErrorAction.setTag(errorData.actionTag);
        widgetBankAccountErrorAction.setVisibility(errorData.actionVisible ? View.VISIBLE : View.GONE);
        // bindError always hides the Sunday-night area; bindAccount shows it again when the flag
        // is set.
        sundayNightWarningArea.setVisibility(View.GONE);
    }

    /** skeletonの表示制御
     * @param isShown : 表示フラグ.
     */

    private void setSkeletonVisible(boolean isShown){
        // Showing creates the skeleton over widgetBankAccount the first time and reuses it
        // afterward; hiding does nothing if no skeleton exists yet.
        if(isShown){
            if(skeletonScreen == null){
                skeletonScreen = Skeleton.bind(widgetBankAccount)
                        .load(R.layout.home_fragment_skeleton_bank_account)
                        .color(R.color.skeletonShimmer)
                        .show();
            }else{
                skeletonScreen.show();
            }
        }else{
            if(skeletonScreen != null){
                skeletonScreen.hide();
            }
        }
    }

    /** Visibilityを設定 */
    private void applyVisibility(DirectWidgetData.ElementVisibility visibility) {
        // The menu below follows detailVisibility instead of a value of its own.
        widgetBankAccountErrorDescription.setVisibility(visibility.descriptionVisibility);
        widgetBankAccountDetail.setVisibility(visibility.detailVisibility);
        widgetBankAccountMenu.setVisibility(visibility.detailVisibility);  // detail と連動
        updateSundayNightWarning();
    }


    // ------------------------------------------------------------
    // Binder / Listener
    // ------------------------------------------------------------

    /** クリック時処理.
     * @param v : View.
     */
    @OnClick({
            R.id.widget_bank_account_menu,
            R.id.widget_bank_account_detail,
            R.id.widget_bank_account_refresh,
            R.id.widget_bank_account_error_action,
            R.id.widget_bank_account_error_right,
            R.id.widget_bank_account,
            R.id.accounts_link_banner,
    })
    public void onClick(View v) {
        // All listed ids share this one handler; the view passed on lets the listener tell them
        // apart.
        clickListener.onClick(v);
    }

    /** データのバインド.
     * @param data : サービス種別"direct"のウィジェットデータ（{@link HomeWidgetDirectViewHolder.DirectWidgetData}）
     */
    @Override
    public void bindData(Object data) {

        // Any non-DirectWidgetData object makes this cast throw ClassCastException; null passes
        // the cast and returns immediately.
        widgetData = (DirectWidgetData) data;

        if (null == widgetData) {
            return;
        }

        // FAエラー時の表示ロジック
        // ダイレクトのログイン状態もクリアされてるときは、ウィジェット非表示
        String idStatus = viewModel.getIdRegistrationStatus();
        // When isDirectLoadFailed is false and the stored ID status equals the FA_ERROR code, the
        // account widget and the link banner are both hidden. Nothing else is bound in that case,
        // so the skeleton and the error views are left as they were.
        if (!viewModel.isDirectLoadFailed()) {
            if (idStatus.equals(ConstantValues.IdStatus.FA_ERROR.getCode())) {
                widgetBankAccount.setVisibility(View.GONE);
                smbcLinkBannerArea.setVisibility(View.GONE);  // SMBCリンクも非表示
                return;
            }
        }

        // Refreshed from stored preferences on each bind, so the Sunday-night area follows the
        // current flag.
        widgetData.isSundayNight = viewModel.isSundayNightFlag();

        // Visibility
        DirectWidgetData.ElementVisibility elementVisibility = widgetData.elementVisibility;
        // Visibility and error content are applied first; the account branch below may then change
        // the widget and banner visibility again.
        if (null != elementVisibility) {
            applyVisibility(elementVisibility);
            bindError(widgetData.errorData);
            widgetBankAccount.setVisibility(View.VISIBLE);
            smbcLinkBannerArea.setVisibility(View.GONE);
        }

        // 口座情報
        if (null != widgetData.bankAccount) {
            viewModel.setDirectWidgetShown(true);
            smbcLinkBannerArea.setVisibility(View.GONE);
            widgetBankAccount.setVisibility(View.VISIBLE);  //ディレクト口座情報のウィジェット表示
            bindAccount(widgetData.bankAccount);
        } else {
            // direct未連携の場合など
            if (!viewModel.isDirectAccountAvailable()) {
                viewModel.setDirectWidgetShown(false);

                // SMBC連携バナーを必要な時だけ表示.
                if (viewModel.isLinkBannerNeeded()) {
                    smbcLinkBannerArea.setVisibility(View.VISIBLE);
                } else {
                    // 非表示.
                    smbcLinkBannerArea.setVisibility(View.GONE);
                }
                // スケルトン消す
                setSkeletonVisible(false);
                // 削除完了メッセージを表示しない場合はdirectのウィジェット非表示にする
                if(!viewModel.shouldShowDeleteMessage()){
                    widgetBankAccount.setVisibility(View.GONE);
                }

            }
        }

        // 削除完了メッセージのフラグをクリア
        if(viewModel.shouldShowDeleteMessage()){
            viewModel.clearDeleteMessageFlag();
        }

    }

    /** setting情報のバインド.
     * @param setting : Homeウィジェットの設定情報（{@link HomeWidgetSetting}）.
     */
    @Override
    public void bindSetting(HomeWidgetSetting setting) {
        // The skeleton is shown whenever the setting is not hidden, so each bindSetting brings it
        // back until bindData hides it.
        super.bindSetting(setting);
        setSkeletonVisible(!setting.isHidden());
    }


}
