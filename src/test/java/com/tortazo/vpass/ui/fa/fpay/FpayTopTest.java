package com.tortazo.vpass.ui.fa.fpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.FpayChangePaymentConfirmationDialogBinding;
import com.tortazo.vpass.ui.login.MemberSignIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The F-PAY top, reached from home as a member with F-PAY (fpay.json) does. */
@RunWith(RobolectricTestRunner.class)
public class FpayTopTest {

    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    /** Signs the member in; home routes the F-PAY debit member to the F-PAY top. */
    public static FpayTopActivity openFpayTop(AppDriver app, String id, String password) throws InterruptedException {
        MemberSignIn.withPassword(app, id, password);
        app.waitFor(() -> app.activity() instanceof FpayTopActivity);
        assertTrue(app.describe(), app.activity() instanceof FpayTopActivity);
        app.idle(1000);
        return (FpayTopActivity) app.activity();
    }

    @Test
    public void homeOpensTheFpayTopWithTheMembersPayingCard() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        // fpay.json: the member pays in debit mode; the card chosen for payment is "Olive Gold".
        assertTrue(app.describe(), app.texts().contains("Olive Gold"));
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.label_fpay_debit_mode)));
    }

    /** Lets the card motions run to their end, drawing frames as the screen does (they follow the real clock). */
    public static void settle(AppDriver app) throws InterruptedException {
        View motion = app.activity().findViewById(R.id.cards_container);
        if (motion == null) return;
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 30; i++) {
            motion.draw(new Canvas(frame));
            Thread.sleep(20);
            app.idle(20);
        }
        app.idle(500);
    }

    /** Pulls the top down to reload it from the server. */
    public static void pullToRefresh(AppDriver app) throws InterruptedException {
        SwipeRefreshLayout refresh = app.activity().findViewById(R.id.refresh_layout);
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(refresh, "mListener");
        listener.onRefresh();
        app.idle(2000);
        settle(app);
    }

    /** Taps the row or button that shows the text (the nearest view that takes the tap). */
    public static void tapText(AppDriver app, String text) throws InterruptedException {
        View v = findText(app.activity().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " on " + app.describe());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        app.click(v);
        app.idle(1000);
    }

    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View paymentSetting(int cardId) {
        return app.activity().findViewById(cardId).findViewById(R.id.fpay_payment_setting);
    }

    @Test
    public void switchingToTheCreditCardIsConfirmedAndKeptByTheServer() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        // Debit is the member's mode: the credit card offers the switch.
        assertTrue(paymentSetting(R.id.credit_card).isShown());
        assertFalse(paymentSetting(R.id.debit_card).isShown());

        app.click(paymentSetting(R.id.credit_card));
        app.idle(1000);
        FragmentActivity top = (FragmentActivity) app.activity();
        Fragment fpayTop = top.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        DialogFragment dialog = (DialogFragment) fpayTop.getParentFragmentManager().findFragmentByTag("fpay_change_payment_confimation_dialog");
        assertNotNull(app.describe(), dialog);
        // The paying card is the one confirmed.
        FpayChangePaymentConfirmationDialogBinding confirm = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("Olive Gold", confirm.message.getText().toString());
        app.click(confirm.ok);
        app.idle(500);
        settle(app);
        settle(app);

        // Reloaded from the server, the top shows the credit side as the paying one.
        pullToRefresh(app);
        assertFalse(app.describe(), paymentSetting(R.id.credit_card).isShown());
        assertTrue(app.describe(), paymentSetting(R.id.debit_card).isShown());
    }

    @Test
    public void theCardNumberMenuAsksForTheMembersAuthenticationFirst() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        app.click("bottom_menu_card_number");
        // The usable check of the member (phone and SMS authentication set up) leads to the
        // authentication before the card number is shown.
        assertTrue(app.describe(), app.activity() instanceof com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity);
        assertEquals("fpay_top_card_info", app.activity().getIntent().getStringExtra("FROM_TO_FA_SETTING_AUTHENTICATION"));
    }

    @Test
    public void aFourthCardIsAddedFromTheTop() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        app.click("fourth_card_add_area");
        assertTrue(app.describe(), app.activity() instanceof com.tortazo.vpass.ui.fa.fourth.Fpay4thCardActivity);
    }

    @Test
    public void aPrepaidMemberSwitchesToPrepaidAndTheServerKeepsIt() throws Exception {
        openFpayTop(app, "fpay02", "pass0f02");
        assertTrue(app.describe(), paymentSetting(R.id.prepaid_card).isShown());
        app.click(paymentSetting(R.id.prepaid_card));
        app.idle(1000);
        FragmentActivity top = (FragmentActivity) app.activity();
        Fragment fpayTop = top.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        DialogFragment dialog = (DialogFragment) fpayTop.getParentFragmentManager().findFragmentByTag("fpay_change_payment_confimation_dialog");
        FpayChangePaymentConfirmationDialogBinding confirm = DataBindingUtil.getBinding(dialog.getView());
        assertEquals(app.activity().getString(R.string.label_prepaid_mode), confirm.title.getText().toString());
        app.click(confirm.ok);
        app.idle(500);
        settle(app);
        settle(app);

        pullToRefresh(app);
        assertFalse(app.describe(), paymentSetting(R.id.prepaid_card).isShown());
        assertTrue(app.describe(), paymentSetting(R.id.debit_card).isShown());
    }
}
