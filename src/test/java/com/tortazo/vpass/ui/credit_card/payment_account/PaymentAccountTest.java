package com.tortazo.vpass.ui.credit_card.payment_account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.SettlementAccount;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailFragment;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The card detail opens the payment account screen with the account it received, and the screen
 * shows it. (The detail asks the member API's debit/relate_debit_acct_no for the account, which
 * this branch's stand-in does not serve: the test hands the detail the account as that answer does.)
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentAccountTest {
    @Rule public final BackendSession backend = new BackendSession();
    private final AppDriver app = new AppDriver();

    private CreditCardDetailFragment detail() {
        Object shown = app.activity() instanceof MainActivity ? ((MainActivity) app.activity()).navHostFragment
                .getChildFragmentManager().getPrimaryNavigationFragment() : null;
        return shown instanceof CreditCardDetailFragment ? (CreditCardDetailFragment) shown : null;
    }

    @Test
    public void theCardDetailOpensThePaymentAccountItReceived() throws Exception {
        MemberSignIn.withPassword(app, "member01", "pass0101");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.waitFor(() -> app.find("view_credit_card_detail") != null);
        app.click("view_credit_card_detail");
        app.waitFor(() -> detail() != null && app.texts().contains("2027/01/10"));

        SettlementAccount account = new SettlementAccount();
        account.setAccountResultCode("0");
        account.setBankCode("0009");
        account.setBranchName("Main Branch");
        account.setAccountType("1");
        detail().viewModel.getSettlementAccountLiveData().postValue(account);
        app.waitFor(() -> app.activity() instanceof CreditCardDetailPaymentAccountActivity);

        assertTrue(app.describe(), app.texts().contains("Main Branch"));
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.credit_card_payment_syubetu_1)));
    }
}
