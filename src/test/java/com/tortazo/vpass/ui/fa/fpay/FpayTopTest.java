package com.tortazo.vpass.ui.fa.fpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.FpayChangePaymentConfirmationDialogBinding;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.home.HomeScreen;
import com.tortazo.vpass.ui.login.MemberSignIn;

import backend.BackendServer;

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
        // The cards have loaded: the credit card shows its name, and none its loading skeleton.
        app.waitFor(() -> app.find("txt_card_name") != null && app.find("skeleton_layout") == null);
        settle(app);
        return (FpayTopActivity) app.activity();
    }

    @Test
    public void homeOpensTheFpayTopWithTheMembersPayingCard() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        // fpay.json: the member pays in debit mode; the card chosen for payment is "Olive Gold".
        assertTrue(app.describe(), app.texts().contains("Olive Gold"));
        assertTrue(app.describe(), app.texts().contains(app.activity().getString(R.string.label_fpay_debit_mode)));
    }

    /**
     * Lets the screen's motions run to their end (the card motions and the pull-down spinner follow
     * the real clock and step as frames are drawn), drawing frames as the screen does.
     */
    public static void settle(AppDriver app) throws InterruptedException {
        drawUntil(app, () -> false, 30);
        app.idle(500);
    }

    /** Draws frames of the window (about 40 ms apart) until the condition holds or the frames run out. */
    private static boolean drawUntil(AppDriver app, java.util.function.BooleanSupplier done, int frames)
            throws InterruptedException {
        Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < frames && !done.getAsBoolean(); i++) {
            View decor = app.activity().getWindow().getDecorView();
            Object attachInfo = ReflectionHelpers.getField(decor, "mAttachInfo");
            if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
            decor.draw(new Canvas(frame));
            Thread.sleep(20);
            app.idle(20);
        }
        return done.getAsBoolean();
    }

    /**
     * Pulls the cards down as a finger does, from the top of the list, and waits until the top has
     * reloaded from the server: the app stops the spinner once every part of the reload answered.
     */
    public static void pullToRefresh(AppDriver app) throws InterruptedException {
        View area = app.activity().findViewById(R.id.card_area);
        SwipeRefreshLayout refresh = app.activity().findViewById(R.id.refresh_layout);
        for (int i = 0; i < 10 && area.canScrollVertically(-1); i++) {
            swipe(app, area, area.getHeight() / 2f);
        }
        int[] at = new int[2];
        area.getLocationInWindow(at);
        AppDriver.drag(area.getRootView(), at[0] + area.getWidth() / 2f, at[1] + 40, 400);
        assertTrue(app.describe(), refresh.isRefreshing());
        if (!drawUntil(app, () -> !refresh.isRefreshing(), 250)) {
            throw new AssertionError("the top never finished reloading on " + app.describe());
        }
        settle(app);
    }

    /**
     * Drags a finger over the cards by dy and lets the fling that follows run out: the scroll view
     * moves on as frames are drawn, and until it stops, a tap only stops it.
     */
    private static void swipe(AppDriver app, View area, float dy) throws InterruptedException {
        int[] at = new int[2];
        area.getLocationInWindow(at);
        float y = at[1] + area.getHeight() / 2f;
        AppDriver.drag(area.getRootView(), at[0] + area.getWidth() / 2f, y - dy / 2, dy);
        int[] last = {Integer.MIN_VALUE};
        int[] still = {0};
        drawUntil(app, () -> {
            still[0] = area.getScrollY() == last[0] ? still[0] + 1 : 0;
            last[0] = area.getScrollY();
            return still[0] >= 5;
        }, 100);
    }

    /**
     * Swipes the cards as a finger does until the view lies in the window between the app bar and
     * the bottom menu sheet, which takes the taps over it.
     */
    public static void reach(AppDriver app, View view) throws InterruptedException {
        View area = app.activity().findViewById(R.id.card_area);
        View sheet = app.activity().findViewById(R.id.bottom_sheet_menu);
        for (int i = 0; i < 20; i++) {
            int[] at = new int[2];
            int[] top = new int[2];
            int[] sheetAt = new int[2];
            view.getLocationInWindow(at);
            area.getLocationInWindow(top);
            sheet.getLocationInWindow(sheetAt);
            float y = at[1] + view.getHeight() / 2f;
            float bottom = sheet.isShown() ? Math.min(sheetAt[1], top[1] + area.getHeight()) : top[1] + area.getHeight();
            if (view.isShown() && y > top[1] && y < bottom) return;
            float half = area.getHeight() / 2f;
            float dy = y >= bottom ? -Math.min(half, y - bottom + 60) : Math.min(half, top[1] - y + 60);
            swipe(app, area, dy);
        }
        throw new AssertionError("cannot bring the view above the bottom menu on " + app.describe());
    }

    /** Taps the view on the top's cards as a finger does, swiping the cards to it first. */
    public static void tapOnCards(AppDriver app, View view) throws InterruptedException {
        reach(app, view);
        app.click(view);
    }

    /** Opens the bottom menu sheet as a finger does (a tap on the closed sheet), if it is closed. */
    public static void openBottomMenu(AppDriver app) throws InterruptedException {
        if (app.find("bottom_menu") == null) {
            app.click("bottom_sheet_menu");
        }
        app.waitFor(() -> app.find("bottom_menu") != null);
        app.idle(500);
    }

    /** Taps an entry of the bottom menu. */
    public static void tapBottomMenu(AppDriver app, String idName) throws InterruptedException {
        openBottomMenu(app);
        app.click(idName);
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

    /**
     * From fpay01's F-PAY top (paying by debit): switches to the credit card (the paying card, Olive
     * Gold) and confirms, as {@link #switchingToTheCreditCardIsConfirmedAndKeptByTheServer} does, then
     * reloads the top, which shows the credit side paying.
     */
    public static void switchToCredit(AppDriver app, BackendServer server) throws InterruptedException {
        switchToCredit(app, server, "fpay01");
    }

    /** The same for the member's F-PAY top (fpay01 or fpay02: the paying card is not the first F-PAY card). */
    public static void switchToCredit(AppDriver app, BackendServer server, String member) throws InterruptedException {
        View setting = app.activity().findViewById(R.id.credit_card).findViewById(R.id.fpay_payment_setting);
        tapOnCards(app, setting);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("fpay_change_payment_confimation_dialog");
        FpayChangePaymentConfirmationDialogBinding confirm = DataBindingUtil.getBinding(dialog.getView());
        confirmChange(app, server, member, "4th", confirm);
        pullToRefresh(app);
        assertFalse(app.describe(), setting.isShown());
    }

    /**
     * Confirms the payment-mode change and lets its motion run until the server has taken the
     * member's new payment setting.
     */
    public static void confirmChange(AppDriver app, BackendServer server, String member, String setting,
            FpayChangePaymentConfirmationDialogBinding confirm) throws InterruptedException {
        app.click(confirm.ok);
        drawUntil(app, () -> setting.equals(serverPaymentSetting(server, member)), 250);
        assertEquals(app.describe(), setting, serverPaymentSetting(server, member));
        settle(app);
    }

    /** The window takes touches (a payment-mode change makes it untouchable until its motion ends). */
    private static boolean touchable(AppDriver app) {
        return (app.activity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
    }

    /** The member's payment setting as the stand-in keeps it (fpay.json in memory). */
    private static String serverPaymentSetting(BackendServer server, String member) {
        return server.data().file("fpay.json").getAsJsonObject("members").getAsJsonObject(member)
                .get("paymentSetting").getAsString();
    }

    @Test
    public void switchingToTheCreditCardIsConfirmedAndKeptByTheServer() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        // Debit is the member's mode: the credit card offers the switch.
        assertTrue(paymentSetting(R.id.credit_card).isShown());
        assertFalse(paymentSetting(R.id.debit_card).isShown());

        tapOnCards(app, paymentSetting(R.id.credit_card));
        FragmentActivity top = (FragmentActivity) app.activity();
        Fragment fpayTop = top.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        DialogFragment dialog = (DialogFragment) fpayTop.getParentFragmentManager().findFragmentByTag("fpay_change_payment_confimation_dialog");
        assertNotNull(app.describe(), dialog);
        // The paying card is the one confirmed.
        FpayChangePaymentConfirmationDialogBinding confirm = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("Olive Gold", confirm.message.getText().toString());
        confirmChange(app, backend.server(), "fpay01", "4th", confirm);

        // The change ends on the screen: the window takes touches again, the bottom menu is back,
        // and the credit card (Olive Gold) pays while the debit card offers the switch.
        assertTrue(app.describe(), drawUntil(app, () -> touchable(app), 250));
        assertTrue(app.describe(), app.activity().findViewById(R.id.bottom_sheet_menu).isShown());
        assertTrue(app.describe(), AppDriver.textsIn(app.activity().findViewById(R.id.credit_card)).contains("Olive Gold"));
        assertFalse(app.describe(), paymentSetting(R.id.credit_card).isShown());
        assertTrue(app.describe(), paymentSetting(R.id.debit_card).isShown());

        // Reloaded from the server, the top shows the credit side as the paying one.
        pullToRefresh(app);
        assertFalse(app.describe(), paymentSetting(R.id.credit_card).isShown());
        assertTrue(app.describe(), paymentSetting(R.id.debit_card).isShown());
    }

    /** Turned while the payment change asks for confirmation, the top stays and the question closes. */
    @Test
    public void aTurnedPaymentChangeConfirmationCloses() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        tapOnCards(app, paymentSetting(R.id.credit_card));
        String ok = app.activity().getString(R.string.button_word_ok);
        app.waitFor(() -> app.texts().contains(ok));
        app.activity().recreate();
        app.idle(500);
        app.waitFor(() -> app.find("txt_card_name") != null);
        assertTrue(app.describe(), app.activity() instanceof FpayTopActivity);
        assertFalse(app.describe(), app.texts().contains(ok));
    }

    /**
     * Back to debit, the debit info page opens at once while the cards still move; read for a few
     * seconds (the motion's clock is the real one) and closed with its close button, it leaves a
     * top that takes touches again, where a tap on the credit card opens its detail.
     */
    @Test
    public void afterAChangeBackToDebitAndItsInfoPageTheTopTakesTouches() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        switchToCredit(app, backend.server());
        tapOnCards(app, paymentSetting(R.id.debit_card));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("fpay_change_payment_confimation_dialog");
        app.click(((FpayChangePaymentConfirmationDialogBinding) DataBindingUtil.getBinding(dialog.getView())).ok);
        drawUntil(app, () -> "debit".equals(serverPaymentSetting(backend.server(), "fpay01")), 250);
        app.waitFor(() -> app.activity() instanceof com.tortazo.vpass.ui.fa.FaFpayDebitInfoActivity);
        Thread.sleep(3000);
        app.click("close_button");
        app.returnToCaller();
        settle(app);
        assertTrue(app.describe(), touchable(app));
        tapOnCards(app, app.activity().findViewById(R.id.credit_card).findViewById(R.id.contents_layout));
        // The credit card's detail shows the statement of fpay01's Olive Gold.
        app.waitFor(() -> app.texts().contains("Lake Bakery"));
    }

    /** Back from a card's usage detail (its back button), the top shows the card pager again with the paying card's tick. */
    @Test
    public void backFromAUsageDetailTheCardPagerShowsThePayingCardsTick() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        tapOnCards(app, app.activity().findViewById(R.id.credit_card).findViewById(R.id.contents_layout));
        app.waitFor(() -> app.find("tab_layout") != null);
        app.click("back_button");
        app.waitFor(() -> app.find("tab_layout") == null);
        settle(app);
        View pager = app.activity().findViewById(R.id.card_list_pager);
        assertTrue(app.describe(), pager.isShown() && pager.getHeight() > 0);
        java.util.ArrayList<View> ticks = new java.util.ArrayList<>();
        pager.findViewsWithText(ticks, app.activity().getString(R.string.fpay_card_paying), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(app.describe(), ticks.stream().anyMatch(View::isShown));
    }

    /** The image of the card with the name on the top's card pager. */
    private View pagerCard(String name) {
        androidx.viewpager2.widget.ViewPager2 pager = app.activity().findViewById(R.id.card_list_pager);
        for (CardImageFragment page : ((FourthCardAdapter) pager.getAdapter()).getTotalFragments().values()) {
            if (name.equals(page.getItem().getCardName())) return page.binding.cardImage;
        }
        throw new AssertionError("no card " + name + " on the pager on " + app.describe());
    }

    /**
     * A finger on a card of the card pager: on the first F-PAY card (fpay.json: Olive Flexible Pay)
     * it opens the card's usage detail, on the other (Olive Gold) the payment change naming it.
     */
    @Test
    public void aTapOnEachCardOfThePagerDoesWhatItsCardMeans() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        tapOnCards(app, pagerCard("Olive Gold"));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("fpay_change_payment_confimation_dialog");
        assertNotNull(app.describe(), dialog);
        FpayChangePaymentConfirmationDialogBinding confirm = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("Olive Gold", confirm.message.getText().toString());
        app.click(confirm.secondaryAction);
        app.waitFor(() -> dialog.getDialog() == null);

        tapOnCards(app, pagerCard("Olive Flexible Pay"));
        app.waitFor(() -> app.find("tab_layout") != null);
    }

    @Test
    public void theCardNumberMenuAsksForTheMembersAuthenticationFirst() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        tapBottomMenu(app, "bottom_menu_card_number");
        // The usable check of the member (phone and SMS authentication set up) leads to the
        // authentication before the card number is shown.
        app.waitFor(() -> app.activity() instanceof com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity);
        assertTrue(app.describe(), app.activity() instanceof com.tortazo.vpass.ui.menu.fa.setting.FaSettingAuthenticationActivity);
        assertEquals("fpay_top_card_info", app.activity().getIntent().getStringExtra("FROM_TO_FA_SETTING_AUTHENTICATION"));
    }

    @Test
    public void aFourthCardIsAddedFromTheTop() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        app.click("fourth_card_add_area");
        app.waitFor(() -> app.activity() instanceof com.tortazo.vpass.ui.fa.fourth.Fpay4thCardActivity);
        assertTrue(app.describe(), app.activity() instanceof com.tortazo.vpass.ui.fa.fourth.Fpay4thCardActivity);
    }

    /** The add-a-card page's banner opens the card offer in the browser. */
    @Test
    public void theAddCardPagesBannerOpensTheCardOffer() throws Exception {
        openFpayTop(app, "fpay01", "pass0f01");
        app.click("fourth_card_add_area");
        app.click("smbc_add_card_banner");
        assertEquals(app.describe(), app.activity().getString(R.string.fpay_4th_card_banner),
                String.valueOf(app.takeBrowserPage().getData()));
    }

    @Test
    public void aPrepaidMemberSwitchesToPrepaidAndTheServerKeepsIt() throws Exception {
        openFpayTop(app, "fpay02", "pass0f02");
        assertTrue(app.describe(), paymentSetting(R.id.prepaid_card).isShown());
        tapOnCards(app, paymentSetting(R.id.prepaid_card));
        FragmentActivity top = (FragmentActivity) app.activity();
        Fragment fpayTop = top.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        DialogFragment dialog = (DialogFragment) fpayTop.getParentFragmentManager().findFragmentByTag("fpay_change_payment_confimation_dialog");
        FpayChangePaymentConfirmationDialogBinding confirm = DataBindingUtil.getBinding(dialog.getView());
        assertEquals(app.activity().getString(R.string.label_prepaid_mode), confirm.title.getText().toString());
        confirmChange(app, backend.server(), "fpay02", "prepaid", confirm);
        // The top shows the answer: the prepaid card pays and no longer offers the switch.
        app.waitFor(() -> !paymentSetting(R.id.prepaid_card).isShown());

        pullToRefresh(app);
        assertFalse(app.describe(), paymentSetting(R.id.prepaid_card).isShown());
        assertTrue(app.describe(), paymentSetting(R.id.debit_card).isShown());
    }

    /**
     * fpay02 (with a prepaid card) pays by credit after the change on the F-PAY top; closed, the top
     * leaves home, whose F-PAY button (the payment mode beside the card name) opens the top again in
     * credit mode.
     */
    @Test
    public void afterAChangeToCreditHomesFpayButtonOpensTheTop() throws Exception {
        openFpayTop(app, "fpay02", "pass0f02");
        switchToCredit(app, backend.server(), "fpay02");
        app.click("btn_close");
        app.returnToCaller();
        HomeFragment home = HomeScreen.shown(app);
        app.waitFor(() -> home.tapArea.isShown());
        HomeScreen.tap(app, home.tapArea);

        app.waitFor(() -> app.activity() instanceof FpayTopActivity);
        assertEquals("4th", app.activity().getIntent().getStringExtra("PAYMENT_SETTING"));
        app.waitFor(() -> app.find("txt_card_name") != null && app.find("skeleton_layout") == null);
        settle(app);
        // The credit card pays, and shows no error (home opens the top without one).
        View credit = app.activity().findViewById(R.id.credit_card);
        assertTrue(app.describe(), AppDriver.textsIn(credit).contains("Olive Platinum"));
        assertFalse(app.describe(), paymentSetting(R.id.credit_card).isShown());
        assertFalse(app.describe(), credit.findViewById(R.id.error_message).isShown());
    }
}
