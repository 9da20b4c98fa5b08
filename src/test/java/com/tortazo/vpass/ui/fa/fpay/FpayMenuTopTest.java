/*
 * Drives the F-PAY top's "all" bottom-menu page and checks two ways out of it. The notification
 * row leads to a web view with the notification setting URL. The link inside the card note leads
 * to a menu whose inquiry row opens a web view with the inquiry URL. Each test first signs in
 * through FpayTopTest's static helpers, which leave the top loaded and its motions settled, so the
 * menu's texts exist before any tap. The note's link is a span inside a TextView, not a view of
 * its own, so tapLink sends raw touch events at the span's position instead of clicking a view.
 */
package com.tortazo.vpass.ui.fa.fpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.webview.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The F-PAY menu top (the bottom menu's "all") and its notification settings. */
@RunWith(RobolectricTestRunner.class)
public class FpayMenuTopTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own session; the
     * second test passes its server to switchToCredit.
     */
    @Rule
    public final BackendSession backend = new BackendSession();

    private final AppDriver app = new AppDriver();

    /** Taps the (first) link of the text as a finger does, at the middle of the link's words. */
    private void tapLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        // Only the first clickable span is used; a text without any span throws an
        // ArrayIndexOutOfBoundsException here rather than failing an assertion.
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        // Middle character offset of the span, e.g. a span over 10..20 gives 15, so the touch
        // lands inside the link rather than on its edge.
        int middle = (spanned.getSpanStart(link) + spanned.getSpanEnd(link)) / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(middle);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // Window x is the view's window position, plus its left padding, plus the offset's
        // horizontal position in the layout, which is measured from the text area.
        float x = at[0] + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(middle);
        // Window y is the vertical middle of the offset's line, shifted by the same window
        // position and top padding as x.
        float y = at[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        View root = text.getRootView();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, are sent through the root view so the
        // normal touch path reaches the TextView and the span sees a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the span's action time to run before the caller waits for the next screen.
        app.idle(1000);
    }

    @Test
    public void theMenuTopLeadsToTheNotificationSettings() throws Exception {
        FpayTopTest.openFpayTop(app, "fpay01", "pass0f01");
        FpayTopTest.tapBottomMenu(app, "bottom_menu_all");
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
        // The note shows while the member pays with a fourth card: fpay01's paying credit card
        // (Olive Gold) is not the first of its F-PAY cards.
        FpayTopTest.switchToCredit(app, backend.server());
        FpayTopTest.tapBottomMenu(app, "bottom_menu_all");
        app.waitFor(() -> app.find("list_main_menu") != null);
        // The link in the card's note leads to the F-PAY menu.
        String note = app.activity().getString(R.string.fpay_4th_warning);
        app.waitFor(() -> app.findText(note) != null);
        // app.click on the TextView would not hit the span, so tapLink touches the span's own
        // position.
        tapLink((TextView) app.findText(note));
        app.waitFor(() -> app.find("list1") != null);
        assertTrue(app.describe(), app.find("list1") != null);

        // The member's operation card is the F-PAY card, so the page opens at once.
        FpayTopTest.tapText(app, app.activity().getString(R.string.menu_credit_mode_exclusive_number));
        app.waitFor(() -> app.activity() instanceof WebviewActivity);
        assertEquals(app.activity().getString(R.string.tortazo_inquiry_url),
                app.activity().getIntent().getStringExtra("INTENT_KEY_URI"));
    }
}
