/*
 * Fills one group row of the account list from a BankAccount cast from the ExpandableGroup item.
 * In selection mode the row shows a two-line label and, where the image pattern allows, a check
 * mark for the selected account. Otherwise it shows the full name, the formatted current amount
 * and an arrow or external-link icon. The image pattern, an int from 1 to 4, picks the card image
 * and the action icon, and other values leave both views as they were.
 */
package com.tortazo.vpass.ui.bank_account.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.BankAccount;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class BankAccountListViewHolder extends GroupViewHolder {

    @BindView(R.id.bank_account_img)
    public ImageView accountImage;
    @BindView(R.id.account_action)
    public ImageView accountAction;
    @BindView(R.id.account_name)
    public TextView accountName;

    public BankAccountListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bind(final ExpandableGroup<?> item, boolean selectionMode) {
        // The cast throws if the adapter's groups are not BankAccount instances.
        BankAccount bankAccount = (BankAccount) item;
        String accountLabel;
        if (selectionMode) {
            // The type name sits above the short label, on a second line.
            accountLabel = bankAccount.getAccountTypeName() + "\n" + bankAccount.formatShortLabel();
            accountName.setText(accountLabel);
        } else {
            // normal mode with long label and amount
            accountName.setText(bankAccount.formatFullName());
            TextView accountAmount;
            // The amount view is looked up on each bind rather than bound. It is made visible only
            // here, so selection mode leaves it as the layout or an earlier bind left it.
            accountAmount = itemView.findViewById(R.id.account_amount);
            accountAmount.setVisibility(View.VISIBLE);
            accountAmount.setText(Utils.formatLongValue(bankAccount.getCurrentAmount()));
        }
        // Pattern 1 sets the card image only outside selection mode, while patterns 2 to 4 always
        // set it.
        int imageKey = bankAccount.getImagePattern();
        switch (imageKey) {
            case 1:
                if (selectionMode) {
                    // Unselected rows use INVISIBLE rather than GONE, so the icon's space is still
                    // reserved.
                    if (bankAccount.getSelected()) {
                        accountAction.setImageResource(R.drawable.icon_check_green);
                        accountAction.setVisibility(View.VISIBLE);
                    } else {
                        accountAction.setVisibility(View.INVISIBLE);
                    }
                } else {
                    accountAction.setVisibility(View.VISIBLE);
                    accountAction.setImageResource(R.drawable.icon_panel_green_arrow);
                    accountAction.setPadding(0, 0, 0, 0);
                    accountImage.setImageResource(R.drawable.img_card1);
                }
                break;

            case 2:
                accountImage.setImageResource(R.drawable.img_card2);
                // For pattern 2, only special-type accounts get the check or the arrow and the
                // others get the external-link icon. This matches the fragment, which sends
                // non-special accounts to the app-store confirmation.
                if (bankAccount.isSpecialType()) {
                    if (selectionMode) {
                        if (bankAccount.getSelected()) {
                            accountAction.setImageResource(R.drawable.icon_check_green);
                            accountAction.setVisibility(View.VISIBLE);
                        } else {
                            accountAction.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        accountAction.setVisibility(View.VISIBLE);
                        accountAction.setImageResource(R.drawable.icon_panel_green_arrow);
                    }
                } else {
                    accountAction.setVisibility(View.VISIBLE);
                    accountAction.setImageResource(R.drawable.icon_external_link);
                    // setPadding takes pixels, so the external-link icon gets 15 px of right
                    // padding, while pattern 1 resets the padding to zero.
                    accountAction.setPadding(0, 0, 15, 0);
                }
                break;

            case 3:
                accountImage.setImageResource(R.drawable.img_card3);
                accountAction.setVisibility(View.VISIBLE);
                accountAction.setImageResource(R.drawable.icon_external_link);
                accountAction.setPadding(0, 0, 15, 0);
                break;

            case 4:
                accountImage.setImageResource(R.drawable.img_card4);
                accountAction.setVisibility(View.VISIBLE);
                accountAction.setImageResource(R.drawable.icon_external_link);
                accountAction.setPadding(0, 0, 15, 0);
                break;
            default:
                break;
        }
    }
}
