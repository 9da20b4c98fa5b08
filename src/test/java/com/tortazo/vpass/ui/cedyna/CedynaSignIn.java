package com.tortazo.vpass.ui.cedyna;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.login.MemberSignIn;
import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.local.CedynaTopDAO;
import com.tortazo.vpass.shared_library.service.model.CedynaTop;
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.auto_login.AutoLoginActivity;
import com.tortazo.vpass.ui.login.LoginSwitchActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

/**
 * The partner-card member "cedyna01" of members.json signed in. (A real sign-in stores the top data
 * under the decrypted saved id, a hidden value, so its home shows none: signedIn stores the login
 * info and top data under the member's id as well.)
 */
public final class CedynaSignIn {
    private CedynaSignIn() {
    }

    /** Signs in, then the partner-card main screen with the member's top data. */
    public static CedynaMainActivity signedIn(AppDriver app) throws InterruptedException {
        signIn(app);
        storeSession();
        CedynaMainActivity main = (CedynaMainActivity) app.start(
                new Intent(RuntimeEnvironment.getApplication(), CedynaMainActivity.class));
        app.idle(1000);
        return main;
    }

    /**
     * Signs cedyna01 in on the login switch's card-brand tab as a user does: a first sign-in asks
     * for the login setting, which is left without a choice; the card-brand home opens.
     */
    public static void signIn(AppDriver app) throws InterruptedException {
        toLoginSetting(app);
        app.click("back_button");
        app.returnToCaller();
        app.waitFor(() -> app.activity() instanceof CedynaMainActivity);
    }

    /** Signs cedyna01 in on the card-brand tab up to the login setting that a first sign-in asks for. */
    public static AutoLoginActivity toLoginSetting(AppDriver app) throws InterruptedException {
        MemberSignIn.openLoginTab(app, R.string.label_cedyna_id_login);
        ((CustomTextInputEditLayout) app.find("input_cedyna_id_layout")).textInputEdit.setText("cedyna01");
        ((CustomTextInputEditLayout) app.find("input_cedyna_pw_layout")).textInputEdit.setText("cpass0101");
        app.idle(300);
        app.click("btn_login");
        app.waitFor(() -> app.activity() instanceof AutoLoginActivity);
        // The login screen launched it for a result (the driver starts activities without their caller).
        shadowOf(app.activity()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), LoginSwitchActivity.class));
        return (AutoLoginActivity) app.activity();
    }

    /** What the sign-in stores: login info, top data, the live session, the card-brand login type. */
    public static void storeSession() {
        CedynaLoginInfoRO login = new CedynaLoginInfoRO();
        login.setCedynaviId("cedyna01");
        login.setCardNm("Partner Card");
        CedynaRepository.Companion.getInstance().saveLoginInfo(login);
        CedynaTop top = new CedynaTop();
        top.cedynaviId = "cedyna01";
        top.monthStopFlg = 0;
        top.wkpStopFlg = 0;
        top.claim = "12345";
        top.claimMd = "202701";
        top.point = "1500";
        top.pointNm = "Points";
        CedynaTopDAO.Companion.getInstance().saveCedynaTop(top);
        AppLibrary.Companion.getInstance().setSessionActive(true);
        LoginRepository.getInstance().setLoginTypeValue(1);
    }
}
