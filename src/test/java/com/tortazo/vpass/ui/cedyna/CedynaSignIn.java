package com.tortazo.vpass.ui.cedyna;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tortazo.vpass.AppDriver;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.local.CedynaTopDAO;
import com.tortazo.vpass.shared_library.service.model.CedynaTop;
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO;
import com.tortazo.vpass.shared_library.service.repository.CedynaRepository;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

/**
 * The partner-card member "cedyna01" of members.json as the partner-card sign-in leaves it: its
 * login info and top data stored, the session active; then the partner-card main screen the
 * sign-in opens. (A real sign-in stores the top data under the decrypted saved id, a hidden value,
 * so its home shows none.)
 */
public final class CedynaSignIn {
    private CedynaSignIn() {
    }

    public static CedynaMainActivity signedIn(AppDriver app) {
        storeSession();
        CedynaMainActivity main = (CedynaMainActivity) app.start(
                new Intent(RuntimeEnvironment.getApplication(), CedynaMainActivity.class));
        app.idle(1000);
        return main;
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
        VpassPreference.getInstance().setCedynaLoginOption("NONE");
    }
}
