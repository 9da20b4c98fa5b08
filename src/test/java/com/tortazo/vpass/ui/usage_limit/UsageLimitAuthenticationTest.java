package com.tortazo.vpass.ui.usage_limit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.ui.BaseDirectViewModel;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.ui.usage_limit.auth.UsageLimitAuthenticationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The auto-lock of a card whose settings ask for authentication: SMS code, then the setting goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class UsageLimitAuthenticationTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** The useful menu's usage-limit item, as the home and menu screens route it (CommonIntent). */
    private void openUsageLimit() throws InterruptedException {
        ActivityController<UsageLimitTest.Host> controller = Robolectric.buildActivity(UsageLimitTest.Host.class).create();
        CommonIntent router = new CommonIntent(new BaseDirectViewModel(), controller.get(), false);
        controller.start().resume();
        router.initialize(null);
        UsefulMenuItem item = new UsefulMenuItem();
        item.setMenuKey("usageLimit");
        item.setMenuDescription(controller.get().getString(R.string.useful_name_usage_limit));
        router.onRecommendedItemClicked(item);
        app.waitFor(() -> app.activity() instanceof UsageLimitActivity && app.find("usage_limit_auto_area") != null);
    }

    /** Signs limit01 in, opens the usage limit as the useful menu routes it and asks for the auto-lock. */
    private void askForAutoLock() throws InterruptedException {
        MemberSignIn.withPassword(app, "limit01", "pass0801");
        VpassPreference.getInstance().saveConfigUsageLimit("1");
        CreditCardRepository.getInstance().completeUsageLimitTutorial();
        openUsageLimit();
        assertNotNull(app.describe(), app.find("usage_limit_auto_area"));
        app.click("usage_limit_auto_area");
        // usage_limit.json: this card's auto-lock asks for authentication, offered in a dialog.
        String certify = app.activity().getString(R.string.usage_limit_auth_skip_error_certification);
        app.waitFor(() -> app.texts().contains(certify));
        assertTrue(app.describe(), app.texts().contains(certify));
        androidx.fragment.app.DialogFragment offer = (androidx.fragment.app.DialogFragment)
                ((UsageLimitActivity) app.activity()).getSupportFragmentManager().findFragmentByTag("close_app_confirm");
        app.click(((android.app.AlertDialog) offer.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        app.waitFor(() -> app.activity() instanceof UsageLimitAuthenticationActivity && app.find("auth_phone_number_input1") != null);
        assertTrue(app.describe(), app.activity() instanceof UsageLimitAuthenticationActivity);
        // The member's registered number (members.json), then the SMS code request.
        ((TextInputEditText) app.find("auth_phone_number_input1")).setText("080");
        ((TextInputEditText) app.find("auth_phone_number_input2")).setText("2222");
        ((TextInputEditText) app.find("auth_phone_number_input3")).setText("3333");
        app.idle(500);
        app.click("btn_hon_phone");
        app.waitFor(() -> app.find("sms_verification_input_code") != null);
        assertNotNull(app.describe(), app.find("sms_verification_input_code"));
    }

    private void enterCode(String code) throws InterruptedException {
        ((TextInputEditText) app.find("sms_verification_input_code")).setText(code);
        app.idle(300);
        app.click("sms_verification_verify_code");
        app.idle(1000);
    }

    @Test
    public void theRightSmsCodeLetsTheAutoLockBeSet() throws Exception {
        askForAutoLock();
        Activity auth = app.activity();
        enterCode(backend.server().sentSms("080-2222-3333"));
        app.waitFor(auth::isFinishing);
        assertTrue(app.describe(), auth.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(auth).getResultCode());
        // Back on the usage limit, the auto-lock goes to the server: opened again, it comes back locked.
        app.returnToCaller();
        app.idle(2000);
        app.activity().finish();
        openUsageLimit();
        UsageLimitFragment screen = (UsageLimitFragment) ((UsageLimitActivity) app.activity()).navHostFragment
                .getChildFragmentManager().getPrimaryNavigationFragment();
        app.waitFor(() -> screen.viewModel.getUsageLimit() != null && "1".equals(screen.viewModel.getUsageLimit().getAutoLockFlag()));
        assertEquals("1", screen.viewModel.getUsageLimit().getAutoLockFlag());
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() throws Exception {
        askForAutoLock();
        String sent = backend.server().sentSms("080-2222-3333");
        enterCode(sent.equals("000000") ? "111111" : "000000");
        app.waitFor(() -> app.texts().contains("The verification code is not correct."));
        assertTrue(app.describe(), app.texts().contains("The verification code is not correct."));
        assertTrue(app.activity() instanceof UsageLimitAuthenticationActivity);
    }
}
