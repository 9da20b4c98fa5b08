/*
 * Walks the FA-ID registration through the whole app under a BackendSession rule. openIdStep goes
 * from the menu entry to FaRegistrationIdPwActivity, then taps the link in the description to
 * reach the id step. sendCodeTo enters an id and fetches the code the server mailed for it, and
 * verify types a code and presses OK. Each helper waits for the view the next one needs, so they
 * must run in that order. The tests cover the full path to the password and the stored common id,
 * a wrong code followed by the right one (also after a rotation), the id step's starting state,
 * and its close button.
 */
package com.tortazo.vpass.ui.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.BackendSession;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.MenuEntriesTest;
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The FA-ID registration from the menu: the id, the code mailed to it, a password; the stand-in
 * registers the id as the member's common id.
 */
@RunWith(RobolectricTestRunner.class)
public class FaIdRegistrationTest {
    private final AppDriver app = new AppDriver();
    @Rule
    public final BackendSession backend = new BackendSession();

    /** A finger's tap on the middle of the text's link (its clickable span). */
    private void tapLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        // Takes the first clickable span; a text with no link fails here with an index error.
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        // Aims at the middle of the span; for example, a span from 10 to 20 gives offset 15.
        int offset = (spanned.getSpanStart(link) + spanned.getSpanEnd(link)) / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // The x position is the view's window position plus padding, minus scroll, plus the
        // offset's horizontal position on its line. The y position uses the middle between that
        // line's top and bottom.
        float x = at[0] + text.getTotalPaddingLeft() - text.getScrollX() + layout.getPrimaryHorizontal(offset);
        float y = at[1] + text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        android.graphics.Rect seen = new android.graphics.Rect();
        // The point must lie in the visible part of the text, or the touch would land on another
        // view. app.describe() supplies the failure message.
        assertTrue(app.describe(), text.isShown() && text.getGlobalVisibleRect(seen) && seen.contains((int) x, (int) y));
        View root = text.getRootView();
        long t = SystemClock.uptimeMillis();
        // Both events go to the root view so that normal touch dispatch finds the text. A down and
        // an up at the same point, 50 ms apart, make up a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the link's click and the screen change it starts time to run.
        app.idle(1000);
    }

    /** From the menu's registration to its id step (the registration of another address). */
    private void openIdStep() throws Exception {
        MenuEntriesTest.openMenu(app);
        app.waitFor(() -> app.find("fa_id_registration") != null);
        app.click("fa_id_registration");
        // member01's card mail address can be the id (FaRegistrationIdPwActivity); its description
        // links to the registration of another address
        app.waitFor(() -> app.activity() instanceof FaRegistrationIdPwActivity && app.find("text_description") != null);
        assertTrue(app.describe(), app.activity() instanceof FaRegistrationIdPwActivity);
        tapLink((TextView) app.find("text_description"));
        app.waitFor(() -> app.find("btn_send_mail") != null);
        assertNotNull(app.describe(), app.find("btn_send_mail"));
    }

    /** From the menu's registration to the mailed-code screen of a new id; the code the stand-in mailed. */
    private String sendCodeTo(String faId) throws Exception {
        openIdStep();
        ((CustomTextInputEditLayout) app.find("layout_input_id")).textInputEdit.setText(faId);
        app.click("btn_send_mail");
        app.waitFor(() -> app.find("sms_verification_verify_code") != null);
        // Reads the code from the server's record of the mail sent to this id, so the test never
        // guesses it. A null means no mail was sent.
        String code = backend.server().mailedFaIdCode(faId);
        assertNotNull(app.describe(), code);
        return code;
    }

    /** Types the code into the code screen's four boxes and presses the (then enabled) OK. */
    private void verify(String code) throws InterruptedException {
        ((EditText) app.find("sms_verification_input_code")).setText(code);
        // Waits for OK to become enabled after the text change before clicking it.
        app.waitFor(() -> app.find("sms_verification_verify_code").isEnabled());
        app.click("sms_verification_verify_code");
    }

    @Test
    public void theRegistrationRunsFromTheIdToThePassword() throws Exception {
        verify(sendCodeTo("new01@example.com"));
        app.waitFor(() -> app.find("btn_register") != null);
        ((CustomTextInputEditLayout) app.find("pw")).textInputEdit.setText("newpass123");
        ((CustomTextInputEditLayout) app.find("pw_confirm")).textInputEdit.setText("newpass123");
        app.waitFor(() -> app.find("btn_register").isEnabled());
        // Scrolls the register button into view before clicking it.
        app.swipeTo(app.find("btn_register"));
        app.click("btn_register");
        // Leaving FaRegistrationIdPwActivity marks the end of the registration; the typed id must
        // then be stored as authCommonId.
        app.waitFor(() -> !(app.activity() instanceof FaRegistrationIdPwActivity));

        assertEquals("new01@example.com", VpassPreference.getInstance().getPreferenceValueFromCurrentRealm("authCommonId"));
        assertTrue(app.describe(), !(app.activity() instanceof FaRegistrationIdPwActivity));
    }

    @Test
    public void aWrongCodeIsShownAndTheMailedOneThenPasses() throws Exception {
        String code = sendCodeTo("new02@example.com");
        // Any code other than the mailed one is wrong: 0000, or 1111 when the mailed code happens
        // to be 0000.
        verify(code.equals("0000") ? "1111" : "0000");
        // the screen stays, its code cleared, with the wrong-code message
        String wrong = app.activity().getString(R.string.fa_mail_verification_error_message);
        app.waitFor(() -> app.find("sms_verification_error_message") != null);
        assertNotNull(app.describe(), app.find("sms_verification_error_message"));
        assertEquals(wrong, ((TextView) app.find("sms_verification_error_message")).getText().toString());
        // The message is checked twice: once as the error view's text, and once among the texts
        // the screen shows.
        assertTrue(app.describe(), app.texts().contains(wrong));
        verify(code);
        app.waitFor(() -> app.find("btn_register") != null);
        assertNotNull(app.describe(), app.find("btn_register"));
    }

    /** Turned after a wrong code, the device shows the code screen again, where the mailed code passes. */
    @Test
    public void aTurnAfterAWrongCodeKeepsTheCodeScreen() throws Exception {
        String code = sendCodeTo("new03@example.com");
        verify(code.equals("0000") ? "1111" : "0000");
        app.waitFor(() -> app.find("sms_verification_error_message") != null);
        // Recreates the activity while the error is shown. The 500 ms idle lets the new activity
        // settle before the right code is typed.
        app.activity().recreate();
        app.idle(500);
        verify(code);
        app.waitFor(() -> app.find("btn_register") != null);
        assertNotNull(app.describe(), app.find("btn_register"));
    }

    /** The id step opens with its field empty: its "Next on agreement" is off. */
    @Test
    public void theIdStepOpensWithItsSendOff() throws Exception {
        openIdStep();
        // The send button starts disabled while the id field is empty.
        assertFalse(app.describe(), app.find("btn_send_mail").isEnabled());
    }

    @Test
    public void theIdStepsCloseLeavesTheRegistration() throws Exception {
        openIdStep();
        app.click("img_close_or_back");
        assertTrue(app.describe(), app.activity().isFinishing());
        // After the close, returning must land on MainActivity, with the registration entry still
        // there.
        app.returnToCaller();
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        assertNotNull(app.describe(), app.find("fa_id_registration"));
    }
}
