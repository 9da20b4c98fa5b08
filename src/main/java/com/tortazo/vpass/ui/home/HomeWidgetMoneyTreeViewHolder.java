/*
 * Shows a home-screen widget with a bank name, an account type and an amount, plus header, error,
 * select, add and close areas whose visibility the caller decides. bindData takes a
 * MoneyTreeWidgetData and applies its ElementVisibility. It then copies ErrorData onto the error
 * message and action button, fills the account rows, and picks the add caption and button text
 * from the setting's status. bindSetting toggles a lazily created loading skeleton from the
 * setting's loaded flag. Clicks on bound views are passed to the inherited clickListener.
 */
package com.tortazo.vpass.ui.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;

import io.realm.internal.Util;

public class HomeWidgetMoneyTreeViewHolder extends HomeWidgetBaseViewHolder{

    @BindView(R.id.widget_money_tree)
    public ConstraintLayout widgetMoneyTree;
    @BindView(R.id.widget_money_tree_bank_account)
    public ConstraintLayout widgetMoneyTreeAccountDetail;
    @BindView(R.id.money_tree_bank_name)
    public TextView moneytreeBankName;
    @BindView(R.id.money_tree_account_name)
    public TextView moneytreeAccountType;
    @BindView(R.id.money_tree_bank_amount)
    public TextView moneytreeAccountAmount;
    @BindView(R.id.money_tree_add_caption)
    public TextView moneytreeAddCaption;
    @BindView(R.id.widget_money_tree_add)
    public Button moneytreeAddButton;
    @BindView(R.id.widget_moneytree_account_error)
    public TextView widgetMoneyTreeErrorHeader;
    @BindView(R.id.money_tree_bank_name_area)
    public ConstraintLayout moneytreeBankNameArea;
    @BindView(R.id.widget_moneytree_acount_error_description_area)
    public ConstraintLayout widgetMoneyTreeErrorDescription;
    @BindView(R.id.widget_moneytree_account_error_area)
    public ConstraintLayout widgetMoneyAccountErrorArea;
    @BindView(R.id.money_tree_error_message)
    public TextView widgetMoneyTreeErrorMessage;
    @BindView(R.id.moneytree_account_error_action)
    public Button widgetMoneyTreeErrorAction;
    @BindView(R.id.widget_money_tree_close)
    public ConstraintLayout widgetMoneyTreeClose;
    @BindView(R.id.widget_money_tree_select_area)
    public ConstraintLayout widgetMoneyTreeSelect;
    @BindView(R.id.widget_money_tree_add_area)
    public ConstraintLayout widgetMoneyTreeAdd;

    /**
     * Assigned by bindData. bindAccountData reads amountVisible and amount from here rather than
     * from its parameter.
     */
    public MoneyTreeWidgetData widgetData;

    public SkeletonScreen skeletonScreen;

    /**
     * Exposes plain public fields with no accessors. Its three parts are inner classes created by
     * the field initializers.
     */
    public static class MoneyTreeWidgetData {
        public class ElementVisibility {
            /**
             * These hold View visibility constants, and each defaults to 0, which is View.VISIBLE.
             */
            public int headerVisibility;
            public int bankNameAreaVisibility;
            public int errorDescriptionVisibility;
            public int errorAreaVisibility;
            public int selectVisibility;
            public int addVisibility;
            public int closeVisibility;
            public int accountDetailVisibility;
            public int placeholderVisibility;
            /**
             * False by default, so the amount is masked until a caller turns it on.
             */
            public boolean amountVisible;
        }

        public class AccountData {
            public String bankName = "";
            public String accountType = "";
            public String amount = "";
        }

        public class ErrorData {
            public int visibility = View.VISIBLE;
            public Drawable icon;
            public String message = "";
            public String actionText = "";
            public Object tag;
        }

        public ElementVisibility visibility = new ElementVisibility();
        public ErrorData errorData = new ErrorData();
        public AccountData accountData = new AccountData();
    }

    /**
     * The widget starts non-clickable, and only a successful bindAccountData turns clicks on. This
     * constructor is the only place that turns them off.
     */
    public HomeWidgetMoneyTreeViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        widgetMoneyTree.setClickable(false);
    }

    /**
     * Returns without changes when there is no account or when Util.isEmptyString reports an empty
     * bankName. In that case the rows and the clickable flag stay as they were.
     */
    private void bindAccountData(MoneyTreeWidgetData.AccountData accountData) {

        if(accountData == null || Util.isEmptyString(accountData.bankName)) {
            return;
        }

        // A missing setting is tolerated here and only skips the skeleton update.
        if(setting != null) {
            setSkeletonVisible(!setting.isLoaded());
        }


        moneytreeBankName.setText(accountData.bankName);
        moneytreeAccountType.setText(accountData.accountType);

        // 金額表示/非表示
        if(widgetData.visibility.amountVisible){
            // The amount is read through widgetData, whose accountData is the object bindData
            // passes in, so both refer to the same data. The amount is shown as given, with no
            // digit check or formatting.
            moneytreeAccountAmount.setText(widgetData.accountData.amount);
        }else{
            moneytreeAccountAmount.setText(moneytreeAccountAmount.getContext().getString(R.string.home_amount_invisible));
        }

        widgetMoneyTree.setClickable(true);
    }

    /**
     * Each area takes its int directly except the error area. That area follows
     * errorAreaVisibility only while the header is not VISIBLE and is forced to GONE otherwise.
     * For example, a VISIBLE header with a VISIBLE errorAreaVisibility still leaves the error area
     * GONE.
     */
    private void applyVisibility(MoneyTreeWidgetData.ElementVisibility visibility)
    {
        widgetMoneyTreeErrorHeader.setVisibility(visibility.headerVisibility);
        moneytreeBankNameArea.setVisibility(visibility.bankNameAreaVisibility);
        widgetMoneyTreeErrorDescription.setVisibility(visibility.errorDescriptionVisibility);
        widgetMoneyTreeSelect.setVisibility(visibility.selectVisibility);
        widgetMoneyTreeAccountDetail.setVisibility(visibility.accountDetailVisibility);
        widgetMoneyTreeAdd.setVisibility(visibility.addVisibility);
        widgetMoneyTreeClose.setVisibility(visibility.closeVisibility);
        if (visibility.headerVisibility != View.VISIBLE) {
            widgetMoneyAccountErrorArea.setVisibility(visibility.errorAreaVisibility);

        }
        else{
            widgetMoneyAccountErrorArea.setVisibility(View.GONE);
        }

    }

    /**
     * The same lazy show and hide as in the other holder, bound to widgetMoneyTree with its own
     * skeleton layout.
     */
    private void setSkeletonVisible(boolean visible) {
        if (visible) {
            if(skeletonScreen == null){
                skeletonScreen = Skeleton.bind(widgetMoneyTree)
                        .load(R.layout.home_fragment_skeleton_moneytree)
                        .color(R.color.skeletonShimmer)
                        .show();
            }else{
                skeletonScreen.show();
            }
        }else{
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        }
    }

    /**
     * Forwards the clicked view unchanged to the inherited clickListener.
     */
    @OnClick
    public void onClick(View view){
        clickListener.onClick(view);
    }

    @Override
    public void bindData(Object data) {
        widgetData = (MoneyTreeWidgetData)data;

        applyVisibility(widgetData.visibility);
        if(widgetData.errorData != null){
            widgetMoneyTreeErrorMessage.setText(widgetData.errorData.message);
            widgetMoneyTreeErrorAction.setText(widgetData.errorData.actionText);
            widgetMoneyTreeErrorAction.setCompoundDrawablesWithIntrinsicBounds(widgetData.errorData.icon, null, null, null);
            widgetMoneyTreeErrorAction.setVisibility(widgetData.errorData.visibility);
            widgetMoneyTreeErrorAction.setTag(widgetData.errorData.tag);
        }

        if(widgetData.accountData != null) {
            bindAccountData(widgetData.accountData);
        }

        // Only the empty and nonLiquidAccount statuses change the add caption and button text.
        // With any other status, or with no setting yet, both keep the text they already have.
        if(setting != null) {
            if (setting.getStatus() == HomeWidgetSetting.ResultStatus.empty) {
                moneytreeAddCaption.setText(R.string.label_moneytree_connected_user);
                moneytreeAddButton.setText(R.string.label_moneytree_new_account_add);
            } else if (setting.getStatus() == HomeWidgetSetting.ResultStatus.nonLiquidAccount) {
                moneytreeAddCaption.setText(R.string.home_edit_no_suitable_data);
                moneytreeAddButton.setText(R.string.label_moneytree_new_account);
            }
        }
    }

    /**
     * setting is dereferenced here without a check, so it must not be null. If it arrives after
     * bindData, the captions chosen from its status are not updated until the next bindData.
     */
    @Override
    public void bindSetting(HomeWidgetSetting setting) {
        super.bindSetting(setting);

        setSkeletonVisible(!setting.isLoaded());
    }

}
