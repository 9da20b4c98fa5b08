/*
 * Draws one account row of an expandable RecyclerView as a thoutbot GroupViewHolder, so a tap on
 * the row reaches the adapter's group click listener. The constructor binds the widgets once.
 * bindAccount then casts the group to BankAccount and branches on its debit status code: 0, 1 or
 * 2. For status 0 it branches again on selection mode and on the page size, with cases 12, 11 and
 * default. It sets each widget's text, color, image and visibility directly, because a recycled
 * holder still shows what the last account left. Any other status code matches no case and changes
 * none of the switched widgets.
 */
package com.tortazo.vpass.ui.debit_card.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class DebitCardListViewHolder extends GroupViewHolder {

    /**
     * Widget
     */
    @BindView(R.id.account_name)
    public TextView accountName;
    @BindView(R.id.account_amount)
    public TextView accountAmount;
    @BindView(R.id.money_unit)
    public TextView moneyUnit;
    @BindView(R.id.bank_account_img)
    public ImageView accountImage;
    @BindView(R.id.debit_status)
    public TextView debitStatus;
    @BindView(R.id.account_action)
    public ImageView accountAction;
    @BindView(R.id.widget_debit_card_application)
    public ConstraintLayout debitCardApplication;
    @BindView(R.id.error_message)
    public TextView errorMessage;
    @BindView(R.id.debit_card_list_selected_img)
    public ImageView selectedCard;

    // context
    public final Context context;

    /**
     * The context supplies the colors, drawables and strings that bindAccount needs; the view
     * itself is kept by the superclass.
     */
    public DebitCardListViewHolder(Context context, @NonNull View view) {
        super(view);

        this.context = context;

        // The bind must run before the first bindAccount, or every widget field is still null.
        ButterKnife.bind(this, view);
    }


    /**
     * bindAccount
     * @param group ExpandableGroup
     * @param flag flag xem có hiện hay không
     * @param isSelection flag xem có trường hợp select hay k
     */
    public void bindAccount(ExpandableGroup group, boolean flag, boolean isSelection) {
        // get account
        BankAccount account = (BankAccount) group;

        // show account name
        accountName.setText(account.formatBranchAndAccount());

        // check debit card status and redisplay
        switch (account.getDebitStatusCode()) {
            // Status 0 shows the name in full black and the card image at full alpha. The fragment
            // counts these accounts and, when there is more than one, passes has_multi_debit_card
            // to the detail screen.
            case 0:
                accountName.setTextColor(context.getResources().getColor(R.color.colorPrimaryBlack));
                accountImage.setImageDrawable(context.getResources().getDrawable(R.drawable.img_debit_card));
                accountImage.setAlpha(1.0f);

                // In selection mode a check image marks the selected account. INVISIBLE keeps its
                // space, so unselected rows stay aligned with the selected one.
                if (isSelection) {
                    if (account.getSelected()) {
                        selectedCard.setVisibility(View.VISIBLE);
                    } else {
                        selectedCard.setVisibility(View.INVISIBLE);
                    }

                    // In selection mode every page size hides the amount, the unit and the action.
                    // Case 11 and the default give the same result, and only 12 adds the note text
                    // as an error message.
                    switch (account.getPageSize()) {
                        case 12:
                            accountAmount.setVisibility(View.GONE);
                            moneyUnit.setVisibility(View.GONE);
                            errorMessage.setText(account.getNote());
                            errorMessage.setVisibility(View.VISIBLE);
                            accountAction.setVisibility(View.GONE);
                            break;
                        case 11:
                            accountAmount.setVisibility(View.GONE);
                            moneyUnit.setVisibility(View.GONE);
                            errorMessage.setVisibility(View.GONE);
                            accountAction.setVisibility(View.GONE);
                            break;
                        default:
                            accountAmount.setVisibility(View.GONE);
                            moneyUnit.setVisibility(View.GONE);
                            errorMessage.setVisibility(View.GONE);
                            accountAction.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // Outside selection mode the check image is GONE and frees its space; the
                    // amount, unit and action arrow take its place.
                    selectedCard.setVisibility(View.GONE);

                    switch (account.getPageSize()) {
                        // Page size 12 shows "-" as the amount, with the account note beneath it.
                        case 12:
                            accountAmount.setText("-");
                            moneyUnit.setVisibility(View.VISIBLE);
                            errorMessage.setText(account.getNote());
                            errorMessage.setVisibility(View.VISIBLE);
                            accountAction.setVisibility(View.VISIBLE);
                            break;
                        case 11:
                            // Page size 11 is the only case that fills a real amount. It shows
                            // getTimestamp formatted by Utils.formatLongValue, and the action
                            // arrow stays visible.
                            accountAmount.setText(Utils.formatLongValue(account.getTimestamp()));
                            moneyUnit.setVisibility(View.VISIBLE);
                            errorMessage.setVisibility(View.GONE);
                            accountAction.setVisibility(View.VISIBLE);
                            break;
                        default:
                            accountAmount.setText("-");
                            moneyUnit.setVisibility(View.VISIBLE);
                            errorMessage.setVisibility(View.GONE);
                            // Default shows "-" with the action INVISIBLE, so the row keeps the
                            // arrow's space but cannot show it.
                            accountAction.setVisibility(View.INVISIBLE);
                            break;
                    }
                }

                // hide debit card status
                debitStatus.setVisibility(View.GONE);
                break;
            // Status 1 dims the name and draws the card at half alpha. It blanks the amount and
            // shows the waiting label, with no unit, action or check mark.
            case 1:
                accountName.setTextColor(context.getResources().getColor(R.color.colorPrimaryBlack60));
                accountImage.setImageDrawable(context.getResources().getDrawable(R.drawable.img_debit_card));
                accountImage.setAlpha(0.5f);
                accountAmount.setText("");
                moneyUnit.setVisibility(View.GONE);
                errorMessage.setVisibility(View.GONE);
                debitStatus.setText(context.getString(R.string.label_debit_card_status_wait));
                debitStatus.setVisibility(View.VISIBLE);
                accountAction.setVisibility(View.GONE);
                selectedCard.setVisibility(View.GONE);
                break;
            case 2:
                accountName.setTextColor(context.getResources().getColor(R.color.colorPrimaryBlack60));
                // Status 2 uses the empty-card drawable at full alpha with the not-yet label. It
                // is the only status that can show the application widget below.
                accountImage.setImageDrawable(context.getResources().getDrawable(R.drawable.img_debit_card_empty));
                accountImage.setAlpha(1.0f);
                accountAmount.setText("");
                moneyUnit.setVisibility(View.GONE);
                errorMessage.setVisibility(View.GONE);
                debitStatus.setText(context.getString(R.string.label_debit_card_status_yet));
                debitStatus.setVisibility(View.VISIBLE);
                accountAction.setVisibility(View.GONE);
                selectedCard.setVisibility(View.GONE);
                break;
        }

        // show or hide debit card application
        if (flag && account.getDebitStatusCode() == 2) {
            // The application widget needs both flag and status 2. For example, flag true with
            // status 1 hides it, and so does status 2 with flag false.
            debitCardApplication.setVisibility(View.VISIBLE);
        } else {
            debitCardApplication.setVisibility(View.GONE);
        }
    }
}
