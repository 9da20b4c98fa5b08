/*
 * Drives the app's sign-in screens through AppDriver the way a user taps them, so other tests can
 * reuse the steps. openStart launches the app unless it is already on the splash, tutorial or
 * start screen, then carries it through to the start screen. openLoginTab builds on that to reach
 * one login tab, and the two sign-in helpers fill that tab's fields, press login and wait for the
 * outcome. Each helper begins again from the start screen, so it works on a fresh driver and on
 * one that is already running.
 */
package com.tortazo.vpass.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.splash.SplashActivity;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.ui.tutorial.TutorialActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

/** Signs a member in with id and password on the login switch's member-ID tab, as a user does. */
public final class MemberSignIn {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private MemberSignIn() {
    }

    /**
     * Returns the login switch screen; the app has moved on from it unless the sign-in failed (then
     * the member-ID tab shows its error dialog).
     */
    public static LoginSwitchActivity withPassword(AppDriver app, String id, String password)
            throws InterruptedException {
        // Reaches the member-ID tab from the start screen, so the returned activity is the one
        // that owns the fields filled below.
        LoginSwitchActivity login = openLoginTab(app, R.string.label_vpass_id_login);
        ((CustomTextInputEditLayout) app.find("input_vpass_id_layout")).textInputEdit.setText(id);
        ((CustomTextInputEditLayout) app.find("input_vpass_pw_layout")).textInputEdit.setText(password);
        app.click("btn_login");
        // The wait ends on either outcome: the app leaves the login switch screen when the sign-in
        // succeeds, or the tab's error dialog appears while the screen stays. Waiting only for the
        // app to move on would never be satisfied when the sign-in is refused.
        app.waitFor(() -> !(app.activity() instanceof LoginSwitchActivity) || errorShown(login));
        return login;
    }

    /** The member-ID tab's error dialog (BaseActivity.showError tags it with the tab's class name). */
    private static boolean errorShown(LoginSwitchActivity login) {
        // A non-null fragment under the tab's simple class name in the login screen's own fragment
        // manager means the dialog is showing.
        return ((FragmentActivity) login).getSupportFragmentManager()
                .findFragmentByTag(VpassLoginFragment.class.getSimpleName()) != null;
    }

    /**
     * A first common-ID sign-in of member01 from the start screen: the login screen asks for the
     * login method (AutoLoginActivity, started for a result: the driver can't tell the screen its
     * caller, so it is told here). Returns the login screen.
     */
    public static LoginSwitchActivity commonIdToLoginSetting(AppDriver app) throws InterruptedException {
        LoginSwitchActivity login = openLoginTab(app, R.string.label_fa_id_login);
        ((CustomTextInputEditLayout) app.find("layout_id")).textInputEdit.setText("member01@example.com");
        ((CustomTextInputEditLayout) app.find("layout_password")).textInputEdit.setText("pass0101");
        app.click("btn_login");
        app.waitFor(() -> app.activity() instanceof AutoLoginActivity);
        // Sets the calling activity on the shadow of the AutoLoginActivity now on top, so its
        // result path has the login screen as its caller.
        shadowOf(app.activity()).setCallingActivity(login.getComponentName());
        return login;
    }

    /**
     * Starts the app from its launcher as a user does (unless it is starting already): the splash,
     * then on a first run the tutorial, passed with its skip and start buttons, then the start screen
     * once its buttons have faded in.
     */
    public static StartActivity openStart(AppDriver app) throws InterruptedException {
        // A driver that never started, or one on any other screen (for example already signed in),
        // is launched afresh. A start already under way is reused.
        if (!app.started() || !(app.activity() instanceof SplashActivity
                || app.activity() instanceof TutorialActivity || app.activity() instanceof StartActivity)) {
            app.launch();
        }
        app.waitFor(() -> app.activity() instanceof TutorialActivity || app.activity() instanceof StartActivity);
        if (app.activity() instanceof TutorialActivity) {
            // Skip, then next, takes a first run's tutorial through to the start screen.
            app.click("btn_skip");
            app.click("btn_next");
        }
        app.waitFor(() -> app.activity() instanceof StartActivity && app.find("btn_start_login") != null);
        // Gives the start screen's buttons time to finish fading in before anything taps them.
        app.idle(1500);
        return (StartActivity) app.activity();
    }

    /** From the start screen: its login button, then the login-method sheet's row with the caption. */
    public static LoginSwitchActivity openLoginTab(AppDriver app, int rowCaption) throws InterruptedException {
        openStart(app);
        app.click("btn_start_login");
        // The row is matched by its caption in the current locale, so the rowCaption resource id
        // alone picks the tab.
        app.clickText(app.activity().getString(rowCaption));
        return (LoginSwitchActivity) app.activity();
    }
}
