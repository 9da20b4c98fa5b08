package com.tortazo.vpass.ui.fa.fpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.databinding.DataBindingUtil;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.FpayMenuTopFragmentBinding;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The F-PAY menu top (the bottom menu's "all") and its notification settings. */
@RunWith(RobolectricTestRunner.class)
public class FpayMenuTopTest {

    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    @Test
    public void theMenuTopLeadsToTheNotificationSettings() throws Exception {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        app.click("bottom_menu_all");
        app.waitFor(() -> app.find("list_main_menu") != null);
        // The member's main F-PAY card heads the menu.
        assertTrue(app.describe(), app.texts().contains("Olive Flexible Pay"));
        FpayTopTest.tapText(app, app.activity().getString(R.string.label_fpay_notification));

        // The member's credit side (creditApplicationStatus 10) offers its notification setting.
        String setting = app.activity().getString(R.string.o_menu_safe_secure__list_title__notification);
        app.waitFor(() -> app.texts().contains(setting));
        FpayTopTest.tapText(app, setting);
        assertTrue(app.describe(), app.activity() instanceof WebviewActivity);
        assertEquals(app.activity().getString(R.string.tortazo_use_contents_notification_setting_menu_url),
                app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
    }

    @Test
    public void theMenuTopsCardLinkOpensTheMenuAndItsInquiryPage() throws Exception {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        app.click("bottom_menu_all");
        app.waitFor(() -> app.find("list_main_menu") != null);
        // The link in the card's note leads to the F-PAY menu.
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) app.activity()).getSupportFragmentManager().getFragments().get(0);
        FpayMenuTopFragmentBinding menuTop = DataBindingUtil.getBinding(host.getChildFragmentManager().getFragments().get(0).getView());
        Spanned note = (Spanned) menuTop.text4thWarning.getText();
        note.getSpans(0, note.length(), ClickableSpan.class)[0].onClick(menuTop.text4thWarning);
        app.idle(1000);
        assertTrue(app.describe(), app.find("list1") != null);

        // The member's operation card is the F-PAY card, so the page opens at once.
        FpayTopTest.tapText(app, app.activity().getString(R.string.menu_credit_mode_exclusive_number));
        assertTrue(app.describe(), app.activity() instanceof WebviewActivity);
        assertEquals(app.activity().getString(R.string.tortazo_inquiry_url),
                app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
    }
}
